/*
 * Wires AddTaskBottomDialog to its inflated layout. The constructor looks up each view in source,
 * casts it to the field's type, and stores it on the target. Clicks on chipTime, buttonSave,
 * buttonAddDesc, buttonTime and buttonTag are routed to target.onViewClicked. Every clickable view
 * is also kept here so unbind can detach its listener; unbind clears the target's fields and these
 * references, and works only once.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.chip.Chip;

import binding.ViewBinder;
import binding.ViewClickListener;

public class AddTaskBottomDialog_ViewBinding implements Unbinder {

  public AddTaskBottomDialog target;

  /**
   * Kept so unbind can remove the click listeners, including those on views that have no field on
   * the target.
   */
  public View chipTimeView;
  public View buttonSaveView;
  public View buttonAddDescView;
  public View buttonTimeView;
  public View buttonTagView;

  public AddTaskBottomDialog_ViewBinding(final AddTaskBottomDialog target, View source) {
    this.target = target;

    // The description strings name the field or method that needed the view, for the error raised
    // if the lookup or cast fails.
    target.editTitle = ViewBinder.castView(ViewBinder.findView(source, R.id.editTitle, "field 'editTitle'"), R.id.editTitle, "field 'editTitle'", EditText.class);
    target.editDesc = ViewBinder.castView(ViewBinder.findView(source, R.id.editDesc, "field 'editDesc'"), R.id.editDesc, "field 'editDesc'", EditText.class);
    View view = ViewBinder.findView(source, R.id.chipTime, "field 'chipTime' and method 'onViewClicked'");
    target.chipTime = ViewBinder.castView(view, R.id.chipTime, "field 'chipTime'", Chip.class);
    chipTimeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.chipTag = ViewBinder.castView(ViewBinder.findView(source, R.id.chipTag, "field 'chipTag'"), R.id.chipTag, "field 'chipTag'", Chip.class);
    // buttonSave is declared as a plain View on the target, so it is stored without a cast.
    view = ViewBinder.findView(source, R.id.buttonSave, "field 'buttonSave' and method 'onViewClicked'");
    target.buttonSave = view;
    buttonSaveView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The add-description, time and tag buttons back no field; they are looked up only so their
    // clicks can be forwarded.
    view = ViewBinder.findView(source, R.id.buttonAddDesc, "method 'onViewClicked'");
    buttonAddDescView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewBinder.findView(source, R.id.buttonTime, "method 'onViewClicked'");
    buttonTimeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewBinder.findView(source, R.id.buttonTag, "method 'onViewClicked'");
    buttonTagView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    AddTaskBottomDialog target = this.target;
    // A second call finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editDesc = null;
    target.chipTime = null;
    target.chipTag = null;
    target.buttonSave = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // dialog.
    chipTimeView.setOnClickListener(null);
    chipTimeView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    buttonAddDescView.setOnClickListener(null);
    buttonAddDescView = null;
    buttonTimeView.setOnClickListener(null);
    buttonTimeView = null;
    buttonTagView.setOnClickListener(null);
    buttonTagView = null;
  }
}
