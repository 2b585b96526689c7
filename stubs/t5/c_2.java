// Replacement for the adapter base class of a FlexibleAdapter-like list library (not served by
// any registry), under the obfuscated name t5.c_2 the code uses: the item list and the swipe
// switch. adapters.SelectableAdapter extends it and is the adapter the code makes.
package t5;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2<T extends y5.a_2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The items, in adapter order. */
    public List<T> c0;

    public c_2(List<T> items) {
        c0 = new ArrayList<>(items);
    }

    /** setSwipeEnabled */
    public abstract void b0(boolean enabled);
}
