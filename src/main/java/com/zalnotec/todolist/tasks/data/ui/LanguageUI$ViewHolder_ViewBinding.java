/*
 * Binds a language row holder to its view. The constructor assigns the title text view and the
 * check-mark view from the source view. unbind nulls both and throws IllegalStateException if the
 * binding was already cleared.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import binding.ViewBinder;

public class LanguageUI$ViewHolder_ViewBinding implements Unbinder {
  public LanguageUI.ViewHolder target;

  public LanguageUI$ViewHolder_ViewBinding(LanguageUI.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageChecked = ViewBinder.findRequiredView(source, R.id.imageChecked, "field 'imageChecked'");
  }

  @Override
  public void unbind() {
    LanguageUI.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imageChecked = null;
  }
}
