// Stand-in for AdMob (Google Mobile Ads SDK): an ad request; it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
