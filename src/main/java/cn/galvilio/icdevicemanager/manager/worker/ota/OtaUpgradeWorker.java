/*
 * Runs a firmware upgrade of one BLE device over a single vendor service. It loads the file
 * through the protocol codec, connects, raises the MTU, finds the service, enables notifications,
 * and then steps the device through a request-reply exchange. Each notification reaches
 * handlePacketData, which reads a result byte and a command byte and sends the next packet:
 * address query, page erases, data chunks, then a final packet. The counters (baseAddress,
 * pageIndex, pageCount, sentBytes) are shared across these callbacks, so each step relies on the
 * previous reply having set them. A watchdog timer and the disconnect handling decide whether to
 * reconnect or finish.
 */
package cn.galvilio.icdevicemanager.manager.worker.ota;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.worker.base.WriteDataWorker;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICUpgradeStatus;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class OtaUpgradeWorker extends WriteDataWorker {
    public String filePath;
    private ICBleProtocol protocol;
    public boolean cancelled = false;
    public int fileSize = 0;
    /**
     * Payload bytes per data packet, replaced in onMtuChanged before any data is sent.
     */
    public int chunkSize;
    /**
     * Firmware bytes the device has acknowledged, which is also the offset of the next chunk from
     * baseAddress.
     */
    public int sentBytes;
    public int pageIndex;
    public int pageCount;
    /**
     * Time of the last notification, read by the watchdog in onUpdateNotificationState.
     */
    public long lastPacketTime;
    public DelayTimer timeoutTimer;
    public boolean stopped2;
    /**
     * Set when command 9 arrives, so that the following disconnect ends the worker instead of
     * reconnecting.
     */
    public boolean upgradeDone;
    public int lastPercent;
    public int progressBytes;
    /**
     * Device address returned with command 1. Both erase and data addresses are offsets from it.
     */
    public int baseAddress;

    /**
     * Static entry that lets the timer callback reach the private reUpgrade.
     */
    public static void triggerReUpgrade(OtaUpgradeWorker worker) {
        worker.reUpgrade();
    }

    /**
     * Asks the codec (request type 3) for an erase packet for page pageIndex. Pages are 0x1000
     * bytes, so with base address B, page 2 is addressed at B + 8192. The device's command 3 reply
     * decides whether this page is retried or the next one follows.
     */
    private void page_erase_next() {
        int offset = this.baseAddress + this.pageIndex * 0x1000;
        HashMap<String, Object> params = new HashMap();
        params.put("filepath", this.filePath);
        params.put("addr", offset);
        List<byte[]> result = this.protocol.encodeData(params, 3);
        this.sendPacket(result.get(0));
    }

    /**
     * Stops the watchdog so it cannot fire again, then drops the link. No counters are reset here.
     * A reconnect follows only if onConnectState sees the disconnect while neither stopped nor
     * upgradeDone is set.
     */
    private void reUpgrade() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.stop();
            this.timeoutTimer = null;
        }
        this.cancelConnect();
    }

    /**
     * Builds one data packet (request type 4) at baseAddress + sentBytes. The length is chunkSize
     * except for the tail: with fileSize 1000 and chunkSize 235, the fifth call has 60 bytes left
     * and asks for 60. sentBytes only advances when the device acknowledges, so calling this again
     * resends the same chunk.
     */
    private void send_firmware_next() {
        int offset = this.baseAddress + this.sentBytes;
        int len = this.fileSize - this.sentBytes >= this.chunkSize ? this.chunkSize : this.fileSize - this.sentBytes;
        HashMap<String, Object> params = new HashMap();
        params.put("filepath", this.filePath);
        params.put("addr", offset);
        params.put("sentSize", this.sentBytes);
        params.put("size", len);
        List<byte[]> result = this.protocol.encodeData(params, 4);
        this.sendPacket(result.get(0));
    }

    /**
     * Sent once every data chunk has been acknowledged. It is built from the file path alone
     * (request type 2), and the device answers with command 9.
     */
    private void send_root() {
        HashMap<String, Object> params = new HashMap();
        params.put("filepath", this.filePath);
        List<byte[]> result = this.protocol.encodeData(params, 2);
        this.sendPacket(result.get(0));
    }

    /**
     * Posts an upload event of type 5 with the status and a percentage. While upgrading, the
     * percent is progressBytes over fileSize, truncated: 2500 of 10000 bytes gives 25. A report is
     * skipped unless the percent has risen, which also drops repeated 0 reports. Success reports
     * 100; any other status reports 0.
     */
    public void reportStatus(ICConstant.ICUpgradeStatus status) {
        int percent = 0;
        if (status == ICUpgradeStatus.ICUpgradeStatusUpgrading) {
            percent = (int) ((double) this.progressBytes / (double) ((double) (this.fileSize * 1.0)) * 100.0D);
            if (this.lastPercent >= percent) {
                return;
            }
            this.lastPercent = percent;
        } else if (status == ICUpgradeStatus.ICUpgradeStatusSuccess) {
            percent = 100;
        }

        Map<String, Object> map = new HashMap();
        map.put("type", 5);
        map.put("status", status);
        map.put("percent", percent);
        this.postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, map);
    }

    /**
     * Every outgoing packet is a write without response to FF01 of service FE00. Replies arrive as
     * notifications on FF02.
     */
    public void sendPacket(byte[] data) {
        this.writeData(data, "02F00000-0000-0000-0000-00000000FE00", "02F00000-0000-0000-0000-00000000FF01", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 50);
    }

    /**
     * Stops the watchdog, then has the codec handle request type 255 for the loaded file path,
     * discarding its result.
     */
    @Override
    public void dealloc() {
        super.dealloc();
        if (this.timeoutTimer != null) {
            this.timeoutTimer.stop();
            this.timeoutTimer = null;
        }

        this.releaseResource();
    }

    public void handlePacketData(byte[] data, String uuid) {
        ICStreamBuffer rxBuff = ICStreamBuffer.createWithData(data);
        rxBuff.SetLittleEndian(true);
        // first byte: result (1 = error), second byte: command id
        int nRet = rxBuff.ReadByte();
        int nCMD = rxBuff.ReadByte();
        List<byte[]> result = null;
        // Command 0 is answered with a type 5 request built from empty parameters.
        if (nCMD == 0) {
            HashMap<String, Object> params = new HashMap();
            result = this.protocol.encodeData(params, 5);
            this.sendPacket(result.get(0));
        } else if (nCMD == 1) {
            if (nRet == 1) {
                Logger2.logWarn(this.selfWorker.device.macAddr, "获取地址错误");
                this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFail);
            } else {
                this.reportStatus(ICUpgradeStatus.ICUpgradeStatusUpgrading);
                // Skips two bytes before the little-endian 32-bit base address.
                rxBuff.ReadShort();
                this.baseAddress = rxBuff.ReadInt();
                // Rounds up to whole 4096-byte pages. A 10000-byte file has 2 full pages plus a
                // partial one, so pageCount is 3.
                this.pageCount = this.fileSize / 4096;
                if (this.fileSize % 4096 != 0) {
                    ++this.pageCount;
                }

                this.pageIndex = 0;
                this.page_erase_next();
            }
        } else if (nCMD == 3) {
            // On an erase error the same pageIndex is erased again without advancing.
            if (nRet == 1) {
                this.page_erase_next();
            } else {
                ++this.pageIndex;
                // Once pageIndex reaches pageCount, every page has been erased and the data phase
                // starts at baseAddress + sentBytes.
                if (this.pageIndex >= this.pageCount) {
                    this.send_firmware_next();
                } else {
                    this.page_erase_next();
                }
            }
        } else if (nCMD == 5) {
            this.reportStatus(ICUpgradeStatus.ICUpgradeStatusUpgrading);
            if (nRet == 1) {
                Logger2.logWarn(this.selfWorker.device.macAddr, "resend file data");
                this.send_firmware_next();
            } else {
                // Advances by a full chunkSize even after a shorter tail chunk, so the >= test is
                // what ends the data loop.
                this.sentBytes += this.chunkSize;
                this.progressBytes = this.sentBytes;
                if (this.sentBytes >= this.fileSize) {
                    Logger2.logInfo(this.selfWorker.device.macAddr, "send file finish");
                    this.send_root();
                } else {
                    this.send_firmware_next();
                }
            }
        } else if (nCMD == 9) {
            // Any nonzero result is failure. Both branches set upgradeDone before dropping the
            // link, so the disconnect finishes the worker.
            if (nRet != 0) {
                this.upgradeDone = true;
                if (this.timeoutTimer != null) {
                    this.timeoutTimer.stop();
                    this.timeoutTimer = null;
                }

                Logger2.logInfo(this.selfWorker.device.macAddr, "upgrade fail");
                this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFail);
                this.cancelConnect();
            } else {
                this.upgradeDone = true;
                if (this.timeoutTimer != null) {
                    this.timeoutTimer.stop();
                    this.timeoutTimer = null;
                }

                Logger2.logInfo(this.selfWorker.device.macAddr, "upgrade success");
                this.reportStatus(ICUpgradeStatus.ICUpgradeStatusSuccess);
                this.cancelConnect();
            }
        } else {
            Logger2.logInfo(this.selfWorker.device.macAddr, "unknown command");
        }

    }

    /**
     * Resets every counter, then loads the firmware by having the codec decode a one-byte dummy
     * buffer as type 1 with the file path. Code 0 supplies file_size and starts the connection. A
     * nonzero code or an empty result reports ICUpgradeStatusFailFileInvalid and ends the worker
     * on the work thread without connecting.
     */
    @Override
    public void initWorker() {
        // Equals what onMtuChanged derives from a 512-byte MTU (512 - 3 - 9).
        this.chunkSize = 500;
        this.sentBytes = 0;
        this.pageIndex = 0;
        this.pageCount = 0;
        this.lastPacketTime = 0L;
        this.timeoutTimer = null;
        this.stopped2 = false;
        this.upgradeDone = false;
        this.lastPercent = 0;
        this.fileSize = 0;
        this.progressBytes = 0;
        this.filePath = this.selfWorker.otaFilePath;
        this.protocol = ICBleProtocol.create(ICBleProtocolVer.ICBleProtocolVerBaseSTOTA);
        HashMap<String, Object> params = new HashMap();
        params.put("filepath", this.filePath);
        List<Map<String, Object>> result = this.protocol.decodeData(new byte[1], Integer.valueOf(1), params);
        if (result != null && result.size() > 0) {
            HashMap<String, Object> m1 = (HashMap) result.get(0);
            int code = (Integer) m1.get("code");
            Logger2.logInfo(this.selfWorker.device.macAddr, "load file: " + code);
            if (code != 0) {
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        OtaUpgradeWorker.this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        OtaUpgradeWorker.this.postWorkerOver();
                    }
                });
                return;
            }

            this.fileSize = (Integer) m1.get("file_size");
            this.connect();
        } else {
            Logger2.logInfo(this.selfWorker.device.macAddr, "load file fail, " + this.selfWorker.otaFilePath);
            ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                @Override
                public void onRun() {
                    OtaUpgradeWorker.this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                    OtaUpgradeWorker.this.postWorkerOver();
                }
            });
        }

    }

    /**
     * Any adapter state change stops the watchdog and ends the worker; the state itself is not
     * inspected.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.stop();
            this.timeoutTimer = null;
        }

        this.postWorkerOver();
    }

    /**
     * A connection that arrives with an error is dropped. A clean connection waits 600 ms and
     * requests a 512-byte MTU. Any other state stops the watchdog, then does one of three things:
     * ends the worker if it was stopped, ends it with a disconnected event once the upgrade is
     * done, or otherwise asks for a reconnect.
     */
    @Override
    public void onConnectState(ICDeviceConnectState state, Exception error) {
        if (error != null && state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.cancelConnect();
        } else {
            if (state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
                try {
                    Thread.sleep(600L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                this.requestMtu(512);
            } else {
                if (this.timeoutTimer != null) {
                    this.timeoutTimer.stop();
                    this.timeoutTimer = null;
                }

                if (this.stopped) {
                    this.postWorkerOver();
                } else if (this.upgradeDone) {
                    this.postWorkerOver();
                    this.postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
                } else {
                    this.postReConnect();
                }
            }

        }
    }

    /**
     * Acts only on FE00: enables notifications on FF02 and posts a connected event. The next step
     * runs in onUpdateNotificationState.
     */
    @Override
    public void onDiscoverCharacteristics(String suuid, List<Item2> list, Exception error) {
        if (error != null) {
            this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFail);
            this.cancelConnect();
        } else {
            if (suuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
                this.setNotify(true, "02F00000-0000-0000-0000-00000000FE00", "02F00000-0000-0000-0000-00000000FF02");
                this.postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeConnected, null);
            }

        }
    }

    /**
     * Scans the whole list for FE00, ignoring case. Without it, the device is reported as not
     * supported and the worker stops. With it, characteristic discovery follows after a one-second
     * pause.
     */
    @Override
    public void onDiscoverServices(List<String> uuidList, Exception error) {
        if (error != null) {
            this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFail);
            this.cancelConnect();
        } else {
            boolean exist = false;
            Iterator<String> iterator = uuidList.iterator();

            while(iterator.hasNext()) {
                String uuid = iterator.next();
                if (uuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
                    exist = true;
                }
            }

            if (!exist) {
                this.reportStatus(ICUpgradeStatus.ICUpgradeStatusFailNotSupport);
                this.stop();
            } else {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                this.discoverCharacteristics("02F00000-0000-0000-0000-00000000FE00");
            }
        }

    }

    /**
     * An MTU of 247 gives 247 - 3 - 9 = 235 bytes per chunk. Service discovery starts only after
     * this, so the chunk size is fixed before the first data packet.
     */
    @Override
    public void onMtuChanged(Integer mtu, Exception error) {
        if (error != null) {
            this.cancelConnect();
        } else {
            this.chunkSize = mtu - 3 - 9;
            this.discoverServices();
        }

    }

    /**
     * Every setting command is answered as not supported while this worker runs.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishCode type, Object objModel) {
        this.selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * After a one-second pause, a notify error drops the link. On success the watchdog is armed
     * and the first request (type 1) opens the exchange handled by handlePacketData.
     */
    @Override
    public void onUpdateNotificationState(String suuid, Item2 cuuid, Exception error) {
        if (suuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (error != null) {
                Logger2.logInfo(this.selfWorker.device.macAddr, "set notify error: %s", new Object[]{error});
                this.cancelConnect();
            } else {
                // restarts the upgrade when no packet arrived for more than 6 s
                this.timeoutTimer = DelayTimer.create(10000, new DelayTimer.CallBack() {
                    @Override
                    public void onCallBack() {
                        long now = System.currentTimeMillis();
                        if (now - OtaUpgradeWorker.this.lastPacketTime > 6000L) {
                            Logger2.logWarn(OtaUpgradeWorker.this.device.macAddr, "upload timeout, re-upgrade");
                            OtaUpgradeWorker.this.timeoutTimer.stop();
                            OtaUpgradeWorker.this.timeoutTimer = null;
                            OtaUpgradeWorker.triggerReUpgrade(OtaUpgradeWorker.this);
                        }

                    }
                });
                this.timeoutTimer.start();
                List<byte[]> result = this.protocol.encodeData(new HashMap(), 1);
                this.sendPacket(result.get(0));
            }
        }

    }

    @Override
    public void onUpdateUserInfo(ICUserInfo newUserInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(newUserInfo, oldUserInfo);
    }

    /**
     * Stamps lastPacketTime before handling the data, and ignores notifications from any other
     * service.
     */
    @Override
    public void onUploadData(byte[] data, String suuid, Item2 cuuid, Exception error) {
        if (suuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
            this.lastPacketTime = System.currentTimeMillis();
            this.handlePacketData(data, cuuid.name);
        }

    }

    public void releaseResource() {
        HashMap<String, Object> params = new HashMap();
        params.put("filepath", this.filePath);
        this.protocol.encodeData(params, 255);
    }

    /**
     * Groups packets with their write type and a delay; create starts retryCount at 0.
     */
    public static class WriteRequest {
        public ICBlePWriteDataType writeType;
        public List<byte[]> packets;
        public int delay;
        public int retryCount;

        public static WriteRequest create(List<byte[]> packets, int delay, ICBlePWriteDataType writeType) {
            WriteRequest request = new WriteRequest();
            request.retryCount = 0;
            request.packets = packets;
            request.delay = delay;
            request.writeType = writeType;
            return request;
        }
    }
}
