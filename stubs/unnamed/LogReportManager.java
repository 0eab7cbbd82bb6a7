// Stand-in for the log-report SDK's manager (not served) that LogReportUtil sets up: it keeps the
// app's log folder.
package unnamed;

import android.content.Context;

import java.io.File;

public final class LogReportManager {
    private static final LogReportManager INSTANCE = new LogReportManager();

    public String logDir;

    public static LogReportManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "log").getAbsolutePath();
    }
}
