package com.zalnotec.todolist.tasks.data.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import todo.model.TodoBundle;

import t5.c_2;

import util.DateFormatter;

import util.ListUtils;

import taskitems.ViewInflater;

public class CalendarUI$Task extends y5.a_2 {
  /**
   * The bundle read by n on every full bind; replacing it changes what the next full bind shows.
   */
  public TodoBundle item;

  @Override
  public boolean a() {
    return true;
  }

  public CalendarUI$Task(TodoBundle item) {
    this.item = item;
  }

  @Override
  public int c() {
    return R.layout.item_task_calendar;
  }

  @Override
  public void n(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Any non-empty payload list returns at once, so partial updates leave every view as it was;
    // only a bind with no payloads redraws the row.
    if (!payloads.isEmpty()) {
      return;
    }


    viewHolder.tvTitle.setText(this.item.getContent().getTitle());

    ListUtils.setCrossed(viewHolder.tvTitle, this.item.getContent().isCross());
    ListUtils.setCrossed(viewHolder.tvDescription, this.item.getContent().isCross());
    if (TextUtils.isEmpty(this.item.getContent().getContent())) {
      viewHolder.tvDescription.setVisibility(View.GONE);
    } else {
      viewHolder.tvDescription.setVisibility(View.VISIBLE);
      viewHolder.tvDescription.setText(this.item.getContent().getContent());
    }

    // Time text needs both a positive time and isSetTime; for example time 0 with isSetTime true
    // hides tvTime while the notification icon below still shows.
    if (this.item.getContent().getTime() > 0L && this.item.getContent().isSetTime()) {
      viewHolder.tvTime.setVisibility(View.VISIBLE);
      viewHolder.tvTime.setText(DateFormatter.format(this.item.getContent().getTime(), "HH:mm"));
    } else {
      viewHolder.tvTime.setVisibility(View.GONE);
    }

    if (this.item.getContent().isSetTime()) {
      viewHolder.imageNotification.setVisibility(View.VISIBLE);
    } else {
      viewHolder.imageNotification.setVisibility(View.GONE);
    }

    // The repeat icon depends only on the repeat data's reminder time being above zero, not on
    // isSetTime.
    if (this.item.getContent().getRepeatData().getReminderTime() > 0L) {
      viewHolder.imageRepeat.setVisibility(View.VISIBLE);
    } else {
      viewHolder.imageRepeat.setVisibility(View.GONE);
    }
  }


  @Override
  public RecyclerView.ViewHolder o(ViewGroup parent, c_2 adapter) {
    // Inflates the same layout that c reports, so the two must stay in step; the holder gets false
    // as its last constructor argument.
    View v = ViewInflater.inflate(parent, R.layout.item_task_calendar, parent, false);
    return new ViewHolder(v, adapter, false);
  }

  public static class ViewHolder extends h6.a_2
  {
    @BindView(R.id.imageNotification)
    public View imageNotification;

    @BindView(R.id.imageRepeat)
    public View imageRepeat;

    @BindView(R.id.tvDescription)
    public TextView tvDescription;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public ViewHolder(View view, c_2<?> adapter, boolean flag) {
      super(view, adapter, flag);
    }
  }
}
