/* Stand-in for the support library's alert dialog: its builder a_2 fills a parameter holder and
   builds a framework android.app.AlertDialog from it. */
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class n {

    public static class a_2 {

        /** Title, message and cancelable, set by the caller before building. */
        public final AlertController.b_2 a_5 = new AlertController.b_2();

        private final Context context;
        private final int theme;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Negative button. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Positive button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Builds the dialog (not shown). */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
            builder.setTitle(a_5.f);
            builder.setMessage(a_5.h);
            builder.setCancelable(a_5.r);
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            builder.setPositiveButton(positiveText, positiveListener);
            return builder.create();
        }

        /** Builds and shows the dialog. */
        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
