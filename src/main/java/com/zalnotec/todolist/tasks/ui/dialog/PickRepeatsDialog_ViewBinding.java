/*
 * Connects PickRepeatsDialog to its layout: required views are found by id and cast into the
 * dialog's fields, and the date, time, cancel and save views forward clicks to onViewClicked. The
 * clickable views are kept here so unbind can remove their listeners; unbind also clears every
 * bound field, and it can run only once.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickRepeatsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; null after unbind.
   */
  public PickRepeatsDialog target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View pickDateView;

  public View pickTimeView;

  public View cancelView;

  public View saveView;

  public PickRepeatsDialog_ViewBinding(PickRepeatsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the text names the field in that
    // error.
    view = Utils.findRequiredView(source, R.id.buttonPickDate, "field 'buttonPickDate' and method 'onViewClicked'");
    target.buttonPickDate = Utils.castView(view, R.id.buttonPickDate, "field 'buttonPickDate'", TextView.class);
    pickDateView = view;
    // Debounced, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPickTime, "field 'buttonPickTime' and method 'onViewClicked'");
    target.buttonPickTime = Utils.castView(view, R.id.buttonPickTime, "field 'buttonPickTime'", TextView.class);
    pickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // The list, count field, spinner and start label are bound as fields with no click handling.
    view = Utils.findRequiredView(source, R.id.recyclerViewDays, "field 'recyclerViewDays'");
    target.recyclerViewDays = Utils.castView(view, R.id.recyclerViewDays, "field 'recyclerViewDays'", RecyclerView.class);
    target.editCount = Utils.castView(Utils.findRequiredView(source, R.id.editCount, "field 'editCount'"), R.id.editCount, "field 'editCount'", EditText.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvStartAt = Utils.castView(Utils.findRequiredView(source, R.id.tvStartAt, "field 'tvStartAt'"), R.id.tvStartAt, "field 'tvStartAt'", TextView.class);
    // Cancel and Save are not fields of the dialog; only their listeners are set.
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
    PickRepeatsDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's view references.
    target.buttonPickDate = null;
    target.buttonPickTime = null;
    target.recyclerViewDays = null;
    target.editCount = null;
    target.spinner = null;
    target.tvStartAt = null;

    // Removing the listeners drops each view's reference to the dialog.
    pickDateView.setOnClickListener(null);
    pickDateView = null;
    pickTimeView.setOnClickListener(null);
    pickTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
