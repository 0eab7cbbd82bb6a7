/*
 * A singleton that, once registered on the Application, appends each activity's class name when
 * the activity is created and removes it when it is destroyed, so the list follows creation order.
 * Reads and writes are synchronized on the instance, and the other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the names of the live activities, oldest first, once registered as lifecycle callbacks.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private final List<String> names = new ArrayList<>();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized String getLastActivity() {
        // Null when no activity is recorded; otherwise the most recently created one still alive.
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    public synchronized String getActivityList() {
        // The names joined with commas, oldest first, or null when the list is empty.
        return names.isEmpty() ? null : TextUtils.join(",", names);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Two live instances of the same activity class add the name twice.
        names.add(activity.getClass().getName());
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // remove drops the first matching name, so when a class appears twice the oldest entry
        // goes even if the newer instance was destroyed; the count still stays right.
        names.remove(activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
