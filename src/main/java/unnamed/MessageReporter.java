/*
 * Queues incoming one-to-one messages with a receive timestamp and uploads them in batches as a
 * JSON array. recordP2PMessage adds entries under lock and flushes at once when five are queued.
 * startReportTimer calls onReportTick every 10 seconds on a single thread, and each tick flushes
 * whatever is pending under the same lock. reportMessages builds one JSON object per queued
 * message and clears the queue only when the upload returns HTTP 200, so a failed batch stays
 * queued for the next tick or the next recorded message.
 */
package unnamed;

import android.util.Pair;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.net.HttpURLConnection;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageReporter {

  /**
   * Pairs of message and its SystemClock.elapsedRealtime at receipt; read, added to and cleared
   * only while lock is held.
   */
  private static final java.util.ArrayList<Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long>> pendingReports;

  private static final Object lock;

  private static java.util.concurrent.ScheduledExecutorService reportExecutor;

  static {
    pendingReports = new java.util.ArrayList<>(8);
    lock = new Object();
    reportExecutor = null;
  }

  /**
   * Returns without starting when a.x() is false or a timer already exists, so a second call
   * leaves the running timer in place.
   */
  public static void startReportTimer() {
    if (!com.qiyukf.nimlib.a.x()) {
      return;
    }
    if (reportExecutor != null) {
      return;
    }
    Logger3.log("MessageReporter", "start msg report timer");
    reportExecutor = Executors.newScheduledThreadPool(1);
    // Zero initial delay means the first tick runs at once; each later tick starts 10000 ms after
    // the previous one finishes, so a slow upload pushes the next tick back.
    reportExecutor.scheduleWithFixedDelay(() -> onReportTick(), 0L, 10000L, TimeUnit.MILLISECONDS);
  }

  public static void stopReportTimer() {
    if (reportExecutor == null) {
      return;
    }
    // shutdown stops future ticks, and clearing the field lets startReportTimer create a fresh
    // executor later.
    reportExecutor.shutdown();
    reportExecutor = null;
  }

  /**
   * Must be called while holding lock; both callers do so.
   */
  private static void reportMessages() {
    java.util.ArrayList<Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long>> reports = MessageReporter.pendingReports;
    if (MessageUtils.isEmpty(reports)) {
      return;
    }
    // A non-positive value from e.b() ends the flush after calling e.c(), leaving the queue intact
    // for a later attempt.
    long now = com.qiyukf.nimlib.r.e.b();
    if (now <= 0) {
      com.qiyukf.nimlib.r.e.c();
      return;
    }

    JSONArray reportJson = new JSONArray();
    for (Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long> report : reports) {
      com.qiyukf.nimlib.session.IMMessageImpl msg = report.first;
      // receiveTime is now plus the stored elapsedRealtime, e.g. now 1000 and stored 500 give
      // 1500. Entries with a null message or a non-positive sum are left out of the upload but are
      // still cleared on success.
      long arrived = now + report.second;
      if (msg != null && arrived > 0) {
        JSONObject json = new JSONObject();
        try {
          json.putOpt("accid", com.qiyukf.nimlib.a.m());
          json.putOpt("fromAccid", msg.getFromAccount());
          json.putOpt("msgId", msg.getServerId());
          json.putOpt("serverTime", msg.getTime());
          json.putOpt("receiveTime", arrived);
          json.putOpt("sessionId", msg.getSessionId());
          json.putOpt("platform", "AOS");
          json.putOpt("sdk_ver", "8.9.114");
          json.putOpt("manufactor", DeviceUtils.getManufacturer());
          json.putOpt("appkey", com.qiyukf.nimlib.a.g());

          String env;
          if (com.qiyukf.nimlib.f.e.a() || com.qiyukf.nimlib.f.e.c()) {
            env = "test";
          } else {
            env = "online";
          }
          json.putOpt("env", env);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        reportJson.put(json);
      }
    }

    String url = com.qiyukf.nimlib.a.y();
    Logger3.log("MessageReporter", "report msg, len=" + reportJson.length());
    // The upload runs synchronously while lock is held, so a concurrent recordP2PMessage waits
    // until it returns.
    com.qiyukf.nimlib.net.a.d.a.a_2 result = com.qiyukf.nimlib.net.a.d.a.a(url, null, reportJson);
    // Any code other than 200 keeps every entry, so the next flush sends them again together with
    // newer ones.
    if (result.a == HttpURLConnection.HTTP_OK) {
      MessageReporter.pendingReports.clear();
    }
    Logger3.log("MessageReporter", "report msg result, code=" + result.a);
  }

  private static void onReportTick() {
    synchronized (lock) {
      if (!MessageUtils.isEmpty(pendingReports)) {
        reportMessages();
      }
    }
  }

  public static void recordP2PMessage(com.qiyukf.nimlib.session.IMMessageImpl msg) {
    if (!com.qiyukf.nimlib.a.x()) {
      return;
    }
    // Only P2P sessions are recorded; other session types return without queuing.
    if (msg.getSessionType() != SessionTypeEnum.P2P) {
      return;
    }

    long received = android.os.SystemClock.elapsedRealtime();
    Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long> pair = new Pair<>(msg, received);
    synchronized (lock) {
      java.util.ArrayList<Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long>> reports = MessageReporter.pendingReports;
      reports.add(pair);
      // Reaching five entries flushes at once instead of waiting for the timer: the fifth call
      // sees size 5 and uploads all five. If that upload fails, the list stays at five or more, so
      // each later call tries again.
      if (reports.size() >= 5) {
        reportMessages();
      }
    }
  }
}
