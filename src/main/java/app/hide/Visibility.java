/*
 * Show and hide contract that HideTask and DelayedHider call through.
 */
package app.hide;

public interface Visibility {

    void show();

    void hide();
}
