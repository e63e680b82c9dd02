/* Stand-in for the stepper-form library's form builder: holds the form view, its listener and the
   step holders until the form is built. */
package c.a.a;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

public class a_2 {
    public VerticalStepperFormView a;
    public c.a.a.q.a_2 b;
    public m[] c;

    public a_2(VerticalStepperFormView view, c.a.a.q.a_2 listener, m[] steps) {
        this.a = view;
        this.b = listener;
        this.c = steps;
    }
}
