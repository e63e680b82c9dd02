/*
 * Empty marker type; ImagePresenter, ImageLoader and ImageClickForwarder each cast it to
 * GalleryFragment.
 */
package app.gallery2;

public interface GalleryView {

}
