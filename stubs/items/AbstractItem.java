// Replacement for the item base class of a FlexibleAdapter-like list library (not served by any
// registry), under the readable name items.AbstractItem the code uses: the members of y5.a_2
// under their readable names, with the adapter typed as adapters.SelectableAdapter.
package items;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.SelectableAdapter;
import t5.c_2;

public abstract class AbstractItem<VH extends RecyclerView.ViewHolder> extends y5.a_2<VH> {

    public abstract int getLayoutRes();

    public abstract VH createViewHolder(ViewGroup parent, SelectableAdapter<?> adapter);

    public abstract void bindViewHolder(SelectableAdapter<?> adapter, VH holder, int position, List payloads);

    public boolean isEnabled() {
        return true;
    }

    /** Kept for the rows that declare it; the adapter does not read it. */
    public boolean isCheckable() {
        return false;
    }

    @Override
    public final boolean a() {
        return isEnabled();
    }

    @Override
    public final int c() {
        return getLayoutRes();
    }

    /** Every adapter the code makes is a SelectableAdapter. */
    @Override
    public final void n(c_2<?> adapter, VH holder, int position, List payloads) {
        bindViewHolder((SelectableAdapter<?>) adapter, holder, position, payloads);
    }

    @Override
    public final VH o(ViewGroup parent, c_2<?> adapter) {
        return createViewHolder(parent, (SelectableAdapter<?>) adapter);
    }
}
