/*
 * Runs the settings screen, which shows the version, the auto-sync switch, the signed-in Google
 * account, the last sync time, and whether the no-ads product is owned along with its price.
 * onViewClicked dispatches on the clicked view's id to toggle preferences, open store, share,
 * e-mail and social pages, start sub-screens, sign in or out, start a sync, or buy the no-ads
 * product. The purchase path checks the cached SKU details, builds the buy-intent request against
 * the billing client inside this class, waits up to five seconds for a response, and starts
 * ProxyBillingActivity. Failures are handed to the client and to PurchaseManager, and a toast
 * appears when nothing was launched. Sign-in is started with request code 1001, and its result
 * comes back through onActivityResult.
 */
package com.zalnotec.todolist.tasks.ui.settings;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.dialog.ChangeLanguageDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.settings.notifications.NotificationsActivity;
import com.zalnotec.todolist.tasks.ui.settings.theme.ThemeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.sync.DriveBackupManager;
import app.sync.GoogleSignInHelper;
import app.sync.SyncManager;
import app.todo.work.FailureHandler;
import app.ui.callbacks.CallbackAdapter;

import livedata.SkuListState;

import prefs.PreferenceHelper;
import toast.Toasts;

import base.BaseActivity;

import zenrelia.ProgressDialogFragment;

import base.BaseDialog;

import settings.LanguageCallback;
import settings.SettingViewModel;
import settings.SettingsNavListener;
import settings.SignInSuccessListener;

import util.DateFormatter;

import config.ActivityConfig;

import premium.PurchaseHelper;

import util.ListUtils;

import androidx.core.content.ContextCompat;

import billing.BuyIntentTask;
import billing.ExtraParamsBuyIntentTask;
import billing.PurchaseParams;
import billing.PurchaseResult;
import billing.PurchaseResults;

import o5.BillingManager;
import o5.PurchaseManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityConfig(
        layout = R.layout.activity_setting,
        viewModel = SettingViewModel.class
)
public class SettingActivity extends BaseActivity<SettingViewModel> {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.swEnableAutoSync)
    public SwitchMaterial swEnableAutoSync;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.tvGoogleAccountName)
    public TextView tvGoogleAccountName;
    @BindView(R.id.tvLastSync)
    public TextView tvLastSync;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.flPrice)
    public LinearLayout flPrice;
    @BindView(R.id.flPurchased)
    public LinearLayout flPurchased;
    @BindView(R.id.tvRemoveAdMessage)
    public TextView tvRemoveAdMessage;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.buttonSignOut)
    public View buttonSignOut;
    @BindView(R.id.tvStatusAutoSync)
    public TextView tvStatusAutoSync;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    /**
     * One dialog instance, shown each time Sync Now starts a sync for a signed-in account.
     */
    public ProgressDialogFragment syncProgressDialog = new ProgressDialogFragment();

    /**
     * Nothing is observed here; purchase state and price are read once in onCreateView.
     */
    @Override
    public void initObservers() {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        actionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's back arrow is handled by SettingsNavListener instead of the default up
        // navigation.
        toolbar.setNavigationOnClickListener(new SettingsNavListener(this));

        tvVersion.setText(getString(R.string.format_version, "1.6"));

        // The switch starts from the stored prefAutoSync value, which reads as true when nothing
        // was stored; the auto-sync row toggles the switch and the stored value together.
        swEnableAutoSync.setChecked(PreferenceHelper.get("prefAutoSync", Boolean.TRUE, Boolean.class).booleanValue());

        // reloadSettings reruns both refreshes, and a confirmed sign-out reruns the account one.
        refreshAccountInfo();
        refreshLastSyncTime();

        // Owners see the purchased panel and a green confirmation instead of the price row; the
        // price lookup below still runs in both cases.
        if (PurchaseHelper.isPurchased()) {
            flPrice.setVisibility(View.GONE);
            flPurchased.setVisibility(View.VISIBLE);
            tvRemoveAdMessage.setText(getString(R.string.purchased_message));
            tvRemoveAdMessage.setTextColor(ContextCompat.getColor(this, R.color.green));
        } else {
            flPrice.setVisibility(View.VISIBLE);
            flPurchased.setVisibility(View.GONE);
        }
        // Reading these fields makes sure the purchase singletons are initialised
        SkuListState<List<String>> skuListState = PurchaseHelper.skuListState;
        PurchaseManager manager = PurchaseManager.INSTANCE;
        // Details for the no-ads product are looked up by its product id; when the LiveData is
        // absent or holds no value, the price row shows a dash.
        LiveData data = (LiveData) PurchaseManager.skuDetailsData.get("com.zalnotec.todolist.tasks_noads");
        if (data != null && data.getValue() != null) {
            SkuDetails details = (SkuDetails) data.getValue();
            tvPrice.setText(details.b.optString("price"));
            // The struck-through total is five times the real price: micros are divided by
            // 1,000,000 to get the amount, then by 20, then multiplied by 100. For 2,990,000
            // micros that is 2.99 / 20 * 100 = 14.95, which the zero-decimal format below rounds
            // to 15 in the product's currency.
            double actualPrice = details.b.optLong("price_amount_micros") / 1E06 / 20.0 * 100.0;
            // The device locale sets symbol placement and grouping, the product's own currency
            // code sets the currency, and fractions are dropped.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setMaximumFractionDigits(0);
            format.setCurrency(Currency.getInstance(details.b.optString("price_currency_code")));
            String currencyStr = format.format(actualPrice);
            tvTotalPrice.setText(currencyStr);
            // OR-ing in the strike-through flag keeps the paint flags the view already has.
            tvTotalPrice.setPaintFlags(tvTotalPrice.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvPrice.setText("-");
        }
    }

    /**
     * Sign-out only happens inside onConfirm, so closing the dialog any other way leaves the
     * account as it is.
     */
    public final void showSignOutDialog() {

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.message = getString(R.string.msg_sign_out);
        builder.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The client is built from the same options GoogleSignInHelper provides for
                // sign-in.
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient((Context) SettingActivity.this, GoogleSignInHelper.buildSignInOptions());
                mGoogleSignInClient.signOut();
                // Throws NullPointerException when DriveBackupManager.instance is unset, which
                // also stops the account refresh on the next line.
                Objects.requireNonNull(DriveBackupManager.instance);
                refreshAccountInfo();
            }
        };
        builder.build().show(getSupportFragmentManager());
    }

    /** Shows the account and the last sync time again, after a sync. */
    public final void reloadSettings() {
        refreshAccountInfo();
        refreshLastSyncTime();
    }

    /**
     * With a last signed-in account, the row shows its e-mail and offers sign-out; without one, it
     * shows the no_name text and hides the sign-out button.
     */
    public final void refreshAccountInfo() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            tvGoogleAccountName.setText(account.getEmail());
            buttonSignOut.setVisibility(View.VISIBLE);
        } else {
            tvGoogleAccountName.setText(getString(R.string.no_name));
            buttonSignOut.setVisibility(View.GONE);
        }
    }

    /**
     * prefLastSync reads as 0 when nothing was stored, and 0 or a negative value means there is no
     * sync to show; any other value is formatted as hours:minutes day/month/year.
     */
    public final void refreshLastSyncTime() {
        String dateString = "";

        // Any exception while reading or formatting is printed and leaves the string empty, so the
        // row falls back to the ready_to_sync text instead of failing.
        try {
            long time = PreferenceHelper.get("prefLastSync", 0L, Long.class).longValue();
            if (time > 0) {
                dateString = DateFormatter.format(time, "HH:mm dd/MM/yyyy");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(dateString)) {
            tvLastSync.setText(R.string.ready_to_sync);
        } else {
            tvLastSync.setText(dateString);
        }
    }

    @OnClick({R.id.buttonAutoSync, R.id.buttonNotifications, R.id.buttonSyncNow, R.id.buttonAccount, R.id.buttonSignOut, R.id.buttonShare, R.id.buttonPurchase, R.id.buttonRate, R.id.buttonFeedback, R.id.buttonMoreApp, R.id.buttonLikeFaceBook, R.id.buttonLanguage, R.id.buttonTheme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonAutoSync:
                // The new value comes from the switch's on-screen state, not from the stored
                // preference, and it is stored before the switch is updated.
                boolean autoSyncEnabled = !swEnableAutoSync.isChecked();
                PreferenceHelper.put("prefAutoSync", autoSyncEnabled);
                swEnableAutoSync.setChecked(autoSyncEnabled);
                break;
            case R.id.buttonLikeFaceBook:
                // Exceptions from building the link or starting the viewer are printed and
                // ignored, so the click has no further effect.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK opens the page in a task apart from this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(ListUtils.buildUrl(SettingActivity.this, "https://www.facebook.com/ExamplePage-100000000000000/", "100000000000000")));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.buttonMoreApp:
                // A market: link needs an app that handles that scheme; without one, the
                // ActivityNotFoundException leads to the same developer listing over http.
                try {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:Example+Apps")
                            )
                    );
                } catch (ActivityNotFoundException e) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/developer?id=Example+Apps")
                            )
                    );
                }
                break;
            case R.id.buttonFeedback:
                // ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps; the
                // address, the app-name subject and the empty body travel as extras.
                Intent mIntent = new Intent(Intent.ACTION_SENDTO);
                mIntent.setType("message/rfc822");
                mIntent.setData(Uri.parse("mailto:"));
                String subject = getString(R.string.app_name);
                String message = "";
                mIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                mIntent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    startActivity(Intent.createChooser(mIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.buttonSignOut:
                showSignOutDialog();
                break;
            case R.id.buttonNotifications:
                startActivity(new Intent(this, NotificationsActivity.class));
                break;
            case R.id.buttonSyncNow:
                // Without a signed-in account this button starts Google sign-in with request code
                // 1001 instead of syncing; the outcome arrives in onActivityResult.
                if (GoogleSignIn.getLastSignedInAccount(this) == null) {
                    if (GoogleSignIn.getLastSignedInAccount(this) == null) {
                        GoogleSignInHelper.startSignIn(this, 1001);
                        break;
                    }
                    showSignOutDialog();
                    break;
                }
                // The shared syncProgressDialog is shown before startSync is called, and this
                // activity is handed to the CallbackAdapter.
                syncProgressDialog.show(getSupportFragmentManager());
                SyncManager.startSync(new CallbackAdapter(this));
                break;
            case R.id.buttonShare:
                String appPackageName = getPackageName();
                String textToShare = getResources().getString(R.string.app_name);
                // The share text ends with the store URL prefix, and the package name is appended
                // when EXTRA_TEXT is set, which completes a store link for this app.
                String link = "New " + textToShare + " on GOOGLE PLAY Download Now \n " + textToShare + " \n https://play.google.com/store/apps/details?id=";
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, textToShare);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, link + appPackageName);
                startActivity(shareIntent);
                break;
            case R.id.buttonAccount:
                // The account row works as a toggle: when signed in it opens the sign-out
                // confirmation, and when signed out it starts sign-in with the same request code
                // 1001 as Sync Now.
                if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                    showSignOutDialog();
                } else {
                    GoogleSignInHelper.startSignIn(this, 1001);
                }
                break;
            case R.id.buttonTheme:
                startActivity(new Intent(this, ThemeActivity.class));
                break;
            case R.id.buttonPurchase:
                // return instead of break: an app already marked purchased only gets a toast.
                if (PurchaseHelper.isPurchased()) {
                    Toasts.show(this, getString(R.string.purchased_message));
                    return;
                }
                // Goes on only when the billing manager does not report the no-ads product as
                // owned; otherwise the click does nothing and shows no toast.
                if (!((BillingManager) PurchaseHelper.billingManager).isPurchased("com.zalnotec.todolist.tasks_noads")) {
                    PurchaseManager manager = PurchaseManager.INSTANCE;
                    PurchaseManager.app = App.app;
                    // These are the same cached details the price row uses; a missing LiveData, a
                    // null value or a missing billing client each leave launched false and lead to
                    // the failure toast.
                    LiveData data = (LiveData) PurchaseManager.skuDetailsData.get("com.zalnotec.todolist.tasks_noads");
                    boolean launched;
                    if (data != null) {
                        SkuDetails details = (SkuDetails) data.getValue();
                        if (details != null) {
                            // The purchase is a one-item list of the cached details, checked the
                            // way a billing flow request is before anything is sent.
                            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                            skuDetailsList.add(details);
                            // The list must be non-empty, and no entry may be null.
                            if (skuDetailsList.isEmpty()) {
                                throw new IllegalArgumentException("SkuDetails must be provided.");
                            }
                            int size = skuDetailsList.size();
                            for (int index = 0; index < size; index++) {
                                if (skuDetailsList.get(index) == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }
                            // A multi-item list must share one type and one c() value across all
                            // entries, except that a play_pass_subs entry on either side skips the
                            // comparison.
                            if (skuDetailsList.size() > 1) {
                                SkuDetails first = skuDetailsList.get(0);
                                String type = first.getType();
                                int typeCount = skuDetailsList.size();
                                for (int index = 0; index < typeCount; index++) {
                                    SkuDetails other = skuDetailsList.get(index);
                                    if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                            && !type.equals(other.getType())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String packageName = first.c();
                                int packageCount = skuDetailsList.size();
                                for (int index = 0; index < packageCount; index++) {
                                    SkuDetails other = skuDetailsList.get(index);
                                    if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                            && !packageName.equals(other.c())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            // Here there is no account or profile id, no old purchase token,
                            // proration mode 0 and no VR flow, so hasSkuPackageName is the only
                            // flag that can be set; it is true when the first SKU's c() is
                            // non-empty.
                            PurchaseParams params = new PurchaseParams();
                            params.hasSkuPackageName = !skuDetailsList.get(0).c().isEmpty();
                            params.accountId = null;
                            params.profileId = null;
                            params.oldPurchaseToken = null;
                            params.prorationMode = 0;
                            params.skuDetails = skuDetailsList;
                            params.vrPurchaseFlow = false;
                            // With no billing client there is nothing to launch, so launched stays
                            // false.
                            BillingClient client = PurchaseManager.billingClient;
                            if (client != null) {
                                BillingClientImpl clientImpl = (BillingClientImpl) client;
                                PurchaseResult result;
                                // Builds the buy intent the same way the billing client does and reports the outcome
                                finished:
                                {
                                    // The labelled blocks route the outcome. break disconnected
                                    // falls through to SERVICE_DISCONNECTED, break report jumps
                                    // straight to handing result to clientImpl.f, and break
                                    // finished skips that call. As a result, each outcome reaches
                                    // f at most once before handleBillingResult.
                                    report:
                                    {
                                        disconnected:
                                        {
                                            // A client that is not ready skips the whole body and
                                            // leaves through the end of the disconnected block.
                                            if (clientImpl.isReady()) {
                                                ArrayList<SkuDetails> skus = new ArrayList<>();
                                                skus.addAll(params.skuDetails);
                                                // Only the first SKU's type sets the item type and
                                                // the SKU given to the task; any later SKUs only
                                                // travel as additional SKUs in the extras.
                                                SkuDetails firstSku = skus.get(0);
                                                String skuType = firstSku.getType();
                                                // Checks run in order, and the first failing one
                                                // picks the result. A subs item with h false gives
                                                // SUBSCRIPTIONS_NOT_SUPPORTED, any extra parameter
                                                // with j false gives EXTRA_PARAMS_NOT_SUPPORTED, and
                                                // more than one SKU with o false gives
                                                // MULTI_ITEM_NOT_SUPPORTED. Each of these then
                                                // breaks to report.
                                                if (skuType.equals("subs") && !clientImpl.h) {
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    result = PurchaseResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                                } else if ((params.vrPurchaseFlow || params.accountId != null
                                                        || params.profileId != null || params.prorationMode != 0
                                                        || params.hasSkuPackageName) && !clientImpl.j) {
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support extra params for buy intent.");
                                                    result = PurchaseResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                                } else {
                                                    // A single SKU always passes this test.
                                                    if (skus.size() <= 1 || clientImpl.o) {
                                                        // skuList joins the SKUs' string forms with
                                                        // comma-space separators, so two SKUs give first,
                                                        // second with no trailing separator; it is only used
                                                        // in the text passed to the zza calls.
                                                        String skuList = "";
                                                        for (int index = 0; index < skus.size(); index++) {
                                                            skuList = skuList + skus.get(index);
                                                            if (index < skus.size() - 1) {
                                                                skuList = skuList.concat(", ");
                                                            }
                                                        }
                                                        zza.zzj("BillingClient",
                                                                "Constructing buy intent for " + skuList + ", item type: " + skuType);
                                                        Handler handler;
                                                        Callable callable;
                                                        // With j set, the request carries an extras bundle,
                                                        // which starts from what zza.zze returns for these
                                                        // params and client fields and goes through
                                                        // ExtraParamsBuyIntentTask; otherwise BuyIntentTask
                                                        // gets only the first SKU and its type.
                                                        if (clientImpl.j) {
                                                            Bundle bundle = zza.zze(params, clientImpl.k, clientImpl.p, clientImpl.b);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            ArrayList<String> serializedDocids = new ArrayList<>();
                                                            int skuCount = skus.size();
                                                            boolean hasOfferIdToken = false;
                                                            boolean hasOfferId = false;
                                                            boolean hasOfferType = false;
                                                            boolean hasSerializedDocid = false;
                                                            // The offer lists stay parallel to skus, with one
                                                            // entry per SKU even when it is empty, so index i
                                                            // always matches SKU i; skuDetailsTokens skips empty
                                                            // tokens and can be shorter.
                                                            for (int index = 0; index < skuCount; index++) {
                                                                SkuDetails sku = skus.get(index);
                                                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                                    skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                                }
                                                                String originalJson = sku.a;
                                                                String offerIdToken = "";
                                                                // offer_id_token is read by parsing the string in
                                                                // sku.a as JSON, while the other values come from
                                                                // sku.b; a JSONException leaves it empty.
                                                                try {
                                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                                } catch (JSONException ignored) {
                                                                }
                                                                String offerId = sku.b.optString("offer_id");
                                                                int offerType = sku.b.optInt("offer_type");
                                                                String serializedDocid = sku.b.optString("serializedDocid");
                                                                offerIdTokens.add(offerIdToken);
                                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                // An offer type counts as present only when it is
                                                                // non-zero, which is also what optInt returns for a
                                                                // missing key.
                                                                hasOfferType |= offerType != 0;
                                                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                                serializedDocids.add(serializedDocid);
                                                            }
                                                            // Each list is added only when at least one SKU has
                                                            // a value for it, so an item without offers sends
                                                            // none of them.
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (hasOfferIdToken) {
                                                                // An offer token while m is false ends with
                                                                // OFFER_ID_TOKEN_NOT_SUPPORTED before any request is
                                                                // made.
                                                                if (!clientImpl.m) {
                                                                    result = PurchaseResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                                                    break report;
                                                                }
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                                        offerIdTokens);
                                                            }
                                                            if (hasOfferId) {
                                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }
                                                            if (hasOfferType) {
                                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }
                                                            if (hasSerializedDocid) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                        serializedDocids);
                                                            }
                                                            boolean packageNameSet;
                                                            // packageNameSet records whether skuPackageName went
                                                            // into the bundle, and it feeds the API version
                                                            // choice below.
                                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                                bundle.putString("skuPackageName", firstSku.c());
                                                                packageNameSet = true;
                                                            } else {
                                                                packageNameSet = false;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("accountName", null);
                                                            }
                                                            // Every SKU after the first is listed by id and
                                                            // type, in matching order, under additionalSkus and
                                                            // additionalSkuTypes.
                                                            if (skus.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                                                for (int extra = 1; extra < skus.size(); extra++) {
                                                                    additionalSkus.add(skus.get(extra).getSku());
                                                                    additionalSkuTypes.add(skus.get(extra).getType());
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                            // PROXY_PACKAGE is read from the intent that started
                                                            // this settings screen; when present, its name and
                                                            // its installed versionName are added, or package
                                                            // not found when it is not installed.
                                                            if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                                String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                                                bundle.putString("proxyPackage", proxyPackage);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            clientImpl.e.getPackageManager()
                                                                                    .getPackageInfo(proxyPackage, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            "package not found");
                                                                }
                                                            }
                                                            int apiVersion;
                                                            // The first matching case wins: 15 when n is set and
                                                            // a package name went in, 9 when k is set, otherwise
                                                            // 7 for a VR flow and 6 without one. With the params
                                                            // built above and k false, reaching the last branch
                                                            // always gives 6.
                                                            if (clientImpl.n && packageNameSet) {
                                                                apiVersion = 15;
                                                            } else if (clientImpl.k) {
                                                                apiVersion = 9;
                                                            } else {
                                                                apiVersion = params.vrPurchaseFlow ? 7 : 6;
                                                            }
                                                            ExtraParamsBuyIntentTask task = new ExtraParamsBuyIntentTask(clientImpl, apiVersion, firstSku, skuType, params, bundle);
                                                            handler = clientImpl.c;
                                                            callable = task;
                                                        } else {
                                                            BuyIntentTask task = new BuyIntentTask(clientImpl, firstSku, skuType);
                                                            handler = clientImpl.c;
                                                            callable = task;
                                                        }
                                                        // The task's future is waited on for at most 5000
                                                        // ms; a timeout or cancellation gives
                                                        // SERVICE_TIMEOUT, and any other exception leaves
                                                        // through the disconnected block.
                                                        Future future = clientImpl.h(callable, 5000L, null, handler);
                                                        try {
                                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                            int responseCode = zza.zza(response, "BillingClient");
                                                            String debugMessage = zza.zzh(response, "BillingClient");
                                                            // A non-zero response code is wrapped in a new
                                                            // PurchaseResult with its debug message and given to
                                                            // clientImpl.f here, and break finished then skips
                                                            // the second call below.
                                                            if (responseCode != 0) {
                                                                zza.zzk("BillingClient",
                                                                        "Unable to buy item, Error response code: " + responseCode);
                                                                result = new PurchaseResult();
                                                                result.responseCode = responseCode;
                                                                result.debugMessage = debugMessage;
                                                                clientImpl.f(result);
                                                                break finished;
                                                            }
                                                            // On response code 0, the BUY_INTENT PendingIntent
                                                            // from the response is passed to
                                                            // ProxyBillingActivity, which this activity starts;
                                                            // result then becomes OK.
                                                            Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                                            buyIntent.putExtra("BUY_INTENT",
                                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                            startActivity(buyIntent);
                                                        } catch (TimeoutException | CancellationException e) {
                                                            zza.zzk("BillingClient",
                                                                    "Time out while launching billing flow: ; for sku: "
                                                                            + skuList + "; try to reconnect");
                                                            result = PurchaseResults.SERVICE_TIMEOUT;
                                                            break report;
                                                        } catch (Exception e) {
                                                            zza.zzk("BillingClient",
                                                                    "Exception while launching billing flow: ; for sku: "
                                                                            + skuList + "; try to reconnect");
                                                            break disconnected;
                                                        }
                                                        result = PurchaseResults.OK;
                                                        break finished;
                                                    }
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support multi-item purchases.");
                                                    result = PurchaseResults.MULTI_ITEM_NOT_SUPPORTED;
                                                }
                                                break report;
                                            }
                                        }
                                        // Reached when the client is not ready or when a
                                        // non-timeout exception occurs while waiting.
                                        result = PurchaseResults.SERVICE_DISCONNECTED;
                                    }
                                    // Every non-OK outcome except the response-code one is passed
                                    // to f here; an OK result never is.
                                    clientImpl.f(result);
                                }
                                // handleBillingResult turns the outcome into launched, and false
                                // shows the failure toast.
                                launched = manager.handleBillingResult(result);
                            } else {
                                launched = false;
                            }
                        } else {
                            launched = false;
                        }
                    } else {
                        launched = false;
                    }
                    if (!launched) {
                        // The toast uses the billing manager's application context rather than
                        // this activity.
                        Toast.makeText(((BillingManager) PurchaseHelper.billingManager).context.getApplicationContext(), "Something wrong, can not purchase this item now, please try again", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.buttonLanguage:
                // The dialog receives a LanguageCallback bound to this activity under the argument
                // key callback.
                BaseDialog languageDialog = new ChangeLanguageDialog();
                languageDialog.putArgument("callback", new LanguageCallback(this));
                languageDialog.show(getSupportFragmentManager());
                break;
            case R.id.buttonRate:
                String pkg = getPackageName();
                Uri uri = Uri.parse("market://details?id=" + pkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens in its own task and is not kept in the back stack once the user
                // leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // Any failure to open the store app falls back to the same listing over http.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        task.addOnSuccessListener(new SignInSuccessListener(this))
                .addOnFailureListener(new FailureHandler(this));
    }

}
