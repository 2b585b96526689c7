// Stand-in for Play Billing (com.android.billingclient): the billing client implementation whose internals
// SettingActivity uses to launch a purchase. There is no billing service on this host: the client never
// becomes ready, supports no optional feature (the flags h, j, k, m, n, o, p are false), finds no purchase
// and every buy request answers BILLING_UNAVAILABLE. Nothing here makes or checks a key.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.PurchaseResult;
import billing.PurchaseResults;

public class BillingClientImpl extends BillingClient {

    /** Library version sent with extra buy-intent parameters. */
    public String b = "stand-in";
    /** Handler the buy request reports on. */
    public Handler c = new Handler(Looper.getMainLooper());
    /** Application context. */
    public Context e;
    /** Subscriptions supported. */
    public boolean h;
    /** Extra buy-intent parameters supported. */
    public boolean j;
    /** Buy-intent API 9 supported. */
    public boolean k;
    /** Offer id tokens supported. */
    public boolean m;
    /** Buy-intent API 15 supported. */
    public boolean n;
    /** Several products in one purchase supported. */
    public boolean o;
    /** Sent with extra buy-intent parameters. */
    public boolean p;
    public final PurchasesUpdatedListener listener;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /** Answers SERVICE_DISCONNECTED and no purchase. */
    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(PurchaseResults.SERVICE_DISCONNECTED, Collections.emptyList());
    }

    /** Runs a buy request on its own thread; the caller waits on the Future. */
    public Future h(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        new Thread(task, "billing-stand-in").start();
        return task;
    }

    /** Reports a failed purchase flow to the purchases listener and returns the result. */
    public PurchaseResult f(PurchaseResult result) {
        if (listener != null) {
            listener.onPurchasesUpdated(result, Collections.emptyList());
        }
        return result;
    }
}
