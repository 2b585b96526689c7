package app.listener;

import t5.c_2;

/**
 * Callback for a swiped item.
 */
public interface OnItemSwipedListener {

  /**
   * Called when an item has been swiped.
   *
   * @param adapter  The adapter holding the item
   * @param position The position of the item in the adapter
   */
  void onItemSwiped(c_2<?> adapter, int position);
}
