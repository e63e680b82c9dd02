/*
 * Holds the launcher and the phone fragment so a delayed launch can check that the view still
 * exists.
 */
package app.ui.whatsapp;

public class FragmentRequest implements WhatsAppLauncher.Request {

    public WhatsAppLauncher launcher;
    public PhoneView view;

    public FragmentRequest(WhatsAppLauncher launcher, PhoneView view) {
        this.launcher = launcher;
        this.view = view;
    }

}
