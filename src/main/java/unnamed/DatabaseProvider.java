package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Provider of {@link SQLiteDatabase} instances.
 */
public interface DatabaseProvider {

  /**
   * Interface fields are implicitly public static final, so every implementer shares this tag.
   */
  String TAG = "ExoPlayer";

  /**
   * Returns a readable database.
   */
  SQLiteDatabase getReadableDatabase();

  /**
   * Returns a writable database.
   */
  SQLiteDatabase getWritableDatabase();
}
