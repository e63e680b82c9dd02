/*
 * Tests the viewer that opens when a status in the Images or Videos tab of the main screen is
 * tapped. It covers paging with its zoom effect, video play and pause, and the save, share, reply,
 * up and back actions of the menu. Each test first writes status files with chosen modification
 * times, since the lists put newer files first. open() then launches the main screen, taps the
 * item and launches the viewer with the intent that tap started. Menu actions go through
 * onOptionsItemSelected, and assertBanner reads the newest banner's message and icon.
 */
package com.dev.statussaver.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowVideoView;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import javax.imageio.ImageIO;

import e.a.a.a_2;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** A PNG of that width (3 high), or else 2500 random bytes. */
    static File status(String name, int width, long modified) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = new byte[2500];
        // Seeding with the width means two files of the same width get the same bytes.
        new Random(width).nextBytes(bytes);
        out.write(bytes);
        if (name.endsWith(".png")) {
            // For .png the random bytes are dropped, and a real width by 3 PNG is written, so a
            // decoder can report the width.
            out.reset();
            Bitmap.createBitmap(width, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return AppStart.write(AppStart.statuses(), name, out.toByteArray(), modified);
    }

    /** Taps item i of the Images (or Videos) tab and follows the viewer it starts. */
    static GalleryActivity open(boolean videos, int i) {
        MainActivity main = AppStart.main();
        // The Videos entry must be tapped before videoFragment's view is looked up.
        if (videos) main.findViewById(R.id.actionVideo).performClick();
        ViewGroup rv = (videos ? main.videoFragment : main.imageFragment).getView().findViewById(R.id.rcvContent);
        ((ViewGroup) rv.getChildAt(0)).getChildAt(i).findViewById(videos ? R.id.imgPlay : R.id.imgStory).performClick();
        return AppStart.launch(GalleryActivity.class, shadowOf(main).getNextStartedActivity());
    }

    static void swipe(View view, float fromX, float toX) {
        float[] xs = {fromX, (fromX + toX) / 2, toX, toX};
        // Actions 0, 2 and 1 are DOWN, MOVE and UP, at times 0, 20, 40 and 60 ms and y 50. x runs
        // from fromX through the midpoint to toX, and the UP comes at toX.
        for (int i = 0; i < 4; i++) view.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, i == 0 ? 0 : i == 3 ? 1 : 2, xs[i], 50, 0));
    }

    static void assertBanner(Activity activity, int text, int icon) {
        List<a_2> banners = AppStart.banners(activity);
        // The newest banner comes last in depth-first order. Text 1 is the message, since text 0
        // is the title.
        a_2 banner = banners.get(banners.size() - 1);
        assertEquals(activity.getString(text), AppStart.texts(banner).get(1));
        assertEquals(icon, shadowOf(AppStart.shown(banner, ImageView.class).get(0).getDrawable()).getCreatedFromResId());
    }

    static Intent menu(Activity activity, int id) {
        // After idling, the next started activity is returned, or null when the action started
        // none.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        AppStart.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imagePagerShowsTheTappedImageAndZoomsThePagesWhileDragged() throws Exception {
        // new.png is newer, so it is item 0, and the viewer shows its 7 px wide bitmap.
        status("old.png", 5, 1000);
        status("new.png", 7, 2000);
        ViewPager pager = open(false, 0).viewPager;
        ImageView shown = pager.findViewById(R.id.imgStory);
        assertEquals(7, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        // A finger a quarter page (80 of 320 px) to the left, a frame after each move: the shown
        // page at -0.25, the next one coming in on the right at 0.75.
        View current = pager.getChildAt(0);
        float[] xs = {180, 140, 100, 20, 20};
        for (int i = 0; i < 3; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, i == 0 ? 0 : 2, xs[i], 50, 0));
            AppStart.idle();
        }
        View next = pager.getChildAt(1);
        assertEquals(0.75f, current.getScaleX(), 0.001f);
        // 0.5 + 0.05 / 0.3 × 0.5 is about 0.583.
        assertEquals(0.5f + 0.05f / 0.3f * 0.5f, current.getAlpha(), 0.001f);
        assertEquals(0.7f, next.getScaleY(), 0.001f);
        assertEquals(0.5f, next.getAlpha(), 0.001f);
        // Each moves by its margins towards the centre (width less height), then to its place
        assertEquals(40 - current.getHeight() * 0.125f / 2 - 80, current.getTranslationX(), 0.01f);
        assertEquals(-48 + next.getHeight() * 0.15f / 2 + 240, next.getTranslationX(), 0.01f);
        // so the scaled next page's left edge shows on screen
        assertTrue(next.getX() + next.getWidth() * 0.15f < pager.getWidth() - 40);
        // Two more moves to x 20 and an UP there make 160 px, half of the 320 px page, so the
        // pager settles on item 1 with one child at full scale.
        for (int i = 3; i < 5; i++) pager.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, i == 4 ? 1 : 2, xs[i], 50, 0));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, pager.getChildCount());
        assertEquals(1f, pager.getChildAt(0).getScaleX(), 0.001f);
    }

    @Test
    public void videoPagerPlaysFromTheIconAndBlocksSwipes() throws Exception {
        // Three videos at times 0, 1000 and 2000 list as 2, 1, 0, so item 1 is 1.mp4.
        for (int i = 0; i < 3; i++) status(i + ".mp4", i, 1000 * i);
        ViewPager pager = open(true, 1).viewPager;
        VideoView player = pager.findViewById(R.id.videoStory);
        View play = pager.findViewById(R.id.imgPlay);
        play.performClick();
        assertTrue(play.getVisibility() == View.GONE && player.isPlaying());
        play.performClick();
        assertTrue(play.getVisibility() == View.VISIBLE && !player.isPlaying());
        // paused, not released, so the next tap plays on
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player).getCurrentVideoState());
        // A 280 px leftward swipe leaves item 1 current.
        swipe(pager, 300, 20);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void saveWritesJpegOrVideoCopyOnce() throws Exception {
        status("old.png", 5, 1000);
        status("new.png", 7, 2000);
        // Item 1 is the older old.png. It is saved under that name, yet its bytes begin with FF
        // D8, the JPEG start marker.
        GalleryActivity gallery = open(false, 1);
        menu(gallery, R.id.action_download);
        File saved = new File(AppStart.saved(), "old.png");
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        assertTrue(ImageIO.read(saved).getWidth() > 0);
        // Robolectric's media provider refuses "_data" (the app logs that); the call is recorded
        List<InsertStatement> rows = shadowOf(gallery.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.get(0).getUri());
        assertEquals(saved.getPath(), rows.get(0).getContentValues().getAsString("_data"));
        assertBanner(gallery, R.string.string_text_save, R.drawable.ic_happy);
        // Setting the time to 5000 and finding it unchanged after the second save shows the file
        // was not written again.
        saved.setLastModified(5000);
        menu(gallery, R.id.action_download);
        assertEquals(5000, saved.lastModified());
        assertBanner(gallery, R.string.string_text_repeated, R.drawable.ic_bad);

        // clip.mp4 is the only video, so it is item 0 of the Videos tab.
        File source = status("clip.mp4", 3, 3000);
        GalleryActivity videos = open(true, 0);
        menu(videos, R.id.action_download);
        File copy = new File(AppStart.saved(), "clip.mp4");
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
        // Index 1 is the second insert recorded, the one for the video.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, rows.get(1).getUri());
        assertBanner(videos, R.string.string_text_save, R.drawable.ic_happy);

        // A video gone since the list was made: nothing is saved, and the banner says so
        File gone = status("gone.mp4", 5, 9000);
        // gone.mp4 at 9000 is the newest video, so it is item 0, and it is deleted only after the
        // viewer has opened.
        GalleryActivity viewer = open(true, 0);
        gone.delete();
        menu(viewer, R.id.action_download);
        assertFalse(new File(AppStart.saved(), "gone.mp4").exists());
        assertBanner(viewer, R.string.string_text_save_error, R.drawable.ic_bad);
    }

    @Test
    public void shareSendsImageWithAppTextAndVideoByHelper() throws Exception {
        File picture = status("a.png", 5, 1000);
        File clip = status("b.mp4", 0, 2000);
        GalleryActivity gallery = open(false, 0);
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = menu(gallery, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(gallery.getString(R.string.mainUri), send.getStringExtra(Intent.EXTRA_TEXT));
        send = menu(open(true, 0), R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", send.getType());
    }

    @Test
    public void replySendsToWhatsApp() throws Exception {
        status("a.png", 5, 1000);
        // b.png is newer than a.png, so it is item 0 of Images; c.mp4 is the only video.
        File picture = status("b.png", 5, 2000), clip = status("c.mp4", 0, 3000);
        for (boolean videos : new boolean[] {false, true}) {
            Intent reply = menu(open(videos, 0), R.id.action_reply);
            assertEquals("com.whatsapp", reply.getPackage());
            assertEquals(Uri.fromFile(videos ? clip : picture), reply.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void upAndBackClose() throws Exception {
        status("a.png", 5, 1000);
        // Two separate viewers: one closes from the up item, android.R.id.home, and the other from
        // the back key.
        GalleryActivity up = open(false, 0), back = open(false, 0);
        menu(up, android.R.id.home);
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(up.isFinishing() && back.isFinishing());
    }
}
