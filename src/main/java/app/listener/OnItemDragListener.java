package app.listener;

import t5.c_2;

/**
 * Callback for moving items.
 */
public interface OnItemDragListener extends OnItemChildClickListener {

  /**
   * Decides whether an item may be moved.
   *
   * @param adapter  The adapter holding the item
   * @param from     The position the item is moved from
   * @param to       The position the item is moved to
   */
  boolean canMove(c_2<?> adapter,int from, int to);

  /**
   * Called when an item is moved.
   *
   * @param adapter  The adapter holding the item
   * @param from     The original position of the item in the adapter
   * @param to       The new position of the item
   */
  void onItemMoved(c_2<?> adapter, int from, int to);
}
