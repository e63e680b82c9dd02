/*
 * Tests the Message tab of the main screen, which opens a WhatsApp chat for a number.
 * openMessageTab taps the bottom-navigation entry, runs the posted work and checks that the send
 * button is shown. With a number, a tap shows a progress bar and starts the chat only once the
 * looper runs. With an empty number, each tap shows one alert banner in place of the previous one
 * and starts nothing.
 */
package app.ui.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

import e.a.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneFragmentTest {

    private static PhoneFragment openMessageTab(MainActivity activity) {
        activity.bottomNavigation.findViewById(R.id.actionMessage).performClick();
        AppStart.idle();
        PhoneFragment fragment = (PhoneFragment) activity.messageFragment;
        assertTrue(fragment.sendButton.isShown());
        return fragment;
    }

    @Test
    public void sendOpensWhatsAppChatWithPickedCodeAndNumber() {
        MainActivity activity = AppStart.main();
        PhoneFragment fragment = openMessageTab(activity);
        // As the expected link shows, picker entry 1 gives the +44 code, and the typed number
        // follows it directly.
        fragment.countryPicker.setSelection(1);
        fragment.phoneInput.setText("7700900123");
        fragment.sendButton.performClick();
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        assertEquals(View.GONE, fragment.sendButton.getVisibility());
        // Nothing has started before idle, so the chat is opened from posted work, and the
        // progress bar covers that wait.
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppStart.idle();
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.sendButton.getVisibility());
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+447700900123", chat.getDataString());
    }

    @Test
    public void emptyNumberShowsOneBadBannerAndOpensNothing() {
        MainActivity activity = AppStart.main();
        PhoneFragment fragment = openMessageTab(activity);
        fragment.sendButton.performClick();
        AppStart.idle();
        List<a_2> shown = AppStart.banners(activity);
        assertEquals(1, shown.size());
        a_2 first = shown.get(0);
        // The banner's shown texts are the app name and then the validation message, in that
        // order.
        assertEquals(Arrays.asList(activity.getString(R.string.app_name), activity.getString(R.string.string_hint_text_phone_validation)),
                AppStart.texts(first));
        assertEquals(R.drawable.ic_bad, shadowOf(AppStart.shown(first, ImageView.class).get(0).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, fragment.sendButton.getVisibility());

        fragment.sendButton.performClick();
        AppStart.idle();
        shown = AppStart.banners(activity);
        assertEquals(1, shown.size());
        // A second tap adds a new banner and detaches the first one, so the count stays at one.
        assertNotSame(first, shown.get(0));
        assertNull(first.getParent());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
