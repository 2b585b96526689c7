// Stand-in for AdMob (Google Mobile Ads SDK): no ad network here, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
