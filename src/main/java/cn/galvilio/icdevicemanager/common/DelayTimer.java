/*
 * Runs a callback repeatedly. start schedules a java.util.Timer that fires after delayTime
 * milliseconds and then every delayTime milliseconds, and each tick posts the callback to
 * ThreadManager's shared work thread. stop clears the callback before it cancels the timer, so
 * ticks already queued find null and do nothing.
 */
package cn.galvilio.icdevicemanager.common;

import java.util.Timer;
import java.util.TimerTask;

public class DelayTimer {
    private Integer delayTime = 0;
    private Timer timer = null;
    private CallBack callBack = null;

    public interface CallBack {
        void onCallBack();
    }

    public  static CallBack getCallBack(DelayTimer timer) {
        return timer.callBack;
    }

    private DelayTimer(Integer delayTime, CallBack callBack) {
        this.delayTime = delayTime;
        this.callBack = callBack;
    }

    public static DelayTimer create(Integer millisecond, CallBack callBack) {
        return new DelayTimer(millisecond, callBack);
    }

    /**
     * A second start cancels the earlier timer, so only one schedule is active. After stop, start
     * fires ticks that have no callback.
     */
    public void start() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        if (getCallBack(DelayTimer.this) != null)
                            getCallBack(DelayTimer.this).onCallBack();
                    }
                });
            }
        }, delayTime, delayTime);

    }



    public void stop() {

        callBack = null;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
