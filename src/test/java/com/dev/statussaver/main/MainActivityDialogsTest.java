/*
 * Robolectric tests run MainActivity's speed dial and dialogs: the about, opinion, rate-app,
 * sticker and remove-ads dialogs, the back-key prompt and the fallback from store links to web
 * pages. speedDial expands the dial and returns its action labels, open uses it to pick one action
 * and returns the newest dialog, press taps a button of the newest alert, and opened reads the
 * link or shared text of the next started activity. noStoreApp changes the package manager so that
 * only https view intents resolve, which sends every store link down its web path. Each test
 * starts from AppStart.main(), except the last, which sets y.a on the application before the
 * screen is built.
 */
package com.dev.statussaver.main;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import a.b.k.y;
import app.dialog.AboutDialog;
import app.dialog.AddDialog;
import app.dialog.RateDialog;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.hsalf.smilerating.SmileRating;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDialogsTest {

    /**
     * STORE is the exact store link for this app; WEB is a prefix that tests complete with a
     * package name.
     */
    private static final String STORE = "market://details?id=com.dev.statussaver";
    private static final String WEB = "https://play.google.com/store/apps/details?id=";

    /** Taps the speed dial's main button; returns the labels of the actions it lists. */
    private static List<String> speedDial(MainActivity activity) {
        AppStart.withText(activity.speedDial, "+").performClick();
        List<String> shown = AppStart.texts(activity.speedDial);
        // The last text is left out, so the result holds just the action labels in their shown
        // order.
        return shown.subList(0, shown.size() - 1);
    }

    private static List<String> labels(MainActivity activity, int... texts) {
        List<String> labels = new ArrayList<>();
        for (int text : texts) {
            labels.add(activity.getString(text));
        }
        return labels;
    }

    private static Dialog open(MainActivity activity, int action) {
        // Called for its side effect of expanding the dial; the returned labels are not needed
        // here.
        speedDial(activity);
        activity.speedDial.findViewById(action).performClick();
        AppStart.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppStart.idle();
    }

    private static String opened(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A share goes out wrapped in a chooser, so the text to compare is in the inner intent's
        // EXTRA_TEXT; view links come back as the data string.
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            return next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        }
        return next.getDataString();
    }

    /** Only a browser is installed: store links fail and https links resolve. */
    private static void noStoreApp() {
        // With activity checks on, starting an intent that no activity resolves throws, so the
        // store scheme fails while the browser's https filter still matches.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void speedDialListsItsActions() {
        MainActivity activity = AppStart.main();
        assertEquals(labels(activity, R.string.string_text_adds, R.string.string_text_rate, R.string.string_menu_option2,
                R.string.string_menu_option1, R.string.string_menu_option4), speedDial(activity));
    }

    @Test
    public void aboutDialogSpinsTheIconAndItsButtonsOpenStoreShareOrClose() {
        MainActivity activity = AppStart.main();
        Dialog dialog = open(activity, R.id.action_change_information);
        assertTrue(activity.activeDialog instanceof AboutDialog);
        // The launcher icon has an animation attached while the about dialog is showing.
        assertNotNull(dialog.findViewById(R.id.imgLauncher).getAnimation());

        dialog.findViewById(R.id.imgRate).performClick();
        assertEquals(STORE, opened(activity));
        dialog.findViewById(R.id.imgMore).performClick();
        // The "more" button opens the developer's store page, and share sends the app's mainUri
        // string as text.
        assertEquals("market://developer?id=Example+Developer", opened(activity));
        dialog.findViewById(R.id.imgShare).performClick();
        assertEquals(activity.getString(R.string.mainUri), opened(activity));

        dialog.findViewById(R.id.imgClose).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        // After closing, activity.t().a with "about" returns null.
        assertNull(activity.t().a("about"));
    }

    @Test
    public void opinionDialogStoresEachSubmittedOpinion() {
        MainActivity activity = AppStart.main();
        Dialog dialog = open(activity, R.id.action_change_opinion);
        assertTrue(activity.activeDialog instanceof RateDialog);
        // The rating starts at smile index 2 before the user picks one.
        assertEquals(2, ((SmileRating) dialog.findViewById(R.id.smile_rating)).getSelectedSmile());
        EditText box = dialog.findViewById(R.id.edtOpinion);
        String fifty = "12345678901234567890123456789012345678901234567890";
        box.setText(fifty);
        assertEquals(fifty + "\n", box.getText().toString());
        box.append("x");
        assertEquals(fifty + "\nx", box.getText().toString());
        dialog.findViewById(R.id.imgClose).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.t().a("rate"));
        // Closing without sending leaves nothing under "rate" and nothing under the "Opinions"
        // path.
        assertNull(activity.opinionsRef.a.get("Opinions"));

        DateTime before = new DateTime();
        for (String text : new String[]{"Very useful", "Works well"}) {
            dialog = open(activity, R.id.action_change_opinion);
            ((EditText) dialog.findViewById(R.id.edtOpinion)).setText(text);
            ((ViewGroup) dialog.findViewById(R.id.smile_rating)).getChildAt(4).performClick();
            dialog.findViewById(R.id.btnOk).performClick();
            AppStart.idle();
            assertFalse(dialog.isShowing());
        }
        List<e.a.a.a_2> banners = AppStart.banners(activity);
        assertEquals(labels(activity, R.string.app_name, R.string.string_message_register_successful),
                AppStart.texts(banners.get(banners.size() - 1)));

        List<String> keys = new ArrayList<>(((Map<String, ?>) activity.opinionsRef.a.get("Opinions")).keySet());
        assertEquals(2, keys.size());
        Map<?, ?> first = (Map<?, ?>) activity.opinionsRef.a.get("Opinions/" + keys.get(0));
        assertEquals("Very useful", first.get("message"));
        assertEquals(4, first.get("calification"));
        assertEquals("Great", first.get("rateMessage"));
        assertEquals(y.capitalize(android.os.Build.MODEL), first.get("deviceModel"));
        DateTime date = DateTime.parse((String) first.get("dateLastUpdate"));
        // The stored date must fall between the start of the loop and now, so it is taken when the
        // opinion is sent.
        assertTrue(!date.isBefore(before) && !date.isAfterNow());
        assertEquals("Works well", activity.opinionsRef.a.get("Opinions/" + keys.get(1) + "/message"));
    }

    @Test
    public void rateAppDialogLaterShowsTheInterstitialAndRateOpensTheStore() {
        MainActivity activity = AppStart.main();
        open(activity, R.id.action_change_list);
        // The positive button opens the store page for this app.
        press(BUTTON_POSITIVE);
        assertEquals(STORE, opened(activity));

        assertTrue(activity.interstitialAd.a());
        open(activity, R.id.action_change_list);
        // Saying later shows the interstitial, turning interstitialAd.a() from true to false.
        press(BUTTON_NEGATIVE);
        assertFalse(activity.interstitialAd.a());
    }

    @Test
    public void stickerDialogYesOpensTheStickerApp() {
        MainActivity activity = AppStart.main();
        open(activity, R.id.action_change_sticker);
        press(BUTTON_POSITIVE);
        // The sticker dialog's yes button opens the store page of the separate sticker app.
        assertEquals("market://details?id=com.dev.stickermaker", opened(activity));
    }

    @Test
    public void optionsMenuOpensRemoveAds() {
        MainActivity activity = AppStart.main();
        assertTrue(activity.addMenuItem.isVisible());
        // The menu item is visible by default, and selecting it reports the event as handled and
        // opens the remove-ads dialog.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add)));
        AppStart.idle();
        assertTrue(activity.activeDialog instanceof AddDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backKeyAsksFirstThenRatesOrCloses() {
        MainActivity activity = AppStart.main();
        // The first back press is consumed and opens a prompt instead of finishing the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        press(BUTTON_NEGATIVE);
        // The negative button of the back prompt rates the app; on the second prompt the positive
        // button finishes it.
        assertEquals(STORE, opened(activity));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAStoreAppEveryStoreLinkOpensItsWebPage() {
        MainActivity activity = AppStart.main();
        noStoreApp();
        Dialog about = open(activity, R.id.action_change_information);
        about.findViewById(R.id.imgRate).performClick();
        // Each store link falls back to the same path on the https store site; the sticker link
        // does so as well.
        assertEquals(WEB + "com.dev.statussaver", opened(activity));
        about.findViewById(R.id.imgMore).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", opened(activity));
        open(activity, R.id.action_change_sticker);
        press(BUTTON_POSITIVE);
        assertEquals(WEB + "com.dev.stickermaker", opened(activity));
    }

    @Test
    public void thePurchasedPlanHidesRemoveAds() {
        // Set on the application before the screen exists, so the speed dial and menu are built in
        // the purchased state.
        y.a(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = AppStart.main();
        assertEquals(labels(activity, R.string.string_text_rate, R.string.string_menu_option2,
                R.string.string_menu_option1, R.string.string_menu_option4), speedDial(activity));
        assertFalse(activity.addMenuItem.isVisible());
    }
}
