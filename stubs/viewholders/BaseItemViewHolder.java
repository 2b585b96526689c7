// Replacement for the view holder base class of a FlexibleAdapter-like list library (not served
// by any registry), under the readable name viewholders.BaseItemViewHolder the code uses.
package viewholders;

import android.view.View;

import adapters.SelectableAdapter;

public class BaseItemViewHolder extends h6.a_2 {

    public BaseItemViewHolder(View view, SelectableAdapter<?> adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }
}
