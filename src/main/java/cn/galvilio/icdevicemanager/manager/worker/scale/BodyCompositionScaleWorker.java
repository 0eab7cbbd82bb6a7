/*
 * Drives a connected BLE scale. On init it connects, discovers one fixed service, enables
 * notifications on its notify characteristic, sends a user-profile frame, and reports Connected.
 * Outgoing frames go through a FIFO of packet batches: one payload is written with response, and
 * each write result calls writeNext to send the next one. Notification chunks are reassembled in
 * packetBuffer up to a length taken from the frame header. A complete frame is decoded into a
 * comma-separated string and posted, and a 2-second timer then cancels the connection.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Item2;
import unnamed.MeasureStepData;

public class BodyCompositionScaleWorker extends BleDeviceWorker {
    private static final String serviceUuid = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String writeUuid = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String notifyUuid = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Armed after each complete frame is decoded; when it fires after 2000 ms it cancels the
     * connection. Each new frame replaces it, and dealloc stops it.
     */
    public DelayTimer timeoutTimer;
    /**
     * addWriteDatas starts a queued write only while this is true; it is already set in initWorker
     * and set again once notifications are enabled.
     */
    public boolean connectionReady;
    /**
     * The head batch is the one being sent, and writeIndex points at its current payload; a batch
     * is removed once its last payload's write result arrives.
     */
    private ArrayList<BleDeviceWorker.PacketBatch> writeQueue;
    private Integer writeIndex;
    /**
     * True from sending a payload until its write result triggers writeNext.
     */
    private boolean writeInProgress;

    /**
     * expectedLength comes from the frame header; receivedLength counts bytes copied into
     * packetBuffer so far.
     */
    public int expectedLength;
    public int receivedLength;
    public byte[] packetBuffer;

    /**
     * Appends a batch and starts sending only when the queue was empty and nothing is in flight;
     * otherwise the batch waits until writeNext reaches it. Null or empty batches are logged and
     * dropped.
     */
    private void addWriteDatas(BleDeviceWorker.PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer oldSize = writeQueue.size();
        writeQueue.add(data);
        // Example: the queue is empty, the worker is ready and idle, and a one-payload batch is
        // added; payload 0 is written with response, and the write result later calls writeNext,
        // which removes the batch.
        if (connectionReady == true && writeInProgress == false && oldSize == 0) {
            writeInProgress = true;
            writeIndex = 0;
            List<byte[]> datas = writeQueue.get(0).payloads;
            byte[] obj = datas.get(writeIndex);
            writeData(obj, serviceUuid, writeUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        } else if (connectionReady == false) {
            writeData(writeQueue.get(0).payloads.get(0), serviceUuid, writeUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Wraps raw payloads in a batch with eventId 0 so they share the same queue.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        BleDeviceWorker.PacketBatch tmp = new BleDeviceWorker.PacketBatch();
        tmp.eventId = 0;
        tmp.payloads = datas;
        addWriteDatas(tmp);

    }

    /**
     * Wraps a measure step and its data in MeasureStepData and posts them as an UploadDataEx
     * event.
     */
    private void postUploadData(ICConstant.ICMeasureStep step, Object data) {
        MeasureStepData stepData = new MeasureStepData();
        stepData.step = step;
        stepData.data = data;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, stepData);
    }

    /**
     * Runs after every write result: advances to the head batch's next payload, or drops the
     * finished batch and starts payload 0 of the next one; an empty queue just resets the index
     * and the busy flag.
     */
    private void writeNext() {
        int writeQueueSize = writeQueue.size();
        if (writeQueueSize == 0) {
            writeIndex = 0;
            writeInProgress = false;
            return;
        }
        writeIndex += 1;
        writeInProgress = false;
        List<byte[]> datas = writeQueue.get(0).payloads;
        // Example: the head batch has 2 payloads and writeIndex goes from 1 to 2; since 2 >= 2 the
        // batch is removed, the index resets to 0, and the next batch's payload 0 is sent if one
        // exists.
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
            writeInProgress = true;
            byte[] obj = datas.get(writeIndex);
            writeData(obj, serviceUuid, writeUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    @Override
    public void dealloc() {
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }
        super.dealloc();
    }

    /**
     * Resets the queue and reassembly state before connecting; the rest of setup follows from the
     * connection callbacks.
     */
    @Override
    public void initWorker() {
        connectionReady = true;
        writeInProgress = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        // This 280-byte buffer is replaced by a 248-byte one whenever a frame header arrives.
        packetBuffer = new byte[280];
        expectedLength = 0;
        receivedLength = 0;
        connect();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * A connect goes on to service discovery; any other state ends the worker and reports
     * disconnection.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception exception) {
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Last step of the discovery chain (services, then this service's characteristics, then
     * notify); the error arguments are not checked.
     */
    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> characteristics, Exception error) {
        this.setNotify(true, serviceUuid, notifyUuid);
    }

    @Override
    public void onDiscoverServices(List<String> servicesUUID, Exception error) {
        this.discoverCharacteristics(serviceUuid);
    }

    /**
     * Reacts only to the notify characteristic of the fixed service; it marks the worker ready,
     * waits 160 ms on this thread, queues the user frame, and then reports Connected.
     */
    @Override
    public void onUpdateNotificationState(String serviceUUID, Item2 characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase(serviceUuid) && characteristic.name.equalsIgnoreCase(notifyUuid)) {
            connectionReady = true;
            try {
                Thread.sleep(160L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            updateUser();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Each profile change resends the user frame with the new sex, age and height.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo newUserInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(newUserInfo, oldUserInfo);
        updateUser();
    }

    @Override
    public void onUploadData(byte[] data, String serviceUUID, Item2 characteristic, Exception error) {
        handlePacketData(data, characteristic.name);

    }

    /**
     * Every write result, with or without an error, advances the queue.
     */
    @Override
    public void onWriteResult(String serviceUUID, Item2 characteristic, Exception error) {
        writeNext();
    }

    /**
     * Collects chunks until receivedLength reaches expectedLength, then decodes the whole buffer
     * at once.
     */
    private void handlePacketData(byte[] data, String dataUUID) {
        byte[] buf;
        // a frame starts with 02 48; bytes 2 and 3 encode its total length
        if (data[0] == 0x02 && data[1] ==  0x48) {
            // Since - binds tighter than &, each byte minus 0x0a is masked to 6 bits, low part
            // first. Example: bytes 0x2a and 0x0d give 32 + (3 << 6) + 4 = 228.
            expectedLength = (data[2] - 0x0a & 0x3f) + ((data[3] - 0x0a & 0x3f) << 6) + 4;
            // Chunks are copied unchecked, so the whole frame must fit in 248 bytes; otherwise
            // System.arraycopy throws.
            buf = new byte[248];
            packetBuffer = buf;
            System.arraycopy(data, 0, buf, 0, data.length);

            receivedLength = 0;
            receivedLength = receivedLength + data.length;
            Logger2.logError(this.getClass().getSimpleName(), "readlen=" + receivedLength + ", all_len="+expectedLength);
            return;
        } else if (expectedLength > 100) {
            System.arraycopy(data, 0, packetBuffer, receivedLength, data.length);

            receivedLength = receivedLength + data.length;
            Logger2.logError(this.getClass().getSimpleName(), "readlen=" + receivedLength + ", all_len="+expectedLength);
            if (receivedLength < expectedLength)
                return;
        } else {
            return;
        }

        ICStreamBuffer valueBuf = ICStreamBuffer.createWithData(packetBuffer);
        valueBuf.SetLittleEndian(true);

        // 跳过6byte
        valueBuf.Skip(6);

        // Four little-endian shorts, each divided by 10; the first is truncated to int.
        int hz = (int) (valueBuf.ReadShort() / 10.0);
        double u20k = valueBuf.ReadShort() / 10.0;
        double u50k = valueBuf.ReadShort() / 10.0;
        double u100k = valueBuf.ReadShort() / 10.0;
        // Two bytes are combined as first*10 + second; for example, bytes 1 and 3 give 13.
        double softversion = valueBuf.ReadByte() * 10 + valueBuf.ReadByte();

        // Field order is hz, u20k, sex ordinal, age, u50k, u100k, softversion, then entries 31 to
        // 40 of ret_datas; every value is followed by a comma, so the string ends with one.
        StringBuffer upresultStr = new StringBuffer();
        upresultStr.append(""+hz+",");
        upresultStr.append(""+u20k+",");
        upresultStr.append(""+userInfo.sex.ordinal()+",");
        upresultStr.append(""+userInfo.age+",");
        upresultStr.append(""+u50k+",");
        upresultStr.append(""+u100k+",");
        upresultStr.append(""+softversion+",");


        // 41 values: indices 16-20 are scaled by 1000, index 3 by 100, the rest by 10
        ArrayList<Double> ret_datas = new ArrayList<>();
        for (int d_i = 0; d_i < 41; d_i++) {
            double value = valueBuf.ReadShort();
            double result = 0.0;
            // Example: a raw value of 655 becomes 0.655 at indices 16 to 20, 6.55 at index 3, and
            // 65.5 elsewhere.
            if (d_i == 16 || d_i == 17 || d_i == 18 || d_i == 19 || d_i == 20) {
                result = value / 1000.0;
            } else if (d_i != 3) {
                result = value / 10.0;
            } else {
                result = value / 100.0;
            }
            ret_datas.add(result);
        }

        double down_left = ret_datas.get(31);
        double down_right = ret_datas.get(32);
        double up_left = ret_datas.get(33);
        double up_right = ret_datas.get(34);
        double trunk = ret_datas.get(35);
        double whole_body = ret_datas.get(36);
        double space = ret_datas.get(37);
        double power = ret_datas.get(38);
        double heart_rate = ret_datas.get(39);
        double ideal_weight = ret_datas.get(40);

        upresultStr.append(""+down_left+",");
        upresultStr.append(""+down_right+",");
        upresultStr.append(""+up_left+",");
        upresultStr.append(""+up_right+",");
        upresultStr.append(""+trunk+",");
        upresultStr.append(""+whole_body+",");
        upresultStr.append(""+space+",");
        upresultStr.append(""+power+",");
        upresultStr.append(""+heart_rate+",");
        upresultStr.append(""+ideal_weight+",");

        Logger2.logError(getClass().getSimpleName(), "upload data: " + upresultStr.toString());


        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("data", upresultStr.toString());
        dataMap.put("type", 1048576);

        // Reassembly state is cleared before posting, so the next header starts a fresh frame.
        expectedLength = 0;
        receivedLength = 0;
        packetBuffer = new byte[248];

        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, dataMap);

        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }
        // Restarts the 2-second disconnect deadline, so each complete frame pushes it back.
        timeoutTimer = DelayTimer.create(2000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                timeoutTimer.stop();
                cancelConnect();
            }
        });
        timeoutTimer.start();

    }

    /**
     * Builds the 12-byte frame described below from selfWorker.userInfo and queues it as a batch
     * with eventId 0.
     */
    public void updateUser() {
        // 02 48 10 0a 48 43 sex age height_h height_l checksum 03
        int cm_h = selfWorker.userInfo.height * 10;
        byte[] buf = new byte[12];
        buf[0] = 0x02;
        buf[1] = 0x48;
        buf[2] = 0x0a + 6;
        buf[3] = 0x0a;
        buf[4] = 0x48;
        buf[5] = 0x43;
        buf[6] = (byte) (selfWorker.userInfo.sex == ICConstant.ICSexType.ICSexTypeMale ? 1 : 0);
        buf[7] = (byte) (selfWorker.userInfo.age.intValue());
        buf[8] = (byte) ((cm_h & 0xff00) >> 8);
        buf[9] = (byte) (cm_h & 0xff);
        buf[10] = 0;
        buf[11] = 0x03;
        // Bytes 1 to 9 are summed into a byte, wrapping around, then reduced to the low 6 bits
        // plus 0x0a. Example: male, age 30, height 175 gives a sum of 232 (0xE8); 0xE8 & 0x3f =
        // 0x28, plus 0x0a = 0x32.
        for (int i = 1; i < 10; i++) {
            buf[10] += buf[i];
        }
        buf[10] = (byte) ((buf[10] & 0x3f) + 0x0a);
        ArrayList<byte[]> datas = new ArrayList<>();
        datas.add(buf);
        addWriteDatasNoEventId(datas);
    }
}
