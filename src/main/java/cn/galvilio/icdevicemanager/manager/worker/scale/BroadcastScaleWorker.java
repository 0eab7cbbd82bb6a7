/*
 * Reads weight from advertisement manufacturer data without connecting. It posts Connected at
 * once, starts scanning, and feeds every advertisement to a protocol parser, acting only on
 * complete packets that decode with package_type 1. The decoded state field drives the building of
 * one ICWeightData: state 0 posts changing weights, state 1 posts a weight and arms a 5-second
 * timer that posts a stabilized copy with BMI, and state 2 with a positive adc adds impedance,
 * runs BodyFatCalculator and posts the final result. The packet handler and the timer callback
 * share finished, delaying and delayTimer.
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
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.List;
import java.util.Map;

import unnamed.ScanModel;

public class BroadcastScaleWorker extends BleDeviceWorker {

    private ICBleProtocol protocol;

    /**
     * delayTimer is the pending 5000 ms stabilize timer. delaying is set once a reading has armed
     * it, and temperature holds the temp of the last decoded packet.
     */
    private DelayTimer delayTimer;
    private boolean delaying;
    private double temperature;

    /**
     * weightData is the measurement in progress; it is null before the first reading and after a
     * state-2 impedance result. finished is set once a final result is posted and makes delayCall
     * a no-op.
     */
    private ICWeightData weightData;
    private boolean finished;

    @Override
    public void dealloc() {
        if (delayTimer != null) {
            delayTimer.stop();
            delayTimer = null;
        }
        super.dealloc();
    }


    /**
     * No connection is made: Connected is posted immediately, and the advertisements received
     * while scanning supply all the data.
     */
    @Override
    public void initWorker() {
        finished = false;
        delaying = false;
        temperature = 0;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScaleBM15);
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        postWorkerOver();
    }

    /**
     * Only advertisements that carry manufacturer data reach the parser, which accumulates them
     * and reports a packet status.
     */
    @Override
    public void onScanDevice(ScanModel model) {
        byte[] data = model.manufacturerData;
        if (data != null) {
            ICBleProtocolPacketData packetData = protocol.addData(data);
            handlePacketData(packetData, "A");
        }
    }

    /**
     * Marks the worker stopped, stops scanning and ends the worker; the delay timer is left to
     * dealloc.
     */
    @Override
    public void stop() {
        this.stopped = true;
        stopScan();
        postWorkerOver();
    }
    /**
     * Error and verify-error packets are logged, incomplete ones wait for more advertisements, and
     * complete ones are decoded; only the first decoded map is used.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String uuid) {
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
            return;
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {

            List<Map<String, Object>> decodeResultList = protocol.decodeData(packetData.data, 0);
            if (decodeResultList.size() > 0) {
                Map<String, Object> decodeData = decodeResultList.get(0);
                // Every key read below must be present with the type it is cast to; a missing key
                // or a different type makes the cast or the unboxing throw.
                Integer package_type = (Integer) decodeData.get("package_type");
                Logger2.logInfo(this.device.getMacAddr(),"decode data:%s", CommonUtils.convertArrayToString(decodeResultList));
                Integer state = (Integer) decodeData.get("state");
                double weight_kg = (double) decodeData.get("weight_kg");
                double weight_lb = (double) decodeData.get("weight_lb");
                Integer weight_st = (Integer) decodeData.get("weight_st");
                double weight_st_lb = (double) decodeData.get("weight_st_lb");
                int temp = (Integer) decodeData.get("temp");
                temperature = temp;
                double adc = (double) decodeData.get("adc");
                Integer precision = (Integer) decodeData.get("precision");
                Integer weight_g = (Integer) decodeData.get("weight_g");
                Integer kg_scale_division = (Integer) decodeData.get("kg_scale_division");
                Integer lb_scale_division = (Integer) decodeData.get("lb_scale_division");
                if (package_type == 1) {
                    // State 0: any pending timer is cancelled and the current weight is posted as
                    // stabilized unless already finished; the flags are then cleared so a new
                    // measurement can start.
                    if (state == 0) {
                        if (delaying) {
                            stopDelayCall();

                            if (!finished) {
                                weightData.isStabilized = true;
                                weightData.temperature = temperature;
                                weightData.time = System.currentTimeMillis()/1000;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                            }
                        }
                        finished = false;
                        delaying = false;
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = this.userInfo.bfaType;
                        }
                        // A change of more than 1/10000 kg posts an update; for example, 70.00 to
                        // 70.05 posts, while 70.00 to 70.00005 does not.
                        boolean updated = Math.abs(weight_kg - weightData.weight_kg) > (1/10000.0f);
                        if (updated) {
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;
                            weightData.weight_g = weight_g;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.weight_st = weight_st;
                            weightData.weight_st_lb = weight_st_lb;
                            weightData.temperature = temperature;
                            weightData.time = System.currentTimeMillis()/1000;
                            weightData.isStabilized = false;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else if (state == 1) {
                        if (delaying) {
                            delayCall();
                        } else {
                            if (weightData == null) {
                                weightData = new ICWeightData();
                                weightData.bfa_type = this.userInfo.bfaType;
                            }
                            boolean updated = Math.abs(weight_kg - weightData.weight_kg) > (1/10000.0f) || !delaying;
                            delaying = true;
                            if (updated) {
                                weightData.kg_scale_division = kg_scale_division;
                                weightData.lb_scale_division = lb_scale_division;
                                weightData.weight_g = weight_g;
                                weightData.weight_kg = weight_kg;
                                weightData.weight_lb = weight_lb;
                                weightData.precision_kg = precision;
                                weightData.precision_st_lb = precision;
                                weightData.precision_lb = precision;
                                weightData.weight_st = weight_st;
                                weightData.weight_st_lb = weight_st_lb;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                                delayCall();
                            }
                        }
                    } else if (state == 2) {
                        if (adc > 0) {
                            if (weightData != null) {
                                stopDelayCall();
                                int sex = this.userInfo.sex.ordinal();
                                Integer height = this.userInfo.height;
                                Integer age = this.userInfo.age;
                                double weight = weightData.weight_kg;
                                weightData.isStabilized = true;
                                weightData.temperature = temperature;
                                weightData.time = System.currentTimeMillis()/1000;
                                finished = true;
                                weightData.imp = adc;
                                BodyFatCalculator.calc(this.userInfo,  weightData);
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                                weightData = null;
                            } else {
                                Logger2.logInfo(this.device.getMacAddr(), "imp...");
                            }
                        } else {
                            if (!delaying) {
                                if (weightData == null) {
                                    weightData = new ICWeightData();
                                    weightData.bfa_type = this.userInfo.bfaType;
                                }
                                delaying = true;
                                weightData.kg_scale_division = kg_scale_division;
                                weightData.lb_scale_division = lb_scale_division;
                                weightData.weight_g = weight_g;
                                weightData.weight_kg = weight_kg;
                                weightData.weight_lb = weight_lb;
                                weightData.precision_kg = precision;
                                weightData.precision_st_lb = precision;
                                weightData.precision_lb = precision;
                                weightData.weight_st = weight_st;
                                weightData.weight_st_lb = weight_st_lb;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                                delayCall();
                            }
                        }
                    }
                }
            } else {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
            return;
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Returns false once finished. Otherwise it replaces any pending timer with a new 5 s one, and
     * the stabilized copy with BMI and time is taken now, so re-arming always posts the latest
     * weight. weightData must be non-null.
     */
    public boolean delayCall() {
        if (finished) return false;
        stopDelayCall();

        ICWeightData weightData1 = this.weightData.clone();
        weightData1.isStabilized = true;
        weightData1.temperature = temperature;
        Integer height = this.userInfo.height;
        double weight = this.weightData.weight_kg;
        weightData1.bmi = BodyFatCalculator.getBMI((float) weight, height);
        weightData1.time = System.currentTimeMillis()/1000;
        delayTimer = DelayTimer.create(5000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                if (delayTimer != null) {
                    delayTimer.stop();
                    delayTimer = null;
                }
                // finished is set before posting, so a later state-1 or state-2 packet without
                // impedance cannot arm another timer until a state-0 packet clears it.
                finished = true;
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData1);

            }
        });
        delayTimer.start();
        return true;
    }

    /**
     * Does immediately what the timer would do: posts a stabilized copy with BMI, sets finished,
     * and clears the measurement.
     */
    public void stopDelayAndCall() {
        if (finished) return;
        stopDelayCall();
        ICWeightData weightData1 = this.weightData.clone();
        weightData1.isStabilized = true;
        weightData1.temperature = temperature;
        Integer height = this.userInfo.height;
        double weight = this.weightData.weight_kg;
        weightData1.bmi = BodyFatCalculator.getBMI((float) weight, height);
        weightData1.time = System.currentTimeMillis()/1000;
        finished = true;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData1);
        weightData = null;

    }

    /**
     * Stops and drops the pending timer; does nothing when none is pending.
     */
    public void stopDelayCall() {
        if (delayTimer != null) {
            delayTimer.stop();
            delayTimer = null;
        }
    }
}
