/*
 * Shows saved files in a list with an empty-state label. onCreateView builds a SavedRequest bound
 * to this fragment and finds its views, and B or a pull-to-refresh calls startLoad. SavedLoader
 * later calls showItems, which chooses between the list and the label and installs a new
 * SavedAdapter whose taps reach openGallery through SavedItemListener. x clears request.view, so
 * later loads and taps are ignored.
 */
package app.ui.saved;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.statussaver.R;
import com.dev.statussaver.options.saved.SavedGalleryActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SavedFragment extends Fragment implements SavedView {

    public View rootView;

    public SavedRequest request;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyLabel;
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
        request.startLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saved, container, false);

        request = new SavedRequest(new SavedLoader(), this);

        emptyLabel = rootView.findViewById(R.id.lblRegistros);
        progressBar = rootView.findViewById(R.id.progressBar);

        recyclerView = rootView.findViewById(R.id.rcvContent);
        refreshLayout = rootView.findViewById(R.id.swipeRecyclerView);

        // The spinner stops after a fixed 500 ms whether or not the load has finished.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            request.startLoad();

            new Handler().postDelayed(() -> {
                refreshLayout.setRefreshing(false);
            }, 500);
        });

        return rootView;
    }

    /**
     * Runs after the loader has made the list visible, so this check decides the final state. An
     * empty list, size 0, shows the label and hides the list again, while any item does the
     * reverse. The adapter is set even when the list is empty.
     */
    public void showItems(ArrayList<Object> objectList) {
        if (objectList.size() > 0) {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        Context context = rootView.getContext();
        recyclerView.setAdapter(new SavedAdapter(context, objectList, new SavedItemListener(request)));
        Objects.requireNonNull(recyclerView.getAdapter()).a_5.b();
    }

    /**
     * Needs rootView, set in onCreateView, for its context.
     */
    public void openGallery(String name, boolean isVideo) {
        Intent intent = new Intent(rootView.getContext(), SavedGalleryActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("isVideo", isVideo);

        this.startActivity(intent);
    }

}
