/*
 * Runs one BLE jump-rope device, either by scanning for broadcasts or by connecting to it and
 * sending setting commands through service FFC0. On a connection the callbacks run in order:
 * onConnectState, then onDiscoverServices, then onDiscoverCharacteristics. That last step enables
 * notifications on FFF4, sends a time sync, sets ready and reports the device connected. Incoming
 * bytes go through protocol.addData into handlePacketData, which turns each decoded map, keyed by
 * opcode, into skip-session, node or battery events and acknowledges final results. Setting
 * commands are encoded by protocol.encodeData under numeric command codes and written to FFF1. The
 * skipData field carries a live session across opcode-245 updates until a final result clears it.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICSkipFreqData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipMode;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Item2;
import unnamed.ScanModel;

import static cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeSt;
import static cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse;
import static cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse;
import static cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse;

public class SkipWorker3 extends BleDeviceWorker {
    /**
     * Holds the device-supplied time of the most recent opcode 246 or 249 result.
     */
    private int lastTime = 0;
    private int pendingCount = 0;
    /**
     * Counter that initWorker resets to 0.
     */
    private int sendCount;
    /**
     * True when the scanned device name equals "tmts", ignoring case; set once in initWorker.
     */
    private boolean isTmts = false;
    private static final String DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String SYSTEM_ID_UUID = "00002a23-0000-1000-8000-00805f9b34fb";
    private static final String MODEL_NUMBER_UUID = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String FIRMWARE_REVISION_UUID = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String SOFTWARE_REVISION_UUID = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String HARDWARE_REVISION_UUID = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String MANUFACTURER_NAME_UUID = "00002a29-0000-1000-8000-00805f9b34fb";
    /**
     * Every write in this class goes to this service, and only this service's notifications are
     * decoded; other methods compare against the same value written as a literal, ignoring case.
     */
    private static final String SKIP_SERVICE_UUID = "0000FFC0-0000-1000-8000-00805F9B34FB";

    /**
     * Characteristic that receives every outgoing command packet.
     */
    private static final String WRITE_CHARACTERISTIC_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    /**
     * Characteristic whose notifications carry device data; stop turns it off again.
     */
    private static final String NOTIFY_CHARACTERISTIC_UUID = "0000FFF4-0000-1000-8000-00805F9B34FB";

    /**
     * Decodes incoming chunks with addData and decodeData, and encodes outgoing commands with
     * encodeData. It stays null until initWorker creates it, so no send or receive path may run
     * before initWorker.
     */
    private ICBleProtocol protocol;
    /**
     * Stopped and set to null both on disconnect and in dealloc, so it cannot fire after the
     * worker is torn down.
     */
    private DelayTimer timer;
    /**
     * Position, within the head batch of writeQueue, of the payload whose acknowledged write is in
     * flight.
     */
    private Integer writeIndex;
    /**
     * The session being built from live opcode-245 updates. It is created on demand, completed and
     * posted by opcode 246 or 249, and then set back to null so the next session starts empty.
     */
    public ICSkipData skipData;
    /**
     * True while an acknowledged write is outstanding; writeNext clears it and sets it again only
     * when it starts another write.
     */
    private boolean writing;
    private ArrayList<String> subscribedUuids;
    private ICDeviceInfo deviceInfo;
    public boolean deviceConnected;
    public boolean workerStopped;
    /**
     * Becomes true only after notifications are enabled and the time sync is sent; until then
     * onSettingCmdEvent answers every command with Failed.
     */
    public boolean ready;
    /**
     * FIFO of payload batches written one payload at a time; the head batch is the one in progress
     * and is removed only after its last payload's write result.
     */
    private ArrayList<PacketBatch> writeQueue;
    /**
     * Parsed in initWorker from the hex suffix of the device name; attached to every incoming
     * chunk as extInfo and sent in updateTime.
     */
    private int nodeId = 0;
    public int lastIndex;

    /**
     * Queues a batch for acknowledged writing and starts it at once only if no write is
     * outstanding and the queue was empty before. Otherwise writeNext reaches the batch when
     * earlier batches finish. A null or empty batch is logged and dropped.
     */
    private void addWriteDatas(cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker.PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
        } else {
            // The size is taken before the add, because after the add the queue is never empty and
            // could not show whether a batch was already pending.
            int preCount = this.writeQueue.size();
            this.writeQueue.add(data);
            if (!this.writing && preCount == 0) {
                this.writeIndex = 0;
                List<byte[]> nextData = this.writeQueue.get(0).payloads;
                this.writing = true;
                this.writeData(nextData.get(this.writeIndex), SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithResponse);
            }

        }
    }

    /**
     * Wraps raw payloads in a batch with eventId 0 and queues it through addWriteDatas.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch batch = new PacketBatch();
        batch.eventId = 0;
        batch.payloads = datas;
        this.addWriteDatas(batch);
    }

    /**
     * Weight is truncated to whole units before use, and every division is integer division on
     * longs, so the value is floored before ceil runs. Example: time 60 and weight 70.9 give
     * 70*12=840, then 60*840*1000/3600/1000 = 14, so the method returns 14.0. It returns 0 when
     * time is below 1 or weight is 0 or less.
     */
    private double calcCalories(long time, double weight) {
        return time >= 1L && !(weight <= 0.0D) ? CommonUtils.ceil(time * ((long) weight * 12L) * 1000L / 3600L / 1000L) : 0.0D;
    }

    /**
     * Scales calories to a per-hour rate in floating point and rounds up. Example: 14 calories
     * over 60 s gives 14/60*3600 = 840.0. It returns 0 when the elapsed time is below 1 or the
     * calories are 0 or less.
     */
    private double calcFatBurned(long elapsedTime, double calories_burned) {
        return elapsedTime >= 1L && !(calories_burned <= 0.0D) ? CommonUtils.ceil(calories_burned / (double) elapsedTime * 3600.0D) : 0.0D;
    }

    /**
     * ORs the ordinal of the scanned deviceType into 0x60 for connect-type devices and into 0xE0
     * for any other communication type. Example: ordinal 2 on a connect device gives 0x62, which
     * is 98.
     */
    private int getDeviceType() {
        ScanModel m = this.selfWorker.scanInfo;
        return m.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 0x60 | m.deviceType.ordinal() : 0xE0 | m.deviceType.ordinal();
    }

    /**
     * Runs on each write result. It advances to the next payload of the head batch, and once that
     * batch is exhausted it removes it and starts the next batch at index 0. Example: a head batch
     * of 3 payloads with writeIndex 2 moves to 3, which is not below 3, so the batch is dropped.
     */
    private void writeNext() {
        int n = this.writeQueue.size();
        // An empty queue here means nothing was queued, so the method only resets the cursor and
        // the in-flight flag.
        if (n == 0) {
            this.writeIndex = 0;
            this.writing = false;
        } else {
            this.writeIndex++;
            // Cleared first so that writing stays false when both the current batch and the queue
            // are finished.
            this.writing = false;
            List<byte[]> currentData = this.writeQueue.get(0).payloads;
            if (this.writeIndex >= currentData.size()) {
                this.writeIndex = 0;
                this.writeQueue.remove(0);
                if (this.writeQueue.size() != 0) {
                    currentData = this.writeQueue.get(0).payloads;
                } else {
                    currentData = null;
                }
            }

            if (currentData != null) {
                this.writing = true;
                this.writeData(currentData.get(this.writeIndex), SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithResponse);
            }

        }
    }

    /**
     * Encodes a bind request under command 197 and writes each resulting packet immediately
     * without response, outside writeQueue. onSettingCmdEvent passes 0xFFFF for both node ids.
     */
    public void sendBindDevice(int nodeId1, int nodeId2, int type) {
        Map content = new HashMap();
        content.put("device_type", this.getDeviceType());
        content.put("srcId", nodeId1);
        content.put("dstId", nodeId2);
        content.put("st_no", type);
        List<byte[]> datas = this.protocol.encodeData(content, 197);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Encodes a name change under command 196 with source and destination ids, and writes each
     * packet directly without response.
     */
    public void sendChangeStName(String name, int nodeId1, int nodeId2) {
        Map content = new HashMap();
        content.put("device_type", this.getDeviceType());
        content.put("name", name);
        content.put("dstId", nodeId2);
        content.put("srcId", nodeId1);
        List<byte[]> datas = this.protocol.encodeData(content, 196);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Encodes a node query under command 225 with type 1, and writes each packet directly without
     * response.
     */
    public void sendQueryNode() {
        Map content = new HashMap();
        content.put("device_type", this.getDeviceType());
        content.put("type", 1);
        List<byte[]> datas = this.protocol.encodeData(content, 225);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Stops the timer before the base cleanup so it cannot fire on a torn-down worker.
     */
    @Override
    public void dealloc() {
        if (this.timer != null) {
            this.timer.stop();
            this.timer = null;
        }

        super.dealloc();
    }

    /**
     * Encodes a stop request under command 194. Unlike the other senders, it sends the literal
     * device_type 96 instead of the value from getDeviceType.
     */
    public void sendSkipStop(int type) {
        Map content = new HashMap();
        content.put("device_type", 96);
        content.put("type", type);
        List<byte[]> datas = this.protocol.encodeData(content, 194);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Acknowledges a received message under command 161. handlePacketData calls it with cmd 225
     * and the received opcode, using status 1 for opcode 246 and status 3 for opcodes 248 and 249.
     */
    public void sendResponse(int cmd, int opcode, int nodeId, int status) {
        Map content = new HashMap();
        content.put("cmd", cmd);
        content.put("opcode", opcode);
        content.put("nodeId", nodeId);
        content.put("success", status);
        List<byte[]> datas = this.protocol.encodeData(content, 161);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Decodes only packets whose status is perfect; any other status is logged as an error. One
     * packet can decode into several maps, handled in order. The keys cmd, opcode, nodeId and
     * nodeInfo are unboxed for every map, so a map missing any of them throws
     * NullPointerException.
     */
    public void handlePacketData(ICBleProtocolPacketData packetData, String charaUUID) {
        if (packetData.status == ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> ds = this.protocol.decodeData(packetData.data, 0);
            // This local shadows the field of the same name and records the node of the first
            // result map handled in this call.
            int nodeId = 0;

            int opcode;
            int nodeId1;
            int nodeInfo;
            int battery;
            int mode_1;
            ICSkipMode mode;
            for (Map<String, Object> map : ds) {
                Logger2.logInfo(this.selfWorker.device.macAddr, "decode data:%s", new Object[]{CommonUtils.convertDictToString(map)});
                int cmd = (Integer) map.get("cmd");
                opcode = (Integer) map.get("opcode");
                nodeId1 = (Integer) map.get("nodeId");
                nodeInfo = (Integer) map.get("nodeInfo");
                // Opcode 245 is a live progress update. It fills the shared skipData and posts a
                // copy marked not stabilized, and no acknowledgement is sent.
                if (opcode == 245) {
                    mode_1 = (Integer) map.get("mode");
                    int setting = (Integer) map.get("param");
                    int elapsed_time = (Integer) map.get("count_time");
                    int skip_count = (Integer) map.get("count");
                    int freq_count = (Integer) map.get("freq_count");
                    battery = (Integer) map.get("battery");
                    // A session created here starts with skip_count -1 before the packet's count
                    // overwrites it.
                    if (this.skipData == null) {
                        this.skipData = new ICSkipData();
                        this.skipData.skip_count = -1;
                    }

                    mode = ICSkipMode.ICSkipModeFreedom;
                    // Mode 0 returns from the whole method, so any later maps in ds and the
                    // empty-result check are skipped.
                    if (mode_1 == 0) {
                        return;
                    }
                    // Modes other than 1 to 3 fall through and keep the Freedom default set just
                    // above.
                    switch (mode_1) {
                        case 1:
                            mode = ICSkipMode.ICSkipModeFreedom;
                            break;
                        case 2:
                            mode = ICSkipMode.ICSkipModeTiming;
                            break;
                        case 3:
                            mode = ICSkipMode.ICSkipModeCount;
                    }

                    this.skipData.nodeId = nodeId1;
                    this.skipData.battery = battery;
                    this.skipData.nodeInfo = nodeInfo;
                    this.skipData.mode = mode;
                    // Live updates are stamped with the local clock, while final results use the
                    // time field the device sends.
                    this.skipData.time = (int) CommonUtils.getTimestamp();
                    this.skipData.elapsed_time = elapsed_time;
                    this.skipData.skip_count = skip_count;
                    this.skipData.setting = setting;
                    this.skipData.freq_count = freq_count;
                    this.skipData.actual_time = elapsed_time;
                    // Live updates always post average frequency, fastest frequency and freq_count
                    // as 0.
                    this.skipData.avg_freq = 0;
                    this.skipData.fastest_freq = 0;
                    this.skipData.freq_count = 0;
                    // Calories come from the elapsed count time and the user's weight, so
                    // selfWorker.userInfo must be set before data arrives.
                    this.skipData.calories_burned = this.calcCalories((long) elapsed_time, this.selfWorker.userInfo.weight);
                    this.skipData.fat_burn_efficiency = this.calcFatBurned((long) elapsed_time, this.skipData.calories_burned);
                    this.skipData.isStabilized = false;
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                } else if (opcode == 246) {
                    mode_1 = (Integer) map.get("mode");
                    int setting = (Integer) map.get("param");
                    int elapsed_time = (Integer) map.get("count_time");
                    int time = (Integer) map.get("time");
                    int skip_count = (Integer) map.get("count");
                    int avg_freq = (Integer) map.get("avg");
                    int fastest_freq = (Integer) map.get("fast");
                    int freq_count = (Integer) map.get("freq_count");
                    if (this.skipData == null) {
                        this.skipData = new ICSkipData();
                    }

                    if (nodeId == 0) {
                        nodeId = nodeId1;
                    }

                    this.skipData.nodeId = nodeId1;
                    this.skipData.nodeInfo = nodeInfo;
                    this.skipData.time = time;
                    this.skipData.isStabilized = true;
                    this.lastTime = time;
                    this.skipData.freq_count = freq_count;
                    this.skipData.most_jump = 0;
                    // An unknown mode here leaves whatever mode skipData already held, unlike
                    // opcode 245, which falls back to Freedom.
                    switch (mode_1) {
                        case 1:
                            this.skipData.mode = ICSkipMode.ICSkipModeFreedom;
                            break;
                        case 2:
                            this.skipData.mode = ICSkipMode.ICSkipModeTiming;
                            break;
                        case 3:
                            this.skipData.mode = ICSkipMode.ICSkipModeCount;
                    }

                    this.skipData.freqs = null;
                    this.skipData.avg_freq = avg_freq;
                    this.skipData.fastest_freq = fastest_freq;
                    this.skipData.elapsed_time = elapsed_time;
                    this.skipData.actual_time = elapsed_time;
                    this.skipData.skip_count = skip_count;
                    this.skipData.setting = setting;
                    this.skipData.calories_burned = this.calcCalories((long) elapsed_time, this.selfWorker.userInfo.weight);
                    this.skipData.fat_burn_efficiency = this.calcFatBurned((long) elapsed_time, this.skipData.calories_burned);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                    // The session is cleared before the acknowledgement is sent, so the next
                    // opcode 245 starts a new ICSkipData.
                    this.skipData = null;
                    this.sendResponse(225, 246, nodeId1, 1);
                } else {
                    if (opcode == 255) {
                        // Each node map in the "nodes" list is posted as its own Connected event,
                        // and nothing is acknowledged.
                        for (Map map1 : (List<Map>) map.get("nodes")) {
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, map1);
                        }
                    } else if (opcode == 244) {
                        HashMap map1 = new HashMap();
                        map1.put("nodeId", nodeId1);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, map1);
                    } else if (opcode == 241) {
                        HashMap map1 = new HashMap();
                        map1.put("nodeId", nodeId1);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, map1);
                    } else if (opcode == 247) {
                        battery = (Integer) map.get("battery");
                        HashMap map1 = new HashMap();
                        map1.put("type", 65311);
                        map1.put("nodeId", nodeId1);
                        map1.put("battery", battery);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map1);
                    } else if (opcode == 249) {
                        mode_1 = (Integer) map.get("mode");
                        int setting = (Integer) map.get("param");
                        int elapsed_time = (Integer) map.get("count_time");
                        int time = (Integer) map.get("time");
                        int realTime = (Integer) map.get("realTime");
                        int skip_count = (Integer) map.get("count");
                        int avg_freq = (Integer) map.get("avg");
                        int fastest_freq = (Integer) map.get("fast");
                        int freq_count = (Integer) map.get("freq_count");
                        int most_jump = (Integer) map.get("mostJump");
                        int most_jump_time = (Integer) map.get("mostJumpTime");
                        List durations = (List) map.get("durations");
                        if (this.skipData == null) {
                            this.skipData = new ICSkipData();
                        }

                        if (nodeId == 0) {
                            nodeId = nodeId1;
                        }

                        this.skipData.nodeId = nodeId1;
                        this.skipData.nodeInfo = nodeInfo;
                        this.skipData.time = time;
                        this.skipData.isStabilized = true;
                        this.lastTime = time;
                        this.skipData.freq_count = freq_count;
                        this.skipData.most_jump = most_jump;
                        switch (mode_1) {
                            case 1:
                                this.skipData.mode = ICSkipMode.ICSkipModeFreedom;
                                break;
                            case 2:
                                this.skipData.mode = ICSkipMode.ICSkipModeTiming;
                                break;
                            case 3:
                                this.skipData.mode = ICSkipMode.ICSkipModeCount;
                        }

                        List<ICSkipFreqData> freqs = new ArrayList();

                        // durations holds (duration, skip count) pairs
                        for (int i = 0; i < durations.size(); i += 2) {
                            // Example: durations [10, 25, 12, 30] gives two entries, (10, 25) and
                            // (12, 30); a list of odd length throws on the last get(i + 1).
                            ICSkipFreqData f = new ICSkipFreqData();
                            f.duration = (Integer) durations.get(i);
                            f.skip_count = (Integer) durations.get(i + 1);
                            freqs.add(f);
                        }

                        this.skipData.freqs = freqs;
                        this.skipData.avg_freq = avg_freq;
                        this.skipData.fastest_freq = fastest_freq;
                        this.skipData.elapsed_time = elapsed_time;
                        this.skipData.actual_time = realTime;
                        this.skipData.skip_count = skip_count;
                        this.skipData.setting = setting;
                        this.skipData.calories_burned = this.calcCalories((long) elapsed_time, this.selfWorker.userInfo.weight);
                        this.skipData.fat_burn_efficiency = this.calcFatBurned((long) elapsed_time, this.skipData.calories_burned);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                        this.skipData = null;
                        this.sendResponse(225, 249, nodeId1, 3);
                    } else if (opcode == 248) {
                        mode_1 = (Integer) map.get("mode");
                        int setting = (Integer) map.get("param");
                        int elapsed_time = (Integer) map.get("count_time");
                        int time = (Integer) map.get("time");
                        int realTime = (Integer) map.get("realTime");
                        int skip_count = (Integer) map.get("count");
                        int avg_freq = (Integer) map.get("avg");
                        int fastest_freq = (Integer) map.get("fast");
                        int freq_count = (Integer) map.get("freq_count");
                        int most_jump = (Integer) map.get("mostJump");
                        int most_jump_time = (Integer) map.get("mostJumpTime");
                        List durations = (List) map.get("durations");
                        ICSkipData skipData = new ICSkipData();
                        if (nodeId == 0) {
                            nodeId = nodeId1;
                        }

                        skipData.nodeId = nodeId1;
                        skipData.nodeInfo = nodeInfo;
                        skipData.time = time;
                        skipData.isStabilized = true;
                        skipData.freq_count = freq_count;
                        skipData.most_jump = most_jump;
                        switch (mode_1) {
                            case 1:
                                skipData.mode = ICSkipMode.ICSkipModeFreedom;
                                break;
                            case 2:
                                skipData.mode = ICSkipMode.ICSkipModeTiming;
                                break;
                            case 3:
                                skipData.mode = ICSkipMode.ICSkipModeCount;
                        }

                        List<ICSkipFreqData> freqs = new ArrayList();

                        for (int i = 0; i < durations.size(); i += 2) {
                            ICSkipFreqData f = new ICSkipFreqData();
                            f.duration = (Integer) durations.get(i);
                            f.skip_count = (Integer) durations.get(i + 1);
                            freqs.add(f);
                        }

                        skipData.freqs = freqs;
                        skipData.avg_freq = avg_freq;
                        skipData.fastest_freq = fastest_freq;
                        skipData.elapsed_time = elapsed_time;
                        skipData.actual_time = realTime;
                        skipData.skip_count = skip_count;
                        skipData.setting = setting;
                        skipData.calories_burned = this.calcCalories((long) elapsed_time, this.selfWorker.userInfo.weight);
                        skipData.fat_burn_efficiency = this.calcFatBurned((long) elapsed_time, skipData.calories_burned);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, skipData.clone());
                        this.sendResponse(225, 248, nodeId1, 3);
                    }
                }
            }

            // A packet that decodes into no maps passes through the loop silently, so the missing
            // result is logged here.
            if (ds.size() == 0) {
                Logger2.logWarn(this.selfWorker.device.macAddr, "decode failed");
            }
        } else {
            Logger2.logError(this.selfWorker.device.macAddr, "decode failed: status = %s", new Object[]{packetData.status});
        }

    }

    /**
     * Resets all per-connection state, derives nodeId from the device name and creates the
     * protocol. Broadcast devices are reported connected at once and scanned. Other devices are
     * connected, and the rest of setup continues in the connection callbacks.
     */
    @Override
    public void initWorker() {
        this.ready = false;
        this.isTmts = this.scanInfo.name.equalsIgnoreCase("tmts");
        this.subscribedUuids = new ArrayList();
        this.subscribedUuids.add("00002a23-0000-1000-8000-00805f9b34fb");
        this.subscribedUuids.add("00002a24-0000-1000-8000-00805f9b34fb");
        this.subscribedUuids.add("00002a28-0000-1000-8000-00805f9b34fb");
        this.subscribedUuids.add("00002a26-0000-1000-8000-00805f9b34fb");
        this.subscribedUuids.add("00002a27-0000-1000-8000-00805f9b34fb");
        this.subscribedUuids.add("00002a29-0000-1000-8000-00805f9b34fb");
        this.sendCount = 0;
        this.deviceInfo = new ICDeviceInfo();
        this.deviceConnected = false;
        this.workerStopped = false;
        this.writing = false;
        this.writeQueue = new ArrayList();
        this.writeIndex = 0;
        // The scanned name must contain an underscore followed by hex digits; for example
        // "SKIP_1A" gives node 26. With no underscore the split index throws
        // ArrayIndexOutOfBoundsException, and non-hex text throws NumberFormatException.
        String deviceName = this.selfWorker.scanInfo.name;
        // the node id is the hex part after the underscore
        this.nodeId = Integer.parseInt(deviceName.split("_")[1], 16);
        this.lastIndex = -1;
        // The protocol must exist before connect or startScan, because data callbacks decode
        // through it.
        this.protocol = ICBleProtocol.create(ICBleProtocolVerJumpRopeSt);
        if (this.selfWorker.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            this.startScan();
        } else {
            this.connect();
        }

    }

    /**
     * Any change in adapter state ends this worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICBleState state) {
        this.postWorkerOver();
    }

    /**
     * A connected state starts service discovery. Any other state stops the timer, marks the
     * device disconnected, posts worker-over and then a DisConnected event.
     */
    @Override
    public void onConnectState(ICDeviceConnectState state, Exception e) {
        if (state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            if (this.timer != null) {
                this.timer.stop();
                this.timer = null;
            }

            this.deviceConnected = false;
            this.postWorkerOver();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }

    }

    /**
     * Acts only for the FFC0 service: it enables notifications on FFF4, waits, sends the time sync
     * and only then sets ready and reports connected. Setting commands therefore cannot go out
     * before the time sync.
     */
    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> characteristics, Exception error) {
        if (serviceUUID.equalsIgnoreCase("0000FFC0-0000-1000-8000-00805F9B34FB")) {
            for (Item2 item : characteristics) {
                if (item.name.equalsIgnoreCase("0000FFF1-0000-1000-8000-00805F9B34FB") && (item.count & ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    break;
                }
            }

            this.setNotify(true, SKIP_SERVICE_UUID, "0000FFF4-0000-1000-8000-00805F9B34FB");

            // Blocks the calling thread for 100 ms between enabling notifications and the time
            // sync. An interruption is printed and setup continues.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            this.updateTime();
            this.ready = true;
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }

    }

    /**
     * Only the skip service's characteristics are requested. An error or a null service list
     * cancels the connection.
     */
    @Override
    public void onDiscoverServices(List<String> serviceUUIDs, Exception error) {
        if (error == null && serviceUUIDs != null) {
            this.discoverCharacteristics(SKIP_SERVICE_UUID);
        } else {
            this.cancelConnect();
        }

    }

    /**
     * Setting commands are refused until ready. Broadcast devices answer every command with
     * FunctionIsNotSupport, but a SetUserInfo command still replaces the stored user info and
     * pushType first. Success is reported once the packets are handed to writeData, before the
     * device answers.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishCode type, Object publishModel) {
        if (!this.ready) {
            this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFailed);
        } else {
            if (type == ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
                this.selfWorker.pushType = 1;
                this.selfWorker.userInfo = ((ICUserInfo) publishModel).clone();
            }

            if (this.selfWorker.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
                this.selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            } else if (type == ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
                Map<String, Object> map = (Map) publishModel;
                int t = (Integer) map.get("type");
                int setting;
                ICSkipParam ext;
                if (t == 0) {
                    ICSkipMode mode = (ICSkipMode) map.get("mode");
                    setting = (Integer) map.get("setting");
                    // The device mode is sent as the enum ordinal plus 1, so the first ICSkipMode
                    // constant goes out as 1.
                    this.updateInfo(mode.ordinal() + 1, setting);
                } else {
                    // Any type other than 0 takes mode and param from an ICSkipParam, and a
                    // missing one is answered with Failed.
                    ext = (ICSkipParam) map.get("ext");
                    if (ext == null) {
                        this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                        return;
                    }

                    this.updateInfo(ext.mode.ordinal() + 1, ext.param);
                }

                this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            } else if (type == ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
                Map<String, Object> map = (Map) publishModel;
                int md = (Integer) map.get("type");
                this.sendSkipStop(md);
                this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            } else if (type == ICSettingPublishCode.ICSettingPublishCodeQueryNode) {
                this.sendQueryNode();
                this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            } else if (type == ICSettingPublishCode.ICSettingPublishCodeChangeStName) {
                Map<String, Object> map = (Map) publishModel;
                String name = (String) map.get("name");
                // The char literal widens to the int 65535, which is used as both source and
                // destination id.
                this.sendChangeStName(name, '\uffff', '\uffff');
                this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            } else if (type == ICSettingPublishCode.ICSettingPublishCodeBindDevice) {
                Map<String, Object> map = (Map) publishModel;
                int stNo = (Integer) map.get("st_no");
                this.sendBindDevice('\uffff', '\uffff', stNo);
                this.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            } else {
                this.selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            }

        }
    }

    @Override
    public void onUpdateNotificationState(String serviceUUID, Item2 characteristic, Exception error) {
        super.onUpdateNotificationState(serviceUUID, characteristic, error);
    }

    /**
     * Only data from the skip service is decoded. Each chunk is tagged with this device's nodeId
     * and fed to the protocol, which returns a packet whose status decides whether
     * handlePacketData decodes it.
     */
    @Override
    public void onUploadData(byte[] data, String serviceUUID, Item2 characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase("0000FFC0-0000-1000-8000-00805F9B34FB")) {
            Map<String, Object> extInfo = new HashMap();
            extInfo.put("nodeId", this.nodeId);
            ICBleProtocolPacketData packetData = this.protocol.addData(data, extInfo);
            this.handlePacketData(packetData, characteristic.name);
        }

    }

    /**
     * Every write result advances the queue, whether or not error is set.
     */
    @Override
    public void onWriteResult(String serviceUUID, Item2 characteristic, Exception error) {
        this.writeNext();
    }

    /**
     * A broadcast device is stopped by marking it stopped, stopping the scan and posting
     * worker-over. A connected device has its notifications turned off first, then gets a 150 ms
     * pause before the base stop runs.
     */
    @Override
    public void stop() {
        if (this.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        } else {
            if (this.connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify(false, SKIP_SERVICE_UUID, NOTIFY_CHARACTERISTIC_UUID);
            }

            try {
                Thread.sleep(150L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            super.stop();
        }

    }

    /**
     * Encodes a mode setting under command 192, with the current timestamp cast to int, a fixed
     * send_interval of 10, and the mode and param. Each packet is written directly without
     * response.
     */
    public void updateInfo(int mode, int param) {
        int time = (int) CommonUtils.getTimestamp();
        Map content = new HashMap();
        content.put("device_type", this.getDeviceType());
        content.put("time", time);
        content.put("send_interval", 10);
        content.put("mode", mode);
        content.put("param", param);
        List<byte[]> datas = this.protocol.encodeData(content, 192);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Encodes a time sync under command 193 with the current timestamp and this device's nodeId.
     * onDiscoverCharacteristics sends it once, right after enabling notifications.
     */
    public void updateTime() {
        int time = (int) CommonUtils.getTimestamp();
        Map content = new HashMap();
        content.put("device_type", this.getDeviceType());
        content.put("time", time);
        content.put("nodeId", this.nodeId);
        List<byte[]> datas = this.protocol.encodeData(content, 193);
        Iterator iterator = datas.iterator();

        while (iterator.hasNext()) {
            byte[] d = (byte[]) iterator.next();
            this.writeData(d, SKIP_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }
}
