/*
 * Connects PickSingleDateDialog to its layout: the calendar is bound into the dialog's field, and
 * Cancel and Save forward clicks to onViewClicked through debounced listeners. unbind clears the
 * field and listeners, and a second call throws.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.marcohc.robotocalendar.RobotoCalendarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickSingleDateDialog_ViewBinding implements Unbinder {
  public PickSingleDateDialog target;

  public View cancelView;

  public View saveView;

  public PickSingleDateDialog_ViewBinding(PickSingleDateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a RobotoCalendarView.
    view = Utils.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = Utils.castView(view, R.id.calendarView, "field 'calendarView'", RobotoCalendarView.class);
    // Only a listener is set; the dialog has no field for this button.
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
    PickSingleDateDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;

    // Drops the listeners so the buttons no longer reference the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
