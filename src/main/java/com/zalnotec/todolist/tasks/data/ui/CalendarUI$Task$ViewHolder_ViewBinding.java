/*
 * Binds the five view fields of a CalendarUI$Task.ViewHolder from its row view and clears them
 * again on unbind; the constructor fills them all, and unbind may run only once.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import butterknife.internal.Utils;

public class CalendarUI$Task$ViewHolder_ViewBinding implements Unbinder {

  public CalendarUI$Task.ViewHolder target;

  public CalendarUI$Task$ViewHolder_ViewBinding(CalendarUI$Task.ViewHolder holder, View source) {
    this.target = holder;
    // findRequiredView throws if source has no view with the id, and castView checks it is a
    // TextView, so a layout missing tvTitle fails here rather than at first use.
    holder.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.imageNotification = Utils.findRequiredView(source, R.id.imageNotification, "field 'imageNotification'");
    holder.imageRepeat = Utils.findRequiredView(source, R.id.imageRepeat, "field 'imageRepeat'");
  }

  @Override
  public void unbind() {
    CalendarUI$Task.ViewHolder holder = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.tvTitle = null;
    holder.tvDescription = null;
    holder.tvTime = null;
    holder.imageNotification = null;
    holder.imageRepeat = null;
  }
}
