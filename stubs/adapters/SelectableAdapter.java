// Replacement for the adapter of a FlexibleAdapter-like list library (not served by any registry),
// under the name adapters.SelectableAdapter the code uses, written from its callers: a
// RecyclerView adapter over y5.a_2 items (the item's layout is its view type; the item makes and
// fills its holder), item click and long click dispatch to the listeners, single or multiple
// selection by position, and swiping rows away through an androidx ItemTouchHelper. Members with
// obfuscated names (H, Y, d0, r, m, b0) are the ones the code calls under those names.
package adapters;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listener.OnItemChildLongClickListener;

public class SelectableAdapter<T extends y5.a_2> extends t5.c_2<T> {

    /** Item clicks; the listeners of the rows' own buttons are looked up here too. */
    public OnItemChildLongClickListener listener;
    private a6.e_2 longClickListener;
    private a6.g_2 swipeListener;

    /** 1: single selection, 2: multiple selection. */
    public int selectionMode;
    public List<Integer> selectedPositions = new ArrayList<>();
    private boolean selectable = true;

    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback());
    private boolean swipeEnabled;
    private RecyclerView recyclerView;

    /** Stable ids are not kept: every caller passes false. */
    public SelectableAdapter(List<T> items, boolean stableIds) {
        super(items);
    }

    // ---- items

    @Override
    public int getItemCount() {
        return c0.size();
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return y7.m_2.N(c0, position);
    }

    /** getItem */
    public T H(int position) {
        return getItem(position);
    }

    public void addItem(int position, T item) {
        c0.add(position, item);
        notifyItemInserted(position);
    }

    /** addItem */
    public void r(int position, T item) {
        addItem(position, item);
    }

    /** Adds item at the end. */
    public void m(T item) {
        addItem(c0.size(), item);
    }

    /** Removes the item at position. */
    public void Y(int position) {
        c0.remove(position);
        notifyItemRemoved(position);
    }

    /** updateDataSet: shows items instead of the current ones; rows are not animated. */
    public void d0(List<T> items, boolean animate) {
        c0 = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    // ---- rows

    @Override
    public int getItemViewType(int position) {
        return c0.get(position).c();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        y5.a_2<?> prototype = null;
        for (T item : c0) {
            if (item.c() == viewType) {
                prototype = item;
                break;
            }
        }
        RecyclerView.ViewHolder holder = prototype.o(parent, this);
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ((y5.a_2) c0.get(position)).n(this, holder, position, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(null);
        this.recyclerView = null;
    }

    // ---- listeners

    /** Keeps listener by the listener types it implements. */
    public void addListener(Object listener) {
        if (listener instanceof OnItemChildLongClickListener) {
            this.listener = (OnItemChildLongClickListener) listener;
        }
        if (listener instanceof a6.e_2) {
            longClickListener = (a6.e_2) listener;
        }
        if (listener instanceof a6.g_2) {
            swipeListener = (a6.g_2) listener;
        }
    }

    public void setOnItemClickListener(OnItemChildLongClickListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(OnItemChildLongClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.listener = listener;
    }

    public void setItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.listener = listener;
    }

    /** Reports a click on the row at position to the item click listener. */
    public void onItemClick(int position) {
        T item = getItem(position);
        if (listener != null && item != null && item.a()) {
            RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            listener.onItemChildLongClick(this, holder == null ? null : holder.itemView, position);
        }
    }

    private boolean onItemLongClick(int position) {
        T item = getItem(position);
        if (longClickListener == null || item == null || !item.a()) {
            return false;
        }
        longClickListener.a(this, position);
        return true;
    }

    // ---- selection

    /** false turns selection off for this adapter. */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /** Selects position; in single selection mode the others are deselected. */
    public void select(int position) {
        if (selectionMode == 1) {
            clearSelection();
        }
        addSelection(position);
    }

    /** Selects position alone, whatever the mode. */
    public void selectSingle(int position) {
        clearSelection();
        addSelection(position);
    }

    /** Deselects a selected position, else selects it as select does. */
    public void toggleSelection(int position) {
        if (isSelected(position)) {
            selectedPositions.remove(Integer.valueOf(position));
            notifyItemChanged(position);
        } else {
            select(position);
        }
    }

    private void addSelection(int position) {
        T item = getItem(position);
        if (selectable && item != null && item.isSelectable() && !isSelected(position)) {
            selectedPositions.add(position);
            notifyItemChanged(position);
        }
    }

    private void clearSelection() {
        List<Integer> old = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        for (Integer position : old) {
            notifyItemChanged(position);
        }
    }

    // ---- swipe

    /** Whether a row can be swiped by touch; itemTouchHelper.startSwipe works either way. */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public void b0(boolean enabled) {
        setSwipeEnabled(enabled);
    }

    /** The swipe flags are read from the item each time, so no other swipe state is kept. */
    public void resetSwipeState() {
    }

    private static View frontView(RecyclerView.ViewHolder holder) {
        return holder instanceof h6.a_2 ? ((h6.a_2) holder).getFrontView() : holder.itemView;
    }

    private final class SwipeCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
            T item = getItem(holder.getAdapterPosition());
            int swipeFlags = item != null && item.isSwipeable() ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(0, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            if (swipeListener != null) {
                swipeListener.d(SelectableAdapter.this, holder.getAdapterPosition(), direction);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            if (holder != null) {
                getDefaultUIUtil().onSelected(frontView(holder));
            }
            if (swipeListener != null) {
                swipeListener.b(SelectableAdapter.this, holder, actionState);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
            getDefaultUIUtil().clearView(frontView(holder));
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            getDefaultUIUtil().onDraw(c, recyclerView, frontView(holder), dX, dY, actionState, isCurrentlyActive);
        }
    }
}
