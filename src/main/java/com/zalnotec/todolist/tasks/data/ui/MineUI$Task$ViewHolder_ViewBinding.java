/*
 * Wires a task row holder to its layout. The constructor assigns three text views (title,
 * description and time) and two indicator views (notification and repeat) found in the source
 * view. unbind clears all five fields.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class MineUI$Task$ViewHolder_ViewBinding implements Unbinder {
  public MineUI$Task.ViewHolder target;

  public MineUI$Task$ViewHolder_ViewBinding(MineUI$Task.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvTime = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imageNotification = ViewBinder.findRequiredView(source, R.id.imageNotification, "field 'imageNotification'");
    target.imageRepeat = ViewBinder.findRequiredView(source, R.id.imageRepeat, "field 'imageRepeat'");
  }

  @Override
  public void unbind() {
    MineUI$Task.ViewHolder target = this.target;
    // Taking the target into a local and nulling the field before clearing the views makes unbind
    // usable once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvTime = null;
    target.imageNotification = null;
    target.imageRepeat = null;
  }
}
