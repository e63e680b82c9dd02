/*
 * Runnable that calls hide() on its target, which must be a HideTask or the cast throws.
 */
package app.hide;

public final class HideRunnable implements Runnable {
    private final DelayedHider.Hidable target;

    public HideRunnable(DelayedHider.Hidable target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((HideTask)this.target).hide();
    }
}
