/*
 * Binds each VideoMedia in the list to a grid cell: onCreateViewHolder inflates the item layout,
 * and onBindViewHolder casts the stored Object to VideoMedia, starts an image load of its URI into
 * the thumbnail and wires the play button to the listener with the item id. Every element must be
 * a VideoMedia or binding throws ClassCastException. A null list counts as zero items rather than
 * failing.
 */
package app.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.rating.VideoMedia;
import b.b.a.c_2;
import b.b.a.j;
import b.b.a.s.e_2;
import b.b.a.t.b_2;

import com.dev.statussaver.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Object> items;

    public VideoClickListener listener;

    public VideoAdapter(Context context, ArrayList<Object> items, VideoClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder uncastedHolder, final int position) {
        VideoViewHolder holder = (VideoViewHolder) uncastedHolder;

        VideoMedia mediaItem = (VideoMedia) items.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.imgVideo);
        ImageView playView = holder.itemView.findViewById(R.id.imgPlay);

        // Load request for the media URI; the options below are applied to this builder in turn
        // before it targets imageView.
        j<Drawable> builder = c_2.d(context).a(mediaItem.getUri());

        // A fresh signature and no caching, so edited files are always reloaded
        builder.a(new e_2().a(new b_2(System.currentTimeMillis())));
        builder.a(new e_2().a(b.b.a.o.n.j.a));
        builder.a(new e_2().a(true));
        builder.a(new e_2().b(R.drawable.ic_launcher).a(R.drawable.ic_launcher));

        builder.a(imageView);

        // The click reads the item again at the bound position and always reports isVideo as true,
        // since this adapter holds only VideoMedia.
        playView.setOnClickListener(view -> {
            listener.onItemClick(((VideoMedia) items.get(position)).getId(), true);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item_video, parent, false));
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }


    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface VideoClickListener {
        void onItemClick(int id, boolean isVideo);
    }


}
