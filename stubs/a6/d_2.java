// Stand-in for the item click listener of a FlexibleAdapter-like list library (not served by any
// registry), under the obfuscated name a6.d_2 the code uses. It is the same listener as
// app.listener.OnItemChildLongClickListener, whose method it names g.
package a6;

import android.view.View;

import adapters.SelectableAdapter;
import app.listener.OnItemChildLongClickListener;
import t5.c_2;

public interface d_2 extends OnItemChildLongClickListener {

    /** onItemClick; the result is not used. */
    boolean g(c_2<?> adapter, View view, int position);

    @Override
    default boolean onItemChildLongClick(SelectableAdapter<?> adapter, View view, int position) {
        return g(adapter, view, position);
    }
}
