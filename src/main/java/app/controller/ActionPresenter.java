/*
 * Connects a ResultView to an ActionDispatcher: start passes this presenter to the dispatcher,
 * which shows loading, and refresh shows the content. The fields are public because the dispatcher
 * and forwarders read view directly, and a null view turns start, refresh and the forwarders into
 * no-ops.
 */
package app.controller;

public class ActionPresenter implements ActionDispatcher.Action {
    public ActionDispatcher dispatcher;
    public ResultView view;


    public ActionPresenter(ActionDispatcher dispatcher, ResultView view) {
        this.dispatcher = dispatcher;
        this.view = view;
    }

    public void start() {
        if (view == null) return;
        dispatcher.dispatch(this);

    }

    public void refresh() {
        if (view == null) return;

        view.showContent();
    }

}
