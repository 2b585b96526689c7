/*
 * Connects SettingActivity's view fields and click handling to the inflated settings layout, and
 * later undoes that link. The constructor looks up each view under source by id, casts the typed
 * ones into fields of target, and gives thirteen buttons listeners that all forward to
 * target.onViewClicked. Those button views are also kept in this object's own fields so they can
 * be released later. unbind may run only once after construction: it nulls target first, clears
 * the activity's fields, then detaches each stored listener. Until unbind runs, each listener
 * keeps the activity reachable through its view.
 */
package com.zalnotec.todolist.tasks.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.ViewBinder;
import binding.ViewClickListener;

/**
 * Implements butterknife's Unbinder, so the holder can release these bindings through unbind
 * without knowing the activity type.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and set to null by unbind, which is how a second
   * unbind call is detected.
   */
  public SettingActivity target;

  /**
   * Button views are kept here only so unbind can remove their click listeners; of these, the
   * activity itself holds only the sign-out button.
   */
  public View buttonSignOutView;

  public View buttonPurchaseView;

  public View buttonAutoSyncView;

  public View buttonAccountView;

  public View buttonSyncNowView;

  public View buttonThemeView;

  public View buttonNotificationsView;

  public View buttonRateView;

  public View buttonShareView;

  public View buttonLikeFaceBookView;

  public View buttonMoreAppView;

  public View buttonFeedbackView;

  public View buttonLanguageView;

  /**
   * source is the root the views are looked up under, and target receives the results; every id
   * used below must exist in that layout, since each lookup is the required kind.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each typed field is found, then cast to the class passed last, so the field's declared type
    // and the widget in the layout must agree.
    target.toolbar = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRemoveAdMessage = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'"), R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'", TextView.class);
    target.tvPrice = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'"), R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // flPrice and flPurchased are bound as LinearLayout, so the layout must use that class or a
    // subclass for these ids.
    target.flPrice = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.flPrice, "field 'flPrice'"), R.id.flPrice, "field 'flPrice'", LinearLayout.class);
    target.flPurchased = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.flPurchased, "field 'flPurchased'"), R.id.flPurchased, "field 'flPurchased'", LinearLayout.class);
    target.tvStatusAutoSync = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvStatusAutoSync, "field 'tvStatusAutoSync'"), R.id.tvStatusAutoSync, "field 'tvStatusAutoSync'", TextView.class);
    // The auto-sync switch is bound as the Material switch class, not the SwitchCompat used on the
    // notifications screen.
    target.swEnableAutoSync = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.swEnableAutoSync, "field 'swEnableAutoSync'"), R.id.swEnableAutoSync, "field 'swEnableAutoSync'", SwitchMaterial.class);
    target.tvGoogleAccountName = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvGoogleAccountName, "field 'tvGoogleAccountName'"), R.id.tvGoogleAccountName, "field 'tvGoogleAccountName'", TextView.class);
    target.tvLastSync = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvLastSync, "field 'tvLastSync'"), R.id.tvLastSync, "field 'tvLastSync'", TextView.class);
    target.tvVersion = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'"), R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // A single local is reused for every button; each block stores it in that button's own field
    // before the next lookup overwrites it.
    View view;
    // The sign-out button is the only clickable view also written into the activity, so the
    // activity can reach it directly as well as receive its clicks.
    view = ViewBinder.findRequiredView(source, R.id.buttonSignOut, "field 'buttonSignOut' and method 'onViewClicked'");
    target.buttonSignOut = view;
    buttonSignOutView = view;
    // The listener captures target, so a click hands the tapped view to the activity's shared
    // handler, and that view is what tells the thirteen buttons apart there.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, buttons are bound for clicks only: the activity gets no field for them and
    // sees them only as the argument to onViewClicked.
    view = ViewBinder.findRequiredView(source, R.id.buttonPurchase, "method 'onViewClicked'");
    buttonPurchaseView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonAutoSync, "method 'onViewClicked'");
    buttonAutoSyncView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonAccount, "method 'onViewClicked'");
    buttonAccountView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonSyncNow, "method 'onViewClicked'");
    buttonSyncNowView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonTheme, "method 'onViewClicked'");
    buttonThemeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonNotifications, "method 'onViewClicked'");
    buttonNotificationsView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonRate, "method 'onViewClicked'");
    buttonRateView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonShare, "method 'onViewClicked'");
    buttonShareView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonLikeFaceBook, "method 'onViewClicked'");
    buttonLikeFaceBookView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonMoreApp, "method 'onViewClicked'");
    buttonMoreAppView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.buttonFeedback, "method 'onViewClicked'");
    buttonFeedbackView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last button bound; adding another takes a new field, a block like this one, and a matching
    // pair of lines in unbind.
    view = ViewBinder.findRequiredView(source, R.id.buttonLanguage, "method 'onViewClicked'");
    buttonLanguageView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so even if a later line fails, this binder is already
    // marked as cleared.
    this.target = null;

    // Only fields the constructor set on the activity are nulled; the twelve click-only buttons
    // have no activity field to clear.
    target.toolbar = null;
    target.tvRemoveAdMessage = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.flPrice = null;
    target.flPurchased = null;
    target.tvStatusAutoSync = null;
    target.swEnableAutoSync = null;
    target.tvGoogleAccountName = null;
    target.tvLastSync = null;
    target.tvVersion = null;
    target.buttonSignOut = null;

    // Detaching the listener removes the view's reference to it, and the listener holds target, so
    // the activity is no longer reachable through this view.
    buttonSignOutView.setOnClickListener(null);
    buttonSignOutView = null;
    buttonPurchaseView.setOnClickListener(null);
    buttonPurchaseView = null;
    buttonAutoSyncView.setOnClickListener(null);
    buttonAutoSyncView = null;
    buttonAccountView.setOnClickListener(null);
    buttonAccountView = null;
    buttonSyncNowView.setOnClickListener(null);
    buttonSyncNowView = null;
    buttonThemeView.setOnClickListener(null);
    buttonThemeView = null;
    buttonNotificationsView.setOnClickListener(null);
    buttonNotificationsView = null;
    buttonRateView.setOnClickListener(null);
    buttonRateView = null;
    buttonShareView.setOnClickListener(null);
    buttonShareView = null;
    buttonLikeFaceBookView.setOnClickListener(null);
    buttonLikeFaceBookView = null;
    buttonMoreAppView.setOnClickListener(null);
    buttonMoreAppView = null;
    buttonFeedbackView.setOnClickListener(null);
    buttonFeedbackView = null;
    // Each stored view is read before it is nulled, so these lines rely on the constructor having
    // bound every button.
    buttonLanguageView.setOnClickListener(null);
    buttonLanguageView = null;
  }
}
