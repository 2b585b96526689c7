// ButterKnife's butterknife.internal.Utils under the name binding.ViewBinder the generated
// *_ViewBinding files use; each method hands on to the butterknife-runtime class. bindings.ViewBinder
// and k2.ViewBinder are the same class under the other two names.
package binding;

import android.view.View;

import butterknife.internal.Utils;

public class ViewBinder {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** An optional view: null when source has no view with id. */
    public static View findView(View source, int id, String who) {
        return Utils.findOptionalViewAsType(source, id, who, View.class);
    }
}
