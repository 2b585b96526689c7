// Stand-in for the ads helper library's native-ad-loaded listener (package ads): would put a loaded ad into
// its template view. No ad ever loads here, so it is never called.
package ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ji.adshelper.view.TemplateView;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final View container;
    public final TemplateView templateView;

    public NativeAdLoadedListener(View container, TemplateView templateView) {
        this.container = container;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
