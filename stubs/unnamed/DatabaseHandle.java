// Stand-in for the SDK's database handle type (not served) that ForwardingDatabase wraps and
// extends: the operations a handle offers.
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public abstract class DatabaseHandle {
    public abstract boolean openDatabase(Context context, String name, String tag, DatabaseObserver[] observers, int version);

    public abstract Cursor rawQuery(String sql);

    public abstract void beginTransaction();

    public abstract boolean isOpen();

    public abstract boolean inTransaction();

    public abstract void endTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void close();

    public abstract void enableWriteAheadLogging();

    public abstract void execSQL(String sql);

    public abstract long insert(String tableName, String nullColumnHack, ContentValues contentValues);

    public abstract int delete(String tableName, String whereClause);

    public abstract void vacuum();

    public abstract long insertOrReplace(String tableName, String nullColumnHack, ContentValues initialValues);

    public abstract boolean isReady();
}
