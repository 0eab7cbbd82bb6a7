/*
 * Drives a firmware upgrade of one device over BLE. initWorker loads the firmware, unzipping a
 * .zip and reading its manifest to find the bin and dat paths, gets its size through
 * ICBleProtocol, and then connects. The connect, service discovery, characteristic discovery,
 * version read and notification callbacks run in that order before handleFlow starts. handleFlow
 * is a state machine keyed on currentOp and subOp: it encodes each step's packets and queues them,
 * checkNext sends one packet at a time, onWriteResult moves the flow on, and device notifications
 * decoded in handlePacketData advance currentOp or abort. The watchdog timer, the unzip folder and
 * the write queue are shared state that every exit path clears.
 */
package cn.galvilio.icdevicemanager.manager.worker.ota;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.worker.base.WriteDataWorker;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Item2;

public class OtaUpgradeWorker2 extends WriteDataWorker {
    /**
     * Every read, write and notification uses this one service; callbacks for any other service
     * fail the checks against it and are ignored.
     */
    private static final String SERVICE_UUID = "00001530-1212-EFDE-1523-785FEABCD123";
    private static final String WRITE_CHARACTERISTIC_UUID = "00001531-1212-EFDE-1523-785FEABCD123";
    /**
     * Holds the same value as WRITE_CHARACTERISTIC_UUID, so acknowledged writes go to the
     * characteristic whose notifications onUploadData enables.
     */
    private static final String WRITE_RESP_CHARACTERISTIC_UUID = "00001531-1212-EFDE-1523-785FEABCD123";
    /**
     * Packets queued through writeNoResp go to this characteristic instead.
     */
    private static final String WRITE_NO_RESP_CHARACTERISTIC_UUID = "00001532-1212-EFDE-1523-785FEABCD123";
    /**
     * Read right after characteristics are found; onUploadData accepts only a two-byte answer
     * whose first byte is zero.
     */
    private static final String VERSION_CHARACTERISTIC_UUID = "00001534-1212-EFDE-1523-785FEABCD123";
    
    /**
     * Values of currentOp; handlePacketData also compares a progress report's requestOpCode field
     * with them.
     */
    private static final int OP_FILE_INFO = 0x01;
    private static final int OP_PART_INFO = 0x02;
    private static final int OP_FILE_DATA = 0x03;
    private static final int OP_FILE_CHECK = 0x04;
    private static final int OP_FILE_VERIFY = 0x05;
    private static final int OP_FILE_END = 0x06;
    private static final int OP_FILE_RESUME = 0x07;
    private static final int OP_FILE_ABORT = 0x08;
    /**
     * These two opcodes arrive in decoded notifications and are never values of currentOp: a
     * progress report answers a step, and a transfer report carries the device's received byte
     * count.
     */
    private static final int OP_PROGRESS_REPORT = 0x10;
    private static final int OP_TRANSFER_REPORT = 0x11;

    /**
     * Values of subOp, the position inside the current step; 0 means the step has not started, and
     * handleFlow moves it on by one each time it runs a sub-step.
     */
    private static final int SUB_OP_START = 1;
    private static final int SUB_OP_WAIT_ACK = 2;
    private static final int SUB_OP_SEND = 3;
    private static final int SUB_OP_VERIFY = 4;
    private static final int SUB_OP_DONE = 5;
    private static final int SUB_OP_FINISH = 6;
    
    /**
     * One batch of packets waiting in writeQueue; checkNext takes its packets in order, uses
     * packetIndex as the cursor, and removes the job once its last packet is taken.
     */
    public static class WriteJob {
        public ICBlePWriteDataModel.ICBlePWriteDataType writeType;
        public List<byte[]> packets;
        public int packetIndex;
        /**
         * Passed to writeData with every packet of this job.
         */
        public int delay;

        public static WriteJob create(List<byte[]> packets, int delay, ICBlePWriteDataModel.ICBlePWriteDataType writeType) {
            WriteJob job = new WriteJob();
            job.packetIndex = 0;
            job.packets = packets;
            job.delay = delay;
            job.writeType = writeType;
            return job;
        }
    }

    /**
     * Set in initWorker when the scanned device type is ICDeviceTypeSkip; it selects the other
     * file-data path and the 60-second watchdog limit.
     */
    public boolean isSkipDevice;
    public boolean initialized = false;
    public String binFilePath;
    public String datFilePath;
    public int fileType;  // 0-bin file; 1-zip file
    /**
     * Cache folder of an unpacked package; it is deleted and set to null on stop, on a BLE state
     * change and on disconnect.
     */
    public String unzipDir;

    private ICBleProtocol protocol;
    /**
     * First map decoded from the firmware in initWorker; its code must be 0, and its file_size
     * becomes fileSize.
     */
    public HashMap<String, Object> fileInfo;
    /**
     * sendValidFirmware moves to OP_FILE_CHECK only when both flags are true.
     */
    public boolean firmwareVersionOk;
    public boolean firmwareVerified;
    public int sentCount = 0;
    /**
     * Highest percent already reported; reportStatus drops any upgrading report that does not
     * raise it.
     */
    public int progressPercent;
    public int fileSize;
    public int currentOp;
    public int subOp;
    /**
     * Bytes counted as delivered. On the normal path only a transfer report changes it; on the
     * skip path it also grows by the length of every packet queued.
     */
    public int sentSize;
    /**
     * Passed to the protocol with the data steps; initWorker sets it to 10.
     */
    public int prn;
    /**
     * Holds either the watchdog started once notifications are on or the 2-second disconnect timer
     * after verification; every path that clears or replaces it stops the old timer first.
     */
    public DelayTimer timeoutTimer;
    /**
     * Time of the last notification, checked by the watchdog; initWorker does not reset it, and it
     * stays 0 until the first notification arrives.
     */
    public long lastDataTime = 0;
    /**
     * Set after verification, so the disconnect that follows ends the worker instead of
     * reconnecting.
     */
    public boolean transferFinished;
    public ArrayList<WriteJob> writeQueue;
    /**
     * True while a packet is in flight; checkNext sends nothing until onWriteResult clears it, so
     * at most one write is outstanding.
     */
    public boolean writing = false;

    /**
     * Posts an upload-data event of type 5 with the status and a percent. For upgrading, the
     * percent is sentSize over fileSize, truncated: 4096 of 20000 bytes gives 20.48 and so 20. If
     * that is not above progressPercent the report is dropped, so progress only rises. Success
     * always reports 100 and other statuses report 0.
     */
    public void reportStatus(ICConstant.ICUpgradeStatus status) {
        int percent = 0;
        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading) {
            double percentD = (double) sentSize / (double) fileSize;
            percent = (int) (percentD * 100);
            if (progressPercent >= percent) {
                return;
            }
            progressPercent = percent;
        }
        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
            percent = 100;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", 5);
        data.put("status", status);
        data.put("percent", percent);
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
    }

    /**
     * Runs the next sub-step of currentOp. It is first called from onUpdateNotificationState, then
     * again from onWriteResult after writes and from handlePacketData after device reports. Each
     * sub-step first moves subOp on, so the next call picks up the following sub-step, and then
     * encodes packets from the file paths and type and queues them.
     */
    private void handleFlow() {
        Logger2.logInfo(selfWorker.device.macAddr, "cur_op=%d, sub_op=%d", currentOp, subOp);
        if (currentOp == OP_FILE_INFO) {
            if (subOp == 0) {
                // subOp is set before queueing, because writeResp can start a write at once, and
                // that write's result calls back into this method.
                subOp = SUB_OP_START;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                // Encoded as protocol step 1; if the protocol returns null or an empty list,
                // nothing is queued.
                List<byte[]> datas = this.protocol.encodeData(input, 1);
                if (datas != null && datas.size() > 0) {
                    writeResp(datas);
                }
            } else if (subOp == SUB_OP_START) {
                // After the first write completes, the step-2 packets go out without response, and
                // subOp becomes SUB_OP_WAIT_ACK, so onWriteResult stops calling back here and the
                // device's progress report moves the flow on.
                subOp = SUB_OP_WAIT_ACK;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                List<byte[]> datas = this.protocol.encodeData(input, 2);
                if (datas != null && datas.size() > 0) {
                    writeNoResp(datas, 1);
                }
            }
        } else if (currentOp == OP_PART_INFO) {
            // Part info has three sub-steps: a step-3 packet with response, step-4 packets without
            // response, and then one combined acknowledged packet; onWriteResult stops calling
            // back once subOp reaches SUB_OP_SEND.
            if (subOp == 0) {
                subOp = SUB_OP_START;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                List<byte[]> datas = this.protocol.encodeData(input, 3);
                if (datas != null && datas.size() > 0) {
                    writeResp(datas, 50);
                }
            } else if (subOp == SUB_OP_START) {
                subOp = SUB_OP_WAIT_ACK;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                List<byte[]> datas = this.protocol.encodeData(input, 4);
                if (datas != null && datas.size() > 0) {
                    writeNoResp(datas, 10);
                }
            } else if (subOp == SUB_OP_WAIT_ACK) {
                // The last packet is the first step-4 packet with its first two bytes replaced by
                // the first two bytes of the first step-5 packet.
                subOp = SUB_OP_SEND;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                List<byte[]> datas = this.protocol.encodeData(input, 4);
                byte[] resData = datas.get(0);
                datas = this.protocol.encodeData(input, 5);
                if (datas != null && datas.size() > 0) {
                    byte[] data = datas.get(0);
                    resData[0] = data[0];
                    resData[1] = data[1];
                    datas = new ArrayList<>();
                    datas.add(resData);
                    writeResp(datas, 50);
                }
            }
        } else if (currentOp == OP_FILE_DATA) {
            // On the skip path one step-7 packet is acknowledged first; after that every write
            // result calls back here to send queued packets or encode the next chunk.
            if (isSkipDevice) {
                if (subOp == 0) {
                    subOp = SUB_OP_START;
                    HashMap<String, Object> input = new HashMap<>();
                    input.put("filepath", binFilePath);
                    input.put("datpath", datFilePath);
                    input.put("type", fileType);
                    List<byte[]> datas = this.protocol.encodeData(input, 7);
                    if (datas != null && datas.size() > 0) {
                        writeResp(datas);
                    }
                } else if (subOp == SUB_OP_START) {
                    // write data
                    if (writeQueue.size() != 0) {
                        checkNext();
                        return;
                    }
                    if (sentSize < fileSize) {
                        HashMap<String, Object> input = new HashMap<>();
                        input.put("filepath", binFilePath);
                        input.put("datpath", datFilePath);
                        input.put("type", fileType);
                        input.put("sent_size", sentSize);
                        input.put("prn", prn);
                        if (writeQueue.size() == 0) {
                            // Step 8 encodes the chunk starting at sent_size, and sentSize grows
                            // at once by each packet's length without waiting for the device, so
                            // the next chunk starts right after it: two 20-byte packets move
                            // sentSize on by 40.
                            List<byte[]> datas = this.protocol.encodeData(input, 8);
                            writeNoResp(datas, 0);
                            for (byte[] data : datas) {
                                sentSize += data.length;
                            }
                        }
                        subOp = SUB_OP_START;
                        reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                    } else {
                        // When sentSize reaches fileSize, sendValidFirmware moves to the check
                        // step only if firmwareVersionOk is already true, and only a successful
                        // progress report for OP_FILE_DATA sets it.
                        firmwareVerified = true;
                        sendValidFirmware();
                    }
                }
            } else {
                // Normal path: a step-6 packet that carries prn and a step-7 packet are each
                // acknowledged, and then chunks are sent from SUB_OP_WAIT_ACK.
                if (subOp == 0) {
                    subOp = SUB_OP_START;
                    HashMap<String, Object> input = new HashMap<>();
                    input.put("filepath", binFilePath);
                    input.put("datpath", datFilePath);
                    input.put("type", fileType);
                    input.put("prn", prn);
                    List<byte[]> datas = this.protocol.encodeData(input, 6);
                    if (datas != null && datas.size() > 0) {
                        writeResp(datas);
                    }
                } else if (subOp == SUB_OP_START) {
                    subOp = SUB_OP_WAIT_ACK;
                    HashMap<String, Object> input = new HashMap<>();
                    input.put("filepath", binFilePath);
                    input.put("datpath", datFilePath);
                    input.put("type", fileType);
                    List<byte[]> datas = this.protocol.encodeData(input, 7);
                    if (datas != null && datas.size() > 0) {
                        writeResp(datas);
                    }
                } else if (subOp == SUB_OP_WAIT_ACK) {
                    // write data
                    if (writeQueue.size() != 0) {
                        checkNext();
                        return;
                    }
                    // Unlike the skip path, sentSize does not move here; only a transfer report
                    // sets it from the device's receivedSize, which also puts subOp back to
                    // SUB_OP_WAIT_ACK for the next chunk.
                    if (sentSize < fileSize) {
                        HashMap<String, Object> input = new HashMap<>();
                        input.put("filepath", binFilePath);
                        input.put("datpath", datFilePath);
                        input.put("type", fileType);
                        input.put("sent_size", sentSize);
                        input.put("prn", prn);
                        if (writeQueue.size() == 0) {
                            List<byte[]> datas = this.protocol.encodeData(input, 8);
                            writeNoResp(datas, 0);
                        }
                        // In SUB_OP_SEND, further write results only feed queued packets through
                        // checkNext until the device reports.
                        subOp = SUB_OP_SEND;
                    } else {
                        // With the whole file delivered, subOp becomes SUB_OP_VERIFY,
                        // onWriteResult stops calling back here, and the device's progress report
                        // decides the next step.
                        subOp = SUB_OP_VERIFY;
                    }
                } else if (subOp == SUB_OP_SEND) {
                    checkNext();
                }
            }
        } else if (currentOp == OP_FILE_CHECK) {
            // Reached through sendValidFirmware; sends the step-9 packet with response and resets
            // subOp, and the device's progress report for OP_FILE_CHECK then moves the flow to
            // OP_FILE_VERIFY.
            Logger2.logInfo(selfWorker.device.macAddr, "sent size=" + sentCount + "，remain=" + writeQueue.size());
            subOp = 0;
            HashMap<String, Object> input = new HashMap<>();
            input.put("filepath", binFilePath);
            input.put("datpath", datFilePath);
            input.put("type", fileType);
            List<byte[]> datas = this.protocol.encodeData(input, 9);
            if (datas != null && datas.size() > 0) {
                writeResp(datas, 100);
            }
        } else if (currentOp == OP_FILE_VERIFY) {
            if (subOp == 0) {
                subOp = SUB_OP_START;
                HashMap<String, Object> input = new HashMap<>();
                input.put("filepath", binFilePath);
                input.put("datpath", datFilePath);
                input.put("type", fileType);
                // Sends the step-10 packet, waits half a second, and then treats the upgrade as
                // done: it marks transferFinished, reports success and replaces the watchdog with
                // a 2-second timer that disconnects.
                List<byte[]> datas = this.protocol.encodeData(input, 10);
                if (datas != null && datas.size() > 0) {
                    writeResp(datas, 100);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The watchdog is stopped here, so it cannot call reUpgrade after success has been
                // reported.
                if (timeoutTimer != null) {
                    timeoutTimer.stop();
                    timeoutTimer = null;
                }
                // Set before the timed disconnect, so onConnectState ends the worker and posts a
                // disconnected event instead of reconnecting.
                transferFinished = true;
                reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess);
                timeoutTimer = DelayTimer.create(2000, new DelayTimer.CallBack() {
                    @Override
                    public void onCallBack() {
                        if (timeoutTimer != null) {
                            timeoutTimer.stop();
                            timeoutTimer = null;
                        }
                        cancelConnect();
                    }
                });
                timeoutTimer.start();
            } else if (subOp == SUB_OP_START) {
                // onWriteResult never calls back for this step, so this branch only advances subOp
                // if handleFlow runs again during verification.
                subOp = SUB_OP_WAIT_ACK;
            }
        }
    }

    /**
     * Decodes a notification with protocol mode 2; the result can hold several messages, handled
     * in order. A progress report with status 1 moves currentOp to the next step with subOp 0 and
     * runs handleFlow, and any other status disconnects through reUpgrade. For OP_FILE_DATA,
     * status 1 sets both firmware flags and moves on to the check step.
     */
    private void handlePacketData(byte[] value, String uuid) {
        List<Map<String, Object>> datas = this.protocol.decodeData(value, 2);
        Logger2.logInfo(selfWorker.device.macAddr, "decode data: " + CommonUtils.convertArrayToString(datas));
        for (Map<String, Object> data : datas) {
            int opCode = (int) data.get("opCode");
            if (opCode == OP_PROGRESS_REPORT) {
                int requestOpCode = (int) data.get("requestOpCode");
                int status = (int) data.get("status");
                if (requestOpCode == OP_FILE_INFO) {
                    if (status == 1) {
                        currentOp = OP_PART_INFO;
                        subOp = 0;
                        handleFlow();
                    } else {
                        reUpgrade();
                    }
                } else if (requestOpCode == OP_PART_INFO) {
                    if (status == 1) {
                        currentOp = OP_FILE_DATA;
                        subOp = 0;
                        handleFlow();
                    } else {
                        reUpgrade();
                    }
                } else if (requestOpCode == OP_FILE_DATA) {
                    if (status == 1) {
                        firmwareVersionOk = true;
                        firmwareVerified = true;
                        sendValidFirmware();
                    } else {
                        reUpgrade();
                    }
                } else if (requestOpCode == OP_FILE_CHECK) {
                    if (status == 1) {
                        currentOp = OP_FILE_VERIFY;
                        subOp = 0;
                        // writing is cleared so that checkNext sends the verify packet at once.
                        writing = false;
                        handleFlow();
                    } else {
                        reUpgrade();
                    }
                }
            } else if (opCode == OP_TRANSFER_REPORT) {
                // The device's count replaces sentSize, and sending resumes from that offset: 4000
                // received of a 16000-byte file reports 25 percent if that is above the last
                // report, and the next chunk starts at byte 4000.
                int receivedSize = (int) data.get("receivedSize");
                sentSize = receivedSize;
                subOp = SUB_OP_WAIT_ACK;
                currentOp = OP_FILE_DATA;
                reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                handleFlow();
            }
        }
    }

    /**
     * Only disconnects; since transferFinished is still false, onConnectState then asks to
     * reconnect, unless the worker was stopped.
     */
    private void reUpgrade() {
        cancelConnect();
    }

    /*
     * 发送固件检查
     */
    private void sendValidFirmware() {
        // Nothing happens until both flags are true; writing is cleared first so that checkNext
        // can send the check packet at once.
        if (firmwareVerified && firmwareVersionOk) {
            currentOp = OP_FILE_CHECK;
            subOp = 0;
            writing = false;
            handleFlow();
        }
    }

    private void writeNoResp(List<byte[]> packets) {
        writeNoResp(packets, 50);
    }

    /**
     * Appends the batch behind any queued jobs, so batches are sent in call order, and tries to
     * send at once.
     */
    private void writeNoResp(List<byte[]> packets, int delay) {
        writeQueue.add(WriteJob.create(packets, delay, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse));
        checkNext();
    }

    /**
     * Acknowledged writes use a 100 ms delay unless the caller passes one.
     */
    private void writeResp(List<byte[]> packets) {
        writeQueue.add(WriteJob.create(packets, 100, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse));
        checkNext();
    }

    private void writeResp(List<byte[]> packets, int delay) {
        writeQueue.add(WriteJob.create(packets, delay, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse));
        checkNext();
    }

    /**
     * Sends at most one packet from the head job. It returns without sending while writing is true
     * or the queue is empty, so each write result has to clear writing before the next packet goes
     * out.
     */
    private void checkNext() {
        if (writing) {
            Logger2.logInfo(selfWorker.device.macAddr, "writing");
            return;
        }
        if (writeQueue.size() == 0) {
            Logger2.logInfo(selfWorker.device.macAddr, "write size = 0");
            return;
        }
        WriteJob job = writeQueue.get(0);
        // A head job whose cursor already reached its end is removed, and the next job is used, or
        // nothing is sent if the queue is now empty.
        if (job.packets.size() == job.packetIndex) {
            writeQueue.remove(0);
            if (writeQueue.size() == 0) {
                return;
            }
            job = writeQueue.get(0);
        }
        byte[] data = job.packets.get(job.packetIndex);
        job.packetIndex++;
        writing = true;

        // The job leaves the queue as soon as its last packet is taken, so writeQueue.size() is
        // already 0 while that packet is in flight; handleFlow relies on the empty queue to encode
        // the next chunk.
        if (job.packets.size() == job.packetIndex) {
            writeQueue.remove(0);
        }
        // Packets without response go to the bulk characteristic and the rest to the acknowledged
        // one, each with its job's delay.
        if (job.writeType == ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse) {
            writeData(data, SERVICE_UUID, WRITE_NO_RESP_CHARACTERISTIC_UUID, job.writeType, job.delay);
        } else {
            // write resp
            writeData(data, SERVICE_UUID, WRITE_RESP_CHARACTERISTIC_UUID, job.writeType, job.delay);
        }
    }

    /*
     * override
     */
    @Override
    public void dealloc() {
        // The timer is stopped before the base teardown, so it is not left running after the
        // worker is released.
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }
        super.dealloc();
    }

    /**
     * Resets all flow state to the start of OP_FILE_INFO, creates the OTA protocol, works out the
     * firmware paths and size, and only then connects. Any failure returns without connecting, and
     * it posts ICUpgradeStatusFailFileInvalid and ends the worker on the work thread.
     */
    @Override
    public void initWorker() {
        firmwareVersionOk = false;
        firmwareVerified = false;
        if (selfWorker.scanInfo.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
            isSkipDevice = true;
        } else {
            isSkipDevice = false;
        }
        sentCount = 0;
        initialized = false;
        progressPercent = 0;
        fileSize = 0;
        subOp = 0;
        sentSize = 0;
        currentOp = OP_FILE_INFO;
        prn = 10;
        writeQueue = new ArrayList<>();
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightScaleOTA);
        // unzip file if file is zip
        datFilePath = "";
        fileType = 0x00;
        // A zip is unpacked into a new cache folder, the application entry of its manifest names
        // the bin and dat files, and fileType becomes 1; any other path is used as the bin file
        // itself, with an empty dat path and type 0.
        if (otaFilePath.endsWith(".zip")) {
            String[] arr = selfWorker.otaFilePath.split("/");
            String filename = arr[arr.length - 1];
            String[] arr2 = filename.split("\\.");
            filename = arr2[0];
            String timeStamp = String.valueOf(CommonUtils.getTimestamp());
            // The timestamp gives each attempt its own folder under the app cache.
            unzipDir = SDKConfig.shared().getContext().getCacheDir() + "/galvilio_otafiles/" + timeStamp;
            CommonUtils.mkdirs(unzipDir);
            boolean success = CommonUtils.unzip(selfWorker.otaFilePath, unzipDir);
            if (!success) {
                Logger2.logWarn(selfWorker.device.macAddr, "upgrade device failed, unzip file fail");
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        postWorkerOver();
                    }
                });
                return;
            }
            try {
                String manifestPath = unzipDir + "/manifest.json";
                File manifest = new File(manifestPath);
                // The whole manifest is read into a buffer sized from the file length and parsed
                // as JSON; a missing key or a read error ends in the catch block.
                byte[] content = new byte[(int)manifest.length()];
                FileInputStream fis = new FileInputStream(unzipDir + "/manifest.json");
                fis.read(content);
                String str = new String(content);
                JSONObject obj = new JSONObject(str);
                obj = obj.getJSONObject("manifest");
                obj = obj.getJSONObject("application");
                binFilePath = unzipDir + "/" + obj.getString("bin_file");
                datFilePath = unzipDir +"/" + obj.getString("dat_file");
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logWarn(selfWorker.device.macAddr, "read manifest file failed");
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        postWorkerOver();
                    }
                });
                return;
            }
            fileType = 0x01;
        } else {
            binFilePath = selfWorker.otaFilePath;
        }

        HashMap<String, Object> input = new HashMap<>();
        input.put("filepath", binFilePath);
        input.put("datpath", datFilePath);
        input.put("type", fileType);
        byte d[] = new byte[1];
        // decodeData with mode 1 and a one-byte buffer loads the firmware described by the input
        // map; its first result carries code and file_size.
        List<Map<String, Object>> datas = this.protocol.decodeData(d, 1, input);
        if (datas != null && datas.size() > 0) {
            fileInfo = (HashMap<String, Object>) datas.get(0);
            int code = (int) fileInfo.get("code");
            Logger2.logInfo(selfWorker.device.macAddr, "load file: " + code);
            if (code != 0) {
                // load file fail
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        postWorkerOver();
                    }
                });
                return;
            }
            // reportStatus and the data steps compare against this size.
            fileSize = (int) fileInfo.get("file_size");
        } else {
            // load file fail
            Logger2.logInfo(selfWorker.device.macAddr, "load file fail, " + selfWorker.otaFilePath);
            ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                @Override
                public void onRun() {
                    reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                    postWorkerOver();
                }
            });
            return;
        }

        // 进行连接
        connect();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any BLE state change, whatever its value, ends the worker after removing the unzip
        // folder and the timer.
        if (unzipDir != null) {
            CommonUtils.delete(unzipDir);
            unzipDir = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }
        postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        // On connect, service discovery begins the setup chain after a 600 ms pause on the calling
        // thread.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // discover services
            discoverServices();
        } else {
            // On disconnect the timer and unzip folder are cleared first. A stopped worker or a
            // finished transfer ends the worker, and a finished transfer also posts a disconnected
            // event; in any other case, such as after reUpgrade or a watchdog timeout, it
            // reconnects.
            if (timeoutTimer != null) {
                timeoutTimer.stop();
                timeoutTimer = null;
            }
            if (unzipDir != null) {
                CommonUtils.delete(unzipDir);
                unzipDir = null;
            }
            if (stopped) {
                postWorkerOver();
                return;
            }
            if (transferFinished) {
                postWorkerOver();
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
                return;
            }
            // 其他情况，重新连接
            postReConnect();
        }
    }

    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> characteristics, Exception error) {
        // A discovery error reports failure and disconnects.
        if (error != null) {
            reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
            cancelConnect();
            return;
        }
        // Once this service's characteristics are known, the version characteristic is read, and
        // its answer arrives in onUploadData.
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            Logger2.logInfo(selfWorker.device.macAddr, "Reading DFU Version number...");
            readData(SERVICE_UUID, VERSION_CHARACTERISTIC_UUID);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        if (error != null) {
            reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
            cancelConnect();
            return;
        }
        // A device without the service reports not supported and is stopped instead of
        // reconnected.
        boolean hasService = false;
        for (String uuid : services) {
            if (uuid.equalsIgnoreCase(SERVICE_UUID)) {
                hasService = true;
            }
        }
        if (!hasService) {
            reportStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailNotSupport);
            stop();
            return;
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // After a one-second pause, characteristics are discovered for this service only.
        discoverCharacteristics(SERVICE_UUID);
    }

    @Override
    public void onSettingCmdEvent(Integer cmd, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // Every setting command is answered as not supported.
        selfWorker.postFeedBackSettingEvent(cmd, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    @Override
    public void onUpdateNotificationState(String serviceUUID, Item2 characteristic, Exception error) {
        // Enabling notifications is the last setup step: on success the watchdog starts and
        // handleFlow sends the first step.
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (error != null) {
                Logger2.logInfo(selfWorker.device.macAddr, "set notify error: %s", error);
                cancelConnect();
                return;
            }
            // When the timer fires, it compares the time since the last notification with 6
            // seconds, or 60 seconds for skip devices: a gap of 3000 ms passes on a normal device,
            // while 7000 ms clears the timer and calls reUpgrade. If no notification has ever
            // arrived, lastDataTime is 0, so the gap is the whole clock value and exceeds either
            // limit.
            timeoutTimer = DelayTimer.create(10 * 1000, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    long currentTime = System.currentTimeMillis();
                    int timeout = 6 * 1000; // 6 seconds
                    if (isSkipDevice) {
                        timeout = 60 * 1000;  // 1 minute
                    }
                    if (currentTime - lastDataTime > timeout) {
                        Logger2.logWarn(device.macAddr, "upload timeout, re-upgrade");
                        timeoutTimer.stop();
                        timeoutTimer = null;
                        reUpgrade();
                    }
                }
            });
            timeoutTimer.start();
            handleFlow();
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo info, ICUserInfo oldInfo) {
        super.onUpdateUserInfo(info, oldInfo);
    }

    @Override
    public void onUploadData(byte[] value, String serviceUUID, Item2 characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            // The version answer must be exactly two bytes with a zero first byte; a read error or
            // any other answer disconnects, and a valid answer enables notifications on the write
            // characteristic.
            if (characteristic.name.equalsIgnoreCase(VERSION_CHARACTERISTIC_UUID)) {
                // 读取dfu版本
                if (error != null) {
                    Logger2.logInfo(selfWorker.device.macAddr, "Reading DFU Version number Error: %s", error);
                    cancelConnect();
                    return;
                }
                if (value.length != 2) {
                    Logger2.logWarn(selfWorker.device.macAddr, "Reading DFU Version number Exceprtion Data: %s", CommonUtils.byte2hex(value));
                    cancelConnect();
                    return;
                }
                if (value[0] != 0) {
                    Logger2.logWarn(selfWorker.device.macAddr, "Reading DFU Version number First Byte=%d", value[0]);
                    cancelConnect();
                    return;
                }
                Logger2.logInfo(selfWorker.device.macAddr, "DFU Version number=%d", value[1]);
                setNotify(true, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID);
            } else {
                // 其他连接数据
                lastDataTime = System.currentTimeMillis();
                handlePacketData(value, characteristic.name);
            }
        }
    }

    @Override
    public void onWriteResult(String serviceUUID, Item2 characteristic, Exception error) {
        // Each completed write clears writing and calls handleFlow only in sub-steps that continue
        // on write results: file info before SUB_OP_WAIT_ACK, part info before SUB_OP_SEND, normal
        // file data before SUB_OP_VERIFY, and skip-device file data always. In every other state
        // the flow waits for a device report.
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            writing = false;
            if (currentOp == OP_FILE_INFO && subOp != SUB_OP_WAIT_ACK) {
                handleFlow();
            }
            if (currentOp == OP_PART_INFO && subOp != SUB_OP_SEND) {
                handleFlow();
            }
            if (!isSkipDevice && currentOp == OP_FILE_DATA && subOp != SUB_OP_VERIFY) {
                handleFlow();
            } else if (isSkipDevice && currentOp == OP_FILE_DATA) {
                handleFlow();
            }
            return;
        }
    }

    @Override
    public void stop() {
        // Removes the unzip folder and the timer. A broadcast device is marked stopped, scanning
        // stops and the worker ends; a connected device turns notifications off and pauses 100 ms
        // before the base stop.
        if (unzipDir != null) {
            CommonUtils.delete(unzipDir);
            unzipDir = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            // stop scan
            stopped = true;
            stopScan();
            postWorkerOver();
        } else {
            setNotify(false, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.stop();
        }
    }
}
