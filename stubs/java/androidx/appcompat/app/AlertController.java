/* Stand-in for the support library's alert controller: only its parameter holder, which the
   alert dialog builder (a.b.k.n.a_2) reads when it builds the framework AlertDialog. */
package androidx.appcompat.app;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Cancelable (back key / outside touch). */
        public boolean r;
    }
}
