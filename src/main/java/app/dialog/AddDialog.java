/*
 * Builds a dialog that offers a rewarded option and a purchase option beside a close icon, over a
 * constraint layout whose background is an animated drawable. Each choice ends in
 * AddDialogListener.onAdChosen, after the background animation is stopped: 0 for close, 1 for
 * rewarded and 2 for purchase. Both options first check connectivity through NetworkChecker and
 * show an error alert when offline. Each is also blocked with a toast when its own y flag is set.
 * updateAdVisibility shows or hides both options together, based on y.c for the context.
 */
package app.dialog;

import a.b.k.y;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NetworkChecker;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dev.statussaver.R;

public class AddDialog extends a.l.a.c_2 {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_view_add, container, false);
        closeButton = rootView.findViewById(R.id.imgClose);
        rewardedButton = rootView.findViewById(R.id.relative);
        purchaseButton = rootView.findViewById(R.id.relative2);
        adLoader = new NetworkChecker(rootView.getContext());
        ConstraintLayout layout = rootView.findViewById(R.id.constraintLayout);
        // The cast needs the layout's background to be an AnimationDrawable. Any other drawable
        // makes it throw ClassCastException.
        backgroundAnimation = (AnimationDrawable) layout.getBackground();
        // This has to run after rewardedButton and purchaseButton are looked up, because it sets
        // their visibility.
        updateAdVisibility();
        // Fade durations are in milliseconds, so each frame change fades out and in over one
        // second.
        backgroundAnimation.setEnterFadeDuration(1000);
        backgroundAnimation.setExitFadeDuration(1000);
        if (backgroundAnimation != null && !backgroundAnimation.isRunning()) {
            backgroundAnimation.start();
        }
        // When y.e is true and y.b returns 2 or more, visibility is recomputed, so the buttons
        // reflect y.c as read at this point.
        if (y.e(rootView.getContext())) {
            if (y.b(rootView.getContext()) >= 2) {
                updateAdVisibility();
            }
        }
        // Closing needs no connectivity: it stops the animation if it is running and reports
        // choice 0.
        closeButton.setOnClickListener(view -> {
            if (backgroundAnimation != null) {
                if (backgroundAnimation.isRunning()) {
                    backgroundAnimation.stop();
                }
            }
            listener.onAdChosen(0);
        });
        rewardedButton.setOnClickListener(v -> {
            // The checks run in this order. Offline shows the internet alert. Online with y.e true
            // shows a long toast and reports nothing. Otherwise the animation stops and choice 1
            // is reported.
            if (adLoader.isConnected()) {
                if (y.e(rootView.getContext())) {
                    String msg = rootView.getResources().getString(R.string.string_message_load_rewarded_add_busy_plan);
                    Toast.makeText(rootView.getContext(), msg, Toast.LENGTH_LONG).show();
                } else {
                    if (backgroundAnimation != null) {
                        if (backgroundAnimation.isRunning()) {
                            backgroundAnimation.stop();
                        }
                    }
                    listener.onAdChosen(1);
                }
            } else {
                showInternetError();
            }
        });
        purchaseButton.setOnClickListener(view -> {
            // Same order as the rewarded button, but the blocking flag is y.d and the reported
            // choice is 2.
            if (adLoader.isConnected()) {
                if (y.d(rootView.getContext())) {
                    String msg = rootView.getResources().getString(R.string.string_message_purchase_add_error_pending);
                    Toast.makeText(rootView.getContext(), msg, Toast.LENGTH_LONG).show();
                } else {
                    if (backgroundAnimation != null) {
                        if (backgroundAnimation.isRunning()) {
                            backgroundAnimation.stop();
                        }
                    }
                    listener.onAdChosen(2);
                }
            } else {
                showInternetError();
            }
        });
        return rootView;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        a(0, R.style.DialogStyle);
    }

    public AddDialog(AddDialogListener listener) {this.listener = listener;}

    /**
     * Shows an error-type SweetAlertDialog, titled with the app name and carrying the internet
     * error text.
     */
    public final void showInternetError() {
        new SweetAlertDialog(rootView.getContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(rootView.getResources().getString(R.string.app_name))
                .setContentText(rootView.getResources().getString(R.string.string_message_purchase_add_error_internet)).show();
    }

    public AddDialogListener listener;
    public ImageView closeButton;
    public RelativeLayout rewardedButton;
    public RelativeLayout purchaseButton;
    public NetworkChecker adLoader;
    public AnimationDrawable backgroundAnimation;
    public View rootView;

    public final void updateAdVisibility() {
        // The flag lives in private preferences named "loaded", under the key from
        // R.string.key_isLoaded, and reads as false when absent.
        SharedPreferences isLoaded = rootView.getContext().getSharedPreferences("loaded", Context.MODE_PRIVATE);
        String key_isLoaded = rootView.getContext().getString(R.string.key_isLoaded);
        boolean isAdLoaded = isLoaded.getBoolean(key_isLoaded, false);
        // Because of the double negation, y.c returning true sets both buttons to GONE and false
        // sets both to VISIBLE.
        boolean isAppHasNotPurchasedAddFreePlan = !y.c(rootView.getContext());
        rewardedButton.setVisibility(!isAppHasNotPurchasedAddFreePlan ? View.GONE : View.VISIBLE);
        purchaseButton.setVisibility(!isAppHasNotPurchasedAddFreePlan ? View.GONE : View.VISIBLE);
    }

    public interface AddDialogListener {public abstract void onAdChosen(int x);}
}
