/*
 * Runs the main task screen. initViews refreshes purchases, sets up ads, links the bottom
 * navigation to three view-pager pages, counts app openings in shared preferences, reads data once
 * from the Firebase database node app68 and loads tasks through TasksViewModel. Later callbacks
 * read that shared state: the delayed ad check uses the stored opening count, and onBackPressed
 * uses the check_first1 flag and the user fields filled by the database callback. onBackPressed
 * chooses between closing the drawer, a custom exit dialog built from those fields, a rate prompt,
 * or finishing outright. An intent with the create-notification action, at start or through
 * onNewIntent, posts a CreateTaskAction once.
 */
package com.zalnotec.todolist.tasks.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.entities.User;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.zalnotec.todolist.tasks.ui.tags.TagsActivity;
import com.zalnotec.todolist.tasks.ui.view.TagsListView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import event.TaskRefreshEvent;

import app.reminder.ReminderManager;
import app.reminder.TaskNotificationHelper;

import kotlin.jvm.functions.Function0;

import f6.FunctionRunnable;
import f6.MainHandler;
import prefs.PreferenceHelper;

import base.BaseActivity;

import i4.AdsCallback;
import i4.CreateTaskAction;
import i4.DownloadClickListener;
import i4.ExitClickListener;
import i4.MainPageChangeListener;
import i4.ShowAdObserver;
import i4.TaskListObserver;
import i4.TaskRefreshObserver;

import java.util.List;

import k4.MainPagerAdapter;

import n5.AdsHelper;

import o5.PurchaseManager;
import o5.PurchasesListener;

import config.ActivityConfig;

import bus.EventBus;

import v3.PurchaseHelper;

import v4.BannerHelper;
import util.ListUtils;

import todo.model.Tag;
import todo.model.ThemeColors;

@ActivityConfig(layout = R.layout.activity_main, viewModel = TasksViewModel.class)
public class MainActivity extends BaseActivity<TasksViewModel> {

  /**
   * Fallback used when no opening count is stored yet, so the first initViews writes 1.
   */
  public static final int DEFAULT_COUNT = 0;
  /**
   * Re-read from check_first1 on each back press; true means the rate prompt is still shown on
   * exit.
   */
  public boolean checkFirst = true;
  /**
   * Filled by the one-time database read in initViews and null until it delivers; while null,
   * onBackPressed goes straight to the rate-or-finish choice.
   */
  public Integer userNumber;
  public String userName,userScreen,userDescription,userImage,userLink;

  @BindView(R.id.drawerLayout)
  public DrawerLayout drawerLayout;
  @BindView(R.id.viewPager)
  public ViewPager viewPager;
  @BindView(R.id.bottomBar)
  public BottomNavigationView bottomNavigationView;
  @BindView(R.id.tagsListView)
  public TagsListView tagsListView;
  @BindView(R.id.adsGroup)
  public FrameLayout adsGroup;
  @BindView(R.id.adsContainer)
  public FrameLayout adsContainer;

  @BindView(R.id.tvVersion)
  public TextView tvVersion;

  @Override
  public void observeViewModel() {
    // Task refresh events come from the event bus, while the task list and the ad trigger come
    // from the view model.
    EventBus.subscribe(TaskRefreshEvent.class, this, new TaskRefreshObserver(this));
    viewModel.tasks.observe(this, new TaskListObserver(this));

    viewModel.showAdEvent.observe(this, new ShowAdObserver(this));
  }

  @Override
  public void initViews(Bundle p0) {

    // Purchases are re-queried only on a fresh start, not when the activity is restored with saved
    // state; the log line runs even when no billing client exists.
    if (p0 == null) {
      BillingClient billingClient = PurchaseManager.billingClient;
      if (billingClient != null) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, PurchasesListener.INSTANCE);
      }
      PurchaseManager.instance.log("Refreshing purchases started.");
    }

    BannerHelper.setup(this, adsContainer, adsGroup);

    if (!PurchaseHelper.isPremium()) {
      AdsHelper.preload(this, null);
    }

    tvVersion.setText(getString(R.string.format_version, "1.6"));

    viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
    // Menu items map to pages by id: today is page 0, week is page 1 and any other item is page 2;
    // returning true marks the item as selected.
    bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
      int id = menuItem.getItemId();
      if (id == R.id.action_today) {
        viewPager.setCurrentItem(0);
      } else if (id == R.id.action_week) {
        viewPager.setCurrentItem(1);
      } else {
        viewPager.setCurrentItem(2);
      }
      return true;
    });

    viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

    // The opening count grows by one on each initViews call and is written with commit, so it is
    // on disk before the delayed ad check reads it one second later.
    SharedPreferences prefs = getSharedPreferences("OPENING_APP_COUNT", 0);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("numOfOpenning", getOpenCount() + 1);
    editor.commit();

    FirebaseAnalytics.getInstance(this);
    final FirebaseDatabase database1 = FirebaseDatabase.getInstance();
    final DatabaseReference myRef1 = database1.getReference().child("app68");
    // Single read of the node: each child overwrites the user fields, so with several children the
    // last child's values are what onBackPressed sees; on an error the fields keep their previous
    // values.
    myRef1.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot data : dataSnapshot.getChildren()) {
          User user = data.getValue(User.class);
          userName = user.getName();
          userDescription = user.getDes();
          userImage = user.getImage();
          userScreen = user.getScreen();
          userLink = user.getLink();
          user.getPack();
          userNumber = user.getNumber();

        }
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {

      }
    });

    // Not forced, so the repository's cachedTags are left in place.
    viewModel.loadTasks(false, 0);

    handleCreateNotifIntent();

    // When the reload flag is set, the current theme colours are read from attributes and stored
    // as the notification theme, and the reminder notification is then shown; this happens once
    // each time the flag is set.
    if (PreferenceHelper.get("prefReloadThemeNotification", false, Boolean.class)) {
      ThemeColors themeColors = new ThemeColors();
      themeColors.setTextColor(ListUtils.getAttrColor(this, R.attr.textColor));
      themeColors.setIconColor(ListUtils.getAttrColor(this, R.attr.iconColor));
      themeColors.setDeleteColor(ListUtils.getAttrColor(this, R.attr.deleteColor));
      themeColors.setAccentColor(ListUtils.getAttrColor(this, R.attr.colorAccent));
      themeColors.setToolbarColor(ListUtils.getAttrColor(this, R.attr.toolbarBackgroundColor));
      themeColors.setToolbarTextColor(ListUtils.getAttrColor(this, R.attr.toolbarTextColor));
      themeColors.setBackgroundColor(ListUtils.getAttrColor(this, R.attr.backgroundColor));
      PreferenceHelper.put("prefThemeNotification", themeColors);
      // disable auto re-generate theme notification
      PreferenceHelper.put("prefReloadThemeNotification", false);

      TaskNotificationHelper.showReminderNotification();
    }

    // Reminders are reset on every initViews call, not only on first start.
    ReminderManager.resetAllReminders();


    // Runs one second after setup and re-reads the count, so the ad shows only from the fifth
    // opening on and only on even counts: 6 and 8 show it, while 4, 5 and 7 do not.
    Function0<Object> reminderAction =new Function0<Object>() {
      @Override
      public Object invoke() {
        if (getOpenCount() >= 5 && (getOpenCount() % 2 == 0)) {
          AdsHelper.show(MainActivity.this, true, new AdsCallback(MainActivity.this));
        }
        return null;
      }
    };
    MainHandler.handler.postDelayed(new FunctionRunnable(reminderAction), 1000);
  }

  @Override
  public void onPurchasesUpdated(List<String> list) {

    // Ads are hidden once the user is premium; nothing here shows them again.
    if (PurchaseHelper.isPremium()) {
      adsGroup.setVisibility(View.GONE);
    }
  }


  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent replaces the stored intent so that handleCreateNotifIntent, which reads getIntent,
    // sees the new action rather than the one the activity started with.
    setIntent(intent);
    handleCreateNotifIntent();
  }

  public final void handleCreateNotifIntent() {
    // A null intent or null action means there is nothing to handle; the action match ignores
    // case.
    if (getIntent() == null || getIntent().getAction() == null) {
      return;
    }
    if (getIntent().getAction().equalsIgnoreCase(getString(R.string.action_create_notif))) {
      // Cleared once handled, so a recreation (rotation) does not open the sheet again.
      getIntent().setAction(null);
      // Posting to the view pager makes the action run in a later UI-thread message rather than
      // inside initViews or onNewIntent.
      viewPager.post(new CreateTaskAction(this));
    }
  }

  /**
   * Returns 0 if no count has been stored.
   */
  public int getOpenCount() {
    SharedPreferences sharedPref = getSharedPreferences("OPENING_APP_COUNT", 0);
    int pref_name = sharedPref.getInt("numOfOpenning", DEFAULT_COUNT);
    return pref_name;
  }

  @OnClick({
      R.id.buttonMenu,
      R.id.buttonComplete,
      R.id.buttonSettings,
      R.id.buttonTags
  })
  public void onViewClicked(View view) {
    // The drawer is closed first for every button; the menu button then opens it again.
    drawerLayout.closeDrawer(Gravity.START);
    switch (view.getId()) {
      case R.id.buttonMenu:
        drawerLayout.openDrawer(Gravity.START);
        break;
      case R.id.buttonComplete: {
        // The selected tag is passed to the completed-tasks screen under the extra key data.
        Tag parent = viewModel.selectedTask.getValue();
        Intent intent = new Intent(this, CompleteTaskActivity.class);
        intent.putExtra("data", parent);
        startActivity(intent);
      }
      break;
      case R.id.buttonSettings: {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
      }
      break;
      case R.id.buttonTags: {
        Intent intent = new Intent(this, TagsActivity.class);
        startActivity(intent);
      }
      break;
    }
  }

  @Override
  public void onBackPressed( ) {
    // An open drawer takes the back press for itself, and nothing else happens.
    if (drawerLayout.isDrawerOpen(8388611)) {
      drawerLayout.closeDrawer(8388611);
      return;
    }

    // Any failure while reading the flag falls back to true, which keeps the rate prompt showing.
    try {
      SharedPreferences preferences = getSharedPreferences("todolist", Context.MODE_PRIVATE);
      checkFirst = preferences.getBoolean("check_first1", true);
    } catch (Exception e) {
      checkFirst=true;
    }

    // Without a network the activity finishes at once; with one, the choice depends on whether the
    // database read has set userNumber and whether it equals 68.
    if (ListUtils.isNetworkAvailable(this)) {
      if ( userNumber != null ) {
        if (userNumber == 68) {

          boolean installed = false;
          try {
            // getPackageInfo throws NameNotFoundException when no package named userLink is
            // installed, which leaves installed false.
            getPackageManager().getPackageInfo(userLink, PackageManager.GET_ACTIVITIES);
            installed = true;
          } catch (PackageManager.NameNotFoundException e) {
            // the advertised app is not installed
          }

          // The custom exit dialog appears only when the named package is missing and the user is
          // not premium; otherwise the same rate-or-finish choice as in the other branches
          // applies.
          if (!installed && !PurchaseHelper.isPremium()) {
            // setup data in ad

            LayoutInflater inflater = LayoutInflater.from(this);

            View view = inflater.inflate(R.layout.dialog_exit, null);

            Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);

            dialog.setContentView(view);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // The dialog width is 80 percent of the screen width, so a screen 1080 px wide gives
            // 864 px; copyFrom keeps the other window attributes.
            int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            layoutParams.width = dialogWindowWidth;
            dialog.getWindow().setAttributes(layoutParams);
            // Back dismisses the dialog, but a touch outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            ImageView my_img = view.findViewById(R.id.ad_app_icon);
            ImageView my_img2 = view.findViewById(R.id.ad_image);

            TextView ad_headline = view.findViewById(R.id.ad_headline);
            TextView ad_body = view.findViewById(R.id.ad_body);
            Button btn_down = view.findViewById(R.id.btndown);
            Button btn_exit = view.findViewById(R.id.btnexit);

            // Images load from the paths read from the database: the icon from userImage and the
            // large image from userScreen.
            Picasso.get().load(userImage).into(my_img, null);
            Picasso.get().load(userScreen).into(my_img2, null);
            ad_headline.setText(userName);
            ad_body.setText(userDescription);
            btn_down.setOnClickListener(new DownloadClickListener(this));
            btn_exit.setOnClickListener(new ExitClickListener(this, dialog));

            dialog.show();
          } else {
            // In the rate prompt, yes opens this app's store page, stores check_first1 as false so
            // later exits skip the prompt, and finishes; no only finishes; cancelling leaves the
            // activity open.
            if (checkFirst) {
              AlertDialog.Builder builder = new AlertDialog.Builder(this);
              builder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
              builder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  ListUtils.openStorePage(MainActivity.this, getPackageName());
                  SharedPreferences pref = getSharedPreferences("todolist", MODE_PRIVATE);
                  SharedPreferences.Editor editor = pref.edit();
                  editor.putBoolean("check_first1", false);
                  editor.commit();
                  finish();
                }

              });
              builder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  finish();
                }
              });
              builder.setCancelable(true);
              builder.show();
            } else {
              finish();
            }
          }
        } else {
          if (checkFirst) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
            builder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                ListUtils.openStorePage(MainActivity.this, getPackageName());
                SharedPreferences pref = getSharedPreferences("todolist", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("check_first1", false);
                editor.commit();
                finish();
              }
            });
            builder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                finish();
              }
            });
            builder.setCancelable(true);
            builder.show();
          } else {
            finish();
          }
        }
        return;
      }
      else {

        // The same rate prompt appears when the database has not yet delivered a userNumber.
        if (checkFirst) {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
          builder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ListUtils.openStorePage(MainActivity.this, getPackageName());
              SharedPreferences pref = getSharedPreferences("todolist", MODE_PRIVATE);
              SharedPreferences.Editor editor = pref.edit();
              editor.putBoolean("check_first1", false);
              editor.commit();
              finish();
            }
          });
          builder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              finish();
            }
          });
          builder.setCancelable(true);
          builder.show();
        } else {
          finish();
        }
      }


    } else {
      finish();
    }
  }
}
