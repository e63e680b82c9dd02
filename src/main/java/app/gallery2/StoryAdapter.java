/*
 * Supplies the gallery list with one image row per item. The row count comes from the list size,
 * and rows are inflated from the item layout. Binding loads each item's URI into its image view
 * and attaches a click handler that passes the item's id to the ClickListener. Items are held as
 * Object, but each must be a VideoMedia when bound.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.rating.VideoMedia;

import b.b.a.s.e_2;

import com.dev.statussaver.R;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.g<StoryAdapter.ImageHolder> {
    public Context context;
    public ArrayList<Object> items;
    public ClickListener m_clickHandler;

    public StoryAdapter(Context context, ArrayList<Object> items, ClickListener clickHandler) {
        this.context = context;
        this.items = items;
        this.m_clickHandler = clickHandler;
    }

    @Override
    public int a() {
        // A null list gives zero rows rather than a NullPointerException.
        return items != null ? items.size() : 0;
    }

    @Override
    public ImageHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_image, parent, false);
        return new ImageHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(ImageHolder holder, int position) {
        // Any item that is not a VideoMedia throws ClassCastException here.
        VideoMedia media = (VideoMedia) items.get(position);
        ImageView imageView = holder.a_5.findViewById(R.id.imgStory);

        b.b.a.j<Drawable> requestBuilder = b.b.a.c_2.d(context).a(media.getUri());
        // The first option takes the current time in milliseconds, so each bind passes a fresh
        // value. The remaining options and the two ic_launcher drawables are added before the
        // request targets imageView.
        requestBuilder.a(new e_2().a(new b.b.a.t.b_2(System.currentTimeMillis())));
        requestBuilder.a(new e_2().a(b.b.a.o.n.j.a));
        requestBuilder.a(new e_2().a(true));
        requestBuilder.a(new e_2()
                .b(R.drawable.ic_launcher)
                .a(R.drawable.ic_launcher));
        requestBuilder.a(imageView);

        // position is captured at bind time, and the item is looked up again when clicked. isVideo
        // is passed as false on every click.
        imageView.setOnClickListener(v -> m_clickHandler.onItemClick(((VideoMedia) items.get(position)).getId(), false));


    }

    /**
     * Holds only the inflated row; the image view is found by id on each bind.
     */
    public static class ImageHolder extends RecyclerView.d0 {
        public ImageHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives the clicked item's id and whether it is a video.
     */
    public interface ClickListener {
        void onItemClick(int id, boolean isVideo);
    }
}
