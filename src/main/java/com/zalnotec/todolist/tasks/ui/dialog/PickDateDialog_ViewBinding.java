/*
 * Connects PickDateDialog to its layout: the constructor looks up each view by id, stores it in
 * the dialog's fields, and makes every button call the dialog's onViewClicked. The clickable views
 * are also kept here, so unbind can remove their listeners and clear the dialog's fields in one
 * step. Construction must finish before the dialog uses its fields, and unbind may run only once.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.button.MaterialButton;
import com.marcohc.robotocalendar.RobotoCalendarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickDateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  public PickDateDialog target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  public View setTimeView;

  public View setRepeatsView;

  public View clearTimeView;

  public View clearRepeatView;

  public View cancelView;

  public View saveView;

  public PickDateDialog_ViewBinding(PickDateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = Utils.castView(view, R.id.calendarView, "field 'calendarView'", RobotoCalendarView.class);
    view = Utils.findRequiredView(source, R.id.buttonSetTime, "field 'buttonSetTime' and method 'onViewClicked'");
    target.buttonSetTime = Utils.castView(view, R.id.buttonSetTime, "field 'buttonSetTime'", MaterialButton.class);
    setTimeView = view;
    // The debouncing listener filters out repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSetRepeats, "field 'buttonSetRepeats' and method 'onViewClicked'");
    target.buttonSetRepeats = Utils.castView(view, R.id.buttonSetRepeats, "field 'buttonSetRepeats'", MaterialButton.class);
    setRepeatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonClearTime, "field 'buttonClearTime' and method 'onViewClicked'");
    // The dialog declares buttonClearTime as a plain View, so no cast is needed.
    target.buttonClearTime = view;
    clearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonClearRepeat, "field 'buttonClearRepeat' and method 'onViewClicked'");
    target.buttonClearRepeat = view;
    clearRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // Cancel and Save have no field in the dialog; only their click listeners are wired.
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
    PickDateDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the dialog's references to the views.
    target.calendarView = null;
    target.buttonSetTime = null;
    target.buttonSetRepeats = null;
    target.buttonClearTime = null;
    target.buttonClearRepeat = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    setTimeView.setOnClickListener(null);
    setTimeView = null;
    setRepeatsView.setOnClickListener(null);
    setRepeatsView = null;
    clearTimeView.setOnClickListener(null);
    clearTimeView = null;
    clearRepeatView.setOnClickListener(null);
    clearRepeatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
