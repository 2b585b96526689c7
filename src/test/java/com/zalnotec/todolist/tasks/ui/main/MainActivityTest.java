/*
 * Builds MainActivity through its full lifecycle and checks that the bottom bar and the pager stay
 * in step in both directions. Each of the three items maps to its own page fragment. It also
 * checks that the menu button opens the drawer. page() reads the current fragment by the tag that
 * FragmentPagerAdapter gives each page.
 */
package com.zalnotec.todolist.tasks.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J04: the main screen's drawer, and its bottom bar switching the three pages of the pager. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSwitchesPagesAndMenuOpensDrawer() {
        // setup() carries the activity through create, start and resume, so the pager and bar
        // exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertTrue(page(activity) instanceof TaskFragment);

        // Selecting a bar item must move the pager to the matching page.
        activity.bottomNavigationView.setSelectedItemId(R.id.action_week);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(page(activity) instanceof CalendarFragment);

        activity.bottomNavigationView.setSelectedItemId(R.id.action_mine);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(page(activity) instanceof MineFragment);

        // Moving the pager the other way must also update the bar's selected item.
        activity.viewPager.setCurrentItem(0);
        assertEquals(R.id.action_today, activity.bottomNavigationView.getSelectedItemId());

        activity.findViewById(R.id.buttonMenu).performClick();
        // The drawer slides in while it is drawn; nothing draws here, so run its frames by hand.
        for (int frame = 0; frame < 60; frame++) {
            // Sixty 16 ms steps give the drawer about a second of animation to settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** The fragment shown on the pager's current page. */
    private static Fragment page(MainActivity activity) {
        // Lets the pager's fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>".
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + activity.viewPager.getCurrentItem());
    }
}
