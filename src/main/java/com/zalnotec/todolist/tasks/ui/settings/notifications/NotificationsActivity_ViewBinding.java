/*
 * Binds NotificationsActivity's five view fields to the inflated layout and clears them again. The
 * constructor looks up each id as required and casts every view except llAds to its declared
 * widget type. unbind nulls the fields and throws if it is called a second time. No click
 * listeners are set here, so unbind has nothing to detach.
 */
package com.zalnotec.todolist.tasks.ui.settings.notifications;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.ji.adshelper.view.TemplateView;

import binding.ViewBinder;

public class NotificationsActivity_ViewBinding implements Unbinder {
  public NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.toolbar = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swEnableReminder = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.swEnableReminder, "field 'swEnableReminder'"), R.id.swEnableReminder, "field 'swEnableReminder'", SwitchCompat.class);
    target.swEnableNotifications = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.swEnableNotifications, "field 'swEnableNotifications'"), R.id.swEnableNotifications, "field 'swEnableNotifications'", SwitchCompat.class);
    // llAds is a plain View, so no cast is needed and any widget class in the layout fits.
    target.llAds = ViewBinder.findRequiredView(source, R.id.llAds, "field 'llAds'");
    target.templateView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.templateView, "field 'templateView'"), R.id.templateView, "field 'templateView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binder as spent; a second unbind then hits the check above.
    this.target = null;

    target.toolbar = null;
    target.swEnableReminder = null;
    target.swEnableNotifications = null;
    target.llAds = null;
    target.templateView = null;
  }
}
