/*
 * Turns advertisements from a scale into weight upload events. onScanDevice cuts eight bytes out
 * of each advertisement's manufacturer data and feeds them to the scale protocol decoder, and
 * handlePacketData dispatches each decoded package by its package_type. Weight packages build
 * currentData and post clones of it. A five-second DelayTimer, an impedance or completion event,
 * or a left/right split package then posts a stabilized result and sets finished. The fields
 * currentData, lastData, centerData, temperature, finished, delaying and delayTimer carry one
 * weighing across many advertisements, and every method below reads or resets them.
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
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ScanModel;

/**
 * Uses members inherited from BleDeviceWorker: scanInfo, userInfo, selfWorker, device, stopped,
 * postWorkerEvent, startScan, stopScan and postWorkerOver. Every measurement leaves as an
 * ICWUploadEventTypeUploadData event carrying either an ICWeightData or an ICWeightCenterData.
 */
public class ScaleWorker3 extends BleDeviceWorker {

    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String NOTIFY_CHAR_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String WRITE_CHAR_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String READ_CHAR_UUID = "0000FFB3-0000-1000-8000-00805F9B34FB";

    /**
     * Set once a stabilized result for the current weighing has been posted. While it is true,
     * delayCall and stopDelayAndCall return at once, 0xa9 packages end the call, and 0xcb/0xab
     * packages are skipped. Only a 0xce/0xae package or initWorker clears it.
     */
    private boolean finished;
    private boolean paused;
    /**
     * Set by the first 0xca/0xaa package of a weighing. While it is true, later 0xca/0xaa packages
     * only restart the five-second timer. It is cleared only when a 0xce/0xae package arrives or
     * initWorker runs.
     */
    private boolean delaying;
    private int retryCount;
    private Map<String, Object> params;

    private ICBleProtocol protocol;
    private boolean scanning;
    private Integer deviceTypeCode;
    private boolean started;
    private int packetCount;
    private boolean connected2;
    private ArrayList<BleDeviceWorker.PacketBatch> eventQueue;
    /**
     * The ICWeightData being built for the current weighing. Weight packages create it on demand
     * with bfa_type copied from userInfo. Every path that posts a final result sets it back to
     * null.
     */
    private ICWeightData currentData;
    /**
     * Points at the same object as currentData, not a copy. It keeps the totals that the split
     * branches subtract the left-side weight from, even after currentData has been cleared.
     * 0xce/0xae packages reset it to null.
     */
    private ICWeightData lastData;
    /**
     * Holds the left/right split of the weight. A fresh empty instance is created each time a
     * weighing finishes. The stable split branches set it back to null after posting, so at most
     * one stable split is posted per finished weighing.
     */
    private ICWeightCenterData centerData;
    /**
     * The last temperature decoded. It is copied into every stabilized result, because a new
     * currentData does not carry it.
     */
    private double temperature;
    /**
     * The pending five-second timer started by delayCall, or null when none is running. Each path
     * that cancels it also nulls it.
     */
    private DelayTimer delayTimer;
    private int lastWeightCode;
    /**
     * When true, an impedance event (state 1) makes this worker compute body fat itself, and the
     * 0xFE and 0xFB events are ignored. Both initWorker and the 0x10 package set it to true.
     */
    private boolean fatModeEnabled;
    private int errorCount;

    /**
     * Maps the scanned device type and communication type to a code. Fat scale and balance give 2
     * when the communication type is Connect and 0 otherwise. Fat scale with temperature gives 3
     * or 1 under the same rule. Every other type gives 0. For example, a fat scale with
     * temperature that is not Connect gives 1.
     */
    private Integer getDeviceType() {
        switch (this.scanInfo.deviceType) {
            case ICDeviceTypeFatScale:
                if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                    return 2;
                }
                return 0;
            case ICDeviceTypeFatScaleWithTemperature:
                if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                    return 3;
                }
                return 1;
            case ICDeviceTypeBalance:
                if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                    return 2;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Handles one result from protocol.addData. Only Perfect packets are decoded; Error and
     * VerifyError are logged and Imperfect does nothing. Inside the package loop, continue moves
     * on to the next package, while return ends the whole call and drops any packages left in the
     * result.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, final String macAddress) {
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // decodeData can return several packages for one packet, each a map keyed by field
            // name. The field casts below assume the decoder put values of exactly those boxed
            // types under those keys.
            List<Map<String, Object>> result = this.protocol.decodeData(packetData.data, 0);
            for (Map<String, Object> pack : result) {
                Integer packageType = (Integer) pack.get("package_type");
                // Logs the full result list on every pass of the loop, so a result with three
                // packages is logged three times.
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(result));
                // package_type is unboxed for each comparison, so each decoded map must contain
                // it. A missing key would throw NullPointerException here.
                if (packageType == 0xcc) {
                    // 抱婴模式
                } else if (packageType == 0xca || packageType == 0xaa) {
                    // Once a timer is pending, a further realtime package only restarts the
                    // five-second countdown with a fresh snapshot of currentData. It then leaves
                    // the method without reading this package's weight. currentData is non-null
                    // whenever delaying is true and finished is false, because every path that
                    // nulls it either sets finished or clears delaying.
                    if (this.delaying) {
                        this.delayCall();
                        return;
                    }
                    // 体重 实时数据 稍后计算阻抗别的数据
                    if (this.currentData == null) {
                        // Starts a new reading for this weighing. The unit fields are filled
                        // below.
                        this.currentData = new ICWeightData();
                        this.currentData.bfa_type = this.userInfo.bfaType;
                    }
                    double weight_kg = (double) pack.get("weight_kg");
                    double weight_lb = (double) pack.get("weight_lb");
                    Integer weight_st = (Integer) pack.get("weight_st");
                    double weight_st_lb = (double) pack.get("weight_st_lb");
                    Integer weight_g = (Integer) pack.get("weight_g");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");
                    Integer precision = (Integer) pack.get("precision");
                    Integer hasTemperature = (Integer) pack.get("has_temperature");
                    boolean doDeal = false;
                    // Because of the early return above, delaying is always false when this line
                    // is reached. So doDeal is always set here, and this package starts the delay.
                    if (this.delaying == false) {
                        doDeal = true;
                        this.delaying = true;
                    }
                    // 0xca and 0xaa carry the same weight fields, but only 0xca may also carry a
                    // temperature.
                    if (packageType == 0xca) {
                        // Counts as a change only when the difference exceeds 0.0001 kg. The float
                        // literal is widened to double for the comparison.
                        if (Math.abs(weight_kg - this.currentData.weight_kg) > 0.0001f) {
                            doDeal = true;
                        }
                        // 温度
                        if (hasTemperature == 1) {
                            // temperature is read only when has_temperature is 1, so the map need
                            // not hold it otherwise. The value is stored both on the worker and on
                            // currentData.
                            double temperature = (double) pack.get("temperature");
                            if (Math.abs(temperature - this.currentData.temperature) > 0.001f) {
                                this.temperature = temperature;
                                this.currentData.temperature = temperature;
                                doDeal = true;
                            }
                        }
                    } else {
                        if (Math.abs(weight_kg - this.currentData.weight_kg) > 0.0001f) {
                            doDeal = true;
                        }
                    }
                    // The same precision value is applied to kg, lb and st:lb.
                    if (doDeal) {
                        this.currentData.weight_g = weight_g;
                        this.currentData.kg_scale_division = scaleDivisionKG;
                        this.currentData.lb_scale_division = scaleDivisionLB;
                        this.currentData.precision_kg = precision;
                        this.currentData.precision_st_lb = precision;
                        this.currentData.precision_lb = precision;
                        this.currentData.weight_kg = weight_kg;
                        this.currentData.weight_lb = weight_lb;
                        this.currentData.weight_st = weight_st;
                        this.currentData.weight_st_lb = weight_st_lb;
                        // Sharing the reference means that later stabilization, impedance and
                        // body-fat values written to currentData are also visible through
                        // lastData.
                        this.lastData = this.currentData;
                        // 上传实时数据
                        final ICWeightData RTData = this.currentData.clone();
                        // Posts a clone, so the event does not share the object this worker keeps
                        // editing. delayCall then starts the five-second timer: if no completion
                        // package arrives in time, the timer posts a stabilized snapshot taken now
                        // and sets finished.
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                        // 延时五秒
                        this.delayCall();
                    }
                } else if (packageType == 0xce || packageType == 0xae) {
                    // Starts a new stream of readings. A pending timer is cancelled, and unless
                    // the weighing had finished, the unfinished reading is posted once as
                    // stabilized with the stored temperature and the current time. Then
                    // currentData is dropped. This branch never sets delaying or lastData, so
                    // packages of this type do not start the timer and do not enable the split
                    // branches.
                    if (this.delaying) {
                        this.stopDelayCall();
                        if (!this.finished) {
                            if (this.currentData != null) {
                                this.currentData.isStabilized = true;
                                this.currentData.temperature = this.temperature;
                                this.currentData.time = System.currentTimeMillis() / 1000;
                                final ICWeightData RTData = this.currentData.clone();
                                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                            }
                        }
                        this.currentData = null;
                    }
                    // Clears the per-weighing state, including finished, so the completion and
                    // event branches accept the packages that follow.
                    this.finished = false;
                    this.delaying = false;
                    this.centerData = null;
                    this.lastData = null;
                    // 体重 实时数据 稍后计算阻抗
                    if (this.currentData == null) {
                        // Recreated only when the block above dropped it. Otherwise the previous
                        // reading stays, so the change checks below compare against the last
                        // posted weight.
                        this.currentData = new ICWeightData();
                        this.currentData.bfa_type = this.userInfo.bfaType;
                    }
                    double weight_kg = (double) pack.get("weight_kg");
                    double weight_lb = (double) pack.get("weight_lb");
                    Integer weight_st = (Integer) pack.get("weight_st");
                    double weight_st_lb = (double) pack.get("weight_st_lb");
                    Integer precision = (Integer) pack.get("precision");
                    Integer weight_g = (Integer) pack.get("weight_g");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");
                    Integer hasTemperature = (Integer) pack.get("has_temperature");
                    boolean doDeal = false;
                    // 0xce mirrors 0xca: it is the only one of the pair whose temperature is read.
                    if (packageType == 0xce) {
                        if (Math.abs(weight_kg - this.currentData.weight_kg) > 0.0001f) {
                            doDeal = true;
                        }
                        // 温度
                        if (hasTemperature == 1) {
                            double temperature = (double) pack.get("temperature");
                            if (Math.abs(temperature - this.currentData.temperature) > 0.001f) {
                                this.temperature = temperature;
                                this.currentData.temperature = temperature;
                                doDeal = true;
                            }
                        }
                    } else {
                        if (Math.abs(weight_kg - this.currentData.weight_kg) > 0.0001f) {
                            doDeal = true;
                        }
                    }
                    // Posts only when the weight moved by more than 0.0001 kg or the temperature
                    // by more than 0.001. For example, a second package repeating 62.30 kg at the
                    // same temperature posts nothing. These readings are always posted as not
                    // stabilized.
                    if (doDeal) {
                        this.currentData.weight_g = weight_g;
                        this.currentData.kg_scale_division = scaleDivisionKG;
                        this.currentData.lb_scale_division = scaleDivisionLB;
                        this.currentData.precision_kg = precision;
                        this.currentData.precision_st_lb = precision;
                        this.currentData.precision_lb = precision;
                        this.currentData.weight_kg = weight_kg;
                        this.currentData.weight_lb = weight_lb;
                        this.currentData.weight_st = weight_st;
                        this.currentData.weight_st_lb = weight_st_lb;
                        this.currentData.time = System.currentTimeMillis() / 1000;
                        this.currentData.isStabilized = false;
                        // 上传实时数据
                        final ICWeightData RTData = this.currentData.clone();
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                    }
                } else if (packageType == 0xa0) {
                    // 抱婴模式，数据不稳
                    if (this.lastData != null && this.finished == false && this.delaying == true) {
                        // Split package, unstable. If a weighing with a pending timer is still
                        // open, it is closed first: stopDelayAndCall posts the total and creates
                        // the fresh centerData that the checks below require.
                        this.stopDelayAndCall();
                    }
                    // Without centerData (no finished weighing, or the stable split already
                    // posted) or without lastData (no 0xca/0xaa reading since the last reset), the
                    // package is skipped.
                    if (this.centerData == null) continue;
                    if (this.lastData == null) continue;
                    // The decoded right-side kg, lb and st values and the left-side lb and st
                    // values are read but replaced below by values derived from lastData and the
                    // left kg.
                    double left_weight_kg = (double) pack.get("weight_kg_l");
                    double left_weight_lb = (double) pack.get("weight_lb_l");
                    int left_weight_st = (int) pack.get("weight_st_l");
                    double left_weight_st_lb = (double) pack.get("weight_st_lb_l");
                    double right_weight_kg = (double) pack.get("weight_kg_r");
                    double right_weight_lb = (double) pack.get("weight_lb_r");
                    int right_weight_st = (int) pack.get("weight_st_r");
                    double right_weight_st_lb = (double) pack.get("weight_st_lb_r");
                    int precision = (int) pack.get("precision");
                    double left_percent = (double) pack.get("weight_percent_l");
                    double right_percent = (double) pack.get("weight_percent_r");
                    Integer weight_g_l = (Integer) pack.get("weight_g_l");
                    Integer weight_g_r = (Integer) pack.get("weight_g_r");

                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");
                    // 左边重量没变化
                    if (Math.abs(left_weight_kg - this.centerData.left_weight_kg) < 0.001) {
                        // An unchanged left weight (within 0.001 kg) ends the whole call here, so
                        // any packages after it in this result are not handled. The 0xc0 branch
                        // continues to the next package instead.
                        return;
                    }
                    // The right side is the total minus the left. For example, lastData at 60.0 kg
                    // and a left reading of 35.2 kg give 24.8 kg. The gram fields, however, take
                    // the decoded left and right values unchanged.
                    right_weight_kg = this.lastData.weight_kg - left_weight_kg;

                    this.centerData.isStabilized = false;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = scaleDivisionKG;
                    this.centerData.lb_scale_division = scaleDivisionLB;
                    this.centerData.time = System.currentTimeMillis() / 1000;
                    this.centerData.leftPercent = left_percent;
                    this.centerData.rightPercent = right_percent;

                    this.centerData.left_weight_kg = left_weight_kg;
                    this.centerData.right_weight_kg = right_weight_kg;

                    // The left lb is recomputed from kg with kg2lb at the package precision, and
                    // the right lb is lastData's lb total minus that value. So the two sides
                    // always add up to the posted total in lb.
                    left_weight_lb = CommonUtils.kg2lb(left_weight_kg, precision);
                    right_weight_lb = this.lastData.weight_lb - left_weight_lb;

                    // Both sides go through toStLb. The stone part is an int at index 0 and the
                    // remaining pounds a double at index 1, hence the casts.
                    List stlbRight = toStLb(right_weight_lb);
                    right_weight_st_lb = (double) stlbRight.get(1);
                    right_weight_st = (int) stlbRight.get(0);

                    List stlbLeft = toStLb(left_weight_lb);
                    left_weight_st_lb = (double) stlbLeft.get(1);
                    left_weight_st = (int) stlbLeft.get(0);

                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;

                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    // One precision value from the package is applied to every unit of both sides.
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;

                    // 上传实时数据
                    final ICWeightCenterData RTData = this.centerData.clone();
                    // Posted as unstable. centerData is kept, so the next split package compares
                    // its left weight against this one.
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                } else if (packageType == 0xa4) {
                    // 抱婴模式，数据稳定
                    if (this.lastData != null && this.finished == false && this.delaying == true) {
                        // Split package, stable. It closes any open weighing the same way as 0xa0
                        // before the checks.
                        this.stopDelayAndCall();
                    }

                    // The same guards as 0xa0. Because centerData is nulled at the end of this
                    // branch, any further split package is skipped until another weighing
                    // finishes.
                    if (this.centerData == null) continue;
                    if (this.lastData == null) continue;

                    double left_weight_kg = (double) pack.get("weight_kg_l");
                    double left_weight_lb = (double) pack.get("weight_lb_l");
                    int left_weight_st = (int) pack.get("weight_st_l");
                    double left_weight_st_lb = (double) pack.get("weight_st_lb_l");
                    double right_weight_kg = (double) pack.get("weight_kg_r");
                    double right_weight_lb = (double) pack.get("weight_lb_r");
                    int right_weight_st = (int) pack.get("weight_st_r");
                    double right_weight_st_lb = (double) pack.get("weight_st_lb_r");
                    int precision = (int) pack.get("precision");
                    double left_percent = (double) pack.get("weight_percent_l");
                    double right_percent = (double) pack.get("weight_percent_r");

                    Integer weight_g_l = (Integer) pack.get("weight_g_l");
                    Integer weight_g_r = (Integer) pack.get("weight_g_r");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");

                    // Unlike the unstable branches, there is no unchanged-left check, so this
                    // branch always posts once its guards pass.
                    right_weight_kg = this.lastData.weight_kg - left_weight_kg;

                    // Marked stable. The unit derivation below matches the 0xa0 branch.
                    this.centerData.isStabilized = true;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = scaleDivisionKG;
                    this.centerData.lb_scale_division = scaleDivisionLB;
                    this.centerData.time = System.currentTimeMillis() / 1000;
                    this.centerData.leftPercent = left_percent;
                    this.centerData.rightPercent = right_percent;

                    this.centerData.left_weight_kg = left_weight_kg;
                    this.centerData.right_weight_kg = right_weight_kg;

                    left_weight_lb = CommonUtils.kg2lb(left_weight_kg, precision);
                    right_weight_lb = this.lastData.weight_lb - left_weight_lb;

                    List stlbRight = toStLb(right_weight_lb);
                    right_weight_st_lb = (double) stlbRight.get(1);
                    right_weight_st = (int) stlbRight.get(0);

                    List stlbLeft = toStLb(left_weight_lb);
                    left_weight_st_lb = (double) stlbLeft.get(1);
                    left_weight_st = (int) stlbLeft.get(0);

                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;

                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;

                    // 上传实时数据
                    final ICWeightCenterData RTData = this.centerData.clone();
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                    // Clearing centerData makes this the last split post for the weighing.
                    this.centerData = null;
                } else if (packageType == 0xc0) {

                    // 抱婴模式，数据不稳，实时
                    if (this.lastData != null && this.finished == false && this.delaying == true) {
                        // Unstable split variant that matches 0xa0, including closing an open
                        // weighing first.
                        this.stopDelayAndCall();
                    }
                    // The same guards as 0xa0: both centerData and lastData must exist.
                    if (this.centerData == null) continue;
                    if (this.lastData == null) continue;
                    double left_weight_kg = (double) pack.get("weight_kg_l");
                    double left_weight_lb = (double) pack.get("weight_lb_l");
                    int left_weight_st = (int) pack.get("weight_st_l");
                    double left_weight_st_lb = (double) pack.get("weight_st_lb_l");
                    double right_weight_kg = (double) pack.get("weight_kg_r");
                    double right_weight_lb = (double) pack.get("weight_lb_r");
                    int right_weight_st = (int) pack.get("weight_st_r");
                    double right_weight_st_lb = (double) pack.get("weight_st_lb_r");
                    int precision = (int) pack.get("precision");
                    double left_percent = (double) pack.get("weight_percent_l");
                    double right_percent = (double) pack.get("weight_percent_r");

                    Integer weight_g_l = (Integer) pack.get("weight_g_l");
                    Integer weight_g_r = (Integer) pack.get("weight_g_r");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");

                    // 左边称没变化
                    if (Math.abs(left_weight_kg - this.centerData.left_weight_kg) < 0.001) {
                        // An unchanged left weight skips only this package, and later packages in
                        // the result are still handled.
                        continue;
                    }
                    // Right-side kg is derived from the lastData total exactly as in 0xa0.
                    right_weight_kg = this.lastData.weight_kg - left_weight_kg;

                    this.centerData.isStabilized = false;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = scaleDivisionKG;
                    this.centerData.lb_scale_division = scaleDivisionLB;
                    this.centerData.time = System.currentTimeMillis() / 1000;
                    this.centerData.leftPercent = left_percent;
                    this.centerData.rightPercent = right_percent;

                    this.centerData.left_weight_kg = left_weight_kg;
                    this.centerData.right_weight_kg = right_weight_kg;

                    left_weight_lb = CommonUtils.kg2lb(left_weight_kg, precision);
                    right_weight_lb = this.lastData.weight_lb - left_weight_lb;

                    List stlbRight = toStLb(right_weight_lb);
                    right_weight_st_lb = (double) stlbRight.get(1);
                    right_weight_st = (int) stlbRight.get(0);

                    List stlbLeft = toStLb(left_weight_lb);
                    left_weight_st_lb = (double) stlbLeft.get(1);
                    left_weight_st = (int) stlbLeft.get(0);

                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;

                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;
                    // 上传实时数据
                    final ICWeightCenterData RTData = this.centerData.clone();
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                } else if (packageType == 0xc4) {
                    // 抱婴模式，数据稳定
                    if (this.lastData != null && this.finished == false && this.delaying == true) {
                        // Stable split variant that matches 0xa4: it closes an open weighing, then
                        // posts once and clears centerData.
                        this.stopDelayAndCall();
                    }

                    if (this.centerData == null) continue;
                    if (this.lastData == null) continue;

                    double left_weight_kg = (double) pack.get("weight_kg_l");
                    double left_weight_lb = (double) pack.get("weight_lb_l");
                    int left_weight_st = (int) pack.get("weight_st_l");
                    double left_weight_st_lb = (double) pack.get("weight_st_lb_l");
                    double right_weight_kg = (double) pack.get("weight_kg_r");
                    double right_weight_lb = (double) pack.get("weight_lb_r");
                    int right_weight_st = (int) pack.get("weight_st_r");
                    double right_weight_st_lb = (double) pack.get("weight_st_lb_r");
                    int precision = (int) pack.get("precision");
                    double left_percent = (double) pack.get("weight_percent_l");
                    double right_percent = (double) pack.get("weight_percent_r");

                    Integer weight_g_l = (Integer) pack.get("weight_g_l");
                    Integer weight_g_r = (Integer) pack.get("weight_g_r");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");

                    // Right-side kg is again the lastData total minus the decoded left kg.
                    right_weight_kg = this.lastData.weight_kg - left_weight_kg;

                    this.centerData.isStabilized = true;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = scaleDivisionKG;
                    this.centerData.lb_scale_division = scaleDivisionLB;
                    this.centerData.time = System.currentTimeMillis() / 1000;
                    this.centerData.leftPercent = left_percent;
                    this.centerData.rightPercent = right_percent;

                    this.centerData.left_weight_kg = left_weight_kg;
                    this.centerData.right_weight_kg = right_weight_kg;

                    left_weight_lb = CommonUtils.kg2lb(left_weight_kg, precision);
                    right_weight_lb = this.lastData.weight_lb - left_weight_lb;

                    List stlbRight = toStLb(right_weight_lb);
                    right_weight_st_lb = (double) stlbRight.get(1);
                    right_weight_st = (int) stlbRight.get(0);

                    List stlbLeft = toStLb(left_weight_lb);
                    left_weight_st_lb = (double) stlbLeft.get(1);
                    left_weight_st = (int) stlbLeft.get(0);

                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;

                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;

                    // 上传实时数据
                    final ICWeightCenterData RTData = this.centerData.clone();
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                    // From here on, split packages are skipped until another weighing finishes.
                    this.centerData = null;
                } else if (packageType == 0xa9) {
                    // After a finished weighing, this ends the whole call rather than skipping
                    // only this package.
                    if (this.finished) return;
                    if (this.currentData == null) {
                        this.currentData = new ICWeightData();
                        this.currentData.bfa_type = this.userInfo.bfaType;
                    }
                    // 温度
                    double temperature = (double) pack.get("temperature");
                    double weight_kg = (double) pack.get("weight_kg");
                    double weight_lb = (double) pack.get("weight_lb");
                    Integer weight_st = (Integer) pack.get("weight_st");
                    double weight_st_lb = (double) pack.get("weight_st_lb");
                    Integer weight_g = (Integer) pack.get("weight_g");
                    Integer scaleDivisionKG = (Integer) pack.get("kg_scale_division");
                    Integer scaleDivisionLB = (Integer) pack.get("lb_scale_division");
                    Integer precision = (Integer) pack.get("precision");
                    // The temperature is stored on every such package, even when the weight has
                    // not changed and nothing is posted.
                    this.temperature = temperature;
                    this.currentData.temperature = temperature;
                    // Posts an unstable reading only when the weight moved by more than 0.0001 kg.
                    if (Math.abs(weight_kg - this.currentData.weight_kg) > 0.0001f) {
                        this.currentData.weight_g = weight_g;
                        this.currentData.kg_scale_division = scaleDivisionKG;
                        this.currentData.lb_scale_division = scaleDivisionLB;
                        this.currentData.precision_kg = precision;
                        this.currentData.precision_st_lb = precision;
                        this.currentData.precision_lb = precision;
                        this.currentData.weight_kg = weight_kg;
                        this.currentData.weight_lb = weight_lb;
                        this.currentData.weight_st = weight_st;
                        this.currentData.weight_st_lb = weight_st_lb;
                        this.currentData.isStabilized = false;
                        this.currentData.time = System.currentTimeMillis() / 1000;
                        // 上传实时数据
                        final ICWeightData RTData = this.currentData.clone();
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                    }
                } else if (packageType == 0xcb || packageType == 0xab) {
                    if (this.finished) continue;
                    // type and the nested state and type values are unboxed in the comparisons
                    // below, so the decoder must supply them for these events.
                    Integer event = (Integer) pack.get("type");
                    Map data = (Map) pack.get("data");

                    // Events 0xFD and 0xA001 report the impedance stage. State 1 carries the
                    // impedance value in adc, and state 2 completes the weighing without
                    // impedance.
                    if (event == 0xFD || event == 0xA001) {
                        // Impedance events need a reading to attach to, so they are ignored before
                        // the first weight package of a weighing.
                        if (this.currentData == null) continue;
                        Integer state = (Integer) data.get("state");
                        if (state == 1) {
                            double adc = (double) data.get("adc");
                            this.userInfo.sex.ordinal();
                            Integer height = this.userInfo.height;
                            Integer age = this.userInfo.age;
                            float weight = (float) this.currentData.weight_kg;
                            // In fat mode, BMI is computed from the current weight and
                            // userInfo.height first, so it is set even when the impedance is not
                            // yet positive.
                            if (this.fatModeEnabled) {
                                this.currentData.bmi = BodyFatCalculator.getBMI((float) weight, height);
                                // 阻抗
                                if (adc > 0) {
                                    // A positive impedance completes the weighing. The timer is
                                    // cancelled, so the snapshot taken by delayCall is never
                                    // posted, and the reading is stamped as stable with
                                    // temperature, time and impedance.
                                    this.stopDelayCall();
                                    this.currentData.isStabilized = true;
                                    this.currentData.temperature = this.temperature;
                                    this.currentData.time = System.currentTimeMillis() / 1000 ;
                                    this.currentData.imp = adc;
                                    // Runs before the clone, so whatever BodyFatCalculator.calc
                                    // writes into currentData from userInfo and the impedance is
                                    // part of the posted result.
                                    BodyFatCalculator.calc(this.userInfo, this.currentData);
                                    // 上传实时数据
                                    this.finished = true;
                                    final ICWeightData RTData = this.currentData.clone();
                                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                                    this.currentData = null;
                                    // The fresh centerData lets the split packages that follow
                                    // post a left/right breakdown of this weighing.
                                    this.centerData = new ICWeightCenterData();
                                } else {
                                    // An impedance of zero or less only logs. The weighing stays
                                    // open and any pending timer keeps running.
                                    Logger2.logInfo(this.device.getMacAddr(), "imp...");
                                }
                            } else {
                                // Outside fat mode, the impedance is only stored. The result is
                                // posted later by an 0xFE completion or by the timer.
                                this.currentData.imp = adc;
                            }
                        } else if (state == 2) {
                            // This repeats the finished check made at the top of the event branch.
                            // State 2 closes the weighing without impedance: timer cancelled,
                            // reading stabilized, BMI set, posted once.
                            if (this.finished) continue;
                            this.stopDelayCall();
                            // Height is read from selfWorker.userInfo here, while state 1 and
                            // delayCall read this.userInfo.
                            Integer height = this.selfWorker.userInfo.height;
                            float weight = (float) this.currentData.weight_kg;
                            // 完成，则推送这个
                            this.currentData.isStabilized = true;
                            this.currentData.temperature = this.temperature;
                            this.currentData.time = System.currentTimeMillis() / 1000 ;
                            this.currentData.bmi = BodyFatCalculator.getBMI((float) weight, height);
                            final ICWeightData RTData = this.currentData.clone();
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                            this.finished = true;
                            this.currentData = null;
                            this.centerData = new ICWeightCenterData();
                        }
                    } else if (event == 0xFE) {
                        // 体脂测量的蓝牙状态
                        if (this.fatModeEnabled) continue;
                        if (this.currentData == null) continue;
                        // Each event sets at most one metric, chosen by its inner type. Type 0 and
                        // unknown types set none but still mark the reading stable.
                        Integer type = (Integer) data.get("type");
                        Integer state = (Integer) data.get("state");
                        // Every 0xFE event marks the reading stable and copies the temperature,
                        // even one that does not complete it.
                        this.currentData.isStabilized = true;
                        this.currentData.temperature = this.temperature;
                        // Each metric is read from data under its own key and cast to double or
                        // int. For example, type 4 unboxes visceralFat as an int.
                        if (type == 0) { // 电阻
                        } else if (type == 1) { // 体质指数
                            this.currentData.bmi = (double) data.get("bmi");
                        } else if (type == 2) { //脂肪百分比
                            this.currentData.bodyFatPercent = (double) data.get("fatRate");
                        } else if (type == 3) { //皮下脂肪百分比
                            this.currentData.subcutaneousFatPercent = (double) data.get("subcutaneousFat");
                        } else if (type == 4) { // 内脏脂肪
                            this.currentData.visceralFat = (int) data.get("visceralFat");
                        } else if (type == 5) { // 骨骼肌百分比
                            this.currentData.musclePercent = (double) data.get("muscle");
                        } else if (type == 6) { // 基础代谢
                            this.currentData.bmr = (int) data.get("bmr");
                        } else if (type == 7) { // 骨量
                            this.currentData.boneMass = (double) data.get("boneMass");
                        } else if (type == 8) { //水分百分比
                            this.currentData.moisturePercent = (double) data.get("moisture");
                        } else if (type == 9) { // 身体年龄
                            this.currentData.physicalAge = (int) data.get("physicalAge");
                        } else if (type == 10) { //蛋白质比率
                            this.currentData.proteinPercent = (double) data.get("proteinRate");
                        }

                        // State 1 means all metrics have been sent. The accumulated reading is
                        // posted once, and the weighing is closed.
                        if (state == 1) { // 测量完成

                            // This does the same as stopDelayCall, so the timer cannot post its
                            // older snapshot after this result.
                            if (this.delayTimer != null) {
                                this.delayTimer.stop();
                                this.delayTimer = null;
                            }
                            this.finished = true;
                            this.currentData.time = System.currentTimeMillis() / 1000;
                            final ICWeightData RTData = this.currentData.clone();
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);
                            this.currentData = null;
                            this.centerData = new ICWeightCenterData();
                        }
                    } else if (event == 0xFB) {
                        // 不测阻抗的模式
                        if (this.finished) continue;
                        if (this.fatModeEnabled) continue;
                        if (this.currentData == null) continue;
                        if (this.delayTimer != null) {
                            this.delayTimer.stop();
                            this.delayTimer = null;
                        }
                        // height and weight are read here but are not used in the result.
                        Integer height = this.selfWorker.userInfo.height;
                        float weight = (float) this.currentData.weight_kg;
                        // 完成，则推送这个
                        this.currentData.isStabilized = true;
                        this.currentData.temperature = this.temperature;
                        this.currentData.time = System.currentTimeMillis() / 1000 ;
                        // Posted before finished is set and currentData cleared, matching the
                        // other completion paths.
                        final ICWeightData RTData = this.currentData.clone();
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, RTData);

                        this.finished = true;
                        this.currentData = null;
                        this.centerData = new ICWeightCenterData();
                    }
                } else if (packageType == 0x10) {
                    // Switches to local body-fat calculation, which turns off the 0xFE and 0xFB
                    // branches.
                    this.fatModeEnabled = true;
                }
            }

            // A Perfect packet that decodes to no packages is logged with its raw bytes in hex.
            if (result.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            // Packets that fail verification are only logged; no state changes.
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Splits pounds into stone and pounds at 14 lb per stone, with the int cast truncating toward
     * zero. For example, 150.0 lb gives 10 st and 10.0 lb, and a negative -3.0 lb gives 0 st and
     * -3.0 lb. The raw list holds a boxed Integer and then a boxed Double.
     */
    private List toStLb(double weight) {
        int st = (int) (weight / 14);
        ArrayList ret = new ArrayList();
        ret.add(st);
        ret.add(weight - (st * 14));
        return ret;
    }

    /**
     * Stops a pending timer before the base teardown, so its callback cannot post after the worker
     * is released.
     */
    @Override
    public void dealloc() {
        if (this.delayTimer != null) {
            this.delayTimer.stop();
            this.delayTimer = null;
        }
        super.dealloc();
    }

    /**
     * Arms the five-second fallback that finishes a weighing when no completion package arrives.
     * It returns false and does nothing once finished. Otherwise it replaces any pending timer and
     * returns true. Precondition: currentData is non-null, because it is cloned.
     */
    public boolean delayCall() {
        if (this.finished) {
            return false;
        }
        // Cancelling first means that at most one timer is pending. The snapshot is built now from
        // currentData, so the posted result reflects this moment, with BMI from userInfo.height,
        // the stored temperature and the current time in seconds.
        stopDelayCall();
        // 启动计时器
        final ICWeightData snapshot = this.currentData.clone();
        snapshot.isStabilized = true;
        snapshot.temperature = this.temperature;
        Integer height = this.userInfo.height;
        snapshot.bmi = BodyFatCalculator.getBMI((float) this.currentData.weight_kg, height);
        snapshot.time = System.currentTimeMillis() / 1000 ;
        // 5 * 1000 = 5000 ms. The callback reaches the private fields through the static accessors
        // below.
        this.delayTimer = DelayTimer.create(5 * 1000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                // The timer clears itself first. It then marks the weighing finished, posts the
                // snapshot and installs a fresh centerData, so split packages can follow. It
                // leaves delaying and currentData untouched.
                if (ScaleWorker3.getDelayTimer(ScaleWorker3.this) != null) {
                    ScaleWorker3.getDelayTimer(ScaleWorker3.this).stop();
                    ScaleWorker3.setDelayTimer(ScaleWorker3.this, null);
                }
                ScaleWorker3.setFinished(ScaleWorker3.this, true);
                ScaleWorker3.this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, snapshot);
                ScaleWorker3.setCenterData(ScaleWorker3.this,new ICWeightCenterData());
            }
        });
        // The timer is stored before it starts, so stopDelayCall can cancel it from any later
        // packet.
        this.delayTimer.start();
        return true;
    }

    /**
     * Accessor used by the timer callback to read the pending timer.
     */
    public static DelayTimer getDelayTimer(ScaleWorker3 worker) {
        return worker.delayTimer;
    }

    /**
     * Stores the given timer and returns it. The callback passes null to clear its own reference.
     */
    public static DelayTimer setDelayTimer(ScaleWorker3 worker, DelayTimer timer) {
        worker.delayTimer = timer;
        return timer;
    }

    /**
     * Sets finished and returns the value set.
     */
    public static boolean setFinished(ScaleWorker3 worker, boolean finished) {
        worker.finished = finished;
        return finished;
    }

    /**
     * Replaces centerData and returns the new value. The callback uses it to enable the split
     * branches.
     */
    public static ICWeightCenterData setCenterData(ScaleWorker3 worker, ICWeightCenterData centerData) {
        worker.centerData = centerData;
        return centerData;
    }


    /**
     * Resets the worker's flags and sets fat mode on. It then creates the scale-version protocol
     * decoder before scanning starts, because onScanDevice feeds advertisements to it.
     */
    @Override
    public void initWorker() {
        this.started = false;
        this.finished = false;
        this.paused = false;
        this.connected2 = false;
        this.temperature = 0;
        this.eventQueue = new ArrayList<BleDeviceWorker.PacketBatch>();
        this.deviceTypeCode = 0;
        this.scanning = false;
        this.delaying = false;
        this.fatModeEnabled = true;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        // The Connected event is posted straight away. This worker only listens to advertisements
        // while scanning.
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        this.startScan();
    }

    /**
     * Any Bluetooth state change, whatever its value, ends the worker.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        this.postWorkerOver();
    }

    /**
     * Measurement bytes come from advertisements only. Each advertisement's manufacturer data goes
     * through the decoder, which can return a complete, partial or invalid packet.
     */
    @Override
    public void onScanDevice(ScanModel model) {
        byte[] payload = model.manufacturerData;
        // At least 20 bytes are needed, so that offset 12 plus 8 bytes stays in bounds. Shorter or
        // missing manufacturer data is ignored without logging.
        if (payload != null && payload.length >= 12 + 8) {
            // 广播数据中偏移 12 开始的 8 字节为测量数据
            byte[] data = new byte[8];
            System.arraycopy(payload, 12, data, 0, 8);
            // The string passed as macAddress is a fixed literal. Logging in handlePacketData uses
            // device.getMacAddr() instead.
            this.handlePacketData(this.protocol.addData(data), "BM02");
        }
    }

    /**
     * Marks the worker stopped, stops scanning and ends the worker.
     */
    @Override
    public void stop() {
        this.stopped = true;
        this.stopScan();
        this.postWorkerOver();
    }

    /**
     * Closes the open weighing at once rather than after five seconds. Callers use it when a split
     * package arrives while a timer is pending. It returns without effect once finished, and
     * otherwise needs a non-null currentData.
     */
    public void stopDelayAndCall() {
        if (this.finished) {
            return;
        }
        this.stopDelayCall();
        // The posted snapshot is built the same way as in delayCall: stable, with the stored
        // temperature, BMI from userInfo.height and the current time in seconds.
        final ICWeightData snapshot = this.currentData.clone();
        snapshot.isStabilized = true;
        snapshot.temperature = this.temperature;
        Integer height = this.userInfo.height;
        snapshot.bmi = BodyFatCalculator.getBMI((float) this.currentData.weight_kg, height);
        snapshot.time = System.currentTimeMillis() / 1000 ;
        // finished is set before posting, and delaying stays true. Any later 0xca/0xaa package
        // therefore calls delayCall, which returns before it touches the now-null currentData.
        this.finished = true;
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, snapshot);
        // The fresh centerData is what lets the calling split branch pass its guards right after
        // this call.
        this.centerData =new ICWeightCenterData();
        this.currentData = null;
    }

    /**
     * Cancels and forgets any pending timer. Calling it with no timer pending does nothing.
     */
    public void stopDelayCall() {
        if (this.delayTimer != null) {
            this.delayTimer.stop();
            this.delayTimer = null;
        }
    }
}
