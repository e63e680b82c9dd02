/*
 * Binds each SavedMedia to a cell. onBindViewHolder casts the item, shows the play icon only for
 * videos, loads the media URI into the image, and makes a tap report the file name and video flag
 * to the listener. Every element must be a SavedMedia or binding throws ClassCastException. A null
 * list counts as empty.
 */
package app.ui.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.rating.SavedMedia;
import b.b.a.c_2;
import b.b.a.j;
import b.b.a.s.e_2;
import b.b.a.t.b_2;

import com.dev.statussaver.R;

import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Object> items;

    public ItemClickListener listener;

    public SavedAdapter(Context context, ArrayList<Object> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder uncastedHolder, final int position) {
        SavedViewHolder holder = (SavedViewHolder) uncastedHolder;

        SavedMedia media = (SavedMedia) items.get(position);

        ImageView imageView = holder.itemView.findViewById(R.id.imgStory);
        ImageView videoIcon = holder.itemView.findViewById(R.id.imgPlay);

        // Set in both branches so a recycled cell never keeps the icon from an earlier video item.
        videoIcon.setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);

        // Same load options as the video grid, applied in order before the request targets
        // imageView.
        j<Drawable> builder = c_2.d(context).a(media.getUri());

        // A fresh signature and no caching, so edited files are always reloaded
        builder.a(new e_2().a(new b_2(System.currentTimeMillis())));
        builder.a(new e_2().a(b.b.a.o.n.j.a));
        builder.a(new e_2().a(true));
        builder.a(new e_2().b(R.drawable.ic_launcher).a(R.drawable.ic_launcher));

        builder.a(imageView);

        // The lambda captures media itself, not the position, so a tap reports the item this cell
        // was bound to.
        imageView.setOnClickListener(view -> listener.onItemClick(media.getFilename(), media.isVideo()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item_saved, parent, false));
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }


    public static class SavedViewHolder extends RecyclerView.ViewHolder {
        public SavedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(String name, boolean isVideo);
    }


}
