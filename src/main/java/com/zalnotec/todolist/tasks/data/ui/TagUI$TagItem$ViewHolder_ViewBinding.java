/*
 * Binds a tag row holder to its layout. The constructor looks up the edit field and the edit and
 * delete buttons in the source view and casts them to EditText and AppCompatImageButton as it
 * assigns them. unbind sets all three to null.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class TagUI$TagItem$ViewHolder_ViewBinding implements Unbinder {
  public TagUI$TagItem.ViewHolder target;

  public TagUI$TagItem$ViewHolder_ViewBinding(TagUI$TagItem.ViewHolder target, View source) {
    this.target = target;

    target.edit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", EditText.class);
    target.buttonEdit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.buttonEdit, "field 'buttonEdit'"), R.id.buttonEdit, "field 'buttonEdit'", AppCompatImageButton.class);
    target.buttonDelete = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete'"), R.id.buttonDelete, "field 'buttonDelete'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    TagUI$TagItem.ViewHolder target = this.target;
    // unbind works only once; with the target already null from an earlier call it throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.buttonEdit = null;
    target.buttonDelete = null;
  }
}
