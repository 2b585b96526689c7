package com.zalnotec.todolist.tasks.data.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import taskitems.TagTaskClickListener;
import taskitems.TaskCheckListener;
import taskitems.TaskClickListener;
import taskitems.TaskLongClickListener;
import taskitems.ViewInflater;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.zalnotec.todolist.tasks.R;

import java.util.List;

import util.DateFormatter;

import adapters.SelectableAdapter;

import todo.model.TodoBundle;

import items.AbstractItem;

import viewholders.BaseItemViewHolder;

public class TaskUI$Task extends AbstractItem {

    /**
     * This field is public and mutable, and bindViewHolder reads it on every full bind, so
     * replacing it takes effect the next time the row is bound.
     */
    public TodoBundle task;

    public TaskUI$Task(TodoBundle task) {
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_task;
    }

    @Override
    public boolean isSwipeable() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        // The layout inflated here is the same id that getLayoutRes returns, and the two must stay
        // in step.
        ViewHolder viewHolder = new ViewHolder(ViewInflater.inflate(parent, R.layout.item_task, parent, false), adapter, false);
        // Long clicks are taken on the swipe layout's surface view, which also receives the plain
        // item click further down.
        viewHolder.swipeLayout.getSurfaceView().setOnLongClickListener(new TaskLongClickListener(adapter, viewHolder));
        // 0: set-time button, 1: click on the item itself
        viewHolder.buttonSetTime.setOnClickListener(new TaskClickListener(adapter, viewHolder, 0));
        viewHolder.buttonDelete.setOnClickListener(new TagTaskClickListener(adapter, viewHolder));
        viewHolder.chk.setOnCheckedChangeListener(new TaskCheckListener(adapter, viewHolder));
        viewHolder.swipeLayout.getSurfaceView().setOnClickListener(new TaskClickListener(adapter, viewHolder, 1));
        return viewHolder;
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A non-empty payload returns before any view is touched, so a partial update keeps
        // whatever the row already shows. Only a full bind redraws it.
        if (!payloads.isEmpty()) {
            return;
        }

        // The checkbox is reset to unchecked on every full bind. The listener from
        // createViewHolder stays attached, so if the box was checked this call reaches
        // TaskCheckListener.
        viewHolder.chk.setChecked(false);
        viewHolder.tvTitle.setText(task.getContent().getTitle());

        // TextUtils.isEmpty treats null and "" alike. Either one hides the description with GONE,
        // so it takes no space.
        if (TextUtils.isEmpty(task.getContent().getContent())) {
            viewHolder.tvDescription.setVisibility(View.GONE);
        } else {
            viewHolder.tvDescription.setVisibility(View.VISIBLE);
            viewHolder.tvDescription.setText(task.getContent().getContent());
        }

        // A time of zero or less hides the time view. Otherwise the format depends on isSetTime:
        // "dd-MM HH:mm" with a set time, "dd-MM" without one.
        if (task.getContent().getTime() > 0) {
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(DateFormatter.format(task.getContent().getTime(), task.getContent().isSetTime() ? "dd-MM HH:mm" : "dd-MM"));
        } else {
            viewHolder.tvTime.setVisibility(View.GONE);
        }

        // The notification icon follows isSetTime alone, so it can show while getTime() is zero
        // and the time text is hidden.
        if (task.getContent().isSetTime()) {
            viewHolder.imageNotification.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageNotification.setVisibility(View.GONE);
        }

        // The repeat icon shows only when the repeat data's reminder time is above zero.
        if (task.getContent().getRepeatData().getReminderTime() > 0) {
            viewHolder.imageRepeat.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageRepeat.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseItemViewHolder {
        @BindView(R.id.swipeLayout)
        public SwipeLayout swipeLayout;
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
        @BindView(R.id.buttonSetTime)
        public View buttonSetTime;
        @BindView(R.id.buttonDelete)
        public View buttonDelete;
        @BindView(R.id.frontView)
        public View frontView;
        @BindView(R.id.chk)
        public CheckBox chk;

        public ViewHolder(View contentView, SelectableAdapter<?> adapter, boolean fastAdapterEnabled) {
            super(contentView, adapter, fastAdapterEnabled);
        }

        /**
         * The front view reported to the base holder is itemView, the full inflated row.
         */
        @Override
        public View getFrontView() {
            return itemView;
        }
    }
}
