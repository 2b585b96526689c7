// Stand-in for AdMob (Google Mobile Ads SDK): ad event callbacks. No ad ever loads here, so none is called.
package com.google.android.gms.ads;

public abstract class AdListener {
}
