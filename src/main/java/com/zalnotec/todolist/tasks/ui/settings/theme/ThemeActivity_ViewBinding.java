/*
 * Binds ThemeActivity's toolbar, pager and list fields from the inflated layout, and wires the
 * apply button to onApplyClicked. The button view is kept only in this binder, so unbind can
 * detach its listener after nulling the activity's fields. unbind throws IllegalStateException if
 * it is called again.
 */
package com.zalnotec.todolist.tasks.ui.settings.theme;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;
import binding.ViewClickListener;

public class ThemeActivity_ViewBinding implements Unbinder {
  public ThemeActivity target;

  public View buttonApplyView;

  public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
    this.target = target;

    target.toolbar = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The apply button gets no activity field, and the click forwards without the view because
    // onApplyClicked takes no argument.
    view = ViewBinder.findRequiredView(source, R.id.buttonApply, "method 'onApplyClicked'");
    buttonApplyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.recyclerView = null;

    // Removing the listener cuts the button's path to the activity, since the listener holds
    // target.
    buttonApplyView.setOnClickListener(null);
    buttonApplyView = null;
  }
}
