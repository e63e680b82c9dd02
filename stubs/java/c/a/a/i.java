/* Stand-in for the stepper-form library's step: a title, a view of its own, a check of its data and
   notices of being opened, closed, completed or uncompleted. The form gives it its context. */
package c.a.a;

import android.content.Context;
import android.view.View;

public abstract class i {
    final String title;
    Context context;

    public i(String title) {
        this.title = title;
    }

    /** Makes the step's view. */
    public abstract View a();

    /** The form's context (set by the form before a() is called). */
    public Context b() {
        return context;
    }

    /** Checks the step's data. */
    public abstract b_2 a(Object data);

    /** Opened. */
    public abstract void c(boolean animated);

    /** Closed. */
    public abstract void d(boolean animated);

    /** Completed. */
    public abstract void e(boolean animated);

    /** Uncompleted (the check failed; never told here, as every step's check passes). */
    public abstract void f(boolean animated);

    /** The step's data. */
    public abstract Object e();

    /** The step's data as text (the form shows none). */
    public abstract String f();

    /** The result of a check: valid or not (with an error text, which the form does not show:
        every step's check passes). */
    public static class b_2 {
        public final boolean valid;

        public b_2(boolean valid, String error) {
            this.valid = valid;
        }
    }
}
