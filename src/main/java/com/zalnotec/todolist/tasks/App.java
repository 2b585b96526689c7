package com.zalnotec.todolist.tasks;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.sync.DriveBackupManager;
import app.sync.SyncManager;

import java.util.ArrayList;
import java.util.List;

import n5.NativeAdUnitIds;

import o5.BillingManager;
import o5.PurchaseManager;
import o5.SkuState;

import core.AppContext;

import v3.PurchaseHelper;
import v3.SkuIds;

import localization.LanguageUtils;

import app.todo.work.TodoRepository;

public class App extends AppContext {

    /**
     * Set in onCreate and shared across the process; it is null until onCreate runs.
     */
    public static TodoRepository appComponent;

    public static PurchaseHelper repository;

    @Override
    public void attachBaseContext(Context base) {
        // super receives the context returned by LanguageUtils.applyLocale instead of the raw base
        // context.
        super.attachBaseContext(LanguageUtils.applyLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-run on each configuration change, after super has handled newConfig.
        LanguageUtils.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new TodoRepository();

        PurchaseHelper.billingManager = new BillingManager(getApplicationContext());
        /*
         * Setting up PurchaseManager.
         */
        PurchaseManager pmng = PurchaseManager.INSTANCE;

        List<String> non_consumableSKUs = SkuIds.nonConsumableSkus;
        List<String> consumableSKUs = SkuIds.consumableSkus;
        List<String> subscriptions = SkuIds.subscriptionSkus;

        /*
         * Setting up needed values to validate purchase and subscription, only once.
         */
        if (!PurchaseManager.initialized) {
            // The flag is set before the rest of the setup, so a later onCreate in the same
            // process skips this block even if the setup below throws.
            PurchaseManager.initialized = true;
            PurchaseManager.nonConsumableSkus = non_consumableSKUs;
            PurchaseManager.consumableSkus = consumableSKUs;
            PurchaseManager.subscriptionSkus = subscriptions;
            PurchaseManager.base64Key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
            PurchaseManager.debugMode = false;
            Context applicationContext = getApplicationContext();
            // Checked before the billing client is built with this context.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            com.android.billingclient.api.b_2 billingClient = new com.android.billingclient.api.b_2(null, true,
                    applicationContext, pmng);
            PurchaseManager.billingClient = billingClient;
            billingClient.c(pmng);

            // one state entry per known sku
            ArrayList<String> allSkus = new ArrayList<>();
            // Keys go in non-consumable, consumable, subscription order; a sku listed more than
            // once ends up with one SkuState from its last put.
            allSkus.addAll(PurchaseManager.nonConsumableSkus);
            allSkus.addAll(PurchaseManager.consumableSkus);
            allSkus.addAll(PurchaseManager.subscriptionSkus);
            for (String sku : allSkus) {
                PurchaseManager.skuStates.put(sku, new SkuState());
            }
        }

        // Runs on every onCreate, outside the initialized block, so PurchaseManager.listener and
        // repository always point at the newest helper.
        PurchaseHelper purchaseHelper = new PurchaseHelper();
        PurchaseManager.listener = purchaseHelper;
        repository = purchaseHelper;

        String banner_id = getString(R.string.banner_ad_unit_id);
        String native_id = getString(R.string.goc_ad_unit_id);
        String inter_id = getString(R.string.ad_unit_id);
        String reward_ad_id = getString(R.string.reward_ad_unit_id);
        NativeAdUnitIds.bannerId = banner_id;
        NativeAdUnitIds.nativeId = native_id;
        NativeAdUnitIds.interstitialId = inter_id;
        NativeAdUnitIds.openAdId = "";

        // Ad unit ids are stored in NativeAdUnitIds before the SDK is initialized.
        MobileAds.initialize(this);


        // Drive backup starts only when a previously signed-in Google account exists.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null)
            DriveBackupManager.initialize(this);

    }

    @Override
    public void onTerminate() {
        if (DriveBackupManager.instance != null) DriveBackupManager.instance.disposables.dispose();
        // The sync subscription is disposed only if it is present and not already disposed.
        io.reactivex.disposables.Disposable disposable = SyncManager.syncDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            SyncManager.syncDisposable.dispose();
        }
        super.onTerminate();
    }
}
