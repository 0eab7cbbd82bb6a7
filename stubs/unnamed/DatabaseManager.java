// Stand-in for unnamed.DatabaseManager of the customer-service (Qiyu) SDK, which no registry serves:
// the SDK databases.
package unnamed;

import android.database.Cursor;

public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private final Database database = new Database();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public Database getDatabase() {
        return database;
    }

    public Database getMessageDatabase() {
        return database;
    }

    // No database is opened: queries find nothing and statements change nothing.
    public static final class Database {
        public Cursor rawQuery(String sql) {
            return null;
        }

        public void execSQL(String sql) {
        }
    }
}
