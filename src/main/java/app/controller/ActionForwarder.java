/*
 * Relays the rating dialog's result to the presenter's current view. A canceled dialog shows the
 * empty state; otherwise the action, opinion, rating and rating label go to showMessage unchanged.
 * The view is read from the presenter on each callback, so once that view is set to null the
 * callback does nothing.
 */
package app.controller;

import app.dialog.RateDialog;

public final class ActionForwarder implements RateDialog.RateDialogListener {
    private final ActionPresenter presenter;

    public ActionForwarder(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRateSubmitted(boolean canceled, int action, String opinion, int rating, String ratingLabel) {
        ResultView view = presenter.view;
        if (view != null) {
            if (canceled) {
                view.showEmptyState();
            } else {
                view.showMessage(action, opinion, rating, ratingLabel);
            }
        }
    }
}
