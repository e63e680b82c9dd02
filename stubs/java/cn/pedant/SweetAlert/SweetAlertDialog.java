/* Stand-in for the sweet alert dialog library: a framework Dialog showing a title (coloured by the
 * type), a content text and a confirm button; the button calls the confirm listener, or dismisses
 * the dialog when there is none. */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the alert as a plain framework Dialog: a white vertical layout holding a title coloured
 * by type, a content text, and a confirm button that calls the confirm listener or else dismisses.
 * The library instead shows an icon for each type.
 */
public class SweetAlertDialog extends Dialog {

    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog d);
    }

    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private OnSweetClickListener confirmListener;

    public SweetAlertDialog(Context context, int type) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        title = new TextView(context);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(colorFor(context, type));
        root.addView(title);

        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(content);

        confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
        root.addView(confirm);

        setContentView(root);
    }

    /** The framework's dark red, green and orange, readable on the white dialog. */
    private static int colorFor(Context context, int type) {
        switch (type) {
            case ERROR_TYPE:
                return context.getColor(android.R.color.holo_red_dark);
            case SUCCESS_TYPE:
                return context.getColor(android.R.color.holo_green_dark);
            default: // WARNING_TYPE
                return context.getColor(android.R.color.holo_orange_dark);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener l) {
        confirmListener = l;
        return this;
    }

    public void dismissWithAnimation() {
        // Dismisses at once, with no exit animation, unlike the library, which animates the dialog
        // out before dismissing it.
        dismiss();
    }
}
