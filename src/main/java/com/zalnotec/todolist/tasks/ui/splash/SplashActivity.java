package com.zalnotec.todolist.tasks.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import app.reminder.TaskNotificationHelper;
import app.task.DeferredAction;
import base.BaseActivity;
import base.BaseViewModel;
import config.ActivityConfig;
import io.reactivex.schedulers.Schedulers;

/**
 * Entered after the policy and after a theme change: seeds the default tags on the first run (off
 * the main thread), shows the quick-add notification, and goes on to the main screen.
 */
@ActivityConfig(layout = R.layout.activity_splash)
public class SplashActivity extends BaseActivity<BaseViewModel> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        DeferredAction seedTags = new DeferredAction(App.appComponent, getApplicationContext());
        Schedulers.io().scheduleDirect(seedTags::run);
        TaskNotificationHelper.showReminderNotification();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
