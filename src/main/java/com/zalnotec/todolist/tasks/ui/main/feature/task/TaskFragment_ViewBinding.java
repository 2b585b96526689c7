/*
 * Binds TaskFragment's list, empty view and toolbar from source and forwards clicks on the add
 * button to onAddClicked. unbind nulls the three fields, then detaches the add button's listener;
 * a second unbind throws IllegalStateException.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.task;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;

public class TaskFragment_ViewBinding implements Unbinder {
  public TaskFragment target;

  public View viewButtonAdd;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // buttonAdd is bound only for its click; viewButtonAdd is the sole reference, and unbind uses
    // it.
    view = Utils.findRequiredView(source, R.id.buttonAdd, "method 'onAddClicked'");
    viewButtonAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onAddClicked takes no argument, so the clicked view is not passed on.
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.toolbar = null;

    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;
  }
}
