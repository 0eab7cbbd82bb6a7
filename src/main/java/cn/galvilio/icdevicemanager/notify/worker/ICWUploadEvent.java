package cn.galvilio.icdevicemanager.notify.worker;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import unnamed.InstanceCounter;

/**
 * Worker report; e carries a failure, if any, next to the type.
 */
public class ICWUploadEvent extends InstanceCounter {
    public ICWUploadEventType type;
    public String identifier;
    public ICDevice device;
    public Object model;
    public Exception e;

    public enum ICWUploadEventType {
        ICWUploadEventTypeConnected,
        ICWUploadEventTypeDisConnected,
        ICWUploadEventTypeReConnect,
        ICWUploadEventTypeWorkerOver,
        ICWUploadEventTypeUploadData,
        ICWUploadEventTypeDeviceOperate,
        ICWUploadEventTypeUploadDataEx,
        ICWUploadEventTypeUploadHistoryData,
        ICWUploadEventTypeUploadDeviceInfo,
        ICWUploadEventTypeUploadRSSI,
    }

    /**
     * Here e is the event type and exception goes into field e. Device and identifier are stored
     * separately, and none are checked.
     */
    public static ICWUploadEvent create(ICWUploadEventType e, ICDevice device, String identifier, Object model, Exception exception) {
        ICWUploadEvent event = new ICWUploadEvent();
        event.type = e;
        event.device = device;
        event.identifier = identifier;
        event.model = model;
        event.e = exception;
        return event;
    }

}
