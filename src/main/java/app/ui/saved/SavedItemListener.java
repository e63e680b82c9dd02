/*
 * Passes a tapped file name and video flag to the fragment's openGallery, ignoring taps once the
 * request's view is cleared.
 */
package app.ui.saved;

public final class SavedItemListener implements SavedAdapter.ItemClickListener {

    private final SavedRequest request;

    public SavedItemListener(SavedRequest request) {
        this.request = request;
    }

    @Override
    public final void onItemClick(String name, boolean isVideo) {
        SavedView view = request.view;
        if (view != null) {
            ((SavedFragment) view).openGallery(name, isVideo);
        }
    }

}
