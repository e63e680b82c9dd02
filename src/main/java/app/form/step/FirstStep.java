/*
 * A form step that shows the first drawable as a full-width image and takes no text input. e()
 * supplies an empty string as its data and f() returns an empty string too. The four boolean
 * overrides do nothing.
 */
package app.form.step;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.a.a.i;

import com.dev.statussaver.R;

public class FirstStep extends i {
    public ImageView imageView;

    public FirstStep(String title) {
        super(title);
    }
    @Override
    public View a() {
        // A new ImageView replaces the field on every call, and b() must supply the Context it is
        // built with.
        imageView = new ImageView(b());

        imageView.setImageResource(R.drawable.first);
        // The image spans the full width at a fixed height of 800 pixels.
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
        imageView.setLayoutParams(layParams);

        return imageView;
    }

    @Override
    public i.b_2 a(Object stepData) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException at
        // length().
        String text = (String)stepData;

        // Only the empty string yields true with an empty message. Any other text, such as "abc",
        // yields false with the fixed message.
        if (text.length() == 0) {
            return new b_2(true, "");
        } else {
            return new b_2(false, "3 characters minimum");
        }
    }

    @Override
    public void c(boolean flag) {}

    @Override
    public void d(boolean flag) {}

    @Override
    public void e(boolean flag) {}

    @Override
    public void f(boolean flag) {}

    @Override
    public Object e() {
        return "";
    }

    @Override
    public String f() {
        return "";
    }
}
