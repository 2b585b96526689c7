// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing): reads the
// response code and debug message of a billing service answer, builds the extra buy-intent parameters
// and logs.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import billing.PurchaseParams;

public class zza {

    /** Response code of an answer: ERROR (6) when there is no answer, OK (0) when it has no code. */
    public static int zza(Bundle response, String tag) {
        if (response == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 0;
    }

    /** Debug message of an answer, "" when none. */
    public static String zzh(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    /** Extra buy-intent parameters: the stand-in sends only the library version. */
    public static Bundle zze(PurchaseParams params, boolean apiVersion9, boolean enablePendingPurchases, String version) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", version);
        return bundle;
    }

    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
