/*
 * Robolectric tests of the foreground service's runnables: posting and then cancelling a
 * notification under one id, and starting tracking of a work spec only when the spec exists and
 * has a constraint.
 */
package app.foreground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import androidx.work.NetworkType;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.*;
import app.work.constraints.NetworkConnectedController;
import constraints.WorkConstraintsTracker;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import workspec.*;

@RunWith(RobolectricTestRunner.class)
public class ForegroundRunnablesTest {
    @Test
    public void notifierPostsAndCancellerRemovesTheNotification() {
        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        Notification notification = new Notification.Builder(service, "work").build();
        new ForegroundNotifier(service, 7, notification).run();
        // The shadow of service.i must hold the very notification object under id 7.
        assertSame(notification, shadowOf(service.i).getNotification(7));
        new ForegroundNotificationCanceller(service, 7).run();
        assertNull(shadowOf(service.i).getNotification(7));
    }

    @Test
    public void starterTracksOnlyConstrainedWork() {
        WorkDatabase database = new WorkDatabase();
        WorkSpecEntry constrained = new WorkSpecEntry("a");
        // Only spec a requires a connected network; b keeps its default constraints.
        constrained.constraints.mRequiredNetworkType = NetworkType.CONNECTED;
        ((WorkSpecEntryDaoImpl) database.s()).entries.put("a", constrained);
        ((WorkSpecEntryDaoImpl) database.s()).entries.put("b", new WorkSpecEntry("b"));
        NetworkConnectedController controller = new NetworkConnectedController(RuntimeEnvironment.getApplication(), null);
        a_2 dispatcher = new a_2(new WorkConstraintsTracker(null, controller));
        // Neither b, which has no constraint, nor an id with no stored spec may add anything to l.
        new ForegroundWorkStarter(dispatcher, database, "b").run();
        new ForegroundWorkStarter(dispatcher, database, "missing").run();
        assertTrue(dispatcher.l.isEmpty());
        new ForegroundWorkStarter(dispatcher, database, "a").run();
        // After a is started, the same spec object must be in k under its id and be the only
        // member of l.
        assertSame(constrained, dispatcher.k.get("a"));
        assertEquals(Set.of(constrained), dispatcher.l);
        // The network controller must list a as its one matching id.
        assertEquals(List.of("a"), controller.matchingIds);
    }
}
