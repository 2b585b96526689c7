/*
 * Checks the first-launch policy gate. While the prefFirstTime preference is unset, PolicyActivity
 * stays open. Its open button stores false, starts the splash and finishes. Once false is stored,
 * building the activity starts the splash and finishes it straight away.
 */
package com.zalnotec.todolist.tasks.ui.policy;

import static com.zalnotec.todolist.tasks.Fixtures.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceHelper;

/** J02: the policy is shown until it is accepted; then every launch goes straight to the splash. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void firstLaunchShowsPolicyAndAcceptingOpensSplash() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // With no stored preference the policy screen stays up and waits for the button.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_open).performClick();

        // Unset reads as the default true, so false here proves the button stored it.
        assertFalse(PreferenceHelper.get("prefFirstTime", true, Boolean.class));
        assertEquals(SplashActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToSplash() {
        // Stored before the activity is built, so its creation already sees a returning user.
        PreferenceHelper.put("prefFirstTime", false);

        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        assertEquals(SplashActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
