package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import t5.c_2;

/**
 * Callback invoked with the view holder of an adapter item.
 */
public interface OnItemChildClickListener {

  /**
   * @param adapter  The adapter holding the item
   * @param view     The view holder of the item
   * @param position The position of the item in the adapter
   */
  void onItemChildClick(c_2<?> adapter, RecyclerView.ViewHolder view, int position);
}
