// Stand-in for the item swipe listener of a FlexibleAdapter-like list library (not served by any
// registry), under the obfuscated name a6.g_2 the code uses.
package a6;

import androidx.recyclerview.widget.RecyclerView;

import t5.c_2;

public interface g_2 {

    /** onActionStateChanged: an ItemTouchHelper.ACTION_STATE_*; holder is null for IDLE. */
    void b(c_2<?> adapter, RecyclerView.ViewHolder holder, int actionState);

    /** onItemSwiped: the row at position was swiped out in direction (ItemTouchHelper.LEFT/RIGHT). */
    void d(c_2<?> adapter, int position, int direction);
}
