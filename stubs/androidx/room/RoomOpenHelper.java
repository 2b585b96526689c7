// Stand-in for Room's RoomOpenHelper: creates the tables, runs the migrations (or drops and
// recreates when none is required), checks the schema after migrating and the identity hash on
// open. Delegate's a..g are the generated callbacks: createAllTables, dropAllTables, onCreate,
// onOpen, onPreMigrate, onPostMigrate, onValidateSchema.
package androidx.room;

import android.database.Cursor;

import androidx.room.migration.Migration;

import java.util.List;

/**
 * Creates, migrates and opens a Room schema; unlike Room, which writes the identity hash in
 * onCreate, this stub writes it only after a path of migrations or in onOpen when
 * room_master_table is absent, and it has no onDowngrade.
 */
public class RoomOpenHelper {
    public final int version;
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Room first checks whether the database already holds tables and validates a non-empty one;
     * this stub just creates all tables and runs the create callback.
     */
    public void onCreate(l1.a_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    public void onUpgrade(l1.a_2 db, int from, int to) {
        List<Migration> path = configuration.migrationPath(from, to);
        if (path != null) {
            delegate.e(db);
            for (Migration migration : path) {
                migration.migrate(db);
            }
            validateAndStamp(db, "Migration didn't properly handle: ");
        } else if (configuration.isMigrationRequired(from, to)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        } else {
            delegate.b(db);
            delegate.a(db);
        }
    }

    public void onOpen(l1.a_2 db) {
        String stored = null;
        boolean hasMasterTable;
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            hasMasterTable = cursor.moveToFirst();
        }
        if (hasMasterTable) {
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        } else {
            validateAndStamp(db, "Pre-packaged database has an invalid schema: ");
        }
        delegate.d(db);
    }

    /** Checks the schema (failing with the message and what differs), runs the post-migrate step and writes the identity hash. */
    private void validateAndStamp(l1.a_2 db, String failure) {
        ValidationResult result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException(failure + result.b);
        }
        delegate.f(db);
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.U("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void a(l1.a_2 db);

        public abstract void b(l1.a_2 db);

        public abstract void c(l1.a_2 db);

        public abstract void d(l1.a_2 db);

        public abstract void e(l1.a_2 db);

        public abstract void f(l1.a_2 db);

        public abstract ValidationResult g(l1.a_2 db);
    }

    public static class ValidationResult {
        public final boolean a;
        public final String b;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }
}
