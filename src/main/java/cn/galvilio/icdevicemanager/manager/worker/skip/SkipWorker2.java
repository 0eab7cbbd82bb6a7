/*
 * Drives a jump-rope device over Bluetooth LE. Once connected, it discovers the skip service,
 * enables notifications on its notify characteristic and sets ready; setting commands are accepted
 * only after that. Commands arriving in onSettingCmdEvent become field maps, which an
 * ICBleProtocol instance for the jump-rope version encodes and which are written to the data
 * characteristic. Incoming notifications go through protocol.addData and handlePacketData, which
 * decode them by opcode into skip data, node connect or disconnect, user info and battery events
 * posted upward; reads of the data characteristic feed parseUserInfo instead. A separate queue of
 * packet batches advances one payload per write result, and node ids 0 and 65535 are reported to
 * callers as node 1.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import static cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeStHW;
import static cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeInvalidParameter;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
import static cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeBindDevice;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeChangeNickName;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeChangeNodes;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeChangeStName;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeExitNet;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeQueryNode;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeReadUserInfo;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetClientNode;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetRootNode;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop;
import static cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipMode;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Item2;
import unnamed.ScanModel;

/**
 * Relies on the inherited device, selfWorker, scanInfo and connectState fields and on the base
 * write, read, notify and event-posting helpers.
 */
public class SkipWorker2 extends BleDeviceWorker {
    public int pendingIndex;
    /**
     * Set true only after the skip service's characteristics are discovered and notifications are
     * requested; until then onSettingCmdEvent answers every command with Failed.
     */
    public boolean ready;

    /**
     * Created in initWorker for the jump-rope protocol version; every encode and decode in this
     * class goes through it, so it must exist before any send or incoming data.
     */
    private ICBleProtocol protocol;
    private ICDeviceInfo deviceInfo;
    /**
     * Live record shared across 0xF5 packets and finished by an 0xF6 packet, which posts it and
     * sets it back to null so the next session starts from a new object.
     */
    public ICSkipData skipData;

    /**
     * Standard Bluetooth Device Information service and characteristic UUIDs in 128-bit base form;
     * initWorker collects the characteristic ones in infoCharacteristicUuids.
     */
    private static final String deviceInfoService = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String systemIdCharacteristic = "00002a23-0000-1000-8000-00805f9b34fb";
    private static final String modelNumberCharacteristic = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String firmwareRevisionCharacteristic = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String softwareRevisionCharacteristic = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String hardwareRevisionCharacteristic = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String manufacturerNameCharacteristic = "00002a29-0000-1000-8000-00805f9b34fb";
    /**
     * Vendor service used for all traffic: commands and user-info reads use the data
     * characteristic, and uploads from any other characteristic are treated as protocol packets.
     * UUIDs are compared with equalsIgnoreCase, so the upper-case spelling here still matches
     * lower-case reports.
     */
    private static final String skipService = "0000FFC0-0000-1000-8000-00805F9B34FB";
    private static final String dataCharacteristic = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private static final String notifyCharacteristic = "0000FFF4-0000-1000-8000-00805F9B34FB";

    /**
     * Holds the device-reported time of the latest 0xF6 result packet.
     */
    private int lastTime = 0;

    /**
     * Appends a batch and starts sending only when nothing is being written and the queue was
     * empty before this call; otherwise the batch waits until writeNext reaches it. A null batch
     * or one with no payloads is logged and dropped. Queued payloads are written with response,
     * unlike the send methods, which write without response.
     */
    private void addWriteDatas(PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr,"write data is empty");
            return;
        }
        Integer prevSize = writeQueue.size();
        writeQueue.add(data);
        if (!writing) {
            if (prevSize == 0) {
                writeIndex = 0;
                List<byte[]> datas = writeQueue.get(0).payloads;
                writing = true;
                writeData(datas.get(writeIndex), skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    /**
     * Wraps a payload list in a batch with event id 0 and queues it through addWriteDatas.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch batch = new PacketBatch();
        batch.eventId = 0;
        batch.payloads = datas;
        addWriteDatas(batch);
    }

    /**
     * Returns 0 for a count below 1 or a non-positive weight. Example: sportCount 60 and weight
     * 50.7 give 60 × (50 × 12) × 1000 / 3600 / 1000 = 10 before CommonUtils.ceil. Each division
     * truncates, so sportCount 7 and weight 50 give 4200000 / 3600 = 1166, then 1166 / 1000 = 1.
     */
    private double calcCalories(long sportCount, double weight) {
        if (sportCount < 1 || weight <= 0.0)
            return 0;
        // weight is truncated to whole units and the product is computed in integer arithmetic
        double skipsCal = sportCount * ((long) weight * 12) * 1000 / 3600 / 1000;
        return CommonUtils.ceil(skipsCal);
    }

    /**
     * Scales the calories per count unit by 3600 and returns 0 when either input is not positive.
     * Example: 10 calories over a count of 60 gives 10 / 60 × 3600 = 600 before CommonUtils.ceil.
     * This division is floating-point because skipsCal is a double.
     */
    private double calcFatBurned(long sportCount, double skipsCal) {
        if (sportCount < 1 || skipsCal <= 0.0)
            return 0;
        double fatBurned = skipsCal / sportCount * 3600;
        return CommonUtils.ceil(fatBurned);
    }

    /**
     * Worked example: sub type 0x05 gives 0x65 for a connected device and 0xE5 for a broadcasting
     * one; the mask is merged by OR, so bits already set in the sub type are kept.
     */
    private int getDeviceType() {
        ScanModel scanInfo = selfWorker.scanInfo;
        // the high bits mark whether the device is connected or only broadcasting
        if (scanInfo.communicationType == ICDeviceCommunicationTypeConnect) {
            return scanInfo.deviceSubType | 0x60;
        }
        return scanInfo.deviceSubType | 0xE0;
    }

    /**
     * FIFO of batches; only the head batch is being sent, and writeIndex points at its current
     * payload. writing is true while one queued payload awaits its write result.
     */
    private ArrayList<PacketBatch> writeQueue;
    private Integer writeIndex;
    private boolean writing;

    /**
     * Called from onWriteResult. Moves to the next payload of the head batch; past the last
     * payload it removes the head batch and starts the next batch at index 0, or leaves writing
     * false when the queue is empty. Example: a head batch of 2 payloads at index 1 moves to index
     * 2, so the batch is removed and the index resets to 0.
     */
    private void writeNext() {
        // With an empty queue this only resets the cursor, so write results from the direct send
        // methods change nothing here.
        if (writeQueue.size() == 0) {
            writeIndex = 0;
            writing = false;
            return;
        }

        writeIndex += 1;
        writing = false;
        List<byte[]> datas = writeQueue.get(0).payloads;
        if (writeIndex >= datas.size()) {
            writeIndex = 0;
            writeQueue.remove(0);
            if (writeQueue.size() != 0) {
                datas = writeQueue.get(0).payloads;
            } else {
                datas = null;
            }
        }
        if (datas != null) {
            writing = true;
            writeData(datas.get(writeIndex), skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    private int sequence;

    /**
     * Each send method builds a field map, has the protocol encode it under one command byte into
     * one or more packets, and writes each packet in order to the data characteristic without
     * response, bypassing writeQueue. This one encodes under 0xC5 and includes the device type
     * from getDeviceType.
     */
    public void sendBindDevice(int srcId, int dstId, int st_no) {
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("srcId", srcId);
        data.put("dstId", dstId);
        data.put("st_no", st_no);
        List<byte[]> datas = protocol.encodeData(data, 0xC5);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Encodes under 0xC4; onSettingCmdEvent passes 65535 for both ids.
     */
    public void sendStName(String name, int srcId, int dstId) {
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("name", name);
        data.put("dstId", dstId);
        data.put("srcId", srcId);
        List<byte[]> datas = protocol.encodeData(data, 0xC4);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Encodes under 0xC3. The node id uses the caller-side numbering, in which node 1 stands for
     * the wire ids 0 and 65535 that the decoders fold into 1.
     */
    public void sendNickName(int nodeId, String name, int headType, int sclass, int grade, int student_no) {
        int nodeIdx = nodeId;
        // node 1 is addressed as 65535 on the wire
        if (nodeIdx == 1) {
            nodeIdx = 65535;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("nodeId", nodeIdx);
        data.put("nickname", name);
        data.put("headType", headType);
        data.put("class", sclass);
        data.put("grade", grade);
        data.put("student_no", student_no);
        List<byte[]> datas = protocol.encodeData(data, 0xC3);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Filled by initWorker with the six Device Information characteristic UUIDs in a fixed order.
     */
    private ArrayList<String> infoCharacteristicUuids;

    public boolean discovering;
    public boolean scanStopped;

    /**
     * Stopped and cleared in dealloc and whenever the connect state becomes anything other than
     * connected.
     */
    private DelayTimer timer;

    /**
     * Stops the timer before the base class tears the worker down.
     */
    @Override
    public void dealloc() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        super.dealloc();
    }

    private int pendingCount = 0;
    private boolean paused = false;

    /**
     * Resets all per-connection state and creates the protocol before calling connect(), so the
     * queue, flags and protocol exist before any connection callback can use them.
     */
    @Override
    public void initWorker() {
        ready = false;
        readingUserInfo = false;
        infoCharacteristicUuids = new ArrayList<>();
        infoCharacteristicUuids.add(systemIdCharacteristic);
        infoCharacteristicUuids.add(modelNumberCharacteristic);
        infoCharacteristicUuids.add(softwareRevisionCharacteristic);
        infoCharacteristicUuids.add(firmwareRevisionCharacteristic);
        infoCharacteristicUuids.add(hardwareRevisionCharacteristic);
        infoCharacteristicUuids.add(manufacturerNameCharacteristic);
        sequence = 0;
        deviceInfo = new ICDeviceInfo();
        discovering = false;
        scanStopped = false;
        writing = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        pendingIndex = -1;
        protocol = ICBleProtocol.create(ICBleProtocolVerJumpRopeStHW);
        connect();
    }

    /**
     * Encodes under 0xC6 with type 0xFE and matchMode 0; sendSetRootNode uses the same command
     * byte with type 0xFF and a caller-chosen matchMode.
     */
    public void sendSetClientNode(int nodeId) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", 0xFE);
        data.put("nodeId", nodeId);
        data.put("matchMode", 0);
        List<byte[]> datas = protocol.encodeData(data, 0xC6);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * After the 0xC6 packets it blocks the calling thread for 100 ms, sends a skip command (type
     * 2, mode 1, param 0x3C, matchMode 0), waits another 100 ms and sends the same command again.
     * An interrupt during either sleep is printed and the remaining sends are skipped. Called
     * twice in a row by onSettingCmdEvent, it blocks for about 400 ms in total.
     */
    public void sendSetRootNode(int nodeId, int matchMode) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", 0xFF);
        data.put("nodeId", nodeId);
        data.put("matchMode", matchMode);
        List<byte[]> datas = protocol.encodeData(data, 0xC6);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
        try {
            Thread.sleep(100);
            sendSkipCommand(0x2, 0x01, 0x3C, 0x0);
            Thread.sleep(100);
            sendSkipCommand(0x2, 0x01, 0x3C, 0x0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes under 0xC2. onSettingCmdEvent uses it for stop requests, either as the fixed (1, 0,
     * 0, 0) or with the request's type, and sendSetRootNode uses it with type 2.
     */
    public void sendSkipCommand(int type, int skipMode, int param, int matchMode) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("mode", skipMode);
        data.put("param", param);
        data.put("matchMode", matchMode);
        List<byte[]> datas = protocol.encodeData(data, 0xC2);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Encodes under 0xC0 with the current timestamp cast to int and a fixed send_interval of 10.
     * skipMode follows the 1-based numbering that handlePacketData decodes: 1 freedom, 2 timing, 3
     * count.
     */
    public void sendSkipStart(int skipMode, int param, int matchMode) {
        int timestamp = (int) CommonUtils.getTimestamp();
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("time", timestamp);
        data.put("send_interval", 10);
        data.put("mode", skipMode);
        data.put("param", param);
        data.put("matchMode", matchMode);
        List<byte[]> datas = protocol.encodeData(data, 0xC0);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Encodes under 0xA1 with the same node 1 to 65535 mapping as sendNickName; handlePacketData
     * calls it with result 1 after each 0xF6 result packet.
     */
    public void sendConnectResult(int nodeId, int result) {
        int nodeIdx = nodeId;
        if (nodeIdx == 1) {
            nodeIdx = 65535;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("nodeId", nodeIdx);
        data.put("success", result);
        List<byte[]> datas = protocol.encodeData(data, 0xA1);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }


    /**
     * Any adapter state change ends the worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * A connected state starts service discovery. Any other state stops the timer, clears
     * discovering, ends the worker and then reports the disconnect with no node map.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICDeviceConnectStateConnected) {
            discoverServices();
            return;
        }
        if (timer != null){
            timer.stop();
            timer = null;
        }
        discovering = false;
        postWorkerOver();
        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }


    /**
     * Only the skip service's characteristics are requested; a discovery error or a null service
     * list cancels the connection instead.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        if (error == null && services != null) {
            discoverCharacteristics(skipService);
            return;
        }
        cancelConnect();
    }

    /**
     * Reports for other services are ignored. For the skip service it enables notifications on the
     * notify characteristic, sets ready and posts Connected twice: once without data and once with
     * node id 1.
     */
    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {
        if (service.equalsIgnoreCase(skipService)) {
            for (Item2 item : characteristics) {
                if (!item.name.equalsIgnoreCase(dataCharacteristic)) {
                    continue;
                }
                int ret = ICBleCharacteristicPropertyWriteWithoutResponse.getValue() & item.count;
                if (ret == 1) {
                    break;
                }
            }
            setNotify(true, skipService, notifyCharacteristic);
            ready = true;
            ICWUploadEventType type = ICWUploadEventType.ICWUploadEventTypeConnected;
            postWorkerEvent(type, null);
            Map<String, Object> data = new HashMap<>();
            data.put("nodeId", 1);
            postWorkerEvent(type, data);
        }
    }


    /**
     * Checks run in this order: nothing is accepted before ready. User info is stored on
     * selfWorker even for broadcast devices, which then get FunctionIsNotSupport for every
     * command, SetUserInfo included. Connected devices get Success for SetUserInfo with nothing
     * written, and any type not matched below also gets FunctionIsNotSupport.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishCode type, Object data) {
        if (!ready) {
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeFailed);
            return;
        }
        if (type == ICSettingPublishCodeSetUserInfo) {
            selfWorker.pushType = 1;
            selfWorker.userInfo = ((ICUserInfo) data).clone();
        }
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }
        if (type == ICSettingPublishCodeSetUserInfo) {
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        // Type 0 reads an ICSkipMode, setting and matchMode from the map; any other type reads an
        // ICSkipParam under ext and reports Failed when it is absent. The mode is sent as ordinal
        // plus one, so ordinal 0 goes out as 1. The int values are unboxed directly, so a missing
        // key throws.
        if (type == ICSettingPublishCodeSetSkipMode) {
            Map map = (Map) data;
            int mode = (int) map.get("type");
            if (mode == 0) {
                ICSkipMode skipModel = (ICSkipMode) map.get("mode");
                int setting = (int) map.get("setting");
                int matchMode = (int) map.get("matchMode");
                sendSkipStart(skipModel.ordinal() + 1, setting, matchMode);
            } else {
                ICSkipParam param = (ICSkipParam) map.get("ext");
                if (param == null) {
                    postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }
                sendSkipStart(param.mode.ordinal() + 1, param.param, param.matchMode);
            }
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        // Type 1 sends the fixed stop command (1, 0, 0, 0). Any other type forwards itself with
        // the ICSkipParam stored under param, and reports Failed when that is missing.
        if (type == ICSettingPublishCodeSetSkipStop) {
            Map map = (Map) data;
            int mode = (int) map.get("type");
            if (mode == 1) {
                sendSkipCommand(1, 0, 0, 0);
                postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
                return;
            } else {
                ICSkipParam param = (ICSkipParam) map.get("param");
                if (param != null) {
                    sendSkipCommand(mode, param.mode.ordinal() + 1,
                            param.param, param.matchMode);
                    postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                    return;
                }
            }
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        if (type == ICSettingPublishCodeQueryNode) {
            sendQueryNode();
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        if (type == ICSettingPublishCodeChangeStName) {
            Map map = (Map) data;
            sendStName((String) map.get("name"), 65535, 65535);
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        // When the scanned node id is 0 or 0xFFFF, the bind is sent once with source id 0 and
        // again with 0xFFFF, covering both ids the decoders fold into node 1; otherwise it goes
        // only to the scanned node.
        if (type == ICSettingPublishCodeBindDevice) {
            Map map = (Map) data;
            int dstId = (int) map.get("dstId");
            int st_no = (int) map.get("st_no");
            int nodeId = selfWorker.scanInfo.nodeId;
            if (nodeId == 0 || nodeId == 0xFFFF) {
                sendBindDevice(0x0, dstId, st_no);
                sendBindDevice(0xFFFF, dstId, st_no);
            } else {
                sendBindDevice(nodeId, dstId, st_no);
            }
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        else if (type == ICSettingPublishCodeChangeNickName) {
            Map map1 = (Map)data;
            int nodeId = (int)map1.get("nodeId");
            String nickname = (String)map1.get("nickname");
            int headtype = (int)map1.get("headType");
            int sclass = (int)map1.get("class");
            int grade = (int)map1.get("grade");
            int student_no = (int)map1.get("studentNo");
            if (sclass > 255 || grade > 255 || student_no > 4294967295L) {
                postFeedBackSettingEvent(eventId, ICSettingCallBackCodeInvalidParameter);
                return;
            }
            sendNickName(nodeId, nickname, headtype, sclass, grade, student_no);
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        else if (type == ICSettingPublishCodeSetClientNode) {
            sendSetClientNode(0);
            sendSetClientNode(65535);
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        else if (type == ICSettingPublishCodeReadUserInfo) {
            readUserInfo();
            return;
        }
        else if (type == ICSettingPublishCodeChangeNodes) {
            Map map1 = (Map)data;
            sendChangeNodes(((List<Integer>)map1.get("nodeIds")));
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        } else if (type == ICSettingPublishCodeExitNet) {
            sendExitNet();
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        else if (type == ICSettingPublishCodeSetRootNode) {
            Map map1 = (Map)data;
            int matchMode = (int)map1.get("matchMode");
            int nodeId = selfWorker.scanInfo.nodeId;
            if (nodeId == 0 || nodeId == 0xFFFF) {
                sendSetRootNode(0x0, matchMode);
                sendSetRootNode(0xFFFF, matchMode);
            } else {
                sendSetRootNode(nodeId, matchMode);
            }
            postFeedBackSettingEvent(eventId, ICSettingCallBackCodeSuccess);
            return;
        }
        selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * Encodes under 0xE1 with the device type and type 1.
     */
    public void sendQueryNode() {
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("type", 0x1);
        List<byte[]> datas = protocol.encodeData(data, 0xE1);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    public void sendChangeNodes(List<Integer> nodeIds) {
        Map<String, Object> data = new HashMap<>();
        data.put("nodeIds", nodeIds);
        List<byte[]> datas = protocol.encodeData(data, 0xC9);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Encodes an empty field map under 0xC8.
     */
    public void sendExitNet() {
        HashMap<String, Object> data = new HashMap<>();
        List<byte[]> datas = protocol.encodeData(data, 0xC8);
        for (byte[] value : datas) {
            writeData(value, skipService, dataCharacteristic, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Guards against overlapping reads; readUserInfo sets it and parseUserInfo clears it on every
     * path.
     */
    private boolean readingUserInfo;

    /**
     * A second call while a read is pending does nothing; if no read result arrives, the flag
     * stays set and later calls are ignored.
     */
    public void readUserInfo() {
        if (readingUserInfo) {
            return;
        }
        readingUserInfo = true;
        readData(skipService, dataCharacteristic);
    }

    /**
     * Reads this layout, all little-endian: a 2-byte length, then that many bytes of entries. Each
     * entry holds a 2-byte node id, a length byte, the UTF-8 nickname, head type, class and grade
     * bytes, and a 4-byte student number. Input of 3 bytes or fewer is dropped.
     */
    public void parseUserInfo(byte[] data) {
        if (data.length <= 3) {
            readingUserInfo = false;
            return;
        }
        readingUserInfo = false;
        ICStreamBuffer bf = ICStreamBuffer.createWithData(data);
        bf.SetLittleEndian(true);
        int vLen = bf.ReadShort();
        // A length that is negative or runs past the remaining bytes ends parsing with nothing
        // posted.
        if (vLen < 0 || vLen > bf.GetSize() - bf.GetPosition()) {
            return;
        }
        byte[] v2 = new byte[vLen];
        bf.Read(v2, vLen);
        List<ICUserInfo> userInfos = new ArrayList<>();
        bf = ICStreamBuffer.createWithData(v2);
        bf.SetLittleEndian(true);
        // Stops when fewer than 2 bytes remain, on a zero length byte, or on a name length outside
        // the remaining bytes; entries parsed before that point are still posted.
        while (!bf.isEOF() && bf.GetSize() - bf.GetPosition() > 1) {
            int nodeId = bf.ReadShort();
            int nickNameLen = bf.ReadByte();
            if (nickNameLen == 0) {
                break;
            }
            if (nodeId == 65535 || nodeId == 0) {
                nodeId = 1;
            }

            // the length byte also counts the 8 bytes of fixed fields of the entry
            nickNameLen -= 8;
            // Example: a length byte of 13 leaves a 5-byte nickname, while a byte of 8 or less
            // gives a name length of 0 or below and stops the loop.
            if (nickNameLen <= 0 || nickNameLen > bf.GetSize() - bf.GetPosition()) {
                break;
            }
            byte[] nickName = new byte[nickNameLen];
            bf.Read(nickName, nickNameLen);
            String nickNameStr = new String(nickName, 0, nickName.length, StandardCharsets.UTF_8);
            int headType = bf.ReadByte();
            int sclass = bf.ReadByte();
            int grade = bf.ReadByte();
            int studentNo = bf.ReadInt();
            ICUserInfo info = new ICUserInfo();
            info.headType = headType;
            info.nickName = nickNameStr;
            info.nodeId = nodeId;
            info.sclass = sclass;
            info.grade = grade;
            info.studentNo = studentNo;
            userInfos.add(info);
        }
        // Each entry is posted as an upload map of type 0xF9 with the same keys as the 0xF9 and
        // 0xFA branches of handlePacketData.
        for (int i = 0; i < userInfos.size(); i++) {
            ICUserInfo model = userInfos.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("type", 0xF9);
            map.put("nodeId", model.nodeId);
            map.put("headType", model.headType);
            map.put("nickName", model.nickName);
            map.put("class", model.sclass);
            map.put("grade", model.grade);
            map.put("student_no", model.studentNo);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
        }
    }

    /**
     * Decodes one packet into a list of maps and dispatches each map by its opcode. Every map must
     * carry integer cmd, opcode, nodeId and nodeInfo entries, because the casts unbox them and a
     * missing one throws. Node ids 0 and 65535 become 1 before any branch uses them, and an empty
     * decode list is only logged.
     */
    public void handlePacketData(ICBleProtocolPacketData packetData, String character) {
        if (packetData.status != ICBlePacketStatusPerfect) {
            Logger2.logError(selfWorker.device.macAddr,"decode failed: status = %d", packetData.status);
            return;
        }
        List<Map<String, Object>> list = protocol.decodeData(packetData.data, 0);
        int nodeIdMacSelf = 0;
        for (Map<String, Object> obj : list) {
            Logger2.logInfo(selfWorker.device.macAddr,"decode data:%s", CommonUtils.convertDictToString(obj));
            int cmd = (int) obj.get("cmd");
            int downEventId = (int) obj.get("opcode");
            int nodeId = (int) obj.get("nodeId");
            int nodeInfo = (int) obj.get("nodeInfo");
            if (nodeId == 65535 || nodeId == 0) {
                nodeId = 1;
            }
            // 0xF5 is a live progress packet: it updates the shared skipData in place and posts a
            // clone, keeping the object for the next packet. Wire mode 0 returns from the whole
            // method, so later maps in the same list are not handled; 1 and unknown values map to
            // freedom, 2 to timing and 3 to count.
            if (downEventId == 0xF5) {
                int mode = (int) obj.get("mode");
                int param = (int) obj.get("param");
                int countTime = (int) obj.get("count_time");
                int count = (int) obj.get("count");
                int freqCount = (int) obj.get("freq_count");
                int battery = (int) obj.get("battery");
                int speed = (int) obj.get("speed");
                // skip_count starts at -1 and is overwritten below unless mode 0 returns first.
                if (skipData == null) {
                    skipData = new ICSkipData();
                    skipData.skip_count = -1;
                }
                ICSkipMode skipModel = ICSkipMode.ICSkipModeFreedom;
                switch (mode) {
                    case 0:
                        return;
                    case 1:
                    default:
                        break;
                    case 2:
                        skipModel = ICSkipMode.ICSkipModeTiming;
                        break;
                    case 3:
                        skipModel = ICSkipMode.ICSkipModeCount;
                        break;
                }
                skipData.nodeId = nodeId;
                skipData.battery = battery;
                skipData.nodeInfo = nodeInfo;
                skipData.mode = skipModel;
                // This branch stores the host timestamp, while the 0xF6 branch stores the time
                // reported by the device.
                skipData.time = (int) CommonUtils.getTimestamp();
                skipData.elapsed_time = countTime;
                skipData.skip_count = count;
                skipData.setting = param;
                skipData.freq_count = freqCount;
                skipData.actual_time = countTime;
                skipData.avg_freq = speed;
                skipData.fastest_freq = 0;
                skipData.freq_count = 0;
                // Calories and fat burn come from count_time and the weight stored by SetUserInfo,
                // so selfWorker.userInfo must be set before data arrives; for example, count_time
                // 60 with weight 50 gives 10 and 600.
                skipData.calories_burned = calcCalories(countTime, selfWorker.userInfo.weight);
                skipData.fat_burn_efficiency = calcFatBurned(countTime, skipData.calories_burned);
                skipData.isStabilized = false;
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
            } else if (downEventId == 0xF6) {
                int mode = (int) obj.get("mode");
                int param = (int) obj.get("param");
                int countTime = (int) obj.get("count_time");
                int time = (int) obj.get("time");
                int count = (int) obj.get("count");
                int avg = (int) obj.get("avg");
                int fast = (int) obj.get("fast");
                int freqCount = (int) obj.get("freq_count");
                String mac = (String) obj.get("mac");
                // A 12-character mac is reformatted with CommonUtils.prettyMacAddr; other lengths
                // are kept as received.
                if (mac != null && mac.length() == 12) {
                    mac = CommonUtils.prettyMacAddr(mac);
                }

                if (skipData == null) {
                    skipData = new ICSkipData();
                }
                if (nodeIdMacSelf == 0) {
                    nodeIdMacSelf = nodeId;
                }

                skipData.nodeId = nodeId;
                skipData.nodeInfo = nodeInfo;
                skipData.nodeMac = mac;
                skipData.time = time;
                skipData.isStabilized = true;
                lastTime = time;
                skipData.freq_count = freqCount;
                skipData.most_jump = 0;

                // An unmatched mode value here leaves skipData.mode as it was.
                switch (mode) {
                    case 1:
                        skipData.mode = ICSkipMode.ICSkipModeFreedom;
                        break;
                    case 2:
                        skipData.mode = ICSkipMode.ICSkipModeTiming;
                        break;
                    case 3:
                        skipData.mode = ICSkipMode.ICSkipModeCount;
                        break;
                }
                skipData.freqs = null;
                skipData.avg_freq = avg;
                skipData.fastest_freq = fast;
                skipData.elapsed_time = countTime;
                skipData.actual_time = countTime;
                skipData.skip_count = count;
                skipData.setting = param;
                skipData.calories_burned = calcCalories(countTime, selfWorker.userInfo.weight);
                skipData.fat_burn_efficiency = calcFatBurned(countTime, skipData.calories_burned);

                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
                skipData = null;
                sendConnectResult(nodeId, 1);
            } else if (downEventId == 0xFF) {
                List<Map<String, Object>> nodes = (List<Map<String, Object>>) obj.get("nodes");
                for (Map<String, Object> data : nodes) {
                    int nodeId2 = (int) data.get("nodeId");
                    if (nodeId2 == 0 || nodeId2 == 65535) {
                        nodeId2 = 1;
                    }
                    data.put("nodeId", nodeId2);
                    ICWUploadEventType type = ICWUploadEventType.ICWUploadEventTypeConnected;
                    postWorkerEvent(type, data);
                }
            } else if (downEventId == 0xF4) {
                if (nodeId == 0 || nodeId == 65535) {
                    nodeId = 1;
                }
                Map<String, Object> data = new HashMap<>();
                data.put("nodeId", nodeId);
                ICWUploadEventType type = ICWUploadEventType.ICWUploadEventTypeDisConnected;
                postWorkerEvent(type, data);
            } else if (downEventId == 0xFA) {
                List<Map<String, Object>> userInfos = (List<Map<String, Object>>) obj.get("nodeInfos");
                for (Map<String, Object> obj1 : userInfos) {
                    String nickName = (String) obj1.get("nickname");
                    int headType = (int) obj1.get("headType");
                    int sclass = (int) obj1.get("class");
                    int grade = (int) obj1.get("grade");
                    int student_no = (int) obj1.get("student_no");
                    int nodeId2 = (int) obj1.get("nodeId");
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", 0xF9);
                    map.put("nodeId", nodeId2);
                    map.put("headType", headType);
                    map.put("nickName", nickName);
                    map.put("class", sclass);
                    map.put("grade", grade);
                    map.put("student_no", student_no);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                }
            } else if (downEventId == 0xF9) {
                String nickName = (String) obj.get("nickname");
                int headType = (int) obj.get("headType");
                int sclass = (int) obj.get("class");
                int grade = (int) obj.get("grade");
                int student_no = (int) obj.get("student_no");
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0xF9);
                map.put("nodeId", nodeId);
                map.put("headType", headType);
                map.put("nickName", nickName);
                map.put("class", sclass);
                map.put("grade", grade);
                map.put("student_no", student_no);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
            } else if (downEventId == 0xF1) {
                Map<String, Object> map = new HashMap<>();
                map.put("nodeId", nodeId);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, map);
            } else if (downEventId == 0xF7) {
                int battery = (int) obj.get("battery");
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0xFF2F);
                map.put("nodeId", nodeId);
                map.put("battery", battery);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
            }
        }
        if (list.size() == 0) {
            Logger2.logWarn(selfWorker.device.macAddr,"decode failed");
        }
    }

    /**
     * Data from the data characteristic comes from readUserInfo and goes to parseUserInfo. Data
     * from any other characteristic goes to protocol.addData with a nodeId entry of 0xFFFF, and
     * the packet data it returns is passed to handlePacketData.
     */
    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (characteristic.name.equalsIgnoreCase(dataCharacteristic)) {
            parseUserInfo(data);
        }else {
            HashMap<String, Object> tt = new HashMap<>();
            tt.put("nodeId", 0xFFFF);
            handlePacketData(protocol.addData(data, tt), characteristic.name);
        }
    }

    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception error) {
        super.onUpdateNotificationState(service, characteristic, error);
    }

    /**
     * Every write result advances the queue, whatever its error or characteristic.
     */
    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception error) {
        writeNext();
    }

    /**
     * Broadcast devices only stop scanning and end the worker, without the base stop. Otherwise
     * notifications are turned off if connected, the caller blocks for 150 ms, and then the base
     * stop runs.
     */
    @Override
    public void stop() {
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast){
            stopped = true;
            stopScan();
            postWorkerOver();
            return;
        }
        if (connectState == ICDeviceConnectStateConnected){
            setNotify(false, skipService, notifyCharacteristic);
        }
        try {
            Thread.sleep(150);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        super.stop();
    }
}
