package cn.galvilio.icdevicemanager.notify.ble.model.upload;

import unnamed.InstanceCounter;

/**
 * Base of the models the BLE layer reports to workers.
 */
public class ICBleUBaseModel extends InstanceCounter {

    /**
     * SDK characteristic flags; a characteristic carries the sum of its flags.
     */
    public enum ICBleCharacteristicProperty {
        ICBleCharacteristicPropertyUnSupport(0),
        ICBleCharacteristicPropertyWriteWithoutResponse(1),
        ICBleCharacteristicPropertyWrite(2),
        ICBleCharacteristicPropertyRead(4),
        ICBleCharacteristicPropertyNotify(8);

        private final int value;

        ICBleCharacteristicProperty(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
