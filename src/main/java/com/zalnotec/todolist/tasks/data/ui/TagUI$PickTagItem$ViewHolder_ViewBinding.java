/*
 * Sets the text field of a tag-picker row holder from its view at construction and nulls it again
 * in unbind. Unbinding is allowed once; a second call finds no target and throws
 * IllegalStateException.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class TagUI$PickTagItem$ViewHolder_ViewBinding implements Unbinder {
  public TagUI$PickTagItem.ViewHolder target;

  public TagUI$PickTagItem$ViewHolder_ViewBinding(TagUI$PickTagItem.ViewHolder target,
      View source) {
    this.target = target;

    target.text = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv, "field 'text'"), R.id.tv, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TagUI$PickTagItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
