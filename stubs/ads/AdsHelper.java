// Stand-in for the ads helper library's interstitial and banner helper (package ads; also named n5.AdsHelper
// and utils.AdsHelper). No ad ever loads here: loading and banner set-up do nothing, and showing an
// interstitial calls the callback's onAdSkipped() at once, so the caller's flow goes on.
package ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdsHelper {

    public interface AdsCallback {
        void onAdClosed();

        void onAdSkipped();
    }

    public static void loadInterstitial(Activity activity, AdsCallback callback) {
    }

    public static void showInterstitial(Activity activity, boolean showLoading, AdsCallback callback) {
        if (callback != null) {
            callback.onAdSkipped();
        }
    }

    /** Same as loadInterstitial (name used by MainActivity). */
    public static void preload(Activity activity, AdsCallback callback) {
        loadInterstitial(activity, callback);
    }

    /** Same as showInterstitial (name used by MainActivity). */
    public static void show(Activity activity, boolean showLoading, AdsCallback callback) {
        showInterstitial(activity, showLoading, callback);
    }

    /** Banner in adsContainer inside adsGroup: none loads, the views are left as they are. */
    public static void setupAds(Activity activity, ViewGroup adsContainer, ViewGroup adsGroup) {
    }
}
