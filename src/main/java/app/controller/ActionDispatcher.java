/*
 * Shows the loading state for a dispatched presenter; Action is an empty marker interface that
 * ActionPresenter implements.
 */
package app.controller;

public class ActionDispatcher {

    public interface Action {
    }

    public void dispatch(Action action) {
        // Any Action that is not an ActionPresenter throws ClassCastException here.
        ResultView view = ((ActionPresenter) action).view;
        if (view != null) {
            view.showLoading();
        }
    }

}
