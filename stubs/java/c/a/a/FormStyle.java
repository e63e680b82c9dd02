/* Stand-in for the stepper-form library's form style: here only whether a confirmation step is added. */
package c.a.a;

public class FormStyle {
    /** Add a confirmation step after the others (never set here). */
    public boolean G;
}
