/*
 * Returning true marks every touch as consumed, so the touched view's own touch handling does not
 * receive it. The single shared INSTANCE holds no state.
 */
package app.gallery;

import android.view.MotionEvent;
import android.view.View;

import com.dev.statussaver.gallery.GalleryActivity;

/**
 * Singleton that forwards every touch to GalleryActivity.consumeTouch.
 */
public final class GalleryTouchListener  implements View.OnTouchListener
{
    public static final GalleryTouchListener INSTANCE = new GalleryTouchListener();

    private GalleryTouchListener() {}

    public final boolean onTouch(View view, MotionEvent event) {
        GalleryActivity.consumeTouch(view, event);
        return true;
    }
}
