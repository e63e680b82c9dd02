/*
 * After a 2 ms delay on the calling thread's Handler, builds a click-to-chat URI, restores the
 * fragment's button and starts an ACTION_VIEW intent for that URI. It skips all of this if the
 * request's view was cleared.
 */
package app.ui.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

public class WhatsAppLauncher {

    public interface Request {}

    public void launchChat(final Request request, final String countryCode, final String number) {
        new Handler().postDelayed(() -> {
            PhoneView view = ((FragmentRequest) request).view;
            if (view != null) {
                // WhatsApp click-to-chat link for the full international number
                String uri = "https://api.whatsapp.com/send?phone=" + countryCode + number;
                PhoneFragment fragment = (PhoneFragment) view;

                fragment.progressBar.setVisibility(View.GONE);
                fragment.sendButton.setVisibility(View.VISIBLE);

                Context context = fragment.rootView.getContext();
                Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW);
                intentWhatsApp.setData(Uri.parse(uri));
                context.startActivity(intentWhatsApp);
            }
        }, 2);
    }

}
