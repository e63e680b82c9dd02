/*
 * Pager adapter that shows each item as a video page with a play icon and a media controller.
 * Creating a page inflates it, loads the item's uri into its VideoView, adds it to the container
 * and returns it as the key. Count, identity matching and removal work as in the image adapter.
 * Playback is driven by the icon's click handler, the shared VideoPreparedListener and a
 * completion handler that replays the video.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import app.rating.VideoMedia;

import com.dev.statussaver.R;

import java.util.ArrayList;

public class GalleryVideoPagerAdapter extends a.x.a.a_2 {

    @SuppressLint({"ClickableViewAccessibility"})
    public Object a(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.pager_gallery_video, null);
        // Every item must be a VideoMedia, or this cast throws ClassCastException.
        VideoMedia media = (VideoMedia) items.get(position);
        ImageView playButton = page.findViewById(R.id.imgPlay);
        final VideoView videoView = page.findViewById(R.id.videoStory);
        videoView.stopPlayback();
        // Each page gets its own MediaController built from the adapter's context.
        videoView.setMediaController(new MediaController(context));
        videoView.setVideoURI(media.getUri());
        // The play icon toggles playback. Pausing shows the icon again, and starting resumes
        // from there and hides it.
        playButton.setOnClickListener(view -> {
            if (videoView.isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                playButton.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
            }
        });
        // Once prepared, the player is started and paused at once, so it waits at its start until
        // the icon is tapped.
        videoView.setOnPreparedListener(VideoPreparedListener.INSTANCE);
        // restart the video when it ends
        videoView.setOnCompletionListener(mediaPlayer -> {
            videoView.requestFocus();
            videoView.setVideoURI(media.getUri());
            videoView.start();
        });
        container.addView(page);
        return page;
    }

    public void a(ViewGroup container, int position, Object object) { container.removeView((View) object); }

    public boolean a(View view, Object object) { return object == view; }

    public int a() { return items.size(); }

    public interface GalleryVideoListener { void onVideoResult(boolean isError, String message); }

    public GalleryVideoPagerAdapter(Context context, ArrayList<Object> items, GalleryVideoPagerAdapter.GalleryVideoListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public GalleryVideoPagerAdapter.GalleryVideoListener listener;
    public ArrayList<Object> items;
    public Context context;
}
