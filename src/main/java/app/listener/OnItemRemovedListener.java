package app.listener;

import t5.c_2;

/**
 * Callback for a removed item.
 */
public interface OnItemRemovedListener {

  /**
   * Called when an item has been removed.
   *
   * @param adapter  The adapter holding the item
   * @param position The position of the item in the adapter
   */
  void onItemRemoved(c_2<?> adapter, int position);
}
