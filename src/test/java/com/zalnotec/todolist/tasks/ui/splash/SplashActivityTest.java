package com.zalnotec.todolist.tasks.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** J03: the splash seeds the default tags once, shows the quick-add notification and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void seedsTagsOnceShowsQuickAddAndOpensMain() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        App app = (App) RuntimeEnvironment.getApplication();
        int defaultTags = app.getResources().getStringArray(R.array.tags).length;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(defaultTags, App.appComponent.database.getTagDao().observeAll().blockingGet().size());
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1000000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
