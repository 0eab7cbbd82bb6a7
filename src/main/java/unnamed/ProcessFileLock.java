/*
 * Holds an exclusive OS file lock on a shared lock file, with both methods synchronized on the
 * class. acquire lazily creates the file and a read-write channel, then blocks until the lock is
 * granted; release frees it and closes the channel so the next acquire reopens one.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class ProcessFileLock {
  private static File lockFile;
  private static FileChannel lockChannel;
  private static FileLock fileLock;
  private static File backupFile;

  /**
   * 锁定
   */
  public static synchronized void acquire() {

    TagLogger.e();
    if (lockFile == null)
      lockFile = new File(StoragePaths.getLockFilePath());

    if (!lockFile.exists())
      try {
        lockFile.createNewFile();
      } catch (Exception e) {
        // An early return here leaves the lock unheld.
        return;
      }

    if (lockChannel == null)
      try {
        lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
      } catch (Exception e) {
        return;
      }

    try {
      fileLock = lockChannel.lock();
    } catch (Throwable e) {
    }
  }

  /**
   * 释放锁
   */
  public static synchronized void release() {

    TagLogger.e();

    if (fileLock != null) {
      try {
        fileLock.release();
      } catch (Exception e) {
      } finally {
        // Nulled even when release fails, so no later call reuses this lock.
        fileLock = null;
      }
    }

    if (lockChannel != null) {
      try {
        lockChannel.close();
      } catch (Exception e) {
      } finally {
        lockChannel = null;
      }
    }
  }

}
