// Stand-in for Room's TableInfo, under the obfuscated name the code uses: a table's columns,
// foreign keys and indices, as expected by the schema or as read from a database, for the check
// that a database matches the schema.
package k1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class e_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** read(db, table) */
    public static e_2 a(l1.a_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new a_2(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")), null, 2));
            }
        }
        Set<b_2> foreignKeys = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                foreignKeys.add(new b_2(cursor.getString(cursor.getColumnIndexOrThrow("table")) + "("
                        + cursor.getString(cursor.getColumnIndexOrThrow("from")) + "->"
                        + cursor.getString(cursor.getColumnIndexOrThrow("to")) + ")"));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                String index = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                // Indices are matched by name and unique flag only, not by their columns as in
                // Room.
                if (!index.startsWith("sqlite_autoindex")) {
                    indices.add(new d_2(index + (cursor.getInt(cursor.getColumnIndexOrThrow("unique")) != 0 ? " unique" : "")));
                }
            }
        }
        return new e_2(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** TableInfo.Column: compared by name, type affinity, NOT NULL and primary-key position. */
    public static final class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        /**
         * The default value and the created-from kind are dropped, so column equality never checks
         * default values, unlike Room's Column, which compares them in some cases.
         */
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        String affinity() {
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return name.equals(other.name) && affinity().equals(other.affinity()) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "") + (primaryKeyPosition > 0 ? " PK" : "");
        }
    }

    /** TableInfo.ForeignKey, by its description; also the base of Index. */
    public static class b_2 {
        final String description;

        b_2(String description) {
            this.description = description;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && description.equals(((b_2) o).description);
        }

        @Override
        public int hashCode() {
            return description.hashCode();
        }

        @Override
        public String toString() {
            return description;
        }
    }

    /** TableInfo.Index, by its description. */
    public static final class d_2 extends b_2 {
        d_2(String description) {
            super(description);
        }
    }
}
