/*
 * Sets up logback for the current process and, on request, gathers its log files. configLog resets
 * the logger context, attaches a rolling file appender whose archives are zip files named by
 * minute and process, and in debug mode also logs to logcat. findLogs picks archives whose name
 * time falls in a window, adds nonempty files from a second directory, compresses them into one
 * zip and reports each stage through FileSearchCallback. configLog has to run first, since it
 * fills the static directories, process name and password that findLogs and getAppAppender read.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.DefaultTimeBasedFileNamingAndTriggeringPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.LoggerFactory;

public class LogManager {

    public static org.slf4j.Logger logger = LoggerFactory.getLogger("LogPulseClient");

    /**
     * Set by configLog; true forces TRACE on the root logger and adds the logcat appender.
     */
    public static boolean debugMode = false;

    /**
     * Ends with a separator; holds the app_log archive folder and the zip files that findLogs
     * writes.
     */
    private static String compressLogsDir;

    /**
     * Private app directory, ending with a separator, whose app_log folder holds the active log
     * file.
     */
    private static String logsDir;

    /**
     * Empty when external storage is not mounted or has no files dir; findLogs then skips this
     * source.
     */
    private static String nimLogDir;

    /**
     * Part of both the active and the archive file names; stays main until configLog looks it up.
     */
    private static String processName = "main";

    private static final String ZIP_SUFFIX = ".zip";
    private static final String TXT_SUFFIX = ".txt";

    /**
     * Handed to ZipCompressor.mixCompressList when findLogs builds its zip.
     */
    private static String password = null;

    private static final String APP_DIR_PREFIX = "com.qiyukf.unicorn/";

    private static String encryptKey = null;
    private static String encryptIv = null;

    /**
     * Any Throwable during setup is caught and logged, so a failure leaves the root logger with
     * only the steps completed before it.
     */
    public static void configLog(Context context, boolean debugMode, String password) {
        try {

            // Read before the directories and the appender, because getAppAppender builds file
            // names from processName, compressLogsDir and logsDir.
            processName = ProcessNameHelper.getCurrentProcessName();

            LogManager.debugMode = debugMode;

            LogManager.password = password;

            compressLogsDir = getCompressLogsDir(context);

            logsDir = context.getDir("logs", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;


            nimLogDir = getNimLogDir(context);


            LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();


            // Clears existing appenders and levels, so a repeated call does not stack a second set
            // of appenders on the root logger.
            loggerContext.reset();

            RollingFileAppender<ILoggingEvent> appAppender = getAppAppender(loggerContext);

            Logger rootLogger = (Logger) LoggerFactory.getLogger("ROOT");

            if (debugMode) {
                rootLogger.setLevel(Level.TRACE);
            } else {
                // getLogLevel returns 2, so outside debug mode the root level ends up as INFO.
                int logLevel = getLogLevel();
                // 0..4 select TRACE, DEBUG, INFO, WARN, ERROR
                switch (logLevel) {
                    case 0:
                        rootLogger.setLevel(Level.TRACE);
                        break;
                    case 1:
                        rootLogger.setLevel(Level.DEBUG);
                        break;
                    case 2:
                        rootLogger.setLevel(Level.INFO);
                        break;
                    case 3:
                        rootLogger.setLevel(Level.WARN);
                        break;
                    case 4:
                        rootLogger.setLevel(Level.ERROR);
                        break;
                    default:
                        rootLogger.setLevel(Level.INFO);
                        break;
                }
            }

            rootLogger.setAdditive(false);

            rootLogger.addAppender(appAppender);

            // Logcat output uses the same pattern as the file, but it is attached only in debug
            // mode.
            if (debugMode) {
                PatternLayoutEncoder eventPatternLayout = new PatternLayoutEncoder();
                eventPatternLayout.setContext(loggerContext);
                eventPatternLayout.setPattern("[%-5level] " +
                        "%d{yyyy-MM-dd HH:mm:ss.SSS} " +
                        "[%thread] [%logger{36}] - %msg%n");
                eventPatternLayout.start();

                LogcatAppender logcatAppender = new LogcatAppender();
                logcatAppender.setContext(loggerContext);
                logcatAppender.setEncoder(eventPatternLayout);
                logcatAppender.start();
                rootLogger.addAppender(logcatAppender);
            }

        } catch (Throwable e) {
            logger.error("config log is error", e);
        }
        logger.info("config log is success");
    }

    /**
     * Builds the file appender: events go to logsDir/app_log/<process>.applog.txt, and on each
     * rollover the time-based policy moves that file to
     * compressLogsDir/app_log/<yyyy-MM-dd-HH-mm>_<process>.applog.zip, compressing it because the
     * pattern ends in .zip.
     */
    private static RollingFileAppender<ILoggingEvent> getAppAppender(LoggerContext loggerContext) {
        PatternLayoutEncoder eventPatternLayout = new PatternLayoutEncoder();
        eventPatternLayout.setContext(loggerContext);
        eventPatternLayout.setPattern("[%-5level] " +
                "%d{yyyy-MM-dd HH:mm:ss.SSS} " +
                "[%thread] [%logger{36}] - %msg%n");
        eventPatternLayout.start();

        RollingFileAppender<ILoggingEvent> appLogAppender = new RollingFileAppender<>();
        appLogAppender.setAppend(true);

        TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy =
                new TimeBasedRollingPolicy<>();

        // The smallest unit in the %d pattern is the minute, so the file rolls once per minute;
        // findLogs parses this same yyyy-MM-dd-HH-mm prefix back out of the name.
        rollingPolicy.setFileNamePattern(compressLogsDir + "app_log" + File.separator
                + "%d{yyyy-MM-dd-HH-mm}_" + processName + ".applog" + ZIP_SUFFIX);

        // Counts rollover periods, here minutes, so archives older than 288 of them, about 4.8
        // hours, are removed.
        rollingPolicy.setMaxHistory(288);
        // The policy needs its appender and context before start, and it must be started before
        // the appender that uses it.
        rollingPolicy.setParent(appLogAppender);
        rollingPolicy.setContext(loggerContext);
        DefaultTimeBasedFileNamingAndTriggeringPolicy timeBasedTriggering =
                new DefaultTimeBasedFileNamingAndTriggeringPolicy<>();
        rollingPolicy.setTimeBasedFileNamingAndTriggeringPolicy(timeBasedTriggering);
        rollingPolicy.start();

        appLogAppender.setContext(loggerContext);
        appLogAppender.setFile(logsDir + "app_log" + File.separator + processName + ".applog" + TXT_SUFFIX);
        appLogAppender.setRollingPolicy(rollingPolicy);
        appLogAppender.setEncoder(eventPatternLayout);

        // An appender writes only once started; the caller adds it to the root logger afterwards.
        appLogAppender.start();

        return appLogAppender;
    }

    /**
     * Prefers <external files dir>/APP_DIR_PREFIX/logs/ and falls back to the private logs_zip dir
     * when storage is not mounted or the external dir is null; both results end with a separator.
     */
    public static String getCompressLogsDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File logsDirPath = context.getExternalFilesDir(null);
            if (logsDirPath == null) {
                return context.getDir("logs_zip", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
            }
            return logsDirPath.getAbsolutePath().concat("/").concat(APP_DIR_PREFIX) + "logs" + File.separator;
        } else {
            return context.getDir("logs_zip", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
        }
    }

    /**
     * Same external location as getCompressLogsDir but under log/ instead of logs/, and with no
     * private fallback: it returns an empty string instead.
     */
    public static String getNimLogDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File logsDirPath = context.getExternalFilesDir(null);
            if (logsDirPath == null) {
                return "";
            }
            return logsDirPath.getAbsolutePath().concat("/").concat(APP_DIR_PREFIX) + "log" + File.separator;
        } else {
            return "";
        }
    }

    /**
     * Returns the current time rather than failing when either argument is empty or the text does
     * not parse; a new SimpleDateFormat on each call keeps calls independent.
     */
    public static long getTimeMillis(String time, String pattern) {
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(pattern)) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            try {
                return format.parse(time).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return System.currentTimeMillis();
            }
        }
        return System.currentTimeMillis();
    }

    // The part of the file name before the last "_" is the time the log was rolled at
    private static boolean logInSection(String fileName, long startTime, long endTime, String pattern) {
        try {
            // Both bounds are inclusive. A name without _ makes substring throw, which is caught
            // and gives false. A prefix that does not parse yields the current time, so such a
            // file counts only when the window reaches now.
            long timeMillis = getTimeMillis(fileName.substring(0, fileName.lastIndexOf("_")), pattern);
            if (timeMillis >= startTime && timeMillis <= endTime) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stages run in order: report logs_finding, collect files, report counts, zip, then either
     * call onSuccess with the zip or report a logs_find_error state; reportState drops states when
     * taskId is empty.
     */
    public static void findLogs(String taskId, long startTime, long endTime, FileSearchCallback callback) {
        logger.info("start find log");

        reportState("logs_finding", taskId, null,callback);

        List<File> findFiles = new ArrayList<>();

        try {
            // Errors while listing archives are only printed, so the search goes on to the second
            // source.
            File appLogDir = new File(compressLogsDir + "app_log");
            if (appLogDir.exists()) {
                File[] appLogFiles = appLogDir.listFiles();

                if (appLogFiles != null && appLogFiles.length > 0) {
                    logger.info("appDir size = {}", appLogFiles.length);

                    for (File appLogFile : appLogFiles) {
                        if (logInSection(appLogFile.getName(), startTime, endTime, "yyyy-MM-dd-HH-mm")) {
                            findFiles.add(appLogFile);
                        }
                    }
                } else {
                    logger.info("appDir null");
                }
            } else {
                logger.info("appDir null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        File nimDir = new File(nimLogDir);
        File[] files;
        if (!TextUtils.isEmpty(nimLogDir) && nimDir.exists() && (files = nimDir.listFiles()) != null && nimDir.length() > 0) {
            for (File file : files) {
                // Only nonempty files whose names start with nim_sdk are taken from this
                // directory.
                if (file.length() > 0 && file.getName().startsWith("nim_sdk")) {
                    findFiles.add(file);
                }
            }
        } else {
            logger.info("nim log is null");
        }

        reportFoundSize(findFiles,callback);

        File file;
        try {

            // The zip is written at the top of compressLogsDir rather than in app_log, so it is
            // not among the archives a later search scans.
            String filePath = compressLogsDir + UUID.randomUUID().toString() + ZIP_SUFFIX;
            ZipCompressor zipUtil = new ZipCompressor();
            // When no files are found nothing is written, so the exists check below reports
            // logs_find_error instead of calling onSuccess.
            if (findFiles.size() > 0) {
                logger.info("encode zip files size is {}", findFiles.size());
                zipUtil.mixCompressList(findFiles, filePath, encryptKey, encryptIv, password);
            } else {
                logger.info("encode zip error files  is not exist");
            }
            file = new File(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, String> extraData = new HashMap<>();
            extraData.put("findLogsError", "find files error:" + e);
            reportState("logs_find_error", taskId, extraData,callback);
            return;
        }
        if (!file.exists()) {
            Map<String, String> extraData = new HashMap<>();
            extraData.put("findLogsError", "find files error: file not exist");
            reportState("logs_find_error", taskId, extraData,callback);
            return;
        }
        callback.onSuccess(file);
    }

    private static int getLogLevel() {
        return 2;
    }

    /**
     * Sizes are whole kilobytes per file, truncated before summing: files of 1500 and 3000 bytes
     * give 1 + 2 = 3. An empty or null list is only logged, and onFindFile is not called.
     */
    private static void reportFoundSize(List<File> list, FileSearchCallback callback) {
        if (list == null || list.size() == 0) {
            logger.info("files not found");
            return;
        }
        long fileSize = 0;
        int fileNum = 0;
        for (File itemFile : list) {
            fileNum++;
            long fileLen = itemFile.length() / 1024;
            fileSize += fileLen;
            logger.info("号脉文件：{},length={}", itemFile.getName(), fileLen);
        }

        logger.info("files length = {} fileSize = {}", fileNum, fileSize);
        callback.onFindFile(fileNum, fileSize);

    }

    /**
     * Without a taskId or stateName nothing reaches the callback. The given map is filled in place
     * with taskId and a formatted time, or with currentTime holding raw milliseconds if formatting
     * throws.
     */
    public static void reportState(String stateName, String taskId, Map<String, String> extraData, FileSearchCallback callback) {
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(stateName)) {
            logger.info("reportState error ,taskId={},status={}", taskId, stateName);
            return;
        }
        String logTime = System.currentTimeMillis()+"";
        if (extraData == null) {
            extraData = new HashMap<>();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            logTime = sdf.format(Calendar.getInstance().getTime());
            extraData.put("taskId", taskId);
            extraData.put("time", logTime);
        } catch (Exception e) {
            logger.info("reportState error :{}",e);
            extraData.put("taskId", taskId);
            extraData.put("currentTime", logTime);
        }

        callback.onStatusChange(stateName,extraData);
        logger.info("reportState  status={}", stateName);
    }

}
