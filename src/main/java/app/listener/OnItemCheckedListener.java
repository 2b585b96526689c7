package app.listener;

import t5.c_2;

/**
 * Callback for a checked item.
 */
public interface OnItemCheckedListener {

  /**
   * Called when an item has been checked.
   *
   * @param adapter  The adapter holding the item
   * @param position The position of the item in the adapter
   */
  void onItemChecked(c_2<?> adapter, int position);
}
