/*
 * Drives a Bluetooth LE scale over one GATT service. After connecting it walks service and
 * characteristic discovery, enables notifications and queues user profile and clock frames. It
 * then turns each incoming notification into a weight, history or command-result event for the
 * worker's listeners. Outgoing frames go through a queue of batches in pendingWrites that sends
 * one write-with-response at a time, and every write result calls writeNext, so the writing flag
 * and writeIndex are shared between the enqueue path and the write callback. Live readings share
 * weightData, stabilized and stabilizeTimer across notifications to drop repeats and to promote an
 * unchanged reading to stable after a delay.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Item2;

/**
 * initWorker must run before any write or notification is handled, because it creates the
 * pendingWrites queue that every enqueue and writeNext call reads.
 */
public  class ScaleWorker5 extends BleDeviceWorker {
    private static final String SERVICE_UUID = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private static final String WRITE_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB";
    private static final String NOTIFY_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    /**
     * FIFO of batches still to be written; the head batch is the one in flight, and only writeNext
     * removes it, once its last payload has been acknowledged.
     */
    private ArrayList<PacketBatch> pendingWrites;
    /**
     * Position of the in-flight payload inside the head batch; reset to 0 whenever a new batch
     * starts.
     */
    private Integer writeIndex;
    /**
     * True while a write is outstanding; addWriteDatas starts a write only when this is false and
     * the queue was empty, so a new batch waits behind the current one instead of starting a
     * second write.
     */
    private boolean writing;
    public int sequence;
    /**
     * Last live reading, compared against each new one to suppress near-duplicates; replaced by a
     * fresh object on every reading whose stability byte is neither 1 nor 2.
     */
    public ICWeightData weightData;
    /**
     * Pending timer that promotes an unchanged reading to stable; it is stopped on a stable frame,
     * on a reset frame and on disconnect so it cannot fire late.
     */
    public DelayTimer stabilizeTimer;
    /**
     * Set once a stable reading has been reported; while set, live readings within 0.05 kg of
     * weightData are ignored.
     */
    public boolean stabilized;

    /**
     * Wraps one frame as a single-payload batch with event id 0, so it is queued and written on
     * its own.
     */
    private void addWriteDataNoEventId(byte[] data) {
        ArrayList list = new ArrayList();
        list.add(data);
        PacketBatch packetBatch = new PacketBatch();
        packetBatch.eventId = 0;
        packetBatch.payloads = list;
        this.addWriteDatas(packetBatch);
    }

    /**
     * Enqueues a batch and, if nothing is in flight and the queue was empty before this call,
     * writes its first payload at once; otherwise the batch waits until writeNext reaches it. Null
     * or empty batches are dropped, so they never stall the queue.
     */
    private void addWriteDatas(PacketBatch data) {
        if (data != null && data.payloads.size() != 0) {
            // Size is taken before the add so the empty-queue test below describes the queue as it
            // was before this batch arrived.
            Integer writeCount = pendingWrites.size();
            pendingWrites.add(data);
            if (!writing) {
                if (writeCount == 0) {
                    writeIndex = 0;
                    List writeDatas = pendingWrites.get(0).payloads;
                    writing = true;
                    writeData((byte[]) writeDatas.get(writeIndex), SERVICE_UUID, WRITE_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                }
            }
        }
    }
    /**
     * Queues several frames as one batch; they are written back to back before any later batch
     * starts.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch p = new PacketBatch();
        p.eventId = 0;
        p.payloads = datas;
        this.addWriteDatas(p);
    }

    /**
     * Parses one notification: byte 0 must read as 219, byte 1 is skipped, byte 2 selects the
     * frame type, and the rest is read big-endian. Type 1 is a live reading, type 2 a stored
     * history record and type 3 a command result; any other type is ignored.
     */
    private void handlePacketData(byte[] data, String character) {
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(data);
        buffer.SetLittleEndian(false);
        if (buffer.ReadByte() != 219) {
            return;
        }

        buffer.ReadByte();
        int type = buffer.ReadByte();
        if (type == 1) {
            // Layout after the type byte: 2-byte weight, 2-byte raw impedance, 4-byte timestamp,
            // 1-byte stability flag (1 unconfirmed, 2 stable with impedance, anything else starts
            // over).
            int weight = buffer.ReadShort();
            int resistance = buffer.ReadShort();
            int timeStamp = buffer.ReadInt();
            int isStable = buffer.ReadByte();
            // Weight arrives in units of 10 g: a raw 6543 gives weight_kg 65.43 and weight_g
            // 65430.
            double weight_kg = weight / 100.0f;
            Logger2.logInfo(device.macAddr, "weight=" + weight + ",adc=" + resistance + ",isStable=" + isStable);
            if (isStable == 1) {
                if (weightData == null) {
                    weightData = new ICWeightData();
                }
                // Leaving the stable state needs a move of more than 0.05 kg; smaller drifts after
                // a stable report are dropped by the next check.
                if (stabilized && Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilized = false;
                    weightData.isStabilized = false;
                }
                // Skips repeats: a reading within 0.005 kg of the last one while its timer still
                // runs neither reposts nor restarts the timer, so the 10 s window counts from the
                // first arrival of that weight.
                if (stabilized || (Math.abs(weight_kg - weightData.weight_kg) < 0.005 && stabilizeTimer != null))
                    return;
                weightData.isSupportHR = false;
                CommonUtils.getDefaultBFAType();
                ICConstant.ICBFAType bfa_type = ICConstant.ICBFAType.ICBFATypeWLA07;
                weightData.bfa_type = bfa_type;
                // Fixed display settings for this device: 2 decimals for kg, 1 for lb and st:lb, 4
                // electrodes.
                weightData.kg_scale_division = 0;
                weightData.lb_scale_division = 4;
                weightData.electrode = 4;
                weightData.precision_kg = 2;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weight * 10;
                weightData.weight_kg = weight_kg;
                // Pounds come from kg at 1 decimal; stones are the whole part of lb/14 and
                // weight_st_lb the remainder, e.g. 150.0 lb gives 10 st and 10.0 lb.
                weightData.weight_lb = CommonUtils.kg2lb(weightData.weight_kg, 1);
                weightData.weight_st = (int) (weightData.weight_lb / 14.0);
                weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                weightData.isStabilized = false;
                weightData.imp = 0;
                weightData.time = timeStamp;
                // The unconfirmed reading is posted at once as a separate clone of weightData,
                // which keeps being reused for later frames.
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                // The stable copy is captured now, so the timer reports these values even if
                // weightData changes before it fires.
                ICWeightData weightDataTmp = weightData.clone();
                weightDataTmp.isStabilized = true;
                // Any earlier timer is stopped so only the latest distinct weight can be promoted.
                if (stabilizeTimer != null) {
                    stabilizeTimer.stop();
                }
                // Report the reading as stable if no other reading arrives within 10 seconds
                stabilizeTimer = DelayTimer.create(10000, new DelayTimer.CallBack() {
                    @Override
                    public void onCallBack() {
                        // Clearing the field marks the timer as finished; from here on, stabilized
                        // alone blocks repeats of this weight.
                        if(stabilizeTimer != null){
                            stabilizeTimer.stop();
                            stabilizeTimer = null;
                        }
                        stabilized = true;
                        ScaleWorker5.this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightDataTmp);
                    }
                });
                stabilizeTimer.start();
                return;
            } else if (isStable == 2) {
                if (weightData == null) {
                    weightData = new ICWeightData();
                }
                if (stabilized && Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilized = false;
                    weightData.isStabilized = false;
                }

                if (Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilized = false;
                    weightData.isStabilized = false;
                }

                // A stable frame is dropped if a stable report is already out, or if it repeats
                // the last weight within 0.005 kg and that weight was already marked stable.
                if (stabilized || (Math.abs(weight_kg - weightData.weight_kg) < 0.005 && weightData.isStabilized))
                    return;
                // The timer is dropped because this frame already reports the stable value;
                // letting it fire would post a second stable event carrying impedance 0.
                if (stabilizeTimer != null) {
                    stabilizeTimer.stop();
                    stabilizeTimer = null;
                }
                weightData.isSupportHR = false;
                CommonUtils.getDefaultBFAType();
                ICConstant.ICBFAType bfa_type = ICConstant.ICBFAType.ICBFATypeWLA07;
                weightData.bfa_type = bfa_type;
                weightData.kg_scale_division = 0;
                weightData.lb_scale_division = 4;
                weightData.electrode = 4;
                weightData.precision_kg = 2;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weight * 10;
                weightData.weight_kg = weight_kg;
                weightData.weight_lb = CommonUtils.kg2lb(weightData.weight_kg, 1);
                weightData.weight_st = (int) (weightData.weight_lb / 14.0);
                weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                weightData.imp = resistance;
                weightData.time = timeStamp;
                weightData.isStabilized = true;
                stabilized = true;
                // Body fat is computed only when the scale sent a non-zero impedance; with 0 the
                // reading is posted as a stable weight only.
                if (resistance != 0) {
                    weightData.imp = resistance;
                    double imp = weightData.imp;
                    // Large raw values are corrected using the weight
                    if (imp >= 1500) {
                        // Example: a raw 2000 at 60.00 kg gives (2000 - 1000 - 240) / 0.6 / 10 =
                        // 126.67; values below 1500 are kept as sent.
                        imp = (imp - 1000.0 + weightData.weight_kg * 10.0 * -0.4) / 0.6 / 10.0;
                        weightData.imp = imp;
                    }
                    CommonUtils.getDefaultBFAType();
                    weightData.bfa_type = bfa_type;
                    // Called only after the weight and the corrected impedance are stored in
                    // weightData, which is passed in together with userInfo.
                    BodyFatCalculator.calc(userInfo, weightData);
                }
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
            } else {
                // Any other stability value starts a new measurement: the old object is replaced
                // and any pending promotion cancelled. The reading is posted as unconfirmed unless
                // it repeats the previous weight within 0.005 kg.
                double lastWe = 0.0;
                if (weightData != null) {
                    lastWe = weightData.weight_kg;
                    weightData = null;
                }
                weightData = new ICWeightData();
                if (stabilizeTimer != null) {
                    stabilizeTimer.stop();
                    stabilizeTimer = null;
                }
                // On a repeat, weightData stays as the fresh object and stabilized keeps its
                // value, so the next frame is compared against that new object.
                if (Math.abs(weight_kg - lastWe) < 0.005) {
                    return;
                }
                stabilized = false;
                weightData.isSupportHR = false;
                CommonUtils.getDefaultBFAType();
                ICConstant.ICBFAType bfa_type = ICConstant.ICBFAType.ICBFATypeWLA07;
                weightData.bfa_type = bfa_type;
                weightData.kg_scale_division = 0;
                weightData.lb_scale_division = 4;
                weightData.electrode = 4;
                weightData.precision_kg = 2;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weight * 10;
                weightData.weight_kg = weight_kg;
                weightData.weight_lb = CommonUtils.kg2lb(weightData.weight_kg, 1);
                weightData.weight_st = (int) (weightData.weight_lb / 14.0);
                weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                weightData.weight_kg = weight_kg;
                weightData.imp = resistance;
                weightData.time = timeStamp;
                weightData.isStabilized = false;
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
            }
        } else if (type == 3) {
            // Command result: 3 maps to state 1 and 4 to state 0; other codes produce no event.
            int orderResult = buffer.ReadByte();
            if (orderResult == 3) {
                orderResult = 1;
            } else if (orderResult == 4) {
                orderResult = 0;
            } else {
                return;
            }
            // Posted as a map with keys "type" and "state" instead of a weight object.
            HashMap<String, Integer> dic = new HashMap<>();
            dic.put("type", 1);
            dic.put("state", orderResult);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, dic);
        } else if (type == 2) {
            // A history record uses the same layout as a live reading; the stability byte is read
            // past, and no body fat is calculated here.
            int weight = buffer.ReadShort();
            int resistance = buffer.ReadShort();
            int timeStamp = buffer.ReadInt();
            buffer.ReadByte();
            ICWeightHistoryData weightData = new ICWeightHistoryData();
            CommonUtils.getDefaultBFAType();
            weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA07;
            weightData.kg_scale_division = 0;
            weightData.lb_scale_division = 4;
            weightData.electrode = 4;
            weightData.precision_kg = 2;
            weightData.precision_st_lb = 1;
            weightData.precision_lb = 1;
            weightData.weight_g = weight * 10;
            double weKg = weight / 100.0f;
            weightData.weight_kg = weKg;
            weightData.weight_lb = CommonUtils.kg2lb(weightData.weight_kg, 1);
            weightData.weight_st = (int) (weightData.weight_lb / 14.0);
            weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
            weightData.weight_kg = weKg;
            weightData.imp = resistance;
            weightData.time = timeStamp;
            weightData.imp = resistance;
            double imp = weightData.imp;
            // Same impedance correction as for live stable readings; a raw 0 stays 0 because it is
            // below 1500.
            if (imp >= 1500) {
                imp = (imp - 1000.0 + weKg * 10.0 * -0.4) / 0.6 / 10.0;
                weightData.imp = imp;
            }

            CommonUtils.getDefaultBFAType();
            weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA07;
            // The history object is posted directly rather than cloned, since it is local to this
            // call.
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
        }
    }

    /**
     * Advances the queue after each write result. It steps to the next payload of the head batch,
     * or removes a finished batch and starts the next one at index 0, then sleeps 100 ms before
     * writing. With batches A (2 payloads) and B (1) and A[0] sent, the first call writes A[1],
     * the second removes A and writes B[0], and the third removes B and leaves writing false.
     */
    private void writeNext() {
        List datas;
        boolean indexOverFlag;
        if (pendingWrites.size() == 0) {
            writeIndex = 0;
            writing = false;
            return;
        } else {
            writeIndex = writeIndex + 1;
            // writing is cleared first and set again only when another payload is actually sent,
            // so after the last one a new addWriteDatas call can start at once.
            writing = false;
            datas = pendingWrites.get(0).payloads;
            indexOverFlag = false;
        }
        if (writeIndex >= datas.size()) {
            writeIndex = 0;
            pendingWrites.remove(0);
            indexOverFlag = true;
        }

        if (indexOverFlag) {
            if (pendingWrites.size() != 0) {
                datas = pendingWrites.get(0).payloads;
            } else {
                datas = null;
            }
        }

        if (datas != null) {
            writing = true;
            try {
                // Pause between consecutive writes; it blocks whichever thread delivers the write
                // callback.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            writeData((byte[]) datas.get(writeIndex), SERVICE_UUID, WRITE_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }

    }

    // Appends the XOR of all bytes as a checksum
    public byte[] appendChecksum(byte[] input) {
        // Example: input BD 01 04 gets BD ^ 01 ^ 04 = B8 as its trailing byte.
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(input);
        int checkSum = 0;
        buffer.SetLittleEndian(false);
        for (int i = 0; i < input.length; i++) {
            checkSum ^= buffer.ReadByte();
        }
        ICStreamBuffer coreBuffer = ICStreamBuffer.createWithSize(32);
        buffer.SetLittleEndian(false);
        coreBuffer.WriteData(input);
        coreBuffer.WriteByte((byte) checkSum);
        byte[] data = coreBuffer.GetBuffer();
        return data;
    }

    /**
     * Queues the password frames (command 4) and then the SSID frames (command 5), each frame as
     * its own batch, so they are written strictly in that order. An empty password is sent as a
     * single frame BD 01 04 plus checksum; a null argument throws when its length or bytes are
     * read.
     */
    public void configWifi(String ssid, String password) {
        Logger2.logInfo(device.getMacAddr(), "config Wifi");
        if (password.length() == 0) {
            ICStreamBuffer streamBuffer = ICStreamBuffer.createWithSize(32);
            streamBuffer.SetLittleEndian(false);
            streamBuffer.WriteByte((byte) 0xbd);
            streamBuffer.WriteByte((byte) 1);
            streamBuffer.WriteByte((byte) 4);
            addWriteDataNoEventId(appendChecksum(streamBuffer.GetBuffer()));
        } else {
            int seq = 0;
            // getBytes uses the platform default charset, so a non-ASCII character can take more
            // than one byte and counts that way toward the 16-byte chunks.
            byte[] tmpArr = password.getBytes();
            // The chunk count is the byte length divided by 16, rounded up: 20 bytes give 2
            // chunks, of 16 and 4 bytes.
            int count = tmpArr.length / 16;
            boolean append = (tmpArr.length % 16) != 0 ? true : false;
            if (append) {
                count++;
            }

            ICStreamBuffer buffer = ICStreamBuffer.createWithData(tmpArr);
            buffer.SetLittleEndian(false);

            for (int i = 0; i < count; i++) {
                int splitCount = 16;
                if (i == count - 1) {
                    if (append) {
                        splitCount = tmpArr.length % 16;
                    }
                }
                // A 16-byte scratch array; only its first splitCount bytes are copied into the
                // frame.
                byte[] writeDataContent = new byte[16];
                buffer.Read(writeDataContent, splitCount);
                int state = 0;
                // State byte: 0 when everything fits in one chunk, otherwise 1 for the first chunk
                // and 2 for each later one.
                if (tmpArr.length > 16) {
                    state = seq == 0 ? 1 : 2;
                }
                ICStreamBuffer writeData = ICStreamBuffer.createWithSize(32);
                writeData.SetLittleEndian(false);
                writeData.WriteByte((byte) 0xbd);
                // The length byte counts the chunk plus two, e.g. 0x12 for a full 16-byte chunk
                // and 6 for a 4-byte tail.
                writeData.WriteByte((byte) (splitCount + 2));
                writeData.WriteByte((byte) 0x4);
                writeData.WriteByte((byte) state);
                for (int j = 0; j < splitCount; j++) {
                    writeData.WriteByte(writeDataContent[j]);
                }
                byte[] sdata;
                // A full 16-byte chunk is sent without a checksum and only a shorter chunk gets
                // the XOR byte, so 20 bytes go out as BD 12 04 01 plus 16 bytes, then BD 06 04 02
                // plus 4 bytes plus checksum.
                if (splitCount == 16) {
                    sdata = writeData.GetBuffer();
                } else {
                    sdata = appendChecksum(writeData.GetBuffer());
                }
                addWriteDataNoEventId(sdata);
                seq++;
            }
        }
        // The SSID is split the same way but with command 5; an empty SSID gives zero chunks and
        // sends nothing.
        byte[] tmpArr = ssid.getBytes();
        int count = tmpArr.length / 16;
        boolean append = (tmpArr.length % 16) != 0 ? true : false;
        if (append) {
            count++;
        }
        int seq = 0;
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(tmpArr);
        buffer.SetLittleEndian(false);
        for (int i = 0; i < count; i++) {
            int splitCount = 16;
            if (i == count - 1) {
                if (append) {
                    splitCount = tmpArr.length % 16;
                }
            }
            byte[] writeDataContent = new byte[16];
            buffer.Read(writeDataContent, splitCount);
            int state = 0;
            if (tmpArr.length > 16) {
                state = seq == 0 ? 1 : 2;
            }
            ICStreamBuffer writeData = ICStreamBuffer.createWithSize(32);
            writeData.SetLittleEndian(false);
            writeData.WriteByte((byte) 0xbd);
            writeData.WriteByte((byte) (splitCount + 2));
            writeData.WriteByte((byte) 0x5);
            writeData.WriteByte((byte) state);
            for (int j = 0; j < splitCount; j++) {
                writeData.WriteByte(writeDataContent[j]);
            }
            byte[] sdata;
            if (splitCount == 16) {
                sdata = writeData.GetBuffer();
            } else {
                sdata = appendChecksum(writeData.GetBuffer());
            }
            addWriteDataNoEventId(sdata);
            seq++;
        }
    }

    /**
     * Resets the queue and flags before connecting, since the write and notification paths below
     * rely on pendingWrites existing.
     */
    @Override
    public void initWorker() {
        pendingWrites = new ArrayList();
        sequence = 0;
        stabilized = false;
        connect();
    }

    /**
     * Any Bluetooth adapter state change ends this worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState bleState) {

        postWorkerOver();
    }

    /**
     * A connect leads to service discovery. Any other state cancels a pending stable promotion so
     * it cannot post after the link is gone, then ends the worker and reports the disconnect.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState deviceConnectState, Exception e) {
        if (deviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            if (stabilizeTimer != null) {
                stabilizeTimer.stop();
                stabilizeTimer = null;
            }
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Runs once the service's characteristics are known: it turns on notifications, waits 100 ms
     * and queues the user info and time frames, each twice, for four batches in total. The
     * connected event is posted once they are queued, not after they are acknowledged; callbacks
     * whose first argument does not match the service UUID are ignored.
     */
    @Override
    public void onDiscoverCharacteristics(String mac, List<Item2> characteristics, Exception e) {
        if (mac.equalsIgnoreCase(SERVICE_UUID)) {
            setNotify(true, SERVICE_UUID, NOTIFY_UUID);
            try {
                Thread.sleep(100);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
            updateUserInfo();
            updateUserInfo();
            updateTime();
            updateTime();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Discovery continues with the one fixed service without looking at the returned list or
     * error.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception e) {
        discoverCharacteristics(SERVICE_UUID);
    }

    @Override
    public void onUpdateNotificationState(String mac, Item2 bleGattCharacter, Exception e) {
        super.onUpdateNotificationState(mac, bleGattCharacter, e);
    }

    /**
     * Only notifications from the fixed service are parsed; others are dropped.
     */
    @Override
    public void onUploadData(byte[] data, String serviceUuid, Item2 characteristicUuid, Exception error) {
        if (serviceUuid.equalsIgnoreCase(SERVICE_UUID)) {
            handlePacketData(data, characteristicUuid.name);
        }
    }

    /**
     * writeNext runs whatever the error argument holds, so the queue also moves on after a failed
     * write.
     */
    @Override
    public void onWriteResult(String mac, Item2 uuid, Exception e) {
        super.onWriteResult(mac, uuid, e);
        writeNext();
    }

    /**
     * Notifications are turned off before the base class stops the worker.
     */
    @Override
    public void stop() {
        setNotify(false, SERVICE_UUID, NOTIFY_UUID);
        super.stop();
    }

    /**
     * Frame: BD 05 01, the current Unix time in seconds as a 4-byte big-endian int, then the
     * checksum.
     */
    public void updateTime() {
        long timestamp = System.currentTimeMillis() / 1000;
        ICStreamBuffer streamBuffer = ICStreamBuffer.createWithSize(32);
        streamBuffer.SetLittleEndian(false);
        streamBuffer.WriteByte((byte) 0xbd);
        streamBuffer.WriteByte((byte) 0x5);
        streamBuffer.WriteByte((byte) 1);
        streamBuffer.WriteInt((int) timestamp);
        byte[] sdata = appendChecksum(streamBuffer.GetBuffer());

        addWriteDataNoEventId(sdata);
    }

    /**
     * Frame: BD 09 00, then one byte each for height, age and sex (1 for ICSexTypeFemal, 0
     * otherwise). Next come the weight in hundredths of a kg as a short, a zero short, a zero byte
     * and the checksum. Example: 70.5 kg is written as 7050; weights above 327.67 kg wrap when
     * cast to short.
     */
    public void updateUserInfo() {
        ICStreamBuffer streamBuffer = ICStreamBuffer.createWithSize(32);
        streamBuffer.SetLittleEndian(false);
        streamBuffer.WriteByte((byte) 0xbd);
        streamBuffer.WriteByte((byte) 9);
        streamBuffer.WriteByte((byte) 0);
        streamBuffer.WriteByte(userInfo.height.byteValue());
        streamBuffer.WriteByte(userInfo.age.byteValue());
        byte sex;
        if (userInfo.sex == ICConstant.ICSexType.ICSexTypeFemal) {
            sex = 1;
        } else {
            sex = 0;
        }
        streamBuffer.WriteByte(sex);
        streamBuffer.WriteShort((short) (int) (userInfo.weight * 100.0));
        streamBuffer.WriteShort((short) 0);
        streamBuffer.WriteByte((byte) 0);
        byte[] sdata = appendChecksum(streamBuffer.GetBuffer());
        addWriteDataNoEventId(sdata);
    }

}
