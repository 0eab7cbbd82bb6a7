/*
 * Runnable wrapper around an uploader: the constructor hands the callback to uploader.a, run calls
 * uploader.b, and cancel logs before calling the no-argument a.
 */
package unnamed;

import com.qiyukf.nimlib.net.a.b.a$f;

public class UploadTask implements Runnable {

    private static final String TAG = LogFactory.getTag(UploadTask.class);
    private a$f uploader;

    public UploadTask(a$f uploader, UploadCallback callback) {
        this.uploader = uploader;
        uploader.a(callback);
    }

    public final void cancel() {
        Logger3.info(TAG, "uploading is canceling");
        uploader.a();
    }

    @Override
    public void run() {
        uploader.b();
    }
}
