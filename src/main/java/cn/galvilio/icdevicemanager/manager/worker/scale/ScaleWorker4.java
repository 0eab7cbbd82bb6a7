/*
 * Turns a scale's BLE advertisements into weight, body-composition and left/right balance events.
 * It never connects: onScanDevice passes each advertisement's manufacturer bytes to scaleProtocol,
 * and handlePacketData picks a branch by the decoded package_type. All branches share one
 * measurement in progress. currentWeight collects readings, a 5-second DelayTimer started by
 * delayCall later reports it as stable, and `finished` blocks further results until a live-weight
 * packet opens a new measurement. After a measurement ends, centerData is created so balance
 * packets can be reported against lastWeight. In app-broadcast mode the worker also broadcasts
 * unit changes through appProtocol, so the scale can follow the user's unit.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import android.os.Build;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ScanModel;

/**
 * Worker for one advertising scale. Its fields live as long as the worker; initWorker resets the
 * flags and dealloc cancels any pending timer.
 */
public class ScaleWorker4 extends BleDeviceWorker {
    /**
     * True only when scanInfo.scanType was 2 at init. It decides whether the user's unit is pushed
     * to the scale (true) or copied from the scale (false).
     */
    private boolean isAppBroadcast;
    /**
     * Blocks a second unit broadcast until more than 2 seconds have passed since
     * lastUnitUpdateTime.
     */
    private boolean unitUpdating;
    /**
     * Most recent temperature decoded from a packet. It is copied into each stable result, because
     * the final packets carry no temperature.
     */
    private double lastTemperature;
    private ICBleProtocol scaleProtocol;
    private ICBleProtocol appProtocol;
    /**
     * Time of the last unit broadcast, in whole seconds since the epoch.
     */
    private int lastUnitUpdateTime;
    /**
     * Set once a result for the current measurement has been posted as stable. Impedance and 0xA9
     * packets are then ignored, and delayCall and stopDelayAndCall do nothing, until a live-weight
     * packet clears it.
     */
    private boolean finished;
    /**
     * Measurement being built. It is null between measurements and recreated on demand. Events
     * always get a clone, never this object.
     */
    private ICWeightData currentWeight;
    /**
     * Points to the same object as currentWeight when a stable weight is recorded, and keeps it
     * after currentWeight is cleared, so balance packets can split that total into left and right.
     */
    private ICWeightData lastWeight;
    /**
     * Non-null only while balance packets are accepted. It is created when a measurement finishes
     * and cleared by a live-weight packet or by the final 0xA4 packet.
     */
    private ICWeightCenterData centerData;
    /**
     * True from the first stable weight until a live-weight packet arrives. While it is set, later
     * stable packets only restart the timer and do not post again.
     */
    private boolean delayPending;
    /**
     * Pending 5-second stable-report timer, or null when none is running.
     */
    private DelayTimer delayTimer;

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any Bluetooth state change ends this worker, whatever the new state is.
        postWorkerOver();
    }

    @Override
    public void initWorker() {
        // Resets every measurement flag, because the same worker object may be initialised again.
        finished = false;
        delayPending = false;
        isAppBroadcast = false;
        unitUpdating = false;
        lastTemperature = 0;
        lastUnitUpdateTime = 0;
        // The broadcast-scale protocol is always created, because incoming advertisements are
        // decoded with it in both modes.
        scaleProtocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScale);
        // When scanType is 2, a second protocol is created to encode outgoing unit-change
        // advertisements. Without it updateUnit could not build a packet, which is why updateUnit
        // returns early when isAppBroadcast is false.
        if (selfWorker.scanInfo.scanType == 2) {
            isAppBroadcast = true;
            appProtocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerAppBoradcast);
        }
        // Connected is reported as soon as the worker starts, before any advertisement is seen.
        // Data then arrives only through onScanDevice once scanning starts.
        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }

    /**
     * Broadcasts a unit change to the scale. It does nothing outside app-broadcast mode and
     * records the send time, which checkWeight uses for throttling.
     */
    private void updateUnit(ICConstant.ICWeightUnit weightUnit) {
        if (!isAppBroadcast) return;
        lastUnitUpdateTime = (int) (System.currentTimeMillis() / 1000);
        Logger2.logInfo(device.getMacAddr(), "update weight unit:%s", weightUnit);
        HashMap par = new HashMap();
        // The payload carries the scanned MAC with its colons removed, type 1 and the unit's
        // numeric value. appProtocol.encodeData with mode 1 turns this map into a list of packets.
        par.put("mac", scanInfo.macAddr.replace(":", ""));
        par.put("type", 1);
        par.put("unit", weightUnit.getValue());
        List packets = appProtocol.encodeData(par, 1);
        Logger2.logInfo(selfWorker.device.macAddr, "update weight unit:" + weightUnit);
        // Only the first encoded packet is advertised.
        byte[] buffer = (byte[]) packets.get(0);
        postAdv(buffer);
    }

    /**
     * Called with the unit the scale just reported. In app-broadcast mode, if it differs from the
     * user's chosen unit, the user's unit is sent back to the scale, throttled.
     */
    private void checkWeight(ICConstant.ICWeightUnit weightUnit) {
        if (!isAppBroadcast) return;
        // Worked example: an update is sent at second 100 and the scale keeps reporting the old
        // unit. At 101 and 102 the difference is at most 2, so nothing is resent. At 103 the
        // difference is 3, the flag clears and the update is sent again.
        int now = (int) (System.currentTimeMillis() / 1000);
        // allow a new unit update once the last one is older than 2 seconds
        if (now - lastUnitUpdateTime > 2) {
            unitUpdating = false;
        }
        ICConstant.ICWeightUnit weightUnit1 = selfWorker.userInfo.weightUnit;
        // The update sent is the user's unit, not the scale's, so the scale is pushed toward the
        // user's setting.
        if (weightUnit1 != weightUnit && unitUpdating == false) {
            unitUpdating = true;
            updateUnit(weightUnit1);
        }
    }

    @Override
    public void stop() {
        // Setting the inherited stopped flag before stopping the scan marks the worker as ending
        // before it reports that it is over.
        stopped = true;
        stopScan();
        postWorkerOver();
    }

    /**
     * Only packets with Perfect status are decoded, and only the first decoded map is used. Error
     * and verify-error packets are logged and dropped. Each branch reads keys from the map with
     * casts, so a missing key or a value of another type fails at unboxing or casting. The Ver
     * argument is not read.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String Ver) {
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(device.getMacAddr(), "packet data error");
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> dataList = scaleProtocol.decodeData(packetData.data, 0);
            if (dataList.size() > 0) {
                Map<String, Object> data = dataList.get(0);
                // package_type selects the branch. Each branch's rules about `finished`,
                // delayPending and the timer determine how a measurement moves from live to stable
                // to balance.
                Integer packetType = (Integer) data.get("package_type");
                Logger2.logInfo(device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(dataList));
                // 0xCE and 0xAE are live weight readings. They differ only in that 0xCE may carry
                // a temperature.
                if (packetType == 0xCE || packetType == 0xAE) {
                    // a new weighing starts: finish the pending one first
                    if (delayPending) {
                        stopDelayCall();
                        // A stable weight was already posted but the timer had not fired. It is
                        // now reported as stable at once, using the last temperature, instead of
                        // being lost.
                        if (finished == false) {
                            currentWeight.isStabilized = true;
                            currentWeight.temperature = lastTemperature;
                            currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                        }
                    }
                    // Clearing both flags reopens the measurement, so later stable and impedance
                    // packets are accepted again.
                    finished = false;
                    delayPending = false;
                    if (currentWeight == null) {
                        currentWeight = new ICWeightData();
                        currentWeight.bfa_type = userInfo.bfaType;
                    }
                    // Dropping centerData and lastWeight makes balance packets from the previous
                    // measurement ignored until a new result finishes.
                    centerData = null;
                    lastWeight = null;
                    double weight_kg = (Double) data.get("weight_kg");
                    double weight_lb = (Double) data.get("weight_lb");
                    Integer weight_st = (Integer) data.get("weight_st");
                    double weight_st_lb = (Double) data.get("weight_st_lb");
                    Integer weight_g = (Integer) data.get("weight_g");
                    Integer kg_scale_division = (Integer) data.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) data.get("lb_scale_division");
                    Integer precision = (Integer) data.get("precision");
                    Integer hasTemperature = (Integer) data.get("has_temperature");
                    Integer unit = (Integer) data.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    // Outside app-broadcast mode the scale decides the unit. The user's unit is
                    // overwritten and a map event with the unit and type 1 is posted, so listeners
                    // can save the new setting. This same block repeats in every branch that reads
                    // a unit.
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                    }
                    boolean update;
                    if (packetType == 0xCE) {
                        // A reading is posted only when the weight moves by more than 0.0001 kg.
                        // For example, 70.00 followed by 70.00 posts once, while a third reading
                        // of 70.05 posts again.
                        update = Math.abs(weight_kg - currentWeight.weight_kg) > 0.0001f;
                        if (hasTemperature == 1) {
                            double temper = (Double) data.get("temperature");
                            // A temperature change of more than 0.001 also counts as an update,
                            // even when the weight is unchanged.
                            if (Math.abs(temper - currentWeight.temperature) > 0.001f) {
                                lastTemperature = temper;
                                currentWeight.temperature = temper;
                                update = true;
                            }
                        }
                    } else {
                        update = Math.abs(weight_kg - currentWeight.weight_kg) > 0.0001f;
                    }
                    if (update) {
                        currentWeight.weight_g = weight_g;
                        currentWeight.kg_scale_division = kg_scale_division;
                        currentWeight.lb_scale_division = lb_scale_division;
                        currentWeight.precision_kg = precision;
                        currentWeight.precision_st_lb = precision;
                        currentWeight.precision_lb = precision;
                        currentWeight.weight_kg = weight_kg;
                        currentWeight.weight_lb = weight_lb;
                        currentWeight.weight_st = weight_st;
                        currentWeight.weight_st_lb = weight_st_lb;
                        currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                        // Live readings are always posted as not stabilized. The stable flag is
                        // set only by the finishing paths.
                        currentWeight.isStabilized = false;
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                    }
                } else if (packetType == 0xA9) {
                    Integer unit = (Integer) data.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        Map<String, Object> postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                    }
                    // Once the measurement is finished, only the unit handling above still runs
                    // for this packet type.
                    if (finished) {
                        return;
                    }
                    double temperature = (Double) data.get("temperature");
                    double weight_kg = (Double) data.get("weight_kg");
                    double weight_lb = (Double) data.get("weight_lb");
                    Integer weight_st = (Integer) data.get("weight_st");
                    double weight_st_lb = (Double) data.get("weight_st_lb");
                    Integer weight_g = (Integer) data.get("weight_g");
                    Integer kg_scale_division = (Integer) data.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) data.get("lb_scale_division");
                    Integer precision = (Integer) data.get("precision");
                    if (currentWeight == null) {
                        currentWeight = new ICWeightData();
                        currentWeight.bfa_type = userInfo.bfaType;
                    }
                    // Temperature from this packet is stored even when the weight does not change,
                    // so a later stable result picks it up.
                    lastTemperature = temperature;
                    currentWeight.temperature = temperature;
                    if (Math.abs(weight_kg - currentWeight.weight_kg) > 0.0001f) {
                        currentWeight.weight_g = weight_g;
                        currentWeight.kg_scale_division = kg_scale_division;
                        currentWeight.lb_scale_division = lb_scale_division;
                        currentWeight.precision_kg = precision;
                        currentWeight.precision_st_lb = precision;
                        currentWeight.precision_lb = precision;
                        currentWeight.weight_kg = weight_kg;
                        currentWeight.weight_lb = weight_lb;
                        currentWeight.weight_st = weight_st;
                        currentWeight.weight_st_lb = weight_st_lb;
                        currentWeight.isStabilized = false;

                        currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                    }

                } else if (packetType == 0xAD) {
                    // 0xAD carries a state flag. State 0 is handled as a live reading; any other
                    // value is handled as a stable weight, followed by the same timer and
                    // finishing steps as 0xCA.
                    int state = (Integer) data.get("state");
                    int unit = (Integer) data.get("unit");
                    double weightKg = (Double) data.get("weight_kg");
                    double weightLb = (Double) data.get("weight_lb");
                    int weightSt = (Integer) data.get("weight_st");
                    double weightStLb = (Double) data.get("weight_st_lb");
                    int weightg = (Integer) data.get("weight_g");
                    Integer kgDiv = (Integer) data.get("kg_scale_division");
                    Integer lbdiv = (Integer) data.get("lb_scale_division");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    int precisionKg = (int) data.get("precision_kg");
                    int precisionLb = (int) data.get("precision_lb");
                    int dianji = (int) data.get("dianji");
                    int zx = (int) data.get("supportZx");
                    int ph = (int) data.get("supportPh");
                    int hr = (int) data.get("supportHr");

                    // Live branch. A pending stable result is finished first, with BMI, heart-rate
                    // support and electrode count, and currentWeight is then replaced by a new
                    // object.
                    if (state == 0) {
                        if (delayPending) {
                            stopDelayCall();
                            if (finished == false) {
                                Integer height = userInfo.height;
                                // BMI is computed from the weight already stored in currentWeight,
                                // because this packet's weight has not been applied yet.
                                float bmi = BodyFatCalculator.getBMI((float) currentWeight.weight_kg, height);
                                currentWeight.bmi = bmi;
                                currentWeight.isSupportHR = hr == 1;
                                // dianji equal to 1 gives 8 electrodes; any other value gives 4.
                                currentWeight.electrode = dianji == 1 ? 8 : 4;
                                currentWeight.isStabilized = true;
                                currentWeight.temperature = lastTemperature;
                                currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                                postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                                // Clearing here makes the block below start a new ICWeightData for
                                // the next measurement.
                                currentWeight = null;
                            }
                        }
                        finished = false;
                        delayPending = false;
                        centerData = null;
                        lastWeight = null;
                        if (currentWeight == null) {
                            currentWeight = new ICWeightData();
                            currentWeight.bfa_type = userInfo.bfaType;
                        }
                        checkWeight(weightUnit);
                        if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                            selfWorker.userInfo.weightUnit = weightUnit;
                            Map<String, Object> postMap = new HashMap();
                            postMap.put("unit", unit);
                            postMap.put("type", 1);
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                        }
                        boolean update = Math.abs(weightKg - currentWeight.weight_kg) > 0.0001f;
                        // Heart-rate support is refreshed on every live packet, even when the
                        // weight has not changed.
                        currentWeight.isSupportHR = hr == 1;
                        if (update) {
                            currentWeight.lb_scale_division = lbdiv;
                            currentWeight.kg_scale_division = kgDiv;
                            currentWeight.electrode = dianji == 1 ? 8 : 4;
                            currentWeight.precision_kg = precisionKg;
                            currentWeight.precision_st_lb = precisionLb;
                            currentWeight.precision_lb = precisionLb;
                            currentWeight.weight_g = weightg;
                            currentWeight.weight_kg = weightKg;
                            currentWeight.weight_lb = weightLb;
                            currentWeight.weight_st = weightSt;
                            currentWeight.weight_st_lb = weightStLb;
                            currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                            currentWeight.isStabilized = false;
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                        }

                    } else {
                        checkWeight(weightUnit);
                        if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                            selfWorker.userInfo.weightUnit = weightUnit;
                            Map<String, Object> postMap = new HashMap();
                            postMap.put("unit", unit);
                            postMap.put("type", 1);
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                        }
                        // A stable result is already waiting. Each further stable packet restarts
                        // the 5-second timer with a fresh snapshot and posts nothing else.
                        if (delayPending) {
                            delayCall();
                            return;
                        }
                        if (currentWeight == null) {
                            currentWeight = new ICWeightData();
                            currentWeight.bfa_type = userInfo.bfaType;
                        }
                        boolean update = delayPending == false;
                        // Marks that a stable weight has been recorded. From here until the next
                        // live packet, stable packets only restart the timer.
                        delayPending = true;

                        if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001f) {
                            update = true;
                        }
                        if (update) {
                            currentWeight.kg_scale_division = kgDiv;
                            currentWeight.lb_scale_division = lbdiv;
                            currentWeight.electrode = dianji == 1 ? 8 : 4;
                            currentWeight.precision_kg = precisionKg;
                            currentWeight.precision_st_lb = precisionLb;
                            currentWeight.precision_lb = precisionLb;
                            currentWeight.weight_kg = weightKg;
                            currentWeight.weight_g = weightg;
                            currentWeight.weight_lb = weightLb;
                            currentWeight.weight_st = weightSt;
                            currentWeight.weight_st_lb = weightStLb;
                            // Keeps the total weight available for the later left/right split,
                            // even after currentWeight is cleared.
                            lastWeight = currentWeight;
                            // plain weight scales finish right away, others wait for more data
                            if (selfWorker.scanInfo.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale) {
                                // For this device type the weight is final at once. BMI is added,
                                // `finished` is set and centerData is opened, so balance packets
                                // can follow without waiting for the timer.
                                currentWeight.isStabilized = true;
                                float bmi = BodyFatCalculator.getBMI((float) weightKg, userInfo.height);
                                currentWeight.bmi = bmi;
                                postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                                centerData = new ICWeightCenterData();
                                finished = true;
                                currentWeight = null;
                            } else {
                                // Other device types first get the not-yet-stable reading, then
                                // delayCall reports it as stable after 5 seconds unless impedance
                                // or balance data finishes it sooner.
                                postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, lastWeight.clone());
                                delayCall();
                            }

                        }
                    }
                } else if (packetType == 0xCB || packetType == 0xAB) {
                    if (finished) {
                        return;
                    }
                    Map dataMap = (Map) data.get("data");
                    int unit = (int) dataMap.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                    }
                    double adc = (double) dataMap.get("adc");
                    // A zero or negative adc is ignored, and the measurement stays open for a
                    // later packet or for the timer.
                    if (adc > 0) {
                        // Values above 1500 are divided by ten. For example, 5200 becomes 520.0,
                        // while 1500 itself is kept.
                        if (adc > 1500) {
                            adc = adc / 10.0;
                        }
                        if (currentWeight != null) {
                            // The stable timer is cancelled so that this result, with body
                            // composition, replaces the plain-weight report.
                            stopDelayCall();
                            currentWeight.isStabilized = true;
                            currentWeight.temperature = lastTemperature;
                            currentWeight.bfa_type = userInfo.bfaType;
                            currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                            finished = true;
                            currentWeight.imp = adc;
                            // BodyFatCalculator.calc fills the composition fields of currentWeight
                            // from userInfo and the impedance set just above.
                            BodyFatCalculator.calc(userInfo, currentWeight);
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                            currentWeight = null;
                            // A new centerData lets balance packets that follow this result be
                            // reported.
                            centerData = new ICWeightCenterData();
                        }
                    }
                } else if (packetType == 0xCA || packetType == 0xAA) {
                    Integer unit = (Integer) data.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);

                    }
                    // Restarting here keeps pushing the stable report back while the scale keeps
                    // sending the stable weight.
                    if (delayPending) {
                        delayCall();
                        return;
                    }
                    if (currentWeight == null) {
                        currentWeight = new ICWeightData();
                        currentWeight.bfa_type = userInfo.bfaType;
                    }
                    double weight_kg = (Double) data.get("weight_kg");
                    double weight_lb = (Double) data.get("weight_lb");
                    Integer weight_st = (Integer) data.get("weight_st");
                    double weight_st_lb = (Double) data.get("weight_st_lb");
                    Integer weight_g = (Integer) data.get("weight_g");
                    Integer kg_scale_division = (Integer) data.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) data.get("lb_scale_division");
                    Integer precision = (Integer) data.get("precision");
                    Integer hasTemper = (Integer) data.get("has_temperature");
                    boolean update = delayPending == false;
                    // The first stable packet always posts, because update starts true while
                    // delayPending was false.
                    delayPending = true;
                    if (packetType == 0xCA) {
                        if (Math.abs(weight_kg - currentWeight.weight_kg) > 0.0001f) {
                            update = true;
                        }
                        if (hasTemper == 1) {
                            double temper = (double) data.get("temperature");
                            if (Math.abs(temper - currentWeight.temperature) > 0.001f) {
                                update = true;
                                lastTemperature = temper;
                                currentWeight.temperature = temper;
                            }
                        }

                    } else {
                        if (Math.abs(weight_kg - currentWeight.weight_kg) > 0.0001f) {
                            update = true;
                        }
                    }
                    if (update) {
                        currentWeight.weight_kg = weight_kg;
                        currentWeight.weight_g = weight_g;
                        currentWeight.weight_lb = weight_lb;
                        currentWeight.weight_st = weight_st;
                        currentWeight.weight_st_lb = weight_st_lb;
                        currentWeight.kg_scale_division = kg_scale_division;
                        currentWeight.lb_scale_division = lb_scale_division;
                        currentWeight.precision_kg = precision;
                        currentWeight.precision_st_lb = precision;
                        currentWeight.precision_lb = precision;
                        // Records the total weight for the left/right split and, with the
                        // delayCall below, schedules the stable report.
                        lastWeight = currentWeight;
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                        delayCall();
                    }

                } else if (packetType == 0xAF) {
                    int unit = (Integer) data.get("unit");
                    double adc = (Double) data.get("adc");
                    int hr = (Integer) data.get("hr");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                    }
                    if (currentWeight != null) {
                        userInfo.sex.ordinal();
                        Integer height = userInfo.height;
                        Integer age = userInfo.age;
                        float weightKg = (float) currentWeight.weight_kg;
                        currentWeight.hr = hr;
                        currentWeight.bfa_type = userInfo.bfaType;
                        // BMI and heart rate are attached whether or not the impedance is usable.
                        currentWeight.bmi = BodyFatCalculator.getBMI(weightKg, height);
                        currentWeight.isStabilized = true;
                        currentWeight.temperature = lastTemperature;
                        currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                        finished = true;
                        // Same scaling as the 0xCB branch: 2000 becomes 200.0.
                        if (adc > 1500) {
                            adc = adc / 10.0;
                        }
                        currentWeight.imp = adc;
                        // body composition is only calculated with a valid impedance
                        if (adc > 0) {
                            stopDelayCall();
                            BodyFatCalculator.calc(userInfo, currentWeight);
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                            currentWeight = null;
                            centerData = new ICWeightCenterData();
                        } else {
                            stopDelayCall();
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                            currentWeight = null;
                            centerData = new ICWeightCenterData();
                        }
                    }

                } else if (packetType == 0xA0) {
                    // left/right balance data while the weight is changing
                    if (lastWeight != null) {
                        // A balance packet ends any pending stable result at once through
                        // stopDelayAndCall, which also opens centerData. This lets the balance
                        // data below be processed on the same packet.
                        if (finished == false && delayPending) {
                            stopDelayAndCall();
                        }
                    }
                    // Balance data needs both an open centerData and the recorded total weight;
                    // otherwise the packet is dropped.
                    if (centerData != null && lastWeight != null) {
                        double weight_kg_l = (double) data.get("weight_kg_l");
                        double weight_lb_l = (double) data.get("weight_lb_l");
                        int weight_st_l = (int) data.get("weight_st_l");
                        double weight_st_lb_l = (double) data.get("weight_st_lb_l");
                        double weight_kg_r = (double) data.get("weight_kg_r");
                        double weight_lb_r = (double) data.get("weight_lb_r");
                        int weight_st_r = (int) data.get("weight_st_r");
                        double weight_st_lb_r = (double) data.get("weight_st_lb_r");
                        int precision = (int) data.get("precision");
                        double weight_percent_l = (double) data.get("weight_percent_l");
                        double weight_percent_r = (double) data.get("weight_percent_r");
                        Integer weight_g_l = (Integer) data.get("weight_g_l");
                        Integer weight_g_r = (Integer) data.get("weight_g_r");
                        Integer kgDiv = (Integer) data.get("kg_scale_division");
                        Integer lbDiv = (Integer) data.get("lb_scale_division");
                        // A left weight within 0.001 kg of the one last posted is treated as a
                        // repeat and ignored.
                        if (Math.abs(weight_kg_l - centerData.left_weight_kg) < 0.001) {
                            return;
                        }
                        // The decoded right weight is replaced by total minus left. For example,
                        // with lastWeight at 70.0 kg and 33.5 kg on the left, the right side
                        // becomes 36.5 kg.
                        weight_kg_r = lastWeight.weight_kg - weight_kg_l;
                        centerData.isStabilized = false;
                        centerData.left_weight_g = weight_g_l;
                        centerData.right_weight_g = weight_g_r;
                        centerData.kg_scale_division = kgDiv;
                        centerData.lb_scale_division = lbDiv;
                        centerData.time = (long) (System.currentTimeMillis() / 1000);
                        centerData.leftPercent = weight_percent_l;
                        centerData.rightPercent = weight_percent_r;
                        centerData.left_weight_kg = weight_kg_l;
                        centerData.right_weight_kg = weight_kg_r;
                        // Left pounds are recomputed from left kilograms at the packet's
                        // precision, and right pounds are the total pounds minus that. Both sides
                        // are then split into stones with toStLb.
                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = lastWeight.weight_lb - weight_lb_l;
                        List stList = toStLb(weight_lb_r);
                        weight_st_lb_r = (Double) stList.get(1);
                        weight_st_r = (int) stList.get(0);
                        stList = toStLb(weight_lb_l);
                        weight_st_lb_l = (Double) stList.get(1);
                        weight_st_l = (int) stList.get(0);
                        centerData.left_weight_lb = weight_lb_l;
                        centerData.right_weight_lb = weight_lb_r;
                        centerData.left_weight_st = weight_st_l;
                        centerData.right_weight_st = weight_st_r;
                        centerData.left_weight_st_lb = weight_st_lb_l;
                        centerData.right_weight_st_lb = weight_st_lb_r;
                        centerData.precision_kg = precision;
                        centerData.precision_lb = precision;
                        centerData.precision_st_lb = precision;
                        // A clone is posted because centerData keeps changing as more balance
                        // packets arrive.
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());
                    }
                } else if (packetType == 0xA4) {
                    // final left/right balance data
                    if (lastWeight != null) {
                        if (finished == false && delayPending) {
                            stopDelayAndCall();
                        }
                    }
                    // Same split as the live balance branch, but without the repeat check, and the
                    // result is marked stabilized.
                    if (centerData != null && lastWeight != null) {
                        double weight_kg_l = (double) data.get("weight_kg_l");
                        double weight_lb_l = (double) data.get("weight_lb_l");
                        int weight_st_l = (int) data.get("weight_st_l");
                        double weight_st_lb_l = (double) data.get("weight_st_lb_l");
                        double weight_kg_r = (double) data.get("weight_kg_r");
                        double weight_lb_r = (double) data.get("weight_lb_r");
                        int weight_st_r = (int) data.get("weight_st_r");
                        double weight_st_lb_r = (double) data.get("weight_st_lb_r");
                        int precision = (int) data.get("precision");
                        double weight_percent_l = (double) data.get("weight_percent_l");
                        double weight_percent_r = (double) data.get("weight_percent_r");
                        Integer weight_g_l = (Integer) data.get("weight_g_l");
                        Integer weight_g_r = (Integer) data.get("weight_g_r");
                        Integer kgDiv = (Integer) data.get("kg_scale_division");
                        Integer lbDiv = (Integer) data.get("lb_scale_division");
                        // Right kilograms again come from lastWeight minus left, not from the
                        // packet.
                        weight_kg_r = lastWeight.weight_kg - weight_kg_l;
                        centerData.isStabilized = true;
                        centerData.left_weight_g = weight_g_l;
                        centerData.right_weight_g = weight_g_r;
                        centerData.kg_scale_division = kgDiv;
                        centerData.lb_scale_division = lbDiv;
                        centerData.time = (long) (System.currentTimeMillis() / 1000);
                        centerData.leftPercent = weight_percent_l;
                        centerData.rightPercent = weight_percent_r;
                        centerData.left_weight_kg = weight_kg_l;
                        centerData.right_weight_kg = weight_kg_r;
                        weight_lb_l = CommonUtils.kg2lb(weight_kg_l, precision);
                        weight_lb_r = lastWeight.weight_lb - weight_lb_l;
                        List stList = toStLb(weight_lb_r);
                        weight_st_lb_r = (Double) stList.get(1);
                        weight_st_r = (int) stList.get(0);
                        stList = toStLb(weight_lb_l);
                        weight_st_lb_l = (Double) stList.get(1);
                        weight_st_l = (int) stList.get(0);
                        centerData.left_weight_lb = weight_lb_l;
                        centerData.right_weight_lb = weight_lb_r;
                        centerData.left_weight_st = weight_st_l;
                        centerData.right_weight_st = weight_st_r;
                        centerData.left_weight_st_lb = weight_st_lb_l;
                        centerData.right_weight_st_lb = weight_st_lb_r;
                        centerData.precision_kg = precision;
                        centerData.precision_lb = precision;
                        centerData.precision_st_lb = precision;
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());
                        // Clearing centerData closes the balance session, so later 0xA0 or 0xA4
                        // packets are ignored until another result finishes.
                        centerData = null;
                    }
                } else if (packetType == 0xA6) {
                    if (finished) {
                        return;
                    }
                    Integer unit = (Integer) data.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    checkWeight(weightUnit);
                    if (isAppBroadcast == false && selfWorker.userInfo.weightUnit != weightUnit) {
                        selfWorker.userInfo.weightUnit = weightUnit;
                        HashMap postMap = new HashMap();
                        postMap.put("unit", unit);
                        postMap.put("type", 1);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, postMap);
                    }
                    double adc = (double) data.get("adc");
                    Integer bfaTypeI = (Integer) data.get("bfaType");
                    Integer hr = (Integer) data.get("hr");
                    ICConstant.ICBFAType bfaType = selfWorker.userInfo.bfaType;
                    // A decoded value of 0 keeps the user's own algorithm type; any other value is
                    // mapped through CommonUtils.getBFAType.
                    if (bfaTypeI != 0) {
                        bfaType = CommonUtils.getBFAType(bfaTypeI);
                    }
                    if (currentWeight != null) {
                        stopDelayCall();
                        currentWeight.imp = adc;
                        currentWeight.hr = hr;
                        // convert raw impedance readings into the usable range
                        if (currentWeight.imp >= 1500) {
                            // Worked example: raw 5000 with 70 kg gives 70 × 10 × −0.4 = −280,
                            // then 5000 − 1000 − 280 = 3720, then 3720 / 0.6 = 6200, then 6200 /
                            // 10 = 620.
                            currentWeight.imp = (currentWeight.imp - 1000 + currentWeight.weight_kg * 10.0 * (-0.4)) / 0.6 / 10;
                        }
                        // If the result is still above 1500, it is divided by ten once more.
                        if (currentWeight.imp > 1500) {
                            currentWeight.imp /= 10.0;
                        }
                        currentWeight.isStabilized = true;
                        currentWeight.temperature = lastTemperature;
                        currentWeight.time = (long) (System.currentTimeMillis() / 1000);
                        finished = true;
                        currentWeight.bfa_type = bfaType;
                        // The algorithm type chosen above is stored on the weight before calc
                        // runs, so calc uses it rather than the user default.
                        BodyFatCalculator.calc(userInfo, currentWeight);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
                        currentWeight = null;
                        centerData = new ICWeightCenterData();
                    }

                }
            } else {
                // A complete packet that decodes to nothing is logged with its raw bytes and
                // otherwise ignored.
                Logger2.logWarn(device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(device.getMacAddr(), "verify data error");
        }
    }

    @Override
    public void onScanDevice(ScanModel model) {
        // Advertisements without manufacturer data carry nothing to decode and are skipped.
        byte[] data = model.manufacturerData;
        if (data == null) {
            return;
        }
        // Every scan result for this device goes through scaleProtocol, and the packet it returns
        // is dispatched at once.
        ICBleProtocolPacketData packetData = scaleProtocol.addData(data);
        handlePacketData(packetData, "A");
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo newUserInfo, ICUserInfo oldUserInfo) {
        // The base class handles the new user info first. A changed unit is then broadcast, which
        // happens only in app-broadcast mode.
        super.onUpdateUserInfo(newUserInfo, oldUserInfo);
        ICConstant.ICWeightUnit newUnit = newUserInfo.weightUnit;
        if (newUnit != oldUserInfo.weightUnit) {
            updateUnit(newUnit);
        }
    }

    @Override
    public void onSettingCmdEvent(Integer sessionId, ICSettingPublishEvent.ICSettingPublishCode publishCode, Object o) {
        // Only the set-unit command is supported, and only in app-broadcast mode on API level 21
        // or higher. Every other case gets a not-supported reply.
        if (isAppBroadcast == false || publishCode != ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            selfWorker.postFeedBackSettingEvent(sessionId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }
        ICConstant.ICWeightUnit weightUnit = (ICConstant.ICWeightUnit) o;
        // Asking for the unit already in use succeeds without broadcasting anything.
        if (selfWorker.userInfo.weightUnit == weightUnit) {
            postFeedBackSettingEvent(sessionId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        // The user's unit is stored before broadcasting, so that checkWeight treats the scale's
        // old unit as a mismatch and keeps re-sending until the scale follows.
        selfWorker.userInfo.weightUnit = weightUnit;
        updateUnit(weightUnit);
        postFeedBackSettingEvent(sessionId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
    }

    // splits pounds into whole stones and the remaining pounds
    private List toStLb(double lb) {
        // 14 pounds make one stone. For example, 150.5 lb gives 150.5 / 14 = 10.75, truncated to
        // 10 st, leaving 150.5 − 140 = 10.5 lb.
        int st = (int) (lb / 14.0F);
        // The returned list holds the whole stones as an Integer at index 0 and the remaining
        // pounds as a Double at index 1. Callers read it in that order.
        List results = new ArrayList();
        results.add(st);
        results.add(lb - st * 14);
        return results;
    }

    /**
     * Cancels the pending stable report, if any. Calling it again with no timer does nothing.
     */
    public void stopDelayCall() {
        if (delayTimer != null) {
            delayTimer.stop();
            delayTimer = null;
        }
    }

    /**
     * Finishes the measurement now instead of waiting for the timer. It posts a stable clone with
     * BMI and the last temperature, sets `finished`, opens centerData for balance data and clears
     * currentWeight. Once finished, it does nothing.
     */
    public void stopDelayAndCall() {
        if (finished) return;
        stopDelayCall();
        // The stabilized copy is posted, while lastWeight still refers to the un-stabilized object
        // for the balance split.
        ICWeightData weightData = currentWeight.clone();
        weightData.isStabilized = true;
        weightData.temperature = lastTemperature;
        Integer height = userInfo.height;
        float bmi = BodyFatCalculator.getBMI((float) currentWeight.weight_kg, height);
        weightData.bmi = bmi;
        weightData.time = (long) (System.currentTimeMillis() / 1000);
        finished = true;
        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
        centerData = new ICWeightCenterData();
        currentWeight = null;
    }

    /**
     * Restarts the 5-second stable report from a snapshot of currentWeight. It returns false
     * without touching the timer once the measurement is finished.
     */
    public boolean delayCall() {
        if (finished) return false;
        stopDelayCall();
        // The snapshot is taken now, so the timer posts the values as of this call even if
        // currentWeight changes before it fires.
        final ICWeightData weightData = currentWeight.clone();
        weightData.isStabilized = true;
        weightData.temperature = lastTemperature;
        Integer height = userInfo.height;
        float bmi = BodyFatCalculator.getBMI((float) currentWeight.weight_kg, height);
        weightData.bmi = bmi;
        weightData.time = (long) (System.currentTimeMillis() / 1000);
        // report the weight as stable if no new data arrives within 5 seconds
        delayTimer = DelayTimer.create(5000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                // The timer clears its own reference, so a later stopDelayCall or dealloc finds
                // nothing to stop.
                if (ScaleWorker4.this.delayTimer != null) {
                    ScaleWorker4.this.delayTimer.stop();
                    ScaleWorker4.this.delayTimer = null;
                }
                // Setting `finished` makes later impedance and 0xA9 packets be ignored, and
                // opening centerData lets balance packets be reported against lastWeight.
                finished = true;
                postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
                centerData = new ICWeightCenterData();
            }
        });
        delayTimer.start();
        return true;
    }

    @Override
    public void dealloc() {
        // The pending timer is cancelled before the base class is torn down, so its callback
        // cannot post after the worker is gone.
        if (delayTimer != null) {
            delayTimer.stop();
            delayTimer = null;
        }
        super.dealloc();
    }
}
