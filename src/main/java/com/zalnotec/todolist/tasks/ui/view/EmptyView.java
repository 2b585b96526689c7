package com.zalnotec.todolist.tasks.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Shown while the list it watches is empty, hidden otherwise. */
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

    public void attach(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        update();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        attach(adapter);
    }

    private void update() {
        setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }
}
