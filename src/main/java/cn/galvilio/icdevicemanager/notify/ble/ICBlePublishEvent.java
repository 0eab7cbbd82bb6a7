package cn.galvilio.icdevicemanager.notify.ble;

import unnamed.BleModel;
import unnamed.InstanceCounter;

/**
 * Carries one BLE request. Only one of model or obj is set, depending on which create overload was
 * called.
 */
public class ICBlePublishEvent extends InstanceCounter {
    public ICBlePublishEventType type;
    public String identifier;
    public BleModel model;
    public Object obj;

    public enum  ICBlePublishEventType
    {
        ICBlePublishEventTypeStartScan,
        ICBlePublishEventTypeStopScan,
        ICBlePublishEventTypeSearch,
        ICBlePublishEventTypeStopSearch,
        ICBlePublishEventTypeConnect,
        ICBlePublishEventTypeDisconnect,
        ICBlePublishEventTypeDiscoverService,
        ICBlePublishEventTypeDiscoverCharacteristic,
        ICBlePublishEventTypeReadValue,
        ICBlePublishEventTypeWriteValue,
        ICBlePublishEventTypeSetNotify,
        ICBlePublishEventTypeReadRSSI,
        ICBlePublishEventTypePostAdv,
        ICBlePublishEventTypeRequestMTU,
        /**
         * Declared last, so its ordinal, 14, equals the number of constants before it.
         */
        ICBlePublishEventTypeCount,
    };


    public static ICBlePublishEvent create(ICBlePublishEventType type, String identifier, BleModel model)
    {
        ICBlePublishEvent event = new  ICBlePublishEvent();
        event.type = type;
        event.identifier = identifier;
        event.model = model;
        return event;
    }
    /**
     * Chosen when the argument's static type is Object, even if it holds a BleModel at runtime; a
     * bare null goes to the BleModel overload. Leaves model null.
     */
    public static ICBlePublishEvent create(ICBlePublishEventType type, String identifier, Object obj)
    {
        ICBlePublishEvent event = new  ICBlePublishEvent();
        event.type = type;
        event.identifier = identifier;
        event.obj = obj;
        return event;
    }

}
