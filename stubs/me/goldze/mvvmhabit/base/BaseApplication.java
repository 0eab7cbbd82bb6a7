// Stand-in for MVVMHabit's BaseApplication: keeps the application instance for the framework's helpers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // No activity lifecycle callbacks are registered here, unlike MVVMHabit, whose application
        // also feeds AppManager's activity stack.
        sInstance = this;
        // ContextHolder2 is the project's copy of MVVMHabit's Utils, which the application sets up.
        unnamed.ContextHolder2.init(this);
    }

    public static Application getInstance() {
        return sInstance;
    }
}
