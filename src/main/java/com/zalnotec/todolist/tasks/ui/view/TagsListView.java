package com.zalnotec.todolist.tasks.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import todo.model.Tag;

/**
 * The drawer's list of tags: a row for all tasks with their number, then one row per tag with the
 * number of its tasks. A tap on a row hands its tag (null for the all-tasks row) to the listener.
 */
public class TagsListView extends LinearLayout {

    public interface OnTagClickListener {
        void onTagClicked(Tag tag);
    }

    public TagsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<Tag> tags, int count, OnTagClickListener listener) {
        removeAllViews();
        addRow(getContext().getString(R.string.all_tasks), count, null, listener);
        for (Tag tag : tags) {
            addRow(tag.getTitle(), tag.getCountOfTask(), tag, listener);
        }
    }

    private void addRow(String title, int count, Tag tag, OnTagClickListener listener) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_drawer_tag, this, false);
        ((TextView) row.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) row.findViewById(R.id.tvCount)).setText(String.valueOf(count));
        row.setOnClickListener(view -> listener.onTagClicked(tag));
        addView(row);
    }
}
