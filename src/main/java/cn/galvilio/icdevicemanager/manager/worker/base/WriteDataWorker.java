/*
 * Worker variant whose writes carry a timeout in the write model. The base four-argument writeData
 * is replaced to fix the timeout at 100, and a five-argument overload lets the caller choose it.
 * Both post through the base's public postBleEvent without the base's hex log.
 */
package cn.galvilio.icdevicemanager.manager.worker.base;

import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;

public class WriteDataWorker extends BleDeviceWorker {
    /**
     * Callers using the base signature get a timeout of 100 without passing one.
     */
    @Override
    public void writeData(byte[] data, String serviceUUID, String characteristicUUID, ICBlePWriteDataModel.ICBlePWriteDataType writeType) {
        ICBlePWriteDataModel model = new ICBlePWriteDataModel();
        model.serviceUUID = serviceUUID;
        model.characteristicUUID = characteristicUUID;
        model.data = data;
        model.writeType = writeType;
        model.timeout = 100;
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeWriteValue, model);
    }

    /**
     * Same as the override but with a caller-chosen timeout, passed on unchanged.
     */
    public void writeData(byte[] data, String serviceUUID, String characteristicUUID, ICBlePWriteDataModel.ICBlePWriteDataType writeType, int timeout) {
        ICBlePWriteDataModel model = new ICBlePWriteDataModel();
        model.serviceUUID = serviceUUID;
        model.characteristicUUID = characteristicUUID;
        model.data = data;
        model.writeType = writeType;
        model.timeout = timeout;
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeWriteValue, model);
    }
}
