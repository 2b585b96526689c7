// Stand-in for the ads helper library's native ad event listener (package ads). It keeps the views it is
// given; no ad event ever happens here.
package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.ji.adshelper.view.TemplateView;

public class NativeAdListener extends AdListener {

    public final View container;
    public final TemplateView templateView;
    public final Object callback;

    public NativeAdListener(View container, TemplateView templateView, Object callback) {
        this.container = container;
        this.templateView = templateView;
        this.callback = callback;
    }
}
