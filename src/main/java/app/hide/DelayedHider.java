/*
 * Shows a HideTask's Visibility at once, then posts a HideRunnable that hides it 2100 ms later.
 */
package app.hide;

import android.os.Handler;

public class DelayedHider {
    public DelayedHider() {
    }

    public void scheduleHide(Hidable task) {
        Visibility visibility = ((HideTask)task).visibility;
        if (visibility != null) {
            visibility.show();
        }

        (new Handler()).postDelayed(new HideRunnable(task), 2100L);
    }

    public interface Hidable {
    }
}
