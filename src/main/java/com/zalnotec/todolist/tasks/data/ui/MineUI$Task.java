package com.zalnotec.todolist.tasks.data.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectableAdapter;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import util.DateFormatter;

import todo.model.TodoBundle;

import items.AbstractItem;

import java.util.List;

import util.ListUtils;

import viewholders.BaseItemViewHolder;

import taskitems.ViewInflater;

public class MineUI$Task extends AbstractItem {

    public TodoBundle task;

    public MineUI$Task(TodoBundle task) {
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_task_calendar;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_task_calendar, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        MineUI$Task.ViewHolder viewHolder = (MineUI$Task.ViewHolder) holder;
        // The payload list must not be null, because isEmpty is called on it directly. Any
        // non-empty list skips the whole bind and leaves title, time and icons as they were.
        if (payloads.isEmpty()) {
            viewHolder.tvTitle.setText(task.getContent().getTitle());
            ListUtils.setCrossed(viewHolder.tvTitle, task.getContent().isCross());
            ListUtils.setCrossed(viewHolder.tvDescription, task.getContent().isCross());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing description hides
            // the view with GONE and it takes no space.
            if (TextUtils.isEmpty(task.getContent().getContent())) {
                viewHolder.tvDescription.setVisibility(View.GONE);
            } else {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.tvDescription.setText(task.getContent().getContent());
            }
            // A time of zero or below counts as no date and hides the time view. Otherwise
            // isSetTime decides whether the pattern adds hours and minutes after the day and
            // month.
            if (task.getContent().getTime() > 0) {
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(
                        DateFormatter.format(task.getContent().getTime(), task.getContent().isSetTime() ? "dd-MM HH:mm" : "dd-MM"));
            } else {
                viewHolder.tvTime.setVisibility(View.GONE);
            }
            // The notification icon follows isSetTime alone, while the repeat icon needs a
            // positive reminder time in the repeat data. Both icons use GONE, so a hidden icon
            // frees its space.
            if (task.getContent().isSetTime()) {
                viewHolder.imageNotification.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageNotification.setVisibility(View.GONE);
            }
            if (task.getContent().getRepeatData().getReminderTime() > 0) {
                viewHolder.imageRepeat.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageRepeat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.imageNotification)
        public View imageNotification;
        @BindView(R.id.imageRepeat)
        public View imageRepeat;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
