/*
 * Mutable holder for statistics settings: base URL, batch count, interval, timeout and maximum
 * interval. isValid accepts a config only when the URL is non-empty, intervalMs is between 10,000
 * and 600,000 inclusive, batchCount is at most 10,000, timeoutMs is at least 1,000 and
 * maxIntervalMs is at most 600,000.
 */
package unnamed;

import android.text.TextUtils;

public final class StatisticsConfig {
  private String baseUrl = "https://statistic.live.126.net/";
  private int batchCount = 0;
  private long intervalMs = 0L;

  private long timeoutMs = 0L;

  private long maxIntervalMs = 0L;

  public final String getBaseUrl() {
    return baseUrl;
  }

  public final int getBatchCount() {
    return batchCount;
  }

  public final long getIntervalMs() {
    return intervalMs;
  }

  public final long getTimeoutMs() {
    return timeoutMs;
  }

  public final long getMaxIntervalMs() {
    return maxIntervalMs;
  }

  public final boolean isValid() {
    if (TextUtils.isEmpty(baseUrl)) {
      return false;
    }
    // With the zero defaults this is the first check to fail, since intervalMs 0 is below 10,000.
    // A fresh config therefore stays invalid until both intervalMs and timeoutMs are set.
    if ((intervalMs < 10_000) || (intervalMs > 600_000)) {
      return false;
    }
    if (batchCount > 10_000) {
      return false;
    }
    if (timeoutMs < 1_000) {
      return false;
    }
    if (maxIntervalMs > 600_000) {
      return false;
    }
    return true;
  }

  public final void setBaseUrl(final String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public final void setTimeoutMs(final long timeoutMs) {
    this.timeoutMs = timeoutMs;
  }

  public final void setMaxIntervalMs(final long maxIntervalMs) {
    this.maxIntervalMs = maxIntervalMs;
  }

  public final void setBatchCount(final int batchCount) {
    this.batchCount = batchCount;
  }

  public final void setIntervalMs(final long intervalMs) {
    this.intervalMs = intervalMs;
  }
}
