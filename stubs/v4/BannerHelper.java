// Stand-in for the ads helper library's banner helper (obfuscated package v4): no banner ever loads here,
// so set-up leaves the views as they are.
package v4;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerHelper {

    public static void setup(Activity activity, ViewGroup adsContainer, ViewGroup adsGroup) {
    }
}
