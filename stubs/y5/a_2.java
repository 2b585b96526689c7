// Replacement for the item base class of a FlexibleAdapter-like list library (not served by any
// registry), under the obfuscated name y5.a_2 the code uses. items.AbstractItem gives the same
// members their readable names.
package y5;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.IItem;
import t5.c_2;

public abstract class a_2<VH extends RecyclerView.ViewHolder> implements IItem {

    /** isEnabled: only enabled rows report item clicks and long clicks. */
    public boolean a() {
        return true;
    }

    /** getLayoutRes: the row layout, which is also the row's view type. */
    public abstract int c();

    /** bindViewHolder: fills the holder; payloads is empty for a full bind. */
    public abstract void n(c_2<?> adapter, VH holder, int position, List payloads);

    /** createViewHolder: inflates the row layout into parent and makes its holder. */
    public abstract VH o(ViewGroup parent, c_2<?> adapter);

    /** Only selectable rows can be selected in the adapter. */
    public boolean isSelectable() {
        return true;
    }

    /** Only swipeable rows can be swiped away through the adapter's itemTouchHelper. */
    public boolean isSwipeable() {
        return false;
    }
}
