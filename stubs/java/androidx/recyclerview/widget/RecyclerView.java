/* Stand-in for the list library's recycling list view: a vertical ScrollView holding one
 * three-column GridLayout into which every item of the adapter is created and bound at once
 * (status lists are small), reporting scroll changes and drag state to its scroll listeners. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private static final int COLUMNS = 3;

    private final GridLayout grid;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private g adapter;
    private int scrollState;
    private float downY;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        addView(grid, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(g newAdapter) {
        // A null adapter throws here, unlike the library, which accepts null, and the previous
        // adapter keeps this view in its observer list, whereas the library unregisters from it.
        adapter = newAdapter;
        adapter.a_5.views.add(this);
        rebuild();
    }

    public g getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Drops every item view and creates and binds one per adapter position. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        grid.removeAllViews();
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            // The view type passed is always 0 here, unlike the library, which passes the
            // adapter's getItemViewType for each position.
            d0 holder = adapter.b(grid, 0);
            adapter.b(holder, position);
            View item = holder.a_5;
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = item.getLayoutParams().height;
            grid.addView(item, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    setScrollState(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release always returns the state to 0, even while a fling goes on, unlike the
                // library, which reports 2 (settling) until the fling stops.
                setScrollState(0);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    /** The adapter's change notifier: b() re-creates and binds all items of its lists. */
    public static class AdapterObservable {
        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : views) {
                view.rebuild();
            }
        }
    }

    public abstract static class g<VH extends d0> {
        public final AdapterObservable a_5 = new AdapterObservable();

        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    public static class d0 {
        public final View a_5;

        public d0(View view) {
            a_5 = view;
        }
    }

    public abstract static class Adapter extends g<ViewHolder> {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        public ViewHolder b(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void b(ViewHolder holder, int position) {
            onBindViewHolder(holder, position);
        }
    }

    public static class ViewHolder extends d0 {
        public final View itemView;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
