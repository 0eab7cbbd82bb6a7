/*
 * Opens a SQLite database whose first creation builds one device table with a Bluetooth address, a
 * name, a photo and four integer columns. The short constructor fixes version 1 and the default
 * cursor factory.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DeviceDbHelper extends SQLiteOpenHelper {
    public DeviceDbHelper(Context context, String name) {
        this(context, name, null, 1);
    }

    public DeviceDbHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, databaseName, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE device (bt_address TEXT,name TEXT,  photo TEXT, protocol INTEGER, type INTEGER, sub_type INTEGER, vendor INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
