// Stand-in for com.Mixroot.dlg, a third-party hook PolicyActivity calls at start: it does nothing.
package com.Mixroot;

import android.app.Activity;

public class dlg {

    public static void mods(Activity activity) {
    }
}
