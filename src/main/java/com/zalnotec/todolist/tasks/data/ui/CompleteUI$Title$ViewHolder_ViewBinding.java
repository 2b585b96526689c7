/*
 * Binds the single tvTitle TextView of a CompleteUI$Title.ViewHolder from its row view and clears
 * it on unbind, which may run only once.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import butterknife.internal.Utils;

public class CompleteUI$Title$ViewHolder_ViewBinding implements Unbinder {

  public CompleteUI$Title.ViewHolder target;

  public CompleteUI$Title$ViewHolder_ViewBinding(CompleteUI$Title.ViewHolder holder, View source) {
    this.target = holder;
    // Fails at construction if the row has no TextView with the id tvTitle.
    holder.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteUI$Title.ViewHolder holder = this.target;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.tvTitle = null;
  }
}
