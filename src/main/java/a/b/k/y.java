package a.b.k;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;

import app.rating.SavedMedia;
import app.rating.VideoMedia;

import b.f.b.a.h.a.bf;

import com.dev.statussaver.R;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's helper, all static: the status and saved folders, sharing, the store page and the
 * preferences that the ad-free plan and the reward period are kept in.
 */
public class y {
    private static final String STATUSES_FOLDER = "/WhatsApp/Media/.Statuses";
    private static final String SAVED_FOLDER = "/Status Saver for Whatsapp";
    private static bf rewardedAd;

    private static File folder(String name) {
        return new File(Environment.getExternalStorageDirectory() + name);
    }

    /**
     * The files of a folder, newest first; a missing folder gives none.
     */
    private static File[] newestFirst(File folder) {
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        return files;
    }

    private static ArrayList<Object> statuses(String... endings) {
        ArrayList<Object> items = new ArrayList<>();
        for (File file : newestFirst(folder(STATUSES_FOLDER))) {
            String name = file.getName().toLowerCase();
            for (String ending : endings) {
                if (name.endsWith(ending)) {
                    items.add(new VideoMedia(items.size(), file));
                    break;
                }
            }
        }
        return items;
    }

    /**
     * Every file of the saved folder.
     */
    public static ArrayList<Object> savedFiles() {
        ArrayList<Object> items = new ArrayList<>();
        for (File file : newestFirst(folder(SAVED_FOLDER))) {
            items.add(new SavedMedia(file));
        }
        return items;
    }

    /**
     * The status images.
     */
    public static ArrayList<Object> statusImages() {
        return statuses(".jpg", ".jpeg", ".png");
    }

    /**
     * The status videos.
     */
    public static ArrayList<Object> statusVideos() {
        return statuses(".mp4");
    }

    /**
     * A file of that name already stands in the saved folder.
     */
    public static boolean isSaved(String filename) {
        return new File(folder(SAVED_FOLDER), filename).exists();
    }

    public static String capitalize(String word) {
        if (word == null || word.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }

    /**
     * Replies to a status: sends the media to WhatsApp.
     */
    public static void reply(Context context, Uri uri) {
        context.startActivity(send(uri).setPackage("com.whatsapp"));
    }

    /**
     * Shares a file through a chooser.
     */
    public static void share(File file, Context context) {
        context.startActivity(Intent.createChooser(send(Uri.fromFile(file)), context.getString(R.string.app_name)));
    }

    /**
     * An ACTION_SEND of that media file, typed video for .mp4 and image otherwise.
     */
    private static Intent send(Uri uri) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(String.valueOf(uri).toLowerCase().endsWith(".mp4") ? "video/*" : "image/*");
        return intent;
    }

    /**
     * Opens this app's store page, or its web page when no store app is there.
     */
    public static void openStorePage(Context context) {
        String id = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * Shares the app's own text through a chooser.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.mainUri));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    private static SharedPreferences preferences(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Sets whether the ad-free plan is purchased.
     */
    public static void a(Context context, boolean purchased) {
        preferences(context, "purchase").edit().putBoolean("purchased", purchased).apply();
    }

    public static boolean c(Context context) {
        return preferences(context, "purchase").getBoolean("purchased", false);
    }

    /**
     * Sets whether a payment is pending.
     */
    public static void b(Context context, boolean pending) {
        preferences(context, "pendingPayment").edit()
                .putBoolean(context.getString(R.string.key_pendingPayment), pending).apply();
    }

    public static boolean d(Context context) {
        return preferences(context, "pendingPayment").getBoolean(context.getString(R.string.key_pendingPayment), false);
    }

    /**
     * Sets whether a reward period is running.
     */
    public static void c(Context context, boolean running) {
        preferences(context, "reward").edit().putBoolean("running", running).apply();
    }

    public static boolean e(Context context) {
        return preferences(context, "reward").getBoolean("running", false);
    }

    /**
     * Sets whether a rewarded ad is loaded.
     */
    public static void d(Context context, boolean loaded) {
        preferences(context, "loaded").edit().putBoolean(context.getString(R.string.key_isLoaded), loaded).apply();
    }

    /**
     * Keeps the purchase token.
     */
    public static void c(Context context, String token) {
        preferences(context, "purchase").edit().putString("token", token).apply();
    }

    /**
     * Seconds since the time stored when the reward was granted; 0 when none is stored.
     */
    public static long b(Context context) {
        String stored = preferences(context, "seconds").getString(context.getString(R.string.key_second), null);
        if (stored == null) {
            return 0L;
        }
        return Seconds.secondsBetween(DateTime.parse(stored), new DateTime()).getSeconds();
    }

    /**
     * Ads may show: the plan is not purchased and no reward period runs.
     */
    public static boolean a(Context context) {
        return !c(context) && !e(context);
    }

    /**
     * The rewarded ad, one instance for the whole app.
     */
    public static b.f.b.a.a.t.b_2 f(Context context) {
        if (rewardedAd == null) {
            rewardedAd = new bf(context.getApplicationContext());
        }
        return rewardedAd;
    }

    /**
     * Starts the ads with the app's unit id; the ad stand-in needs nothing more.
     */
    public static void b(Context context, String unitId) {
    }
}
