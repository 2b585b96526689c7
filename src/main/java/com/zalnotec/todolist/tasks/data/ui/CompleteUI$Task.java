package com.zalnotec.todolist.tasks.data.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import todo.model.TodoBundle;

import t5.c_2;

import util.DateFormatter;

import util.ListUtils;

import taskitems.CompleteTaskCheckListener;
import taskitems.ViewInflater;

public class CompleteUI$Task extends y5.a_2 {
  public TodoBundle item;

  public CompleteUI$Task(TodoBundle item) {
    this.item = item;
  }

  @Override
  public int c() {
    return R.layout.item_complete_task;
  }

  @Override
  public void n(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Non-empty payloads skip the whole bind, including the checkbox reset below.
    if (!payloads.isEmpty()) {
      return;
    }
    // The box is forced checked on each full bind; the listener attached in o stays registered, so
    // if a recycled box was unchecked this call also reaches that listener.
    viewHolder.chk.setChecked(true);

    viewHolder.tvTitle.setText(this.item.getContent().getTitle());
    ListUtils.setCrossed(viewHolder.tvTitle, this.item.getContent().isCross());
    ListUtils.setCrossed(viewHolder.tvDescription, this.item.getContent().isCross());
    if (TextUtils.isEmpty(this.item.getContent().getContent())) {
      viewHolder.tvDescription.setVisibility(View.GONE);
    } else {
      viewHolder.tvDescription.setVisibility(View.VISIBLE);
      viewHolder.tvDescription.setText(this.item.getContent().getContent());
    }

    // A positive time shows as dd-MM HH:mm when isSetTime is true and as dd-MM otherwise; a time
    // of 0 or less hides tvTime.
    if (this.item.getContent().getTime() > 0L) {
      viewHolder.tvTime.setVisibility(View.VISIBLE);
      viewHolder.tvTime.setText(DateFormatter.format(this.item.getContent().getTime(), (this.item.getContent().isSetTime() ? "dd-MM HH:mm" : "dd-MM")));
    } else {
      viewHolder.tvTime.setVisibility(View.GONE);
    }

    if (this.item.getContent().isSetTime()) {
      viewHolder.imageNotification.setVisibility(View.VISIBLE);
    } else {
      viewHolder.imageNotification.setVisibility(View.GONE);
    }

    if (this.item.getContent().getRepeatData().getReminderTime() > 0L) {
      viewHolder.imageRepeat.setVisibility(View.VISIBLE);
    } else {
      viewHolder.imageRepeat.setVisibility(View.GONE);
    }
  }


  @Override
  public RecyclerView.ViewHolder o(ViewGroup parent, c_2 adapter) {
    View v = ViewInflater.inflate(parent, R.layout.item_complete_task, parent, false);
    ViewHolder holder = new ViewHolder(v, adapter, false);
    // The adapter is cast to adapters.SelectableAdapter, so using this item with any other adapter
    // type throws ClassCastException here; the listener is created once per holder, not once per
    // bind.
    holder.chk.setOnCheckedChangeListener(new CompleteTaskCheckListener((adapters.SelectableAdapter) adapter, holder));
    return holder;
  }

  public static class ViewHolder extends h6.a_2
  {
    @BindView(R.id.chk)
    public CheckBox chk;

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
