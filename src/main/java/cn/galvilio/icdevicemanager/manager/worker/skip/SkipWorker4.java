/*
 * Runs a jump-rope station over BLE. In connect mode it connects, discovers the FFC0 data service,
 * enables notifications on FFF4 and sends an initial info frame; in broadcast mode it only scans.
 * Notification bytes go through one ICBleProtocol instance and are decoded into maps, and each
 * map's opcode selects a live skip update, a final result that is acknowledged, a node list, a
 * node connect or disconnect, or a battery report, each posted as a worker upload event. App
 * setting commands are encoded into frames and written to FFF1, and they are refused until
 * discovery has set isReady. A FIFO of payload batches written with response is stepped one
 * payload at a time by onWriteResult.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class SkipWorker4 extends BleDeviceWorker {
    /**
     * Device Information service and characteristic UUIDs; initWorker puts the characteristics
     * into notifyCharacteristics.
     */
    private static final String SERVICE_DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_SYSTEM_ID = "00002a23-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_MANUFACTURER_NAME = "00002a29-0000-1000-8000-00805f9b34fb";

    /**
     * Data service used for all protocol traffic: commands go out on CHAR_WRITE and device frames
     * arrive through notifications on CHAR_NOTIFY.
     */
    private static final String SERVICE_DATA = "0000FFC0-0000-1000-8000-00805F9B34FB";
    private static final String CHAR_WRITE = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private static final String CHAR_NOTIFY = "0000FFF4-0000-1000-8000-00805F9B34FB";
    private boolean isTmtsDevice = false;
    private DelayTimer scheduler;

    private ICBleProtocol protocol;
    /**
     * Skip record that builds up across live updates (opcode 245) and is cleared after each final
     * result (opcode 246); events always get a clone, so later changes to this object do not reach
     * listeners.
     */
    public ICSkipData skipData;
    private ICDeviceInfo deviceInfo;
    /**
     * Pending batches for the with-response path; the head batch is the one being written, and it
     * is removed only after its last payload's write result arrives.
     */
    private ArrayList<PacketBatch> writeQueue;
    /**
     * Index of the payload within the head batch that is currently in flight.
     */
    private Integer writeIndex;
    /**
     * True while a queued payload is in flight; addWriteDatas checks it to decide whether to start
     * writing at once or leave the new batch waiting.
     */
    private boolean writing;
    private ArrayList<String> notifyCharacteristics;
    private int counter;
    public boolean connected5;

    /**
     * Set only after the data service's characteristics are discovered; onSettingCmdEvent rejects
     * every command while it is false.
     */
    public boolean isReady;

    public boolean pendingStop;
    /**
     * Device-supplied time of the last final result (opcode 246).
     */
    private int lastTime = 0;
    private int pendingCount = 0;

    /**
     * Starts at -1 in initWorker.
     */
    public int currentNodeId;

    /**
     * Appends a batch and, if nothing is in flight and the queue was empty before this add, writes
     * its first payload. Otherwise the batch waits until writeNext reaches it. A null batch or one
     * with no payloads is logged and dropped.
     */
    private void addWriteDatas(PacketBatch data){
        if(data == null
                || data.payloads.size() == 0)
        {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer count = writeQueue.size();

        writeQueue.add(data);
        if(!writing && count == 0){
            writeIndex = 0;
            List<byte[]> writePayloads = writeQueue.get(0).payloads;
            writing = true;
            writeData(writePayloads.get(writeIndex), SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

        /**
         * Wraps raw payloads in a batch with eventId 0 and queues it through addWriteDatas.
         */
        private void addWriteDatasNoEventId(List<byte[]> datas){
            PacketBatch e = new PacketBatch();
            e.eventId = 0;
            e.payloads = datas;
           addWriteDatas(e);
        }

    /**
     * Computes calories from seconds of activity and body weight. The weight is truncated to a
     * long and every step uses long integer division, so the fraction is gone before
     * CommonUtils.ceil runs. Example: actual 60, weight 70.5 gives 12*70=840, 60*840=50400,
     * *1000=50400000, /3600=14000, /1000=14. Example: actual 10, weight 50 gives
     * 6000000/3600=1666, then /1000=1, not 1.67.
     */
    private double calcCalories(long actual, double weight){
        if ( actual < 1 || weight <= 0 ) {
            return 0;
        }

        return CommonUtils.ceil(  (actual * (12 * (long)weight)) * 1000 / (3600) / 1000 );
    }
    /**
     * Scales calories per second to an hourly rate in double arithmetic, then passes it to
     * CommonUtils.ceil. Example: 14 calories over 60 seconds gives 14/60*3600 = 840. Zero or
     * negative time or calories yields 0, which also avoids dividing by zero.
     */
    private double calcFatBurned(long actual, double calories) {
        if ( actual < 1 || calories <= 0 ) {
            return 0;
        }

        return CommonUtils.ceil((calories / actual * 3600));
    }



    /**
     * Builds the device_type byte by OR-ing the scan sub type into a base chosen by the
     * communication type. Example: sub type 2 gives 0x62 in connect mode and 0xE2 otherwise.
     */
    private int getDeviceType() {
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect){
            return 0x60 | selfWorker.scanInfo.deviceSubType;
        } else {
            return 0xe0 | selfWorker.scanInfo.deviceSubType;
        }
    }

    /**
     * Called after every write result to move the queue forward. It advances the index; when the
     * head batch is used up, it removes that batch and restarts at index 0 of the next one. Trace
     * for batches A (2 payloads) and B (1): A0 written, result, A1 written, result, A removed and
     * B0 written, result, B removed, queue empty, writing stays false.
     */
    private void  writeNext() {
        if (writeQueue.size() == 0){
            writeIndex = 0;
            writing = false;
            return;
        }
        // writing is cleared first and set again only if another payload is actually sent, so an
        // empty queue leaves the worker idle.
        writeIndex += 1;
        writing = false;
        List<byte[]> writePayloads = writeQueue.get(0).payloads;
        if (writeIndex >= writePayloads.size()){
            writeIndex = 0;
            writeQueue.remove(0);
            if (writeQueue.size() != 0){
                writePayloads = writeQueue.get(0).payloads;
            } else {
                writePayloads = null;
            }
        }
        if (writePayloads != null) {
            writing = true;
            writeData(writePayloads.get(writeIndex), SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Sends a bind request for the given station number as command 197. Each encoded frame is
     * written without response and bypasses writeQueue.
     */
    public void sendBindDevice(int srcId, int dstId, int st_no){
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("device_type", getDeviceType());
        m.put("srcId", srcId);
        m.put("dstId", dstId);
        m.put("st_no", st_no);

        List<byte[]> datas = protocol.encodeData(m, 197);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    /**
     * Encodes a station rename as command 196 and writes the frames directly, without response.
     */
    public void sendChangeStName(String name, int srcId, int dstId){
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("device_type", getDeviceType());
        m.put("name", name);
        m.put("dstId", dstId);
        m.put("srcId", srcId);
        List<byte[]> datas = protocol.encodeData(m, 196);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    /**
     * Asks the station for its node list (command 225, type 1); the reply arrives as opcode 255 in
     * handlePacketData.
     */
    public void sendQueryNode(){
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("device_type", getDeviceType());
        m.put("type", 1);
        List<byte[]> datas = protocol.encodeData(m, 225);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Stops the scheduler before the base class releases its resources.
     */
    @Override
    public void dealloc(){
        if (scheduler != null){
            scheduler.stop();
            scheduler = null;
        }
        super.dealloc();
    }

    /**
     * Sends a stop command (194) with the caller's stop mode. device_type is fixed at 96 (0x60),
     * the connect-mode base without sub-type bits, instead of coming from getDeviceType.
     */
    public void sendSkipStop(int stopMode){
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("device_type", 96);
        m.put("type", stopMode);
        List<byte[]> datas = protocol.encodeData(m, 194);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Decodes one packet and dispatches each decoded map by opcode. Only packets with perfect
     * status are decoded; others are logged and ignored. Every map must carry integer cmd, opcode,
     * nodeId and nodeInfo values, because casting a missing value to int throws. An empty decode
     * result is logged only after the loop.
     */
    public void handlePacketData(ICBleProtocolPacketData packetData, String characteristic){
        if (packetData.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect){
            Logger2.logError(selfWorker.device.macAddr, "decode failed: status = %d", packetData.status);
            return;
        }
        List<Map<String, Object>> datas = protocol.decodeData(packetData.data, 0);
        int nodeId = 0;
        for (Map<String, Object> dic: datas) {
            Logger2.logInfo(selfWorker.device.macAddr, "decode data:%s", CommonUtils.convertDictToString(dic));
            int cmd = (int) dic.get("cmd");
            int opcode = (int) dic.get("opcode");
            int thisNodeId = (int) dic.get("nodeId");
            int nodeInfo = (int) dic.get("nodeInfo");
            // Live progress from a node. The shared skipData is overwritten in place, marked as
            // not stabilized, and posted as a clone.
            if (opcode == 245) {
                int mode = (int) dic.get("mode");
                int param = (int) dic.get("param");
                int elapsedTime = (int) dic.get("count_time");
                int skipCount = (int) dic.get("count");
                int freqCount = (int) dic.get("freq_count");
                int battery = (int) dic.get("battery");

                if (skipData == null) {
                    skipData = new ICSkipData();
                    skipData.skip_count = -1;
                }

                ICConstant.ICSkipMode  skipMode = ICConstant.ICSkipMode.ICSkipModeFreedom;
                switch (mode) {
                    // Mode 0 returns from the whole method, so any later maps in the same packet
                    // are skipped and nothing is posted for this one.
                    case 0:
                        return;
                    case 1:
                        skipMode = ICConstant.ICSkipMode.ICSkipModeFreedom;
                        break;
                    case 2:
                        skipMode = ICConstant.ICSkipMode.ICSkipModeTiming;
                        break;
                    case 3:
                        skipMode = ICConstant.ICSkipMode.ICSkipModeCount;
                        break;
                    // Unknown mode values fall back to Freedom here, unlike the final-result
                    // branch, which keeps the previous mode.
                    default:
                        break;
                }

                skipData.nodeId = thisNodeId;
                skipData.battery = battery;
                skipData.nodeInfo = nodeInfo;
                skipData.mode = skipMode;
                skipData.time = (int)CommonUtils.getTimestamp();
                skipData.elapsed_time = elapsedTime;
                skipData.skip_count = skipCount;
                skipData.setting = param;
                skipData.freq_count = freqCount;
                skipData.actual_time = elapsedTime;
                skipData.avg_freq = 0;
                skipData.fastest_freq = 0;
                skipData.freq_count = freqCount;
                // Calories depend on the weight in selfWorker.userInfo, which a SetUserInfo
                // command replaces.
                skipData.calories_burned = calcCalories(elapsedTime, selfWorker.userInfo.weight);
                skipData.fat_burn_efficiency = calcFatBurned(elapsedTime, skipData.calories_burned);
                skipData.isStabilized = false;

                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
            }
            else if (opcode == 246){
                int mode = (int) dic.get("mode");
                int param = (int) dic.get("param");
                int elapsedTime = (int) dic.get("count_time");
                int time = (int) dic.get("time");
                int skipCount = (int) dic.get("count");
                int avgFreq = (int) dic.get("avg");
                int fastFreq = (int) dic.get("fast");
                int freqCount = (int) dic.get("freq_count");
                String mac = (String) dic.get("mac");
                // A 12-character MAC is reformatted by CommonUtils.prettyMacAddr; any other length
                // is stored unchanged.
                if (mac != null && mac.length()==12) {
                    mac = CommonUtils.prettyMacAddr(mac);
                }
                if (skipData == null) {
                    skipData = new ICSkipData();
                }
                if (nodeId == 0){
                    nodeId = thisNodeId;
                }
                skipData.nodeId = thisNodeId;
                skipData.nodeInfo = nodeInfo;
                skipData.nodeMac = mac;
                skipData.time = time;
                skipData.isStabilized = true;
                lastTime = time;
                skipData.freq_count = freqCount;
                skipData.most_jump = 0;
                // other mode values keep the previous mode
                switch (mode) {
                    case 1:
                        skipData.mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
                        break;
                    case 2:
                        skipData.mode = ICConstant.ICSkipMode.ICSkipModeTiming;
                        break;
                    case 3:
                        skipData.mode = ICConstant.ICSkipMode.ICSkipModeCount;
                        break;
                    default:
                        break;
                }
                skipData.freqs = null;
                skipData.avg_freq = avgFreq;
                skipData.fastest_freq = fastFreq;
                skipData.elapsed_time = elapsedTime;
                skipData.actual_time = elapsedTime;
                skipData.skip_count = skipCount;
                skipData.setting = param;
                skipData.calories_burned = calcCalories(elapsedTime, selfWorker.userInfo.weight);
                skipData.fat_burn_efficiency = calcFatBurned(elapsedTime, skipData.calories_burned);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());

                skipData = null;
                // The acknowledgement echoes command 225 and opcode 246 with this node's id and
                // success flag 1.
                sendAck(225, 246, thisNodeId, 1);
            }
            else if (opcode == 255){
                List<Map<String, Object>> nodes = (List<Map<String, Object>>) dic.get("nodes");
                for (Map<String, Object> n : nodes) {
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, n);
                }
            }
            else if (opcode == 244) {
                Map<String, Object> n = new HashMap<>();
                n.put("nodeId", thisNodeId);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, n);
            }
            else if (opcode == 241) {
                Map<String, Object> n = new HashMap<>();
                n.put("nodeId", thisNodeId);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, n);
            }
            else if (opcode == 247){
                int battery = (int) dic.get("battery");
                Map<String, Object> n = new HashMap<>();
                n.put("type", 0xff2f);
                n.put("nodeId", thisNodeId);
                n.put("battery", battery);
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, n);

            }
        }
        if (datas.size() == 0){
            Logger2.logWarn(selfWorker.device.macAddr, "decode failed");
        }
    }
    /**
     * Sends the current timestamp (truncated to int), a send interval of 10, and the mode and its
     * parameter as command 192. discovery calls it with (0, 0); setting commands pass an enum
     * ordinal plus one, so the first mode constant goes out as 1.
     */
    public  void updateInfo(int mode, int param){
        int time = (int) CommonUtils.getTimestamp();
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("device_type", getDeviceType());
        m.put("time", time);
        m.put("send_interval", 10);
        m.put("mode", mode);
        m.put("param", param);

        List<byte[]> datas = protocol.encodeData(m, 192);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }

    }

    /**
     * Builds a generic acknowledgement (command 161) that names the command and opcode being
     * answered, the node, and a success flag.
     */
    public void sendAck(int stCmd, int opcode, int nodeId, int success) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("cmd", stCmd);
        m.put("opcode", opcode);
        m.put("nodeId", nodeId);
        m.put("success", success);


        List<byte[]> datas = protocol.encodeData(m, 161);
        for (byte[] data: datas) {
            writeData(data, SERVICE_DATA, CHAR_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Resets all per-connection state and creates the jump-rope protocol codec. Broadcast workers
     * report Connected at once and only scan; other workers start a connection, and Connected is
     * reported later from onDiscoverCharacteristics.
     */
    @Override
    public void initWorker() {
        isReady = false;
        // The tmts flag comes from a case-insensitive match on the advertised name.
        isTmtsDevice = scanInfo.name.equalsIgnoreCase("tmts");
        notifyCharacteristics = new ArrayList<>();
        notifyCharacteristics.add(CHAR_SYSTEM_ID);
        notifyCharacteristics.add(CHAR_MODEL_NUMBER);
        notifyCharacteristics.add(CHAR_SOFTWARE_REVISION);
        notifyCharacteristics.add(CHAR_FIRMWARE_REVISION);
        notifyCharacteristics.add(CHAR_HARDWARE_REVISION);
        notifyCharacteristics.add(CHAR_MANUFACTURER_NAME);

        counter = 0;
        deviceInfo = new ICDeviceInfo();
        connected5 = false;
        writing = false;
        pendingStop = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        currentNodeId = -1;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeSt);
        if(selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast){
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            startScan();
        }
        else{
            connect();
        }

    }

    /**
     * Any change in the Bluetooth adapter state ends this worker.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * On connect, service discovery starts. On any other state, the scheduler stops, the worker is
     * ended, and a DisConnected event is posted.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            if (scheduler != null) {
                scheduler.stop();
                scheduler = null;
            }
            connected5 = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Reacts only to the data service. Notifications are turned on before the initial
     * updateInfo(0,0) frame, and isReady is set only after both, so setting commands cannot run
     * before the channel is set up.
     */
    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> characteristics, Exception error) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_DATA)) {
            for (Item2 ch : characteristics) {
                if (ch.name.equalsIgnoreCase(CHAR_WRITE) && (ch.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    break;
                }
            }
            setNotify(true, SERVICE_DATA, CHAR_NOTIFY);
            updateInfo(0,0);
            isReady = true;
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);

        }
    }

    /**
     * A discovery error or a null UUID list cancels the connection; otherwise only the data
     * service's characteristics are requested.
     */
    @Override
    public void onDiscoverServices(List<String> UUIDS, Exception error) {
        if (error != null || UUIDS == null) {
            cancelConnect();
        } else {
            discoverCharacteristics(SERVICE_DATA);
        }

    }

    /**
     * Handles app setting commands. Each supported command encodes and writes its frames, then
     * reports success right away; no reply from the device is awaited.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type, Object data) {
        if (!isReady){
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        // The user info is stored even though the reply for this type ends up as
        // FunctionIsNotSupport, because no later branch matches it. The stored weight feeds the
        // calorie calculations.
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            selfWorker.pushType = 1;
            selfWorker.userInfo = ((ICUserInfo)data).clone();
        }
        // Broadcast-mode workers cannot write to the device, so every command except storing user
        // info is refused here.
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            Map<String, Object> p = (Map<String, Object>)data;
            // With type 0, mode and setting come straight from the map. Any other type needs an
            // ICSkipParam under "ext", and a missing one reports failure.
            int stage = (int) p.get("type");
            if (stage == 0) {
                ICConstant.ICSkipMode mode = (ICConstant.ICSkipMode) p.get("mode");
                int param = (int) p.get("setting");
                updateInfo(mode.ordinal() + 1, param);
            }
            else {
                ICSkipParam skipParam2 = (ICSkipParam) p.get("ext");
                if (skipParam2 == null){
                    postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }
                updateInfo(skipParam2.mode.ordinal() + 1, skipParam2.param);
            }
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            Map<String, Object> p = (Map<String, Object>)data;
            int stage = (int) p.get("type");
            sendSkipStop(stage);
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeQueryNode) {
            sendQueryNode();
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeChangeStName) {
            Map<String, Object> p = (Map<String, Object>)data;
            String name = (String) p.get("name");
            // 0xffff is passed as both the source id and the destination id.
            sendChangeStName(name, 0xffff, 0xffff);
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else  if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeBindDevice) {
            Map<String, Object> p = (Map<String, Object>)data;
            int st_no = (int) p.get("st_no");
            sendBindDevice(0xffff, 0xffff, st_no);
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else {
            selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onUpdateNotificationState(String serviceUUID, Item2 characteristic, Exception error) {
        super.onUpdateNotificationState(serviceUUID, characteristic, error);
    }

    /**
     * Bytes from the data service are passed to the protocol codec with nodeId 0xffff, and the
     * resulting packet is dispatched; notifications from other services are ignored.
     */
    @Override
    public void onUploadData(byte[] data, String serviceUUID, Item2 characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_DATA)) {
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("nodeId", 0xffff);
            ICBleProtocolPacketData packetData = protocol.addData(data, options);
            handlePacketData(packetData, characteristic.name);
        }
    }

    /**
     * Every write result, including a failed one, advances the write queue.
     */
    @Override
    public void onWriteResult(String serviceUUID, Item2 characteristic, Exception error) {
        writeNext();
    }

    /**
     * Broadcast workers just mark themselves stopped, stop scanning and end. Connected workers
     * first ask to disable notifications, then block the calling thread for 150 ms before
     * super.stop() runs.
     */
    @Override
    public void stop() {
        if(scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast){
            stopped = true;
            stopScan();
            postWorkerOver();
        }
        else{
            if(connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected){
                setNotify(false, SERVICE_DATA, CHAR_NOTIFY);
            }
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.stop();
        }

    }
}
