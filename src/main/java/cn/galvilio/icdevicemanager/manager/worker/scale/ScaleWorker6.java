/*
 * Drives one body scale over Bluetooth LE, either through a GATT connection or by reading scan
 * broadcasts, and turns its protocol packets into weight, history, impedance, temperature and
 * left/right balance events. Bytes from the notify characteristic or from scan manufacturer data
 * go through protocol.addData and then handlePacketData, which dispatches on package_type and
 * updates shared state: currentWeight, stableWeight, centerData, delaying and finished. A stable
 * reading arms a delay timer that posts a stabilized result, unless an impedance or balance packet
 * ends the weighing first. A state-0 reading clears all of this for the next weighing. On connect,
 * services and then characteristics are discovered, notify is enabled, unit and time are written,
 * and only then are setting commands accepted.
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
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBFAType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Item2;
import unnamed.ScanModel;

import static cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData;

/**
 * Worker for one scale. It uses members it does not declare: device, userInfo, selfWorker,
 * scanInfo, stopped, writeData, postWorkerEvent, postWorkerOver and the scan and connect calls.
 */
public class ScaleWorker6 extends BleDeviceWorker {

    /**
     * Created in initWorker with the new-scale protocol version. It must exist before any data
     * arrives, because it both buffers incoming bytes (addData) and encodes the outgoing unit and
     * time commands.
     */
    private ICBleProtocol protocol;
    /**
     * Service that holds both characteristics below. Incoming uploads and discovered
     * characteristics are matched against it case-insensitively.
     */
    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String WRITE_UUID =   "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String NOTIFY_UUID =  "0000FFB2-0000-1000-8000-00805F9B34FB";

    /**
     * Pending timer that posts the stabilized weight. It is non-null only between delayCall and
     * either its own callback or stopDelayCall, dealloc or a disconnect.
     */
    private DelayTimer delayTimer;

    /**
     * Weighing in progress. It is created on the first weight packet with the user's bfaType,
     * filled by later packets, and set to null once a final result is posted by stopDelayAndCall,
     * impedance or a state-0 reset.
     */
    public ICWeightData currentWeight;
    /**
     * Set to the same object as currentWeight when a stable reading is posted. It stays set after
     * currentWeight is cleared, so balance packets can still take the total weight from it. Only a
     * state-0 packet clears it.
     */
    public ICWeightData stableWeight;
    /**
     * Balance record. A fresh instance is created only when a weighing finishes (timer callback,
     * impedance or stopDelayAndCall), so balance packets that arrive earlier are ignored. The
     * final balance packets 164 and 196 set it back to null.
     */
    public ICWeightCenterData centerData;
    public boolean unitSet;

    /**
     * True from the first stable reading until a state-0 packet or a disconnect. The timer
     * callback does not reset it, so after the result is posted, further stable packets reach
     * delayCall, which returns at once because finished is set.
     */
    public boolean delaying;
    /**
     * True once a final weight has been posted. While it is set, delayCall and stopDelayAndCall do
     * nothing and temperature packets are ignored. A state-0 packet resets it.
     */
    public boolean finished;

    /**
     * Last temperature reported by a type-169 packet. It is copied into the delayed result and the
     * impedance result, and reset to 0 in initWorker.
     */
    public double temperature;
    /**
     * Taken from the supportPh flag of each stable weight packet.
     */
    public boolean centerMode;

    /**
     * Becomes true only after notify is enabled and the unit and time are written. Until then
     * every setting command is answered as failed.
     */
    public boolean characteristicsReady;

    // Splits a pound value into whole stones and remaining pounds
    private List toStLb(double kg) {
        // Integer cast truncates toward zero. For example, 150 gives st = 10 and 150 - 140 = 10.0
        // left over. A negative input such as -5 gives st = 0 and leaves -5.
        int st = (int) (kg / 14);
        double lb = kg - 14 * st;

        // A raw list holding an Integer then a Double. Callers cast index 0 to int and index 1 to
        // double, so the order matters.
        ArrayList list = new ArrayList();
        list.add(st);
        list.add(lb);

        return list;
    }
    /**
     * Sends the scale a unit change as protocol command 4. It runs after characteristic discovery,
     * on a unit setting command and when the user profile's unit changes.
     */
    private void updateUnit(ICWeightUnit weightUnit) {
        Logger2.logInfo(this.device.getMacAddr(), "update weight unit:%s", weightUnit);
        Map<String, Object>map = new HashMap<>();
        map.put("device_type", 32);
        map.put("unit", weightUnit.getValue());
        // encodeData may split the command into several packets. Each one is written in order with
        // a write-with-response.
        List<byte[]> list = protocol.encodeData(map, 4);
        for (byte[] data: list) {
            writeData(data,SERVICE_UUID, WRITE_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }
    /**
     * Entry point for every reassembled packet, whether it came from notify or from a scan. Only a
     * perfect packet is decoded. An imperfect one gets no action here, and error or verify-error
     * statuses are only logged.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String tag) {
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // A single packet can decode into several maps. Each is handled in turn, and an early
            // return in any branch also skips the maps after it.
            List<Map<String, Object>> list = this.protocol.decodeData(packetData.data, 0);
            for (Map<String, Object> map : list ) {
                // package_type picks the branch: 165/173 live weight, 168 stored history, 160/192
                // and 164/196 balance, 166 impedance, 169 temperature. The Integer is unboxed in
                // the == comparisons that follow.
                Integer pType = (Integer)map.get("package_type");
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s",  CommonUtils.convertArrayToString(list));
                // Every field below is cast straight from the map, so each key must be present
                // with the boxed type shown (Integer or Double).
                if (pType == 165 || pType == 173) {
                    // weight data
                    int state = (Integer)map.get("state");
                    int electrode = (Integer)map.get("dianji");
                    int supportZx = (Integer)map.get("supportZx");
                    int supportPH = (Integer)map.get("supportPh");
                    int supportHR = (Integer)map.get("supportHr");
                    int unit = (Integer)map.get("unit");
                    int precision_lb = (Integer)map.get("precision_lb");
                    int precision_kg = (Integer)map.get("precision_kg");

                    double st_lb = (Double)map.get("weight_st_lb");
                    int st = (Integer)map.get("weight_st");
                    double weightLb = (Double)map.get("weight_lb");
                    int weightG = (Integer)map.get("weight_g");
                    double weightKg = (Double)map.get("weight_kg");
                    int precision_kg_scale_division = (Integer)map.get("kg_scale_division");
                    int precision_lb_scale_division = (Integer)map.get("lb_scale_division");

                    int has_temperature = (Integer)map.get("has_temperature");
                    // State 0 marks a reading that is not stable. It is posted with isStabilized
                    // false and also resets the previous weighing's flags.
                    if (state == 0) {
                        // A timer still pending means the previous weighing never got its delayed
                        // post. That weight is posted now as stabilized and dropped, so a new
                        // weighing starts from an empty record.
                        if (this.delaying) {
                            this.stopDelayCall();
                            if (this.currentWeight != null) {
                                this.currentWeight.isStabilized = true;
                                this.postWorkerEvent(ICWUploadEventTypeUploadData, this.currentWeight.clone());
                                this.currentWeight = null;
                            }
                        }
                        // Clearing finished, delaying, centerData and stableWeight lets the next
                        // stable reading arm a fresh timer and keeps old balance data from mixing
                        // in.
                        this.finished = false;
                        this.delaying = false;
                        this.centerData = null;
                        this.stableWeight = null;
                        if (this.currentWeight == null) {
                            this.currentWeight = new ICWeightData();
                            this.currentWeight.bfa_type = this.userInfo.bfaType;
                        }
                        // Whenever the scale reports a unit that differs from the profile's, the
                        // profile is updated and a map of unit plus type 1 is posted. The same
                        // step repeats in the history, impedance and temperature branches.
                        ICWeightUnit weightUnit = ICWeightUnit.valueOf(unit);
                        if (weightUnit != this.selfWorker.userInfo.weightUnit) {
                            this.selfWorker.userInfo.weightUnit = weightUnit;
                            HashMap params = new HashMap();
                            params.put("unit", unit);
                            params.put("type", 1);
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, params);
                        }
                        // Only a change larger than 0.0001 kg refreshes and reposts the record.
                        // For example, 70.00 followed by 70.00 is posted once, and 70.00 followed
                        // by 70.05 is posted again.
                        boolean changed = Math.abs(weightKg - this.currentWeight.weight_kg) > 0.0001f;
                        this.currentWeight.isSupportHR = supportHR == 1;
                        if (changed) {
                            this.currentWeight.kg_scale_division = precision_kg_scale_division;
                            this.currentWeight.lb_scale_division = precision_lb_scale_division;
                            // Flag value 1 maps to 8 electrodes; any other value maps to 4.
                            this.currentWeight.electrode = electrode == 1 ? 8 : 4;

                            this.currentWeight.precision_kg = precision_kg;
                            // Both the stone-pound and the pound precision take the lb precision
                            // field.
                            this.currentWeight.precision_st_lb = precision_lb;
                            this.currentWeight.precision_lb = precision_lb;

                            this.currentWeight.weight_g = weightG;
                            this.currentWeight.weight_kg = weightKg;
                            this.currentWeight.weight_lb = weightLb;
                            this.currentWeight.weight_st = st;
                            this.currentWeight.weight_st_lb = st_lb;
                            // Epoch seconds, from the millisecond clock divided by 1000.
                            this.currentWeight.time = System.currentTimeMillis() / 1000;
                            this.currentWeight.isStabilized = false;
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, this.currentWeight.clone());
                        }
                    } else {
                        // Any non-zero state is treated as a stable reading and goes through the
                        // delay path below.
                        ICWeightUnit weightUnit = ICWeightUnit.valueOf(unit);
                        if (weightUnit != this.selfWorker.userInfo.weightUnit) {
                            this.selfWorker.userInfo.weightUnit = weightUnit;
                            HashMap params = new HashMap();
                            params.put("unit", unit);
                            params.put("type", 1);
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, params);
                        }
                        // While a timer is pending, a repeated stable packet only restarts it
                        // (delayCall stops the old timer and creates a new one), so the result is
                        // posted after the last stable packet rather than the first.
                        if (this.delaying) {
                            this.delayCall();
                            return;
                        }
                        if (this.currentWeight == null) {
                            this.currentWeight = new ICWeightData();
                            this.currentWeight.bfa_type = this.userInfo.bfaType;
                        }
                        // Reaching this line means delaying was false, so canCall starts true and
                        // the record is always refreshed and the timer armed on the first stable
                        // packet.
                        boolean canCall = !this.delaying;
                        this.delaying = true;
                        if (Math.abs(weightKg - this.currentWeight.weight_kg) > 0.0001f) {
                            canCall = true;
                        }
                        this.currentWeight.isSupportHR = supportHR == 1;
                        // The balance-capability flag is taken from supportPh on each stable
                        // packet.
                        this.centerMode = supportPH == 1;
                        if (canCall) {
                            this.currentWeight.kg_scale_division = precision_kg_scale_division;
                            this.currentWeight.lb_scale_division = precision_lb_scale_division;
                            this.currentWeight.electrode = electrode == 1 ? 8 : 4;
                            this.currentWeight.precision_kg = precision_kg;
                            this.currentWeight.precision_st_lb = precision_lb;
                            this.currentWeight.precision_lb = precision_lb;

                            this.currentWeight.weight_g = weightG;
                            this.currentWeight.weight_kg = weightKg;
                            this.currentWeight.weight_lb = weightLb;
                            this.currentWeight.weight_st = st;
                            this.currentWeight.weight_st_lb = st_lb;

                            // Assigns the same object, so stableWeight keeps this reading's total
                            // kg and lb for the balance branches after currentWeight is cleared.
                            this.stableWeight = this.currentWeight;
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, this.currentWeight.clone());
                            // Arms the delayed stabilized post. An impedance or balance packet
                            // that comes sooner stops this timer and posts instead.
                            this.delayCall();
                        }
                    }
                } else if (pType == 168) {
                    // history record
                    ICWeightHistoryData historyData = new ICWeightHistoryData();
                    // Stored records are built separately and never touch currentWeight,
                    // stableWeight or the timer state.
                    int precision_lb = (Integer)map.get("precision_lb");
                    int precision_kg = (Integer)map.get("precision_kg");

                    double weight_st_lb = (Double)map.get("weight_st_lb");
                    int weight_st = (Integer)map.get("weight_st");
                    double weight_lb = (Double)map.get("weight_lb");
                    int weight_g = (Integer)map.get("weight_g");
                    double weight_kg = (Double)map.get("weight_kg");
                    int kg_scale_division = (Integer)map.get("kg_scale_division");
                    int lb_scale_division = (Integer)map.get("lb_scale_division");

                    int time = (Integer)map.get("time");
                    int hr = (Integer)map.get("hr");
                    double imp = (Double)map.get("adc");
                    int electrode = (Integer)map.get("dianji");
                    int unit = (Integer)map.get("unit");
                    int bfaType = (Integer)map.get("bfaType");
                    ICWeightUnit weightUnit = ICWeightUnit.valueOf(unit);
                    if (weightUnit != this.selfWorker.userInfo.weightUnit) {
                        this.selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap params = new HashMap();
                        params.put("unit", unit);
                        params.put("type", 1);
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, params);
                    }
                    historyData.weight_g = weight_g;
                    historyData.weight_kg = weight_kg;
                    historyData.weight_lb = weight_lb;
                    historyData.weight_st = weight_st;
                    historyData.weight_st_lb = weight_st_lb;
                    historyData.hr = hr;
                    historyData.time = time;
                    historyData.imp = imp;
                    // Raw values of 1500 or more are rescaled using the record's weight, and
                    // smaller ones pass unchanged. For example, 1800 at 60 kg gives (1800 - 1000 -
                    // 240) / 0.6 / 10 = 93.33.
                    if (historyData.imp >= 1500) {
                        // 测阻抗适配
                        historyData.imp = (historyData.imp - 1000 + historyData.weight_kg * 10 * -0.4) / 0.6 / 10.0;
                    }
                    historyData.precision_kg = precision_kg;
                    // Both lb-based precisions take precision_lb, as in the live weight branch.
                    historyData.precision_st_lb = historyData.precision_lb = precision_lb;
                    historyData.kg_scale_division = kg_scale_division;
                    historyData.lb_scale_division = lb_scale_division;
                    historyData.electrode = electrode == 1 ? 8 : 4;

                    // A bfaType of 0 keeps the profile's type. Any other value is mapped through
                    // CommonUtils.getBFAType.
                    ICBFAType bt = this.selfWorker.userInfo.bfaType;
                    if (bfaType != 0) {
                        bt = CommonUtils.getBFAType(bfaType);
                    }
                    historyData.bfa_type = bt;
                    // Balance data is optional in a history record. When the "center" map is
                    // present, its values are cast to primitives, so every key read below must be
                    // present.
                    if (map.containsKey("center")) {
                        HashMap centerData = (HashMap) map.get("center");

                        double weight_kg_l = (double) centerData.get("weight_kg_l");
                        double weight_lb_l = (double) centerData.get("weight_lb_l");
                        int weigth_st_l = (int) centerData.get("weight_st_l");
                        double weight_st_lb_l = (double) centerData.get("weight_st_lb_l");

                        double weight_kg_r = (double) centerData.get("weight_kg_r");
                        double weight_lb_r = (double) centerData.get("weight_lb_r");
                        int weigth_st_r = (int) centerData.get("weight_st_r");
                        double weight_st_lb_r = (double) centerData.get("weight_st_lb_r");
                        int precision = (int) centerData.get("precision");
                        double weight_percent_l = (double) centerData.get("weight_percent_l");
                        double weight_percent_r = (double) centerData.get("weight_percent_r");
                        int weight_g_l = (int) centerData.get("weight_g_l");
                        int weight_g_r = (int) centerData.get("weight_g_r");
                        int center_kg_scale_division = (int) centerData.get("kg_scale_division");
                        int center_lb_scale_division = (int) centerData.get("lb_scale_division");

                        ICWeightCenterData centerData1 = new ICWeightCenterData();
                        centerData1.precision_lb = precision;
                        centerData1.precision_kg = precision;

                        centerData1.kg_scale_division = center_kg_scale_division;
                        centerData1.lb_scale_division = center_lb_scale_division;

                        centerData1.left_weight_g = weight_g_l;
                        centerData1.right_weight_g = weight_g_r;
                        centerData1.leftPercent = weight_percent_l;
                        centerData1.rightPercent = weight_percent_r;
                        centerData1.left_weight_lb = weight_lb_l;
                        centerData1.left_weight_kg = weight_kg_l;
                        centerData1.left_weight_st = weigth_st_l;
                        centerData1.left_weight_st_lb = weight_st_lb_l;

                        centerData1.right_weight_lb = weight_lb_r;
                        centerData1.right_weight_kg = weight_kg_r;
                        centerData1.right_weight_st = weigth_st_r;
                        centerData1.right_weight_st_lb = weight_st_lb_r;
                        centerData1.isStabilized = true;
                        historyData.centerData = centerData1;


                    }
                    // The history record is posted on its own without cloning, because nothing in
                    // this worker keeps or changes it afterwards.
                    this.postWorkerEvent(ICWUploadEventTypeUploadData, historyData);
                } else if (pType == 160) {
                    // left/right balance data, not yet stable
                    double weight_kg_l = (Double)map.get("weight_kg_l");
                    double weight_lb_l = (Double)map.get("weight_lb_l");
                    int weigth_st_l = (Integer)map.get("weight_st_l");
                    double weight_st_lb_l = (Double)map.get("weight_st_lb_l");

                    double weight_kg_r = (Double)map.get("weight_kg_r");
                    double weight_lb_r = (Double)map.get("weight_lb_r");
                    int weigth_st_r = (Integer)map.get("weight_st_r");
                    double weight_st_lb_r = (Double)map.get("weight_st_lb_r");
                    int precision = (Integer)map.get("precision");
                    double weight_percent_l = (Double)map.get("weight_percent_l");
                    double weight_percent_r = (Double)map.get("weight_percent_r");
                    int weight_g_l = (Integer)map.get("weight_g_l");
                    int weight_g_r = (Integer)map.get("weight_g_r");
                    int kg_scale_division = (Integer)map.get("kg_scale_division");
                    int lb_scale_division = (Integer)map.get("lb_scale_division");

                    // The first balance packet after a stable reading finishes the weighing at
                    // once, through stopDelayAndCall. That sets finished and creates centerData,
                    // so the block below can run on this same packet.
                    if (this.stableWeight != null) {
                        if (!this.finished) {
                            if (this.delaying) {
                                this.stopDelayAndCall();
                            }
                        }
                    }
                    // Both a balance record (created when a weighing ends) and the stable total
                    // are needed. Otherwise the packet is ignored.
                    if (this.centerData != null && this.stableWeight != null) {
                        // The right side is the stable total minus the packet's left side, and the
                        // packet's own right-side values are replaced. For example, 70.0 total and
                        // 32.5 left give 37.5 right.
                        double weight_kg = this.stableWeight.weight_kg - weight_kg_l;
                        // Repeats are skipped when the left weight moves by less than 0.001 kg.
                        // The return leaves handlePacketData entirely, so any remaining maps from
                        // this packet are not handled.
                        if (Math.abs(weight_kg_l - this.centerData.left_weight_kg) < 0.001) {
                            return;
                        }
                        this.centerData.left_weight_g = weight_g_l;
                        this.centerData.right_weight_g = weight_g_r;
                        this.centerData.kg_scale_division = kg_scale_division;
                        this.centerData.lb_scale_division = lb_scale_division;

                        this.centerData.isStabilized = false;
                        this.centerData.time = System.currentTimeMillis() / 1000;
                        this.centerData.leftPercent = weight_percent_l;
                        this.centerData.rightPercent = weight_percent_r;

                        this.centerData.left_weight_kg = weight_kg_l;
                        this.centerData.right_weight_kg = weight_kg;

                        // The left lb value comes from kg2lb at the packet's precision, and the
                        // right lb value is the stable lb total minus it. For example, 154.4 total
                        // and 71.6 left give 82.8, which toStLb splits into 5 st 12.8 lb.
                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = this.stableWeight.weight_lb - weight_lb_l;
                        List r_stlb = this.toStLb(weight_lb_r);
                        weigth_st_r = (int) r_stlb.get(0);
                        weight_st_lb_r = (double) r_stlb.get(1);

                        List l_stlb = this.toStLb(weight_lb_l);
                        weigth_st_l = (int) l_stlb.get(0);
                        weight_st_lb_l = (double) l_stlb.get(1);


                        this.centerData.left_weight_lb = weight_lb_l;
                        this.centerData.right_weight_lb = weight_lb_r;

                        this.centerData.left_weight_st = weigth_st_l;
                        this.centerData.right_weight_st = weigth_st_r;

                        this.centerData.left_weight_st_lb = weight_st_lb_l;
                        this.centerData.right_weight_st_lb = weight_st_lb_r;

                        this.centerData.precision_kg = precision;
                        this.centerData.precision_lb = precision;
                        this.centerData.precision_st_lb = precision;
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                    }
                } else if (pType == 164) {
                    // final left/right balance data


                    double weight_kg_l = (Double)map.get("weight_kg_l");
                    double weight_lb_l = (Double)map.get("weight_lb_l");
                    int weigth_st_l = (Integer)map.get("weight_st_l");
                    double weight_st_lb_l = (Double)map.get("weight_st_lb_l");

                    double weight_kg_r = (Double)map.get("weight_kg_r");
                    double weight_lb_r = (Double)map.get("weight_lb_r");
                    int weigth_st_r = (Integer)map.get("weight_st_r");
                    double weight_st_lb_r = (Double)map.get("weight_st_lb_r");
                    int precision = (Integer)map.get("precision");
                    double weight_percent_l = (Double)map.get("weight_percent_l");
                    double weight_percent_r = (Double)map.get("weight_percent_r");
                    int weight_g_l = (Integer)map.get("weight_g_l");
                    int weight_g_r = (Integer)map.get("weight_g_r");
                    int kg_scale_division = (Integer)map.get("kg_scale_division");
                    int lb_scale_division = (Integer)map.get("lb_scale_division");

                    // Same finishing step as in the type-160 branch, so a final balance packet
                    // also ends a weighing that is still waiting on its timer.
                    if (this.stableWeight != null) {
                        if (!this.finished) {
                            if (this.delaying) {
                                this.stopDelayAndCall();
                            }
                        }
                    }
                    // Final balance packets are posted even when the left weight has not changed,
                    // and they are marked stabilized.
                    if (this.centerData != null && this.stableWeight != null) {
                        double weight_kg = this.stableWeight.weight_kg - weight_kg_l;
                        this.centerData.left_weight_g = weight_g_l;
                        this.centerData.right_weight_g = weight_g_r;
                        this.centerData.kg_scale_division = kg_scale_division;
                        this.centerData.lb_scale_division = lb_scale_division;

                        this.centerData.isStabilized = true;
                        this.centerData.time = System.currentTimeMillis() / 1000;
                        this.centerData.leftPercent = weight_percent_l;
                        this.centerData.rightPercent = weight_percent_r;

                        this.centerData.left_weight_kg = weight_kg_l;
                        this.centerData.right_weight_kg = weight_kg;

                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = this.stableWeight.weight_lb - weight_lb_l;
                        List r_stlb = this.toStLb(weight_lb_r);
                        weigth_st_r = (int) r_stlb.get(0);
                        weight_st_lb_r = (double) r_stlb.get(1);

                        List l_stlb = this.toStLb(weight_lb_l);
                        weigth_st_l = (int) l_stlb.get(0);
                        weight_st_lb_l = (double) l_stlb.get(1);


                        this.centerData.left_weight_lb = weight_lb_l;
                        this.centerData.right_weight_lb = weight_lb_r;

                        this.centerData.left_weight_st = weigth_st_l;
                        this.centerData.right_weight_st = weigth_st_r;

                        this.centerData.left_weight_st_lb = weight_st_lb_l;
                        this.centerData.right_weight_st_lb = weight_st_lb_r;

                        this.centerData.precision_kg = precision;
                        this.centerData.precision_lb = precision;
                        this.centerData.precision_st_lb = precision;
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                        // Clearing the record makes later balance packets ignored until the next
                        // weighing ends and creates a new one.
                        this.centerData = null;
                    }
                } else if (pType == 192) {
                    // left/right balance data, not yet stable
                    double weight_kg_l = (Double)map.get("weight_kg_l");
                    double weight_lb_l = (Double)map.get("weight_lb_l");
                    int weigth_st_l = (Integer)map.get("weight_st_l");
                    double weight_st_lb_l = (Double)map.get("weight_st_lb_l");

                    double weight_kg_r = (Double)map.get("weight_kg_r");
                    double weight_lb_r = (Double)map.get("weight_lb_r");
                    int weigth_st_r = (Integer)map.get("weight_st_r");
                    double weight_st_lb_r = (Double)map.get("weight_st_lb_r");
                    int precision = (Integer)map.get("precision");
                    double weight_percent_l = (Double)map.get("weight_percent_l");
                    double weight_percent_r = (Double)map.get("weight_percent_r");
                    int weight_g_l = (Integer)map.get("weight_g_l");
                    int weight_g_r = (Integer)map.get("weight_g_r");
                    int kg_scale_division = (Integer)map.get("kg_scale_division");
                    int lb_scale_division = (Integer)map.get("lb_scale_division");

                    // Type 192 follows the same path as 160: finish a pending weighing, then post
                    // live balance data unless the left weight is unchanged.
                    if (this.stableWeight != null) {
                        if (!this.finished) {
                            if (this.delaying) {
                                this.stopDelayAndCall();
                            }
                        }
                    }
                    // Needs a balance record and a stable total, as in the type-160 branch.
                    if (this.centerData != null && this.stableWeight != null) {
                        double weight_kg = this.stableWeight.weight_kg - weight_kg_l;
                        if (Math.abs(weight_kg_l - this.centerData.left_weight_kg) < 0.001) {
                            return;
                        }
                        this.centerData.left_weight_g = weight_g_l;
                        this.centerData.right_weight_g = weight_g_r;
                        this.centerData.kg_scale_division = kg_scale_division;
                        this.centerData.lb_scale_division = lb_scale_division;
                        this.centerData.isStabilized = false;
                        this.centerData.time = System.currentTimeMillis() / 1000;
                        this.centerData.leftPercent = weight_percent_l;
                        this.centerData.rightPercent = weight_percent_r;

                        this.centerData.left_weight_kg = weight_kg_l;
                        this.centerData.right_weight_kg = weight_kg;

                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = this.stableWeight.weight_lb - weight_lb_l;

                        List r_stlb = this.toStLb(weight_lb_r);
                        weigth_st_r = (int) r_stlb.get(0);
                        weight_st_lb_r = (double) r_stlb.get(1);

                        List l_stlb = this.toStLb(weight_lb_l);
                        weigth_st_l = (int) l_stlb.get(0);
                        weight_st_lb_l = (double) l_stlb.get(1);


                        this.centerData.left_weight_lb = weight_lb_l;
                        this.centerData.right_weight_lb = weight_lb_r;

                        this.centerData.left_weight_st = weigth_st_l;
                        this.centerData.right_weight_st = weigth_st_r;

                        this.centerData.left_weight_st_lb = weight_st_lb_l;
                        this.centerData.right_weight_st_lb = weight_st_lb_r;

                        this.centerData.precision_kg = precision;
                        this.centerData.precision_lb = precision;
                        this.centerData.precision_st_lb = precision;
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                    }
                } else if (pType == 166) {
                    // impedance measurement finished
                    double adc = (Double)map.get("adc1");
                    int unit = (Integer)map.get("unit");
                    int bfaType = (Integer)map.get("bfaType");

                    // A bfaType of 0 keeps the profile's type, as in history records.
                    ICBFAType bt = this.selfWorker.userInfo.bfaType;
                    if (bfaType != 0) {
                        bt = CommonUtils.getBFAType(bfaType);
                    }
                    ICWeightUnit weightUnit = ICWeightUnit.valueOf(unit);
                    if (weightUnit != this.selfWorker.userInfo.weightUnit) {
                        this.selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap params = new HashMap();
                        params.put("unit", unit);
                        params.put("type", 1);
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, params);
                    }
                    // Without a record in progress, this packet only syncs the unit. The timer
                    // callback does not clear currentWeight, so impedance that arrives after the
                    // delayed post still produces a result.
                    if (this.currentWeight != null) {
                        this.currentWeight.imp = adc;
                        // Same rescaling as in history records, using the record's own weight. For
                        // example, 2000 at 70 kg gives (2000 - 1000 - 280) / 0.6 / 10 = 120.
                        if (this.currentWeight.imp >= 1500) {
                            // 测阻抗适配
                            this.currentWeight.imp = adc = (this.currentWeight.imp - 1000 + this.currentWeight.weight_kg * 10 * -0.4) / 0.6 / 10.0;
                        }
                        boolean isMale = (this.userInfo.sex.ordinal() == 0);
                        Integer height = this.userInfo.height;
                        Integer age = this.userInfo.age;
                        double weightKg = this.currentWeight.weight_kg;
                        // The timestamp, temperature, impedance and analysis type are set before
                        // BodyFatCalculator.calc, so the calculation sees the final values.
                        this.currentWeight.isStabilized = true;
                        this.currentWeight.temperature = this.temperature;
                        this.currentWeight.time = System.currentTimeMillis() / 1000;
                        this.currentWeight.imp = adc;
                        this.currentWeight.bfa_type = bt;
                        BodyFatCalculator.calc(this.userInfo, this.currentWeight);
                        // Either outcome stops the timer, marks finished, posts a clone, drops
                        // currentWeight and creates a fresh centerData, so the balance packets
                        // that follow are accepted.
                        if (adc > 0) {
                            this.stopDelayCall();
                            this.finished = true;
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, currentWeight.clone());
                            this.currentWeight = null;
                            this.centerData = new ICWeightCenterData();
                        } else {
                            this.stopDelayCall();
                            this.finished = true;
                            this.postWorkerEvent(ICWUploadEventTypeUploadData, currentWeight.clone());
                            this.finished = true;
                            this.currentWeight = null;
                            this.centerData = new ICWeightCenterData();
                        }
                    }
                } else if (pType == 169) {
                    // temperature
                    if (this.finished) {
                        return;
                    }
                    double temperature = (Double)map.get("temperature");
                    int unit = (Integer)map.get("unit");
                    ICWeightUnit weightUnit = ICWeightUnit.valueOf(unit);
                    if (weightUnit != this.selfWorker.userInfo.weightUnit) {
                        this.selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap params = new HashMap();
                        params.put("unit", unit);
                        params.put("type", 1);
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, params);
                    }
                    // Stored on the worker so that the delayed post and the impedance result,
                    // which both read this field, pick it up even if currentWeight does not exist
                    // yet.
                    this.temperature = temperature;
                    if (this.currentWeight != null) {
                        this.currentWeight.temperature = temperature;
                    }
                } else if (pType == 196) {
                    // final left/right balance data
                    double weight_kg_l = (Double)map.get("weight_kg_l");
                    double weight_lb_l = (Double)map.get("weight_lb_l");
                    int weigth_st_l = (Integer)map.get("weight_st_l");
                    double weight_st_lb_l = (Double)map.get("weight_st_lb_l");

                    double weight_kg_r = (Double)map.get("weight_kg_r");
                    double weight_lb_r = (Double)map.get("weight_lb_r");
                    int weigth_st_r = (Integer)map.get("weight_st_r");
                    double weight_st_lb_r = (Double)map.get("weight_st_lb_r");
                    int precision = (Integer)map.get("precision");
                    double weight_percent_l = (Double)map.get("weight_percent_l");
                    double weight_percent_r = (Double)map.get("weight_percent_r");
                    int weight_g_l = (Integer)map.get("weight_g_l");
                    int weight_g_r = (Integer)map.get("weight_g_r");
                    int kg_scale_division = (Integer)map.get("kg_scale_division");
                    int lb_scale_division = (Integer)map.get("lb_scale_division");
                    // Type 196 follows the same path as 164: finish a pending weighing, then post
                    // stabilized balance data and drop the record.
                    if (this.stableWeight != null) {
                        if (!this.finished) {
                            if (this.delaying) {
                                this.stopDelayAndCall();
                            }
                        }
                    }
                    if (this.centerData != null && this.stableWeight != null) {
                        // Right side taken as the stable total minus the left, as in the other
                        // balance branches.
                        double weight_kg = this.stableWeight.weight_kg - weight_kg_l;

                        this.centerData.left_weight_g = weight_g_l;
                        this.centerData.right_weight_g = weight_g_r;
                        this.centerData.kg_scale_division = kg_scale_division;
                        this.centerData.lb_scale_division = lb_scale_division;

                        this.centerData.isStabilized = true;
                        this.centerData.time = System.currentTimeMillis() / 1000;
                        this.centerData.leftPercent = weight_percent_l;
                        this.centerData.rightPercent = weight_percent_r;

                        this.centerData.left_weight_kg = weight_kg_l;
                        this.centerData.right_weight_kg = weight_kg;

                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = this.stableWeight.weight_lb - weight_lb_l;

                        List r_stlb = this.toStLb(weight_lb_r);
                        weigth_st_r = (int) r_stlb.get(0);
                        weight_st_lb_r = (double) r_stlb.get(1);

                        List l_stlb =  this.toStLb(weight_lb_l);
                        weigth_st_l = (int) l_stlb.get(0);
                        weight_st_lb_l = (double) l_stlb.get(1);

                        this.centerData.left_weight_lb = weight_lb_l;
                        this.centerData.right_weight_lb = weight_lb_r;

                        this.centerData.left_weight_st = weigth_st_l;
                        this.centerData.right_weight_st = weigth_st_r;

                        this.centerData.left_weight_st_lb = weight_st_lb_l;
                        this.centerData.right_weight_st_lb = weight_st_lb_r;

                        this.centerData.precision_kg = precision;
                        this.centerData.precision_lb = precision;
                        this.centerData.precision_st_lb = precision;
                        this.postWorkerEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                        // Ends balance reporting for this weighing.
                        this.centerData = null;
                    }
                }
            }
            // An empty decode result is logged with the raw bytes in hex.
            if (list.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s",  CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }


    /**
     * Stops and drops any pending timer before the base teardown, so no delayed post is left
     * behind.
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
     * Arms or restarts the delayed stabilized post and returns false only when the weighing is
     * already finished. It requires currentWeight to be set whenever finished is false, because it
     * clones that record.
     */
    public boolean delayCall() {
        if (this.finished) {
            return false;
        }
        this.stopDelayCall();
        // The result is prepared at call time. Temperature, BMI (from weight_kg cast to float and
        // the profile height) and the timestamp are read now, not when the timer fires.
        final ICWeightData weight = this.currentWeight.clone();
        weight.isStabilized = true;
        weight.temperature = temperature;
        weight.bmi = BodyFatCalculator.getBMI((float)this.currentWeight.weight_kg, this.userInfo.height);
        weight.time = System.currentTimeMillis() / 1000;
        // The callback posts the prepared weight after a delay of 5 * 1000 and sets finished. Each
        // new stable packet calls this method again, which replaces the timer and restarts the
        // wait.
        this.delayTimer = DelayTimer.create(5 * 1000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                // The timer drops itself first, so a later stopDelayCall finds nothing to stop.
                if (ScaleWorker6.this.delayTimer != null) {
                    ScaleWorker6.this.delayTimer.stop();
                    ScaleWorker6.this.delayTimer = null;
                }
                ScaleWorker6.this.finished = true;
                ScaleWorker6.this.postWorkerEvent(ICWUploadEventTypeUploadData, weight);
                // A fresh balance record opens the balance branches for packets that follow the
                // weighing. Unlike stopDelayAndCall, currentWeight is kept here.
                ScaleWorker6.this.centerData = new ICWeightCenterData();

            }
        });
        this.delayTimer.start();
        return true;
    }

    /**
     * Resets every flag and creates the protocol before any data can arrive, then chooses between
     * scanning and connecting based on the scan's communication type.
     */
    @Override
    public void initWorker() {
        this.characteristicsReady = false;
        this.unitSet = false;
        this.delaying = false;
        this.finished = false;
        this.temperature = 0.0;
        this.centerMode = false;
        this.protocol = ICBleProtocol.create(ICBleProtocolVerScaleNew);
        // A broadcast scale has no connection. It is reported as connected right away, and its
        // data arrives through onScanDevice.
        if (this.selfWorker.scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postWorkerEvent(ICWUploadEventTypeConnected, null);
            this.startScan();
        } else {
            this.connect();
        }
    }

    /**
     * Any adapter state change ends this worker.
     */
    @Override
    public void onBleStateChange(ICBleState state) {
        this.postWorkerOver();
    }

    /**
     * On connect, discovery starts. Any other state stops the timer, clears delaying, ends the
     * worker and reports the disconnection, so no delayed post fires after the link is gone.
     */
    @Override
    public void onConnectState(ICDeviceConnectState connectState, Exception e) {
        if (connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            if (this.delayTimer != null) {
                this.delayTimer.stop();
                this.delayTimer = null;
            }
            this.delaying = false;
            this.postWorkerOver();

            this.postWorkerEvent(ICWUploadEventTypeDisConnected, null);

        }
    }

    /**
     * Enables notify on the data characteristic, then writes the unit and the time.
     * characteristicsReady and the connected event come last, so settings are accepted only after
     * these initial writes.
     */
    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> charas, Exception e) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            this.setNotify(true, SERVICE_UUID, NOTIFY_UUID);
            try {
                // Pauses the calling thread for 100 ms between enabling notify and the first
                // write. An interrupt is only printed, and the writes still follow.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            this.updateUnit(this.userInfo.weightUnit);
            this.updateTime();
            this.characteristicsReady = true;
            this.postWorkerEvent(ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Only the scale's own service is asked for characteristics, whatever list was discovered.
     */
    @Override
    public void onDiscoverServices(List<String> serviceUUIDs, Exception e) {
        this.discoverCharacteristics(SERVICE_UUID);
    }

    /**
     * Scan broadcasts without manufacturer data are skipped. The rest are fed into the same
     * protocol buffer and handler as notify data.
     */
    @Override
    public void onScanDevice(ScanModel scanDevice) {
        if (scanDevice.manufacturerData != null) {
            ICBleProtocolPacketData packetData = this.protocol.addData(scanDevice.manufacturerData);
            this.handlePacketData(packetData, "A");
        }
    }

    /**
     * Before setup completes every command fails. After that only the unit command is supported,
     * and any other code is answered as not supported.
     */
    @Override
    public void onSettingCmdEvent(Integer tag, ICSettingPublishCode code, Object data) {
        if (!this.characteristicsReady) {
            this.selfWorker.postFeedBackSettingEvent(tag, ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }

        if (code == ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICWeightUnit weightUnit = (ICWeightUnit)data;
            // The profile is updated before the write, so later unit reports from the scale that
            // match it do not trigger another unit event.
            this.selfWorker.userInfo.weightUnit = weightUnit;
            this.updateUnit(weightUnit);
            this.selfWorker.postFeedBackSettingEvent(tag, ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            this.selfWorker.postFeedBackSettingEvent(tag, ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    /**
     * Writes to the scale only when the new profile's unit differs from the old one.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo, oldUserInfo);
        ICWeightUnit weightUnit = userInfo.weightUnit;
        ICWeightUnit oldWeightUnit = oldUserInfo.weightUnit;
        if (weightUnit != oldWeightUnit) {
            this.updateUnit(weightUnit);
        }
    }

    /**
     * Uploads from other services are ignored. The characteristic name is passed as the handler's
     * tag.
     */
    @Override
    public void onUploadData(byte[] data, String serviceUUID, Item2 characteristic, Exception e) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            ICBleProtocolPacketData packetData = this.protocol.addData(data);
            this.handlePacketData(packetData, characteristic.name);
        }
    }

    /**
     * In broadcast mode there is no link to close, so scanning stops and the worker ends directly.
     * Connected mode uses the base stop.
     */
    @Override
    public void stop() {
        if (scanInfo.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        } else {
            super.stop();
        }
    }

    /**
     * Posts right away what the pending timer would have posted, then clears currentWeight as
     * well. It does nothing once finished is set, and otherwise requires currentWeight to be set.
     */
    public void stopDelayAndCall() {
        if (this.finished) {
            return;
        }
        this.stopDelayCall();
        final ICWeightData weight = this.currentWeight.clone();
        weight.isStabilized = true;
        weight.temperature = temperature;
        weight.bmi = BodyFatCalculator.getBMI((float)this.currentWeight.weight_kg, this.userInfo.height);
        weight.time = System.currentTimeMillis() / 1000;
        // finished is set before posting, so a later delayCall, stopDelayAndCall or temperature
        // packet for this weighing does nothing.
        this.finished = true;
        this.postWorkerEvent(ICWUploadEventTypeUploadData, weight);
        // A fresh balance record lets the balance packet that triggered this call be processed in
        // the same pass.
        this.centerData = new ICWeightCenterData();
        this.currentWeight = null;
    }

    /**
     * Safe to call when no timer is pending; it then does nothing.
     */
    public void stopDelayCall () {
        if (this.delayTimer != null) {
            this.delayTimer.stop();
            this.delayTimer = null;
        }
    }

    /**
     * Sends the current epoch seconds, cast to int, as protocol command 6. Only the first encoded
     * packet is written.
     */
    public void updateTime() {
        Logger2.logInfo(this.device.getMacAddr(), "update time");
        Map<String, Object>map = new HashMap<>();
        map.put("device_type", 32);
        map.put("time", (int)(System.currentTimeMillis() / 1000));

        List<byte[]> list = protocol.encodeData(map, 6);
        writeData(list.get(0),SERVICE_UUID, WRITE_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);

    }
}
