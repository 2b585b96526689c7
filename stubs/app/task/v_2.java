// Stand-in for Room's InvalidationTracker, under the obfuscated name the code uses. Nothing in the
// app observes tables, so it only records which tables the database has.
package app.task;

import java.util.Map;
import java.util.Set;

public class v_2 {
    public final String[] tables;

    public v_2(androidx.room.RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }
}
