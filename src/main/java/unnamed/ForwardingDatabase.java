/*
 * A DatabaseHandle that passes every overridden call straight to another DatabaseHandle and
 * returns its result unchanged, with no state or behavior of its own. Every override is final, so
 * a subclass cannot alter the forwarding. Whatever call-order rules the wrapped handle has, such
 * as those around transactions, apply unchanged to callers of this wrapper.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class ForwardingDatabase extends DatabaseHandle {

    /**
     * The wrapped handle that receives every call; it is assigned once and never replaced.
     */
    private final DatabaseHandle delegate;

    /**
     * The argument is stored without a null check, so a null handle fails only at the first
     * forwarded call, with a NullPointerException.
     */
    public ForwardingDatabase(DatabaseHandle databaseHandle) {
        delegate = databaseHandle;
    }

    @Override
    public final boolean openDatabase(Context context, String name, String tag, DatabaseObserver[] observers, int version) {
        return delegate.openDatabase(context, name, tag, observers, version);
    }

    @Override
    public final Cursor rawQuery(String sql){
        return delegate.rawQuery(sql);
    }
    /**
     * Transaction calls reach the delegate as they are, so inTransaction and the commit or
     * rollback outcome reflect the wrapped handle's state.
     */
    @Override
    public final void beginTransaction(){
        delegate.beginTransaction();
    }

    @Override
    public final boolean isOpen(){
        return delegate.isOpen();
    }

    @Override
    public final boolean inTransaction(){
        return delegate.inTransaction();
    }

    @Override
    public final void endTransaction(){
        delegate.endTransaction();
    }

    @Override
    public final void setTransactionSuccessful(){
        delegate.setTransactionSuccessful();
    }


    @Override
    public final void close(){
        delegate.close();
    }
    @Override
    public final void enableWriteAheadLogging(){
        delegate.enableWriteAheadLogging();
    }
    @Override
    public final void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public final long insert(String tableName, String sql, ContentValues contentValues) {
        return delegate.insert(tableName, sql, contentValues);
    }

    @Override
    public final int delete(String tableName, String whereClause) {
        return delegate.delete(tableName, whereClause);
    }

    @Override
    public final void vacuum() {
        delegate.vacuum();
    }

    @Override
    public final long insertOrReplace(String tableName, String nullColumnHack, ContentValues initialValues) {
        return delegate.insertOrReplace(tableName, nullColumnHack, initialValues);
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

}
