/*
 * Passes the category chosen in the add dialog to the presenter's view as a page to show. The view
 * is read at call time, and the call is skipped when it is null.
 */
package app.controller;

import app.dialog.AddDialog;

public final class StatusForwarder implements AddDialog.AddDialogListener {
    private final ActionPresenter presenter;

    public StatusForwarder(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdChosen(int category) {
        ResultView view = presenter.view;
        if (view != null) {
            view.showPage(category);
        }
    }
}
