/*
 * Drives one body-composition scale that speaks the ICBleProtocol A4 format, either over a GATT
 * connection or by reading advertised manufacturer data in broadcast mode. After a connection the
 * worker walks through service discovery, characteristic discovery and notification setup, then
 * sends the user's profile and clock through updateInfo. Each notification goes to the shared
 * protocol object and is dispatched by packet type in handlePacketData. One working ICWeightData
 * moves through live weight, stable weight, optional left/right balance, impedance and optional
 * hr, and a clone is posted at each step. Outgoing commands pass through a batch queue that sends
 * one payload per write result when writes need a response, while fields such as measuring,
 * measureOver, centerData and the two timers carry state from one packet to the next.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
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
 * Each connect-mode step requests the next one: a connection triggers discoverServices, the
 * services callback triggers discoverCharacteristics, and the characteristics callback enables
 * notifications, whose callback marks the worker ready and queues the profile write.
 */
public class ScaleA4Worker extends BleDeviceWorker {

    private static final String serviceUuid = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String writeCharUuid = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String notifyCharUuid = "0000FFB2-0000-1000-8000-00805F9B34FB";
    /**
     * Set once the final result of a measurement has been posted, either after impedance when hr
     * is unsupported or after the hr value. It makes later hr packets return early and is cleared
     * by the next live weight packet or by initWorker.
     */
    public boolean measureOver;
    public int spareIntB;
    public int spareIntC;
    public int spareIntD;
    public int spareIntE;
    /**
     * Copied into the working record when impedance data arrives; initWorker sets it to 0.0.
     */
    public double temperature;
    /**
     * True when the stable weight packet reports supportPh equal to 1; it decides whether a stable
     * weight opens a balance step through centerData or goes straight to AdcStart.
     */
    public boolean supportsPh;
    /**
     * Refreshed from the supportHr field of every 0xa5 packet; after impedance it decides between
     * posting HrStart and ending the measurement.
     */
    public boolean supportsHr;
    /**
     * Starts true; characteristic discovery may switch it to false, and addWriteDatas then sends
     * every payload at once instead of waiting for write results.
     */
    public boolean writeWithResponse;
    /**
     * Becomes true only after notifications are enabled; setting commands that arrive earlier get
     * a failure feedback.
     */
    public boolean notifyReady;
    private DelayTimer measureTimer;
    private ICBleProtocol protocol;
    /**
     * Working record for the current measurement. Weight packets create it when it is null, stable
     * weight, impedance and hr packets fill it, and it is set to null whenever a measurement is
     * posted as over.
     */
    public ICWeightData weightData;
    /**
     * Holds the same object as weightData at the moment the weight stabilized, not a separate
     * record, so balance packets compute right-side values from the stable totals; each live
     * weight packet clears it.
     */
    public ICWeightData lastStableWeight;
    /**
     * FIFO of write batches. In with-response mode the head batch is the one being sent, and it
     * stays in the list until the write result for its last payload arrives.
     */
    private ArrayList<PacketBatch> writeQueue;
    /**
     * Index, within the head batch, of the payload that was last written.
     */
    private Integer writeIndex;
    /**
     * True while a with-response write is outstanding; together with the queue size it decides
     * whether a new batch can start at once.
     */
    private boolean writing;
    /**
     * Delay timer that every live weight packet restarts and that stable packets and disconnects
     * cancel; if it fires, a zero weight is reported.
     */
    public DelayTimer zeroTimer;
    /**
     * Balance record that exists only between a stable weight on a scale reporting supportPh and
     * the matching final balance packet of type 164 or 196; interim and final balance packets are
     * ignored while it is null.
     */
    public ICWeightCenterData centerData;
    public boolean spareFlagY;
    /**
     * True from the first stable weight packet until a live weight packet or a disconnect; while
     * it is true, further stable packets are skipped.
     */
    public boolean measuring;

    /**
     * Stops and drops the measurement timer, if one exists, before the base class releases the
     * worker.
     */
    @Override
    public void dealloc() {

        DelayTimer delayTimer = measureTimer;
        if (delayTimer != null) {
            delayTimer.stop();
            measureTimer = null;
        }
        super.dealloc();
    }

    /**
     * Resets the session flags, the write queue and the protocol instance, then starts either a
     * scan for broadcast scales or a connection. Writes default to with-response until discovery
     * says otherwise.
     */
    @Override
    public void initWorker() {
        notifyReady = false;
        zeroTimer = null;
        spareFlagY = false;
        measuring = false;
        measureOver = false;
        temperature = 0.0;
        supportsPh = false;
        supportsHr = false;
        writeWithResponse = true;
        writing = false;
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleA4);

        // A broadcasting scale gets no connection here, so the worker reports itself connected at
        // once and reads its data from scan results instead of notifications.
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            startScan();
        } else {
            connect();
        }
    }

    /**
     * Any Bluetooth adapter state change ends this worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * A successful connection starts service discovery. Any other state cancels both timers,
     * clears measuring, ends the worker and reports a disconnect, so a measurement in progress is
     * dropped without a final MeasureOver post.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {

            DelayTimer delayTimer = measureTimer;
            if (delayTimer != null) {
                delayTimer.stop();
                measureTimer = null;
            }

            DelayTimer delayTimer2 = zeroTimer;
            if (delayTimer2 != null) {
                delayTimer2.stop();
                zeroTimer = null;
            }

            measuring = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Only the scale's own service is examined. The property bits of the write characteristic
     * decide the write mode before notifications are enabled, and the loop stops at the first
     * match that switches to without-response.
     */
    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> chars, Exception error) {
        if (service.equalsIgnoreCase(serviceUuid)) {
            for (Item2 item : chars) {

                if (item.name.equalsIgnoreCase(writeCharUuid)) {
                    // The write mode changes only when the property bits masked with the
                    // without-response flag compare equal to 1; otherwise the default
                    // with-response mode stays.
                    if ((item.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                        writeWithResponse = false;
                        break;
                    }
                }
            }

            // Notifications are enabled whether or not the write characteristic was found; the
            // state callback that follows marks the worker ready.
            setNotify(true, serviceUuid, notifyCharUuid);
        }
    }

    /**
     * The discovered list is not inspected; characteristics are requested for the fixed service
     * whatever the list contains.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        discoverCharacteristics(serviceUuid);
    }

    /**
     * In broadcast mode the advertised manufacturer data is fed into the same protocol parser used
     * for notifications; scan results that carry none are skipped.
     */
    @Override
    public void onScanDevice(ScanModel info) {
        byte[] rawAdvData = info.manufacturerData;
        if (rawAdvData != null) {
            protocol.addData(rawAdvData);
        }
    }

    /**
     * Broadcast scales answer not supported, and connected scales answer failed until
     * notifications are ready. A unit change stores the new unit in the user info and resends the
     * profile, and other codes get no feedback from this method.
     */
    @Override
    public void onSettingCmdEvent(Integer num, ICSettingPublishEvent.ICSettingPublishCode code, Object model) {
        if (this.selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.selfWorker.postFeedBackSettingEvent(num, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        } else if (!this.notifyReady) {
            this.selfWorker.postFeedBackSettingEvent(num, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            this.selfWorker.userInfo.weightUnit = (ICConstant.ICWeightUnit) model;
            updateInfo();
        }
    }

    /**
     * Completes the connect sequence: it queues the profile and clock first, then marks
     * notifications ready and reports the connection to listeners.
     */
    @Override
    public void onUpdateNotificationState(String service, Item2 item, Exception error) {
        updateInfo();
        notifyReady = true;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
    }

    /**
     * Any user profile change is pushed to the scale once the base class has handled it.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo newUserInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(newUserInfo, oldUserInfo);
        updateInfo();
    }

    /**
     * Notification bytes from the scale service build up in the protocol object, which returns a
     * packet whose status tells whether a full frame is ready.
     */
    @Override
    public void onUploadData(byte[] data, String service, Item2 chars, Exception error) {
        if (service.equalsIgnoreCase(serviceUuid)) {
            ICBleProtocolPacketData packetData = this.protocol.addData(data);
            handlePacketData(packetData, chars.name);
        }
    }

    /**
     * Each write result, with or without an error, advances the queue to the next payload.
     */
    @Override
    public void onWriteResult(String service, Item2 chars, Exception error) {
        writeNext();
    }

    /**
     * A broadcast worker has no connection to close, so stopping means setting stopped, ending the
     * scan and ending the worker; a connected worker uses the base class teardown.
     */
    @Override
    public void stop() {
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            stopScan();
            postWorkerOver();
        } else {
            super.stop();
        }
    }

    /**
     * Queues one batch of payloads. In with-response mode a batch starts only when nothing was
     * queued and no write is outstanding; otherwise it waits for writeNext. In without-response
     * mode the batch is taken back out of the queue and all its payloads are written back to back.
     * Null or empty batches are logged and dropped.
     */
    private void addWriteDatas(PacketBatch writeDatas) {
        if (writeDatas == null || writeDatas.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
            return;
        }

        Integer writeQueueCount = writeQueue.size();
        writeQueue.add(writeDatas);
        // writeQueueCount is the size before this add, so 0 means this batch is now the only one.
        // The first payload is written here and onWriteResult drives the rest, which keeps one
        // write in flight.
        if (writeWithResponse && !writing && writeQueueCount == 0) {
            writeIndex = 0;
            List<byte[]> datas = writeQueue.get(0).payloads;
            writing = true;
            writeData((byte[]) datas.get(writeIndex), serviceUuid, writeCharUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        } else if (!writeWithResponse) {
            writeQueue.remove(writeDatas);
            for (byte[] payload : writeDatas.payloads) {
                writeData(payload, serviceUuid, writeCharUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        }
    }

    /**
     * Wraps a raw payload list in a batch with event id 0.
     */
    private void addWriteDatasNoEventId(List<byte[]> writeDatas) {
        PacketBatch model = new PacketBatch();
        model.eventId = 0;
        model.payloads = writeDatas;
        addWriteDatas(model);
    }

    /**
     * Static bridge that the zero-weight timer callback uses to post through the private
     * postUploadData of the enclosing worker.
     */
    public static void forwardUploadData(ScaleA4Worker worker, ICConstant.ICMeasureStep step, Object data) {
        worker.postUploadData(step, data);
    }

    /**
     * Builds the device-type value sent in updateInfo by OR-ing the ordinal of the scan's device
     * type with 32 for connected scales or 160 for broadcast scales; for example ordinal 3 gives
     * 35 or 163.
     */
    private int getDeviceType() {
        int type;
        ScanModel scanInfo = this.selfWorker.scanInfo;
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            type = scanInfo.deviceType.ordinal() | 32;
        } else {
            type = scanInfo.deviceType.ordinal() | 160;
        }
        return type;
    }

    /**
     * Dispatches one protocol frame. Only a complete (Perfect) frame is decoded, and decodeData
     * may return several maps, each handled by its package_type. Error and verify-error frames are
     * logged, and an incomplete frame does nothing here.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String str) {
        ICBleProtocolPacketData.ICBlePacketStatus icBlePacketStatus = packetData.status;
        if (icBlePacketStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (icBlePacketStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {

            List<Map<String, Object>> decodeData = protocol.decodeData(packetData.data, 0);
            for (Map<String, Object> map : decodeData) {
                Integer num = (Integer) map.get("package_type");

                Logger2.logInfo(device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(decodeData));

                // Weight packet. Its state field splits it: 0 takes the live-reading path with
                // unstable posts, and any other value takes the stable path. Both paths copy the
                // scale's unit into the user info and post a unit event when it changed.
                if (num == 0xa5) {
                    int intValue = (Integer) map.get("state");
                    int intValue2 = (Integer) map.get("dianji");
                    int intValue3 = (Integer) map.get("supportZx");
                    int intValue4 = (Integer) map.get("supportPh");
                    int intValue5 = (Integer) map.get("supportHr");
                    int intValue6 = (Integer) map.get("unit");
                    int intValue7 = (Integer) map.get("precision_lb");
                    int intValue8 = (Integer) map.get("precision_kg");
                    double doubleValue = (Double) map.get("weight_st_lb");
                    int intValue9 = (Integer) map.get("weight_st");
                    double doubleValue2 = (Double) map.get("weight_lb");
                    int intValue10 = (Integer) map.get("weight_g");
                    double doubleValue3 = (Double) map.get("weight_kg");
                    int intValue11 = (Integer) map.get("kg_scale_division");
                    int intValue12 = (Integer) map.get("lb_scale_division");
                    int intValue13 = (Integer) map.get("has_temperature");
                    boolean z2 = true;
                    if (intValue5 != 1) {
                        z2 = false;
                    }
                    supportsHr = z2;
                    // A live reading first closes any measurement still marked measuring: its
                    // record is posted as a stable MeasureOver and dropped. Then all
                    // per-measurement state is cleared.
                    if (intValue == 0) {

                        DelayTimer delayTimer;

                        if (measuring && (delayTimer = this.measureTimer) != null) {
                            delayTimer.stop();
                            this.measureTimer = null;
                        }

                        if (measuring && this.weightData != null) {
                            measuring = false;
                            weightData.isStabilized = true;
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, weightData.clone());
                            weightData = null;
                        }

                        measureOver = false;
                        measuring = false;
                        centerData = null;
                        lastStableWeight = null;
                        // After such a close weightData is null, so this creates the record the
                        // new measurement fills; bfa_type comes from this worker's userInfo.
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = this.userInfo.bfaType;
                        }

                        // The scale's unit code becomes the user-side unit, and the event map with
                        // type 1 lets listeners pick up the change.
                        ICConstant.ICWeightUnit icWeightUnitValue = ICConstant.ICWeightUnit.valueOf(intValue6);
                        ICUserInfo userInfo = this.selfWorker.userInfo;
                        if (icWeightUnitValue != userInfo.weightUnit) {
                            userInfo.weightUnit = icWeightUnitValue;
                            HashMap hashMap = new HashMap();
                            hashMap.put("unit", Integer.valueOf(intValue6));
                            hashMap.put("type", 1);
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap);
                        }


                        // The threshold is the float 0.0001 widened to double, so a change above
                        // about 0.0001 kg counts as new; for example 70.00 followed by 70.05 is
                        // reposted, while a repeated 70.00 is not.
                        boolean z6 = Math.abs(doubleValue3 - weightData.weight_kg) > 0.00009999999747378752d;
                        weightData.isSupportHR = intValue5 == 1;
                        // Every live packet stops the previous zero timer and starts a new one, so
                        // the zero report fires only when live packets stop for the whole delay
                        // and no stable packet cancels it. The callback writes into whatever
                        // weightData holds when it fires.
                        DelayTimer delayTimer2 = zeroTimer;
                        if (delayTimer2 != null) {
                            delayTimer2.stop();
                            zeroTimer = null;
                        }
                        // Reports a zero weight once the timer fires without a newer weight packet
                        zeroTimer = DelayTimer.create(600, new DelayTimer.CallBack() {
                            @Override
                            public void onCallBack() {
                                DelayTimer delayTimer = zeroTimer;
                                if (delayTimer != null) {
                                    delayTimer.stop();
                                    zeroTimer = null;
                                }
                                weightData.weight_g = 0;
                                weightData.weight_kg = 0.0;
                                weightData.weight_lb = 0.0;
                                weightData.weight_st = 0;
                                weightData.weight_st_lb = 0.0;
                                weightData.time = System.currentTimeMillis() / 1000;
                                ICWeightData icWeightData3 = weightData;
                                icWeightData3.isStabilized = false;
                                forwardUploadData(ScaleA4Worker.this, ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, icWeightData3.clone());
                            }
                        });
                        zeroTimer.start();

                        // Only a changed reading refreshes the record and posts an unstable
                        // weight, which keeps identical readings from being reposted while the
                        // scale streams.
                        if (z6) {
                            weightData.kg_scale_division = intValue11;
                            weightData.lb_scale_division = intValue12;
                            // A dianji value of 1 records 8 electrodes; any other value records 4.
                            weightData.electrode = (intValue2 == 1) ? 8 : 4;
                            weightData.precision_kg = intValue8;
                            weightData.precision_st_lb = intValue7;
                            weightData.precision_lb = intValue7;
                            weightData.weight_g = intValue10;
                            weightData.weight_kg = doubleValue3;
                            weightData.weight_lb = doubleValue2;
                            weightData.weight_st = intValue9;
                            weightData.weight_st_lb = doubleValue;
                            weightData.time = System.currentTimeMillis() / 1000;
                            weightData.isStabilized = false;
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, weightData.clone());
                        }
                    } else {

                        // A stable reading cancels the pending zero report before anything else,
                        // so a scale that has stabilized is not later reported as empty.
                        DelayTimer delayTimer3 = zeroTimer;
                        if (delayTimer3 != null) {
                            delayTimer3.stop();
                            zeroTimer = null;
                        }

                        ICConstant.ICWeightUnit icWeightUnitValue2 = ICConstant.ICWeightUnit.valueOf(intValue6);
                        ICUserInfo userInfo = this.selfWorker.userInfo;
                        if (icWeightUnitValue2 != userInfo.weightUnit) {
                            userInfo.weightUnit = icWeightUnitValue2;
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put("unit", Integer.valueOf(intValue6));
                            hashMap2.put("type", 1);
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap2);
                        }

                        // Only the first stable packet of a measurement is used; repeats are
                        // ignored until a live packet or a disconnect clears measuring.
                        if (measuring) {
                            return;
                        }

                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = this.userInfo.bfaType;
                        }
                        // Because the early return above left measuring false, z7 starts true here
                        // and the first stable packet is always posted; the difference check below
                        // cannot change that.
                        boolean z7 = !measuring;
                        measuring = true;
                        if (Math.abs(doubleValue3 - weightData.weight_kg) > 0.00009999999747378752d) {
                            z7 = true;
                        }
                        weightData.isSupportHR = intValue5 == 1;
                        supportsPh = intValue4 == 1;
                        if (z7) {
                            weightData.isStabilized = true;
                            weightData.kg_scale_division = intValue11;
                            weightData.lb_scale_division = intValue12;
                            weightData.electrode = (intValue2 == 1) ? 8 : 4;
                            weightData.precision_kg = intValue8;
                            weightData.precision_st_lb = intValue7;
                            weightData.precision_lb = intValue7;
                            weightData.weight_g = intValue10;
                            weightData.weight_kg = doubleValue3;
                            weightData.weight_lb = doubleValue2;
                            weightData.weight_st = intValue9;
                            weightData.weight_st_lb = doubleValue;
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, weightData.clone());
                            // Keeps the stable record for the balance branches, which subtract the
                            // left-side weight from its totals.
                            lastStableWeight = weightData;
                            // With balance support the measurement waits for balance packets, and
                            // the final one posts AdcStart; without it AdcStart is posted now.
                            if (supportsPh) {
                                centerData = new ICWeightCenterData();
                            } else {
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, lastStableWeight.clone());
                            }
                        }
                    }
                } else if (num == 160) {
                    // Interim balance packet (160), handled only while a balance record is open
                    // after a stable weight. Type 192 below is handled the same way.
                    double d14 = (Double) map.get("weight_kg_l");
                    double d15 = (Double) map.get("weight_lb_l");
                    int i3 = (Integer) map.get("weight_st_l");
                    double d16 = (Double) map.get("weight_st_lb_l");
                    double d17 = (Double) map.get("weight_kg_r");
                    double d18 = (Double) map.get("weight_lb_r");
                    int i = (Integer) map.get("weight_st_r");
                    double d19 = (Double) map.get("weight_st_lb_r");
                    int i4 = (Integer) map.get("precision");
                    double d20 = (Double) map.get("weight_percent_l");
                    int i5 = (Integer) map.get("weight_g_l");
                    int i6 = (Integer) map.get("weight_g_r");
                    int i7 = (Integer) map.get("kg_scale_division");
                    int i2 = (Integer) map.get("lb_scale_division");
                    double d21 = (Double) map.get("weight_percent_r");
                    DelayTimer delayTimer4 = measureTimer;
                    if (delayTimer4 != null) {
                        delayTimer4.stop();
                        measureTimer = null;
                    }
                    ICWeightCenterData icWeightCenterData = centerData;
                    if (icWeightCenterData != null && lastStableWeight != null) {
                        // An interim packet whose left weight differs from the last posted one by
                        // under 0.001 kg is dropped by returning from handlePacketData, which also
                        // skips any later maps in the same frame.
                        if (Math.abs(d14 - icWeightCenterData.left_weight_kg) < 0.001d) {
                            return;
                        }
                        // The stored right side is the stable total minus the left reading, not
                        // the packet's own right-side field; for example 70.0 kg stable and 30.5
                        // kg left give 39.5 kg right.
                        double d22 = lastStableWeight.weight_kg - d14;
                        icWeightCenterData.left_weight_g = i5;
                        icWeightCenterData.right_weight_g = i6;
                        icWeightCenterData.kg_scale_division = i7;
                        icWeightCenterData.lb_scale_division = i2;
                        icWeightCenterData.isStabilized = false;
                        icWeightCenterData.time = System.currentTimeMillis() / 1000;
                        icWeightCenterData.leftPercent = d20;
                        icWeightCenterData.rightPercent = d21;
                        icWeightCenterData.left_weight_kg = d14;
                        icWeightCenterData.right_weight_kg = d22;
                        // Pounds follow the same rule: the left kg is converted with the packet
                        // precision, and the right side is the stable pound total minus that, so
                        // 154.3 lb total minus 67.2 lb left gives 87.1 lb right.
                        double kg2lb = CommonUtils.kg2lb(d14, i4);
                        double d25 = lastStableWeight.weight_lb - kg2lb;
                        // toStLb splits each pound value into whole stone and remaining pounds, so
                        // 87.1 lb becomes 6 st and about 3.1 lb.
                        List<Object> lbToSt = toStLb(d25);
                        int i8 = (Integer) lbToSt.get(0);
                        double r3 = (Double) lbToSt.get(1);
                        List<Object> lbToSt2 = toStLb(kg2lb);
                        int i9 = (Integer) lbToSt2.get(0);
                        double r4 = (Double) lbToSt2.get(1);
                        icWeightCenterData.left_weight_lb = kg2lb;
                        icWeightCenterData.right_weight_lb = d25;
                        icWeightCenterData.left_weight_st = i9;
                        icWeightCenterData.right_weight_st = i8;
                        icWeightCenterData.left_weight_st_lb = r4;
                        icWeightCenterData.right_weight_st_lb = r3;
                        icWeightCenterData.precision_kg = i4;
                        icWeightCenterData.precision_lb = i4;
                        icWeightCenterData.precision_st_lb = i4;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, icWeightCenterData.clone());
                    }
                } else if (num == 164) {
                    // Final balance packet (164): handled like the interim one but without the
                    // duplicate check. It marks the balance stable, posts it, closes the balance
                    // record and moves the measurement on to AdcStart. Type 196 below behaves the
                    // same.
                    double d26 = (Double) map.get("weight_kg_l");
                    double d27 = (Double) map.get("weight_lb_l");
                    int i10 = (Integer) map.get("weight_st_l");
                    double d28 = (Double) map.get("weight_st_lb_l");
                    double d29 = (Double) map.get("weight_kg_r");
                    double d30 = (Double) map.get("weight_lb_r");
                    int i = (Integer) map.get("weight_st_r");
                    double d31 = (Double) map.get("weight_st_lb_r");
                    int i11 = (Integer) map.get("precision");
                    double d32 = (Double) map.get("weight_percent_l");
                    int i12 = (Integer) map.get("weight_g_l");
                    int i13 = (Integer) map.get("weight_g_r");
                    int i14 = (Integer) map.get("kg_scale_division");
                    int i2 = (Integer) map.get("lb_scale_division");
                    double d33 = (Double) map.get("weight_percent_r");
                    DelayTimer delayTimer5 = measureTimer;
                    if (delayTimer5 != null) {
                        delayTimer5.stop();
                        measureTimer = null;
                    }
                    ICWeightCenterData icWeightCenterData2 = centerData;
                    if (icWeightCenterData2 != null && lastStableWeight != null) {
                        double d34 = lastStableWeight.weight_kg - d26;
                        icWeightCenterData2.left_weight_g = i12;
                        icWeightCenterData2.right_weight_g = i13;
                        icWeightCenterData2.kg_scale_division = i14;
                        icWeightCenterData2.lb_scale_division = i2;
                        icWeightCenterData2.isStabilized = true;
                        icWeightCenterData2.time = System.currentTimeMillis() / 1000;
                        icWeightCenterData2.leftPercent = d32;
                        icWeightCenterData2.rightPercent = d33;
                        icWeightCenterData2.left_weight_kg = d26;
                        icWeightCenterData2.right_weight_kg = d34;
                        double kg2lb2 = CommonUtils.kg2lb(d26, i11);
                        double d37 = lastStableWeight.weight_lb - kg2lb2;
                        List<Object> lbToSt3 = toStLb(d37);
                        int i15 = (Integer) lbToSt3.get(0);
                        double r9 = (Double) lbToSt3.get(1);
                        List<Object> lbToSt4 = toStLb(kg2lb2);
                        int i16 = (Integer) lbToSt4.get(0);
                        double r10 = (Double) lbToSt4.get(1);
                        icWeightCenterData2.left_weight_lb = kg2lb2;
                        icWeightCenterData2.right_weight_lb = d37;
                        icWeightCenterData2.left_weight_st = i16;
                        icWeightCenterData2.right_weight_st = i15;
                        icWeightCenterData2.left_weight_st_lb = r10;
                        icWeightCenterData2.right_weight_st_lb = r9;
                        icWeightCenterData2.precision_kg = i11;
                        icWeightCenterData2.precision_lb = i11;
                        icWeightCenterData2.precision_st_lb = i11;
                        // The balance result is posted before AdcStart, and clearing centerData
                        // makes any later balance packet of this measurement ignored.
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, icWeightCenterData2.clone());
                        centerData = null;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, weightData.clone());
                    }
                } else if (num == 192) {
                    // Type 192 repeats the interim balance handling of type 160, including the
                    // early return on an unchanged left weight.
                    double d38 = (Double) map.get("weight_kg_l");
                    double d39 = (Double) map.get("weight_lb_l");
                    int i17 = (Integer) map.get("weight_st_l");
                    double d40 = (Double) map.get("weight_st_lb_l");
                    double d41 = (Double) map.get("weight_kg_r");
                    double d42 = (Double) map.get("weight_lb_r");
                    int i = (Integer) map.get("weight_st_r");
                    double d43 = (Double) map.get("weight_st_lb_r");
                    int i18 = (Integer) map.get("precision");
                    double d44 = (Double) map.get("weight_percent_l");
                    int i19 = (Integer) map.get("weight_g_l");
                    int i20 = (Integer) map.get("weight_g_r");
                    int i21 = (Integer) map.get("kg_scale_division");
                    int i2 = (Integer) map.get("lb_scale_division");
                    double d45 = (Double) map.get("weight_percent_r");
                    DelayTimer delayTimer6 = measureTimer;
                    if (delayTimer6 != null) {
                        delayTimer6.stop();
                        measureTimer = null;
                    }
                    ICWeightCenterData icWeightCenterData3 = centerData;
                    if (icWeightCenterData3 != null && lastStableWeight != null) {
                        if (Math.abs(d38 - icWeightCenterData3.left_weight_kg) < 0.001d) {
                            return;
                        }
                        double d46 = lastStableWeight.weight_kg - d38;
                        icWeightCenterData3.left_weight_g = i19;
                        icWeightCenterData3.right_weight_g = i20;
                        icWeightCenterData3.kg_scale_division = i21;
                        icWeightCenterData3.lb_scale_division = i2;
                        icWeightCenterData3.isStabilized = false;
                        icWeightCenterData3.time = System.currentTimeMillis() / 1000;
                        icWeightCenterData3.leftPercent = d44;
                        icWeightCenterData3.rightPercent = d45;
                        icWeightCenterData3.left_weight_kg = d38;
                        icWeightCenterData3.right_weight_kg = d46;
                        double kg2lb3 = CommonUtils.kg2lb(d38, i18);
                        double d49 = lastStableWeight.weight_lb - kg2lb3;
                        List<Object> lbToSt5 = toStLb(d49);
                        int i22 = (Integer) lbToSt5.get(0);
                        double r23 = (Double) lbToSt5.get(1);
                        List<Object> lbToSt6 = toStLb(kg2lb3);
                        int i23 = (Integer) lbToSt6.get(0);
                        double r17 = (Double) lbToSt6.get(1);
                        icWeightCenterData3.left_weight_lb = kg2lb3;
                        icWeightCenterData3.right_weight_lb = d49;
                        icWeightCenterData3.left_weight_st = i23;
                        icWeightCenterData3.right_weight_st = i22;
                        icWeightCenterData3.left_weight_st_lb = r17;
                        icWeightCenterData3.right_weight_st_lb = r23;
                        icWeightCenterData3.precision_kg = i18;
                        icWeightCenterData3.precision_lb = i18;
                        icWeightCenterData3.precision_st_lb = i18;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, icWeightCenterData3.clone());
                    }
                } else if (num == 196) {
                    // Type 196 repeats the final balance handling of type 164, including the
                    // AdcStart post that ends the balance step.
                    double d50 = (Double) map.get("weight_kg_l");
                    double d51 = (Double) map.get("weight_lb_l");
                    int i24 = (Integer) map.get("weight_st_l");
                    double d52 = (Double) map.get("weight_st_lb_l");
                    double d53 = (Double) map.get("weight_kg_r");
                    double d54 = (Double) map.get("weight_lb_r");
                    int i = (Integer) map.get("weight_st_r");
                    double d55 = (Double) map.get("weight_st_lb_r");
                    int i25 = (Integer) map.get("precision");
                    double d56 = (Double) map.get("weight_percent_l");
                    int i26 = (Integer) map.get("weight_g_l");
                    int i27 = (Integer) map.get("weight_g_r");
                    int i28 = (Integer) map.get("kg_scale_division");
                    int i2 = (Integer) map.get("lb_scale_division");
                    double d57 = (Double) map.get("weight_percent_r");
                    DelayTimer delayTimer7 = measureTimer;
                    if (delayTimer7 != null) {
                        delayTimer7.stop();
                        measureTimer = null;
                    }
                    ICWeightCenterData icWeightCenterData4 = centerData;
                    if (icWeightCenterData4 != null && lastStableWeight != null) {
                        double d58 = lastStableWeight.weight_kg - d50;
                        icWeightCenterData4.left_weight_g = i26;
                        icWeightCenterData4.right_weight_g = i27;
                        icWeightCenterData4.kg_scale_division = i28;
                        icWeightCenterData4.lb_scale_division = i2;
                        icWeightCenterData4.isStabilized = true;
                        icWeightCenterData4.time = System.currentTimeMillis() / 1000;
                        icWeightCenterData4.leftPercent = d56;
                        icWeightCenterData4.rightPercent = d57;
                        icWeightCenterData4.left_weight_kg = d50;
                        icWeightCenterData4.right_weight_kg = d58;
                        double kg2lb4 = CommonUtils.kg2lb(d50, i25);
                        double d61 = lastStableWeight.weight_lb - kg2lb4;
                        List<Object> lbToSt7 = toStLb(d61);
                        int i29 = (Integer) lbToSt7.get(0);
                        double r30 = (Double) lbToSt7.get(1);
                        List<Object> lbToSt8 = toStLb(kg2lb4);
                        int i30 = (Integer) lbToSt8.get(0);
                        double r11 = (Double) lbToSt8.get(1);
                        icWeightCenterData4.left_weight_lb = kg2lb4;
                        icWeightCenterData4.right_weight_lb = d61;
                        icWeightCenterData4.left_weight_st = i30;
                        icWeightCenterData4.right_weight_st = i29;
                        icWeightCenterData4.left_weight_st_lb = r11;
                        icWeightCenterData4.right_weight_st_lb = r30;
                        icWeightCenterData4.precision_kg = i25;
                        icWeightCenterData4.precision_lb = i25;
                        icWeightCenterData4.precision_st_lb = i25;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, icWeightCenterData4.clone());
                        centerData = null;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, weightData.clone());
                    }
                } else if (num == 166) {
                    // Impedance packet (166). It completes the record with impedance values, BMI
                    // and, for some device types, body-composition results, then either starts hr
                    // or ends the measurement. Without a working record it is only logged.
                    List list = (List) map.get("adcs");
                    int intValue14 = (Integer) map.get("unit");
                    int intValue15 = (Integer) map.get("device_type");
                    DelayTimer delayTimer8 = measureTimer;
                    if (delayTimer8 != null) {
                        delayTimer8.stop();
                        measureTimer = null;
                    }

                    ICConstant.ICWeightUnit icWeightUnitValue3 = ICConstant.ICWeightUnit.valueOf(intValue14);
                    ICUserInfo userInfo4 = this.selfWorker.userInfo;
                    if (icWeightUnitValue3 != userInfo4.weightUnit) {
                        userInfo4.weightUnit = icWeightUnitValue3;
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("unit", Integer.valueOf(intValue14));
                        hashMap3.put("type", 1);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap3);
                    }
                    if (weightData != null) {
                        // A five-value list fills all five impedance fields, with the last element
                        // in imp and the first four in imp2 to imp5. A single value fills imp
                        // only, and any other length leaves impedance untouched.
                        if (list.size() == 5) {
                            weightData.imp = (Double) list.get(4);
                            weightData.imp2 = (Double) list.get(0);
                            weightData.imp3 = (Double) list.get(1);
                            weightData.imp4 = (Double) list.get(2);
                            weightData.imp5 = (Double) list.get(3);
                        } else if (list.size() == 1) {
                            weightData.imp = (Double) list.get(0);
                        }
                        ICWeightData icWeightData4 = weightData;
                        icWeightData4.isStabilized = true;
                        icWeightData4.temperature = temperature;
                        icWeightData4.time = System.currentTimeMillis() / 1000;
                        // bfa_type is replaced by the library default, overriding the value taken
                        // from userInfo when the record was created.
                        weightData.bfa_type = CommonUtils.getDefaultBFAType();
                        ICUserInfo userInfo5 = selfWorker.userInfo;
                        userInfo5.sex.ordinal();
                        int i31 = userInfo5.height;
                        int age = userInfo5.age;
                        ICWeightData icWeightData5 = weightData;
                        // BMI uses the stable kg weight cast to float and the height from
                        // selfWorker.userInfo.
                        icWeightData5.bmi = BodyFatCalculator.getBMI((float) icWeightData5.weight_kg, i31);
                        // Only device types 38 and 166 run the body-fat calculation here, with the
                        // electrode count set from the impedance list length. Other types post
                        // impedance without computed composition.
                        if (intValue15 == 38 || intValue15 == 166) {
                            weightData.data_calc_type = 0;
                            if (list.size() == 5) {
                                weightData.electrode = 8;
                            } else {
                                weightData.electrode = 4;
                            }
                            BodyFatCalculator.calc(userInfo, weightData);
                        }
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcResult, weightData.clone());


                        // With hr support the record stays open for the hr packet; otherwise
                        // measureOver is set and the record is posted as over and released.
                        if (supportsHr) {
                            //有hr
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrStart, weightData.clone());
                        } else {                        //没hr
                            measureOver = true;
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, weightData.clone());
                            weightData = null;
                        }
                    } else {
                        Logger2.logWarn(device.getMacAddr(), "no weight data");
                    }
                } else if (num == 167) {

                    // Hr packet (167): ignored once measureOver is set, so a result is posted at
                    // most once per measurement. Only data_type 0 is acted on.
                    DelayTimer delayTimer13 = measureTimer;
                    if (delayTimer13 != null) {
                        delayTimer13.stop();
                        measureTimer = null;
                    }
                    if (measureOver) {
                        return;
                    }
                    int intValue18 = (Integer) map.get("data_type");
                    // data_type 0 carries the final hr. It is stored on the working record and
                    // posted as HrResult, then MeasureOver follows and the record is released.
                    if (intValue18 == 0) {

                        measureOver = true;
                        int intValue19 = (Integer) map.get("hr");
                        ICWeightData icWeightData6 = weightData;
                        icWeightData6.hr = intValue19;
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrResult, icWeightData6.clone());
                        postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, weightData.clone());
                        weightData = null;
                    }

                } else if (num == 205) {
                    // Stored record (205). It builds a separate ICWeightHistoryData from the
                    // nested weight map, the coord map, the impedance list, hr and the packet's
                    // own time, and posts it as an UploadData event rather than a measurement
                    // step. None of the live measurement state is touched.
                    Map map2 = (Map) map.get("weight");
                    Map coordMap = (Map) map.get("coord");
                    List list2 = (List) map.get("adcs");
                    int intValue20 = (Integer) map.get("hr");
                    int intValue21 = (Integer) map.get("time");
                    int intValue22 = (Integer) map.get("uint");
                    int intValue23 = (Integer) map.get("alg_type");
                    int intValue24 = (Integer) map.get("device_type");

                    ICWeightHistoryData icWeightHistoryData = new ICWeightHistoryData();
                    icWeightHistoryData.bfa_type = selfWorker.userInfo.bfaType;

                    // Impedance values follow the same order as in the live impedance packet: the
                    // last element goes into imp and the first four into imp2 to imp5.
                    if (list2.size() == 5) {
                        icWeightHistoryData.imp = (Double) list2.get(4);
                        icWeightHistoryData.imp2 = (Double) list2.get(0);
                        icWeightHistoryData.imp3 = (Double) list2.get(1);
                        icWeightHistoryData.imp4 = (Double) list2.get(2);
                        icWeightHistoryData.imp5 = (Double) list2.get(3);
                    } else if (list2.size() == 1) {
                        icWeightHistoryData.imp = (Double) list2.get(0);
                    }

                    icWeightHistoryData.hr = intValue20;

                    // The nested weight values are read as Float, unlike the Double values of live
                    // packets, so a map holding another number type makes these casts throw
                    // ClassCastException.
                    int i46 = (Integer) map2.get("dianji");
                    int i = (Integer) map2.get("supportZx");
                    int i47 = (Integer) map2.get("supportPh");
                    int i48 = (Integer) map2.get("supportHr");
                    int i49 = (Integer) map2.get("precision_lb");
                    int i50 = (Integer) map2.get("precision_kg");
                    float f = (Float) map2.get("weight_st_lb");
                    int i51 = (Integer) map2.get("weight_st");
                    float f2 = (Float) map2.get("weight_lb");
                    int i52 = (Integer) map2.get("weight_g");
                    float f3 = (Float) map2.get("weight_kg");
                    int i53 = (Integer) map2.get("kg_scale_division");
                    int i54 = (Integer) map2.get("lb_scale_division");
                    int i2 = (Integer) map2.get("has_temperature");
                    icWeightHistoryData.kg_scale_division = i53;
                    icWeightHistoryData.lb_scale_division = i54;
                    icWeightHistoryData.electrode = i46 == 1 ? 8 : 4;
                    icWeightHistoryData.precision_kg = i50;
                    icWeightHistoryData.precision_st_lb = i49;
                    icWeightHistoryData.precision_lb = i49;
                    icWeightHistoryData.weight_g = i52;
                    icWeightHistoryData.weight_kg = f3;
                    icWeightHistoryData.weight_lb = f2;
                    icWeightHistoryData.weight_st = i51;
                    icWeightHistoryData.weight_st_lb = f;
                    // The record keeps the scale's own timestamp rather than the current clock.
                    icWeightHistoryData.time = intValue21;
                    // Balance data is attached only when the stored record reports supportPh as 1,
                    // and unlike the live path both sides are taken straight from the packet.
                    if (i47 == 1) {
                        float f4 = (Float) coordMap.get("weight_kg_l");
                        float f5 = (Float) coordMap.get("weight_lb_l");
                        int intValue27 = (Integer) coordMap.get("weight_st_l");
                        float f6 = (Float) coordMap.get("weight_st_lb_l");
                        float f7 = (Float) coordMap.get("weight_kg_r");
                        float f8 = (Float) coordMap.get("weight_lb_r");
                        int intValue28 = (Integer) coordMap.get("weight_st_r");
                        float f9 = (Float) coordMap.get("weight_st_lb_r");
                        int intValue29 = (Integer) coordMap.get("precision");
                        double doubleValue4 = (Double) coordMap.get("weight_percent_l");
                        double doubleValue5 = (Double) coordMap.get("weight_percent_r");
                        int intValue30 = (Integer) coordMap.get("weight_g_l");
                        int intValue31 = (Integer) coordMap.get("weight_g_r");
                        int intValue32 = (Integer) coordMap.get("kg_scale_division");
                        int intValue33 = (Integer) coordMap.get("lb_scale_division");
                        ICWeightCenterData icWeightCenterData5 = new ICWeightCenterData();
                        icWeightHistoryData.centerData = icWeightCenterData5;
                        icWeightCenterData5.left_weight_g = intValue30;
                        icWeightCenterData5.right_weight_g = intValue31;
                        icWeightCenterData5.kg_scale_division = intValue32;
                        icWeightCenterData5.lb_scale_division = intValue33;

                        icWeightCenterData5.isStabilized = true;
                        icWeightCenterData5.time = intValue21;
                        icWeightCenterData5.leftPercent = doubleValue4;
                        icWeightCenterData5.rightPercent = doubleValue5;

                        icWeightCenterData5.left_weight_kg = f4;
                        icWeightCenterData5.right_weight_kg = f7;

                        icWeightCenterData5.left_weight_lb = f5;
                        icWeightCenterData5.right_weight_lb = f8;

                        icWeightCenterData5.left_weight_st = intValue27;
                        icWeightCenterData5.right_weight_st = intValue28;

                        icWeightCenterData5.left_weight_st_lb = f6;
                        icWeightCenterData5.right_weight_st_lb = f9;

                        icWeightCenterData5.precision_kg = intValue29;
                        icWeightCenterData5.precision_lb = intValue29;
                        icWeightCenterData5.precision_st_lb = intValue29;
                    }
                    // Device types 38 and 166 get calc type 0, and 36 and 164 get calc type 2,
                    // both with the default bfa_type. Other types keep the user's bfa_type and get
                    // no calc type here.
                    if (intValue24 == 38 || intValue24 == 166) {
                        icWeightHistoryData.data_calc_type = 0;
                        icWeightHistoryData.bfa_type = CommonUtils.getDefaultBFAType();
                        list2.size();
                    } else if (intValue24 == 36 || intValue24 == 164) {
                        icWeightHistoryData.data_calc_type = 2;
                        icWeightHistoryData.bfa_type = CommonUtils.getDefaultBFAType();
                    }
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, icWeightHistoryData);
                }
            }
            // A complete frame that decodes to nothing is logged as hex.
            if (decodeData.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (icBlePacketStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
        } else if (icBlePacketStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            // A frame that fails its check is only logged, and no state changes.
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }

    }

    /**
     * Every measurement step leaves the worker through here, wrapped together with its step in a
     * MeasureStepData on the UploadDataEx event.
     */
    private void postUploadData(ICConstant.ICMeasureStep icMeasureStep, Object obj) {
        MeasureStepData model = new MeasureStepData();
        model.step = icMeasureStep;
        model.data = obj;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, model);
    }

    /**
     * Doubles the input, keeps bits 8-15 of the result in place, moves bits 0-7 up to bits 16-23
     * and drops everything else; for example 0x1234 doubles to 0x2468 and becomes 0x682400.
     */
    private int convertHTADC(int i) {
        int i2 = i * 2;
        return i2 & 65280 | (i2 & 255) << 16;
    }

    /**
     * Splits pounds into whole stone, truncated toward zero, and leftover pounds, returned as an
     * Integer followed by a Double. 150.0 gives 10 and 10.0, and -20.0 gives -1 and -6.0.
     */
    private List toStLb(double d) {
        int i = (int) (d / 14.0d);
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(i));
        arrayList.add(Double.valueOf(d - i * 14));
        return arrayList;
    }

    /**
     * Sends the scale the current time, UTC offset, weight unit and user profile as one encoded
     * command, queued behind any batch already waiting. It runs after notifications are enabled,
     * on user info changes and on unit settings.
     */
    private void updateInfo() {
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        // getRawOffset leaves out daylight saving, so the offset sent is the zone's standard
        // offset in seconds, for example 28800 for UTC+8.
        int rawOffset = TimeZone.getDefault().getRawOffset() / 1000;
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", Integer.valueOf(getDeviceType()));
        hashMap.put("time", Integer.valueOf(currentTimeMillis));
        hashMap.put("utc_offset", Integer.valueOf(rawOffset));
        hashMap.put("unit", Integer.valueOf(this.selfWorker.userInfo.weightUnit.getValue()));
        // The profile is always sent as user 1.
        hashMap.put("user_index", 1);
        hashMap.put("height", this.selfWorker.userInfo.height);
        hashMap.put("weight", this.selfWorker.userInfo.weight);
        // Sex ordinal 1 is sent as 1 and every other ordinal as 2.
        hashMap.put("sex", Integer.valueOf(this.selfWorker.userInfo.sex.ordinal() == 1 ? 1 : 2));
        hashMap.put("age", this.selfWorker.userInfo.age);
        // An encoding that yields no payloads sends nothing.
        List writeDats = this.protocol.encodeData(hashMap, 1);
        if (writeDats != null && writeDats.size() > 0) {
            addWriteDatasNoEventId(writeDats);
        }
    }

    /**
     * Advances the with-response write pipeline after each write result: it moves to the next
     * payload of the head batch, or drops the finished batch and starts the next one, or goes
     * idle.
     */
    private void writeNext() {
        List<byte[]> datas = null;

        // An empty queue means nothing is in flight, so the index resets and writing clears.
        boolean z = this.writeQueue.size() == 0;
        Integer num = 0;
        if (z) {
            this.writeIndex = num;
            this.writing = false;
        } else {
            // For example, with a batch of three payloads, addWriteDatas writes index 0 and
            // results move the index to 1 and 2; the third result makes it 3, which ends the
            // batch.
            this.writeIndex += 1;
            this.writing = false;
            datas = this.writeQueue.get(0).payloads;
            // Once the head batch is done it is removed, and the index restarts at 0 for the next
            // batch, if any.
            if (this.writeIndex >= datas.size()) {
                this.writeIndex = num;
                this.writeQueue.remove(0);
                if (this.writeQueue.size() != 0) {
                    datas = this.writeQueue.get(0).payloads;
                } else {
                    datas = null;
                }
            }
            // writing is set again only when another payload actually goes out, so a later
            // addWriteDatas can start a new batch directly.
            if (datas != null) {
                this.writing = true;
                writeData(datas.get(this.writeIndex), serviceUuid, writeCharUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }
}
