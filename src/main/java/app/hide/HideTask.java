/*
 * Holds a Visibility and a DelayedHider. hide() forwards to the Visibility and does nothing when
 * it is null.
 */
package app.hide;

public class HideTask implements DelayedHider.Hidable {

    public Visibility visibility;
    public DelayedHider hider;

    public HideTask(Visibility visibility, DelayedHider hider) {
        super();
        this.visibility = visibility;
        this.hider = hider;
    }

    public void hide() {
        if (visibility != null)
            visibility.hide();
    }
}
