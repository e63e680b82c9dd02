/*
 * After a 2 ms delay on the calling thread's Handler, fetches the status video list from y. If the
 * request still has a view, it swaps the progress bar for the list and installs a new VideoAdapter
 * with a VideoItemListener. The request must be a VideoRequest whose view is a VideoFragment, or
 * the casts throw.
 */
package app.ui.gallery;

import a.b.k.y;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

public class VideoLoader {

    public interface VideoLoaderRequest { }

    public void loadItems(VideoLoaderRequest request) {
        new Handler().postDelayed(() -> {
            ArrayList<Object> items = y.statusVideos();

            VideoView2 view = ((VideoRequest) request).view;

            if (view != null) {
                ((VideoFragment) view).progressBar.setVisibility(View.GONE);
                ((VideoFragment) view).recyclerView.setVisibility(View.VISIBLE);

                ((VideoFragment) view).recyclerView.setAdapter(new VideoAdapter(
                        ((VideoFragment) view).rootView.getContext(),
                        items,
                        new VideoItemListener(((VideoFragment) view).request)
                ));
                // Calls b on the new adapter's a_5 field; requireNonNull throws if no adapter is
                // set.
                Objects.requireNonNull(((VideoFragment) view).recyclerView.getAdapter()).a_5.b();
            }
        }, 2);
    }
}
