/*
 * Drives a jump-rope device over Bluetooth LE, either through a connection or by reading its
 * advertisements, and turns its packets into skip-data events. When connecting, a chain of
 * callbacks runs in order. Device-info characteristics are read one per reply, then notifications
 * on the skip service are enabled, and onUpdateNotificationState sends the first info command and
 * reports the device as connected. Notification bytes and advertisement bytes both go through the
 * one ICBleProtocol instance into handlePacketData. That method keeps the running session in
 * skipData and drops repeats by count, time and record timestamp. Setting commands are encoded
 * with the same protocol and written to the write characteristic, with a 150 ms pause after each
 * packet.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipMode.ICSkipModeFreedom;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICSkipFreqData;
import cn.galvilio.icdevicemanager.model.data.ICSkipSoundSettingData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipLightMode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipMode;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import unnamed.Item2;
import unnamed.ScanModel;

public class SkipWorker6 extends BleDeviceWorker {
    /**
     * Bluetooth Device Information service; its characteristics listed below are read one at a
     * time after connecting, if the device offers the service.
     */
    private static final String SERVICE_DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_SYSTEM_ID = "00002a23-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_MANUFACTURER_NAME = "00002a29-0000-1000-8000-00805f9b34fb";
    /**
     * Vendor service for the rope itself: commands are written to the write characteristic and
     * readings arrive on the notify characteristic.
     */
    private static final String SERVICE_SKIP = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String CHAR_SKIP_WRITE = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String CHAR_SKIP_NOTIFY = "0000FFB2-0000-1000-8000-00805F9B34FB";

    /**
     * Filled one field per device-info read reply, then posted as a clone once notifications are
     * enabled.
     */
    private ICDeviceInfo deviceInfo;
    /**
     * True while a queued payload is out; addWriteDatas only starts a write when this is false and
     * the queue was empty, and writeNext sets it back to true only when it sends another payload.
     */
    private boolean writing;
    /**
     * Batches waiting to be written; the head batch is the one being sent, and writeIndex points
     * at its current payload.
     */
    private ArrayList<PacketBatch> writeQueue;
    private Integer writeIndex;
    public boolean linked;
    public boolean busy;
    /**
     * Last battery level reported; initWorker sets it to -1 so the first reading always differs
     * and gets posted.
     */
    public int battery;
    /**
     * Set once the first info command has gone out after notifications came on; until then
     * onSettingCmdEvent fails every setting request.
     */
    public boolean userInfoSet;
    /**
     * Device-info characteristics in read order; uuidIndex is the next one to read, and reaching
     * the list size hands setup over to the skip service.
     */
    private ArrayList<String> characteristicUuids;
    private int uuidIndex;
    /**
     * Shared by the notify path and the advertisement path, so bytes from both go through the same
     * addData call before decoding.
     */
    private ICBleProtocol protocol;
    /**
     * Timestamp of the last record accepted from package types 161, 163, 164 or 165; a record
     * carrying the same timestamp is dropped as a repeat.
     */
    private int lastTime = 0;
    /**
     * Session being built from live packets; it is kept between packets so repeats can be
     * detected, and is cleared or replaced when a finished record arrives.
     */
    public ICSkipData skipData;
    /**
     * Only ever stopped and cleared in this class; both dealloc and a disconnect set it to null.
     */
    private DelayTimer scanner;
    /**
     * In tmts mode, the timestamp of the last record handled, so each timestamp is posted at most
     * once there.
     */
    private int lastHistoryTime = 0;

    /**
     * Set when the scanned name equals tmts in any case; it changes how stored records are
     * deduplicated and filtered.
     */
    private boolean tmtsMode = false;

    @Override
    public void dealloc() {
        if (scanner != null) {
            scanner.stop();
            scanner = null;
        }
        super.dealloc();
    }

    @Override
    public void initWorker() {
        // Reset on each start so setting commands are refused until notifications come up again.
        userInfoSet = false;
        // scanInfo.name is dereferenced directly, so a scan entry without a name throws a
        // NullPointerException here.
        tmtsMode = scanInfo.name.equalsIgnoreCase("tmts");
        characteristicUuids = new ArrayList<>();
        characteristicUuids.add(CHAR_SYSTEM_ID);
        characteristicUuids.add(CHAR_MODEL_NUMBER);
        characteristicUuids.add(CHAR_SOFTWARE_REVISION);
        characteristicUuids.add(CHAR_FIRMWARE_REVISION);
        characteristicUuids.add(CHAR_HARDWARE_REVISION);
        characteristicUuids.add(CHAR_MANUFACTURER_NAME);

        uuidIndex = 0;
        deviceInfo = new ICDeviceInfo();
        linked = false;
        busy = false;
        writing = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        battery = -1;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRope);
        // Broadcast devices are never connected: Connected is posted at once and readings arrive
        // through onScanDevice; any other type starts the connection chain.
        if (selfWorker.scanInfo.communicationType == ICDeviceCommunicationTypeBroadcast) {
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            startScan();
        }
        else
            connect();
    }

    /**
     * Asks the device to enter OTA mode with command 193 and ota_flag 1, writing each encoded
     * packet with a 150 ms pause between them.
     */
    private void enterOTA() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("ota_flag", 1);
        List<byte[]> otaData = protocol.encodeData(param, 193);
        if (otaData != null && otaData.size() > 0) {
            for (byte[] ba : otaData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    // The sleep blocks the calling thread; an InterruptedException is only
                    // printed, so the loop goes on to the next packet.
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any adapter state change ends the worker, whatever the new state is.
        postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {

        // Only the connected state moves setup forward; any other state is handled as a
        // disconnect, which stops the scanner, clears linked, ends the worker and posts
        // DisConnected.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            if (scanner != null) {
                scanner.stop();
                scanner = null;
            }
            linked = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        // A discovery error or a null list cancels the connection instead of going on with no
        // services.
        if (error != null || services == null) {
            cancelConnect();
            return;
        }
        // Reading device info is optional; without that service the worker goes straight to the
        // skip service. contains compares strings exactly, so the lowercase constant must match
        // the form the stack reports.
        if (services.contains(SERVICE_DEVICE_INFO)) {
            discoverCharacteristics(SERVICE_DEVICE_INFO);
        }
        else {
            discoverCharacteristics(SERVICE_SKIP);
        }
    }

    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }
        // Starts the read chain with the first characteristic; onUploadData requests each of the
        // rest as the previous reply arrives.
        if (service.equalsIgnoreCase(SERVICE_DEVICE_INFO)) {
            readData(SERVICE_DEVICE_INFO, characteristicUuids.get(uuidIndex));
            ++uuidIndex;
        }
        else if (service.equalsIgnoreCase(SERVICE_SKIP)) {
            for (Item2 item2 : characteristics) {
                if (item2.name.equalsIgnoreCase(CHAR_SKIP_WRITE)) {
                    int value = item2.count;
                    if((value& ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                        break;
                    }
                }
            }
            // Enabling notify leads to onUpdateNotificationState, which finishes setup.
            setNotify(true, SERVICE_SKIP, CHAR_SKIP_NOTIFY);

        }
    }

    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception error) {
        // The superclass sees the change first, even when it carries an error.
        super.onUpdateNotificationState(service, characteristic, error);
        if (error != null) {
            cancelConnect();
            return;
        }
        // Runs once per worker start: updateInfo(0, 0) sends the phone time and UTC offset with
        // mode 0, then Connected and a clone of the collected device info are posted, so the app
        // gets device info only after it is fully read.
        if (!userInfoSet) {
            updateInfo(0, 0);
            userInfoSet = true;
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, deviceInfo.clone());
        }
    }

    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (service.equalsIgnoreCase(SERVICE_DEVICE_INFO)) {
            // The system ID value is not parsed; the MAC from the scanned device is stored
            // instead.
            if (characteristic.name.equalsIgnoreCase(CHAR_SYSTEM_ID)) {
                deviceInfo.mac = device.macAddr;
            }
            else if (characteristic.name.equalsIgnoreCase(CHAR_MODEL_NUMBER)) {
                // new String(byte[]) decodes with the platform default charset; the same holds for
                // the version and manufacturer strings below.
                deviceInfo.model = new String(data);
            }
            else if (characteristic.name.equalsIgnoreCase(CHAR_FIRMWARE_REVISION)) {
                deviceInfo.firmwareVer = new String(data);
            }
            else if (characteristic.name.equalsIgnoreCase(CHAR_SOFTWARE_REVISION)) {
                deviceInfo.softwareVer = new String(data);
            }
            else if (characteristic.name.equalsIgnoreCase(CHAR_HARDWARE_REVISION)) {
                deviceInfo.hardwareVer = new String(data);
            }
            else if (characteristic.name.equalsIgnoreCase(CHAR_MANUFACTURER_NAME)) {
                deviceInfo.manufactureName = new String(data);
            }

            // uuidIndex was bumped after each read request, so it equals the list size (6) only
            // once the reply to the sixth read, manufacturer name, has arrived; setup then moves
            // to the skip service.
            if (uuidIndex == characteristicUuids.size()) {
                discoverCharacteristics(SERVICE_SKIP);
            }
            else {
                readData(SERVICE_DEVICE_INFO, characteristicUuids.get(uuidIndex));
                ++uuidIndex;
            }

        } else if (service.equalsIgnoreCase(SERVICE_SKIP)) {
            // addData returns a packet whose status handlePacketData checks before anything is
            // decoded.
            ICBleProtocolPacketData pd = protocol.addData(data);
            handlePacketData(pd, characteristic.name);
        }
    }

    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception error) {
    }

    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishCode type, Object model) {
        // Before the first info command, every request fails, including a user-info update.
        if (userInfoSet == false) {
            postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        // Stored on selfWorker so calcCalories uses the new weight; the request then goes on to
        // the checks below, which pick the feedback code.
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            selfWorker.pushType = 1;
            selfWorker.userInfo = ((ICUserInfo) model).clone();
        }
        // On a broadcast device no command is written; the feedback is not supported.
        if (selfWorker.scanInfo.communicationType == ICDeviceCommunicationTypeBroadcast) {
            selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            // The model is a map: type 0 carries mode and setting directly, and any other type
            // carries an ICSkipParam under ext.
            Map<String, Object> imp = (Map<String, Object>) model;
            Integer ty = (Integer)imp.get("type");
            // ty is unboxed here, so a map without a "type" entry throws a NullPointerException.
            if (ty == 0){
                ICSkipMode skipMode = (ICSkipMode) imp.get("mode");
                Integer param = (Integer)imp.get("setting");
                // The enum ordinal plus one is sent as the mode, so ordinal 0 goes out as 1 and
                // mode 0 stays reserved for the setup call.
                updateInfo(skipMode.ordinal() + 1, param);
            }else{
                ICSkipParam param = (ICSkipParam)imp.get("ext");
                if (param == null) {
                    postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }
                updateInfo(param.mode.ordinal() + 1, param.param);
            }
            postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);

        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipLightSetting) {
            HashMap<String, Object>d = (HashMap<String, Object>)model;
            // The light mode is sent as its enum ordinal, and the color maps are passed to the
            // encoder as they are.
            updateLightSetting((List<HashMap<String, Integer>>) d.get("colors"), ((ICSkipLightMode)d.get("mode")).ordinal());
            postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            stopSkip();
            postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipSoundSetting) {
            // Sound settings are only sent to protocol version 2; other versions get not supported
            // and nothing is written.
            if (scanInfo.protocolVer != 2) {
                selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            sendSoundSetting((ICSkipSoundSettingData)model);
            postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else {
            selfWorker.postFeedBackSettingEvent(eventId, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onScanDevice(ScanModel model) {
        // Advertisements without manufacturer data are ignored; the rest go through the same
        // parser and handler as notifications.
        if (model.manufacturerData != null) {
            ICBleProtocolPacketData d = protocol.addData(model.manufacturerData);
            handlePacketData(d, "BROAD");
        }
    }

    @Override
    public void stop() {
        // In broadcast mode there is only the scan to stop, and the worker ends at once.
        if (scanInfo.communicationType == ICDeviceCommunicationTypeBroadcast) {
            stopped = true;
            stopScan();
            postWorkerOver();
        }
        else {
            // Notifications are switched off only while connected; the 150 ms sleep then runs
            // before super.stop in every non-broadcast case.
            if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                setNotify(false, SERVICE_SKIP, CHAR_SKIP_NOTIFY);
            }
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.stop();
        }
    }

    /**
     * Only a Perfect packet is decoded; Error and VerifyError are just logged, and any other
     * status does nothing.
     */
    private void handlePacketData(ICBleProtocolPacketData pd, String type) {
        if (pd.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(device.getMacAddr(), "packet data error");
        }
        else if (pd.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // One packet may decode into several maps; each one is handled by its package_type.
            List<Map<String, Object>> result = protocol.decodeData(pd.data, 0);
            for(Map<String, Object> dic:result){
                Integer packageType = (Integer) dic.get("package_type");
                Logger2.logInfo(device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(result));
                // Live progress packet: battery changes are posted as their own map, and skipData
                // is posted only when count, elapsed time or mode has changed.
                if (packageType == 160) {
                    int mode = (Integer) dic.get("mode"); /** 模式。1: 自由模式, 2: 定时模式, 3: 计数模式 */
                    int param = (Integer) dic.get("param");
                    int time = (Integer) dic.get("count_time"); /** 已跳总时间*/
                    int count = (Integer) dic.get("count"); /** 已跳总数 */
                    int battery = (Integer) dic.get("battery"); /** 电量 */
                    int type1 = (Integer) dic.get("type"); /** 类型，为 1 时带实际时间 */
                    int realTimetime = 0;

                    if (type1 == 1) {
                        realTimetime = (Integer) dic.get("realTime"); /** 实际时间*/
                    }
                    // In tmts mode lastTime goes back to 0 on every packet, so the timestamp check
                    // in the record branches then only drops a timestamp of 0.
                    if (lastTime > 0 && tmtsMode) {
                        lastTime = 0;
                    }
                    // The type-4 map carries only the battery level and is posted only on change;
                    // readings of 80, 80, 79 post twice.
                    if (this.battery != battery) {
                        this.battery = battery;
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("battery", battery);
                        data.put("type", 4);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                    }
                    // Starting at -1 means a fresh session whose first packet has count 0 still
                    // passes the repeat check below.
                    if (skipData == null) {
                        skipData = new ICSkipData();
                        skipData.skip_count = -1;
                    }
                    ICSkipMode smode = ICSkipModeFreedom;
                    // Mode 0 returns from the whole method, so later maps in the same packet and
                    // the empty-result log are skipped; a mode above 3 keeps Freedom.
                    if (mode == 0)
                        return;
                    else if (mode == 1) { // free mode
                        smode = ICSkipModeFreedom;
                    }
                    else if (mode == 2) { // timing mode
                        smode = ICSkipMode.ICSkipModeTiming;
                    }
                    else if (mode == 3) { // count mode
                        smode = ICSkipMode.ICSkipModeCount;
                    }
                    // Repeat check: two packets that both carry count 50, 30 s and mode 1 produce
                    // one event.
                    if (skipData.skip_count == count && skipData.elapsed_time == time && smode == skipData.mode) {
                        return;
                    }
                    skipData.mode = smode;
                    // Live entries are stamped with the phone clock in seconds, not a device
                    // timestamp.
                    skipData.time = (int) (System.currentTimeMillis() / 1000L);
                    skipData.elapsed_time = time;
                    // When type is 1 the device's real time drives actual time and calories;
                    // otherwise elapsed time does.
                    skipData.actual_time = type1 == 1 ? realTimetime : time;
                    skipData.skip_count = count;
                    skipData.setting = param;
                    // selfWorker.userInfo is read on every posted update, so it must be set by
                    // then.
                    skipData.calories_burned = calcCalories(skipData.actual_time, selfWorker.userInfo.weight);
                    skipData.fat_burn_efficiency = calcFatBurned(skipData.actual_time, skipData.calories_burned);
                    // False marks an in-progress reading; the finished-record branches set it to
                    // true.
                    skipData.isStabilized = false;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
                }
                else if (packageType == 161 || packageType == 164) {
                    int mode = (Integer) dic.get("mode"); /** 模式。1: 自由模式, 2: 定时模式, 3: 计数模式 */
                    int param = (Integer) dic.get("setting");
                    int time = (Integer) dic.get("jumptime"); /** 已跳总时间*/
                    int timestamp = (Integer) dic.get("time"); /** 时间戳 */
                    int jumpCount = (Integer) dic.get("jump"); /** 已跳次数 */
                    int avgVelocity = (Integer) dic.get("avg"); /** 平均速度*/
                    int fastTime = (Integer) dic.get("fast"); /** 最快速度 */
                    int freqsCount = (Integer) dic.get("freqsCount"); /** 频次数 */
                    int mostJump = (Integer) dic.get("mostJump"); /** 最多次数 */
                    List<Integer> items = (List<Integer>) dic.get("durations"); /** 时长与次数交替排列 */
                    int realTimetime = 0;
                    if (packageType == 164) {
                        realTimetime = (Integer) dic.get("realTime"); /** 实际时间*/
                    }
                    if (lastTime > 0 && tmtsMode) {
                        lastTime = 0;
                    }
                    // Outside tmts mode this drops a record whose timestamp equals the last
                    // accepted one; such a record returns before writeResp, so it gets no ack.
                    if (lastTime == timestamp) {
                        return;
                    }
                    if (this.skipData == null) {
                        this.skipData = new ICSkipData();
                    }
                    this.skipData.time = timestamp;
                    this.skipData.isStabilized = true;
                    lastTime = timestamp;
                    this.skipData.freq_count = freqsCount;
                    this.skipData.most_jump = mostJump;
                    // A mode outside 1 to 3 leaves whatever mode skipData already had.
                    if (mode == 1) {
                        this.skipData.mode = ICSkipModeFreedom;
                    }
                    else if (mode == 2) { // timing mode
                        this.skipData.mode = ICSkipMode.ICSkipModeTiming;
                    }
                    else if (mode == 3) { // count mode
                        this.skipData.mode = ICSkipMode.ICSkipModeCount;
                    }
                    List<ICSkipFreqData> freqs = new ArrayList<>();
                    // durations alternate duration and count, so [30, 80, 25, 70] gives two
                    // entries (30 s with 80 jumps, 25 s with 70); an odd length throws on get(i +
                    // 1).
                    for (int i = 0; i < items.size(); i += 2) {
                        ICSkipFreqData f = new ICSkipFreqData();
                        f.duration = items.get(i);
                        f.skip_count = items.get(i + 1);
                        freqs.add(f);
                    }
                    this.skipData.freqs = freqs;
                    this.skipData.avg_freq = avgVelocity;
                    this.skipData.fastest_freq = fastTime;
                    this.skipData.elapsed_time = time;
                    // A 164 packet carries realTime, which stands in for jump time in actual time,
                    // calories and fat burn; a 161 packet uses jump time for all three.
                    this.skipData.actual_time = packageType == 164 ? realTimetime : time;
                    this.skipData.skip_count = jumpCount;
                    this.skipData.setting = param;
                    this.skipData.calories_burned = calcCalories(packageType == 164 ? realTimetime : time, selfWorker.userInfo.weight);
                    this.skipData.fat_burn_efficiency = calcFatBurned(packageType == 164 ? realTimetime : time, skipData.calories_burned);
                    // In tmts mode each timestamp is handled once through lastHistoryTime; a
                    // filtered record still updates lastHistoryTime and is still acknowledged
                    // below.
                    if (tmtsMode) {
                        if (lastHistoryTime != timestamp) {
                            if (timestamp < 978279517) { // drop records with an implausibly early timestamp
                                Logger2.logInfo(device.macAddr, "filter");
                            }
                            else {
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                            }
                            lastHistoryTime = timestamp;
                        }
                    }
                    else {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                    }
                    // Cleared so the next live packet starts a new session object with skip_count
                    // -1.
                    skipData = null;
                    // The ack echoes the package type inside command 194 with type 0.
                    writeResp(packageType);
                }
                else if (packageType == 163 || packageType == 165) {
                    int mode = (Integer) dic.get("mode"); /** 模式。1: 自由模式, 2: 定时模式, 3: 计数模式 */
                    int param = (Integer) dic.get("setting");
                    int time = (Integer) dic.get("jumptime"); /** 已跳总时间*/
                    int timestamp = (Integer) dic.get("time"); /** 时间戳 */
                    int jumpCount = (Integer) dic.get("jump"); /** 已跳次数 */
                    int avgVelocity = (Integer) dic.get("avg"); /** 平均速度*/
                    int fastTime = (Integer) dic.get("fast"); /** 最快速度 */
                    int freqsCount = (Integer) dic.get("freqsCount"); /** 频次数 */
                    int mostJump = (Integer) dic.get("mostJump"); /** 最多次数 */
                    List<Integer> items = (List<Integer>) dic.get("durations"); /** 时长与次数交替排列 */
                    int realTimetime = 0;
                    if (packageType == 165) {
                        realTimetime = (Integer) dic.get("realTime"); /** 实际时间*/
                    }
                    if (lastTime > 0 && tmtsMode) {
                        lastTime = 0;
                    }
                    if (lastTime == timestamp) {
                        return;
                    }
                    ICSkipData d = new ICSkipData();
                    d.time = timestamp;
                    d.isStabilized = true;
                    lastTime = timestamp;
                    if (mode == 1) {
                        d.mode = ICSkipModeFreedom;
                    }
                    else if (mode == 2) { // timing mode
                        d.mode = ICSkipMode.ICSkipModeTiming;
                    }
                    else if (mode == 3) { // count mode
                        d.mode = ICSkipMode.ICSkipModeCount;
                    }
                    List<ICSkipFreqData> freqs = new ArrayList<>();
                    for (int i = 0; i < items.size(); i += 2) {
                        ICSkipFreqData f = new ICSkipFreqData();
                        f.duration = items.get(i);
                        f.skip_count = items.get(i + 1);
                        freqs.add(f);
                    }
                    d.freq_count = freqsCount;
                    d.most_jump = mostJump;
                    d.freqs = freqs;
                    d.avg_freq = avgVelocity;
                    d.fastest_freq = fastTime;
                    d.elapsed_time = time;
                    // Type 165 carries realTime, which then drives actual time, calories and fat
                    // burn; 163 uses jump time.
                    d.actual_time = packageType != 165 ? time : realTimetime;
                    d.skip_count = jumpCount;
                    d.setting = param;
                    d.calories_burned = calcCalories(packageType != 165 ? time : realTimetime, selfWorker.userInfo.weight);
                    d.fat_burn_efficiency = calcFatBurned(packageType != 165 ? time : realTimetime, d.calories_burned);
                    if (tmtsMode) {
                        if (lastHistoryTime != timestamp) {
                            if (timestamp < 978279517) { // drop records with an implausibly early timestamp
                                Logger2.logInfo(device.macAddr, "filter");
                            }
                            else {
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, d.clone());
                            }
                            lastHistoryTime = timestamp;
                        }
                    }
                    else {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, d.clone());
                    }
                    // Sent even when tmts filtering skipped the post, so the device is
                    // acknowledged either way.
                    writeResp(packageType);
                }
                else if (packageType == 176) {
                    int mode = (Integer) dic.get("mode"); /** 模式。1: 自由模式, 2: 定时模式, 3: 计数模式 */
                    int param = (Integer) dic.get("param");
                    int time = (Integer) dic.get("count_time"); /** 已跳总时间*/
                    int count = (Integer) dic.get("count"); /** 已跳总数 */
                    int battery = (Integer) dic.get("battery"); /** 电量 */
                    int type1 = (Integer) dic.get("type");
                    int realTimetime = (Integer) dic.get("realTime"); /** 实际时间*/
                    if (this.battery != battery) {
                        this.battery = battery;
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("battery", battery);
                        data.put("type", 4);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                    }
                    // A finished record left in skipData is dropped, so these live values start a
                    // new session with skip_count -1.
                    if (skipData != null && skipData.isStabilized) {
                        skipData = null;
                    }
                    if (skipData == null) {
                        skipData = new ICSkipData();
                        skipData.skip_count = -1;
                    }
                    ICSkipMode smode = ICSkipModeFreedom;
                    if (mode == 0)
                        return;
                    else if (mode == 1) { // free mode
                        smode = ICSkipModeFreedom;
                    }
                    else if (mode == 2) { // timing mode
                        smode = ICSkipMode.ICSkipModeTiming;
                    }
                    else if (mode == 3) { // count mode
                        smode = ICSkipMode.ICSkipModeCount;
                    }
                    // Same repeat rule as the 160 branch: an unchanged count, elapsed time and
                    // mode posts nothing.
                    if (skipData.skip_count == count && skipData.elapsed_time == time && smode == skipData.mode) {
                        return;
                    }
                    skipData.mode = smode;
                    skipData.time = (int) (System.currentTimeMillis() / 1000L);
                    skipData.elapsed_time = time;
                    skipData.actual_time = realTimetime;
                    skipData.skip_count = count;
                    skipData.setting = param;
                    skipData.calories_burned = calcCalories(realTimetime, selfWorker.userInfo.weight);
                    skipData.fat_burn_efficiency = calcFatBurned(realTimetime, skipData.calories_burned);
                    skipData.isStabilized = false;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
                }
                else if (packageType == 177) {
                    int mode = (Integer) dic.get("mode"); /** 模式。1: 自由模式, 2: 定时模式, 3: 计数模式 */
                    int param = (Integer) dic.get("setting");
                    int time = (Integer) dic.get("jumptime"); /** 已跳总时间*/
                    long timestamp = CommonUtils.getTimestamp();
                    int jumpCount = (Integer) dic.get("jump"); /** 已跳次数 */
                    int avgVelocity = (Integer) dic.get("avg"); /** 平均速度*/
                    int fastTime = (Integer) dic.get("fast"); /** 最快速度 */
                    int realTimetime = (Integer) dic.get("realTime"); /** 实际时间*/
                    ICSkipMode smode = ICSkipModeFreedom;
                    if (mode == 0)
                        return;
                    else if (mode == 1) { // free mode
                        smode = ICSkipModeFreedom;
                    }
                    else if (mode == 2) { // timing mode
                        smode = ICSkipMode.ICSkipModeTiming;
                    }
                    else if (mode == 3) { // count mode
                        smode = ICSkipMode.ICSkipModeCount;
                    }
                    // Treated as a repeat only when the stored skipData is itself a finished
                    // record with the same count, time and mode; the same 177 sent twice posts
                    // once.
                    if (skipData != null && skipData.skip_count == jumpCount && skipData.elapsed_time == time
                            && smode == skipData.mode && skipData.isStabilized) {
                        Logger2.logInfo(device.macAddr, "filter");
                        return;
                    }
                    skipData = new ICSkipData();
                    // CommonUtils.getTimestamp is cast to int before the subtraction; a clock of
                    // 1000000 with 120 s of jumping gives 999880.
                    skipData.time = (int) timestamp - time; // start of the session
                    // No frequency data arrives in this packet, so the counts are zero and the
                    // list is empty.
                    skipData.freq_count = 0;
                    skipData.most_jump = 0;
                    skipData.mode = smode;
                    List<ICSkipFreqData> freqs = new ArrayList<>();
                    skipData.isStabilized = true;
                    skipData.freqs = freqs;
                    skipData.avg_freq = avgVelocity;
                    skipData.fastest_freq = fastTime;
                    skipData.elapsed_time = time;
                    skipData.actual_time = realTimetime;
                    skipData.skip_count = jumpCount;
                    skipData.setting = param;
                    skipData.calories_burned = calcCalories(realTimetime, selfWorker.userInfo.weight);
                    skipData.fat_burn_efficiency = calcFatBurned(realTimetime, skipData.calories_burned);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, skipData.clone());
                }
                else if (packageType == 162) {
                    int battery = (Integer) dic.get("battery"); /** 电量 */
                    if (this.battery != battery) {
                        this.battery = battery;
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("battery", battery);
                        data.put("type", 4);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                    }
                }
            }
            // A Perfect packet that decodes to nothing is logged with its raw bytes in hex.
            if (result.size() == 0) {
                Logger2.logWarn(device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(pd.data));
            }
        }
        else if (pd.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Calories per hour of actual time, rounded up by CommonUtils.ceil: 120 cal over 600 s gives
     * 120 / 600 * 3600 = 720; the result is 0 if time is under 1 s or calories are not positive.
     */
    private double calcFatBurned(long sportTime, double cal) {
        if (sportTime < 1 || cal <= 0) {
            return 0;
        }
        return CommonUtils.ceil(cal / sportTime * 3600);
    }

    /**
     * Runs in long integer math: weight is cut to whole kilograms and each division truncates
     * before ceil sees it; for 600 s and 60.5 kg, 60 * 12 = 720, then 600 * 720 * 1000 / 3600 /
     * 1000 = 120. The result is 0 when time is under 1 s or weight is not positive.
     */
    private double calcCalories(long sportTime, double weight) {
        if (sportTime < 1 || weight <= 0) {
            return 0;
        }
        return CommonUtils.ceil(sportTime * ((long) weight * 12L) * 1000L / 3600L / 1000L);
    }

    /**
     * Sends command 192 with the phone time in seconds, the UTC offset, a mode and a setting; mode
     * 0 with setting 0 is the call made right after notifications come on.
     */
    private void updateInfo(int swicth_value, int modeSetting) {
        long time = System.currentTimeMillis() / 1000;
        // getRawOffset is the zone's standard offset in milliseconds, without daylight saving;
        // UTC+8 gives 28800 seconds.
        int utc = (TimeZone.getDefault().getRawOffset()/1000);
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("time", (int)time);
        param.put("mode", swicth_value);
        param.put("param", modeSetting);
        param.put("utc_offset", utc);
        List<byte[]> infoData = protocol.encodeData(param, 192);
        if (infoData != null && infoData.size() > 0) {
            for (byte[] ba : infoData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends command 197 with the color list and mode, pausing 150 ms after each packet.
     */
    private void updateLightSetting(List<HashMap<String, Integer>> colors, int mode){
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("colors", colors);
        param.put("mode", mode);
        List<byte[]> colorData = protocol.encodeData(param, 197);
        if (colorData != null && colorData.size() > 0) {
            for (byte[] ba : colorData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Command 194 with type 1 asks the device to stop; writeResp uses the same command with type
     * 0.
     */
    private void stopSkip() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("type", 1);
        List<byte[]> stopData = protocol.encodeData(param, 194);
        if (stopData != null && stopData.size() > 0) {
            for (byte[] ba : stopData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The OR keeps the subtype in the low bits: subtype 3 gives 0x63 on a connected device and
     * 0xE3 otherwise.
     */
    private int getDeviceType() {
        ScanModel d = selfWorker.scanInfo;
        if (d.communicationType == ICDeviceCommunicationTypeConnect) {
            return 0x60 | d.deviceSubType;
        }
        else {
            return 0xe0 | d.deviceSubType;
        }
    }

    /**
     * Command 198; each flag goes out as 2 for on and 1 for off, and each enum as its ordinal.
     */
    public void  sendSoundSetting(ICSkipSoundSettingData d) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("sound_enable", d.soundOn ? 2 : 1);
        param.put("sound_type", d.soundType.ordinal());
        param.put("sound_vol", d.soundVolume);
        param.put("win_enable", d.fullScoreOn ? 2 : 1);
        param.put("win_bpm", d.fullScoreBPM);
        param.put("sound_mode", d.soundMode.ordinal());
        param.put("sound_value", d.modeParam);
        param.put("sound_flag", d.isAutoStop ? 2 : 1);
        List<byte[]> infoData = protocol.encodeData(param, 198);
        if (infoData != null && infoData.size() > 0) {
            for (byte[] ba : infoData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Acknowledges a finished or history record by sending its package type back in command 194
     * with type 0.
     */
    private void writeResp(int data) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", getDeviceType());
        param.put("type", 0);
        param.put("cmd", data);
        List<byte[]> infoData = protocol.encodeData(param, 194);
        if (infoData != null && infoData.size() > 0) {
            for (byte[] ba : infoData) {
                writeData(ba, SERVICE_SKIP,  CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Moves through the head batch: it bumps writeIndex and, once that passes the last payload,
     * removes the batch and starts the next one at index 0. A batch of three has payload 0 sent by
     * addWriteDatas and payloads 1 and 2 sent by two calls here. On an empty queue it only resets
     * the state.
     */
    private void writeNext() {
        if (writeQueue.size() == 0) {
            writing = false;
            writeIndex = 0;
            return;
        }
        ++writeIndex;
        writing = false;
        List<byte[]> datas = writeQueue.get(0).payloads;
        if (writeIndex >= datas.size()) {
            writeIndex = 0;
            writeQueue.remove(0);
            datas = writeQueue.size() != 0 ? writeQueue.get(0).payloads : null;
        }
        if (datas != null) {
            writing = true;
            writeData(datas.get(writeIndex), SERVICE_SKIP, CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Wraps bare payloads in a batch with eventId 0.
     */
    private void addWriteDatasNoEventId(List<byte[]> data) {
        PacketBatch d = new PacketBatch();
        d.eventId = 0;
        d.payloads = data;
        addWriteDatas(d);
    }

    /**
     * Null or empty batches are logged and dropped; a write starts at once only when nothing is
     * being written and the queue was empty, otherwise the batch waits for writeNext.
     */
    private void addWriteDatas(PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer count = writeQueue.size();
        writeQueue.add(data);
        if (writing == false) {
            if (count == 0) {
                writeIndex = 0;
                List<byte[]> datas = writeQueue.get(0).payloads;
                writing = true;
                writeData(datas.get(writeIndex), SERVICE_SKIP, CHAR_SKIP_WRITE, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }
}
