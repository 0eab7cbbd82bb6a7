/*
 * Wakes the UI side so it binds the push process, rate-limited and skipped when either of two
 * nimlib checks is true. Each accepted call records its event. Five minutes after the first
 * recorded event, a run of at least 30 non-decreasing events counts as broken IPC. If a further
 * check also passes, the process restarts and the push session is cleaned instead of waking. reset
 * clears the start time and the recorded events.
 */
package unnamed;

import android.content.Context;

import com.qiyukf.nimlib.service.ResponseReceiver;
import com.qiyukf.nimlib.service.ResponseService;

import java.util.List;

/**
 * Wakes up the UI at a limited frequency so that it binds the push process.
 */
public final class PushWakeManager {

    private RateLimiter rateLimiter;
    private com.qiyukf.nimlib.r.a<Integer> eventTimes;

    public PushWakeManager() {
        rateLimiter = new RateLimiter(2000);
        eventTimes = new com.qiyukf.nimlib.r.a<>(20);
    }

    private long firstEventTime = 0;
    private boolean killRequested = false;

    public final void awakeUi(Context context, int event) {

        if (com.qiyukf.nimlib.a.q()) {
            return;
        }

        if (com.qiyukf.nimlib.a.D()) {
            return;
        }

        // Calls that arrive while the limiter is not ready are dropped without recording their
        // event.
        if (rateLimiter.isReady()) {
            // Zero means no event has been recorded since construction or the last reset, so this
            // starts the five-minute window.
            if (firstEventTime == 0) {
                firstEventTime = System.currentTimeMillis();
            }
            eventTimes.a(event);

            // after 5 minutes, at least 30 non-decreasing events count as broken IPC
            boolean isIpcBroken = false;
            if ((System.currentTimeMillis() - firstEventTime) >= 5 * 60 * 1000) {
                List<Integer> errorList = eventTimes.c();
                if (errorList.size() >= 30) {
                    int last = 0;
                    // Each value must be at least the one before it, starting from 0. For example,
                    // 1,1,2 keeps the flag true, while 3,2 sets it false and stops.
                    for (int i : errorList) {
                        if (i < last) {
                            isIpcBroken = false;
                            break;
                        }
                        last = i;
                        isIpcBroken = true;
                    }
                }
            }

            if (isIpcBroken) {
                // If this check fails, the restart is skipped and the normal wake path runs
                // instead.
                if (!com.qiyukf.nimlib.f.b.f().b()) {
                    Logger3.log("unable to kill self, as server is not granted");
                    isIpcBroken = false;
                }
            }

            if (isIpcBroken) {
                Logger3.log("IPC has broken, push process unable to awake UI, kill self!!!");
                // 如果进程通信异常（极端情况下）
                ProcessRestarter.restart(context.getApplicationContext());
                PushSessionCleaner.clean();
            } else {
                LogUtil.d("awake UI to bind Push process, pending data... " + event);
                if (!MainProcessChecker.isMainProcess()) {
                    ResponseReceiver.a(context);
                }
                ResponseService.a(context);
                // Only the wake path arms the limiter. After a restart, the next call is not held
                // back by it.
                rateLimiter.markTriggered();
            }
        }
    }

    public final void reset() {
        firstEventTime = 0;

        // 清空事件记录
        com.qiyukf.nimlib.r.a<Integer> eventTimes = this.eventTimes;
        // Calls a() repeatedly until b() returns 0, emptying the event record.
        while (eventTimes.b() != 0) {
            eventTimes.a();
        }
    }
}
