// ButterKnife's butterknife.internal.Utils under the obfuscated name k2.c_2 the generated
// *_ViewBinding files use; each method hands on to the butterknife-runtime class.
package k2;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {

    /** castView */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** findRequiredView */
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
