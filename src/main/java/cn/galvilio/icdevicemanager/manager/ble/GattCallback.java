package cn.galvilio.icdevicemanager.manager.ble;

/**
 * One-shot latch: waitLock() blocks until notifyLock() has been called, before or after.
 */
public class GattCallback {
    private boolean notified;

    public synchronized void waitLock() {
        while (!notified) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public synchronized void notifyLock() {
        notified = true;
        notifyAll();
    }
}
