/*
 * Shows one saved status file full screen, as a looping video or as an image, with action bar
 * items for share, reply and delete. onCreate sets the layout and calls setupViews. setupViews
 * reads the file name and type from the launching intent, resolves the file under a fixed folder
 * on external storage, and starts playback or image loading. Interstitial ads are requested in
 * setupViews and again on each resume. They are shown after share, after reply, after a declined
 * delete and on some resumes. The file field set in setupViews is shared by playback, share and
 * reply, while deleteFile rebuilds the path from fileName.
 */
package com.dev.statussaver.options.saved;

import a.b.k.n;
import a.b.k.o;
import a.b.k.y;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import b.b.a.c_2;
import b.b.a.j;
import b.f.b.a.a.i;

import com.dev.statussaver.R;
import com.jsibbold.zoomage.ZoomageView;

import e.a.a.d_2;
import e.a.a.e_2;

import java.io.File;
import java.util.Objects;

public class SavedGalleryActivity extends o{

    //**** Views ****
    public ZoomageView storyImage;
    public ImageView playButton;
    public VideoView videoView;

    //**** Ads ****
    public i interstitialAd;

    //**** VARIABLES ****
    public Bundle extras;
    public String fileName;
    public File file;
    public boolean isVideo;

    /**
     * Does anything only once y.b(this) reaches 60. It then builds an e_2 notification from the
     * app name, a string resource and an icon, and attaches its view. It calls y.c(this, false)
     * whether or not a view was attached.
     */
    public final void showTimedPrompt() {
        if(y.b(this) >= 60){
            e_2.b_2 builder = new e_2.b_2();
            builder.a = getResources().getString(R.string.app_name);
            builder.b = getResources().getString(R.string.string_message_load_rewarded_add_finished_time);
            builder.f = R.drawable.ic_bad;
            builder.k = 10000L;
            builder.l = 80;
            e_2 notification = new e_2(this, builder);
            if(notification.a != null){
                ViewGroup decorView = (ViewGroup) notification.b.getWindow().getDecorView();
                ViewGroup content = decorView.findViewById(android.R.id.content);
                e.a.a.a_2 notificationView = notification.a;
                // A view that already has a parent is skipped, since ViewGroup.addView throws
                // IllegalStateException for a child that already has one.
                if(notificationView.getParent() == null){
                    // A j_2 of 80 puts the view inside the content frame; any other value puts it
                    // on the decor view.
                    ViewGroup parent = notificationView.j_2 == 80 ? content : decorView;
                    //*** Attach the view, or pass it to the one already shown
                    int childCount = parent.getChildCount();
                    boolean passed = false;
                    // Only the first a_2 already in the parent is used: it gets a d_2 holding the
                    // new notification in place of a second view, and the loop stops there.
                    for(int index = 0; index < childCount; index++){
                        View child = parent.getChildAt(index);
                        if(child instanceof e.a.a.a_2){
                            e.a.a.a_2 shown = (e.a.a.a_2) child;
                            shown.a(new d_2(notification, shown.u, parent, notificationView));
                            passed = true;
                            break;
                        }
                    }
                    if(!passed){
                        parent.addView(notificationView);
                    }
                }
            }
            y.c(this, false);
        }
    }

    public void deleteFile(){
        // This folder must match the one in setupViews. The scan broadcast goes out after the
        // delete, and finish() runs even when no file exists.
        File savedFile = new File(new File(Environment.getExternalStorageDirectory() + "/Status Saver for Whatsapp"), this.fileName);
        if(savedFile.exists()){
            savedFile.delete();
            sendBroadcast(
                    new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(savedFile)));
        }
        finish();
    }

    /**
     * Reads interstitialAd.a_5, so interstitialAd must be set first. Each call builds a fresh d_2
     * request, so setupViews and every onResume start a new one.
     */
    public void loadInterstitial(){
        y.b(this, getString(R.string.intersticialId));
        b.f.b.a.a.d_2 request = new b.f.b.a.a.d_2.a_2().a();
        interstitialAd.a_5.a(request.a);
    }

    public void setupViews(){
        // interstitialAd must exist before loadInterstitial runs two lines below.
        interstitialAd = new i(this);
        interstitialAd.a(getResources().getString(R.string.intersticialId));
        loadInterstitial();
        storyImage = findViewById(R.id.imgStory);
        playButton = findViewById(R.id.imgPlay);
        videoView = findViewById(R.id.videoStory);
        //*** Get File Path
        extras = getIntent().getExtras();
        // Without extras, isVideo stays false and fileName stays null, and the File constructor
        // below then throws NullPointerException. The launching intent must carry "name".
        if(extras != null){
            isVideo = extras.getBoolean("isVideo");
            fileName = extras.getString("name");
        }
        File savedFile = new File(new File(Environment.getExternalStorageDirectory() + "/Status Saver for Whatsapp"), fileName);
        // file stays null when the name holds a separator. For example, "x/clip.mp4" has getName()
        // "clip.mp4". The viewer then shows no source, and share and reply send nothing.
        file = savedFile.getName().equals(fileName) ? savedFile : null;
        if(isVideo){
            storyImage.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            if(file != null){
                MediaController mediaController = new MediaController(SavedGalleryActivity.this);
                videoView.stopPlayback();
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.fromFile(file));
                // The prepared listener starts playback and shows the controller. The completion
                // listener reloads the same URI and starts again, so the video loops until it is
                // stopped.
                videoView.setOnPreparedListener(mp -> {
                    mp.start();
                    mediaController.show();
                });
                videoView.setOnCompletionListener(mp -> {
                    videoView.requestFocus();
                    videoView.setVideoURI(Uri.fromFile(file));
                    videoView.start();
                });
            }
        }else{
            storyImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            if(file != null){
                // Each option goes through its own b.b.a.s.e_2 into imageRequest.a, and the
                // request is bound to storyImage only after all four. A new b_2 holding the
                // current time is built on every load.
                j<Drawable> imageRequest = c_2.c(this).a(this).a(Uri.fromFile(file));
                imageRequest.a(new b.b.a.s.e_2().a(new b.b.a.t.b_2(System.currentTimeMillis())));
                imageRequest.a(new b.b.a.s.e_2().a(b.b.a.o.n.j.a));
                imageRequest.a(new b.b.a.s.e_2().a(true));
                imageRequest.a(new b.b.a.s.e_2().b(R.drawable.ic_launcher).a(R.drawable.ic_launcher));
                imageRequest.a(storyImage);
            }
        }
        setAdListener();
    }

    public void showDeleteDialog(){
        n.a_2 builder = new n.a_2(SavedGalleryActivity.this, R.style.alertDialog);
        builder.a_5.f = getResources().getString(R.string.string_textview_delete_question);
        builder.a_5.r = false;
        // Declining shows the interstitial and keeps the activity open; confirming calls
        // deleteFile, which ends the activity.
        builder.a(getResources().getString(R.string.string_text_delete_not),
                (dialog, which) -> showInterstitial());
        builder.b(getResources().getString(R.string.string_text_delete_yes),
                (dialog, which) -> deleteFile());
        builder.b();
    }

    /**
     * Shows the ad only when interstitialAd.a() returns true; otherwise the call does nothing.
     */
    public void showInterstitial(){
        if(interstitialAd.a())
            interstitialAd.a_5.c();
    }

    public void setAdListener(){
        interstitialAd.a(new b.f.b.a.a.b_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void e() {
            }

            @Override
            public void m() {
            }

            @Override
            public void d() {
            }

            @Override
            public void c() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException, before any layout is set, if y() returns null. The layout
        // must be set before setupViews, whose findViewById calls need it.
        Objects.requireNonNull(y()).c(true);
        setContentView(R.layout.activity_saved_gallery);
        setupViews();
    }

    public void replyToStatus(){
        // The file check guards only the send: the interstitial is still tried when file is null.
        if(file != null)
            y.reply(this, Uri.fromFile(file));
        showInterstitial();
    }

    public void shareStatus(){
        // Same pattern as replyToStatus: no share without a file, but the interstitial is still
        // tried.
        if(file != null)
            y.share(file, this);
        showInterstitial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_gallery_saved, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        e_2.a(this);
        // The video is stopped only while it is playing; a paused or never-started view is left as
        // is.
        if(videoView.isPlaying()){
            videoView.pause();
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops playback and finishes, and the event still reaches super, whose result is
        // returned.
        if((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(videoView.isPlaying()){
                videoView.pause();
                videoView.stopPlayback();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home leaves the same way as back but with a fade, which overridePendingTransition
            // must set right after finish().
            case android.R.id.home:
                if(videoView.isPlaying()){
                    videoView.pause();
                    videoView.stopPlayback();
                }
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return true;
            case R.id.action_share:
                shareStatus();
                return true;
            case R.id.action_reply:
                replyToStatus();
                return true;
            case R.id.action_delete:
                showDeleteDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Android calls onResume after onRestart, so on return both run the y.e check and
        // showTimedPrompt can be reached twice.
        if(y.e(this)){
            showTimedPrompt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request goes out before showInterstitial, which shows the ad only if
        // interstitialAd.a() already returns true.
        loadInterstitial();
        if(y.a((Context) this)){
            showInterstitial();
        }
        if(y.e(this)){
            showTimedPrompt();
        }
    }
}
