/*
 * Fills the six view fields of a CompleteUI$Task.ViewHolder, including its chk CheckBox, from the
 * row view and nulls them all on unbind; any missing or wrongly typed view makes the constructor
 * throw.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import butterknife.internal.Utils;

public class CompleteUI$Task$ViewHolder_ViewBinding implements Unbinder {

  public CompleteUI$Task.ViewHolder target;

  public CompleteUI$Task$ViewHolder_ViewBinding(CompleteUI$Task.ViewHolder holder, View source) {
    this.target = holder;
    holder.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.imageNotification = Utils.findRequiredView(source, R.id.imageNotification, "field 'imageNotification'");
    holder.imageRepeat = Utils.findRequiredView(source, R.id.imageRepeat, "field 'imageRepeat'");
    // chk must be a CheckBox; castView rejects any other view type with that id.
    holder.chk = Utils.castView(Utils.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CompleteUI$Task.ViewHolder holder = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.tvTitle = null;
    holder.tvDescription = null;
    holder.tvTime = null;
    holder.imageNotification = null;
    holder.imageRepeat = null;
    holder.chk = null;
  }
}
