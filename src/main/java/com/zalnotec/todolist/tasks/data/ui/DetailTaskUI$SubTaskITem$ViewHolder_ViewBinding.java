/*
 * Connects a sub-task row holder to its layout. The constructor assigns the edit text, the
 * checkbox and the delete button from the source view, and unbind sets all three back to null.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class DetailTaskUI$SubTaskITem$ViewHolder_ViewBinding implements Unbinder {
  public DetailTaskUI$SubTaskITem.ViewHolder target;

  public DetailTaskUI$SubTaskITem$ViewHolder_ViewBinding(DetailTaskUI$SubTaskITem.ViewHolder target,
      View source) {
    this.target = target;

    target.edit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", EditText.class);
    target.chk = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
    target.buttonDelete = ViewBinder.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete'");
  }

  @Override
  public void unbind() {
    DetailTaskUI$SubTaskITem.ViewHolder target = this.target;
    // Reading the target into a local and clearing the field first makes unbind one-shot. A
    // repeated call throws IllegalStateException instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.chk = null;
    target.buttonDelete = null;
  }
}
