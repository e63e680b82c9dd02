/*
 * Robolectric tests check MainActivity's bottom-navigation tabs against real files written into
 * the status and saved folders by AppStart. The tests cover which fragment is shown, the count
 * badges, the image, video and saved lists with their pull-to-refresh, and the gallery and viewer
 * screens their tiles open. status writes a status file with a given modification time, so list
 * order follows those times. item and count read the tiles of a fragment's list, pull drags the
 * refresh layout down, badge reads a tab's count, and next checks the class of the next started
 * activity. The last test builds the screen without AppStart to reach the storage permission
 * request and its rationale dialog.
 */
package com.dev.statussaver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery2.StoryAdapter;
import app.rating.VideoMedia;

import com.dev.statussaver.AppStart;
import com.dev.statussaver.R;
import com.dev.statussaver.gallery.GalleryActivity;
import com.dev.statussaver.options.saved.SavedGalleryActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    private static final byte[] BYTES = {1, 2, 3};

    private static void status(String name, long modified) throws IOException {
        AppStart.write(AppStart.statuses(), name, BYTES, modified);
    }

    private static void tab(MainActivity main, int id) {
        main.bottomNavigation.findViewById(id).performClick();
        AppStart.idle();
    }

    private static View item(Fragment fragment, int i) {
        RecyclerView rv = fragment.getView().findViewById(R.id.rcvContent);
        // The list's first child is itself a group holding the tiles, so item and count read one
        // level below the RecyclerView.
        return ((ViewGroup) rv.getChildAt(0)).getChildAt(i);
    }

    private static int count(Fragment fragment) {
        RecyclerView rv = fragment.getView().findViewById(R.id.rcvContent);
        return ((ViewGroup) rv.getChildAt(0)).getChildCount();
    }

    private static void pull(Fragment fragment) {
        View swipe = fragment.getView().findViewById(R.id.swipeRecyclerView);
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y coordinate: down at 200, move to 260 and 400, up at 400,
        // a 200-pixel drag down at x = 100 that is enough to start a refresh.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 260},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] step : steps) {
            MotionEvent event = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
            swipe.dispatchTouchEvent(event);
            event.recycle();
        }
        AppStart.idle();
    }

    private static String badge(MainActivity main, int id) {
        // Child 2 of a navigation item is the view that holds its badge number.
        return ((TextView) ((ViewGroup) main.bottomNavigation.findViewById(id)).getChildAt(2)).getText().toString();
    }

    private static Intent next(MainActivity main, Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checking the target class here makes a launch of the wrong screen fail before its intent
        // is used.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aTabTapShowsItsFragmentAndHidesThePreviousOne() {
        MainActivity main = AppStart.main();
        Fragment[] fragments = {main.imageFragment, main.videoFragment, main.savedFragment,
                main.messageFragment, main.infoFragment};
        int[] ids = {R.id.actionImage, R.id.actionVideo, R.id.action_saved, R.id.actionMessage, R.id.actionInfo};
        // AppStart.main() leaves no permission request behind; the last test shows the request a
        // plain build makes.
        assertNull(shadowOf(main).getLastRequestedPermission());
        // The loop runs one step past the last tab: step 0 checks the starting state, the images
        // tab, without a tap, and step 5 wraps back to tap images after info.
        for (int shown = 0; shown <= ids.length; shown++) {
            int current = shown % ids.length;
            if (shown > 0) {
                tab(main, ids[current]);
            }
            for (int i = 0; i < fragments.length; i++) {
                assertEquals(i != current, fragments[i].isHidden());
                assertEquals(i == current, fragments[i].getView().getVisibility() == View.VISIBLE);
            }
            assertSame(fragments[current], main.currentFragment);
        }
    }

    @Test
    public void badgesCountImagesVideosAndSavedAndFollowTheFilesOnResume() throws IOException {
        // Three image extensions, one video and one text file: the badges read 3 and 1, and the
        // .txt file counts nowhere.
        status("a.jpg", 1000);
        status("b.jpeg", 2000);
        status("c.png", 3000);
        status("d.mp4", 4000);
        status("e.txt", 5000);
        MainActivity main = AppStart.main();
        assertEquals("3", badge(main, R.id.actionImage));
        assertEquals("1", badge(main, R.id.actionVideo));
        assertEquals("0", badge(main, R.id.action_saved));

        new File(AppStart.statuses(), "a.jpg").delete();
        status("f.mp4", 6000);
        AppStart.write(AppStart.saved(), "s.jpg", BYTES, 7000);
        // Pause and resume alone recount the files: one image fewer, one video and one saved file
        // more give 2, 2 and 1.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        AppStart.idle();
        assertEquals("2", badge(main, R.id.actionImage));
        assertEquals("2", badge(main, R.id.actionVideo));
        assertEquals("1", badge(main, R.id.action_saved));
    }

    @Test
    public void imagesTabListsStatusImagesNewestFirstReloadsOnPullAndOpensTheGallery() throws IOException {
        status("old.jpg", 1000);
        status("new.png", 3000);
        status("clip.mp4", 4000);
        MainActivity main = AppStart.main();
        Fragment images = main.imageFragment;
        // The .mp4 is left out of the images list, and new.png, with the latest time, comes first.
        assertEquals(2, count(images));
        assertEquals("new.png", ((StoryAdapter) ((RecyclerView) images.getView()
                .findViewById(R.id.rcvContent)).getAdapter()).items.stream()
                .map(m -> ((VideoMedia) m).getFilename()).findFirst().get());

        status("mid.jpeg", 2000);
        pull(images);
        // mid.jpeg, written after the screen was built, shows up only after the pull, making three
        // tiles.
        assertEquals(3, count(images));
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.rcvContent).getVisibility());

        // Tile 2 is old.jpg, the oldest, and the gallery opens at that same position with an image
        // view rather than a video view.
        item(images, 2).findViewById(R.id.imgStory).performClick();
        ViewPager pager = AppStart.launch(GalleryActivity.class, next(main, GalleryActivity.class)).viewPager;
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(pager.findViewById(R.id.imgStory));
        assertNull(pager.findViewById(R.id.videoStory));
    }

    @Test
    public void videosTabListsStatusVideosAndThePlayIconOpensTheGallery() throws IOException {
        status("one.mp4", 1000);
        status("pic.jpg", 3000);
        MainActivity main = AppStart.main();
        tab(main, R.id.actionVideo);
        Fragment videos = main.videoFragment;
        // Only the .mp4 is listed; the newer .jpg belongs to the images tab.
        assertEquals(1, count(videos));

        status("two.mp4", 2000);
        pull(videos);
        assertEquals(2, count(videos));
        // After the pull two.mp4 (time 2000) comes before one.mp4, so tile 1 is one.mp4, and
        // tapping its picture starts nothing.
        item(videos, 1).findViewById(R.id.imgVideo).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        View play = item(videos, 1).findViewById(R.id.imgPlay);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        ViewPager pager = AppStart.launch(GalleryActivity.class, next(main, GalleryActivity.class)).viewPager;
        // Only the play icon opens the gallery, at the tapped position, playing that tile's file.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Uri.fromFile(new File(AppStart.statuses(), "one.mp4")).toString(),
                shadowOf((VideoView) pager.findViewById(R.id.videoStory)).getVideoURIString());
    }

    @Test
    public void savedTabShowsTheEmptyLabelThenSavedFilesWithPlayOnVideosOnlyAndOpensTheViewer() throws IOException {
        File[] many = new File[30];
        // Thirty files with times 0 to 29 make the list long enough to scroll.
        for (int i = 0; i < many.length; i++) many[i] = AppStart.write(AppStart.saved(), i + ".jpg", BYTES, i);
        MainActivity main = AppStart.main();
        tab(main, R.id.action_saved);
        Fragment saved = main.savedFragment;
        View label = saved.getView().findViewById(R.id.lblRegistros);
        View grid = saved.getView().findViewById(R.id.rcvContent);
        // The list scrolled down, its files gone and the screen resumed: the label, over a
        // hidden list that can still scroll up, which must not keep the next pull
        grid.scrollTo(0, 300);
        assertTrue(grid.canScrollVertically(-1));
        for (File file : many) file.delete();
        // AppStart.back(main) is the return to the screen after all files were deleted.
        AppStart.back(main);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        AppStart.write(AppStart.saved(), "pic.jpg", BYTES, 1000);
        AppStart.write(AppStart.saved(), "clip.mp4", BYTES, 2000);
        pull(saved);
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, count(saved));
        // clip.mp4 is newer and comes first with a play icon; pic.jpg has none.
        assertEquals(View.VISIBLE, item(saved, 0).findViewById(R.id.imgPlay).getVisibility());
        assertEquals(View.GONE, item(saved, 1).findViewById(R.id.imgPlay).getVisibility());

        item(saved, 0).findViewById(R.id.imgStory).performClick();
        SavedGalleryActivity viewer = AppStart.launch(SavedGalleryActivity.class, next(main, SavedGalleryActivity.class));
        // The viewer plays the tapped saved video from the saved folder.
        assertEquals(Uri.fromFile(new File(AppStart.saved(), "clip.mp4")).toString(),
                shadowOf(viewer.videoView).getVideoURIString());
    }

    @Test
    public void withoutStorageTheScreenAsksAndADeniedRationaleShowsTheDialogThatAsksAgain() {
        // Built without AppStart, the screen has no storage permission yet and requests it during
        // setup.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dev.statussaver.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.idle();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // One request with code 1 holds both storage permissions, read and write, in an order the
        // test does not fix.
        assertEquals(1, asked.requestCode);
        String[] permissions = asked.requestedPermissions;
        assertEquals(2, permissions.length);
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;

        // Denied with no rationale, or granted where one applies: no dialog.
        main.onRequestPermissionsResult(1, permissions, new int[] {denied, denied});
        AppStart.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // From here only permissions[1] has a rationale to show.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[1], true);
        main.onRequestPermissionsResult(1, permissions, new int[] {denied, granted});
        AppStart.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Now the denied entry is permissions[1], the one with a rationale, so the explanation
        // dialog appears.
        main.onRequestPermissionsResult(1, permissions, new int[] {granted, denied});
        AppStart.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.string_dialog_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        // The positive button makes a new request object, again with code 1, which is how the
        // screen asks again.
        assertNotSame(asked, shadow.getLastRequestedPermission());
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
    }
}
