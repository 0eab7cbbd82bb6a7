/*
 * Runs a BLE jump-rope device. After a connection it discovers the FFC0 service, picks the write
 * and notify characteristics, turns on notifications and reports the link. App setting requests
 * arrive in onSettingCmdEvent, are encoded into packets by an ICBleProtocol and sent through
 * writeData, which hops to a private HandlerThread and then to the shared work thread before
 * posting a BLE write event. Notifications go through protocol.addData into handlePacketData,
 * which turns each opcode into upload, connect or disconnect events, while reads of the write
 * characteristic go to handleUserInfoData. The plainNodeIds flag, chosen during discovery, decides
 * whether node ids 0 and 65535 are folded to 1 on input and 1 is sent back out as 65535.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import android.os.Handler;
import android.os.HandlerThread;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSkipMode;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Item2;
import unnamed.ScanModel;

/**
 * Each instance owns one HandlerThread and one protocol decoder, both created in initWorker and
 * released in dealloc. So a worker must be initialised once before any callback or send method
 * runs.
 */
public class SkipWorker extends BleDeviceWorker
{
    /**
     * Every adapter state change ends the worker, whatever the new state is. Recovery, if any, is
     * left to whoever watches the worker-over event.
     */
    @Override
    public void onBleStateChange(final ICBleState state) {
        this.postWorkerOver();
    }
    
    @Override
    public void onConnectState(final ICDeviceConnectState dcs, final Exception ex) {
        // A connect starts the chain discoverServices, then onDiscoverServices, then
        // discoverCharacteristics, then onDiscoverCharacteristics. Every other state counts as
        // lost: the timer is stopped, connected3 is cleared, the worker is ended and a disconnect
        // event with no payload is posted.
        if (dcs == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        }
        else {
            if (this.keepAlive != null) {
                this.keepAlive.stop();
                this.keepAlive = null;
            }
            this.connected3 = false;
            this.postWorkerOver();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }
    
    @Override
    public void onDiscoverCharacteristics(final String s, final List<Item2> list, final Exception ex) {
        // Callbacks for any service other than FFC0 are ignored, so discovery of other services
        // never changes the chosen characteristics.
        if (!s.equalsIgnoreCase("0000FFC0-0000-1000-8000-00805F9B34FB")) {
            return;
        }
        // Names are collected upper-cased so the contains() checks below match however the
        // platform cases them.
        final List<String> list2 = new ArrayList<String>();
        final Iterator<Item2> iterator = list.iterator();
        while (iterator.hasNext()) {
            final Item2 item2 = iterator.next();
            list2.add(item2.name.toUpperCase());
            if (item2.name.equalsIgnoreCase(this.writeCharUuid) && (item2.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                break;
            }
        }
        // FFF5 is checked first, so a device that exposes both FFF5 and FFF1 is treated as FFF5
        // with folded node ids. If neither is present, the FFF5 and FFF4 defaults stay and
        // plainNodeIds keeps the true set in initWorker.
        if (list2.contains("0000FFF5-0000-1000-8000-00805F9B34FB")) {
            this.writeCharUuid = "0000FFF5-0000-1000-8000-00805F9B34FB";
            this.notifyCharUuid = "0000FFF4-0000-1000-8000-00805F9B34FB";
            this.plainNodeIds = false;
        }
        else if (list2.contains("0000FFF1-0000-1000-8000-00805F9B34FB")) {
            this.writeCharUuid = "0000FFF1-0000-1000-8000-00805F9B34FB";
            this.notifyCharUuid = "0000FFF4-0000-1000-8000-00805F9B34FB";
            this.plainNodeIds = true;
        }
        // Notifications are requested before characteristicsReady is set. Setting commands are
        // refused until this point, so no command can go out before the characteristics are
        // chosen.
        this.setNotify(true, "0000FFC0-0000-1000-8000-00805F9B34FB", this.notifyCharUuid);
        this.characteristicsReady = true;
        // A plain connected event is posted for every device. FFF5 devices also get a second
        // connected event carrying nodeId 1, the value the 0/65535 fold produces.
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        if (!this.plainNodeIds) {
            final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
            hashMap.put("nodeId", 1);
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, hashMap);
        }
    }
    
    @Override
    public void onDiscoverServices(final List<String> list, final Exception ex) {
        // A discovery error or a null service list cancels the connection instead of retrying; the
        // disconnect callback then ends the worker.
        if (ex == null && list != null) {
            this.discoverCharacteristics("0000FFC0-0000-1000-8000-00805F9B34FB");
        }
        else {
            this.cancelConnect();
        }
    }
    
    /**
     * Every branch answers request id n at once with a callback code, except BindHRDevice, which
     * parks n in pendingSettings until opcode 202 arrives. Before characteristic discovery every
     * request fails.
     */
    @Override
    public void onSettingCmdEvent(final Integer n, final ICSettingPublishCode icSettingPublishCode, final Object o) {
        if (!this.characteristicsReady) {
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        // The user-info clone is stored for every communication type, before the broadcast check,
        // because handlePacketData reads its weight for calorie figures. The request then matches
        // no branch below and falls to the final else.
        if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            this.selfWorker.pushType = 1;
            this.selfWorker.userInfo = ((ICUserInfo)o).clone();
        }
        // Broadcast devices are not written to, so every command besides the user-info store is
        // answered as not supported.
        if (this.selfWorker.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.selfWorker.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            // With type 0 the mode, setting and matchMode come as separate map entries; with any
            // other type they come from an ICSkipParam under "ext". The mode goes out as its
            // ordinal plus one, so the first ICSkipMode constant is sent as 1.
            final Map map = (Map)o;
            if (((Integer)map.get("type")) == 0) {
                final ICSkipMode icSkipMode = (ICSkipMode)map.get("mode");
                final int intValue = (int)map.get("setting");
                final int intValue2 = (int)map.get("matchMode");
                this.sendSkipMode(icSkipMode.ordinal() + 1, intValue, intValue2);
            }
            else {
                final ICSkipParam icSkipParam = (ICSkipParam)map.get("ext");
                if (icSkipParam == null) {
                    this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }
                this.sendSkipMode(icSkipParam.mode.ordinal() + 1, icSkipParam.param, icSkipParam.matchMode);
            }
            // Clearing the shared SDKConfig device affects opcode 246 handling, which sends a
            // node-success reply only while that shared device is non-null and differs from this
            // worker's device.
            SDKConfig.shared().device = null;
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            final Map map2 = (Map)o;
            final int intValue3 = (int)map2.get("type");
            // Type 1 sends a skip command with mode, param and matchMode all zero. Any other type
            // needs an ICSkipParam under "param" and forwards the type as given; a missing param
            // fails the request.
            if (intValue3 == 1) {
                this.sendSkipCommand(1, 0, 0, 0);
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }
            else {
                final ICSkipParam icSkipParam2 = (ICSkipParam)map2.get("param");
                if (icSkipParam2 != null) {
                    this.sendSkipCommand(intValue3, icSkipParam2.mode.ordinal() + 1, icSkipParam2.param, icSkipParam2.matchMode);
                    this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                }
                else {
                    this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                }
            }
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeQueryNode) {
            this.sendQueryNode();
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeChangeStName) {
            // The name change uses deviceNodeId, taken from scanInfo in initWorker, as both source
            // and destination id.
            this.sendChangeName((String)((Map)o).get("name"), this.deviceNodeId, this.deviceNodeId);
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeBindDevice) {
            final Map map3 = (Map)o;
            final int intValue4 = (int)map3.get("dstId");
            final int intValue5 = (int)map3.get("st_no");
            // On FFF5 devices a scan node id of 0 or 65535 is ambiguous, so the bind is written to
            // both ids. Any other id, or any FFF1 device, gets one write to the scanned id.
            if (!this.plainNodeIds) {
                final int nodeId = this.selfWorker.scanInfo.nodeId;
                if (nodeId == 0 || nodeId == 65535) {
                    this.sendBindCommand(0, intValue4, intValue5);
                    this.sendBindCommand(65535, intValue4, intValue5);
                }
                else {
                    this.sendBindCommand(this.selfWorker.scanInfo.nodeId, intValue4, intValue5);
                }
            }
            else {
                this.sendBindCommand(this.selfWorker.scanInfo.nodeId, intValue4, intValue5);
            }
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeChangeNickName) {
            final Map map4 = (Map)o;
            final int intValue6 = (int)map4.get("nodeId");
            final String s = (String)map4.get("nickname");
            final int intValue7 = (int)map4.get("headType");
            final int intValue8 = (int)map4.get("class");
            final int intValue9 = (int)map4.get("grade");
            final long intValue10 = (int)map4.get("studentNo");
            // Class and grade must be at most 255 to fit one byte each. The student number is held
            // as a long for the 32-bit unsigned limit check and is narrowed back to int for
            // encoding. Values that fail answer InvalidParameter and nothing is written.
            if (intValue8 <= 255 && intValue9 <= 255 && intValue10 <= 4294967295L) {
                this.sendUserInfo(intValue6, s, intValue7, intValue8, intValue9, (int)intValue10);
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }
            else {
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeInvalidParameter);
            }
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeSetClientNode) {
            // On FFF5 devices the clear command goes to both 0 and 65535. FFF1 devices report the
            // function as not supported.
            if (!this.plainNodeIds) {
                this.sendClearClientNode(0);
                this.sendClearClientNode(65535);
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }
            else {
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            }
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeReadUserInfo) {
            // This reads the write characteristic itself. The reply comes back through
            // onUploadData, which routes it to handleUserInfoData because the characteristic names
            // match.
            if (!this.plainNodeIds) {
                this.sendReadUserInfo();
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }
            else {
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            }
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeChangeNodes) {
            // The list is handed to the encoder unchanged; ids are not folded or checked here.
            this.sendChangeNodes((List<Integer>)((Map)o).get("nodeIds"));
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeExitNet) {
            if (this.plainNodeIds) {
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            this.sendExitNet();
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeSetRootNode) {
            if (this.plainNodeIds) {
                this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            // Like bind, the root-node command goes to both 0 and 65535 when the scanned id is
            // ambiguous. Each sendSetRootNode call blocks about 200 ms, so the ambiguous case
            // holds the caller about 400 ms before feedback.
            final int intValue11 = (int)((Map)o).get("matchMode");
            final int nodeId2 = this.selfWorker.scanInfo.nodeId;
            if (nodeId2 == 0 || nodeId2 == 65535) {
                this.sendSetRootNode(0, intValue11);
                this.sendSetRootNode(65535, intValue11);
            }
            else {
                this.sendSetRootNode(nodeId2, intValue11);
            }
            this.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (icSettingPublishCode == ICSettingPublishCode.ICSettingPublishCodeBindHRDevice) {
            // Feedback waits for the device. The request id is keyed by the node id as passed, for
            // example 1, while sendBindHeartRateDevice sends 65535 on FFF5 devices. The reply's id
            // is folded back to 1, so the key still matches. A second bind for the same node
            // before a reply replaces the first id, and the first request then never gets a
            // callback.
            final Map map5 = (Map)o;
            final int intValue12 = (int)map5.get("nodeId");
            this.sendBindHeartRateDevice(intValue12, (String)map5.get("device"));
            this.pendingSettings.put(intValue12, n);
        }
        else {
            this.selfWorker.postFeedBackSettingEvent(n, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }
    
    @Override
    public void onUpdateNotificationState(final String s, final Item2 item2, final Exception ex) {
        super.onUpdateNotificationState(s, item2, ex);
    }
    
    @Override
    public void onUploadData(final byte[] data, final String s, final Item2 item2, final Exception ex) {
        // Data on the write characteristic is the user-info table from sendReadUserInfo.
        // Everything else is passed to the protocol's addData with a default nodeId of 65535;
        // addData reassembles fragments and returns a packet with a status.
        if (item2.name.equalsIgnoreCase(this.writeCharUuid)) {
            this.handleUserInfoData(data);
        }
        else {
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("nodeId", 65535);
            final ICBleProtocolPacketData addData = this.protocol.addData(data, hashMap);
            this.handlePacketData(addData, item2.name);
        }
    }
    
    /**
     * Each write result moves the queue on. With an empty writeQueue, as with the direct send*
     * writes that never enter it, writeNext only resets writeIndex and writing.
     */
    @Override
    public void onWriteResult(final String s, final Item2 item2, final Exception ex) {
        this.writeNext();
    }
    
    /**
     * Posts the task to this worker's own HandlerThread, so tasks run one at a time in post order.
     * workHandler exists only after initWorker, so calling this earlier throws.
     */
    public void runOnWorkThread(final ThreadManager.RunTask r) {
        this.workHandler.post((Runnable)new Runnable() {
        
            @Override
            public void run() {
                r.onRun();
            }
        });
    }
    
    @Override
    public void stop() {
        // Broadcast workers only scan, so stopping them means marking stopped, ending the scan and
        // ending the worker, with no GATT teardown.
        if (this.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        }
        else {
            // Notifications are turned off only on a live link. The 150 ms sleep blocks the
            // calling thread between that request and super.stop(); an interrupt only prints a
            // trace and stopping goes on.
            if (this.connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify(false, "0000FFC0-0000-1000-8000-00805F9B34FB", this.notifyCharUuid);
            }
            try {
                Thread.sleep(150L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            super.stop();
        }
    }
    
    @Override
    public void writeData(final byte[] data, final String s, final String s2, final ICBlePWriteDataType icBlePWriteDataType) {
        // The payload array is put into the model as passed, so callers must not reuse or change
        // it after this call. The first hop keeps writes in call order on workHandler; the inner
        // hop posts the write event from the shared work thread.
        Logger2.logInfo(this.device.getMacAddr(), "write data:%s, type=%s", CommonUtils.byte2hex(data), icBlePWriteDataType);
        this.runOnWorkThread(new ThreadManager.RunTask() {
        
            @Override
            public void onRun() {
                final ICBlePWriteDataModel model = new ICBlePWriteDataModel();
                model.serviceUUID = s;
                model.characteristicUUID = s2;
                model.data = data;
                model.writeType = icBlePWriteDataType;
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                
                    @Override
                    public void onRun() {
                        SkipWorker.this.postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeWriteValue, model);
                    }
                });
            }
        });
    }

    private void addWriteDatas(final PacketBatch packetBatch) {
        // Null or empty batches are dropped with a warning and never queued.
        if (packetBatch == null || packetBatch.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
            return;
        }
        final Integer value = this.writeQueue.size();
        this.writeQueue.add(packetBatch);
        // The head batch's first payload is written at once only when the queue was empty and
        // nothing is in flight. Otherwise the batch waits until writeNext reaches it after write
        // results.
        if (!this.writing && (int)value == 0) {
            this.writeIndex = 0;
            final List<byte[]> payloads = this.writeQueue.get(0).payloads;
            this.writing = true;
            this.writeData(payloads.get(this.writeIndex), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }
    
    private void addWriteDatasNoEventId(final List<byte[]> payloads) {
        // eventId 0 marks a batch that no caller waits on.
        final PacketBatch packetBatch = new PacketBatch();
        packetBatch.eventId = 0;
        packetBatch.payloads = payloads;
        this.addWriteDatas(packetBatch);
    }
    
    private double calcCalories(final long n, final double n2) {
        // Seconds n and weight n2 give a whole-number calorie figure using long arithmetic. For
        // example, 300 s at weight 60.7: the weight is truncated to 60, times 12 is 720, 300 × 720
        // × 1000 / 3600 / 1000 = 60, and ceil gives 60. Zero or negative time, or a non-positive
        // weight, returns 0.
        if (n < 1L || n2 <= 0.0) {
            return 0.0;
        }
        return CommonUtils.ceil(n * ((long)n2 * 12L) * 1000L / 3600L / 1000L);
    }
    
    private double calcFatBurned(final long n, final double n2) {
        // Calories n2 over n seconds are scaled to an hourly rate. For example, 60 calories in 300
        // s gives 60 / 300 × 3600 = 720. The same zero guards as calcCalories apply.
        if (n < 1L || n2 <= 0.0) {
            return 0.0;
        }
        return CommonUtils.ceil(n2 / n * 3600.0);
    }
    
    private int getDeviceType() {
        // Connect-mode devices send their device-type ordinal OR 0x60, all others OR 0xE0. For
        // example, ordinal 3 becomes 0x63 or 0xE3.
        final ScanModel scanInfo = this.selfWorker.scanInfo;
        if (scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            return (scanInfo.deviceType.ordinal() | 0x60);
        }
        return (scanInfo.deviceType.ordinal() | 0xE0);
    }
    
    private void writeNext() {
        // Worked case: one batch of three payloads. addWriteDatas writes index 0, and the next two
        // results write 1 and 2. On the third result the index reaches 3, the batch is dropped,
        // the index resets to 0, and the next batch's first payload is written. If no batch is
        // left, writing stays false.
        final int size = this.writeQueue.size();
        Integer value = 0;
        if (size == 0) {
            this.writeIndex = value;
            this.writing = false;
            return;
        }
        this.writeIndex = this.writeIndex + 1;
        this.writing = false;
        List<byte[]> payloads = this.writeQueue.get(0).payloads;
        if (this.writeIndex >= payloads.size()) {
            this.writeIndex = value;
            this.writeQueue.remove(0);
            if (this.writeQueue.size() != 0) {
                payloads = this.writeQueue.get(0).payloads;
            }
            else {
                payloads = null;
            }
        }
        if (payloads != null) {
            this.writing = true;
            this.writeData(payloads.get(this.writeIndex), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }
    
    /**
     * These Device Information UUID constants are the same strings initWorker loads into
     * characteristicUuids.
     */
    private static final String DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String FIRMWARE_REVISION_UUID = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String HARDWARE_REVISION_UUID = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String MANUFACTURER_NAME_UUID = "00002a29-0000-1000-8000-00805f9b34fb";
    private static final String MODEL_NUMBER_UUID = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String SKIP_SERVICE_UUID = "0000FFC0-0000-1000-8000-00805F9B34FB";
    private static final String SOFTWARE_REVISION_UUID = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String SYSTEM_ID_UUID = "00002a23-0000-1000-8000-00805f9b34fb";
    /**
     * The notify and write defaults apply until onDiscoverCharacteristics picks FFF5/FFF4 or
     * FFF1/FFF4.
     */
    private String notifyCharUuid = "0000FFF4-0000-1000-8000-00805F9B34FB";
    private String writeCharUuid;
    private ArrayList<String> characteristicUuids;
    /**
     * Set once the characteristics are chosen; onSettingCmdEvent fails every request while it is
     * false.
     */
    public boolean characteristicsReady;
    public boolean connected3;
    /**
     * The scanned node id captured in initWorker, used as both ids in name-change commands.
     */
    private int deviceNodeId;
    private ICDeviceInfo deviceInfo;
    private DelayTimer keepAlive;
    private int lastTime = 0;
    private Handler workHandler;
    private ICBleProtocol protocol;
    /**
     * writeQueue, writeIndex and writing together form the write pipeline. writeIndex points into
     * the head batch's payloads, and writing is true while a payload waits for its result.
     */
    private ArrayList<PacketBatch> writeQueue;
    private Integer writeIndex;
    private boolean writing;
    public boolean pendingStop;
    // When false, node ids 0 and 65535 reported by the device stand for node 1.
    private boolean plainNodeIds;
    /**
     * Maps a node id to the setting request id that is waiting for an opcode 202 reply.
     */
    private Map<Integer, Integer> pendingSettings;
    public int selectedNodeId;
    /**
     * Blocks overlapping user-info reads. It is cleared by any reply, even one too short to parse.
     */
    private boolean readPending;
    public HandlerThread workThread;
    /**
     * Live record built up by opcode 245 updates. Opcode 246 posts it and sets it back to null, so
     * the next session starts from a fresh object.
     */
    public ICSkipData skipData;
    
    private int sequence = 0;
    private boolean active = false;
    private int retryCount;
    
    {
        // The instance initializer runs before initWorker, so writeCharUuid already holds FFF5 if
        // discovery finds neither known write characteristic.
        this.writeCharUuid = "0000FFF5-0000-1000-8000-00805F9B34FB";
    }
    
    @Override
    public void dealloc() {
        try {
            if (this.workThread != null) {
                this.workThread.quitSafely();
            }
        }
        catch (Exception ex) {
            Logger2.logError(this.device.macAddr, "dealloc work thread error, " + ex.getMessage());
        }
        if (this.keepAlive != null) {
            this.keepAlive.stop();
            this.keepAlive = null;
        }
        super.dealloc();
    }
    
    public void handlePacketData(final ICBleProtocolPacketData icBleProtocolPacketData, final String s) {
        // Only packets with Perfect status are decoded. One packet can hold several records,
        // handled in order. A return inside the loop (a mode-0 live record, or a 202 with no
        // pending request) drops any records after it in that packet.
        if (icBleProtocolPacketData.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            Logger2.logError(this.selfWorker.device.macAddr, "decode failed: status = %d", new Object[] { icBleProtocolPacketData.status });
            return;
        }
        final List<Map<String, Object>> decodeData = this.protocol.decodeData(icBleProtocolPacketData.data, 0);
        int firstNodeId = 0;
        int i = 0;
        while (i < decodeData.size()) {
            final Map<String, Object> map = decodeData.get(i);
            Logger2.logInfo(this.selfWorker.device.macAddr, "decode data:%s", CommonUtils.convertDictToString(map));
            final int command = (int)map.get("cmd");
            final int opCode = (int)map.get("opcode");
            int nodeId = (int)map.get("nodeId");
            final int nodeInfo = (int)map.get("nodeInfo");
            // The fold happens once per record, before the opcode branches, so every event below
            // sees 1 in place of 0 or 65535 on FFF5 devices.
            if (!this.plainNodeIds && (nodeId == 65535 || nodeId == 0)) {
                nodeId = 1;
            }
            // Opcode 245 carries live progress. It updates the shared skipData and posts a
            // snapshot without clearing it.
            if (opCode == 245) {
                final int hr = (int)map.get("mode");
                final int param = (int)map.get("param");
                final int burnedTime = (int)map.get("count_time");
                final int skipCount = (int)map.get("count");
                final int freqCount = (int)map.get("freq_count");
                final int battery = (int)map.get("battery");
                final int avgFreq = (int)map.get("speed");
                final int heartRate = (int)map.get("hr");
                // A fresh record starts with skip_count -1 until the first update overwrites it.
                if (this.skipData == null) {
                    this.skipData = new ICSkipData();
                    this.skipData.skip_count = -1;
                }
                ICSkipMode mode = ICSkipMode.ICSkipModeFreedom;
                // Mode 3 maps to Count, 2 to Timing and 1 to Freedom. Mode 0 ends the whole packet
                // without posting, and unknown values keep the Freedom default.
                selectMode: {
                    switch (hr) {
                        default: {
                            break;
                        }
                        case 3: {
                            mode = ICSkipMode.ICSkipModeCount;
                            break selectMode;
                        }
                        case 2: {
                            mode = ICSkipMode.ICSkipModeTiming;
                            break;
                        }
                        case 1: {
                            mode = ICSkipMode.ICSkipModeFreedom;
                            break;
                        }
                        case 0: {
                            return;
                        }
                    }
                }
                this.skipData.nodeId = nodeId;
                this.skipData.battery = battery;
                this.skipData.nodeInfo = nodeInfo;
                this.skipData.mode = mode;
                // Live updates are stamped with the phone's clock, while final results in opcode
                // 246 use the device's "time" field.
                this.skipData.time = (int)CommonUtils.getTimestamp();
                this.skipData.elapsed_time = burnedTime;
                this.skipData.skip_count = skipCount;
                this.skipData.setting = param;
                this.skipData.hr = heartRate;
                this.skipData.freq_count = freqCount;
                this.skipData.actual_time = burnedTime;
                this.skipData.avg_freq = avgFreq;
                this.skipData.fastest_freq = 0;
                this.skipData.freq_count = 0;
                // Calories come from count_time and the stored user weight, so selfWorker.userInfo
                // must be non-null by the time data arrives.
                this.skipData.calories_burned = this.calcCalories(burnedTime, this.selfWorker.userInfo.weight);
                this.skipData.fat_burn_efficiency = this.calcFatBurned(burnedTime, this.skipData.calories_burned);
                this.skipData.isStabilized = false;
                // A clone is posted so listeners keep a stable copy while skipData changes with
                // the next update.
                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
            }
            else if (opCode == 246) {
                final int hr = (int)map.get("mode");
                final int param = (int)map.get("param");
                final int burnedTime = (int)map.get("count_time");
                final int time = (int)map.get("time");
                final int skipCount = (int)map.get("count");
                final int avgFreq = (int)map.get("avg");
                final int fastestFreq = (int)map.get("fast");
                final int freqCount = (int)map.get("freq_count");
                final int heartRate = (int)map.get("hr");
                final String s2 = (String)map.get("mac");
                final String macAddr = (s2 != null && s2.length() == 12) ? CommonUtils.prettyMacAddr(s2) : s2;
                if (this.skipData == null) {
                    this.skipData = new ICSkipData();
                }
                if (firstNodeId == 0) {
                    firstNodeId = nodeId;
                }
                this.skipData.nodeId = nodeId;
                this.skipData.nodeInfo = nodeInfo;
                this.skipData.nodeMac = macAddr;
                this.skipData.time = time;
                this.skipData.hr = heartRate;
                this.skipData.isStabilized = true;
                this.lastTime = time;
                this.skipData.freq_count = freqCount;
                this.skipData.most_jump = 0;
                applyMode: {
                    // An unknown mode leaves skipData.mode as it was, the last live mode or null
                    // on a fresh record, because there is no default assignment here.
                    switch (hr) {
                        default: {
                            break;
                        }
                        case 3: {
                            this.skipData.mode = ICSkipMode.ICSkipModeCount;
                            break applyMode;
                        }
                        case 2: {
                            this.skipData.mode = ICSkipMode.ICSkipModeTiming;
                            break applyMode;
                        }
                        case 1: {
                            this.skipData.mode = ICSkipMode.ICSkipModeFreedom;
                            break applyMode;
                        }
                    }
                }
                this.skipData.freqs = null;
                this.skipData.avg_freq = avgFreq;
                this.skipData.fastest_freq = fastestFreq;
                this.skipData.elapsed_time = burnedTime;
                this.skipData.actual_time = burnedTime;
                this.skipData.skip_count = skipCount;
                this.skipData.setting = param;
                this.skipData.calories_burned = this.calcCalories(burnedTime, this.selfWorker.userInfo.weight);
                this.skipData.fat_burn_efficiency = this.calcFatBurned(burnedTime, this.skipData.calories_burned);
                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.skipData.clone());
                // Clearing skipData makes the next 245 update start a new record instead of
                // carrying over this session's fields.
                this.skipData = null;
                final ICDevice shared = SDKConfig.shared().device;
                // The node-success reply goes out only while a different device is set in
                // SDKConfig, which a skip-mode change clears.
                if (shared != null && !shared.equals(this.device)) {
                    this.sendNodeSuccess(nodeId, 1);
                }
            }
            else if (opCode == 255) {
                // Opcode 255 lists nodes. Each entry's nodeId is folded in place and the whole
                // entry map is posted as a connected event.
                final Iterator<Map> iterator = ((List)map.get("nodes")).iterator();
                while (iterator.hasNext()) {
                    final Map map2 = iterator.next();
                    int intValue = (int)map2.get("nodeId");
                    if (!this.plainNodeIds && (intValue == 65535 || intValue == 0)) {
                        intValue = 1;
                    }
                    map2.put("nodeId", intValue);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, map2);
                }
            }
            else if (opCode == 244) {
                // Opcode 244 reports a node leaving. Its folded id goes out in a disconnect event
                // that, unlike the link-loss one, carries a nodeId.
                if (!this.plainNodeIds && (nodeId == 65535 || nodeId == 0)) {
                    nodeId = 1;
                }
                final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
                hashMap.put("nodeId", nodeId);
                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, hashMap);
            }
            else {
                if (opCode == 250) {
                    // Opcode 250 is a batch of user infos, each posted with type 249 in the same
                    // shape as opcode 249 and handleUserInfoData. Entry nodeIds here are posted as
                    // decoded, without the 0/65535 fold.
                    final Iterator<Map> iterator2 = ((List)map.get("nodeInfos")).iterator();
                    while (iterator2.hasNext()) {
                        final Map map3 = iterator2.next();
                        final String s3 = (String)map3.get("nickname");
                        final int headType = (int)map3.get("headType");
                        final int intValue2 = (int)map3.get("class");
                        final int intValue3 = (int)map3.get("grade");
                        final int intValue4 = (int)map3.get("student_no");
                        final int intValue5 = (int)map3.get("nodeId");
                        final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
                        hashMap2.put("type", 249);
                        hashMap2.put("nodeId", intValue5);
                        hashMap2.put("headType", headType);
                        hashMap2.put("nickName", s3);
                        hashMap2.put("class", intValue2);
                        hashMap2.put("grade", intValue3);
                        hashMap2.put("student_no", intValue4);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap2);
                    }
                }
                else if (opCode == 249) {
                    final String s4 = (String)map.get("nickname");
                    final int headType2 = (int)map.get("headType");
                    final int intValue6 = (int)map.get("class");
                    final int intValue7 = (int)map.get("grade");
                    final int intValue8 = (int)map.get("student_no");
                    final HashMap<String, Object> hashMap3 = new HashMap<String, Object>();
                    hashMap3.put("type", 249);
                    hashMap3.put("nodeId", nodeId);
                    hashMap3.put("headType", headType2);
                    hashMap3.put("nickName", s4);
                    hashMap3.put("class", intValue6);
                    hashMap3.put("grade", intValue7);
                    hashMap3.put("student_no", intValue8);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap3);
                }
                else if (opCode == 241) {
                    // Opcode 241 reports one node joining, posted as a connected event with its
                    // folded id.
                    final HashMap<String, Integer> hashMap4 = new HashMap<String, Integer>();
                    hashMap4.put("nodeId", nodeId);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, hashMap4);
                }
                else if (opCode == 247) {
                    // Opcode 247 is a battery report, tagged with type 65327 so listeners can tell
                    // it from skip data.
                    final int intValue9 = (int)map.get("battery");
                    final HashMap<String, Integer> hashMap5 = new HashMap<String, Integer>();
                    hashMap5.put("type", 65327);
                    hashMap5.put("nodeId", nodeId);
                    hashMap5.put("battery", intValue9);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap5);
                }
                else if (opCode == 202) {
                    final int intValue10 = (int)map.get("state");
                    // Opcode 202 answers a heart-rate bind. Its state 1 means success and anything
                    // else failure; the pending request is removed before the callback so it fires
                    // once.
                    if (!this.pendingSettings.containsKey(nodeId)) {
                        return;
                    }
                    final int intValue11 = this.pendingSettings.get(nodeId);
                    this.pendingSettings.remove(nodeId);
                    this.postFeedBackSettingEvent(intValue11, (intValue10 == 1) ? ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess : ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                }
            }
            ++i;
        }
        // Reached only after the loop, so an empty decode logs a warning and posts nothing.
        if (decodeData.size() == 0) {
            Logger2.logWarn(this.selfWorker.device.macAddr, "decode failed");
        }
    }
    
    public void handleUserInfoData(final byte[] array) {
        // Layout: a little-endian 2-byte length, then that many bytes of entries. Each entry is a
        // 2-byte node id and a length byte whose value minus 8 is the nickname size, then a UTF-8
        // nickname, head-type, class and grade bytes, and a 4-byte student number.
        final int length = array.length;
        final int n = 0;
        // Replies of three bytes or fewer are ignored, but readPending is still cleared so the
        // next read can go out.
        if (length <= 3) {
            this.readPending = false;
            return;
        }
        this.readPending = false;
        final ICStreamBuffer withData = ICStreamBuffer.createWithData(array);
        withData.SetLittleEndian(true);
        final int shortValue = withData.ReadShort();
        // A declared length that is negative or longer than the bytes left drops the whole reply.
        if (shortValue < 0 || shortValue > withData.GetSize() - withData.GetPosition()) {
            return;
        }
        final byte[] array2 = new byte[shortValue];
        withData.Read(array2, shortValue);
        final ArrayList<ICUserInfo> list = new ArrayList<ICUserInfo>();
        final ICStreamBuffer withData2 = ICStreamBuffer.createWithData(array2);
        withData2.SetLittleEndian(true);
        // Parsing stops at a zero length byte or when fewer than two bytes remain. Entries already
        // parsed are still posted.
        while (!withData2.isEOF() && withData2.GetSize() - withData2.GetPosition() > 1) {
            final int shortValue2 = withData2.ReadShort();
            final int byteValue = withData2.ReadByte();
            if (byteValue == 0) {
                break;
            }
            // The same fold as in handlePacketData: on FFF5 devices 0 or 65535 becomes node 1.
            final int nodeId = (this.plainNodeIds || (shortValue2 != 65535 && shortValue2 != 0)) ? shortValue2 : 1;
            // For example, a length byte of 13 means a 5-byte nickname. A result of zero or less,
            // or more than the bytes left, ends the parse.
            final int n2 = byteValue - 8;
            if (n2 <= 0 || n2 > withData2.GetSize() - withData2.GetPosition()) {
                break;
            }
            final byte[] array3 = new byte[n2];
            withData2.Read(array3, n2);
            final String s = new String(array3, 0, n2, StandardCharsets.UTF_8);
            final int byteValue2 = withData2.ReadByte();
            final int byteValue3 = withData2.ReadByte();
            final int byteValue4 = withData2.ReadByte();
            final int intValue = withData2.ReadInt();
            final ICUserInfo icUserInfo = new ICUserInfo();
            icUserInfo.headType = byteValue2;
            icUserInfo.nickName = s;
            icUserInfo.nodeId = nodeId;
            icUserInfo.sclass = byteValue3;
            icUserInfo.grade = byteValue4;
            icUserInfo.studentNo = intValue;
            list.add(icUserInfo);
        }
        // Each entry is posted as a type-249 map with the same keys as opcodes 249 and 250, so
        // listeners handle all three alike.
        for (int i = n; i < list.size(); ++i) {
            final ICUserInfo icUserInfo2 = list.get(i);
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("type", 249);
            hashMap.put("nodeId", icUserInfo2.nodeId);
            hashMap.put("headType", icUserInfo2.headType);
            hashMap.put("nickName", icUserInfo2.nickName);
            hashMap.put("class", icUserInfo2.sclass);
            hashMap.put("grade", icUserInfo2.grade);
            hashMap.put("student_no", icUserInfo2.studentNo);
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap);
        }
    }
    
    @Override
    public void initWorker() {
        // plainNodeIds starts true and is changed only by characteristic discovery. All queues,
        // maps, the thread and the protocol exist before connect() is called, because the
        // callbacks it starts use them.
        this.plainNodeIds = true;
        this.pendingSettings = new HashMap<Integer, Integer>();
        this.characteristicsReady = false;
        this.readPending = false;
        (this.characteristicUuids = new ArrayList<String>()).add("00002a23-0000-1000-8000-00805f9b34fb");
        this.characteristicUuids.add("00002a24-0000-1000-8000-00805f9b34fb");
        this.characteristicUuids.add("00002a28-0000-1000-8000-00805f9b34fb");
        this.characteristicUuids.add("00002a26-0000-1000-8000-00805f9b34fb");
        this.characteristicUuids.add("00002a27-0000-1000-8000-00805f9b34fb");
        this.characteristicUuids.add("00002a29-0000-1000-8000-00805f9b34fb");
        
        this.retryCount = 0;
        // scanInfo.nodeId is captured once. Later changes to scanInfo do not affect name-change
        // commands, though bind and root-node commands read scanInfo directly.
        this.deviceNodeId = scanInfo.nodeId;
        this.deviceInfo = new ICDeviceInfo();
        this.connected3 = false;
        this.pendingStop = false;
        this.writing = false;
        this.writeQueue = new ArrayList<PacketBatch>();
        this.writeIndex = 0;
        this.selectedNodeId = -1;
        // The thread is started before the Handler is built because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        this.workThread = new HandlerThread("workThread3iN1W");
        this.workThread.start();
        this.workHandler = new Handler(this.workThread.getLooper());
        // This protocol instance both encodes every command and reassembles and decodes
        // notifications, so one worker keeps a single decoder state.
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeStHW);
        this.connect();
    }
    
    public void sendQueryNode() {
        // Encoded packets from every send method are written in order without response through
        // writeData directly; they never enter writeQueue.
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("device_type", this.getDeviceType());
        hashMap.put("type", 1);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 225).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendBindCommand(final int n, final int n2, final int i) {
        // srcId is the node being bound; onSettingCmdEvent may call this twice, with 0 and 65535.
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("device_type", this.getDeviceType());
        hashMap.put("srcId", n);
        hashMap.put("dstId", n2);
        hashMap.put("st_no", i);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 197).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendBindHeartRateDevice(int intValue, final String s) {
        // Node 1 goes out as 65535 on FFF5 devices. The MAC's colon-separated hex bytes are parsed
        // and sent in reverse order, so "01:02:03:04:05:06" becomes [6, 5, 4, 3, 2, 1]. A non-hex
        // part throws NumberFormatException before the caller records its pending request.
        if (!this.plainNodeIds && intValue == 1) {
            intValue = 65535;
        }
        final String[] split = s.split(":");
        final ArrayList<Integer> list = new ArrayList<Integer>();
        final int length = split.length;
        int i = 0;
        while (i < length) {
            list.add(Integer.parseInt(split[i], 16));
            ++i;
        }
        final ArrayList<Integer> list2 = new ArrayList<Integer>();
        for (int j = list.size() - 1; j >= 0; --j) {
            list2.add(list.get(j));
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("nodeId", intValue);
        hashMap.put("macItems", list2);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 202).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendChangeName(final String s, final int i, final int j) {
        // The caller passes the same id as source and destination.
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("device_type", this.getDeviceType());
        hashMap.put("name", s);
        hashMap.put("dstId", j);
        hashMap.put("srcId", i);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 196).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendUserInfo(final int nodeId, final String nickname, final int headType, final int classValue, final int grade, final int studentNo) {
        // Node 1 goes out as 65535 on FFF5 devices, the reverse of the fold applied to incoming
        // data.
        final int targetNodeId = (!this.plainNodeIds && nodeId == 1) ? 65535 : nodeId;
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("nodeId", targetNodeId);
        hashMap.put("nickname", nickname);
        hashMap.put("headType", headType);
        hashMap.put("class", classValue);
        hashMap.put("grade", grade);
        hashMap.put("student_no", studentNo);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 195).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendChangeNodes(final List<Integer> list) {
        final HashMap<String, List> hashMap = new HashMap<String, List>();
        hashMap.put("nodeIds", list);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 201).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendClearClientNode(final int i) {
        // Shares the command code with sendSetRootNode; type 254 here and 255 there choose the
        // action, and matchMode is fixed at 0.
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("type", 254);
        hashMap.put("nodeId", i);
        hashMap.put("matchMode", 0);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 198).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendExitNet() {
        // The command carries no fields; only the command code is encoded.
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)new HashMap(), 200).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendNodeSuccess(int intValue, final int i) {
        // Node 1 is mapped back to 65535 on FFF5 devices, the same as in the other outgoing node
        // commands. success is sent as given; the only caller passes 1.
        if (!this.plainNodeIds && intValue == 1) {
            intValue = 65535;
        }
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("nodeId", intValue);
        hashMap.put("success", i);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 161).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendReadUserInfo() {
        // Only one read runs at a time. A repeat request returns at once, while the setting caller
        // still gets Success.
        if (this.readPending) {
            return;
        }
        this.readPending = true;
        this.readData("0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid);
    }
    
    public void sendSetRootNode(final int i, final int i2) {
        // After the root-node write, the same skip command (type 2, mode 1, param 60, matchMode 0)
        // is sent twice, each after a 100 ms pause on the calling thread. An interrupt skips the
        // rest and only prints a trace.
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("type", 255);
        hashMap.put("nodeId", i);
        hashMap.put("matchMode", i2);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 198).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
        try {
            Thread.sleep(100L);
            this.sendSkipCommand(2, 1, 60, 0);
            Thread.sleep(100L);
            this.sendSkipCommand(2, 1, 60, 0);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
    
    public void sendSkipCommand(final int j, final int i, final int i2, final int i3) {
        // All four values are sent as given. Callers have already shifted mode to its ordinal plus
        // one where it comes from an ICSkipMode.
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("type", j);
        hashMap.put("mode", i);
        hashMap.put("param", i2);
        hashMap.put("matchMode", i3);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 194).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
    
    public void sendSkipMode(final int i, final int i2, final int i3) {
        // The current timestamp is narrowed to int. send_interval is fixed at 10 for every mode
        // command.
        final int timestamp = (int)CommonUtils.getTimestamp();
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("device_type", this.getDeviceType());
        hashMap.put("time", timestamp);
        hashMap.put("send_interval", 10);
        hashMap.put("mode", i);
        hashMap.put("param", i2);
        hashMap.put("matchMode", i3);
        final Iterator<byte[]> iterator = this.protocol.encodeData((Map)hashMap, 192).iterator();
        while (iterator.hasNext()) {
            this.writeData(iterator.next(), "0000FFC0-0000-1000-8000-00805F9B34FB", this.writeCharUuid, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }
}
