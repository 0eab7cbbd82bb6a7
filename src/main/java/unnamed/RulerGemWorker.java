/*
 * BLE worker for a ruler device. initWorker creates the receive buffer and protocol codec and then
 * connects; on connection it discovers the ruler service and its characteristics, turns on
 * notifications and posts a Connected event. Notification bytes build up in receiveBuffer and are
 * split on '\r' into complete packets. handlePacketData decodes those packets and updates one
 * ICRulerData, posting a copy whenever stability or distance changes. Any disconnect or Bluetooth
 * state change ends the worker, and setting commands are answered as unsupported.
 */
package unnamed;

import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RulerGemWorker extends BleDeviceWorker {

    /**
     * Service that holds both characteristics below: commands go out on the write one and readings
     * come in on the notify one.
     */
    private static final String SERVICE_UUID = "0783B03E-8535-B5A0-7140-A304D2495CB7";
    private static final String WRITE_CHARACTERISTIC_UUID = "0783B03E-8535-B5A0-7140-A304D2495CBA";
    private static final String NOTIFY_CHARACTERISTIC_UUID = "0783B03E-8535-B5A0-7140-A304D2495CB8";

    /**
     * Created in initWorker for the ruler protocol version; it decodes notifications and encodes
     * outgoing commands.
     */
    private ICBleProtocol protocol;
    private boolean active;
    private boolean ready;

    /**
     * Stopped and nulled both on disconnect and in dealloc.
     */
    private DelayTimer pollTask;

    /**
     * Carries the bytes of a packet whose '\r' terminator has not arrived yet from one
     * onUploadData call to the next.
     */
    private ICStreamBuffer receiveBuffer;

    /**
     * Last reported reading. It is created lazily on the first type-0 map and then changed in
     * place, and each upload posts a clone of it.
     */
    private ICRulerData rulerData;

    /**
     * Decodes a batch of '\r'-terminated packets into maps and acts only on maps of type 0; an
     * empty decode result logs the raw bytes as hex.
     */
    private void handlePacketData(byte[] data, String serviceUuid) {
        List<Map<String, Object>> protocolMaps = protocol.decodeData(data, 0);
        for (Map<String, Object> map:protocolMaps) {
            Logger2.logInfo(selfWorker.device.getMacAddr(), "decode data:%s", CommonUtils.convertDictToString(map));
            Integer type = (Integer) map.get("type");
            if (type == 0) {
                int meterType = (int) map.get("state");
                Double inch = (Double) map.get("inch");
                Double cm = (Double) map.get("cm");
                Integer mm = (Integer) map.get("mm");
                Integer unit = (Integer) map.get("unit");
                Integer mode = (Integer) map.get("mode");

                if (rulerData == null) {
                    rulerData = new ICRulerData();
                }

                boolean isStable = false;
                // State 1 marks a stable reading; any other state counts as unstable.
                if (meterType == 1) {
                    isStable = true;
                }

                // Unit code 0 means centimetres; every other code falls back to inches.
                ICConstant.ICRulerUnit rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitInch;
                if (unit == 0) {
                    rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
                }

                // The device's unit is copied into the shared user info. A type-2 upload reports
                // it only when the unit actually switches, not on every packet.
                ICUserInfo userInfo = selfWorker.userInfo;
                if (userInfo.rulerUnit != rulerUnit) {
                    userInfo.rulerUnit = rulerUnit;

                    HashMap<String, Object> upload_map = new HashMap<>();
                    upload_map.put("type", 2);
                    upload_map.put("unit", rulerUnit);
                    selfWorker.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, upload_map);
                }

                // A stable reading with an unchanged distance is skipped; the batch's later maps
                // are still handled.
                if (rulerData.isStabilized && Math.abs(cm - rulerData.distance_cm) < 0.001f) {
                    continue;
                }
                // A write happens when stability flips or the cm distance moves by more than
                // 0.001. For example, unstable 12.30 followed by stable 12.30 is written once as
                // stable, and a repeated stable 12.30 is skipped by the check above.
                boolean write = false;
                if (rulerData.isStabilized != isStable) {
                    write = true;
                }
                if (Math.abs(cm - rulerData.distance_cm) > 0.001f) {
                    write = true;
                }
                if (write) {
                    rulerData.isStabilized = isStable;
                    rulerData.distance_in = inch;
                    rulerData.distance_cm = cm;
                    // Centimetres times 100, truncated: 12.345 cm gives 1234.
                    rulerData.distance = (int) (cm * 100);
                    rulerData.unit = selfWorker.userInfo.rulerUnit;
                    // Mode, precisions and body part are set to fixed values here, not taken from
                    // the packet.
                    rulerData.mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
                    rulerData.precision_in = 2;
                    rulerData.precision_cm = 1;
                    rulerData.partsType = ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder;
                    // Timestamp in whole seconds.
                    rulerData.time = System.currentTimeMillis() / 1000;

                    if (write) {
                        // Posts a clone rather than rulerData itself, because later packets keep
                        // changing rulerData.
                        ICRulerData data2 = rulerData.clone();
                        selfWorker.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data2);
                    }
                }


            }
            else if (type == 1) {

            }
        }
        // An empty decode result means nothing in the batch was recognised.
        if (protocolMaps.size() == 0) {
            Logger2.logWarn(selfWorker.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(data));
        }
    }

    /**
     * Encodes the body-part value as command type 2 and writes only the first encoded frame,
     * without waiting for a response.
     */
    private void updateBodyPartsType(ICConstant.ICRulerBodyPartsType bodyPartsType) {
        Logger2.logInfo(device.getMacAddr(), "update body parts type type:%s", bodyPartsType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", bodyPartsType.getValue());
        List<byte[]> datas = protocol.encodeData(map, 2);
        writeData(datas.get(0), SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    /**
     * Same path as updateBodyPartsType, but with command type 3 and the unit value.
     */
    private void updateUnit(ICConstant.ICRulerUnit unit) {
        Logger2.logInfo(device.getMacAddr(), "update weight unit:%s", unit);
        HashMap<String, Object> map = new HashMap<>();
        map.put("unit", unit.getValue());
        List<byte[]> datas = protocol.encodeData(map, 3);
        writeData(datas.get(0), SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }
    /**
     * Stops the poll timer before the base teardown so it is not left running afterwards.
     */
    @Override
    public void dealloc() {
        if (pollTask != null) {
            pollTask.stop();
            pollTask = null;
        }
        super.dealloc();
    }

    /**
     * Must run before any notification arrives, because onUploadData and handlePacketData rely on
     * receiveBuffer and protocol; connect() comes last so that both already exist.
     */
    @Override
    public void initWorker() {
        active = true;
        ready = false;
        receiveBuffer = ICStreamBuffer.createWithSize(64);

        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerRulerGem);
        connect();
    }

    /**
     * Any Bluetooth state change ends the worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        this.postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception exception) {
        // Any state other than Connected, including a failure, is handled as a disconnect: the
        // timer stops, the worker ends and a DisConnected event is posted.
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        }
        else {
            if (pollTask != null) {
                pollTask.stop();
                pollTask = null;
            }
            ready = false;
            this.postWorkerOver();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        // Only the ruler service is explored; the discovered list and the error are not consulted.
        discoverCharacteristics(SERVICE_UUID);
    }

    @Override
    public void onDiscoverCharacteristics(String serviceUuid, List<Item2> characteristics, Exception error) {
        // Connected is reported only after notifications are requested on the ruler service; other
        // services are ignored.
        if (serviceUuid.equalsIgnoreCase(SERVICE_UUID)) {
            setNotify(true, SERVICE_UUID, NOTIFY_CHARACTERISTIC_UUID);
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public void onUploadData(byte[] data, String serviceUUID, Item2 characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            receiveBuffer.WriteData(data);
            // Packets end with '\r'; an unterminated tail stays buffered until the next notification.
            String key = "\r";
            // The whole buffer, including any tail kept from an earlier call, is turned into a
            // string and split on '\r'; split drops trailing empty strings.
            String dataString = new String(receiveBuffer.GetBuffer());
            List<String> tempArr = new ArrayList<>();
            String[] arr =  dataString.split(key);
            if (arr.length == 0) {
                return;
            }
            // Empty pieces, which come from consecutive '\r' bytes, are dropped.
            for (String str:arr) {
                if (str.length() > 0) {
                    tempArr.add(str);
                }
            }
            ICStreamBuffer packetBuffer = ICStreamBuffer.createWithSize(64);
            // Every piece except the last is complete because a '\r' followed it, and each one is
            // written back with byte 13 ('\r') as its terminator for the decoder.
            for (int i = 0; i < tempArr.size() - 1; i++) {
                packetBuffer.WriteData(tempArr.get(i).getBytes());
                packetBuffer.WriteByte((byte) 13);
            }
            // The buffer is emptied before deciding whether to keep the last piece.
            receiveBuffer.Clear();
            String temp = tempArr.get(tempArr.size()-1);
            // If the raw string does not end in '\r', the last piece is partial. For example,
            // "A\rB\rC" sends A and B and keeps C for the next call, while "A\rB\r" sends both.
            char endStr = dataString.charAt(dataString.length() - 1);
            if ('\r' != endStr) {
                receiveBuffer.WriteData(temp.getBytes());
            }
            else {
                packetBuffer.WriteData(temp.getBytes());
                packetBuffer.WriteByte((byte) 13);
            }
            // Called even when no complete packet was found, in which case packetBuffer is empty.
            handlePacketData(packetBuffer.GetBuffer(), characteristic.name);

        }
    }

    /**
     * Every setting command is answered as not supported, and none is sent to the device.
     */
    @Override
    public void onSettingCmdEvent(Integer settingCmd, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        this.selfWorker.postFeedBackSettingEvent(settingCmd, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }
}
