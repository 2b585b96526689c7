/*
 * Wires MoreFeatureTaskDialog to its layout. The constructor binds buttonComplete as a
 * MaterialButton and forwards clicks on the complete, delete and share buttons to onViewClicked.
 * All three button views are kept so unbind can remove their listeners. unbind clears the single
 * target field and the listeners, and throws if called a second time.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.button.MaterialButton;

import binding.ViewBinder;
import binding.ViewClickListener;

public class MoreFeatureTaskDialog_ViewBinding implements Unbinder {

  public MoreFeatureTaskDialog target;

  /**
   * Only the complete button is also a field on the dialog; delete and share are held here just so
   * unbind can clear them.
   */
  public View completeButtonView;
  public View deleteButtonView;
  public View shareButtonView;

  public MoreFeatureTaskDialog_ViewBinding(final MoreFeatureTaskDialog target, View source) {
    this.target = target;

    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    View view = ViewBinder.findView(source, R.id.buttonComplete, "field 'buttonComplete' and method 'onViewClicked'");
    target.buttonComplete = ViewBinder.castView(view, R.id.buttonComplete, "field 'buttonComplete'", MaterialButton.class);
    completeButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Delete and share have no field on the dialog and only get click forwarding.
    view = ViewBinder.findView(source, R.id.buttonDelete, "method 'onViewClicked'");
    deleteButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewBinder.findView(source, R.id.buttonShare, "method 'onViewClicked'");
    shareButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFeatureTaskDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonComplete = null;

    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
