/*
 * Marker type letting requests hold the saved fragment.
 */
package app.ui.saved;

public interface SavedView { }
