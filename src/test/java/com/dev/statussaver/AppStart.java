package com.dev.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.statussaver.main.MainActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app for a test as Android does: storage granted, the manifest's provider created,
 * then the main screen (or another activity) launched and its posted work run. Reads the screen
 * as the user sees it: the views not hidden, their texts.
 */
public final class AppStart {

    public static File statuses() {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        return folder;
    }

    public static File saved() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Status Saver for Whatsapp");
        folder.mkdirs();
        return folder;
    }

    /** Writes a file with the given bytes and modification time (newer files list first). */
    public static File write(File folder, String name, byte[] bytes, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        file.setLastModified(modified);
        return file;
    }

    public static MainActivity main() {
        return launch(MainActivity.class, null);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dev.statussaver.firebaseinitprovider");
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity is shown again, as when the screen above it closes: it pauses and resumes,
        its fragments with it, and its posted work runs. */
    public static void back(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle();
    }

    /** Runs the main looper's work that is due within the next 100 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The views of that type under root that are not hidden, depth first. */
    public static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (type.isInstance(root)) {
                found.add(type.cast(root));
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts shown under root (labels, buttons), in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The first shown view under root that reads that text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : shown(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The alert banners shown in the activity's window. */
    public static List<e.a.a.a_2> banners(Activity activity) {
        return shown(activity.getWindow().getDecorView(), e.a.a.a_2.class);
    }
}
