/*
 * Pager adapter that shows each item as a zoomable image page. The count is the list size, a view
 * matches an object only by identity, and destroying a page removes it from its container.
 * Creating a page inflates it, loads the item's uri into the ZoomageView through the request
 * chain, adds it to the container and returns it as its own key.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.a.c_2;
import app.rating.VideoMedia;

import com.dev.statussaver.R;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

public class GalleryImagePagerAdapter extends a.x.a.a_2 {

    public boolean a(View view, Object object) { return object == view; }

    public int a() { return items.size(); }

    public Object a(ViewGroup container, int position) {
        // The page is inflated with a null parent, so it is added to the container explicitly
        // before returning.
        View page = LayoutInflater.from(context).inflate(R.layout.pager_gallery_image, null);
        // Every item must be a VideoMedia, or this cast throws ClassCastException.
        VideoMedia media = (VideoMedia) items.get(position);
        ZoomageView zoomageView = page.findViewById(R.id.imgStory);
        b.b.a.j<Drawable> request = c_2.d(context).a(media.getUri());
        // a fresh signature each time so the image is always reloaded
        request.a(new b.b.a.s.e_2().a(new b.b.a.t.b_2(System.currentTimeMillis())));
        request.a(new b.b.a.s.e_2().a(b.b.a.o.n.j.a));
        request.a(new b.b.a.s.e_2().a(true));
        request.a(new b.b.a.s.e_2().b(R.drawable.ic_launcher).a(R.drawable.ic_launcher));
        request.a(zoomageView);
        container.addView(page);
        // The page itself is the key object, which is why a(View, Object) compares by identity.
        return page;
    }

    public void a(ViewGroup container, int position, Object object) { container.removeView((View) object); }

    public interface GalleryImageListener { void onImageResult(boolean isError, String message); }

    public GalleryImagePagerAdapter(Context context, ArrayList<Object> items, GalleryImagePagerAdapter.GalleryImageListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public GalleryImagePagerAdapter.GalleryImageListener listener;
    public ArrayList<Object> items;
    public Context context;
}
