package cn.galvilio.icdevicemanager.notify.ble.model;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

import unnamed.InstanceCounter;

/**
 * Reports one BLE result; e holds any failure alongside the type.
 */
public class ICBleUploadEvent extends InstanceCounter {
    public ICBleUploadEventType type;
    public String identifier;
    public ICBleUBaseModel model;
    public Exception error;
    public enum ICBleUploadEventType {
        ICBleUploadEventTypeStateChanged,
        ICBleUploadEventTypeScanDevice,
        ICBleUploadEventTypeSearch,
        ICBleUploadEventTypeConnectChanged,
        ICBleUploadEventTypeDiscoverService,
        ICBleUploadEventTypeDiscoverCharacteristic,
        ICBleUploadEventTypeSetNotify,
        ICBleUploadEventTypeReadData,
        ICBleUploadEventTypeWriteData,
        ICBleUploadEventTypeReadRSSI,
        ICBleUploadEventTypeRequestMTU,
    }

    /**
     * Here e is the event type and exception goes into field e. No argument is checked, so any may
     * be null.
     */
    public static ICBleUploadEvent create(ICBleUploadEventType e, String identifier, ICBleUBaseModel model, Exception exception) {
        ICBleUploadEvent event = new ICBleUploadEvent();
        event.error = exception;
        event.type = e;
        event.model = model;
        event.identifier = identifier;
        return event;
    }
}
