/*
 * Formats epoch-millisecond times with one SimpleDateFormat and remembers the last input and its
 * output. Repeated calls with the same millisecond value return the cached string without
 * formatting again.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatCache {
    public final SimpleDateFormat formatter;
    public long lastTimeMillis = -1L;
    public String lastFormatted = null;

    public DateFormatCache(String pattern) {
        this(pattern, Locale.US);
    }

    public DateFormatCache(String pattern, Locale locale) {
        this.formatter = new SimpleDateFormat(pattern, locale);
    }

    public final String format(long timeMillis) {
        synchronized(this) {
            // The whole check-and-update runs under the lock, so the cached time and string always
            // change together and the shared SimpleDateFormat is used by only one thread at a
            // time.
            if (timeMillis != this.lastTimeMillis) {
                this.lastTimeMillis = timeMillis;
                this.lastFormatted = this.formatter.format(new Date(timeMillis));
            }

            return this.lastFormatted;
        }
    }

    public void setTimeZone(TimeZone timeZone) {
        this.formatter.setTimeZone(timeZone);
    }
}
