/*
 * Visibility follows the item count of the adapter last passed to attach. The observer calls
 * update on full changes, inserts and removals, which are the events that can change the count.
 * update reads the adapter field, so attach must run before any data event can reach it.
 */
package com.zalnotec.todolist.tasks.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.R;

/**
 * Shown while the list it watches is empty, hidden otherwise. Without children of its own it
 * says that there are no tasks.
 */
public class EmptyView extends LinearLayout {
    private RecyclerView.Adapter<?> adapter;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A layout that declares its own children keeps them; the default text is added only when
        // there are none.
        if (getChildCount() == 0) {
            TextView text = new TextView(getContext());
            text.setText(R.string.no_tasks);
            setGravity(Gravity.CENTER);
            addView(text);
        }
    }

    public void attach(RecyclerView.Adapter<?> adapter) {
        // Drops the old adapter's observer, so its changes no longer toggle this view.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        // Registering reports nothing about current contents, so visibility is set now.
        update();
    }

    private void update() {
        // With 0 items the view is VISIBLE; with 3 it is GONE and takes no space.
        setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }
}
