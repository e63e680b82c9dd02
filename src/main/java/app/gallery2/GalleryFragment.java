/*
 * Shows the list of status images. The layout method creates an ImagePresenter around a new
 * ImageLoader and this fragment, then finds the progress bar, list and swipe container that the
 * presenter and loader toggle. Loading starts in B() and on each swipe. x() clears the presenter's
 * view, so pending loader work and item clicks leave the fragment alone. openGallery is reached
 * from an item click and builds an intent for GalleryActivity.
 */
package app.gallery2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.statussaver.R;
import com.dev.statussaver.gallery.GalleryActivity;

public class GalleryFragment extends Fragment implements GalleryView {
    public ImagePresenter presenter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public View rootView;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        rootView = view;

        // A new presenter and loader are made on every call. The views below are assigned
        // afterwards, which is still before any load can start, since loads begin only from B() or
        // a swipe.
        presenter = new ImagePresenter(new ImageLoader(), this);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.rcvContent);
        swipeRefresh = view.findViewById(R.id.swipeRecyclerView);

        /*
         * SwipeRefreshLayout
         */
        swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is turned on here and turned off by the delayed task 500 ms later,
            // regardless of when the loader finishes. Both Handlers post to the looper of the
            // thread running this listener.
            swipeRefresh.setRefreshing(true);

            presenter.startLoading();

            new Handler().postDelayed(() -> swipeRefresh.setRefreshing(false), 500);
        });

        return view;
    }

    @Override
    public void B() {
        super.B();
        // Starts a load each time B() runs, after the superclass's B(). The presenter and views
        // must already be set by the layout method, or this throws NullPointerException.
        presenter.startLoading();
    }

    @Override
    public void x() {
        super.x();
        // With a null view, startLoading returns at once, the loader's pending task skips the UI
        // and ImageClickForwarder ignores clicks.
        presenter.view = null;
    }

    public void openGallery(int id, boolean isVideo) {
        // rootView is set only by the layout method, so calling this earlier throws
        // NullPointerException. The "id" and "isVideo" extras carry the clicked item.
        Intent intent = new Intent(rootView.getContext(), GalleryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isVideo", isVideo);
        a(intent);
    }
}
