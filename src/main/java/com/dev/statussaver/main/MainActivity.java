package com.dev.statussaver.main;

import a.b.k.o;
import a.b.k.y;
import a.l.a.c_2;
import a.l.a.r;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import app.controller.ActionDispatcher;
import app.controller.ActionForwarder;
import app.controller.ActionPresenter;
import app.controller.ResultView;
import app.controller.StatusForwarder;
import app.dialog.AboutDialog;
import app.dialog.AddDialog;
import app.dialog.RateDialog;
import app.rating.RatingInfo;
import app.form.FormFragment;
import app.gallery2.GalleryFragment;
import app.ui.saved.SavedFragment;
import app.ui.gallery.VideoFragment;
import app.ui.whatsapp.PhoneFragment;
import app.ui.NetworkChecker;

import b.a.a.a.f;
import b.a.a.a.l;
import b.a.a.a.m;
import b.a.a.a.n;
import b.a.a.a.p;
import b.a.a.a.q;
import b.a.a.a.t;
import b.a.a.a.u;
import b.a.a.a.v;
import b.a.a.a.w;
import b.a.a.a.x;
import b.f.b.a.a.i;
import b.f.b.a.h.a.bf;
import b.f.b.a.h.a.ye;
import b.f.c.g.e_2;
import b.f.c.g.h;
import b.f.c.g.s.k;
import b.f.c.g.s.o0;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.billingclient.api.ProxyBillingActivity;
import com.dev.statussaver.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.leinardi.android.speeddial.SpeedDialView;

import e.a.a.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.DateTime;

/**
 * Besides the ResultView callbacks, it implements w through a(p, List<t>), the handler for
 * purchase results below; startBillingConnection passes this activity twice to the f constructor.
 */
public class MainActivity extends o implements  ResultView,w {

    /**
     * All five fragments are created once with the activity and stay final, so setupFragments and
     * the tab listener always work on the same instances; setupFragments gives them the tags "1"
     * to "5" in declaration order of the adds.
     */
    public final Fragment imageFragment = new GalleryFragment();
    public final Fragment videoFragment = new VideoFragment();
    public final Fragment messageFragment = new PhoneFragment();
    public final Fragment infoFragment = new FormFragment();
    public final Fragment savedFragment = new SavedFragment();
    /**
     * Taken from t() while the fields are initialised, before onCreate runs; setupFragments and
     * the bottom-navigation listener use this value, while the speed-dial listener and
     * onOptionsItemSelected call t() again.
     */
    public final a.l.a.j fragmentManager = t();
    /**
     * Created in initComponents before loadAds runs, because loadAds and showInterstitialAd
     * dereference it directly.
     */
    public i interstitialAd;
    /**
     * Set each time the speed dial or the options menu opens an AboutDialog, RateDialog or
     * AddDialog. showContent, showEmptyState, showPage and showMessage call a(false, false) on it
     * with no null check, so they depend on one of those dialogs having been opened first.
     */
    public c_2 activeDialog;
    public SpeedDialView speedDial;
    public MenuItem addMenuItem;
    public BottomNavigationView bottomNavigation;
    /**
     * Starts as imageFragment, the only fragment that setupFragments adds without the extra
     * a(fragment) call; every tab switch passes this value to a(...) and then replaces it with the
     * newly selected fragment.
     */
    public Fragment currentFragment = imageFragment;
    /**
     * Reassigned from y.f(this) by showRewardedAd, loadAds and loadRewardedAd before each load;
     * onResume, onPause, onDestroy, showInterstitialIfReady and setupListeners cast whichever
     * instance is current to bf.
     */
    public b.f.b.a.a.t.b_2 rewardedAd;
    /**
     * Built in initComponents with this activity as its second argument; start() runs on every
     * resume and from the first button of the rate and sticker dialogs, and onDestroy clears its
     * view field.
     */
    public ActionPresenter rateHelper;
    /*Firebase*/
    public e_2 opinionsRef;
    /**
     * Consulted inside the billing listener to choose between the asynchronous purchase-history
     * query and the blocking one.
     */
    public NetworkChecker sessionHelper;
    /**
     * Replaced by a new f on every call to startBillingConnection, that is on every onResume; all
     * billing code in this class casts it to f.
     */
    public b.a.a.a.b_2 billingClient;
    /**
     * Holds the product entry whose productId equals R.string.productPurchaseId, stored by
     * onSkuDetailsQueried; it stays null until a details query succeeds, and showPage(2) reads it
     * to build the buy request.
     */
    public x pendingPurchase;
    /**
     * Set true in the rewarded listener's a(ye) and false in J() and b(int).
     */
    public boolean rewardGranted;

    /**
     * Used as the callback for the requests sent from the billing connection listener for each
     * matching purchase; the result and token are ignored.
     */
    public static void onAcknowledged(p billingResult, String purchaseToken) {
    }

    /**
     * Acts only above API 22. If either storage permission is missing, both are requested together
     * with request code 1, which onRequestPermissionsResult checks for.
     */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {

                String[] permissionList = new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                };

                boolean allPermissionsGranted = true;
                // LOLLIPOP_MR1 is API 22 and M is API 23, so once the outer check passes this one
                // always does too, and the SDK test inside the loop is always false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
                    for (String permission : permissionList) {
                        // A permission counts as held when the call returns
                        // PackageManager.PERMISSION_GRANTED; the first one that does not stops the
                        // scan and marks the set incomplete.
                        boolean hasPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (a.i.e.a_2.a(this, permission) == PackageManager.PERMISSION_GRANTED);
                        if (!hasPermission) {
                            allPermissionsGranted = false;
                            break;
                        }
                    }
                }
                if (!allPermissionsGranted) {
                    // The request code 1 must match the check in onRequestPermissionsResult, or
                    // the retry dialog there is never shown.
                    a.i.d.a_2.a(this, permissionList,1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only when y.b(this) returns 60 or more. It posts an alert with the ic_bad icon, creates
     * and loads a fresh rewarded ad, and finally calls y.c(this, false), whereas showRewardSuccess
     * calls it with true. onResume and onRestart call it only when y.e(this) is true.
     */
    public final void showRewardedAd() {
        if (y.b(this)>=60L) {
            e.a.a.e_2.b_2 builder = new e.a.a.e_2.b_2();
            builder.a = getResources().getString(R.string.app_name);
            builder.b = getResources().getString(R.string.string_message_load_rewarded_add_finished_time);
            builder.f = R.drawable.ic_bad;
            builder.k = 5000L;
            builder.l = 80;
            e.a.a.e_2 alert = new e.a.a.e_2(this, builder);
            // When alert.a is null no alert is attached, but the rewarded ad below is still loaded
            // and the flag still reset.
            if (alert.a != null) {
                ViewGroup decorView = (ViewGroup) alert.b.getWindow().getDecorView();
                ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                // An alert view that already has a parent is left alone. When j_2 equals 80, the
                // value showMessage writes as Gravity.BOTTOM, the alert goes into the content view
                // instead of the whole decor view.
                if (alert.a.getParent() == null) {
                    if (alert.a.j_2 == 80) {
                        decorView = contentView;
                    }
                    e.a.a.a_2 alertView = alert.a;
                    if (alertView.getParent() == null) {
                        // Scans the container's children in order. If none is an e.a.a.a_2, the
                        // new view is appended at the end; at the first one found, the new view is
                        // passed to that view's a(...) inside a d_2 along with the alert, its
                        // listener and the container, instead of being added here, and the scan
                        // stops.
                        int childCount = decorView.getChildCount();
                        int childIndex = 0;
                        while (true) {
                            if (childIndex >= childCount) {
                                decorView.addView(alertView);
                                break;
                            }
                            View childAt = decorView.getChildAt(childIndex);
                            if (childAt instanceof e.a.a.a_2) {
                                e.a.a.a_2 shownAlert = (e.a.a.a_2) childAt;
                                e.a.a.f shownListener = shownAlert.u;
                                shownAlert.a(new d_2(alert, shownListener, decorView, alertView));
                                break;
                            }
                            childIndex++;
                        }
                    }
                }
            }

            // The same three steps as loadRewardedAd, repeated here so the reload happens right
            // after the alert.
            rewardedAd = y.f(this);
            b.f.b.a.a.t.b_2 ad = rewardedAd;
            String adUnitId = getString(R.string.rewardedAddlId);
            b.f.b.a.a.d_2 adRequest = new b.f.b.a.a.d_2.a_2().a();
            ((bf) ad).a(adUnitId, adRequest);
            // Runs after the reload request is sent, and only when the threshold above was met.
            y.c(this, false);
        }
    }

    /**
     * Sends an interstitial load and a rewarded load on every call, which happens from
     * initComponents, onResume and every bottom-tab selection. interstitialAd must already exist,
     * which is why initComponents assigns it before calling this.
     */
    public void loadAds() {
        y.b(this, getString(R.string.intersticialId) );
        b.f.b.a.a.d_2 interstitialRequest = new b.f.b.a.a.d_2.a_2().a();
        // The request object's a field goes to the interstitial's a_5 member, not the request
        // itself.
        interstitialAd.a_5.a(interstitialRequest.a);
        rewardedAd = y.f(this);
        b.f.b.a.a.t.b_2 ad = rewardedAd;
        String adUnitId = getString(R.string.rewardedAddlId);
        b.f.b.a.a.d_2 rewardedRequest = new b.f.b.a.a.d_2.a_2().a();
        ((bf) ad).a(adUnitId, rewardedRequest);
    }

    /**
     * Called only from onCreate, after setContentView, because the findViewById calls below need
     * the inflated layout.
     */
    public void initComponents() {
        rateHelper = new ActionPresenter(new ActionDispatcher(), this);
        FirebaseApp instance = FirebaseApp.getInstance();
        // A missing default FirebaseApp stops startup with b.f.c.g.c_2 before any view or ad is
        // set up.
        if (instance == null) {
            throw new b.f.c.g.c_2("You must call FirebaseApp.initialize() first.");
        }
        h db = h.a(instance, instance.d().c);
            /*Utilidades Internet*/
        sessionHelper = new NetworkChecker(this);
        // OPINIONS
        db.a();
        b.f.c.g.s.u0.o.b("Opinions");
        k opinionsPath = new k("Opinions");
        // showMessage derives a key from this reference and writes each submitted RatingInfo under
        // opinionsRef.a(key).
        opinionsRef = new e_2(db.c, opinionsPath);

        interstitialAd = new i(this);
        // The same interstitial id string is passed again through y.b in every loadAds call.
        interstitialAd.a(getResources().getString(R.string.intersticialId));

        bottomNavigation = findViewById(R.id.bottom_navigation);
        speedDial = findViewById(R.id.speedDial);

        // The add action is offered only while y.c(this) is false; onCreateOptionsMenu shows or
        // hides action_add on the same test, so the speed dial and the toolbar agree.
        if (!y.c(this)) {
            // Each item is built from an action id and an icon, then given a label and three
            // colours before speedDial.a(...) adds it; the order of these calls is the order the
            // items are added, and the ids are the ones setupListeners dispatches on.
            b.j.a.a.i.b_2 addItem = new b.j.a.a.i.b_2(R.id.action_change_add, R.drawable.ic_noadds);
            addItem.e = getString(R.string.string_text_adds);
            addItem.d = getResources().getColor(android.R.color.white);
            addItem.i = getResources().getColor(android.R.color.white);
            addItem.h = getResources().getColor(R.color.colorPrimaryDark);
            speedDial.a(addItem.a());
        }
        b.j.a.a.i.b_2 rateItem = new b.j.a.a.i.b_2(R.id.action_change_list, R.drawable.ic_valorate);
        rateItem.e = getString(R.string.string_text_rate);
        rateItem.d = getResources().getColor(android.R.color.white);
        rateItem.i = getResources().getColor(android.R.color.white);
        rateItem.h = getResources().getColor(R.color.colorPrimaryDark);
        speedDial.a(rateItem.a());
        b.j.a.a.i.b_2 opinionItem = new b.j.a.a.i.b_2(R.id.action_change_opinion, R.drawable.ic_happy);
        opinionItem.e = getString(R.string.string_menu_option2);
        opinionItem.d = getResources().getColor(android.R.color.white);
        opinionItem.i = getResources().getColor(android.R.color.white);
        opinionItem.h = getResources().getColor(R.color.colorPrimaryDark);
        speedDial.a(opinionItem.a());
        b.j.a.a.i.b_2 informationItem = new b.j.a.a.i.b_2(R.id.action_change_information, R.drawable.ic_info_light);
        informationItem.e = getString(R.string.string_menu_option1);
        informationItem.d = getResources().getColor(android.R.color.white);
        informationItem.i = getResources().getColor(android.R.color.white);
        informationItem.h = getResources().getColor(R.color.colorPrimaryDark);
        speedDial.a(informationItem.a());
        // The sticker item uses the same ic_happy icon as the opinion item; only its id and label
        // differ.
        b.j.a.a.i.b_2 stickerItem = new b.j.a.a.i.b_2(R.id.action_change_sticker, R.drawable.ic_happy);
        stickerItem.e = getString(R.string.string_menu_option4);
        stickerItem.d = getResources().getColor(android.R.color.white);
        stickerItem.i = getResources().getColor(android.R.color.white);
        stickerItem.h = getResources().getColor(R.color.colorPrimaryDark);
        speedDial.a(stickerItem.a());

        // loadAds must precede setupListeners, which casts rewardedAd to bf and would fail on
        // null; setupFragments also runs before the tab listener is attached, so every tab switch
        // finds its fragment already added.
        loadAds();
        requestStoragePermissions();
        setupFragments();
        setupListeners();

    }

    /**
     * Each fragment is added to R.id.frame_container in its own transaction with a tag from "1" to
     * "5". Every one except imageFragment also goes through a(fragment), the same call the tab
     * listener makes on currentFragment before c(...) on the fragment it selects.
     */
    public void setupFragments() {
        r imageTransaction = fragmentManager.a();
        imageTransaction.a(R.id.frame_container, imageFragment, "1", 1);
        imageTransaction.a();

        r videoTransaction = fragmentManager.a();
        videoTransaction.a(R.id.frame_container, videoFragment, "2", 1);
        videoTransaction.a(videoFragment);
        videoTransaction.a();

        r savedTransaction = fragmentManager.a();
        savedTransaction.a(R.id.frame_container, savedFragment, "3", 1);
        savedTransaction.a(savedFragment);
        savedTransaction.a();

        r messageTransaction = fragmentManager.a();
        messageTransaction.a(R.id.frame_container, messageFragment, "4", 1);
        messageTransaction.a(messageFragment);
        messageTransaction.a();

        r infoTransaction = fragmentManager.a();
        infoTransaction.a(R.id.frame_container, infoFragment, "5", 1);
        infoTransaction.a(infoFragment);
        infoTransaction.a();
    }

    /**
     * Creates a new client, defines the listener for the connection result, then starts the
     * connection inline. A client that is already ready calls the listener at once with q.k; state
     * 1 and state 3, described by their log messages as connecting and closed, call it with q.c
     * and q.l. Otherwise it sets state 1, registers the PURCHASES_UPDATED receiver and binds to
     * the store's billing service, and if binding cannot start it resets state to 0 and reports
     * q.b_4.
     */
    public void startBillingConnection() {
        billingClient = new f(this, 0, 0, true, this);
        final n listener = new n() {
            public void a(p billingResult) {
                // Work continues only for response code 0. The purchase lookup below additionally
                // needs the "pendingPayment" preference to be false under key_pendingPayment,
                // y.c(this) to be false and the client to be ready; the details query further down
                // needs only the ready client.
                if (billingResult.a == 0) {
                    // The BillingClient is ready. You can query purchases here.
                    // monitorarVerificarCompras
                    if (!getSharedPreferences("pendingPayment", MODE_PRIVATE).getBoolean(getString(R.string.key_pendingPayment), false)) {
                        if (!y.c(MainActivity.this)) {
                            if (billingClient.a()) {
                                // When online, the history query runs asynchronously with a 30000
                                // timeout and timeoutTask as the fallback, and results go to
                                // onPurchaseHistoryQueried. If the client reports it is not ready,
                                // or the dispatch returns a null future, the listener is called
                                // right away with q.l or appCompatActivity.b() and a null list.
                                if (sessionHelper.isConnected()) {
                                    v purchasesResultListener = (billingResult1, list) -> {
                                        onPurchaseHistoryQueried(billingResult1, list);
                                    };
                                    final f appCompatActivity = (f) billingClient;
                                    if (!appCompatActivity.a()) {
                                        purchasesResultListener.a(q.l, null);
                                    } else {
                                        final b.a.a.a.h historyTask = new b.a.a.a.h(appCompatActivity, "inapp", purchasesResultListener);
                                        final b.a.a.a.i timeoutTask = new b.a.a.a.i(purchasesResultListener);
                                        Future future = appCompatActivity.a(historyTask, 30000L, timeoutTask);
                                        if (future == null) {
                                            purchasesResultListener.a(appCompatActivity.b(), null);
                                        }
                                    }
                                } else {
                                    // When offline, the query runs on the same thread and blocks
                                    // for up to 5000 ms. Timeout or cancellation gives q.m, any
                                    // other exception q.h, and a client that is not ready gives
                                    // q.l; the empty-string branch cannot run because the type is
                                    // the literal "inapp".
                                    f purchasesClient = (f) billingClient;
                                    t.a_2 addHistoryInventory;
                                    if (!purchasesClient.a()) {
                                        addHistoryInventory = new t.a_2(q.l, null);
                                    } else if (TextUtils.isEmpty("inapp")) {
                                        b.a.a.b.a_2.b("BillingClient", "Please provide a valid SKU type.");
                                        addHistoryInventory = new t.a_2(q.e, null);
                                    } else {
                                        Future future = purchasesClient.a(new m(purchasesClient, "inapp"), 5000L, null);
                                        try {
                                            addHistoryInventory = (t.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                                        } catch (TimeoutException | CancellationException ex) {
                                            addHistoryInventory = new t.a_2(q.m, null);
                                        } catch (Exception ex) {
                                            addHistoryInventory = new t.a_2(q.h, null);
                                        }
                                    }

                                    // Each listed purchase whose productId matches
                                    // R.string.productPurchaseId gets a request built from
                                    // purchase.c(), with onAcknowledged as its callback.
                                    for (t purchase : addHistoryInventory.a) {
                                        String mProductKey = purchase.c.optString("productId");

                                        if (mProductKey.equals(getResources().getString(R.string.productPurchaseId))) {
                                            b.a.a.a.r.b_2 builder1 = b.a.a.a.r.a();
                                            builder1.b = purchase.c();
                                            b.a.a.a.r params = builder1.a();
                                            billingClient.a(params, MainActivity::onAcknowledged);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // cargarProductosSKUDetails
                    if (billingClient.a()) {
                        // The details request always asks about exactly one id,
                        // R.string.productPurchaseId, and the copy is what gets passed to the d_2
                        // task.
                        List<String> skuList = new ArrayList<>();
                        skuList.add(getResources().getString(R.string.productPurchaseId));
                        ArrayList<String> skuListCopy = new ArrayList<>(skuList);

                        b.a.a.a.y purchMonListener = (billingResult1, list) ->
                        {
                            onSkuDetailsQueried(billingResult1, list);

                        };
                        f skuClient = (f) billingClient;
                        p skuResult;
                        if (!skuClient.a()) {
                            skuResult = q.l;
                        } else if (TextUtils.isEmpty("inapp")) {
                            b.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            skuResult = q.e;
                        } else {
                            // A non-null future means the task is running, and the listener will
                            // receive its result through onSkuDetailsQueried later, so the method
                            // returns here. A null future falls through and calls the listener now
                            // with skuClient.b() and no list.
                            if (skuClient.a(new b.a.a.a.d_2(skuClient, "inapp", skuListCopy, purchMonListener), 30000L, new b.a.a.a.e_2(purchMonListener)) != null) {
                                return;
                            }
                            skuResult = skuClient.b();
                        }
                        // Reached only when no task was dispatched, so the listener always hears
                        // exactly once per call, with a null list on these paths.
                        purchMonListener.a(skuResult, null);
                    }

                }
            }

            // The second listener method is left empty, so nothing here reacts to it.
            @Override
            public void a() {

            }

        };

        f context4 = (f) billingClient;

        // The connection result comes either synchronously from the branches below or later
        // through the connection object stored in context4.i.
        if (context4.a()) {
            b.a.a.b.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.a(q.k);
        } else {
            int mState = context4.a_5;
            if (mState == 1) {
                b.a.a.b.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.a(q.c);
            } else {
                if (mState == 3) {
                    b.a.a.b.a_2.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    listener.a(q.l);
                } else {
                    // State 1 is set before binding, so a second call during the bind takes the
                    // "already connecting" branch above.
                    context4.a_5 = 1;
                    b.a.a.a.a_2 localBroadcastManager = context4.d;
                    b.a.a.a.a_2.b_2 broadcastReceiver = localBroadcastManager.b_4;
                    Context context5 = localBroadcastManager.a;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The receiver flag keeps the PURCHASES_UPDATED receiver from being registered
                    // twice on the same b.a.a.a.a_2.
                    if (!broadcastReceiver.b_4) {
                        context5.registerReceiver(localBroadcastManager.b_4, intentFilter);
                        broadcastReceiver.b_4 = true;
                    }
                    b.a.a.b.a_2.a("BillingClient", "Starting in-app billing setup.");
                    // This object is what bindService receives as its ServiceConnection, and it
                    // carries the listener defined above.
                    context4.i = context4.new h(listener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first service that resolves is used, and it must belong to the
                    // com.android.vending package and have a class name; anything else logs an
                    // invalid store and falls through to the failure path.
                    List<ResolveInfo> queryIntentServices = context4.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = (ResolveInfo) queryIntentServices.get(0);
                        if (resolveInfo.serviceInfo != null) {
                            String str = resolveInfo.serviceInfo.packageName;
                            String str2 = resolveInfo.serviceInfo.name;
                            if (!"com.android.vending".equals(str) || str2 == null) {
                                b.a.a.b.a_2.b("BillingClient", "The device doesn't have valid Play Store.");
                            } else {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", context4.b_4);
                                // A successful bind returns here and leaves state at 1; the result
                                // then reaches the listener through the connection object.
                                if (context4.e.bindService(intent2, context4.i, 1)) {
                                    b.a.a.b.a_2.a("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                b.a.a.b.a_2.b("BillingClient", "Connection to Billing service is blocked.");
                            }
                        }
                    }
                    // Reached when no service resolves, the package check fails or bindService
                    // returns false; state goes back to 0 so a later call can try again.
                    context4.a_5 = 0;
                    b.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                    listener.a(q.b_4);


                }
            }
        }
    }

    /**
     * Shows the interstitial only when interstitialAd.a() is true; every caller in this class
     * first checks y.a(this).
     */
    public void showInterstitialAd() {
        if (interstitialAd.a()) {
            interstitialAd.a_5.c();
        }
    }

    /*EVENTOS DE INTERFAZ*/
    public void showRateDialog() {
        a.b.k.n.a_2 alertDialogBuilder = new a.b.k.n.a_2(this, R.style.alertDialog);
        String title = getResources().getString(R.string.string_textview_title);
        AlertController.b_2 dialogParams = alertDialogBuilder.a_5;
        dialogParams.f = title;
        dialogParams.r = false;
        alertDialogBuilder.a(getResources().getString(R.string.string_text_rate_late), (dialog, which) -> {
            rateHelper.start();
        });
        alertDialogBuilder.b(getResources().getString(R.string.string_text_rate), (dialog, which) -> {
            y.openStorePage(this);
        });
        alertDialogBuilder.b();

    }

    /**
     * Same layout as showRateDialog, but the confirming button opens the store listing for the
     * sticker app: first through the market: scheme, then through the web store URL when no
     * activity handles that scheme.
     */
    public void showStickerDialog() {
        a.b.k.n.a_2 alertDialogBuilder = new a.b.k.n.a_2(this, R.style.alertDialog);
        String title = getResources().getString(R.string.string_menu_option4_content);
        AlertController.b_2 dialogParams = alertDialogBuilder.a_5;
        dialogParams.f = title;
        dialogParams.r = false;
        alertDialogBuilder.a(getResources().getString(R.string.string_text_rate_late), (dialog, which) -> {
            rateHelper.start();
        });
        alertDialogBuilder.b(getResources().getString(R.string.string_text_delete_yes), (dialog, which) -> {
            Uri uri = Uri.parse("market://details?id=" + "com.dev.stickermaker");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of this task's back stack, and NEW_TASK with
            // MULTIPLE_TASK starts it in a task of its own.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                MainActivity.this.startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException ex) {
                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dev.stickermaker")));
            }
        });
        alertDialogBuilder.b();

    }

    /**
     * Posts the ic_happy alert the same way as showRewardedAd, then sets y.c(this, true) and
     * stores the current time under key_second in the "seconds" preferences.
     */
    public final void showRewardSuccess() {
        e.a.a.e_2.b_2 builder = new e.a.a.e_2.b_2();
        builder.a = getResources().getString(R.string.app_name);
        builder.b = getResources().getString(R.string.string_message_load_rewarded_add_successful);
        builder.f = R.drawable.ic_happy;
        builder.k = 10000L;
        builder.l = 80;
        e.a.a.e_2 alert = new e.a.a.e_2(this, builder);
        if (alert.a != null) {
            ViewGroup decorView = (ViewGroup) alert.b.getWindow().getDecorView();
            ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
            if (alert.a.getParent() == null) {
                if (alert.a.j_2 == 80) {
                    decorView = contentView;
                }
                e.a.a.a_2 alertView = alert.a;
                if (alertView.getParent() == null) {
                    int childCount = decorView.getChildCount();
                    int childIndex = 0;
                    while (true) {
                        if (childIndex >= childCount) {
                            decorView.addView(alertView);
                            break;
                        }
                        View childAt = decorView.getChildAt(childIndex);
                        if (childAt instanceof e.a.a.a_2) {
                            e.a.a.a_2 shownAlert = (e.a.a.a_2) childAt;
                            e.a.a.f shownListener = shownAlert.u;
                            shownAlert.a(new d_2(alert, shownListener, decorView, alertView));
                            break;
                        }
                        childIndex++;
                    }
                }
            }
        }
        y.c(MainActivity.this, true);
        SharedPreferences sp1 = getSharedPreferences("seconds", Context.MODE_PRIVATE);
        SharedPreferences.Editor Ed1 = sp1.edit();
        // DateTime.toString() gives an ISO-8601 timestamp; apply() writes the value
        // asynchronously, so it is not on disk when this method returns.
        Ed1.putString(getResources().getString(R.string.key_second), new DateTime().toString());
        Ed1.apply();

    }

    /**
     * Called by the details listener. Only response code 0 with a non-null list is handled; if
     * several entries match, the last one wins, and if none match pendingPurchase keeps its
     * previous value.
     */
    public void onSkuDetailsQueried(p billingResult, List list) {

        // Boxed to Integer here, but the == 0 test still compares by value because one side is a
        // primitive int.
        Integer responseCode = billingResult.a;

        if (responseCode == 0 && list != null) {
            for (x purchase : (List<x>) list) {
                String mProductKey = purchase.b.optString("productId");
                if (getResources().getString(R.string.productPurchaseId).equals(mProductKey)) {
                    pendingPurchase = purchase;
                }
            }
        }

    }

    /**
     * Identical to showEmptyState: calls a(false, false) on activeDialog, then shows the
     * interstitial when y.a(this) is true.
     */
    @Override
    public void showContent() {
        activeDialog.a(false, false);
        if (y.a((Context) this)) {
            showInterstitialAd();
        }
    }

    @Override
    public void showEmptyState() {
        activeDialog.a(false, false);
        if (y.a((Context) this)) {
            showInterstitialAd();
        }
    }

    /**
     * The rewarded ad's a(this) is called after super.onDestroy(); the activity also passes itself
     * to e.a.a.e_2.a, and rateHelper.view is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((bf) rewardedAd).a(this);
        e.a.a.e_2.a(this);
        rateHelper.view = null;
    }

    /**
     * The back key never falls through to the default handling. The exit dialog's first button
     * calls y.openStorePage(this), and the second calls finishAffinity(), which finishes this
     * activity and those below it in the task with the same affinity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            a.b.k.n.a_2 alertDialogBuilder = new a.b.k.n.a_2(this, R.style.alertDialog);
            String title = getResources().getString(R.string.app_name);
            alertDialogBuilder.a_5.f = title;
            String message = getResources().getString(R.string.string_text_exit);
            AlertController.b_2 dialogParams = alertDialogBuilder.a_5;
            dialogParams.h = message;
            dialogParams.r = false;
            alertDialogBuilder.a(getResources().getString(R.string.string_text_rate), (dialog, which) -> {
                y.openStorePage(this);
            });
            alertDialogBuilder.b(getResources().getString(R.string.string_rate_okay), (dialog, which) -> {
                finishAffinity();
            });
            alertDialogBuilder.b();
            // the dialog decides whether to leave, so the key is consumed here
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Work order on every resume: create the app folder, restart the presenter, resume the
     * rewarded ad, open a new billing connection, load the rewarded ad twice (once here and once
     * inside loadAds), maybe show the rewarded alert, and refresh three badges.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The folder sits directly under the external storage root; the return value of mkdirs()
        // is not checked, so a failure goes unnoticed.
        File file = new File(Environment.getExternalStorageDirectory() + "/Status Saver for Whatsapp");
        if (!file.exists()) {
            file.mkdirs();
        }
        rateHelper.start();
        ((bf) rewardedAd).c(this);
        startBillingConnection();
        loadRewardedAd();
        loadAds();
        if (y.e(this)) {
            showRewardedAd();
        }
        // Counts go in as text and setBadgeCount parses them back: 12 status images become "12",
        // then 12 on the actionImage badge; String.valueOf of a size is always a valid integer.
        setBadgeCount(bottomNavigation, R.id.actionImage, String.valueOf(y.statusImages().size()));
        setBadgeCount(bottomNavigation, R.id.actionVideo, String.valueOf(y.statusVideos().size()));
        setBadgeCount(bottomNavigation, R.id.action_saved, String.valueOf(y.savedFiles().size()));

    }

    /*Ad*/
    public void showInterstitialIfReady() {
        if (((bf) rewardedAd).a()) {
            ((bf) rewardedAd).b();
        }
    }

    /*Eventos Click Compra y Cunsomos*/
    @Override
    public void showPage(int id) {

        activeDialog.a(false, false);
        switch (id) {
            case 1:
                showInterstitialIfReady();
                break;
            case 2: {
                // pendingPurchase is null until onSkuDetailsQueried has found the product; then
                // sku stays null and the flow ends at the q.i branch, so flowClient.a(q.i) is
                // called and no screen opens.
                x skuDetailsParam = pendingPurchase;
                // Only the product entry is set. The other parameters are null, false or 0, so
                // hasOldSku and hasExtraParams below are both false for every call made from here.
                b.a.a.a.o flowParams = new b.a.a.a.o();
                flowParams.a = skuDetailsParam;
                String sku = null;
                flowParams.b = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.e = false;
                flowParams.f = 0;
                flowParams.g = null;
                f flowClient = (f) billingClient;
                p errorResult;
                // Two labelled blocks route the exits. A validation failure or timeout breaks out
                // of launchFailed with its own result; an unready client or any other exception
                // leaves clientUnavailable and gets q.l; every route then ends at
                // flowClient.a(errorResult). A successful launch returns before reaching either.
                launchFailed: {
                    clientUnavailable: {
                        if (flowClient.a()) {
                            x skuDetails = flowParams.a;
                            String skuType;
                            if (skuDetails == null) {
                                skuType = null;
                            } else {
                                skuType = skuDetails.b.optString("type");
                            }
                            if (skuDetails != null) {
                                sku = skuDetails.a();
                            }
                            boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");
                            if (sku == null) {
                                b.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU can't be null.");
                                errorResult = q.i;
                                break launchFailed;
                            }
                            if (skuType == null) {
                                b.a.a.b.a_2.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                                errorResult = q.j;
                                break launchFailed;
                            }
                            // A "subs" product needs the client's j flag, and a replacement of an
                            // old product needs its k flag.
                            if (skuType.equals("subs") && !flowClient.j) {
                                b.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                errorResult = q.n;
                                break launchFailed;
                            }
                            boolean hasOldSku = flowParams.b != null;
                            if (hasOldSku && !flowClient.k) {
                                b.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                                errorResult = q.o;
                                break launchFailed;
                            }
                            // && binds tighter than ||, so the test fails when extra parameters or
                            // a reward token are present and the client's l flag is false.
                            boolean hasExtraParams = flowParams.e || flowParams.d != null || flowParams.g != null || flowParams.f != 0;
                            if (hasExtraParams && !flowClient.l || hasRewardToken && !flowClient.l) {
                                b.a.a.b.a_2.b("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                errorResult = q.f;
                                break launchFailed;
                            }
                            b.a.a.b.a_2.a("BillingClient",
                                    b.a.b.a.a_2.a(skuType.length() + sku.length() + 41, "Constructing buy intent for ", sku, ", item type: ", skuType));
                            Callable callable;
                            // With the l flag, every extra goes into a Bundle and the version
                            // number is chosen as 9 when n is set, otherwise 7 when flowParams.e()
                            // is true, otherwise 6; with n false and e() false, as here, that
                            // gives 6. Without l, the k or l task is used depending on hasOldSku.
                            if (flowClient.l) {
                                boolean pendingPurchasesFlag = flowClient.n;
                                boolean pendingPurchasesEnabled = flowClient.p_3;
                                String libraryVersion = flowClient.b_4;
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                if (flowParams.d() != 0) {
                                    extraParams.putInt("prorationMode", flowParams.d());
                                }
                                if (!TextUtils.isEmpty(flowParams.a())) {
                                    extraParams.putString("accountId", flowParams.a());
                                }
                                if (flowParams.e()) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c())) {
                                    extraParams.putString("oldSkuPurchaseToken", flowParams.c());
                                }
                                if (!TextUtils.isEmpty(flowParams.b())) {
                                    extraParams.putString("developerId", flowParams.b());
                                }
                                if (pendingPurchasesFlag && pendingPurchasesEnabled) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                // skuDetails cannot be null here, because a null entry has already
                                // left through the null-SKU branch above.
                                if (!skuDetails.b().isEmpty()) {
                                    extraParams.putString("skuDetailsToken", skuDetails.b());
                                }
                                if (hasRewardToken) {
                                    extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                                    int childDirected = flowClient.f_3;
                                    if (childDirected != 0) {
                                        extraParams.putInt("childDirected", childDirected);
                                    }
                                    int underAgeOfConsent = flowClient.g;
                                    if (underAgeOfConsent != 0) {
                                        extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                                    }
                                }
                                int apiVersion = flowClient.n ? 9 : flowParams.e() ? 7 : 6;
                                callable = new b.a.a.a.j(flowClient, apiVersion, sku, skuType, extraParams);
                            } else {
                                callable = hasOldSku ? new b.a.a.a.k(flowClient, flowParams, sku) : new l(flowClient, sku, skuType);
                            }
                            // The buy request runs through the client with a 5000 ms limit, and
                            // the get below waits the same 5000 ms.
                            Future future = flowClient.a(callable, 5000L, null);
                            try {
                                Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int buyResponseCode = b.a.a.b.a_2.b(buyBundle, "BillingClient");
                                String debugMessage = b.a.a.b.a_2.a(buyBundle, "BillingClient");
                                // A non-zero code from the returned Bundle is wrapped with its
                                // debug message, passed to flowClient.d.a().a(...) with a null
                                // list, and the method returns without starting any screen.
                                if (buyResponseCode != 0) {
                                    b.a.a.b.a_2.b("BillingClient",
                                            "Unable to buy item, Error response code: " + buyResponseCode);
                                    p.b_2 resultBuilder = p.a();
                                    resultBuilder.a = buyResponseCode;
                                    resultBuilder.b = debugMessage;
                                    p buyResult = resultBuilder.a();
                                    flowClient.d.a().a(buyResult, null);
                                    return;
                                }
                                // Code 0 opens ProxyBillingActivity with the client's result
                                // receiver and the BUY_INTENT pending intent taken from the
                                // Bundle.
                                Intent intent = new Intent(this, ProxyBillingActivity.class);
                                intent.putExtra("result_receiver", flowClient.r);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                startActivity(intent);
                            } catch (TimeoutException | CancellationException ex) {
                                b.a.a.b.a_2.b("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                errorResult = q.m;
                                break launchFailed;
                            } catch (Exception ex) {
                                b.a.a.b.a_2.b("BillingClient",
                                        "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                break clientUnavailable;
                            }
                            p okResult = q.k;
                            return;
                        }
                    }
                    errorResult = q.l;
                }
                flowClient.a(errorResult);
                break;
            }
        }
    }

    /*REFRESCAR*/
    public void onPurchaseHistoryQueried(p billingResult, List purchasesList) {

        int responseCode = billingResult.a;

        if (responseCode == 0 && purchasesList != null) {
            for (u purchase : (List<u>) purchasesList) {
                String mProductKey = purchase.c.optString("productId");

                if (mProductKey.equals(getResources().getString(R.string.productPurchaseId))) {
                    b.a.a.a.r.b_2 builder1 = b.a.a.a.r.a();
                    // The token comes from the "token" field when present and from "purchaseToken"
                    // otherwise: JSON holding only purchaseToken "abc" yields "abc", and if
                    // neither field exists it yields "".
                    builder1.b = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                    b.a.a.a.r params = builder1.a();
                    billingClient.a(params, (billingResult1, outToken) -> {

                    });
                }

            }
        }


    }

    /*COMPRA*/
    @Override
    public void a(p billingResult, List<t> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            for (t purchase : list) {
                y.a((Context) this, false);
                y.b((Context) this, true);
                new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.string_message_purchase_add_error_pending))
                        .setConfirmText(getResources().getString(R.string.dialog_ok))
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();

                            // The follow-up runs only when purchase.d() is false, and only for
                            // purchase.b() values 1 or 2; any other value leaves the flags as set
                            // above, y.a false and y.b true.
                            if (purchase.b() == 1) {
                                if (!purchase.d()) {
                                    // Grant entitlement to the user.
                                    // Acknowledge the purchase if it hasn't already been acknowledged.
                                    b.a.a.a.r.b_2 builder1 = b.a.a.a.r.a();
                                    builder1.b = purchase.c();
                                    builder1.a(purchase.a());
                                    b.a.a.a.r params = builder1.a();
                                    // On response 0, purchase.c() is stored through y.c, y.a
                                    // becomes true and y.b false before the success dialog; on any
                                    // other code y.c is set to "" and the flags go back to y.a
                                    // false and y.b true.
                                    billingClient.a(params, (billingResult1, outToken) -> {
                                        if (billingResult1.a == 0) {
                                            b.c.a.a_2.a("Se confirmó compra correctamente");
                                            y.c(this, purchase.c());
                                            y.a((Context) this, true);
                                            y.b((Context) this, false);
                                            showPurchaseSuccessDialog();

                                        } else {
                                            b.c.a.a_2.a("Aun no se confirma compra.");
                                            y.c(this, "");
                                            y.a((Context) this, false);
                                            y.b((Context) this, true);
                                            new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                                                    .setTitleText(getResources().getString(R.string.app_name))
                                                    .setContentText(getResources().getString(R.string.string_message_purchase_add_paid_not_confirm))
                                                    .show();
                                        }
                                    });
                                }
                            }

                            if (purchase.b() == 2) {
                                if (!purchase.d()) {
                                    // Grant entitlement to the user.
                                    // Acknowledge the purchase if it hasn't already been acknowledged.
                                    b.a.a.a.r.b_2 builder1 = b.a.a.a.r.a();
                                    builder1.b = purchase.c();
                                    builder1.a(purchase.a());
                                    b.a.a.a.r params = builder1.a();
                                    // On success the dialog is shown first and the flags are
                                    // written after it, then 4 ms later the activity finishes and
                                    // starts itself again, so onCreate runs initComponents and
                                    // reads the new flags.
                                    billingClient.a(params, (billingResult1, outToken) -> {
                                        if (billingResult1.a == 0) {
                                            b.c.a.a_2.a("Se confirmó compra correctamente");
                                            showPurchaseSuccessDialog();
                                            y.c(this, purchase.c());
                                            y.a((Context) this, true);
                                            y.b((Context) this, false);
                                            Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                e.a.a.e_2.a(MainActivity.this);
                                                MainActivity.this.finish();
                                                MainActivity.this.startActivity(new Intent(MainActivity.this, MainActivity.class));
                                                MainActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                            }, 4L);

                                        } else {
                                            b.c.a.a_2.a("Aun no se confirma compra.");
                                            // On failure the alert is attached the same way as in
                                            // showRewardedAd, and the 4 ms task then writes the
                                            // same values the failure branch of the b() == 1 case
                                            // writes at once.
                                            e.a.a.e_2.b_2 builder = new e.a.a.e_2.b_2();
                                            builder.a = getResources().getString(R.string.app_name);
                                            builder.b = getResources().getString(R.string.string_message_purchase_add_error_pending);
                                            builder.f = R.drawable.ic_bad;
                                            builder.k = 20000L;
                                            builder.l = 80;
                                            e.a.a.e_2 alert = new e.a.a.e_2(this, builder);
                                            if (alert.a != null) {
                                                ViewGroup decorView = (ViewGroup) alert.b.getWindow().getDecorView();
                                                ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                                                if (alert.a.getParent() == null) {
                                                    if (alert.a.j_2 == 80) {
                                                        decorView = contentView;
                                                    }
                                                    e.a.a.a_2 alertView = alert.a;
                                                    if (alertView.getParent() == null) {
                                                        int childCount = decorView.getChildCount();
                                                        int childIndex = 0;
                                                        while (true) {
                                                            if (childIndex >= childCount) {
                                                                decorView.addView(alertView);
                                                                break;
                                                            }
                                                            View childAt = decorView.getChildAt(childIndex);
                                                            if (childAt instanceof e.a.a.a_2) {
                                                                e.a.a.a_2 shownAlert = (e.a.a.a_2) childAt;
                                                                e.a.a.f shownListener = shownAlert.u;
                                                                shownAlert.a(new d_2(alert, shownListener, decorView, alertView));
                                                                break;
                                                            }
                                                            childIndex++;
                                                        }
                                                    }
                                                }
                                            }

                                            Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                y.c(MainActivity.this, "");
                                                y.a((Context) MainActivity.this, false);
                                                y.b((Context) MainActivity.this, true);
                                            }, 4L);
                                        }
                                    });
                                }
                            }

                        })
                        .show();
            }
        } else if (responseCode == 1) {
            new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.string_message_purchase_add_cancel))
                    .show();
            y.a((Context) this, false);
            y.b((Context) this, false);
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.string_message_purchase_add_error_service))
                    .show();
            y.a((Context) this, false);
            y.b((Context) this, false);
            b.c.a.a_2.a("otro error onPurchaseUpdated.");
        }
    }

    /*ENVIAR MENSAJE*/
    @Override
    public void showMessage(int _opinion, String nickname, int numStar, String valoration) {
        activeDialog.a(false, false);

        b.f.c.g.l opinionsQuery = opinionsRef;
        b.f.c.g.u.b_2 field = b.f.c.g.u.b_2.a(b.f.c.g.s.u0.k.a(opinionsQuery.a.b_4.a()));
        b.f.c.g.s.n store = opinionsQuery.a;
        k childPath = opinionsQuery.b_4.b(field);

        String key = new e_2(store, childPath).a();

        // requireNonNull turns a null key into a NullPointerException here, before anything is
        // written.
        e_2 opinionRef = opinionsRef.a(Objects.requireNonNull(key));
        String opinionDate = new DateTime().toString();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String nameDevice;
        // When the model already starts with the manufacturer, ignoring case, only the model is
        // used: manufacturer "Maker" with model "maker Z9" gives y.capitalize("maker Z9"), while
        // model "Z9" gives y.capitalize("Maker") + " Z9".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            nameDevice = y.capitalize(model);
        } else {
            nameDevice = y.capitalize(manufacturer) + " " + model;
        }

        RatingInfo opinion = new RatingInfo(nickname,
                numStar,
                valoration,
                opinionDate,
                nameDevice);

        // The opinion is checked by o0.a, converted by b.f.c.g.s.u0.p.a_2.a, combined into a node
        // and handed to opinionRef.a.b together with a d_2 built with a null argument. This method
        // does not look at the outcome, and the alert below is built right after the hand-off.
        b.f.c.g.u.m emptyNode = b.f.c.g.n.a(opinionRef.b_4, (Object) null);
        b.f.c.g.s.u0.o.a(opinionRef.b_4);
        o0.a(opinionRef.b_4, opinion);
        Object encodedOpinion = b.f.c.g.s.u0.p.a_2.a(opinion);
        b.f.c.g.s.u0.o.a(encodedOpinion);
        b.f.c.g.u.m opinionNode = b.f.c.g.n.a(encodedOpinion, emptyNode);
        b.f.c.g.s.u0.h taskSource = b.f.c.g.s.u0.n.a((e_2.a_2) null);
        opinionRef.a.b(new b.f.c.g.d_2(opinionRef, opinionNode, taskSource));


        e.a.a.e_2.b_2 builder = new e.a.a.e_2.b_2();
        builder.a = getResources().getString(R.string.app_name);
        builder.b = getResources().getString(R.string.string_message_register_successful);
        builder.f = R.drawable.ic_happy;
        builder.l = Gravity.BOTTOM;
        e.a.a.e_2 alert = new e.a.a.e_2(this, builder);
        if (alert.a != null) {
            ViewGroup decorView = (ViewGroup) alert.b.getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);
            if (alert.a.getParent() == null) {
                if (alert.a.j_2 == Gravity.BOTTOM) {
                    decorView = contentView;
                }
                e.a.a.a_2 alertView = alert.a;
                if (alertView.getParent() == null) {
                    int childCount = decorView.getChildCount();
                    // Same placement rule as the other alerts, written as a for loop: handing over
                    // to an existing alert returns from the method at once, and only a scan that
                    // finds none reaches addView.
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        View childAt = decorView.getChildAt(childIndex);
                        if (childAt instanceof e.a.a.a_2) {
                            e.a.a.a_2 shownAlert = (e.a.a.a_2) childAt;
                            e.a.a.f shownListener = shownAlert.u;
                            shownAlert.a(new d_2(alert, shownListener, decorView, alertView));
                            return;
                        }
                    }
                    decorView.addView(alertView);
                }
            }
        }
    }

    /**
     * Looks up the navigation item view for id and, when it has exactly three children, removes
     * the one at index 2 before setting the new number and the Red colour. count must parse as a
     * decimal integer, or Integer.parseInt throws NumberFormatException.
     */
    public final void setBadgeCount(BottomNavigationView bottomNavigationView, int id, String count) {

        FrameLayout badgeView = (b.f.b.b.r.c_2) bottomNavigationView.findViewById(id);
        if (badgeView.getChildCount() == 3) {
            badgeView.removeViewAt(2);
        }
        bottomNavigationView.a(id).f(Integer.parseInt(count));
        bottomNavigationView.a(id).a(getResources().getColor(R.color.Red));

    }

    /**
     * The dialog has a single button running the caller's listener; onRequestPermissionsResult
     * passes one that requests the storage permissions again. Its r field is set to false before
     * it is built and shown.
     */
    public void showPermissionDialog(DialogInterface.OnClickListener onClickListener) {
        a.b.k.n.a_2 builder = new a.b.k.n.a_2(this);
        String title = getResources().getString(R.string.string_dialog_title);
        builder.a_5.f = title;
        String message = getResources().getString(R.string.string_dialog_message);
        builder.a_5.h = message;
        builder.b(getResources().getString(R.string.string_dialog_positive_button), onClickListener);
        builder.a_5.r = false;
        builder.a().show();
    }

    /**
     * Attaches empty handlers to the interstitial, handlers to the current rewardedAd instance
     * that keep rewardGranted and y.d in step, and the speed-dial and bottom-navigation listeners.
     */
    public void setupListeners() {
        interstitialAd.a(new b.f.b.a.a.b_2() {
            @Override
            public void a(int errorCode) {
            }

            @Override
            public void a() {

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

        ((bf) rewardedAd).a(new b.f.b.a.a.t.c_2() {
            // J() and b(int) both reset rewardGranted and y.d to false, P() sets y.d to true, and
            // a(ye) grants the reward and calls showRewardSuccess.
            @Override
            public void J() {
                rewardGranted = false;
                y.d(MainActivity.this, false);
            }

            @Override
            public void o() {
            }

            @Override
            public void P() {
                y.d(MainActivity.this, true);
            }

            @Override
            public void b(int errorCode) {
                rewardGranted = false;
                y.d(MainActivity.this, false);
            }

            @Override
            public void H() {
            }

            @Override
            public void n() {
            }

            @Override
            public void K() {
            }

            @Override
            public void a(ye rewardItem) {
                rewardGranted = true;
                y.d(MainActivity.this, false);
                showRewardSuccess();
            }
        });

        // Each action is compared with every id in turn. The three dialog actions first run
        // transaction.b on any fragment tagged "dialog", call a(null), replace activeDialog, and
        // show it with the transaction. Sticker and rate open plain alert dialogs instead, and the
        // listener returns false for every action.
        speedDial.setOnActionSelectedListener(actionItem -> {
            r transaction = t().a();
            Fragment dialog = t().a("dialog");
            if (actionItem.c == R.id.action_change_information) {
                if (dialog != null) {
                    transaction.b(dialog);
                }
                transaction.a((String) null);
                AboutDialog.AboutDialogListener listener = rateHelper::refresh;
                activeDialog = new AboutDialog(listener);
                activeDialog.a(transaction, "about");
            }
            if (actionItem.c == R.id.action_change_opinion) {
                if (dialog != null) {
                    transaction.b(dialog);
                }
                transaction.a((String) null);
                ActionForwarder invoker = new ActionForwarder(rateHelper);
                activeDialog = new RateDialog(invoker);
                activeDialog.a(transaction, "rate");
            }
            if (actionItem.c == R.id.action_change_sticker) {
                showStickerDialog();
            }
            if (actionItem.c == R.id.action_change_list) {
                showRateDialog();
            }
            // The add action builds the same AddDialog with a StatusForwarder as the toolbar's
            // action_add does in onOptionsItemSelected.
            if (actionItem.c == R.id.action_change_add) {
                if (dialog != null) {
                    transaction.b(dialog);
                }
                transaction.a((String) null);
                StatusForwarder invoker = new StatusForwarder(rateHelper);
                activeDialog = new AddDialog(invoker);
                activeDialog.a(transaction, "rate");
            }
            return false;
        });

        // Every tab does the same steps: reload ads, show the interstitial when y.a(this) is true,
        // then in one transaction pass currentFragment to a(...) and the chosen fragment to
        // c(...), and store the chosen one as currentFragment. Unknown ids still return true.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.actionImage:
                    loadAds();
                    if (y.a((Context) this)) {
                        showInterstitialAd();
                    }
                    r imageTransaction = fragmentManager.a();
                    imageTransaction.a(currentFragment);
                    imageTransaction.c(imageFragment);
                    imageTransaction.a();
                    currentFragment = imageFragment;
                    return true;

                case R.id.actionVideo:
                    loadAds();
                    if (y.a((Context) this)) {
                        showInterstitialAd();
                    }
                    r videoTransaction = fragmentManager.a();
                    videoTransaction.a(currentFragment);
                    videoTransaction.c(videoFragment);
                    videoTransaction.a();
                    currentFragment = videoFragment;
                    return true;

                case R.id.action_saved:
                    loadAds();
                    if (y.a((Context) this)) {
                        showInterstitialAd();
                    }
                    r savedTransaction = fragmentManager.a();
                    savedTransaction.a(currentFragment);
                    savedTransaction.c(savedFragment);
                    savedTransaction.a();
                    currentFragment = savedFragment;
                    return true;

                case R.id.actionMessage:
                    loadAds();
                    if (y.a((Context) this)) {
                        showInterstitialAd();
                    }
                    r messageTransaction = fragmentManager.a();
                    messageTransaction.a(currentFragment);
                    messageTransaction.c(messageFragment);
                    messageTransaction.a();
                    currentFragment = messageFragment;
                    return true;

                case R.id.actionInfo:
                    loadAds();
                    if (y.a((Context) this)) {
                        showInterstitialAd();
                    }
                    r infoTransaction = fragmentManager.a();
                    infoTransaction.a(currentFragment);
                    infoTransaction.c(infoFragment);
                    infoTransaction.a();
                    currentFragment = infoFragment;
                    return true;

            }
            return true;
        });

    }

    /**
     * Requests a new instance from y.f, then starts a load on it with the rewarded id and an empty
     * request, so any earlier instance is no longer held by rewardedAd.
     */
    public void loadRewardedAd() {
        rewardedAd = y.f(this);
        b.f.b.a.a.t.b_2 ad = rewardedAd;
        String adUnitId = getString(R.string.rewardedAddlId);
        b.f.b.a.a.d_2 adRequest = new b.f.b.a.a.d_2.a_2().a();
        ((bf) ad).a(adUnitId, adRequest);
    }

    /**
     * Confirming finishes this activity and starts a new MainActivity with a fade, so the screen
     * is rebuilt with whatever flags the purchase handler wrote.
     */
    public final void showPurchaseSuccessDialog() {
        new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.string_message_purchase_add_complete))
                .setConfirmText(getResources().getString(R.string.dialog_ok))
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    MainActivity.this.finish();
                    MainActivity.this.startActivity(new Intent(this, MainActivity.class));
                    MainActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                })
                .show();
    }

    /**
     * Unlike showContent, this callback does not touch activeDialog; it only shows the
     * interstitial when y.a(this) is true.
     */
    @Override
    public void showLoading() {
        if (y.a((Context) this)) {
            showInterstitialAd();
        }

    }

    /*CICLO DE VIDA*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initComponents();
    }

    /**
     * action_add is hidden exactly when y.c(this) is true, the same test initComponents uses for
     * the speed-dial add item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_setting, menu);
        addMenuItem = menu.findItem(R.id.action_add);
        if (y.c(this)) {
            addMenuItem.setVisible(false);
        } else {
            addMenuItem.setVisible(true);
        }
        return true;
    }

    /**
     * Share goes to y.shareApp, add opens AddDialog with the same steps as the speed dial, rate
     * opens showRateDialog, and any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        r transaction = t().a();
        Fragment dialog = t().a("dialog");

        int itemId = item.getItemId();
        if (itemId == R.id.action_share) {
            y.shareApp(this);
            return true;
        }
        if (itemId == R.id.action_add) {
            if (dialog != null) {
                transaction.b(dialog);
            }
            transaction.a((String) null);
            StatusForwarder invoker = new StatusForwarder(rateHelper);
            activeDialog = new AddDialog(invoker);
            activeDialog.a(transaction, "rate");
            return true;
        }
        if (itemId == R.id.action_rate) {
            showRateDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The rewarded ad's b(this) runs before super.onPause(), while onResume calls its c(this)
     * after super.onResume().
     */
    @Override
    public void onPause() {
        ((bf) rewardedAd).b(this);
        super.onPause();
    }

    /**
     * Handles only request code 1 with a non-empty result array. It first collects the indexes of
     * permissions for which a.i.d.a_2.a returns true, then shows the retry dialog if any collected
     * index was not granted. For example, two permissions both collected with results GRANTED and
     * DENIED set permissionsGranted to false and show the dialog; when nothing is collected,
     * nothing is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            List<Integer> callbackPermissions = new ArrayList<>();
            for (int index = 0; index < permissions.length; index++) {
                if (a.i.d.a_2.a(this, permissions[index])) {
                    callbackPermissions.add(index);
                }
            }
            boolean permissionsGranted = true;
            if (!callbackPermissions.isEmpty()) {
                for (Integer index : callbackPermissions) {
                    // Once one collected permission is denied, the flag stays false for the
                    // remaining indexes.
                    if (permissionsGranted) {
                        permissionsGranted = (grantResults[index] == PackageManager.PERMISSION_GRANTED);
                    }
                }
                if (!permissionsGranted) {
                    showPermissionDialog((dialog, which) -> {
                        requestStoragePermissions();
                    });
                }
            }
        }
    }

    /**
     * The lifecycle runs onRestart before onStart and onResume, so this rewarded load is followed
     * by the two loads in onResume, and the y.e check there can call showRewardedAd a second time.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (y.e(this)) {
            showRewardedAd();
        }
        loadRewardedAd();
    }
}
