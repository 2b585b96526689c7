// Replacement for the item base class of a FlexibleAdapter-like list library (not served by any
// registry), under the name baseitems.AbstractItem the code uses, where the layout is called
// getLayoutId.
package baseitems;

import viewholders.BaseItemViewHolder;

public abstract class AbstractItem<VH extends BaseItemViewHolder> extends items.AbstractItem<VH> {

    public abstract int getLayoutId();

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }
}
