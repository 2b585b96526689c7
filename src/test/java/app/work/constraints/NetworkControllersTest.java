/*
 * Exercises network constraint controllers against three fixed network states, and a constraints
 * tracker. Each controller is checked for the required network type it claims and for its
 * constrained answer on each state; the last test gives work to the tracker, drives the
 * controller's tracker with setState, and reads the ids the callback collected.
 */
package app.work.constraints;

import static androidx.work.NetworkType.*;
import static org.junit.Assert.*;

import android.content.Context;
import androidx.work.NetworkType;
import constraints.*;
import java.util.ArrayList;
import java.util.List;
import model.WorkSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkControllersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkState wifi = new NetworkState(true, true, false, true);
    private final NetworkState roamingCell = new NetworkState(true, true, true, false);
    private final NetworkState none = new NetworkState(false, false, false, false);

    /**
     * Builds a fresh WorkSpec whose only set constraint is the required network type.
     */
    static WorkSpec spec(String id, NetworkType type) {
        WorkSpec spec = new WorkSpec(id);
        spec.constraints.mRequiredNetworkType = type;
        return spec;
    }

    private List<Boolean> constrainedOn(ConstraintController<NetworkState> c) {
        return List.of(c.isConstrained(wifi), c.isConstrained(roamingCell), c.isConstrained(none));
    }

    @Test
    public void controllersTrackTheirNetworkType() {
        assertTrue(new NetworkMeteredController(context, null).hasConstraint(spec("a", METERED)));
        assertTrue(new NetworkNotRoamingController(context, null).hasConstraint(spec("a", NOT_ROAMING)));
        assertTrue(new NetworkUnmeteredController(context, null).hasConstraint(spec("a", TEMPORARILY_UNMETERED)));
    }

    @Test
    public void controllersAnswerForANetworkState() {
        assertEquals(List.of(false, false, true), constrainedOn(new NetworkConnectedController(context, null)));
        // Only the second flag differs from wifi here and the state is still constrained, so the
        // connected check depends on that flag and not on the first alone.
        assertTrue(new NetworkConnectedController(context, null).isConstrained(new NetworkState(true, false, false, true)));
        // The metered controller passes only roamingCell, while the not-roaming and unmetered
        // controllers pass only wifi; none is constrained for all four controllers.
        assertEquals(List.of(true, false, true), constrainedOn(new NetworkMeteredController(context, null)));
        assertEquals(List.of(false, true, true), constrainedOn(new NetworkNotRoamingController(context, null)));
        assertEquals(List.of(false, true, true), constrainedOn(new NetworkUnmeteredController(context, null)));
    }

    @Test
    public void trackerHearsWhichWorkCanRunAsTheNetworkChanges() {
        List<String> met = new ArrayList<>(), notMet = new ArrayList<>();
        NetworkConnectedController controller = new NetworkConnectedController(context, null);
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(new WorkConstraintsCallback() {
            public void onAllConstraintsMet(List<String> ids) { met.addAll(ids); }
            public void onAllConstraintsNotMet(List<String> ids) { notMet.addAll(ids); }
        }, controller);
        tracker.b(List.of(spec("a", CONNECTED), spec("b", METERED)));
        assertTrue(controller.tracker.listeners.contains(controller));
        // Drops whatever the callback heard while the tracker was given the specs, so the asserts
        // below see only the effect of each setState.
        met.clear();
        notMet.clear();
        controller.tracker.setState(wifi);
        // Only "a" is listed: "b" requires METERED, which the sole controller given to the tracker
        // does not claim.
        assertEquals(List.of("a"), met);
        controller.tracker.setState(none);
        assertEquals(List.of("a"), notMet);
        tracker.b(List.of());
        assertFalse(controller.tracker.listeners.contains(controller));
    }
}
