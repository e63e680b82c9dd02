/*
 * Reads a country code and phone number and opens a chat for them. The button handler checks the
 * number. Empty input builds an e_2 alert from a bottom-gravity builder and places its view.
 * Otherwise the handler passes the request, the code with its plus sign and the raw number to
 * WhatsAppLauncher, and swaps the button for the progress bar until the launcher swaps them back.
 * x passes g() to e_2.a.
 */
package app.ui.whatsapp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dev.statussaver.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import e.a.a.a_2;
import e.a.a.d_2;
import e.a.a.e_2;
import e.a.a.f;

public class PhoneFragment extends Fragment implements PhoneView {

    public View rootView;

    public CountryCodePicker countryPicker;
    public EditText phoneInput;
    public ProgressBar progressBar;
    public MaterialButton sendButton;

    public FragmentRequest request;

    @Override
    public void a(Bundle savedInstanceState) {
        G = true;
    }

    @Override
    public void x() {
        G = true;
        e.a.a.e_2.a(g());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);

        request = new FragmentRequest(new WhatsAppLauncher(), this);

        progressBar = rootView.findViewById(R.id.progressBar);
        countryPicker = rootView.findViewById(R.id.ccp);
        phoneInput = rootView.findViewById(R.id.edtNumber);
        sendButton = rootView.findViewById(R.id.btnOk);

        sendButton.setOnClickListener(v -> {
            // Only emptiness is checked; any non-empty text, spaces included, goes to the launcher
            // as typed.
            if (phoneInput.getText().toString().isEmpty()) {
                String message = v.getResources().getString(R.string.string_hint_text_phone_validation);

                a.l.a.e_2 activity = g();
                e_2.b_2 builder = new e_2.b_2();
                builder.a = r().getString(R.string.app_name);
                builder.b = message;
                builder.f = R.drawable.ic_bad;
                builder.l = Gravity.BOTTOM;
                e_2 alert = new e_2(activity, builder);

                // Nothing is shown if the alert has no view in a, or if that view already has a
                // parent.
                if (alert.a != null) {
                    ViewGroup decorView = ((ViewGroup) alert.b.getWindow().getDecorView());
                    ViewGroup contentView = decorView.findViewById(android.R.id.content);
                    ViewGroup target;
                    if ((alert.a.getParent() == null)) {
                        // Bottom alerts go into the content view, others into the decor view
                        target = alert.a.j_2 == Gravity.BOTTOM ? contentView : decorView;

                        a_2 bannerView = alert.a;

                        if (bannerView.getParent() == null) {
                            // Only the first a_2 child found matters: its a method gets a d_2
                            // built from the alert, that child's u listener, the target and the
                            // new view, and the handler returns without adding anything.
                            int childCount = target.getChildCount();

                            for (int i = 0; i < childCount; i++)
                            {
                                View child = target.getChildAt(i);
                                if (child instanceof a_2) {
                                    final a_2 notification = (a_2) child;
                                    final f hideListener = notification.u;
                                    notification.a(new d_2(alert, hideListener, target, bannerView));
                                    return;
                                }
                            }

                            // Reached only when target holds no a_2 child, so this path adds at
                            // most one such view per target.
                            target.addView(bannerView);
                        }
                    }
                }
            } else {
                if (request.view != null) {
                    request.launcher.launchChat(request,
                            countryPicker.getSelectedCountryCodeWithPlus(),
                            phoneInput.getText().toString());

                    // The progress bar shows and the button hides after the launch is scheduled;
                    // the launcher reverses this when its delayed step runs.
                    PhoneFragment fragment = (PhoneFragment) request.view;
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    fragment.sendButton.setVisibility(View.GONE);
                }
            }
        });

        return rootView;
    }

}
