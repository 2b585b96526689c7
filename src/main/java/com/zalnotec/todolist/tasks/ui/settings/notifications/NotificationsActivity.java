/*
 * Settings screen with two switches, one for reminders and one for notifications, plus a native ad
 * slot for users who have not purchased. onCreateView sets up the toolbar, then either hides the
 * ad container or loads an ad into it, and finally sets both switches from stored preferences.
 * initListeners attaches shared listener instances to the two switches.
 */
package com.zalnotec.todolist.tasks.ui.settings.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.ji.adshelper.view.TemplateView;

import base.BaseActivity;

import ads.NativeAdListener;
import ads.NativeAdLoadedListener;
import ads.NativeAdUnitIds;
import prefs.PreferenceHelper;
import notificationsettings.NavigationClickListener;
import notificationsettings.NotificationCheckedListener;
import notificationsettings.NotificationsViewModel;
import notificationsettings.ReminderCheckedListener;
import config.ActivityConfig;
import billing.PurchaseHelper;

@ActivityConfig(layout = R.layout.activity_notificaitons, viewModel = NotificationsViewModel.class)
public class NotificationsActivity extends BaseActivity<NotificationsViewModel> {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.swEnableReminder)
  public SwitchCompat swEnableReminder;
  @BindView(R.id.swEnableNotifications)
  public SwitchCompat swEnableNotifications;
  @BindView(R.id.llAds)
  public View llAds;
  @BindView(R.id.templateView)
  public TemplateView templateView;

  @Override
  public void initListeners() {
    swEnableReminder.setOnCheckedChangeListener(ReminderCheckedListener.INSTANCE);
    swEnableNotifications.setOnCheckedChangeListener(NotificationCheckedListener.INSTANCE);
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {

    // getSupportActionBar is called right after setSupportActionBar, which is what makes it
    // non-null here.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

    // Purchasers never see the ad container. Everyone else gets a native ad loaded into llAds and
    // templateView.
    if (PurchaseHelper.isPurchased()) {
      llAds.setVisibility(View.GONE);
    } else {
      // The ad context comes from the container view, and the loaded-ad listener and ad listener
      // both receive llAds and templateView, so they act on the same pair of views.
      new AdLoader.Builder(llAds.getContext(), NativeAdUnitIds.nativeAdUnitId)
          .forNativeAd(new NativeAdLoadedListener(llAds, templateView))
          .withAdListener(new NativeAdListener(llAds, templateView, null))
          .build()
          .loadAd(new AdRequest.Builder().build());
    }

    // Defaults to TRUE when nothing is stored, so on first launch both switches show as on.
    swEnableReminder.setChecked(PreferenceHelper.get("prefReminder", Boolean.TRUE, Boolean.class).booleanValue());
    swEnableNotifications.setChecked(PreferenceHelper.get("prefNotification", Boolean.TRUE, Boolean.class).booleanValue());
  }
}
