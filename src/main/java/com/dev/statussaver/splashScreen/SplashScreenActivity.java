/*
 * Shows a rotating logo, then opens MainActivity and finishes once the hide callback fires. A
 * HideTask made in setupViews ties this activity, as a Visibility, to a DelayedHider. Each
 * onResume asks the hider to schedule the hide while presenter.visibility is set, and onDestroy
 * clears it.
 */
package com.dev.statussaver.splashScreen;

import a.b.k.o;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.hide.DelayedHider;
import app.hide.HideTask;
import app.hide.Visibility;

import com.dev.statussaver.R;
import com.dev.statussaver.main.MainActivity;

public class SplashScreenActivity extends o implements Visibility {

    //**** View ****
    public ImageView logoView;

    //**** Arch ****
    public HideTask presenter;

    @Override
    public void show() {}

    /**
     * Replaces the splash with MainActivity; finish() keeps the splash out of the back stack.
     */
    @Override
    public void hide() {
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // onResume starts the hider only while presenter.visibility is non-null, so clearing it
        // stops any later start.
        presenter.visibility = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to the splash asks for another scheduled hide.
        if (presenter.visibility != null) {
            presenter.hider.scheduleHide(presenter);
        }
        super.onResume();
    }

    public void setupViews(){
        // Built in onCreate, so presenter exists before the first onResume reads it.
        presenter = new HideTask(this, new DelayedHider());
        logoView = findViewById(R.id.imgLauncher);
        logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        setupViews();
    }

}
