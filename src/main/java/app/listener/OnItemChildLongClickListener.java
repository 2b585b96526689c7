package app.listener;

import android.view.View;

import t5.c_2;

/**
 * Callback for a long clicked view.
 */
public interface OnItemChildLongClickListener {

  /**
   * Called when a view has been long clicked.
   *
   * @param adapter  The adapter holding the item
   * @param view     The view that was clicked
   * @param position The position of the view in the adapter
   *
   * @return true if the callback consumed the long click, false otherwise.
   */
  boolean onItemChildLongClick(adapters.SelectableAdapter<?> adapter, View view, int position);
}
