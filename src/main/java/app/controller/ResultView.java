/*
 * Display callbacks: showPage for StatusForwarder, showMessage and showEmptyState for
 * ActionForwarder, showContent for refresh, and showLoading for dispatch.
 */
package app.controller;

public interface ResultView {
     void showPage(int category);
     void showMessage(int action, String opinion, int rating, String ratingLabel);
     void showContent();
     void showLoading();
     void showEmptyState();

}
