// Stand-in for Room's DatabaseConfiguration: what the builder was given; a, b, c are the fields
// the generated code reads (open-helper factory, context, file name).
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public class DatabaseConfiguration {
    public final l1.c_2.Factory a;
    public final Context b;
    public final String c;
    final List<Migration> migrations;
    final boolean requireMigration;
    final boolean allowDestructiveMigrationOnDowngrade;
    final boolean allowMainThreadQueries;

    DatabaseConfiguration(Context context, String name, l1.c_2.Factory factory, List<Migration> migrations,
                          boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
                          boolean allowMainThreadQueries) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.migrations = migrations;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /** The migrations that lead from one version to the other, each going as far as it can; null when there is no path. */
    List<Migration> migrationPath(int from, int to) {
        List<Migration> path = new ArrayList<>();
        boolean up = to > from;
        while (from != to) {
            Migration next = null;
            for (Migration migration : migrations) {
                int end = migration.endVersion;
                if (migration.startVersion == from && (up ? end > from && end <= to : end < from && end >= to)
                        && (next == null || (up ? end > next.endVersion : end < next.endVersion))) {
                    next = migration;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            from = next.endVersion;
        }
        return path;
    }

    boolean isMigrationRequired(int from, int to) {
        return requireMigration && !(from > to && allowDestructiveMigrationOnDowngrade);
    }
}
