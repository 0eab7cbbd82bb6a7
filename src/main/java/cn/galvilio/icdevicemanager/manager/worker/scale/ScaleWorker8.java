/*
 * Drives one Bluetooth LE body scale through a whole session. It connects, reads the device
 * information service one characteristic at a time when the scale offers it, enables two
 * notifications on the scale service, and then exchanges framed packets through ICBleProtocol.
 * Outgoing commands are encoded into byte chunks and pass through a write queue; in
 * write-with-response mode that queue sends one chunk per write result. Incoming notifications are
 * reassembled by the protocol object and dispatched by command code in handlePacketData, which
 * fills the shared scaleInfo and weightData objects, acknowledges the scale with replyDevice and
 * posts worker events upward. Each outgoing command takes the next value of a rolling
 * packageIndex, and setting requests are matched to scale replies through pendingEventIds.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICScaleDeviceInfo;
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
import java.util.TimeZone;

import unnamed.Item2;
import unnamed.MeasureStepData;
import unnamed.ScanModel;

/**
 * Serves one device session. initWorker resets the session flags, counters and codec before
 * connecting, and every callback below relies on those starting values.
 */
public class ScaleWorker8 extends BleDeviceWorker {

    /**
     * Rolling sequence number stamped into each outgoing command as package_index. Each sender
     * increments it and wraps 256 back to 0, so it stays within 0..255: after 255 is used, the
     * next command gets 0.
     */
    private int packageIndex;

    /**
     * Packet codec created in initWorker. addData buffers incoming chunks until a frame is
     * complete, and encodeData splits an outgoing map into chunks for the write queue.
     */
    private ICBleProtocol protocol;

    /**
     * package_index of the last stabilized result (0xA3/0xA7) seen while a stabilized record was
     * already stored. A repeat with that index is dropped, and every live weight packet (0xA2)
     * resets this to -1.
     */
    public int lastWeightPackageIndex;

    /**
     * Context map handed to protocol.decodeData. It is created empty on the first complete frame
     * and replaced by the whole decoded capability map when an 0xA1 or 0xAA packet arrives, so
     * later decodes see those values.
     */
    private Map cachedParams;

    /**
     * Position in characteristicUuids of the next device information characteristic to read; it
     * moves forward by one after each read request.
     */
    private int characteristicIndex;

    /**
     * UUIDs of the device information characteristics, collected when that service's
     * characteristics are discovered and then read one at a time.
     */
    private ArrayList<String> characteristicUuids;

    /**
     * Last progress state (2, 3 or 4) already posted from a live reading. It is -1 at start and 0
     * after a finished measurement, so the first progress state of a measurement is posted and
     * repeats of it are not.
     */
    private int lastMeasureState;

    /**
     * time field of the last history record handled, so a record arriving twice with the same time
     * is posted only once.
     */
    public int lastHistoryTime;

    /**
     * Stays true unless the scale write characteristic reports the write-without-response
     * property. It decides whether addWriteDatas sends chunks one per write result or all at once.
     */
    public boolean writeWithResponse;

    /**
     * Set once notifications on the scale notify characteristic are on; checkAndWriteUser sends
     * nothing before that.
     */
    public boolean notifyEnabled;

    /**
     * True while a write-with-response chunk is out and its result has not come back, which keeps
     * addWriteDatas from starting a second chunk.
     */
    private boolean writing;

    /**
     * Batches waiting to be written with response. The head batch is the one being sent, and it
     * leaves the queue only after its last chunk succeeds.
     */
    private ArrayList<PacketBatch> writeQueue;

    /**
     * Index of the chunk of the head batch being written; it is reset to 0 whenever a new batch
     * starts.
     */
    private Integer writeOffset;

    /**
     * Unit the worker believes the scale shows. It starts from the user, then follows unit
     * settings, user updates and the unit field of each decoded packet.
     */
    public ICConstant.ICWeightUnit weightUnit;
    /**
     * ready is set once status notifications are on and cleared by stop. Write results, setting
     * commands and user updates are ignored or refused while it is false.
     */
    public boolean ready;
    public boolean busy;
    /**
     * measuring turns true after a stabilized result is posted. The next live reading sees it and
     * drops the old weightData so a new record starts; replies, capability packets and disconnects
     * also clear it.
     */
    public boolean measuring;
    public boolean configured;

    /**
     * Lets the Connected event go out for the first capability packet only, even when more such
     * packets arrive.
     */
    public boolean connectedSent;

    /**
     * Maps "EVE_ID:" plus the package_index of a unit command to the caller's setting event id.
     * The 0xA0 reply that quotes that index can then report success or failure to the caller.
     */
    public HashMap<String, Integer> pendingEventIds;

    /**
     * Copied into each stabilized result as its temperature; initWorker sets it to 0.
     */
    public double temperature;

    /**
     * Shared measurement record. 0xA2 packets update its weight and state, and 0xA3/0xA7 fill it
     * as a stabilized result; each upload sends a clone, so this object can keep changing
     * afterwards.
     */
    public ICWeightData weightData;

    /**
     * Watchdog started when status notifications come on. If no capability packet (0xA1/0xAA)
     * stops it first, its callback cancels the connection.
     */
    public DelayTimer timeoutTimer;

    /**
     * Standard device information service and its characteristics, read for model, serial, version
     * and maker strings when the scale offers the service.
     */
    private static final String deviceInfoService = "0000180A-0000-1000-8000-00805F9B34FB";
    private static final String systemIdCharacteristic = "00002A23-0000-1000-8000-00805F9B34FB";
    private static final String modelNumberCharacteristic = "00002A24-0000-1000-8000-00805F9B34FB";
    private static final String serialNumberCharacteristic = "00002A25-0000-1000-8000-00805F9B34FB";
    private static final String softwareRevisionCharacteristic = "00002A28-0000-1000-8000-00805F9B34FB";
    private static final String firmwareRevisionCharacteristic = "00002A26-0000-1000-8000-00805F9B34FB";
    private static final String hardwareRevisionCharacteristic = "00002A27-0000-1000-8000-00805F9B34FB";
    private static final String manufacturerNameCharacteristic = "00002A29-0000-1000-8000-00805F9B34FB";

    /**
     * Service that carries the scale protocol. Commands are written to the write characteristic,
     * and notifications are enabled on the notify and status characteristics.
     */
    private static final String scaleService = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String scaleWriteCharacteristic = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String scaleNotifyCharacteristic = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String scaleStatusCharacteristic = "0000FFB3-0000-1000-8000-00805F9B34FB";

    /**
     * Starts true and turns false when the device information service is found; only in that case
     * is a copy of scaleInfo posted as device info after each capability packet.
     */
    public boolean needDeviceInfo;

    /**
     * Device description built from the information reads and the capability packet. Its flags
     * steer user list updates, impedance handling and the bfa_type fallback.
     */
    private ICScaleDeviceInfo scaleInfo;

    @Override
    public void initWorker() {
        notifyEnabled = false;
        lastHistoryTime = -1;
        lastWeightPackageIndex = -1;
        ready = false;
        busy = false;
        measuring = false;
        connectedSent = false;
        configured = false;
        temperature = 0;
        writeWithResponse = true;
        needDeviceInfo = true;
        writing = false;
        writeQueue = new ArrayList<>();
        writeOffset = 0;
        packageIndex = 0;
        lastMeasureState = -1;
        // Reads the unit from selfWorker.userInfo, so that object must already be set when the
        // worker starts.
        weightUnit = this.selfWorker.userInfo.weightUnit;
        pendingEventIds = new HashMap<>();
        characteristicUuids = new ArrayList<>();
        characteristicIndex = 0;
        scaleInfo = new ICScaleDeviceInfo();
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
        // Called last so that the connection callbacks find all the fields above already set.
        connect();
    }

    @Override
    public void dealloc() {
        // Stops the watchdog first so that its callback no longer fires on this worker once
        // teardown begins.
        if (this.timeoutTimer != null) {
            this.timeoutTimer.stop();
            this.timeoutTimer = null;
        }
        super.dealloc();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any change of the Bluetooth adapter state ends this worker, whatever the new state is.
        postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        // Only the connected state moves on to service discovery. Any other state clears
        // measuring, ends the worker and reports a disconnect.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            measuring = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }
        // Service lists may spell the UUID in either case, so both spellings are checked. With the
        // information service present, it is read first and the scale service is discovered after
        // the last read; without it, the scale service is discovered at once.
        if (services.contains(deviceInfoService) || services.contains(deviceInfoService.toLowerCase())) {
            needDeviceInfo = false;
            discoverCharacteristics(deviceInfoService);
        } else {
            discoverCharacteristics(scaleService);
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo, oldUserInfo);
        // The unit is stored even before the worker is ready. The command goes to the scale only
        // once ready, and in that state checkAndWriteUser sends the current user anyway.
        this.weightUnit = userInfo.weightUnit;
        if (!ready) {
            return;
        }
        updateInfo(this.weightUnit, userInfo.lang);
    }

    @Override
    public void onUpdateUserInfoList(List<ICUserInfo> userInfoList) {
        if (!ready) {
            return;
        }
        // Sends the full user list only to scales whose capability packet reported user info
        // support.
        if (this.scaleInfo.isSupportUserInfo) {
            updateUserList();
        }
    }

    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception error) {
        // Runs the second half of the connection. Once status notifications are on, the watchdog
        // starts and ready is set; once notify notifications are on, user data is written. A
        // failure to enable status notifications drops the connection, and notify-characteristic
        // errors are not checked here.
        if (service.equalsIgnoreCase(scaleService)) {
            if (characteristic.name.equalsIgnoreCase(scaleStatusCharacteristic)) {
                if (error != null) {
                    cancelConnect();
                    return;
                }
                // 3000 is passed to DelayTimer as the wait. The callback clears the field before
                // cancelling, so the capability branch finds nothing left to stop.
                timeoutTimer = DelayTimer.create(3000, new DelayTimer.CallBack() {
                    @Override
                    public void onCallBack() {
                        if (ScaleWorker8.this.timeoutTimer != null) {
                            ScaleWorker8.this.timeoutTimer.stop();
                            ScaleWorker8.this.timeoutTimer = null;
                        }
                        ScaleWorker8.this.cancelConnect();
                    }
                });
                // ready is set before notify notifications are even requested, so write results
                // and settings are accepted from this point on.
                this.ready = true;
                setNotify(true, scaleService, scaleNotifyCharacteristic);
            } else if (characteristic.name.equalsIgnoreCase(scaleNotifyCharacteristic)) {
                Logger2.logInfo(this.device.macAddr, "notify enabled");
                notifyEnabled = true;
                // First point where commands are written, since both notifications are now on.
                checkAndWriteUser();
            }
        }
    }

    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (error != null) {
            Logger2.logInfo(this.device.macAddr, "upload data error," + error.getMessage());
            cancelConnect();
            return;
        }
        // Device information reads form a chain. Each result stores one field and then triggers
        // the read of the next UUID, and after the last one the scale service characteristics are
        // discovered. NUL characters are stripped from each string value.
        if (service.equalsIgnoreCase(deviceInfoService)) {
            if (characteristic.name.equalsIgnoreCase(systemIdCharacteristic)) {
                // The system id payload is not parsed; the mac of the connected device is stored
                // instead.
                scaleInfo.mac = this.device.macAddr;
            } else if (characteristic.name.equalsIgnoreCase(modelNumberCharacteristic)) {
                scaleInfo.model = new String(data);
                scaleInfo.model = scaleInfo.model.replaceAll("\0", "");
            } else if (characteristic.name.equalsIgnoreCase(serialNumberCharacteristic)) {
                // A null or empty serial payload leaves sn as an empty string instead of building
                // a String from the data.
                if (data == null || data.length == 0) {
                    scaleInfo.sn = "";
                } else {
                    scaleInfo.sn = new String(data);
                    scaleInfo.sn = scaleInfo.sn.replaceAll("\0", "");
                }
            } else if (characteristic.name.equalsIgnoreCase(firmwareRevisionCharacteristic)) {
                scaleInfo.firmwareVer = new String(data);
                scaleInfo.firmwareVer = scaleInfo.firmwareVer.replaceAll("\0", "");
            } else if (characteristic.name.equalsIgnoreCase(hardwareRevisionCharacteristic)) {
                scaleInfo.hardwareVer = new String(data);
                scaleInfo.hardwareVer = scaleInfo.hardwareVer.replaceAll("\0", "");
            } else if (characteristic.name.equalsIgnoreCase(softwareRevisionCharacteristic)) {
                scaleInfo.softwareVer = new String(data);
                scaleInfo.softwareVer = scaleInfo.softwareVer.replaceAll("\0", "");
            } else if (characteristic.name.equalsIgnoreCase(manufacturerNameCharacteristic)) {
                scaleInfo.manufactureName = new String(data);
                scaleInfo.manufactureName = scaleInfo.manufactureName.replaceAll("\0", "");
            }
            // characteristicIndex already points past the UUID just read, so reaching the list
            // size means all were read. Example with 3 UUIDs: discovery reads index 0; the first
            // two results request indexes 1 and 2; the third result sees 3 and moves on to the
            // scale service.
            if (characteristicIndex >= characteristicUuids.size()) {
                discoverCharacteristics(scaleService);
            } else {
                readData(deviceInfoService, characteristicUuids.get(characteristicIndex));
                characteristicIndex += 1;
            }
        } else if (service.equalsIgnoreCase(scaleService)) {
            // addData buffers partial frames; handlePacketData decodes only when the returned
            // status marks a complete frame.
            ICBleProtocolPacketData packetData = protocol.addData(data);
            handlePacketData(packetData, characteristic.name);
        }
    }

    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }
        if (service.equalsIgnoreCase(deviceInfoService)) {
            for (Item2 characteristicItem : characteristics) {
                characteristicUuids.add(characteristicItem.name);
            }
            readData(deviceInfoService, characteristicUuids.get(characteristicIndex));
            characteristicIndex += 1;
        } else if (service.equalsIgnoreCase(scaleService)) {
            for (Item2 characteristicItem : characteristics) {
                // The worker drops to write-without-response only when the write characteristic's
                // property bits, masked with the write-without-response flag, equal 1. In every
                // other case writes stay with response.
                if (characteristicItem.name.equalsIgnoreCase(scaleWriteCharacteristic)
                        && ((characteristicItem.count.intValue()) & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    writeWithResponse = false;
                    break;
                }
            }
            // Status notifications are enabled before notify notifications;
            // onUpdateNotificationState requests the second after the first succeeds.
            setNotify(true, scaleService, scaleStatusCharacteristic);
        }
    }

    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception error) {
        // Write results drive the with-response queue: an error resends the same chunk, and
        // success moves on to the next chunk or batch. Once stop clears ready, results are ignored
        // and the queue stops moving.
        if (!ready) {
            return;
        }
        if (error != null) {
            writeNext(false);
        } else {
            writeNext(true);
        }
    }

    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type, Object param) {
        // Requests are refused with Failed before the scale is ready, and with
        // FunctionIsNotSupport for broadcast devices, which have no connection to write to.
        if (!ready) {
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        if (this.selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }

        // The unit command is the only setting the scale confirms. The package_index returned by
        // updateInfo becomes the key under which eventId waits for the 0xA0 reply. Example: if
        // updateInfo used index 7, the key is EVE_ID:7, and a reply with reply_package_index 7
        // answers this request.
        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit u = (ICConstant.ICWeightUnit) param;
            // Both the shared user object and this worker's unit change, so the unit field of
            // later commands carries the new value too.
            this.selfWorker.userInfo.weightUnit = u;
            weightUnit = u;
            int pkgIndex = updateInfo(u, this.userInfo.lang);
            String key = "EVE_ID:" + pkgIndex;
            pendingEventIds.put(key, eventId);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
            // Wi-Fi setup is accepted only for scans whose subType is 11; other scales get
            // FunctionIsNotSupport.
            if (this.selfWorker.scanInfo.subType != 11) {
                this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap map = (HashMap) param;
            String ssid = (String) map.get("ssid").toString();
            String password = (String) map.get("password").toString();
            // For Wi-Fi, server URL, sound and UI settings, Success is reported as soon as the
            // command is queued, not after any reply from the scale.
            configWifi(ssid, password);
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
            HashMap map = (HashMap) param;
            String url = (String) map.get("server").toString();
            setServerUrl(url);
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleSoundMode) {
            HashMap map = (HashMap) param;
            // The mode object is passed on as is; setScaleSoundMode sends its ordinal.
            ICConstant.ICScaleSoundMode mode = (ICConstant.ICScaleSoundMode) map.get("mode");
            setScaleSoundMode(mode);
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUIItem) {
            HashMap map = (HashMap) param;
            List items = (List) map.get("items");
            setUIItems(items);
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void stop() {
        // Broadcast devices have no connection, so stopping them means marking the worker stopped,
        // ending the scan and ending the worker.
        if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        } else {
            // ready is cleared first so that write results and settings arriving during shutdown
            // are ignored or refused.
            this.ready = false;
            if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                // Notifications are switched off one at a time, with a 100 ms sleep after each.
                // While connected, this call blocks the calling thread for about 200 ms.
                setNotify(false, scaleService, scaleNotifyCharacteristic);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                setNotify(false, scaleService, scaleStatusCharacteristic);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // super.stop runs whether or not the device was connected.
            super.stop();
        }
    }


    /**
     * Wraps chunks in a batch with eventId 0 before queuing; all senders in this class go through
     * here.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch e = new PacketBatch();
        e.eventId = 0;
        e.payloads = datas;
        addWriteDatas(e);
    }

    private void addWriteDatas(PacketBatch data) {
        // Empty batches are dropped with a warning, so an encoder that returns no chunks queues
        // nothing.
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
            return;
        }
        // Size taken before the add; 0 means the new batch is now the head and may start at once.
        Integer count = writeQueue.size();
        writeQueue.add(data);
        // With write-with-response, only one chunk is in flight at a time. A new batch waits when
        // a write is running or when the queue already held something, because writeNext will
        // reach it. Without response, every chunk of the new batch is written right away and the
        // batch leaves the queue.
        if (!writeWithResponse || writing || count != 0) {
            if (!writeWithResponse) {
                // Without response the queue holds only this batch, so the last element is the one
                // just added. It is removed so that writeNext never sends it again.
                PacketBatch pp = (PacketBatch) writeQueue.remove(writeQueue.size() - 1);
                for (byte[] payload : pp.payloads) {
                    writeData(payload,
                            scaleService,
                            scaleWriteCharacteristic,
                            ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
            }
            return;
        }
        // Starts the head batch at chunk 0; the rest follow one per successful write result in
        // writeNext. Example: a three-chunk batch sends chunk 0 here, chunks 1 and 2 after two
        // successes, and leaves the queue after the third.
        writeOffset = 0;
        List datas = writeQueue.get(0).payloads;
        writing = true;
        writeData((byte[]) datas.get(writeOffset),
                scaleService,
                scaleWriteCharacteristic,
                ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    private void writeNext(boolean success) {
        // On failure, the chunk at writeOffset is written again without advancing. Retries go on
        // for as long as results report errors.
        if (!success) {
            writing = false;
            PacketBatch pp = (PacketBatch) writeQueue.get(0);
            List datas = pp.payloads;
            writeData((byte[]) datas.get(writeOffset),
                    scaleService,
                    scaleWriteCharacteristic,
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            writing = true;
            return;
        }
        // A result that arrives with nothing queued only resets the offset and the writing flag.
        if (writeQueue.size() == 0) {
            writeOffset = 0;
            writing = false;
            return;
        }
        // Success moves the offset on; once it passes the last chunk, the batch is removed and the
        // next batch, if any, starts at chunk 0.
        writeOffset += 1;
        writing = false;
        List datas = writeQueue.get(0).payloads;
        if (writeOffset >= datas.size()) {
            writeOffset = 0;
            writeQueue.remove(0);
            if (writeQueue.size() != 0) {
                datas = writeQueue.get(0).payloads;
            } else {
                datas = null;
            }
        }
        if (datas != null) {
            writing = true;
            writeData((byte[]) datas.get(writeOffset),
                    scaleService,
                    scaleWriteCharacteristic,
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Sends the current user's settings, plus the user list for scales with user info support. It
     * runs when notify notifications come on and again after each capability packet, and does
     * nothing until notifyEnabled is set.
     */
    private void checkAndWriteUser() {
        if (notifyEnabled == false) {
            Logger2.logInfo(this.device.macAddr, "wait notify enable");
            return;
        }
        ICUserInfo u = this.selfWorker.userInfo;
        updateInfo(u.weightUnit, u.lang);
        if (this.scaleInfo.isSupportUserInfo) {
            updateUserList();
        }
    }

    /**
     * Builds the user and clock command and returns the package_index it used, so a caller can
     * match it with the scale's reply.
     */
    private int updateInfo(ICConstant.ICWeightUnit unit, int lang) {
        // time is Unix seconds, and utc_offset is the default time zone's raw offset in seconds,
        // which leaves daylight saving out; for a zone at UTC+8 it is 28800.
        int time = (int) (System.currentTimeMillis() / 1000);
        int utcOffset = TimeZone.getDefault().getRawOffset() / 1000;
        HashMap<String, Object> data = new HashMap<>();
        // The index is captured before the increment so that the returned value matches the one
        // encoded.
        int index = this.packageIndex;
        data.put("package_index", index);
        data.put("unit", unit.getValue());
        packageIndex += 1;
        if (packageIndex > 255) {
            packageIndex = 0;
        }
        data.put("time", time);
        data.put("utc_offset", utcOffset);
        data.put("user_index", this.selfWorker.userInfo.userIndex);
        data.put("height", this.selfWorker.userInfo.height);
        data.put("weight", this.selfWorker.userInfo.weight);
        // sex is sent as 1 only when the enum ordinal is 1, and as 0 for any other value.
        data.put("sex", this.selfWorker.userInfo.sex.ordinal() == 1 ? 1 : 0);
        data.put("age", this.selfWorker.userInfo.age);
        data.put("target_weight", this.selfWorker.userInfo.targetWeight);
        data.put("userId", this.selfWorker.userInfo.userId);
        data.put("nickname", this.selfWorker.userInfo.nickName);
        data.put("peopleType", this.selfWorker.userInfo.peopleType.ordinal());
        data.put("fun_open_imp", this.selfWorker.userInfo.enableMeasureImpendence ? 1 : 0);
        data.put("fun_open_banlance", this.selfWorker.userInfo.enableMeasureBalance ? 1 : 0);
        data.put("fun_open_hr", this.selfWorker.userInfo.enableMeasureHr ? 1 : 0);
        data.put("fun_open_gravity", this.selfWorker.userInfo.enableMeasureGravity ? 1 : 0);
        data.put("lang", lang);

        // The command code depends on getDeviceType: 177 by default, 184 for type 43, and 186 for
        // type 40 with scan variant 1. Example: a connected scan with subType 11 gives 11 | 0x20 =
        // 43, and so 184.
        int cmd = 177;
        int deviceType = getDeviceType();
        if (deviceType == 43) {
            cmd = 184;
        }
        if (deviceType == 40 && this.selfWorker.scanInfo.variant == 1) {
            cmd = 186;
        }

        // When encoding yields no chunks, nothing is queued, but the index has still been used up.
        List<byte[]> result = protocol.encodeData(data, cmd);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
        return index;
    }

    private int getDeviceType() {
        // Device type is subType with 0x20 set for connected scans and 0xA0 set for any other
        // communication type. Example: subType 8 gives 0x28 = 40 when connected and 0xA8 = 168
        // otherwise, so types 40 and 43 arise only from connected scans.
        ScanModel scanInfo = this.selfWorker.scanInfo;
        int deviceType = 0;
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            deviceType = scanInfo.subType | 0x20;
        } else {
            deviceType = scanInfo.subType | 0xa0;
        }
        return deviceType;
    }

    private void updateUserList() {
        // Sends every user in userInfoList as one command. The per-user fields mirror updateInfo,
        // but clock and lang are left out and the unit is taken once from the current user.
        List<ICUserInfo> userInfoList = this.userInfoList;
        ArrayList<Map<String, Object>> users = new ArrayList<>();
        for (ICUserInfo u : userInfoList) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("user_index", u.userIndex);
            user.put("userId", u.userId);
            user.put("height", u.height);
            user.put("weight", u.weight);
            user.put("nickname", u.nickName);
            user.put("peopleType", u.peopleType.ordinal());
            user.put("target_weight", u.targetWeight);
            user.put("sex", u.sex.ordinal() == 1 ? 1 : 0);
            user.put("age", u.age);
            user.put("fun_open_imp", u.enableMeasureImpendence ? 1 : 0);
            user.put("fun_open_banlance", u.enableMeasureBalance ? 1 : 0);
            user.put("fun_open_hr", u.enableMeasureHr ? 1 : 0);
            user.put("fun_open_gravity", u.enableMeasureGravity ? 1 : 0);
            users.add(user);
        }

        int deviceType = getDeviceType();
        // Command code 178 by default, 180 for device type 43, and 187 for type 40 with scan
        // variant 1, following the same choice as updateInfo.
        int cmd = 178;

        HashMap<String, Object> data = new HashMap<>();
        data.put("users", users);
        data.put("protocol_ver", 0);
        // The current index is sent and then advanced, with the same effect as the captured index
        // in updateInfo.
        data.put("package_index", packageIndex);
        data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
        packageIndex += 1;
        if (packageIndex > 255) {
            packageIndex = 0;
        }
        if (deviceType == 43) {
            cmd = 180;
        }
        if (deviceType == 40 && this.selfWorker.scanInfo.variant == 1) {
            cmd = 187;
        }
        List<byte[]> result = protocol.encodeData(data, cmd);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
    }

    private void handlePacketData(ICBleProtocolPacketData packetData, String uuid) {
        // Entry point for every reassembled frame. Only a complete frame is decoded; an incomplete
        // one waits silently for more data, and error or verification statuses are only logged.
        ICBleProtocolPacketData.ICBlePacketStatus status = packetData.status;
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            if (cachedParams == null) {
                cachedParams = new HashMap();
            }
            // One frame can decode into several maps, which are handled in order; each carries
            // package_index, unit and cmd.
            List<Map<String, Object>> datas = protocol.decodeData(packetData.data, 0, cachedParams);
            for (Map<String, Object> data : datas) {
                Integer index = (Integer) data.get("package_index");
                Integer unit = (Integer) data.get("unit");
                Integer cmd = (Integer) data.get("cmd");
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(datas));
                // A unit from the scale that differs from the known one is adopted and posted as a
                // data event of type 1, so the app follows the scale's unit.
                ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit.intValue());
                if (weightUnit != null) {
                    if (weightUnit != this.weightUnit) {
                        this.weightUnit = weightUnit;
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("unit", unit);
                        param.put("type", 1);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, param);
                    }
                }
                // 0xA0 answers a command, with state 0 meaning success and anything else failure.
                // Only replies whose reply_package_index was stored by a unit setting produce a
                // setting callback.
                if (cmd == 0xA0) {
                    measuring = false;
                    int state = (int) data.get("state");
                    Integer eveId = (Integer) data.get("reply_package_index");
                    String eve_key = "EVE_ID:" + eveId.intValue();
                    if (this.pendingEventIds.containsKey(eve_key)) {
                        int eveIndex = this.pendingEventIds.get(eve_key);
                        if (state == 0) {
                            this.postFeedBackSettingEvent(eveIndex, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                        } else {
                            this.postFeedBackSettingEvent(eveIndex, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                        }
                    }
                } else if (cmd == 0xA1 || cmd == 0xAA) {
                    // 0xA1 and 0xAA describe the scale's capabilities. The decoded map becomes the
                    // decode context, and the watchdog is stopped now that the scale has answered.
                    measuring = false;
                    this.cachedParams = data;
                    if (this.timeoutTimer != null) {
                        this.timeoutTimer.stop();
                        this.timeoutTimer = null;
                    }

                    int kg_division = (int) data.get("kg_division");
                    int lb_division = (int) data.get("lb_division");
                    int supportHr = (int) data.get("supportHr");
                    int supportGravity = (int) data.get("supportGravity");
                    int supportBanlance = (int) data.get("supportBanlance");
                    int supportOTA = (int) data.get("supportOTA");
                    int supportOffline = (int) data.get("supportOffline");
                    int calcType = (int) data.get("calc_type");
                    int supportUserInfo = (int) data.get("supportUserInfo");
                    int maxUserCount = (int) data.get("userCount_max");
                    int unitKg = (int) data.get("unit_support_kg");
                    int unitLb = (int) data.get("unit_support_lb");
                    int unitSt = (int) data.get("unit_support_st");
                    int unitJin = (int) data.get("unit_support_jin");
                    int pole = (int) data.get("pole");
                    int freq = (int) data.get("freq_count");
                    int impOpen = (int) data.get("fun_open_imp");
                    int banlanceOpen = (int) data.get("fun_open_banlance");
                    int hr = (int) data.get("fun_open_hr");
                    int gravity = (int) data.get("fun_open_gravity");
                    int batterType = (int) data.get("batter_type");
                    int algType = (int) data.get("alg_type");
                    int impProperty = (int) data.get("imp_property");
                    int impPrecision = (int) data.get("imp_precision");
                    int impCount = (int) data.get("imp_count");
                    int algType2 = (int) data.get("alg_type2");
                    int polesupport = (int) data.get("pole_support");
                    int battery = (int) data.get("battery");
                    int wifiState = (int) data.get("wifi_test_state");

                    this.scaleInfo.kg_scale_division = kg_division;
                    this.scaleInfo.lb_scale_division = lb_division;
                    this.scaleInfo.isSupportHr = supportHr > 0 ? true : false;
                    this.scaleInfo.isSupportBalance = supportBanlance > 0 ? true : false;
                    this.scaleInfo.isSupportGravity = supportGravity > 0 ? true : false;
                    this.scaleInfo.isSupportOTA = supportOTA > 0 ? true : false;
                    this.scaleInfo.isSupportOffline = supportOffline > 0 ? true : false;
                    this.scaleInfo.bfDataCalcType = calcType;
                    this.scaleInfo.isSupportUserInfo = supportUserInfo > 0 ? true : false;
                    this.scaleInfo.maxUserCount = maxUserCount;
                    this.scaleInfo.isSupportUnitKg = unitKg > 0 ? true : false;
                    this.scaleInfo.isSupportUnitLb = unitLb > 0 ? true : false;
                    this.scaleInfo.isSupportUnitStLb = unitSt > 0 ? true : false;
                    this.scaleInfo.isSupportUnitJin = unitJin > 0 ? true : false;
                    // pole 1 gives an eight-electrode scale and any other value four; that count
                    // later decides which impedance branch runs.
                    this.scaleInfo.pole = (pole == 1) ? 8 : 4;
                    this.scaleInfo.impendenceType = freq;
                    this.scaleInfo.impendenceCount = impCount;
                    this.scaleInfo.impendencePrecision = impPrecision;
                    this.scaleInfo.isSupportChangePole = polesupport > 0 ? true : false;

                    this.scaleInfo.enableMeasureBalance = (banlanceOpen > 0) ? true : false;
                    this.scaleInfo.enableMeasureImpendence = (impOpen > 0) ? true : false;
                    this.scaleInfo.enableMeasureGravity = (gravity > 0) ? true : false;
                    this.scaleInfo.enableMeasureHr = (hr > 0) ? true : false;
                    this.scaleInfo.batteryType = batterType;
                    // alg_type 0 leaves bfaType Unknown, which makes measurement records fall back
                    // to the user's bfaType.
                    this.scaleInfo.bfaType = (algType == 0) ? ICConstant.ICBFAType.ICBFATypeUnknown : CommonUtils.getBFAType(algType);
                    this.scaleInfo.bfaType2 = (algType2 == 0) ? ICConstant.ICBFAType.ICBFATypeUnknown : CommonUtils.getBFAType(algType2);
                    this.scaleInfo.impendenceProperty = impProperty;

                    // The capability packet is acknowledged first, and user data is then sent
                    // again because isSupportUserInfo is assigned only in this branch.
                    replyDevice(index, true);
                    this.checkAndWriteUser();

                    if (connectedSent == false) {
                        connectedSent = true;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                    }
                    // needDeviceInfo is false only when the information service was read, so its
                    // fields are filled; a clone is posted so later packets do not alter it.
                    if (needDeviceInfo == false) {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, scaleInfo.clone());
                    }
                    // The battery level is posted as data event type 11, and only for battery
                    // types 1 and 2.
                    if (batterType == 1 || batterType == 2) {
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("battery", battery);
                        param.put("type", 11);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, param);
                    }

                } else if (cmd == 0xA2) {
                    // 0xA2 is a live weight reading. It resets lastWeightPackageIndex so the next
                    // stabilized result is not taken for a repeat, and when the previous
                    // measurement had finished it drops the old record so a fresh one starts.
                    if (cachedParams == null) {
                        cachedParams = new HashMap<>();
                    }
                    lastWeightPackageIndex = -1;
                    if (measuring == true) {
                        this.weightData = null;
                    }
                    measuring = false;

                    int precision_kg = (int) data.get("precision_kg");
                    int precision_lb = (int) data.get("precision_lb");
                    int weight_g = (int) data.get("weight_g");
                    double weight_kg = (double) data.get("weight_kg");
                    double weight_lb = (double) data.get("weight_lb");
                    double weight_st_lb = (double) data.get("weight_st_lb");
                    int weight_st = (int) data.get("weight_st");

                    int dataState = (int) data.get("state");
                    int hr = (int) data.get("hr");

                    // A new record takes bfa_type from the scale, or from the user when the scale
                    // reported Unknown.
                    if (this.weightData == null) {
                        this.weightData = new ICWeightData();
                        if (this.scaleInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            this.weightData.bfa_type = this.userInfo.bfaType;
                        } else {
                            this.weightData.bfa_type = this.scaleInfo.bfaType;
                        }
                    }

                    // A reading is posted only when the weight moves by more than 0.0001 kg or the
                    // state or heart rate changes. Example: 60.0 then 60.0 with the same state and
                    // hr is skipped, while 60.0 then 60.1 is posted.
                    boolean canUpload = true;
                    if ((Math.abs(weight_kg - this.weightData.weight_kg) > 0.0001f || dataState != this.weightData.state || hr != this.weightData.hr) == true) {
                        canUpload = true;
                    } else {
                        canUpload = false;
                    }

                    this.weightData.isSupportHR = this.scaleInfo.isSupportHr;
                    this.weightData.state = dataState;
                    this.weightData.hr = hr;

                    // continue moves on to the next decoded map of the frame instead of leaving
                    // the method.
                    if (!canUpload) {
                        continue;
                    }

                    this.weightData.kg_scale_division = this.scaleInfo.kg_scale_division;
                    this.weightData.lb_scale_division = this.scaleInfo.lb_scale_division;
                    this.weightData.electrode = this.scaleInfo.pole;

                    this.weightData.precision_kg = precision_kg;
                    // The lb precision fills both precision_st_lb and precision_lb.
                    this.weightData.precision_st_lb = precision_lb;
                    this.weightData.precision_lb = precision_lb;
                    this.weightData.weight_g = weight_g;
                    this.weightData.weight_kg = weight_kg;
                    this.weightData.weight_lb = weight_lb;
                    this.weightData.weight_st = weight_st;
                    this.weightData.weight_st_lb = weight_st_lb;
                    this.weightData.time = System.currentTimeMillis() / 1000;
                    this.weightData.isStabilized = false;
                    this.weightData.impendenceProperty = this.scaleInfo.impendenceProperty;
                    this.weightData.impendenceType = this.scaleInfo.impendenceType;
                    this.weightData.state = dataState;

                    // State 1 is a plain weight step, posted each time it passes the change check.
                    // Any other state is posted only when it differs from lastMeasureState and is
                    // marked stabilized: 2 and 3 as AdcStart, 4 as HrStart. Example: states 2, 2,
                    // 4 post AdcStart and then HrStart.
                    if (dataState == 1) {
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.weightData.clone());
                    } else {
                        if (lastMeasureState == dataState) {
                            // 过滤
                            return;
                        } else {
                            lastMeasureState = dataState;
                            this.weightData.isStabilized = true;
                            if (dataState == 2) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.weightData.clone());
                            } else if (dataState == 3) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.weightData.clone());
                            } else if (dataState == 4) {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrStart, this.weightData.clone());
                            }
                        }
                    }
                } else if (cmd == 0xA4 || cmd == 0xA5) {
                    // 0xA4 and 0xA5 are stored history records, 0xA5 adding a user id. Each is
                    // acknowledged and posted as its own ICWeightHistoryData, without touching
                    // weightData.
                    if (cachedParams == null) {
                        cachedParams = new HashMap<>();
                    }
                    int time = (int) data.get("time");
                    int precision_kg = (int) data.get("precision_kg");
                    int precision_lb = (int) data.get("precision_lb");
                    int weight_g = (int) data.get("weight_g");
                    double weight_kg = (double) data.get("weight_kg");
                    double weight_lb = (double) data.get("weight_lb");
                    double weight_st_lb = (double) data.get("weight_st_lb");
                    int weight_st = (int) data.get("weight_st");
                    int bfaType = (int) data.get("bfaType");
                    int hr = (int) data.get("hr");
                    List<Double> impendences = (List) data.get("imps");
                    int userId = 0;
                    if (cmd == 0xA5) {
                        userId = (int) data.get("userId");
                    }

                    // Deduplication uses the timestamp alone: a second record with the same time
                    // is acknowledged but not posted.
                    if (lastHistoryTime == time) {
                        // 过滤
                        replyDevice(index, true);
                        return;
                    } else {
                        lastHistoryTime = time;
                    }

                    ICWeightHistoryData wData = new ICWeightHistoryData();

                    // A bfaType of 0 in the record falls back to the scale's type, and to the
                    // user's type when the scale's is Unknown.
                    if (bfaType == 0) {
                        if (this.scaleInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            wData.bfa_type = this.selfWorker.userInfo.bfaType;
                        } else {
                            wData.bfa_type = this.scaleInfo.bfaType;
                        }
                    } else {
                        wData.bfa_type = CommonUtils.getBFAType(bfaType);
                    }

                    wData.userId = userId;
                    wData.kg_scale_division = this.scaleInfo.kg_scale_division;
                    wData.lb_scale_division = this.scaleInfo.lb_scale_division;
                    wData.electrode = this.scaleInfo.pole;
                    wData.impendenceProperty = this.scaleInfo.impendenceProperty;
                    wData.impendenceType = this.scaleInfo.impendenceType;
                    wData.hr = hr;

                    wData.precision_kg = precision_kg;
                    wData.precision_st_lb = precision_lb;
                    wData.precision_lb = precision_lb;
                    wData.weight_g = weight_g;
                    wData.weight_kg = weight_kg;
                    wData.weight_lb = weight_lb;
                    wData.weight_st = weight_st;
                    wData.weight_st_lb = weight_st_lb;
                    wData.time = time;

                    wData.electrode = this.scaleInfo.pole;

                    // Up to five raw impedances are copied as they are; the branches below may
                    // overwrite them.
                    if (impendences.size() > 0) {
                        wData.imp = impendences.get(0);
                    }
                    if (impendences.size() > 1) {
                        wData.imp2 = impendences.get(1);
                    }
                    if (impendences.size() > 2) {
                        wData.imp3 = impendences.get(2);
                    }
                    if (impendences.size() > 3) {
                        wData.imp4 = impendences.get(3);
                    }
                    if (impendences.size() > 4) {
                        wData.imp5 = impendences.get(4);
                    }

                    // For bfa value 10 with exactly six impedances all above 10, five derived
                    // values replace them and electrode becomes 8. Example: 100, 400, 450, 420,
                    // 430, 120 give (1700 - 440) / 4 = 315, (100 + 450 - 430) / 2 = 60, (100 + 430
                    // - 450) / 2 = 40, (120 + 420 - 430) / 2 = 55 and (120 + 430 - 420) / 2 = 65.
                    if (wData.bfa_type.getValue() == 10) {
                        if (impendences.size() == 6) {
                            double imp1 = impendences.get(0);
                            double imp2 = impendences.get(1);
                            double imp3 = impendences.get(2);
                            double imp4 = impendences.get(3);
                            double imp5 = impendences.get(4);
                            double imp6 = impendences.get(5);

                            if ((imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) == true) {
                                double imp_1 = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                double imp_2 = (imp1 + imp3 - imp5) / 2;
                                double imp_3 = (imp1 + imp5 - imp3) / 2;
                                double imp_4 = (imp6 + imp4 - imp5) / 2;
                                double imp_5 = (imp6 + imp5 - imp4) / 2;

                                wData.imp = imp_1;
                                wData.imp2 = imp_2;
                                wData.imp3 = imp_3;
                                wData.imp4 = imp_4;
                                wData.imp5 = imp_5;

                                wData.electrode = 8;

                                impendences = new ArrayList<>();
                                impendences.add(imp_1);
                                impendences.add(imp_2);
                                impendences.add(imp_3);
                                impendences.add(imp_4);
                                impendences.add(imp_5);
                            } else if (imp6 > 10 && this.scaleInfo.isSupportChangePole) {
                                wData.imp = imp6;
                                wData.electrode = 4;
                                impendences = new ArrayList<>();
                                impendences.add(imp6);
                                impendences.add(0.0);
                                impendences.add(0.0);
                                impendences.add(0.0);
                                impendences.add(0.0);
                            }
                        }
                    } else {
                        // Other types are reworked only when they are not value 17 and the scale
                        // has eight electrodes; otherwise the raw list is kept.
                        if (wData.bfa_type.getValue() != 17) {
                            if (this.scaleInfo.pole == 8) {
                                // Type 8 reads the first six values. If all exceed 10, the record
                                // switches to bfa value 10 with electrode 8; if only the sixth
                                // does, it becomes a single four-electrode impedance. The list
                                // passed on is the one built in this step.
                                if (wData.bfa_type.getValue() == 8) {
                                    List<Double> imps = new ArrayList<>();
                                    double imp1 = impendences.get(0);
                                    double imp2 = impendences.get(1);
                                    double imp3 = impendences.get(2);
                                    double imp4 = impendences.get(3);
                                    double imp5 = impendences.get(4);
                                    double imp6 = impendences.get(5);
                                    if ((imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) == true) {
                                        wData.electrode = 8;
                                        wData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                    } else if (imp6 > 10) {
                                        wData.imp = imp6;
                                        wData.electrode = 4;
                                        imps.add(imp6);
                                    }
                                    impendences = imps;
                                } else {    // 脚手模式
                                    // Other types take the list in groups of six. A group with all
                                    // values above 10 adds five derived values; a failing group
                                    // adds the sixth plus four zeros and ends the loop when the
                                    // scale can change poles, and otherwise adds five zeros and
                                    // continues. Example: twelve good values give ten derived
                                    // ones.
                                    if (impendences.size() > 0 && impendences.size() % 6 == 0) {
                                        List<Double> imps = new ArrayList<>();
                                        for (int i = 0; i < impendences.size() / 6; i++) {
                                            double imp1 = impendences.get(i * 6 + 0);
                                            double imp2 = impendences.get(i * 6 + 1);
                                            double imp3 = impendences.get(i * 6 + 2);
                                            double imp4 = impendences.get(i * 6 + 3);
                                            double imp5 = impendences.get(i * 6 + 4);
                                            double imp6 = impendences.get(i * 6 + 5);
                                            if ((imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) == true) {
                                                double imp_1 = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                                double imp_2 = (imp1 + imp3 - imp5) / 2;
                                                double imp_3 = (imp1 + imp5 - imp3) / 2;
                                                double imp_4 = (imp6 + imp4 - imp5) / 2;
                                                double imp_5 = (imp6 + imp5 - imp4) / 2;
                                                imps.add(imp_1);
                                                imps.add(imp_2);
                                                imps.add(imp_3);
                                                imps.add(imp_4);
                                                imps.add(imp_5);
                                            } else {
                                                if (this.scaleInfo.isSupportChangePole) {
                                                    imps.add(imp6);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    break;
                                                } else {
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                }
                                            }
                                        }
                                        // imp to imp5 come from the first five rebuilt values;
                                        // there are at least five because at least one group of
                                        // six was processed.
                                        wData.imp = imps.get(0);
                                        wData.imp2 = imps.get(1);
                                        wData.imp3 = imps.get(2);
                                        wData.imp4 = imps.get(3);
                                        wData.imp5 = imps.get(4);
                                        wData.impendences = imps;
                                        impendences = imps;
                                    }
                                }
                            }
                        }
                    }

                    // The final list, raw or rebuilt, is attached after all the branches.
                    wData.impendences = impendences;

                    // The record is acknowledged before a clone of it is posted as history.
                    replyDevice(index, true);

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, wData.clone());

                } else if (cmd == 0xA3 || cmd == 0xA7) {
                    // 0xA3 and 0xA7 are the stabilized result of a live measurement, 0xA7 adding a
                    // user id. Its time is the phone's clock at receipt, not a packet field.
                    if (cachedParams == null) {
                        cachedParams = new HashMap<>();
                    }

                    int precision_kg = (int) data.get("precision_kg");
                    int precision_lb = (int) data.get("precision_lb");
                    int bfaType = (int) data.get("bfaType");
                    int weight_g = (int) data.get("weight_g");
                    double weight_kg = (double) data.get("weight_kg");
                    double weight_lb = (double) data.get("weight_lb");
                    double weight_st_lb = (double) data.get("weight_st_lb");
                    int weight_st = (int) data.get("weight_st");
                    int hr = (int) data.get("hr");
                    List<Double> impendences = (List) data.get("imps");
                    int time = (int) (System.currentTimeMillis() / 1000);
                    int userId = 0;
                    if (cmd == 0xA7) {
                        userId = (int) data.get("userId");
                    }

                    // A result is dropped as a repeat only when the stored record is already
                    // stabilized and carries the same package_index as the last result; a live
                    // reading in between resets that index.
                    if (this.weightData == null) {
                        this.weightData = new ICWeightData();
                    } else {
                        if (this.weightData.isStabilized) {
                            if (lastWeightPackageIndex == index) {
                                return;
                            }
                            lastWeightPackageIndex = index;
                        }
                    }

                    if (bfaType == 0) {
                        if (this.scaleInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            this.weightData.bfa_type = this.selfWorker.userInfo.bfaType;
                        } else {
                            this.weightData.bfa_type = this.scaleInfo.bfaType;
                        }
                    } else {
                        this.weightData.bfa_type = CommonUtils.getBFAType(bfaType);
                    }

                    this.weightData.userId = userId;
                    this.weightData.kg_scale_division = this.scaleInfo.kg_scale_division;
                    this.weightData.lb_scale_division = this.scaleInfo.lb_scale_division;
                    this.weightData.electrode = this.scaleInfo.pole;
                    this.weightData.impendenceProperty = this.scaleInfo.impendenceProperty;
                    this.weightData.impendenceType = this.scaleInfo.impendenceType;
                    // state 0 marks the record as a final result rather than a live reading.
                    this.weightData.state = 0;
                    this.weightData.hr = hr;

                    this.weightData.precision_kg = precision_kg;
                    this.weightData.precision_st_lb = precision_lb;
                    this.weightData.precision_lb = precision_lb;
                    this.weightData.weight_g = weight_g;
                    this.weightData.weight_kg = weight_kg;
                    this.weightData.weight_lb = weight_lb;
                    this.weightData.weight_st = weight_st;
                    this.weightData.weight_st_lb = weight_st_lb;
                    this.weightData.isStabilized = true;
                    this.weightData.time = time;
                    // Takes the worker's temperature field, not a value from this packet.
                    this.weightData.temperature = this.temperature;

                    if (impendences.size() > 0) {
                        this.weightData.imp = impendences.get(0);
                    }
                    if (impendences.size() > 1) {
                        this.weightData.imp2 = impendences.get(1);
                    }
                    if (impendences.size() > 2) {
                        this.weightData.imp3 = impendences.get(2);
                    }
                    if (impendences.size() > 3) {
                        this.weightData.imp4 = impendences.get(3);
                    }
                    if (impendences.size() > 4) {
                        this.weightData.imp5 = impendences.get(4);
                    }

                    this.weightData.impendences = impendences;
                    this.weightData.electrode = this.scaleInfo.pole;

                    double height = this.selfWorker.userInfo.height;
                    double weight = this.weightData.weight_kg;

                    // The impedance rework follows the rules used for history records, except that
                    // type 8 here also needs at least six values and keeps the five derived values
                    // when all six exceed 10.
                    if (this.weightData.bfa_type.getValue() == 10) {
                        if (impendences.size() == 6) {
                            double imp1 = impendences.get(0);
                            double imp2 = impendences.get(1);
                            double imp3 = impendences.get(2);
                            double imp4 = impendences.get(3);
                            double imp5 = impendences.get(4);
                            double imp6 = impendences.get(5);

                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                double imp_1 = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                double imp_2 = (imp1 + imp3 - imp5) / 2;
                                double imp_3 = (imp1 + imp5 - imp3) / 2;
                                double imp_4 = (imp6 + imp4 - imp5) / 2;
                                double imp_5 = (imp6 + imp5 - imp4) / 2;

                                this.weightData.imp = imp_1;
                                this.weightData.imp2 = imp_2;
                                this.weightData.imp3 = imp_3;
                                this.weightData.imp4 = imp_4;
                                this.weightData.imp5 = imp_5;

                                this.weightData.electrode = 8;

                                impendences = new ArrayList<>();
                                impendences.add(imp_1);
                                impendences.add(imp_2);
                                impendences.add(imp_3);
                                impendences.add(imp_4);
                                impendences.add(imp_5);
                            } else if (imp6 > 10 && this.scaleInfo.isSupportChangePole) {
                                this.weightData.imp = imp6;
                                this.weightData.electrode = 4;
                                impendences = new ArrayList<>();
                                impendences.add(imp6);
                                impendences.add(0.0);
                                impendences.add(0.0);
                                impendences.add(0.0);
                                impendences.add(0.0);
                            }
                        }
                    } else {
                        if (this.weightData.bfa_type.getValue() != 17) {
                            if (this.scaleInfo.pole == 8) {
                                if (this.weightData.bfa_type.getValue() == 8 && impendences.size() >= 6) {
                                    List<Double> imps = new ArrayList<>();
                                    double imp1 = impendences.get(0);
                                    double imp2 = impendences.get(1);
                                    double imp3 = impendences.get(2);
                                    double imp4 = impendences.get(3);
                                    double imp5 = impendences.get(4);
                                    double imp6 = impendences.get(5);
                                    if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                        double imp_1 = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                        double imp_2 = (imp1 + imp3 - imp5) / 2;
                                        double imp_3 = (imp1 + imp5 - imp3) / 2;
                                        double imp_4 = (imp6 + imp4 - imp5) / 2;
                                        double imp_5 = (imp6 + imp5 - imp4) / 2;
                                        this.weightData.imp = imp_1;
                                        this.weightData.imp2 = imp_2;
                                        this.weightData.imp3 = imp_3;
                                        this.weightData.imp4 = imp_4;
                                        this.weightData.imp5 = imp_5;
                                        imps.add(imp_1);
                                        imps.add(imp_2);
                                        imps.add(imp_3);
                                        imps.add(imp_4);
                                        imps.add(imp_5);
                                        this.weightData.electrode = 8;
                                        this.weightData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                    } else if (imp6 > 10) {
                                        this.weightData.imp = imp6;
                                        this.weightData.electrode = 4;
                                        imps.add(imp6);
                                    }
                                    impendences = imps;
                                } else { // 脚手模式
                                    if (impendences.size() > 0 && impendences.size() % 6 == 0) {
                                        List<Double> imps = new ArrayList<>();
                                        for (int i = 0; i < impendences.size() / 6; i++) {
                                            double imp1 = impendences.get(i * 6 + 0);
                                            double imp2 = impendences.get(i * 6 + 1);
                                            double imp3 = impendences.get(i * 6 + 2);
                                            double imp4 = impendences.get(i * 6 + 3);
                                            double imp5 = impendences.get(i * 6 + 4);
                                            double imp6 = impendences.get(i * 6 + 5);
                                            if (imp1 > 10 && imp2 > 10 && imp3 > 10 && imp4 > 10 && imp5 > 10 && imp6 > 10) {
                                                double imp_1 = (imp2 + imp3 + imp4 + imp5 - imp1 * 2 - imp6 * 2) / 4;
                                                double imp_2 = (imp1 + imp3 - imp5) / 2;
                                                double imp_3 = (imp1 + imp5 - imp3) / 2;
                                                double imp_4 = (imp6 + imp4 - imp5) / 2;
                                                double imp_5 = (imp6 + imp5 - imp4) / 2;
                                                imps.add(imp_1);
                                                imps.add(imp_2);
                                                imps.add(imp_3);
                                                imps.add(imp_4);
                                                imps.add(imp_5);
                                            } else {
                                                if (this.scaleInfo.isSupportChangePole) {
                                                    imps.add(imp6);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    break;
                                                } else {
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                    imps.add(0.0);
                                                }
                                            }
                                        }
                                        // imp to imp5 come from the first five rebuilt values; at
                                        // least one group of six guarantees five entries.
                                        this.weightData.imp = imps.get(0);
                                        this.weightData.imp2 = imps.get(1);
                                        this.weightData.imp3 = imps.get(2);
                                        this.weightData.imp4 = imps.get(3);
                                        this.weightData.imp5 = imps.get(4);
                                        this.weightData.impendences = imps;
                                        impendences = imps;
                                    }
                                }
                            }
                        }
                    }

                    this.weightData.impendences = impendences;

                    // BodyFatCalculator.calc receives the user and the finished record after
                    // impedances and electrode are final, and before the record is acknowledged
                    // and posted.
                    BodyFatCalculator.calc(this.userInfo, this.weightData);

                    replyDevice(index, true);

                    // After MeasureOver, measuring turns true so the next live reading starts a
                    // new record, and lastMeasureState 0 lets the next progress state post again.
                    postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                    measuring = true;
                    lastMeasureState = 0;
                } else if (cmd == 0xA6) {
                    int state;
                    // 0xA6 is forwarded only when data_type is 1, as a data event of type 10
                    // carrying its state; other data types are ignored.
                    int dataType = (int) data.get("data_type");
                    if (dataType == 1) {
                        state = (int) data.get("state");
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("state", state);
                        param.put("type", 10);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, param);
                    }
                }
            }
            // A complete frame that decodes into no maps is logged in hex.
            if (datas.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
        } else if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Wraps a measurement step and its data in MeasureStepData and posts it as an extended data
     * event.
     */
    private void postUploadData(ICConstant.ICMeasureStep type, Object data) {
        MeasureStepData object = new MeasureStepData();
        object.step = type;
        object.data = data;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, object);
    }

    /**
     * Acknowledges a received packet with command 0xB0, quoting its package_index as
     * reply_package_index, with state 0 for success and 1 otherwise; every call in this class
     * passes success. The reply also takes a new package_index of its own.
     */
    private void replyDevice(int pIndex, boolean success) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("reply_package_index", pIndex);
        data.put("state", success == true ? 0 : 1);
        data.put("package_index", packageIndex);
        data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
        this.packageIndex += 1;
        if (this.packageIndex > 255) {
            this.packageIndex = 0;
        }
        List<byte[]> result = this.protocol.encodeData(data, 0xB0);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
    }

    /**
     * Sends ssid and password, together with the device type, as command 0xB5.
     */
    private void configWifi(String ssid, String password) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("ssid", ssid);
        data.put("password", password);
        data.put("package_index", this.packageIndex);
        data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
        this.packageIndex += 1;
        if (this.packageIndex > 255) {
            this.packageIndex = 0;
        }
        List<byte[]> result = this.protocol.encodeData(data, 0xB5);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
    }

    private void setServerUrl(String server) {
        int deviceType = getDeviceType();
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", deviceType);
        data.put("url", server);

        // The URL goes out as command 0xB5 with no package_index by default; device type 43 uses
        // 0xB7 and stamps and advances the index.
        int cmd = 0xB5;
        if (deviceType == 43) {
            cmd = 0xB7;
            data.put("package_index", this.packageIndex);
            data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
            this.packageIndex += 1;
            if (this.packageIndex > 255) {
                this.packageIndex = 0;
            }
        }

        List<byte[]> result = this.protocol.encodeData(data, cmd);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
    }

    /**
     * Sends the sound mode as its enum ordinal with command 0xB7, along with device type and a new
     * package_index.
     */
    private void setScaleSoundMode(ICConstant.ICScaleSoundMode mode) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("mode", mode.ordinal());
        data.put("package_index", this.packageIndex);
        data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
        this.packageIndex += 1;
        if (this.packageIndex > 255) {
            this.packageIndex = 0;
        }
        List<byte[]> result = this.protocol.encodeData(data, 0xB7);
        addWriteDatasNoEventId(result);
    }

    /**
     * Sends the UI item list as given, with command 0xB6, device type and a new package_index.
     */
    private void setUIItems(List<Integer> items) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("items", items);
        data.put("package_index", this.packageIndex);
        data.put("unit", this.selfWorker.userInfo.weightUnit.getValue());
        this.packageIndex += 1;
        if (this.packageIndex > 255) {
            this.packageIndex = 0;
        }
        List<byte[]> result = this.protocol.encodeData(data, 0xB6);
        if (result != null && result.size() > 0) {
            addWriteDatasNoEventId(result);
        }
    }

}
