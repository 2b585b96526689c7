// Stand-in for AdMob (Google Mobile Ads SDK): a native ad. No ad ever loads here, so none is made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
