/*
 * Robolectric tests drive MainActivity's remove-ads dialog, rewarded period, purchase results and
 * interstitial ads through its own views and callbacks, then check the dialogs, toasts, banners
 * and shared preferences that follow. Each test builds its screen with AppStart.main() and uses
 * AppStart.idle() after a click so that posted work, such as showing a dialog, has run before
 * anything is read. The helpers share one flow: openFromSpeedDial expands the speed dial and picks
 * the remove-ads action, alert and assertAlert read the newest dialog's window, and resume runs
 * the pause, restart and resume callbacks so that checks made on returning to the screen are
 * exercised. State set through the static calls on y during a test is read back through y in the
 * same test.
 */
package com.dev.statussaver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.k.y;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import app.dialog.AddDialog;
import b.a.a.a.p;
import b.a.a.a.t;
import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.gallery.GalleryActivity;
import com.dev.statussaver.options.saved.SavedGalleryActivity;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    /**
     * Passing false installs a null active network, so any connectivity check that reads the
     * active network info sees no connection; true gives a connected Wi-Fi network.
     */
    private static void online(Context context, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Opens the remove-ads dialog from the speed dial; returns its window. */
    private static Dialog openFromSpeedDial(MainActivity activity) {
        // The "+" button has to be tapped first so the action list is expanded and the remove-ads
        // action can take the click.
        AppStart.withText(activity.speedDial, "+").performClick();
        activity.speedDial.findViewById(R.id.action_change_add).performClick();
        AppStart.idle();
        // This is the newest dialog shown so far in the test, so it is the remove-ads dialog only
        // if the click above opened one.
        return ShadowDialog.getLatestDialog();
    }

    /** The window of the latest dialog, as shown. */
    private static View alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Failing here when the newest dialog is already dismissed keeps callers from reading
        // texts out of a closed window.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static void assertAlert(Context context, int text) {
        List<String> shown = AppStart.texts(alert());
        // The check is "contains", so titles and button labels in the same window don't matter;
        // the full list is the failure message.
        assertTrue(shown.toString(), shown.contains(context.getString(text)));
    }

    /** The latest banner shows the app's name over that text. */
    private static void assertBanner(MainActivity activity, int text) {
        List<e.a.a.a_2> banners = AppStart.banners(activity);
        // The newest banner is the last one in the list, and it must hold exactly two texts: the
        // app name first, the message second.
        assertEquals(Arrays.asList(activity.getString(R.string.app_name), activity.getString(text)),
                AppStart.texts(banners.get(banners.size() - 1)));
    }

    /** The user leaves the screen and comes back to it. */
    private static void resume(Activity activity) {
        // Restart between pause and resume matches a return from another screen, so code on either
        // the restart or the resume path runs before the idle below.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnRestart(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        AppStart.idle();
    }

    @Test
    public void dialogAnimatesClosesHidesOptionsWhenPurchasedAndNeedsANetwork() {
        MainActivity activity = AppStart.main();
        Dialog dialog = openFromSpeedDial(activity);
        AddDialog add = (AddDialog) activity.activeDialog;
        assertTrue(dialog.isShowing());
        assertTrue(add.backgroundAnimation.isRunning());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.relative).getVisibility());
        dialog.findViewById(R.id.imgClose).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        assertFalse(add.backgroundAnimation.isRunning());

        // With true passed here, the dialog opened this time from the options menu shows both
        // option rows as GONE.
        y.a((Context) activity, true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        AppStart.idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.relative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.relative2).getVisibility());
        dialog.findViewById(R.id.imgClose).performClick();

        // With the flag back to false and no network, each of the two option rows answers with the
        // internet-error alert instead of starting anything.
        y.a((Context) activity, false);
        online(activity, false);
        dialog = openFromSpeedDial(activity);
        for (int id : new int[]{R.id.relative, R.id.relative2}) {
            dialog.findViewById(id).performClick();
            AppStart.idle();
            assertAlert(activity, R.string.string_message_purchase_add_error_internet);
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertTrue(dialog.isShowing());
        // No toast, no banner and y.e still false show that neither row got past the network
        // check.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(y.e(activity));
        assertTrue(AppStart.banners(activity).isEmpty());
    }

    @Test
    public void rewardedAdStartsAPeriodWithoutInterstitialsThatEndsAfterAMinute() {
        MainActivity activity = AppStart.main();
        online(activity, true);
        Dialog dialog = openFromSpeedDial(activity);
        // The first row, with a network, closes the dialog and reports the rewarded ad as loaded
        // in a banner.
        dialog.findViewById(R.id.relative).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        assertBanner(activity, R.string.string_message_load_rewarded_add_successful);
        assertTrue(y.e(activity));
        assertNotNull(activity.getSharedPreferences("seconds", Context.MODE_PRIVATE).getString(activity.getString(R.string.key_second), null));

        activity.findViewById(R.id.actionVideo).performClick();
        // While the period runs, switching to the video tab leaves interstitialAd.a() true; in the
        // last test the same tap turns it false.
        assertTrue(activity.interstitialAd.a());

        dialog = openFromSpeedDial(activity);
        dialog.findViewById(R.id.relative).performClick();
        // A second request during the period gets the busy toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.string_message_load_rewarded_add_busy_plan), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgClose).performClick();

        resume(activity);
        assertTrue(y.e(activity));
        // The start is moved 61 seconds back, one past the minute, written as DateTime's ISO text,
        // so the next resume finds the period over.
        activity.getSharedPreferences("seconds", Context.MODE_PRIVATE).edit()
                .putString(activity.getString(R.string.key_second), new DateTime().minusSeconds(61).toString()).apply();
        resume(activity);
        assertBanner(activity, R.string.string_message_load_rewarded_add_finished_time);
        assertFalse(y.e(activity));
        assertTrue(y.a((Context) activity));
    }

    @Test
    public void purchaseWithoutTheStoreEndsInTheServiceErrorAndStaysUnpaid() {
        MainActivity activity = AppStart.main();
        online(activity, true);
        // With true passed to y.b, the second row stops at the pending toast and keeps the dialog
        // open.
        y.b((Context) activity, true);
        Dialog dialog = openFromSpeedDial(activity);
        dialog.findViewById(R.id.relative2).performClick();
        assertEquals(activity.getString(R.string.string_message_purchase_add_error_pending), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        y.b((Context) activity, false);
        // With false, the click reaches the purchase flow, which in this environment ends in the
        // service-error alert.
        dialog.findViewById(R.id.relative2).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        assertAlert(activity, R.string.string_message_purchase_add_error_service);
        assertFalse(y.c(activity));
        assertFalse(y.d(activity));
        // No activity was started and y.c and y.d stay false, so a failed flow leaves the app
        // unpaid.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseResultsShowTheirDialogsAndSetThePreferences() throws Exception {
        MainActivity activity = AppStart.main();
        // A purchase whose productId is the app's own product, with purchaseState 1 and
        // acknowledged false, is fed straight into activity.a with result code 0.
        t paid = new t("{\"productId\":\"" + activity.getString(R.string.productPurchaseId)
                + "\",\"purchaseToken\":\"tok\",\"purchaseState\":1,\"acknowledged\":false}", "sig");
        activity.a(result(0), Collections.singletonList(paid));
        AppStart.idle();
        assertAlert(activity, R.string.string_message_purchase_add_error_pending);
        assertTrue(y.d(activity));
        // Confirming the pending alert leads to the paid-but-not-confirmed alert; y.d stays true
        // and y.c stays false through both.
        AppStart.withText(alert(), activity.getString(R.string.dialog_ok)).performClick();
        AppStart.idle();
        assertAlert(activity, R.string.string_message_purchase_add_paid_not_confirm);
        assertFalse(y.c(activity));
        assertTrue(y.d(activity));

        // Code 1 with a null list gives the cancel alert and resets y.d to false.
        activity.a(result(1), null);
        assertAlert(activity, R.string.string_message_purchase_add_cancel);
        assertFalse(y.c(activity));
        assertFalse(y.d(activity));
    }

    /**
     * Builds a p carrying the given result code through its builder; the tests pass 0 and 1.
     */
    private static p result(int code) {
        p.b_2 builder = p.a();
        builder.a = code;
        return builder.a();
    }

    @Test
    public void interstitialsLoadOnResumeAndTabsAndShowOnlyWhileAdsAreAllowed() throws Exception {
        // One saved and one status file give the saved and images lists a tile each to tap later
        // in this test.
        AppStart.write(AppStart.saved(), "saved.jpg", new byte[]{1}, 1000L);
        AppStart.write(AppStart.statuses(), "status.jpg", new byte[]{1}, 1000L);
        MainActivity activity = AppStart.main();
        assertTrue(activity.interstitialAd.a());
        int[] opened = new int[1];
        // Only d() does anything: it counts its calls, and the test reads that count as the number
        // of interstitials opened across both screens.
        b.f.b.a.a.b_2 counter = new b.f.b.a.a.b_2() {
            @Override public void a(int errorCode) { }
            @Override public void a() { }
            @Override public void c() { }
            @Override public void d() { opened[0]++; }
            @Override public void e() { }
            @Override public void m() { }
        };
        activity.interstitialAd.a(counter);
        activity.findViewById(R.id.actionVideo).performClick();
        assertEquals(1, opened[0]);
        assertFalse(activity.interstitialAd.a());
        resume(activity);
        assertTrue(activity.interstitialAd.a());
        activity.findViewById(R.id.action_saved).performClick();
        AppStart.idle();
        assertEquals(2, opened[0]);
        activity.savedFragment.getView().findViewById(R.id.imgStory).performClick();
        Intent viewerIntent = shadowOf(activity).getNextStartedActivity();
        assertFalse(AppStart.launch(SavedGalleryActivity.class, viewerIntent).interstitialAd.a());
        activity.imageFragment.getView().findViewById(R.id.imgStory).performClick();
        GalleryActivity gallery = AppStart.launch(GalleryActivity.class, shadowOf(activity).getNextStartedActivity());
        // The counter is attached to the gallery's own interstitial, so resuming the gallery
        // raises the same count to 3.
        gallery.interstitialAd.a(counter);
        resume(gallery);
        assertEquals(3, opened[0]);

        // With true passed to y.c, resuming either screen opens no further interstitial and the
        // count stays at 3.
        y.c(activity, true);
        resume(activity);
        resume(gallery);
        assertEquals(3, opened[0]);
        assertTrue(AppStart.launch(SavedGalleryActivity.class, viewerIntent).interstitialAd.a());
    }
}
