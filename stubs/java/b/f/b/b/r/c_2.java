/* Stand-in for the material bottom bar's item view: a FrameLayout holding the item's icon
 * (child 0) and label (child 1); a badge may be added as child 2. Its id is the menu item id. */
package b.f.b.b.r;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class c_2 extends FrameLayout {

    public c_2(Context context, MenuItem item) {
        super(context);
        setId(item.getItemId());
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        setPadding(pad, pad, pad, pad);

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.getIcon());
        int size = (int) (24 * density);
        addView(icon, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        TextView label = new TextView(context);
        label.setText(item.getTitle());
        label.setTextSize(12);
        label.setGravity(Gravity.CENTER);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        labelParams.topMargin = size;
        addView(label, labelParams);
    }
}
