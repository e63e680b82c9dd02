/*
 * Hosts the video grid. onCreateView inflates the layout, builds a VideoRequest bound to this
 * fragment and finds the progress bar, list and refresh layout. B and a pull-to-refresh both call
 * request.reload to fill the list. The fragment stays the request's view until x clears it, after
 * which pending loads leave it alone. openGallery is reached from adapter clicks through
 * VideoItemListener.
 */
package app.ui.gallery;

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

public class VideoFragment extends Fragment implements VideoView2 {

    public View rootView;

    public VideoRequest request;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public void a(Bundle savedInstanceState) {
        G = true;
    }

    @Override
    public void x() {
        G = true;
        // Detach so pending loads no longer touch this fragment
        request.view = null;
    }

    @Override
    public void B() {
        G = true;
        request.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);

        request = new VideoRequest(new VideoLoader(), this);

        progressBar = rootView.findViewById(R.id.progressBar);

        recyclerView = rootView.findViewById(R.id.rcvContent);

        refreshLayout = rootView.findViewById(R.id.swipeRecyclerView);

        // The spinner is turned off after a fixed 500 ms whether or not the load has finished.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            request.reload();

            new Handler().postDelayed(() -> {
                refreshLayout.setRefreshing(false);
            }, 500);
        });

        return rootView;
    }

    /**
     * Needs rootView, set in onCreateView, for its context.
     */
    public void openGallery(int id, boolean isVideo) {
        Intent intent = new Intent(rootView.getContext(), GalleryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isVideo", isVideo);

        this.startActivity(intent);
    }

}
