/*
 * Shows a set of saved-media items in a ViewPager, as either images or videos depending on the
 * "isVideo" intent extra, and handles saving, sharing and replying for the item currently on
 * screen. initViews builds the presenter and asks its dispatcher for items with the extra "id".
 * showItems then builds the adapters and jumps to that item. Download and share menu actions are
 * handed to the dispatcher only while presenter.listener is non-null. The start callbacks here
 * show the progress bar, and saveImage, saveVideo, shareImage and shareVideo hide it and do the
 * work. Results come back through onImageResult or onVideoResult into showMessage. The adapters
 * exist only after showItems has run, and onDestroy clears presenter.listener so later guarded
 * dispatcher calls are skipped.
 */
package com.dev.statussaver.gallery;

import a.b.k.o;
import a.b.k.y;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import app.gallery.GalleryCallbackHandler;
import app.gallery.GalleryDispatcher;
import app.gallery.GalleryImageForwarder;
import app.gallery.GalleryImagePagerAdapter;
import app.gallery.GalleryListener;
import app.gallery.GalleryTouchListener;
import app.gallery.GalleryVideoForwarder;
import app.gallery.GalleryVideoPagerAdapter;
import app.rating.VideoMedia;
import app.ui.ZoomPageTransformer;

import b.f.b.a.a.i;

import com.dev.statussaver.R;

import e.a.a.a_2;
import e.a.a.d_2;
import e.a.a.e_2;
import e.a.a.f;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

/*
 * Activity for displaying images/videos in a pager
 */
public class GalleryActivity extends o implements GalleryListener {

    /**
     * Created in initViews. Every menu and resume path checks its listener before calling the
     * dispatcher.
     */
    public GalleryCallbackHandler presenter;
    /**
     * Both adapters are built in showItems over the same items list, but only one is attached to
     * the pager, chosen by isVideo.
     */
    public GalleryImagePagerAdapter imageAdapter;
    public GalleryVideoPagerAdapter videoAdapter;
    public ProgressBar progressBar;

    public ViewPager viewPager;
    /**
     * Read once from the intent extras in initViews, and stays false when there are no extras. It
     * selects the adapter, the touch handling and which dispatcher action runs.
     */
    public boolean isVideo = false;
    public i interstitialAd;
    public Bundle extras;


    /**
     * Does nothing unless y.b(this) is at least 60. In that branch y.c(this, false) runs even when
     * sb.a is null and nothing was attached.
     */
    public final void showRatePrompt() {
        if (y.b(this) >= 60L) {

            e_2.b_2 builder = new e_2.b_2();
            builder.a = getResources().getString(R.string.app_name);
            builder.b = getResources().getString(R.string.string_message_load_rewarded_add_finished_time);
            builder.f = R.drawable.ic_bad;
            builder.k = 10000L;
            // 80 is the value of Gravity.BOTTOM, the same constant that j_2 is compared against
            // below.
            builder.l = 80;

            e_2 sb = new e_2(this, builder);
            if (sb.a != null) {
                ViewGroup parent = (ViewGroup) sb.b.getWindow().getDecorView();
                ViewGroup content = (ViewGroup) parent.findViewById(android.R.id.content);
                // addView throws IllegalStateException for a view that already has a parent, so
                // attaching is skipped in that case.
                if (sb.a.getParent() == null) {
                    /* Bottom-gravity alerts are attached to the content view */
                    if (sb.a.j_2 == 80) {
                        parent = content;
                    }
                    a_2 sbView = sb.a;
                    if (sbView.getParent() == null) {
                        int childCount = parent.getChildCount();
                        int index = 0;
                        // The loop ends in one of two ways: at the first a_2 child it hands the
                        // new view over, or, once index reaches childCount with none found, it
                        // adds the view as the last child.
                        while (true) {
                            if (index >= childCount) {
                                parent.addView(sbView);
                                break;
                            }
                            View child = parent.getChildAt(index);
                            /* An alert is already showing: hand the new one over to it */
                            if (child instanceof a_2) {
                                a_2 shown = (a_2) child;
                                f current = shown.u;
                                // Breaking here skips parent.addView, so the new view is passed to
                                // the shown one inside d_2 together with that view's u value.
                                shown.a(new d_2(sb, current, parent, sbView));
                                break;
                            }
                            index++;
                        }
                    }
                }
            }

            y.c(this, false);
        }
    }

    /**
     * Builds a new request each call and passes its a field to interstitialAd.a_5. interstitialAd
     * must already exist, which initViews ensures by creating it first. onResume calls this again
     * on every resume.
     */
    public void loadInterstitial() {
        y.b(this, getString(R.string.intersticialId));
        b.f.b.a.a.d_2 request = new b.f.b.a.a.d_2.a_2().a();
        interstitialAd.a_5.a(request.a);
    }


    /**
     * The view lookups and the interstitial come before the dispatcher call, so they are already
     * set if showItems is called back during it.
     */
    public void initViews() {

        presenter = new GalleryCallbackHandler(new GalleryDispatcher(), this);

        interstitialAd = new i(this);
        interstitialAd.a(getResources().getString(R.string.intersticialId));

        progressBar = findViewById(R.id.progressBar);

        viewPager = findViewById(R.id.view_pager);

        extras = getIntent().getExtras();

        loadInterstitial();

        // Without extras no items are requested, so the pager gets no adapter and both adapters
        // stay null.
        if (extras != null) {
            isVideo = extras.getBoolean("isVideo");
            if (presenter.listener != null) {
                presenter.dispatcher.showItems(presenter, extras.getInt("id"), isVideo);
            }
        }
        setAdListener();
    }

    /**
     * Shows the interstitial only when interstitialAd.a() returns true, and otherwise does
     * nothing.
     */
    public void showInterstitialIfLoaded() {
        if (interstitialAd.a())
            interstitialAd.a_5.c();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showItems(ArrayList<Object> items, int id) {

        /* Create adapters for list of media items with callbacks to the presenter */
        imageAdapter = new GalleryImagePagerAdapter(GalleryActivity.this, items, new GalleryImageForwarder(presenter));
        videoAdapter = new GalleryVideoPagerAdapter(GalleryActivity.this, items, new GalleryVideoForwarder(presenter));
        if (!isVideo) {
            viewPager.setPageTransformer(true, new ZoomPageTransformer());
            viewPager.setOnTouchListener(null);
        } else {
            /* Disable swipe gestures when showing videos */
            viewPager.setOnTouchListener(GalleryTouchListener.INSTANCE);
        }
        viewPager.setAdapter(isVideo ? videoAdapter : imageAdapter);

        // The loop does not break, so the last matching index wins, and with no match the pager
        // opens at 0. For ids [5, 7, 5] and id 5, position becomes 2.
        int position = 0;
        if (isVideo) {
            for (int index = 0; index < videoAdapter.items.size(); index++) {
                if (((VideoMedia) videoAdapter.items.get(index)).getId() == id) {
                    position = index;
                }
            }
        } else {
            // Image items are also cast to VideoMedia, so every element of the list must be a
            // VideoMedia whichever mode is active.
            for (int index = 0; index < imageAdapter.items.size(); index++) {
                if (((VideoMedia) imageAdapter.items.get(index)).getId() == id) {
                    position = index;
                }
            }
        }
        viewPager.setCurrentItem(position);

        // The adapter was set just above, so requireNonNull passes here and d() is called on the
        // adapter now attached.
        Objects.requireNonNull(viewPager.getAdapter()).d();
    }

    /**
     * Uses the same attach steps as showRatePrompt, but returns after adding or handing over, and
     * leaves builder.k unset.
     */
    public final void showMessage(boolean isError, String message) {
        e_2.b_2 builder = new e_2.b_2();
        builder.a = getResources().getString(R.string.app_name);
        builder.b = message;
        // An isError of true gives ic_bad, and false gives ic_happy.
        builder.f = isError ? R.drawable.ic_bad : R.drawable.ic_happy;
        // Gravity.TOP keeps the alert on the decor view rather than the content view.
        builder.l = Gravity.TOP;

        e_2 sb = new e_2(this, builder);
        if (sb.a != null) {
            ViewGroup parent = (ViewGroup) sb.b.getWindow().getDecorView();
            ViewGroup content = parent.findViewById(android.R.id.content);
            if (sb.a.getParent() == null) {
                /* Bottom-gravity alerts are attached to the content view */
                if (sb.a.j_2 == Gravity.BOTTOM) {
                    parent = content;
                }
                a_2 sbView = sb.a;
                if (sbView.getParent() == null) {
                    int childCount = parent.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View child = parent.getChildAt(index);
                        /* An alert is already showing: hand the new one over to it */
                        if (child instanceof a_2) {
                            a_2 shown = (a_2) child;
                            f current = shown.u;
                            shown.a(new d_2(sb, current, parent, sbView));
                            return;
                        }
                    }
                    parent.addView(sbView);
                    return;
                }
            }
        }

    }

    @Override
    public void shareImage() {
        progressBar.setVisibility(View.GONE);
        // The shared file is the one on the page the pager currently shows, read from imageAdapter
        // even though the pager might hold the video adapter.
        File file = ((VideoMedia) imageAdapter.items.get(viewPager.getCurrentItem())).getFile();
        Context context = imageAdapter.context;
        /* Allow file:// URIs to be passed to other apps */
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.mainUri));
        // The chooser title is the app name, and the text extra carries the mainUri string next to
        // the file.
        intent.setType("image/jpg");
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.app_name)));
    }

    @Override
    public void saveVideo() {
        progressBar.setVisibility(View.GONE);
        VideoMedia media = (VideoMedia) videoAdapter.items.get(viewPager.getCurrentItem());
        // When y.isSaved accepts the filename, nothing is copied and the "repeated" text is
        // reported as an error.
        if (y.isSaved(media.getFilename())) {
            videoAdapter.listener.onVideoResult(true, videoAdapter.context.getResources().getString(R.string.string_text_repeated));
        } else {
            Context context = videoAdapter.context;
            Uri uri = media.getUri();
            String filename = media.getFilename();
            // mkdirs also creates any missing parent folders.
            File folder = new File(Environment.getExternalStorageDirectory() + "/Status Saver for Whatsapp");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The target keeps the item's own filename, and FileOutputStream truncates any file
            // already at that path.
            File target = new File(new File(folder.getPath()), filename);
            target.exists();
            boolean saved = false;
            // Both streams are closed on every path, and a copy that did not finish is removed.
            try (InputStream input = context.getContentResolver().openInputStream(uri);
                 OutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream, and the loop stops at any value of 0 or
                    // less. If openInputStream returns null, requireNonNull throws, the catch sees
                    // saved still false, and the empty target is deleted.
                    int read = Objects.requireNonNull(input).read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                // Closing before saved is set means a write that fails on close still counts as a
                // failed copy.
                output.close();
                input.close();
                saved = true;
                // An initial capacity of 3 matches the three values put below.
                ContentValues values = new ContentValues(3);
                values.put("title", filename);
                values.put("mime_type", "video/mp4");
                values.put("_data", target.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                if (!saved) target.delete();
            }
            // The copy counts as saved once it is written, whether or not the media store row
            // was added.
            videoAdapter.listener.onVideoResult(!saved, videoAdapter.context.getResources().getString(saved ? R.string.string_text_save : R.string.string_text_save_error));
        }

        // Runs after both the repeated and the copy paths.
        if (y.a((Context) this))
            showInterstitialIfLoaded();
    }

    @Override
    public void saveImage() {
        progressBar.setVisibility(View.GONE);
        VideoMedia media = (VideoMedia) imageAdapter.items.get(viewPager.getCurrentItem());
        if (y.isSaved(media.getFilename())) {
            imageAdapter.listener.onImageResult(true, imageAdapter.context.getResources().getString(R.string.string_text_repeated));
        } else {
            Context context = imageAdapter.context;
            Uri uri = media.getUri();
            String filename = media.getFilename();
            File folder = new File(Environment.getExternalStorageDirectory() + "/Status Saver for Whatsapp");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File target = new File(new File(folder.getPath()), filename);
            target.exists();
            boolean saved = false;
            try (FileOutputStream output = new FileOutputStream(target)) {
                // The image is decoded and re-encoded as JPEG at quality 100 rather than copied
                // byte for byte, so the saved file is a JPEG under the item's original filename.
                // An exception from getBitmap or compress leaves saved false and deletes the
                // target.
                MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri)
                        .compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                output.close();
                saved = true;
                ContentValues values = new ContentValues();
                // Stamps the row with the time of saving, in milliseconds since the epoch, not the
                // source's capture time.
                values.put("datetaken", System.currentTimeMillis());
                values.put("mime_type", "image/jpeg");
                values.put("_data", target.getPath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                if (!saved) target.delete();
            }
            // The image counts as saved once it is encoded, whether or not the media store row
            // was added.
            imageAdapter.listener.onImageResult(!saved, imageAdapter.context.getResources().getString(saved ? R.string.string_text_save : R.string.string_text_save_error));
        }

        if (y.a((Context) this))
            showInterstitialIfLoaded();
    }

    @Override
    public void onDestroy() {
        // After this, presenter.listener is null, so every guarded dispatcher call in this class
        // does nothing.
        super.onDestroy();

        e_2.a(this);
        presenter.listener = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the selection consumed, and anything else goes to
        // super.
        switch (item.getItemId()) {
            case R.id.action_download:
                if (isVideo) {
                    if (presenter.listener != null) {
                        presenter.dispatcher.startVideoSave(presenter);
                    }
                } else {
                    if (presenter.listener != null) {
                        presenter.dispatcher.startImageSave(presenter);
                    }
                }
                return true;
            case R.id.action_reply:
                // Reply does not check presenter.listener and reads the current item straight from
                // the adapter.
                if (isVideo) {
                    VideoMedia media = (VideoMedia) videoAdapter.items.get(viewPager.getCurrentItem());
                    y.reply(videoAdapter.context, media.getUri());
                } else {
                    VideoMedia media = (VideoMedia) imageAdapter.items.get(viewPager.getCurrentItem());
                    y.reply(imageAdapter.context, media.getUri());
                }
                return true;
            case R.id.action_share:
                if (isVideo) {
                    if (presenter.listener != null) {
                        presenter.dispatcher.startVideoShare(presenter);
                    }
                } else {
                    if (presenter.listener != null) {
                        presenter.dispatcher.startImageShare(presenter);
                    }
                }
                return true;
            // The home button finishes with a fade transition, unlike the back key in onKeyDown.
            case android.R.id.home:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.listener != null) {
            presenter.dispatcher.notifyEmpty(presenter);
        }
        loadInterstitial();

        if (y.e(this))
            showRatePrompt();
    }

    /**
     * Each start callback only shows the progress bar, and the matching work method hides it
     * again.
     */
    @Override
    public void startImageShare() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareVideo() {
        // Passes the current video's file and the video adapter's context to y.share.
        progressBar.setVisibility(View.GONE);
        y.share(((VideoMedia) videoAdapter.items.get(viewPager.getCurrentItem())).getFile(), videoAdapter.context);
    }

    /**
     * Consumes every touch event it receives.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws NullPointerException if y() returns null. The layout must be set
        // before initViews, because initViews looks its views up with findViewById.
        Objects.requireNonNull(y()).c(true);

        setContentView(R.layout.activity_gallery);
        initViews();
    }

    /**
     * Every override has an empty body, so ad events cause no action in this activity.
     */
    public void setAdListener() {

        interstitialAd.a(new b.f.b.a.a.b_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }

            @Override
            public void m() {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_gallery, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    /**
     * isError is passed through unchanged, so true shows the ic_bad icon.
     */
    @Override
    public void onImageResult(boolean isError, String message) {
        showMessage(isError, message);
    }

    @Override
    public void onVideoResult(boolean isError, String message) {
        showMessage(isError, message);

    }

    @Override
    public void notifyEmpty() {
        if (y.a((Context) this))
            showInterstitialIfLoaded();
    }

    @Override
    public void startImageSave() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void startVideoSave() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void startVideoShare() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without the fade transition, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On return from the stopped state onRestart runs before onResume, so y.e(this) is checked
     * twice and showRatePrompt can be called from both places.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        if (y.e(this))
            showRatePrompt();


    }
}
