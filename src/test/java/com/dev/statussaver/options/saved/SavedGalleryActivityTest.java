/*
 * Robolectric tests of the saved-item viewer, reached the way a user reaches it. Each test writes
 * files into the saved folder, starts the main screen, taps the Saved tab and a grid item, then
 * launches the intent the main activity started as the viewer. Helpers read the viewer's
 * visibility state, select menu items and press dialog buttons. The main activity stays in a
 * field, so a test can return to its grid after the viewer closes.
 */
package com.dev.statussaver.options.saved;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.*;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class SavedGalleryActivityTest {

    /**
     * Set by each open() call and kept afterwards, so grid() and AppStart.back act on the latest
     * main screen.
     */
    MainActivity main;

    /**
     * Writes a real 8x6 PNG so the viewer can decode it; the width of 8 is checked after decoding.
     * The modified time orders the grid: in these tests the newer file is item 0, so clip.mp4 at
     * 2000 comes before pic.png at 1000.
     */
    static File saved(String name, long modified) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return AppStart.write(AppStart.saved(), name, out.toByteArray(), modified);
    }

    ViewGroup grid() {
        // The first child of the rcvContent view holds the item views; the tests count and tap its
        // children.
        return (ViewGroup) ((ViewGroup) main.savedFragment.getView().findViewById(R.id.rcvContent)).getChildAt(0);
    }

    /** Taps item i of the Saved tab and follows the viewer it starts. */
    SavedGalleryActivity open(int i) {
        // Every call starts a fresh main activity, so opening twice gives two independent viewers.
        main = AppStart.main();
        main.findViewById(R.id.action_saved).performClick();
        grid().getChildAt(i).findViewById(R.id.imgStory).performClick();
        // The click only records the intent; launching it through AppStart creates the viewer with
        // that intent as its starting intent.
        return AppStart.launch(SavedGalleryActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Visibility of the zoom view, play icon and player (0 visible, 8 gone). */
    static String shown(SavedGalleryActivity a) {
        return a.storyImage.getVisibility() + " " + a.playButton.getVisibility() + " " + a.videoView.getVisibility();
    }

    static Intent menu(Activity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        // Gives null when the item starts no activity, as with delete or home.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void answer(int button) {
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; idling runs whatever
        // the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppStart.idle();
    }

    @Test
    public void showsAnImageOrALoopingVideo() throws Exception {
        saved("pic.png", 1000);
        File clip = AppStart.write(AppStart.saved(), "clip.mp4", new byte[64], 2000);
        SavedGalleryActivity image = open(1);
        assertEquals("0 8 8", shown(image));
        assertEquals(8, ((BitmapDrawable) image.storyImage.getDrawable()).getBitmap().getWidth());

        SavedGalleryActivity video = open(0);
        assertEquals("8 0 0", shown(video));
        ShadowVideoView player = shadowOf(video.videoView);
        // Robolectric's media player needs registered info for a data source before prepare
        // succeeds. The test then calls the viewer's prepared and completion listeners by hand
        // with this player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo());
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(clip.getPath());
        media.prepare();
        player.getOnPreparedListener().onPrepared(media);
        assertTrue(media.isPlaying());
        player.getOnCompletionListener().onCompletion(media);
        // After completion the view is playing again, which is the looping the test name refers
        // to.
        assertTrue(video.videoView.isPlaying());
    }

    @Test
    public void shareSendsTheFileThenTheAdShows() throws Exception {
        File pic = saved("pic.png", 1000);
        SavedGalleryActivity viewer = open(0);
        viewer.loadInterstitial();
        // The started intent wraps the send intent in EXTRA_INTENT, and that inner intent carries
        // the file's Uri as its stream.
        Intent send = menu(viewer, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(pic), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(viewer.interstitialAd.a());
    }

    @Test
    public void deleteAsksThenRemovesFileAndListItem() throws Exception {
        saved("keep.png", 1000);
        File pic = saved("pic.png", 2000);
        SavedGalleryActivity viewer = open(0);
        viewer.loadInterstitial();
        menu(viewer, R.id.action_delete);
        // The negative answer keeps the file and leaves the viewer open.
        answer(-2);
        assertTrue(pic.exists() && !viewer.isFinishing() && !viewer.interstitialAd.a());

        menu(viewer, R.id.action_delete);
        answer(-1);
        assertTrue(!pic.exists() && viewer.isFinishing());
        // Deleting broadcasts a media scan for the deleted file's Uri.
        Intent scan = shadowOf(viewer.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(pic), scan.getData());
        // The grid still shows both items here and drops to one only after the main screen pauses
        // and resumes.
        assertEquals(2, grid().getChildCount());
        // back on the main screen: it pauses and resumes as Android does when the viewer closes
        AppStart.back(main);
        assertEquals(1, grid().getChildCount());
    }

    @Test
    public void upAndBackClose() throws Exception {
        saved("pic.png", 1000);
        // Two separate viewers of the same item, one for each way of closing.
        SavedGalleryActivity up = open(0), back = open(0);
        menu(up, android.R.id.home);
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(up.isFinishing() && back.isFinishing());
    }
}
