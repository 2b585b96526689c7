/*
 * Wires ChangeLanguageDialog to its layout. The constructor binds recyclerView and forwards clicks
 * on the cancel and save buttons to onViewClicked, keeping both buttons so unbind can clear their
 * listeners. unbind clears the target's field and the listeners, and throws if called a second
 * time.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;
import binding.ViewClickListener;

public class ChangeLanguageDialog_ViewBinding implements Unbinder {

  public ChangeLanguageDialog target;

  /**
   * Neither button is a field on the dialog; these references exist only so unbind can reach them.
   */
  public View cancelButtonView;
  public View saveButtonView;

  public ChangeLanguageDialog_ViewBinding(final ChangeLanguageDialog target, View source) {
    this.target = target;

    target.recyclerView = ViewBinder.castView(ViewBinder.findView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = ViewBinder.findView(source, R.id.buttonCancel, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewBinder.findView(source, R.id.buttonSave, "method 'onViewClicked'");
    saveButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLanguageDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
