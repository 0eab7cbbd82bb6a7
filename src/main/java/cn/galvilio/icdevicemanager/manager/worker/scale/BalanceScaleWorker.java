/*
 * Drives a BLE scale through one GATT service. After connecting, it discovers that service,
 * enables notifications, and queues user info, clock and unit commands encoded by an ICBleProtocol
 * instance. Outgoing commands go as batches of payloads through one queue: each write result moves
 * to the next payload of the head batch, and the head batch leaves the queue only when the scale
 * replies with a package type 204 acknowledgement. That acknowledgement also drives setting
 * feedback and the one-time Connected event. Incoming notifications are reassembled by
 * protocol.addData and decoded in handlePacketData into weight, temperature and coordinate events.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class BalanceScaleWorker extends BleDeviceWorker {
    /**
     * Commands are written to the FFB1 characteristic and replies arrive as notifications on FFB2,
     * both under the FFB0 service.
     */
    private static final String serviceUuid = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String writeCharacteristicUuid = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String secondaryCharacteristicUuid = "0000FFB3-0000-1000-8000-00805F9B34FB";
    private static final String notifyCharacteristicUuid = "0000FFB2-0000-1000-8000-00805F9B34FB";

    /**
     * True while a payload of the head batch waits for its write result. addWriteDatas checks it
     * together with the queue size to decide whether to start sending at once.
     */
    private boolean writeInProgress;
    private double temperature;
    /**
     * The head batch is the one being sent or waiting for its 204 acknowledgement. Later batches
     * wait behind it in order.
     */
    private ArrayList<PacketBatch> writeQueue;
    /**
     * Position within the head batch's payloads. handlePacketData sets it to -1 so that the
     * increment in the next writeNext call lands on 0 for the following batch.
     */
    private Integer writeIndex;
    /**
     * Reading built up across packets. When it is null, the next weight packet starts a new one
     * carrying the user's bfaType. It is set to null after each stable reading is posted.
     */
    private ICWeightData weightData;
    /**
     * Makes the Connected event post at most once per worker, on the first successful type 3
     * acknowledgement.
     */
    private boolean connectedPosted;
    private DelayTimer pollTimer;
    /**
     * True from the first stable packet (202 or 170) until the next unstable packet (206 or 174)
     * or a disconnect. It stops repeated stable posts and gates coordinate packets.
     */
    private boolean measuring;
    private ICBleProtocol protocol;

    @Override
    public void initWorker() {
        Logger2.logDebug(getClass().getName(), "scanInfo: " + scanInfo.name);
        writeInProgress = false;
        temperature = 0;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        connectedPosted = false;
        measuring = false;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBalanceScale);
        // Connecting comes last because the callbacks that follow use the queue, flags and
        // protocol set up above.
        this.connect();
    }

    @Override
    public void dealloc() {
        // Stops and drops the poll timer, if one is set, before the base class teardown.
        if (pollTimer != null) {
            pollTimer.stop();
            pollTimer = null;
        }
        super.dealloc();
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        // Resends the current userInfo fields to the scale. Both arguments are ignored.
        this.updateUserInfo();
    }

    @Override
    public void onConnectState(ICDeviceConnectState connectState, Exception error) {
        // An error reported together with a Connected state counts as a failed connection: the
        // link is cancelled and no discovery starts.
        if (error != null && connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.cancelConnect();
            return;
        }
        if (connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            // Every state other than Connected is handled as a disconnect. Clearing measuring
            // means the first stable packet after a reconnect is posted again.
            if (pollTimer != null) {
                pollTimer.stop();
                pollTimer = null;
            }
            measuring = false;
            this.postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onBleStateChange(ICBleState currentState) {
        // Any Bluetooth adapter state change ends the worker, whatever the new state is.
        this.postWorkerOver();
    }

    @Override
    public void onDiscoverServices(List<String> serviceUUIDStrings, Exception error) {
        // The discovered list and any error are ignored; only the fixed service is probed.
        this.discoverCharacteristics(serviceUuid);
    }

    @Override
    public void onDiscoverCharacteristics(String serviceUUIDString, List<Item2> characteristics, Exception error) {
        if (serviceUUIDString.equalsIgnoreCase(serviceUuid)) {
            // Because of the queue, the user info batch is written at once. The time batch and
            // then the unit batch each wait for the previous batch's 204 acknowledgement. The unit
            // batch uses eventId 0.
            this.setNotify(true, serviceUuid, notifyCharacteristicUuid);
            this.updateUserInfo();
            this.updateTime();
            this.updateUnit(userInfo.weightUnit);
        }
    }

    @Override
    public void onWriteResult(String serviceUUIDString, Item2 chr, Exception error) {
        // Every write result, success or error, moves on to the next payload of the head batch.
        this.writeNext();
    }

    @Override
    public void onUploadData(byte[] data, String serviceUUIDString, Item2 chr, Exception error) {
        if (serviceUUIDString.equalsIgnoreCase(serviceUuid)) {
            {
                // addData collects fragments, so the returned packet may be incomplete. In that
                // case handlePacketData does nothing and the data waits for more notifications.
                ICBleProtocolPacketData packetData = protocol.addData(data);
                this.handlePacketData(packetData, chr.name);
            }
        }
    }

    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishCode settingType, Object value) {
        // Only a unit change is supported. Its eventId travels with the queued batch, so the later
        // 204 acknowledgement reports the result to the caller.
        if (settingType == ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            {
                this.updateUnit((ICWeightUnit) value, eventId);
            }
        } else {
            // Any other setting gets a not-supported answer at once, and nothing is written.
            selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    /**
     * Appends a batch and starts sending only when the queue was empty and nothing is in flight.
     * For example, an empty queue gives count 0, so payload 0 is written now; with the user info
     * batch still queued, count is 1 and a new time batch just waits. Null or empty batches are
     * dropped, because they would otherwise sit at the head waiting for an acknowledgement.
     */
    private void addWriteDatas(PacketBatch packets) {
        if (packets == null) {
            return;
        }
        if (packets.payloads.size() == 0) {
            return;
        }
        Integer count = writeQueue.size();
        writeQueue.add(packets);
        if (!writeInProgress && (count == 0)) {
            writeIndex = 0;
            List<byte[]> payload = writeQueue.get(0).payloads;
            writeInProgress = true;
            this.writeData(payload.get(writeIndex), serviceUuid, writeCharacteristicUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Moves writeIndex on and writes the next payload of the head batch. Past the last payload it
     * resets the index to 0 and goes idle, leaving the batch queued until its acknowledgement.
     * Example: a batch of 2 payloads at index 0 goes to 1 and payload 1 is written; on the next
     * result the index reaches 2, which is at least 2, so it resets to 0 and stops.
     */
    private void writeNext() {
        {
            if (writeQueue.size() == 0) {
                writeIndex = 0;
                writeInProgress = false;
                return;
            }
            writeIndex += 1;
            writeInProgress = false;
            List<byte[]> payloads = writeQueue.get(0).payloads;
            if (writeIndex >= payloads.size()) {
                writeIndex = 0;
                payloads = null;
            }
            if (payloads != null) {
                writeInProgress = true;
                byte[] payload = payloads.get(writeIndex);
                this.writeData(payload, serviceUuid, writeCharacteristicUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    /**
     * Wraps the payloads in a batch with eventId 0, for commands not started by a setting request.
     */
    private void addWriteDatasNoEventId(List<byte[]> payloads) {
        {
            PacketBatch batch = new PacketBatch();
            batch.eventId = 0;
            batch.payloads = payloads;
            this.addWriteDatas(batch);
        }
    }

    /**
     * Command 2 carries the device type code, sex as its enum position, age, height and user
     * index.
     */
    private void updateUserInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        data.put("sex", userInfo.sex.ordinal());
        data.put("age", userInfo.age);
        data.put("height", userInfo.height);
        data.put("user_index", userInfo.userIndex);
        List<byte[]> payload = protocol.encodeData(data, 2);
        this.addWriteDatasNoEventId(payload);
    }

    /**
     * Command 3 carries the current time as whole seconds since the Unix epoch, truncated to int.
     * For example, 1,234,567 ms becomes 1,234 s.
     */
    private void updateTime() {
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        Integer tt = (int) (System.currentTimeMillis() / 1000);
        data.put("time", tt);
        List<byte[]> payload = protocol.encodeData(data, 3);
        this.addWriteDatasNoEventId(payload);
    }

    private void updateUnit(ICWeightUnit unit) {
        this.updateUnit(unit, 0);
    }

    /**
     * Command 4 carries the unit's numeric value. eventId is 0 when the call comes from discovery
     * and is the caller's id when it comes through onSettingCmdEvent.
     */
    private void updateUnit(ICWeightUnit unit, Integer eventId) {
        Logger2.logInfo(device.getMacAddr(), "update weight unit:%s", unit);
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        data.put("unit", unit.getValue());
        List<byte[]> payload = protocol.encodeData(data, 4);
        PacketBatch batch = new PacketBatch();
        batch.eventId = eventId;
        batch.payloads = payload;
        this.addWriteDatas(batch);
    }

    /**
     * Command 1 carries only the device type code and is queued like the other commands, without
     * an event id.
     */
    private void readHistoryData() {
        Map<String, Object> infoData = new HashMap<>();
        infoData.put("device_type", this.getDeviceType());
        List<byte[]> payload = protocol.encodeData(infoData, 1);
        this.addWriteDatasNoEventId(payload);
    }

    /**
     * Maps scan info to the numeric device type sent with every command. Balance and fat scales
     * give 2 when the communication type is Connect and 0 otherwise; the temperature fat scale
     * gives 3 or 1 in the same way; every other type gives 0. For example,
     * ICDeviceTypeFatScaleWithTemperature with Connect gives 3.
     */
    private Integer getDeviceType() {
        ICDeviceType deviceType = scanInfo.deviceType;
        switch(deviceType) {
            case ICDeviceTypeBalance:
                {
                    if (scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                        return 2;
                    } else {
                        return 0;
                    }
                }
            case ICDeviceTypeFatScale:
                {
                    if (scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                        return 2;
                    } else {
                        return 0;
                    }
                }
            case ICDeviceTypeFatScaleWithTemperature:
                {
                    if (scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            default:
                {
                    return 0;
                }
        }
    }

    /**
     * Decodes only complete packets. Error and verify-error packets are logged and dropped, and
     * imperfect ones are left waiting for more data. Only the first decoded map is used. The casts
     * unbox map values directly, so a missing key throws NullPointerException.
     */
    private void handlePacketData(ICBleProtocolPacketData packet, String chr) {
        if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            {
                List<Map<String, Object>> result = protocol.decodeData(packet.data, 0);
                if (result.size() > 0) {
                    Map<String, Object> resultItem = result.get(0);
                    Integer packageType = (int) (Integer) resultItem.get("package_type");
                    Logger2.logInfo(device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(result));
                    // Acknowledgement of a written command. The type values 2, 3 and 4 are the
                    // numbers that updateUserInfo, updateTime and updateUnit pass to encodeData,
                    // and a state of 0 means failure. Feedback goes to the head batch's eventId,
                    // which is 0 for batches queued without one.
                    if (packageType == 204) {
                        Integer unitType = (int) (Integer) resultItem.get("type");
                        Integer setResult = (int) (Integer) resultItem.get("state");
                        Logger2.logDebug(ScaleWorker9.class.getName(),"type : "+unitType+"\t"+setResult);
                        // An acknowledgement that arrives with an empty queue is ignored.
                        if (writeQueue.size() > 0) {
                            PacketBatch writeData = writeQueue.get(0);
                            if ((unitType == 2) || (unitType == 3) || (unitType == 4)) {
                                ICSettingCallBackCode callbackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
                                if (setResult == 0) {
                                    callbackCode = ICSettingCallBackCode.ICSettingCallBackCodeFailed;
                                }
                                // The first successful time acknowledgement comes after the user
                                // info batch, and it marks the device as connected.
                                if ((unitType == 3) && !this.connectedPosted && (callbackCode == ICSettingCallBackCode.ICSettingCallBackCodeSuccess)) {
                                    this.connectedPosted = true;
                                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                                }
                                this.postFeedBackSettingEvent(writeData.eventId, callbackCode);
                            }
                            // Any 204 reply removes the head batch, even one with another type
                            // value. Setting -1 first makes writeNext start the next batch at
                            // payload 0. If the queue is now empty, writeNext only clears the
                            // flags.
                            writeIndex = -1;
                            writeQueue.remove(0);
                            this.writeNext();
                        }
                    } else if (packageType == 206 || packageType == 174) {
                        measuring = false;
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        Double weightKg = (double) (Double) resultItem.get("weight_kg");
                        Double weightLb = (double) (Double) resultItem.get("weight_lb");
                        Integer weightSt = (int) (Integer) resultItem.get("weight_st");
                        Double weightStLb = (double) (Double) resultItem.get("weight_st_lb");
                        Integer precision = (int) (Integer) resultItem.get("precision");
                        Integer hasTem = (int) (Integer) resultItem.get("has_temperature");
                        Integer weightG = (int) (Integer) resultItem.get("weight_g");
                        Integer kg_scale_division = (int) (Integer) resultItem.get("kg_scale_division");
                        Integer lb_scale_division = (int) (Integer) resultItem.get("lb_scale_division");
                        boolean uploadData = false;
                        if (packageType == 206) {
                            if (Math.abs(weightKg - weightData.weight_kg) > 9.999999747378752e-05) {
                                uploadData = true;
                            }
                            if (hasTem == 1) {
                                Double tem = (double) (Double) resultItem.get("temperature");
                                if (Math.abs(tem - weightData.temperature) > 0.0010000000474974513) {
                                    uploadData = true;
                                    temperature = tem;
                                    weightData.temperature = tem;
                                }
                            }
                        } else {
                            if (Math.abs(weightKg - weightData.weight_kg) > 9.999999747378752e-05) {
                                uploadData = true;
                            }
                        }
                        if (uploadData) {
                            weightData.weight_g = weightG;
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;
                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;
                            weightData.weight_kg = weightKg;
                            weightData.weight_lb = weightLb;
                            weightData.weight_st = weightSt;
                            weightData.weight_st_lb = weightStLb;
                            // Marked as not stabilized. weightData keeps accumulating after the
                            // event is sent, ready for the next comparison.
                            weightData.isStabilized = false;
                            long nowdate = System.currentTimeMillis() / 1000;
                            weightData.time = nowdate;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else if (packageType == 169) {
                        // These packets always carry a temperature, and it is stored before the
                        // weight check. So the temperature is updated even when the weight has not
                        // changed, but an event is posted only when the weight moves beyond the
                        // tolerance.
                        temperature = (Double) resultItem.get("temperature");
                        Double weightKg = (double) (Double) resultItem.get("weight_kg");
                        Double weightLb = (double) (Double) resultItem.get("weight_lb");
                        Integer weightSt = (int) (Integer) resultItem.get("weight_st");
                        Double weightStLb = (double) (Double) resultItem.get("weight_st_lb");
                        Integer weightG = (int) (Integer) resultItem.get("weight_g");
                        Integer kg_scale_division = (int) (Integer) resultItem.get("kg_scale_division");
                        Integer lb_scale_division = (int) (Integer) resultItem.get("lb_scale_division");
                        Integer precision = (int) (Integer) resultItem.get("precision");
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        weightData.temperature = temperature;
                        if (Math.abs(weightKg - weightData.weight_kg) > 9.999999747378752e-05) {
                            weightData.weight_g = weightG;
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;
                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;
                            weightData.weight_kg = weightKg;
                            weightData.weight_lb = weightLb;
                            weightData.weight_st = weightSt;
                            weightData.weight_st_lb = weightStLb;
                            weightData.isStabilized = false;
                            long nowdate = System.currentTimeMillis() / 1000;
                            weightData.time = nowdate;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else if (packageType == 193) {
                        // Coordinate packets are posted only while a stable reading is active,
                        // each stamped with the current time in seconds.
                        if (measuring) {
                            Integer x = (int) (Integer) resultItem.get("x");
                            Integer y = (int) (Integer) resultItem.get("y");
                            ICCoordData coordData = new ICCoordData();
                            long nowdate = System.currentTimeMillis() / 1000;
                            coordData.setTime(nowdate);
                            coordData.setX(x);
                            coordData.setY(y);
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, coordData);
                        }
                    } else if (packageType == 202 || packageType == 170) {
                        // Stable packets: only the first one after an unstable phase is posted.
                        // Repeats are dropped until measuring is cleared by a 206 or 174 packet or
                        // by a disconnect.
                        if (measuring) {
                            return;
                        }
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        measuring = true;
                        Double weightKg = (double) (Double) resultItem.get("weight_kg");
                        Double weightLb = (double) (Double) resultItem.get("weight_lb");
                        Integer weightSt = (int) (Integer) resultItem.get("weight_st");
                        Double weightStLb = (double) (Double) resultItem.get("weight_st_lb");
                        Integer precision = (int) (Integer) resultItem.get("precision");
                        Integer hasTem = (int) (Integer) resultItem.get("has_temperature");
                        Integer weightG = (int) (Integer) resultItem.get("weight_g");
                        Integer kg_scale_division = (int) (Integer) resultItem.get("kg_scale_division");
                        Integer lb_scale_division = (int) (Integer) resultItem.get("lb_scale_division");
                        if (hasTem == 1) {
                            Double tem = (double) (Double) resultItem.get("temperature");
                            if (Math.abs(tem - weightData.temperature) > 0.0010000000474974513) {
                                temperature = tem;
                                weightData.temperature = tem;
                            }
                        }
                        weightData.weight_g = weightG;
                        weightData.kg_scale_division = kg_scale_division;
                        weightData.lb_scale_division = lb_scale_division;
                        weightData.precision_kg = precision;
                        weightData.precision_st_lb = precision;
                        weightData.precision_lb = precision;
                        weightData.weight_kg = weightKg;
                        weightData.weight_lb = weightLb;
                        weightData.weight_st = weightSt;
                        weightData.weight_st_lb = weightStLb;
                        // Overwrites with the temperature field, which holds the last value seen
                        // from any packet type, even when this packet has no temperature.
                        weightData.temperature = temperature;
                        weightData.isStabilized = true;
                        long nowdate = System.currentTimeMillis() / 1000;
                        weightData.time = nowdate;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        // Cleared so that the next weight packet builds a new reading instead of
                        // comparing against this stable one.
                        weightData = null;
                    }
                } else {
                    // The decoder returned no maps, so the raw bytes are logged as hex and nothing
                    // is posted.
                    Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packet.data));
                }
            }
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }
}
