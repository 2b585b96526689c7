/*
 * Binds a time-picker dialog's views. The constructor looks up the required time picker and the
 * cancel and save buttons in the source view, and stores the picker on the dialog. Both button
 * clicks go to the dialog's single onViewClicked, which must tell them apart by view id. The
 * button views are kept so unbind can detach their listeners, and unbind may run only once per
 * binding because a second call throws.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import k2.ViewBinder;
import k2.ViewClickListener;

public class PickTimeDialog_ViewBinding implements Unbinder {
  public PickTimeDialog target;

  public View buttonCancelView;

  public View buttonSaveView;

  public PickTimeDialog_ViewBinding(final PickTimeDialog target, View source) {
    this.target = target;

    View view;
    target.timePicker = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.timePicker, "field 'timePicker'"), R.id.timePicker, "field 'timePicker'", TimePicker.class);
    view = ViewBinder.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
    buttonCancelView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonSave, "method 'onViewClicked'");
    buttonSaveView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;

    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
