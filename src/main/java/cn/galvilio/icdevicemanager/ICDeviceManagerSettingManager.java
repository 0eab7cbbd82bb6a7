/*
 * Sends setting commands to a device's running worker over EventBus and routes each answer to its
 * callback. post checks the arguments, checks ICDeviceManager.hasWorker, stores the callback under
 * the new event's eventId and then posts the event. A SettingResultEvent carrying the same eventId
 * later removes and calls that callback. The callback map is used by both the caller's thread and
 * the event thread, so it is locked.
 */
package cn.galvilio.icdevicemanager;

import java.util.HashMap;
import java.util.Map;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;

import unnamed.EventBus;
import unnamed.InstanceCounter;
import unnamed.SettingResultEvent;

/**
 * Sends setting commands to the worker of a device; the worker's answer, matched by eventId,
 * reaches the callback.
 */
public class ICDeviceManagerSettingManager implements EventBus.EventListener {

    public interface ICSettingCallback {
        void onCallBack(ICConstant.ICSettingCallBackCode code);
    }

    private final Map<Integer, ICSettingCallback> callbacks = new HashMap<>();

    /**
     * Package-private, so ICDeviceManager.getSettingManager makes the instance.
     */
    ICDeviceManagerSettingManager() {
        EventBus.subscribe(SettingResultEvent.class, this);
    }

    public void setScaleUnit(ICDevice device, ICConstant.ICWeightUnit unit, ICSettingCallback callback) {
        post(device, ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit, unit, callback);
    }

    /**
     * A device with no running worker fails at once, as nobody would answer.
     */
    private void post(ICDevice device, ICSettingPublishEvent.ICSettingPublishCode code, Object param, ICSettingCallback callback) {
        // Null callbacks are allowed on every path; a null device or value fails as invalid.
        if (device == null || param == null) {
            if (callback != null) {
                callback.onCallBack(ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeInvalidParameter);
            }
            return;
        }
        if (!ICDeviceManager.shared().hasWorker(device)) {
            if (callback != null) {
                callback.onCallBack(ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            }
            return;
        }
        ICSettingPublishEvent event = new ICSettingPublishEvent();
        event.device = device;
        event.code = code;
        event.param = param;
        // Stored before posting, so an answer that comes back at once still finds its callback.
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.put(event.eventId, callback);
            }
        }
        EventBus.post(event);
    }

    @Override
    public void onNotificationCallBack(InstanceCounter event) {
        SettingResultEvent result = (SettingResultEvent) event;
        ICSettingCallback callback;
        synchronized (callbacks) {
            // Removed, so each callback fires at most once, and results with unknown ids are
            // ignored. The callback runs on the thread that delivers the event, not on the main
            // thread.
            callback = callbacks.remove(result.eventId);
        }
        if (callback != null) {
            callback.onCallBack(result.code);
        }
    }
}
