/*
 * Marker type the fragment implements so requests can hold it.
 */
package app.ui.gallery;

public interface VideoView2 { }
