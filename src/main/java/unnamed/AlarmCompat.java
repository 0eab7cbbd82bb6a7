/*
 * Schedules AlarmManager alarms with one static call per alarm style. Each call checks
 * Build.VERSION.SDK_INT and uses the newest API the running release offers. Each call falls back
 * step by step: idle-exempt exact alarms fall back to setExact, which falls back to plain set, so
 * callers never branch on the release themselves.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

import androidx.annotation.NonNull;

public final class AlarmCompat {
    private AlarmCompat() {
    }

    public static void setAlarmClock(@NonNull AlarmManager alarmManager, long triggerAtMillis, @NonNull PendingIntent showIntent, @NonNull PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, showIntent), operation);
        } else {
            // Below Lollipop there is no alarm-clock API, so an exact alarm of type 0 (RTC_WAKEUP,
            // wall-clock time like AlarmClockInfo) is set and showIntent goes unused.
            setExact(alarmManager, 0, triggerAtMillis, operation);
        }
    }

    public static void setAndAllowWhileIdle(@NonNull AlarmManager alarmManager, int type, long triggerAtMillis, @NonNull PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
        } else {
            // Before Marshmallow there is no Doze, so plain set gives the same inexact timing.
            alarmManager.set(type, triggerAtMillis, operation);
        }
    }

    public static void setExact(@NonNull AlarmManager alarmManager, int type, long triggerAtMillis, @NonNull PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(type, triggerAtMillis, operation);
        } else {
            alarmManager.set(type, triggerAtMillis, operation);
        }
    }

    public static void setExactAndAllowWhileIdle(@NonNull AlarmManager alarmManager, int type, long triggerAtMillis, @NonNull PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
        } else {
            setExact(alarmManager, type, triggerAtMillis, operation);
        }
    }
}
