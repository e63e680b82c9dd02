/* Stand-in for the stepper-form library's step holder: wraps one step (or, with no step, the
   confirmation step, a line of text whose check always passes). */
package c.a.a;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class m {
    public final String title;
    public final i step;

    /** With no step, the confirmation step (isConfirmation true). */
    public m(String title, i step, boolean isConfirmation) {
        this.title = title;
        this.step = step;
    }

    /** The holder of an ordinary step, titled with the step's own title. */
    public static m forStep(i step) {
        return new m(step.title, step, false);
    }

    /** Gives the step the form's context and makes its view. */
    public View makeView(Context context) {
        if (step == null) {
            TextView line = new TextView(context);
            line.setText(title);
            return line;
        }
        step.context = context;
        return step.a();
    }

    /** Checks the step's own data; the confirmation step always passes. */
    public i.b_2 check() {
        if (step == null) {
            return new i.b_2(true, "");
        }
        return step.a(step.e());
    }

    public void opened() {
        if (step != null) step.c(true);
    }

    public void closed() {
        if (step != null) step.d(true);
    }

    public void markCompleted() {
        if (step != null) step.e(true);
    }

    public void markUncompleted() {
        if (step != null) step.f(true);
    }
}
