/*
 * Lets LogUploader.uploadLogs run on the stored target as a Runnable, catching any Exception and
 * passing it to ErrorLogger.log instead of rethrowing it.
 */
package unnamed;

public final class ExceptionSafeRunnable implements Runnable {
    public final LogUploader target;

    public ExceptionSafeRunnable(LogUploader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            LogUploader.uploadLogs(this.target);
        }
        catch(Exception e) {
            ErrorLogger.log(e);
        }
    }
}
