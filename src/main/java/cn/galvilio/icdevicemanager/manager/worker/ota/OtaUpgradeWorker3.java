/*
 * Runs a firmware upgrade over BLE. initWorker loads the upgrade file through ICBleProtocol, adds
 * up its group counts and connects. Connecting leads to service and characteristic discovery, then
 * notifications, then a first handshake or file-info write. handlePacketData decodes each device
 * reply, and its response type picks the next write (part info, block data or upgrade end) while
 * partIndex and blockIndex track the position. Control writes use a with-response queue that
 * onWriteResult advances; block data uses a second queue on the no-response characteristic; a
 * disconnect before success asks for a reconnect.
 */
package cn.galvilio.icdevicemanager.manager.worker.ota;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.manager.worker.base.WriteDataWorker;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class OtaUpgradeWorker3 extends WriteDataWorker {
    /**
     * Result map of the file load in initWorker, read for its "code" and "partitions" entries.
     */
    public HashMap<String, Object> fileInfo;
    public int partIndex;// 块组index
    public int blockIndex;// 每一块组内 块index
    /**
     * Highest upgrading percentage already posted, so reportStatus only posts when the value
     * rises.
     */
    public int lastPercent;
    public boolean active;
    /**
     * Type of the most recent decoded reply, kept so a later reply of an unrecognised type can
     * repeat its action; it starts at 0, so an unrecognised first reply disconnects.
     */
    public int lastRespType;
    /**
     * Set by the success reply; a with-response write completion or a disconnect then ends the
     * worker instead of continuing or reconnecting.
     */
    public boolean upgradeSuccess; // 升级成功
    /**
     * When true, the first write after notifications are enabled is the file info instead of the
     * handshake.
     */
    public boolean isPPlusOta;
    /**
     * Sum of "group_count" over all partitions, the denominator of the progress percentage.
     */
    public int totalGroupCount; // 分块组数量
    /**
     * Incremented once for each block sent, the numerator of the progress percentage.
     */
    public int sentGroupCount; // 已发送分块组数量
    private static final String OTA_SERVICE_UUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
    private static final String OTA_WRITE_CHAR_UUID = "5833FF02-9B8B-5191-6142-22A4536EF123";
    private static final String OTA_NOTIFY_CHAR_UUID = "5833FF03-9B8B-5191-6142-22A4536EF123";
    private static final String OTA_NO_RESP_CHAR_UUID = "5833FF04-9B8B-5191-6142-22A4536EF123";
    /**
     * One-second watchdog armed by reply 132 and stopped when a no-response write completes; if it
     * fires, the connection is cancelled.
     */
    private DelayTimer timer;
    /**
     * Position of the next payload inside the head batch of writeQueue.
     */
    private Integer writeIndex;
    private Integer noRespWriteIndex;
    private ICBleProtocol protocol;
    private ArrayList<BleDeviceWorker.PacketBatch> writeQueue;
    private ArrayList<BleDeviceWorker.PacketBatch> noRespWriteQueue;
    /**
     * True while a with-response write is in flight; together with an empty queue it decides
     * whether a new batch starts writing at once.
     */
    private boolean writing;
    private boolean noRespWriting;
    /**
     * Appends a batch and, when the queue was empty and idle, writes its first payload right away;
     * writeNext sends the remaining payloads as each write completes. A null or empty batch is
     * logged and dropped.
     */
    private void addWriteDatas(BleDeviceWorker.PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        // Taken before the add, so zero means nothing was already queued.
        Integer size = this.writeQueue.size();
        this.writeQueue.add(data);
        if (!this.writing && size == 0) {
            this.writeIndex = 0;
            List payloads = this.writeQueue.get(0).payloads;
            this.writing = true;
            this.writeData((byte[]) payloads.get(this.writeIndex), OTA_SERVICE_UUID, OTA_WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        } else if (!active) {
            writeData(this.writeQueue.get(0).payloads.get(this.writeIndex), OTA_SERVICE_UUID, OTA_WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            // 主动发的
            writeQueue.remove(0);
        }
    }

    /**
     * Wraps the payloads in a batch with event id 0 and queues it for with-response writing.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        BleDeviceWorker.PacketBatch packet = new BleDeviceWorker.PacketBatch();
        packet.eventId = 0;
        packet.payloads = datas;
        this.addWriteDatas(packet);
    }

    /**
     * Same queueing as addWriteDatas, but it targets the no-response characteristic and is
     * advanced by writeNoRespNext.
     */
    private void addWriteNoRespDatas(BleDeviceWorker.PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer size = this.noRespWriteQueue.size();
        this.noRespWriteQueue.add(data);
        if (!this.noRespWriting && size == 0) {
            this.noRespWriteIndex = 0;
            List payloads = this.noRespWriteQueue.get(0).payloads;
            this.noRespWriting = true;
            this.writeData((byte[]) payloads.get(this.noRespWriteIndex), OTA_SERVICE_UUID, OTA_NO_RESP_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 1);
        } else if (!active) {
            writeData(this.noRespWriteQueue.get(0).payloads.get(this.noRespWriteIndex), OTA_SERVICE_UUID, OTA_NO_RESP_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 1);
            noRespWriteQueue.remove(0);
        }
    }

    /**
     * Decodes one notification into a list of maps and handles each map's "resp_type" in order, so
     * one packet can trigger several writes.
     */
    private void handlePacketData(byte[] packetData, String charac) {
        List list = this.protocol.decodeData(packetData, 0);
        Logger2.logInfo(selfWorker.device.macAddr, "decode data: " + CommonUtils.convertArrayToString(list));
        for (Object o : list) {
            Map map = (Map) o;
            int respType = (Integer) map.get("resp_type");
            // 未知应答类型时按上一次的应答类型处理
            int previousRespType = this.lastRespType;
            // Stored before the dispatch below; an unrecognised type therefore also becomes the
            // stored type.
            lastRespType = respType;
            // Restarts at block 0 of the current part and queues its part info.
            if (respType == 129) {
                this.blockIndex = 0;
                this.sendPartInfo();
            } else if (respType == 132) {
                {
                    // Any pending watchdog is replaced, so at most one is running.
                    if (timer != null) {
                        timer.stop();
                        timer = null;
                    }
                    // If no no-response write completes within 1000 ms, the callback disconnects,
                    // and onConnectState asks for a reconnect unless the upgrade already
                    // succeeded.
                    timer = DelayTimer.create(1000, new DelayTimer.CallBack() {
                        @Override
                        public void onCallBack() {
                            if (timer != null) {
                                timer.stop();
                                timer = null;
                            }
                            // 数据发送超时
                            cancelConnect();
                        }
                    });
                    timer.start();
                }
                // Sends the block at the current index before advancing it, so the next 132 or 135
                // reply sends the following block.
                this.sendBlockData();
                ++this.blockIndex;
                ++sentGroupCount;
                reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
            } else if (respType == 135) {
                this.sendBlockData();
                ++this.blockIndex;
                ++sentGroupCount;
                reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
            } else if (respType == 133) {
                this.blockIndex = 0;
                ++this.partIndex;
                this.sendPartInfo();
            } else if (respType == 131) {
                upgradeSuccess = true;
                this.sendUpgradeEnd();
                reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess);
            } else {
                // An unrecognised type repeats the action of the previous reply. Example: 132 then
                // an unknown type sends the next block, without a watchdog; a second unknown type
                // in a row finds the unknown value stored as previous and disconnects.
                if (previousRespType == 129) {
                    this.blockIndex = 0;
                    this.sendPartInfo();
                } else if (previousRespType == 132) {
                    sendBlockData();
                    ++this.blockIndex;
                    ++sentGroupCount;
                    reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                } else if (previousRespType == 135) {
                    sendBlockData();
                    ++this.blockIndex;
                    ++sentGroupCount;
                    reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                } else if (previousRespType == 133) {
                    this.blockIndex = 0;
                    ++this.partIndex;
                    this.sendPartInfo();
                } else if (previousRespType == 131) {
                    upgradeSuccess = true;
                    this.sendUpgradeEnd();
                    reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess);
                } else {
                    // Reached when the previous type was 0 or also unrecognised.
                    Logger2.logInfo(device.macAddr, "unknown resp type, disconnect, retry ota");
                    this.cancelConnect();
                }
            }
        }
    }

    /**
     * Called after a with-response write succeeds. Example: with one batch of 2 payloads, the
     * first is written from addWriteDatas at index 0; its completion sends index 1; the next
     * completion makes the index 2, which is not below 2, so the batch is removed, the queue is
     * empty and writing stays false.
     */
    private void writeNext() {
        int size = this.writeQueue.size();
        List payloads;
        if (size == 0) {
            this.writeIndex = 0;
            this.writing = false;
        } else {
            this.writeIndex = this.writeIndex + 1;
            this.writing = false;
            payloads = this.writeQueue.get(0).payloads;
            if (this.writeIndex >= payloads.size()) {
                // The next batch always starts from its first payload.
                this.writeIndex = 0;
                this.writeQueue.remove(0);
                if (this.writeQueue.size() != 0) {
                    payloads = this.writeQueue.get(0).payloads;
                } else {
                    payloads = null;
                }
            }
            if (payloads != null) {
                this.writing = true;
                writeData((byte[]) payloads.get(this.writeIndex), OTA_SERVICE_UUID, OTA_WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    /**
     * Same advance as writeNext for the no-response queue, called when a no-response write
     * completes.
     */
    private void writeNoRespNext() {
        int size = this.noRespWriteQueue.size();
        List payloads;
        if (size == 0) {
            this.noRespWriteIndex = 0;
            this.noRespWriting = false;
        } else {
            this.noRespWriteIndex = this.noRespWriteIndex + 1;
            this.noRespWriting = false;
            payloads = this.noRespWriteQueue.get(0).payloads;
            if (this.noRespWriteIndex >= payloads.size()) {
                this.noRespWriteIndex = 0;
                this.noRespWriteQueue.remove(0);
                if (this.noRespWriteQueue.size() != 0) {
                    payloads = this.noRespWriteQueue.get(0).payloads;
                } else {
                    payloads = null;
                }
            }
            if (payloads != null) {
                this.noRespWriting = true;
                this.writeData((byte[]) payloads.get(this.noRespWriteIndex), OTA_SERVICE_UUID, OTA_NO_RESP_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 5);
            }
        }
    }

    /**
     * For the upgrading status the percentage is truncated. Example: 3 of 40 groups gives 7.5,
     * posted as 7, and later blocks that still give 7 post nothing. Success posts 100; any other
     * status posts 0 and skips the lastPercent check.
     */
    public void reportStatus(ICConstant.ICUpgradeStatus upgradeStatus) {
        int percent = 0;
        if(upgradeStatus == ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading){
            percent = (int) (sentGroupCount / (1.0 * totalGroupCount) * 100) ;
            if(lastPercent >= percent){
                return;
            }
            lastPercent = percent;
        } else if(upgradeStatus == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess){
            percent = 100;
        }
        HashMap result = new HashMap();
        result.put("type", 5);
        result.put("status", upgradeStatus);
        result.put("percent", percent);
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, result);
    }

    /**
     * Stops the watchdog first so its callback cannot cancel a connection after the worker is
     * released.
     */
    @Override
    public void dealloc() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        super.dealloc();
    }

    /**
     * Encodes with type 5 and no parameters; a null or empty encoding queues nothing.
     */
    public void sendHandshake() {
        HashMap<String, Object> param = new HashMap<>();
        List list = this.protocol.encodeData(param, 5);
        if (list != null && list.size() > 0) {
            this.addWriteDatasNoEventId(list);
        }
    }

    /**
     * Encodes the block at the current part and block indexes from the upgrade file with type 3
     * and queues it on the no-response path.
     */
    public void sendBlockData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("filepath", selfWorker.otaFilePath);
        param.put("part_index", partIndex);
        param.put("block_index", blockIndex);
        List list = this.protocol.encodeData(param, 3);
        if (list != null && list.size() > 0) {
            BleDeviceWorker.PacketBatch data = new BleDeviceWorker.PacketBatch();
            data.eventId = 0;
            data.payloads = list;
            this.addWriteNoRespDatas(data);
        }
    }

    /**
     * Encodes with type 1 and only the file path, and queues it on the with-response path.
     */
    public void sendFileInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("filepath", selfWorker.otaFilePath);
        List list = this.protocol.encodeData(param, 1);
        if (list != null && list.size() > 0) {
            this.addWriteDatasNoEventId(list);
        }
    }


    /**
     * Encodes the current part's info with type 2; callers set partIndex and reset blockIndex
     * before calling.
     */
    public void sendPartInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("filepath", selfWorker.otaFilePath);
        param.put("part_index", partIndex);
        List list = this.protocol.encodeData(param, 2);
        if (list != null && list.size() > 0) {
            this.addWriteDatasNoEventId(list);
        }
    }

    /**
     * Encodes with type 6 and no parameters; it is queued after upgradeSuccess is set.
     */
    public void sendUpgradeEnd() {
        HashMap<String, Object> param = new HashMap<>();
        List list = this.protocol.encodeData(param, 6);
        if (list != null && list.size() > 0) {
            this.addWriteDatasNoEventId(list);
        }
    }

    /**
     * Resets the indexes, queues, flags and counters so the upgrade starts at part 0, block 0,
     * then loads the file and connects only if the load succeeds.
     */
    @Override
    public void initWorker() {
        this.active = true; // 默认激活
        noRespWriteQueue = new ArrayList();
        upgradeSuccess = false;
        writeQueue = new ArrayList();
        writeIndex = 0;
        noRespWriteIndex = 0;
        noRespWriting = false;
        lastRespType = 0;
        writing = false;
        isPPlusOta = false;
        if (selfWorker.scanInfo.name.contains("PPlusOTA")) {
            this.isPPlusOta = true;
        }
        partIndex = 0;
        blockIndex = 0;
        lastPercent = 0;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeOTA);
        totalGroupCount = 0;
        sentGroupCount = 0;
        // load file
        HashMap<String, Object> param = new HashMap<>();
        param.put("filepath", selfWorker.otaFilePath);
        // The load is done by decoding a one-byte buffer with type 1 and the file path; the first
        // map of the result holds the load "code" and, when that is 0, the "partitions".
        List list = protocol.decodeData(new byte[1], 1, param);
        if (list != null && list.size() > 0) {
            this.fileInfo = (HashMap) list.get(0);
            int code = (int) this.fileInfo.get("code");
            Logger2.logInfo(selfWorker.device.macAddr, "load file: " + code);
            if (code != 0) {
                // A failed load is reported on the work thread, then the worker ends without
                // connecting.
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        postWorkerOver();
                    }
                });
                return;
            } else {
                List partitions = (List) this.fileInfo.get("partitions");
                // Summing over every partition lets the percentage span the whole file rather than
                // one part.
                Iterator iterator = partitions.iterator();
                while (iterator.hasNext()) {
                    Map m = (Map) iterator.next();
                    int groupCount = (int) m.get("group_count");
                    this.totalGroupCount += groupCount;
                }
                this.connect();
            }
        } else {
            Logger2.logInfo(selfWorker.device.macAddr, "load file fail, " + selfWorker.otaFilePath);
            ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                @Override
                public void onRun() {
                    reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                    postWorkerOver();
                }
            });
        }
    }

    /**
     * Any change of the Bluetooth adapter state ends the worker.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState bleState) {
        this.postWorkerOver();
    }

    /**
     * A connection starts the chain discoverServices, onDiscoverServices,
     * onDiscoverCharacteristics and onUpdateNotificationState, which sends the first write.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception error) {
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            // After success the disconnect is expected and ends the worker; any earlier disconnect
            // requests a reconnect.
            if (upgradeSuccess) {
                this.postWorkerOver();
                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
            } else {
                // 升级未完成，需要重连
                this.postReConnect();
            }
        }
    }

    @Override
    public void onDiscoverCharacteristics(String serv, List<Item2> chars, Exception error) {
        if (serv.equalsIgnoreCase(OTA_SERVICE_UUID)) {
            Iterator iterator = chars.iterator();
            while (iterator.hasNext()) {
                Item2 item = (Item2) iterator.next();
                if (item.name.equalsIgnoreCase(OTA_WRITE_CHAR_UUID)) {
                    int mask = item.count.intValue();
                    if ((mask & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse
                            .getValue()) == 1) {
                        break;
                    }
                }
            }
            this.setNotify(true, OTA_SERVICE_UUID, OTA_NOTIFY_CHAR_UUID);
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Always asks for the OTA service's characteristics, whatever services were found.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        this.discoverCharacteristics(OTA_SERVICE_UUID);
    }

    /**
     * Every settings command is answered as not supported.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode event, Object data) {
        selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * Blocks the calling thread for one second before the first write, then the device's reply
     * drives handlePacketData.
     */
    @Override
    public void onUpdateNotificationState(String serv, Item2 chara, Exception error) {
        if (serv.equalsIgnoreCase(OTA_SERVICE_UUID)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!isPPlusOta) {
                sendHandshake();
            } else {
                sendFileInfo();
            }
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo, oldUserInfo);
    }

    /**
     * Only data from the OTA service is decoded; other services are ignored.
     */
    @Override
    public void onUploadData(byte[] data, String serv, Item2 chara, Exception error) {
        if (serv.equalsIgnoreCase(OTA_SERVICE_UUID)) {
            this.handlePacketData(data, chara.name);
        }
    }

    /**
     * A failed write disconnects, which leads to a reconnect unless the upgrade already succeeded.
     */
    @Override
    public void onWriteResult(String serv, Item2 chara, Exception error) {
        if (error != null) {
            // fail, disconnect
            cancelConnect();
        } else {
            // A completed block write shows data is still flowing, so the watchdog is stopped
            // before the next block payload is sent.
            if (chara.name.equalsIgnoreCase(OTA_NO_RESP_CHAR_UUID)) {
                if (timer != null) {
                    timer.stop();
                    timer = null;
                }
                writeNoRespNext();
            } else {
                // Once upgradeSuccess is set, the completion of the end write closes the
                // connection instead of advancing the queue.
                if (this.upgradeSuccess) {
                    cancelConnect();
                } else {
                    this.writeNext();
                }
            }
        }
    }

    /**
     * A broadcast device has no connection, so the worker stops scanning and ends; a connected
     * device has notifications turned off before the base stop.
     */
    @Override
    public void stop() {
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        } else {
            if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify(false, OTA_SERVICE_UUID, OTA_NOTIFY_CHAR_UUID);
            }
            super.stop();
        }
    }

}
