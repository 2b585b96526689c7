/*
 * Wires ConfirmDialog to its layout. The constructor binds the title, message and both button
 * fields, casting each to TextView, and forwards clicks on the two buttons to onViewClicked. The
 * button views are also kept here so unbind can detach their listeners. unbind nulls the four
 * fields and both listeners, and throws if called twice.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;
import binding.ViewClickListener;

public class ConfirmDialog_ViewBinding implements Unbinder {

  public ConfirmDialog target;

  public View cancelButtonView;
  public View confirmButtonView;

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    // Title and message only display text, so they get no click listener.
    target.tvTitle = ViewBinder.castView(ViewBinder.findView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = ViewBinder.castView(ViewBinder.findView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast, stored and
    // given the listener.
    View view = ViewBinder.findView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = ViewBinder.castView(view, R.id.buttonCancel, "field 'buttonCancel'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewBinder.findView(source, R.id.buttonConfirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = ViewBinder.castView(view, R.id.buttonConfirm, "field 'buttonConfirm'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.buttonCancel = null;
    target.buttonConfirm = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
