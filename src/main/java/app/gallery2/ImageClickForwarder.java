/*
 * Forwards a list item's click, with its id and video flag, to the fragment's openGallery. Nothing
 * happens once the presenter's view has been cleared.
 */
package app.gallery2;

public final class ImageClickForwarder implements StoryAdapter.ClickListener {
    private final ImagePresenter presenter;

    public ImageClickForwarder(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(int id, boolean isVideo) {
        GalleryView view = presenter.view;
        // The view must be a GalleryFragment, or the cast below throws ClassCastException.
        if (view != null) {
            ((GalleryFragment) view).openGallery(id, isVideo);
        }
    }
}
