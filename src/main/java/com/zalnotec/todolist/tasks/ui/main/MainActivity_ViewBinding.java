/*
 * Wires the main screen's views into the activity. The constructor looks up seven required views
 * by id, casts each to its declared type and stores it in the matching activity field. It then
 * attaches a click listener to each of four buttons, and every listener forwards to the activity's
 * single onViewClicked handler. unbind reverses this once: it nulls the activity fields and
 * detaches and drops the button listeners, so the activity must not use those fields afterwards.
 */
package com.zalnotec.todolist.tasks.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.TagsListView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import k2.ViewBinder;
import k2.ViewClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Button views are held here only so that unbind can remove the listeners the constructor set;
   * the activity gets no field for them.
   */
  public View buttonMenuView;

  public View buttonCompleteView;

  public View buttonSettingsView;

  public View buttonTagsView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewPager = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.bottomBar, "field 'bottomNavigationView'"), R.id.bottomBar, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.tagsListView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tagsListView, "field 'tagsListView'"), R.id.tagsListView, "field 'tagsListView'", TagsListView.class);
    target.adsGroup = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsContainer = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
    target.tvVersion = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'"), R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = ViewBinder.findRequiredView(source, R.id.buttonMenu, "method 'onViewClicked'");
    buttonMenuView = view;
    // All four listeners call the same handler, which switches on the clicked view's id to decide
    // what to do.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonComplete, "method 'onViewClicked'");
    buttonCompleteView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonSettings, "method 'onViewClicked'");
    buttonSettingsView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonTags, "method 'onViewClicked'");
    buttonTagsView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Without this check, a second call would fail on the button views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, anything that reads these activity fields gets null.
    target.drawerLayout = null;
    target.viewPager = null;
    target.bottomNavigationView = null;
    target.tagsListView = null;
    target.adsGroup = null;
    target.adsContainer = null;
    target.tvVersion = null;

    buttonMenuView.setOnClickListener(null);
    buttonMenuView = null;
    buttonCompleteView.setOnClickListener(null);
    buttonCompleteView = null;
    buttonSettingsView.setOnClickListener(null);
    buttonSettingsView = null;
    buttonTagsView.setOnClickListener(null);
    buttonTagsView = null;
  }
}
