/*
 * Uploads one log file from a log directory and then deletes older files, on a new thread.
 * uploadPendingLogs lists the directory, skips a file named after today's date, reads one file,
 * wraps it in JSON with errorJson and passes it to the collector, whose result decides how many
 * files are deleted. upload(Context) builds an uploader from LogReportManager's directory and the
 * AlipayReporter instance and starts it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传本地日志到服务器
 */
public final class LogUploader {

    public File logDir = null;

    public LogCollector2 logCollector = null;
    public LogUploader(String path,LogCollector2 collector){
        logDir = new File(path);
        this.logCollector = collector;
    }

    /**
     * 启动检测日志线程
     */
    public final void startAsync(){
        // uploadPendingLogs is synchronized on this instance, so two runs on one uploader cannot
        // overlap.
        new Thread(new ExceptionSafeRunnable(this)).start();
    }

    /**
     * 上传错误日志
     * @throws JSONException
     */
    private synchronized void uploadPendingLogs() throws JSONException {
        if (logDir == null) return;
        if (!logDir.exists() || !logDir.isDirectory()) {
            return;
        }
        if (logDir.list().length == 0) {
            return;
        }
        List<String> fileList = new ArrayList<String>();
        for (String file : logDir.list()) {
            fileList.add(file);
        }
        Collections.sort(fileList);
        String fileName = fileList.get(fileList.size() - 1);
        int uploadCount = fileList.size();
        Date     date   = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String currentDate = dateFormat.format(date) + ".log";
        // Names are compared as strings. Example with sorted names A<B<T, where T is today's name:
        // T is skipped, B is uploaded and uploadCount drops from 3 to 2. With only T present,
        // nothing happens.
        if (fileName.equals(currentDate)) {
            if (fileList.size() < 2) {
                return;
            }
            fileName = fileList.get(fileList.size() - 2);
            uploadCount = uploadCount - 1;
        }
        String content = FileUtils2.readFileContent(logDir.getAbsolutePath(),fileName);
        String json = errorJson(content);
        boolean isSuccess = logCollector.logCollect(json);
        if (!isSuccess) {
            uploadCount = uploadCount - 1;
        }
        // This loop deletes the first uploadCount sorted names. In the example, success removes A
        // and B, and failure removes only A, so B remains. Without today's file, success removes
        // every file, including the uploaded one.
        for (int i = 0; i < uploadCount; i++) {
            fileName = fileList.get(i);
            File file = new File(logDir, fileName);
            file.delete();
        }
    }

    public static String errorJson(String msg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", msg);
        } catch (Exception e) {
            // On failure, an empty string is returned and uploaded as the payload.
            return "";
        }
        return obj.toString();
    }

    public static void uploadLogs(final LogUploader logUploader) throws JSONException {
        logUploader.uploadPendingLogs();
    }

    /**
     * LogReportUtil's manual report: the log folder LogReportManager was set up with, sent through
     * the Alipay reporter.
     */
    public static void upload(Context context) {
        new LogUploader(LogReportManager.getInstance().logDir, AlipayReporter.getInstance(context, null)).startAsync();
    }
}
