/*
 * Connects PickTagDialog to its layout: the list is bound into the dialog's field, and Cancel and
 * Save forward clicks to onViewClicked. unbind clears the field and the listeners, and may run
 * only once.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickTagDialog_ViewBinding implements Unbinder {
  public PickTagDialog target;

  public View cancelView;

  public View saveView;

  public PickTagDialog_ViewBinding(PickTagDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the list id is missing or the view is not a RecyclerView.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Cancel and Save only get listeners; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    PickTagDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaches the listeners so the buttons stop referencing the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
