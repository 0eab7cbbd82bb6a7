package cn.galvilio.icdevicemanager.notify.worker;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import unnamed.InstanceCounter;
import unnamed.WorkerModel;

public class ICWPublishEvent extends InstanceCounter {
    public ICWPublishEventType type;
    public ICDevice device;
    public WorkerModel model;

    public enum ICWPublishEventType {
        ICWPublishEventTypeAddDevices,
        ICWPublishEventTypeDeleteDevices,
        ICWPublishEventTypeAddOTADevices,
        ICWPublishEventTypeDeleteOTADevices,
    }

    /**
     * The third argument is stored as model; nothing is checked for null.
     */
    public static ICWPublishEvent create(ICWPublishEventType type, ICDevice device, WorkerModel bRServiceProtocol) {
        ICWPublishEvent event = new ICWPublishEvent();
        event.type = type;
        event.device = device;
        event.model = bRServiceProtocol;

        return event;
    }
}
