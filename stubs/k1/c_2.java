// Stand-in for Room's DBUtil, under the obfuscated name the code uses.
package k1;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    /** dropFtsSyncTriggers: drops the triggers Room made to keep FTS tables in step. */
    public static void a(l1.a_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.q("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    /** query(db, query, maybeCopy, signal) */
    public static Cursor b(androidx.room.RoomDatabase db, l1.e_2 query, boolean maybeCopy, CancellationSignal signal) {
        return db.c.c0().query(query);
    }
}
