/*
 * Drives a launch from the policy screen to the main screen and logs what a user would see. After
 * the accept tap, the loop builds each activity named by the next started intent until none is
 * pending; show runs frames by hand at every stop and prints the visible texts, then two more
 * main-screen tabs are selected and printed.
 */
package com.zalnotec.todolist.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.policy.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The host's part of starting the app in Robolectric (see README): launches the launcher activity,
 * taps accept, follows each started activity, lets its work run, and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        show(activity);
        activity.findViewById(R.id.btn_open).performClick();
        while (shadowOf(activity).peekNextStartedActivity() != null) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The class comes from the intent's component name, and the intent is passed to the
            // builder so the new activity sees its action and extras.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(activity);
        }
        // The cast throws ClassCastException if the chain ended on another screen.
        MainActivity main = (MainActivity) activity;
        for (int tab : new int[]{R.id.action_week, R.id.action_mine}) {
            main.bottomNavigationView.setSelectedItemId(tab);
            show(main);
        }
    }

    /**
     * Each of the 60 frames advances the main looper by 16 ms, about 0.96 s in all, and also
     * sleeps 5 ms of real time, since idleFor moves only the looper clock.
     */
    private static void show(Activity activity) throws InterruptedException {
        // Nothing draws here: run the frames by hand, so scrolls and animations end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            computeScroll(activity.getWindow().getDecorView());
            Thread.sleep(5);
        }
        System.out.println("=== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView());
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void print(View view) {
        // A hidden or off-screen view ends the walk for its whole subtree, so children of an
        // invisible parent are never printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
