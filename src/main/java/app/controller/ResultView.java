package app.controller;

/**
 * Implemented by the screen; every caller null-checks the presenter's reference before using it.
 */
public interface ResultView {
     void showPage(int category);
     void showMessage(int calification, String rateMessage, int subcategory, String message);
     void showContent();
     void showLoading();
     void showEmptyState();

}
