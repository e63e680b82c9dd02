/*
 * Builds an about dialog whose layout holds a spinning launcher icon and four image buttons:
 * close, rate, more and share. The view-building method a inflates the layout, keeps the views in
 * public fields, starts the rotation animation and wires each button. Close reports to the
 * AboutDialogListener given to the constructor, rate and share hand the root view's context to
 * helpers on y, and more opens a developer page. The listener must be set before close is tapped,
 * since its lambda calls it without a null check.
 */
package app.dialog;

import a.b.k.y;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dev.statussaver.R;

public class AboutDialog extends a.l.a.c_2 {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_view_about, container, false);
        ImageView launcherIcon = this.rootView.findViewById(R.id.imgLauncher);
        this.closeButton = this.rootView.findViewById(R.id.imgClose);
        this.rateButton = this.rootView.findViewById(R.id.imgRate);
        this.moreButton = this.rootView.findViewById(R.id.imgMore);
        this.shareButton = this.rootView.findViewById(R.id.imgShare);
        // The animation is loaded from the inflated root view's context, so this must come after
        // the inflate above.
        Animation animation = AnimationUtils.loadAnimation(this.rootView.getContext(), R.anim.rotation);
        launcherIcon.startAnimation(animation);
        this.closeButton.setOnClickListener(view -> listener.onClose());
        this.rateButton.setOnClickListener(view -> y.openStorePage(rootView.getContext()));
        // More first tries the market URI in any app that can handle it. If no activity matches,
        // startActivity throws ActivityNotFoundException and the same page is opened from its web
        // URL instead.
        this.moreButton.setOnClickListener(view -> {
            Context context = rootView.getContext();
            String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
            Uri uri = Uri.parse("market://developer?id=Example+Developer");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the opened screen off the back stack once the user leaves it.
            // NEW_TASK together with MULTIPLE_TASK starts it in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                // no store app installed, open the store page in a browser instead
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        this.shareButton.setOnClickListener(view -> y.shareApp(rootView.getContext()));
        return this.rootView;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        a(0, R.style.DialogStyle);
    }

    public AboutDialog(AboutDialog.AboutDialogListener listener) {this.listener = listener;}

    public AboutDialog.AboutDialogListener listener;
    public ImageView closeButton;
    public ImageView rateButton;
    public ImageView moreButton;
    public ImageView shareButton;
    public View rootView;

    public interface AboutDialogListener { void onClose(); }
}
