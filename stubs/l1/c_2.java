// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, under the obfuscated name the code uses:
// opens the database file through android.database.sqlite.SQLiteOpenHelper and hands Room's open
// helper the create, upgrade, downgrade and open events.
package l1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

public class c_2 {

    /** SupportSQLiteOpenHelper.Configuration */
    public static class b_2 {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        /**
         * The no-backup flag is dropped, so the file always goes in the default database
         * directory, whereas androidx.sqlite's framework helper puts a named database under the
         * no-backup directory when the flag is set.
         */
        public b_2(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** SupportSQLiteOpenHelper.Factory */
    public interface Factory {
        c_2 a(b_2 configuration);
    }

    private final SQLiteOpenHelper helper;
    private a_2 database;

    public c_2(b_2 configuration) {
        RoomOpenHelper callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized a_2 wrap(SQLiteDatabase db) {
        if (database == null || database.db != db) {
            database = new a_2(db);
        }
        return database;
    }

    /** getWritableDatabase(): opens the file on first use. */
    public a_2 c0() {
        return wrap(helper.getWritableDatabase());
    }
}
