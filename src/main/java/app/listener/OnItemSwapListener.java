package app.listener;

import t5.c_2;

/**
 * Callback for swapped items.
 */
public interface OnItemSwapListener extends OnItemChildClickListener {

  /**
   * Called when an item is swapped.
   *
   * @param adapter  The adapter holding the item
   * @param from     The original position of the item in the adapter
   * @param to       The new position of the item
   */
  void onItemSwapped(c_2<?> adapter, int from, int to);
}
