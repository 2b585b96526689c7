/*
 * Inflates a layout resource with the LayoutInflater of the parent's context, passing root and
 * attachToRoot straight through to inflate.
 */
package taskitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(ViewGroup parent, int layoutResourceId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, root, attachToRoot);
    }
}
