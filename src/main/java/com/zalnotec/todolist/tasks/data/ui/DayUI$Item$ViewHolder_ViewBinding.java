/*
 * Fills the text field of a day row holder from the row's view at construction and clears that
 * field again in unbind. A binding can be unbound only once, since a second call finds the target
 * already null and throws.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class DayUI$Item$ViewHolder_ViewBinding implements Unbinder {
  public DayUI$Item.ViewHolder target;

  public DayUI$Item$ViewHolder_ViewBinding(DayUI$Item.ViewHolder target, View source) {
    this.target = target;

    target.text = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv, "field 'text'"), R.id.tv, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    DayUI$Item.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
