/* Stand-in for the stepper-form library's step holder: wraps one step. (The app would also make a
   holder with no step, the confirmation step, but only when the form style asks for one, which it
   never does here.) */
package c.a.a;

import android.content.Context;
import android.view.View;

public class m {
    public final String title;
    public final i step;

    public m(String title, i step, boolean isConfirmation) {
        this.title = title;
        this.step = step;
    }

    /** The holder of a step, titled with the step's own title. */
    public static m forStep(i step) {
        return new m(step.title, step, false);
    }

    /** Gives the step the form's context and makes its view. */
    public View makeView(Context context) {
        step.context = context;
        return step.a();
    }

    /** Checks the step's own data. */
    public boolean check() {
        return step.a(step.e()).valid;
    }

    public void opened() {
        step.c(true);
    }

    public void closed() {
        step.d(true);
    }

    public void markCompleted() {
        step.e(true);
    }
}
