package app.ui.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

import e.a.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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

    private static List<a_2> banners(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<a_2> found = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof a_2) found.add((a_2) content.getChildAt(i));
        }
        return found;
    }

    @Test
    public void sendOpensWhatsAppChatWithPickedCodeAndNumber() {
        MainActivity activity = AppStart.main();
        PhoneFragment fragment = openMessageTab(activity);
        String[][] cases = {{"1", "+44", "7700900123"}, {"11", "+593", "991234567"}};
        for (String[] c : cases) {
            fragment.countryPicker.setSelection(Integer.parseInt(c[0]));
            fragment.phoneInput.setText(c[2]);
            fragment.sendButton.performClick();
            assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
            assertEquals(View.GONE, fragment.sendButton.getVisibility());
            assertNull(shadowOf(activity).getNextStartedActivity());

            AppStart.idle();
            assertEquals(View.GONE, fragment.progressBar.getVisibility());
            assertEquals(View.VISIBLE, fragment.sendButton.getVisibility());
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            assertEquals("https://api.whatsapp.com/send?phone=" + c[1] + c[2], chat.getDataString());
        }
    }

    @Test
    public void emptyNumberShowsOneBadBannerAndOpensNothing() {
        MainActivity activity = AppStart.main();
        PhoneFragment fragment = openMessageTab(activity);
        fragment.sendButton.performClick();
        AppStart.idle();
        List<a_2> shown = banners(activity);
        assertEquals(1, shown.size());
        a_2 first = shown.get(0);
        assertEquals(activity.getString(R.string.app_name), first.title.getText().toString());
        assertEquals(activity.getString(R.string.string_hint_text_phone_validation), first.text.getText().toString());
        assertEquals(R.drawable.ic_bad, shadowOf(first.icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, fragment.sendButton.getVisibility());

        fragment.sendButton.performClick();
        AppStart.idle();
        shown = banners(activity);
        assertEquals(1, shown.size());
        assertNotSame(first, shown.get(0));
        assertNull(first.getParent());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
