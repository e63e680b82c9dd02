/* Stand-in for the stepper-form library's form listener: told when the form is completed. */
package c.a.a.q;

public interface a_2 {
    /** The form is completed (the last step passed its check). */
    void J();
}
