/*
 * Drives one body scale over Bluetooth LE, either by parsing broadcast advertisement data or by
 * connecting, reading the standard device information service and exchanging packets on a vendor
 * data service. In connect mode the callbacks form a chain: connect, service discovery,
 * characteristic discovery, device-info reads one at a time, notification enable, then user list
 * and user info are pushed and the worker reports itself connected. Incoming bytes pass through
 * ICBleProtocol into decoded maps, which handlePacketData turns into weight, balance, impedance,
 * heart-rate and history results posted as worker events. Outgoing commands are encoded by the
 * same protocol object and are either written directly without response or queued and written one
 * packet per write acknowledgment. Measurement state lives in shared fields (measuring,
 * measureOver, weightData, adcWeightData, centerData, measureTimer) that the packet handlers and
 * connection callbacks read and reset.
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
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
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
 * Extends BleDeviceWorker, whose callbacks (onConnectState, onDiscoverServices, onUploadData,
 * onWriteResult and the rest) drive the steps here; base fields such as selfWorker, userInfo,
 * userInfoList, device and scanInfo supply the scan result and the user profile.
 */
public class ScaleWorker2 extends BleDeviceWorker {

    /**
     * UUIDs of the standard Bluetooth Device Information service and its characteristics; each
     * read result is matched by UUID and stored in deviceInfo.
     */
    private static final String DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String SYSTEM_ID_CHAR = "00002a23-0000-1000-8000-00805f9b34fb";
    private static final String MODEL_NUMBER_CHAR = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String SERIAL_NUMBER_CHAR = "00002a25-0000-1000-8000-00805f9b34fb";
    private static final String FIRMWARE_REVISION_CHAR = "00002a26-0000-1000-8000-00805f9b34fb";
    private static final String SOFTWARE_REVISION_CHAR = "00002a28-0000-1000-8000-00805f9b34fb";
    private static final String HARDWARE_REVISION_CHAR = "00002a27-0000-1000-8000-00805f9b34fb";
    private static final String MANUFACTURER_NAME_CHAR = "00002a29-0000-1000-8000-00805f9b34fb";

    /**
     * Vendor data service: commands go to the write characteristic, and measurement packets arrive
     * on the notify characteristic once setNotify enables it.
     */
    private static final String DATA_SERVICE = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String DATA_WRITE_CHAR = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String DATA_NOTIFY_CHAR = "0000FFB2-0000-1000-8000-00805F9B34FB";



    /**
     * Set only after notifications are on and the initial user data was sent; until then
     * onSettingCmdEvent answers every setting with Failed.
     */
    private boolean ready;
    private ICDeviceInfo deviceInfo;
    public boolean finished;

    /**
     * UUIDs found under the device information service, read one at a time; characteristicIndex is
     * the position of the next one to read, so when it equals the list size all reads are done and
     * discovery moves to the data service.
     */
    private ArrayList<String> characteristicUuids;
    private int characteristicIndex;
    /**
     * Starts true and is cleared when discovery sees the device information service; the device
     * info event at the end of setup is posted only when it was cleared.
     */
    private boolean deviceInfoUnavailable = true;

    private ICBleProtocol protocol;
    /**
     * Counts failed characteristic discoveries: the first failure retries discovery of the same
     * service, the second cancels the connection.
     */
    private int connectFailCount;
    /**
     * True from the first non-zero-state weight packet of a measurement until a zero-state packet
     * or a disconnect; while it is true, further non-zero-state weight packets are ignored.
     */
    public boolean measuring;
    /**
     * Fallback for measurements whose follow-up data never comes: started after a stable weight on
     * scales that are not plain weight scales, stopped by any balance, impedance or heart-rate
     * packet, and when it fires it closes the measurement with a saved snapshot.
     */
    private DelayTimer measureTimer;

    /**
     * Set when a measurement has posted its final result; heart-rate packets are ignored once it
     * is set.
     */
    public boolean measureOver;
    /**
     * Points to the same object as weightData at the moment the weight settled, not a copy, so
     * balance packets split that object's totals into left and right.
     */
    public ICWeightData adcWeightData;
    /**
     * The measurement in progress; null between measurements and created again by the next weight
     * packet.
     */
    public ICWeightData weightData;
    /**
     * Balance data of the current measurement; non-null only while balance packets are expected,
     * and cleared once a stable balance packet arrives.
     */
    public ICWeightCenterData centerData;
    public double temperature;
    /**
     * Capability flags from the latest weight packet: supportPh sends a stable weight into the
     * balance phase instead of straight to the impedance phase, and supportHr makes an impedance
     * result open a heart-rate phase.
     */
    public boolean supportPh;
    public boolean supportHr;
    /**
     * True between posting HrStart and the heart-rate result; a disconnect in that window closes
     * the measurement with a heart rate of zero.
     */
    public boolean hrStarted;

    /**
     * Builds the device_type value sent in every command from the scanned sub type: 0x20 is ORed
     * in for connect mode and 0xa0 otherwise, so sub type 10 gives 0x2a when connected and 0xaa
     * when broadcasting.
     */
    private int getDeviceType() {
        ScanModel scanInfo = selfWorker.scanInfo;
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            return scanInfo.deviceSubType | 0x20;
        }
        return scanInfo.deviceSubType | 0xa0;
    }

    /**
     * Sends Wi-Fi credentials as package type 0xdb; it is reached only from onSettingCmdEvent
     * after the sub type 10 check. With write-with-response the packets join the write queue and
     * go out one per acknowledgment; otherwise every packet is written at once without response.
     */
    private void configWifi(String ssid, String password) {
        Map<String, Object> param = new HashMap();
        param.put("device_type", getDeviceType());
        param.put("ssid", ssid);
        param.put("password", password);
        // encodeData may split the map into several BLE packets; a null or empty result sends
        // nothing.
        List<byte[]> bleDataArr = protocol.encodeData(param, 0xdb);
        if (bleDataArr != null && bleDataArr.size() > 0) {
            if (writeWithResponse) {
                addWriteDatasNoEventId(bleDataArr);
            }else {
                for (byte[] bleData : bleDataArr) {
                    writeData(bleData, DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
            }
        }
    }

    /**
     * Same send path as configWifi, carrying the server URL as package type 0xdc; only called for
     * sub type 10.
     */
    private void setServerUrl(String server) {
        Map<String, Object> param = new HashMap();
        param.put("device_type", getDeviceType());
        param.put("url", server);
        List<byte[]> bleDataArr = protocol.encodeData(param, 0xdc);
        if (bleDataArr != null && bleDataArr.size() > 0) {
            if (writeWithResponse) {
                addWriteDatasNoEventId(bleDataArr);
            }else {
                for (byte[] bleData : bleDataArr) {
                    writeData(bleData, DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
            }
        }
    }

    /**
     * Sends one string parameter as package type 0xdd, with the caller's sub type under type and
     * the string under sid; a 0xdd packet from the device is decoded in handlePacketData and its
     * sid forwarded upward.
     */
    private void setParam(int type, String param) {
        Map<String, Object> data = new HashMap();
        data.put("device_type", getDeviceType());
        data.put("type", type);
        data.put("sid", param);
        List<byte[]> bleDataArr = protocol.encodeData(data, 0xdd);
        if (bleDataArr != null && bleDataArr.size() > 0) {
            if (writeWithResponse) {
                addWriteDatasNoEventId(bleDataArr);
            }else {
                for (byte[] bleData : bleDataArr) {
                    writeData(bleData, DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
            }
        }
    }

    /**
     * Encodes every profile from the base worker's userInfoList into one users array and sends it;
     * called during setup and whenever the list changes. Package type is 2, or 4 for sub types 9
     * and 10, the same sub types for which updateInfo switches from 1 to 3.
     */
    public void updateUserList() {
        List<ICUserInfo> users = userInfoList;
        List<Map> userList = new ArrayList();
        for (ICUserInfo user: users) {
            Map userMap = new HashMap();
            userMap.put("user_index", user.userIndex);
            userMap.put("height", user.height);
            userMap.put("weight", user.weight);
            // Sex goes out as the raw enum ordinal here, while updateInfo maps ordinal 1 to 1 and
            // any other ordinal to 2.
            userMap.put("sex", user.sex.ordinal());
            userMap.put("age", user.age);
            userMap.put("target_weight", user.targetWeight);
            userMap.put("weight_type", user.weightDirection);
            userList.add(userMap);
        }
        HashMap<String, Object> data = new HashMap();
        data.put("device_type", getDeviceType());
        data.put("users", userList);
        ScanModel scanInfo1 = selfWorker.scanInfo;
        int packageType = 2;
        if (scanInfo1.deviceSubType == 9 || scanInfo1.deviceSubType == 10) {
            packageType = 4;
        }
        List<byte[]> bleDataArr = protocol.encodeData(data, packageType);
        if (bleDataArr != null && bleDataArr.size() > 0) {
            if (writeWithResponse) {
                addWriteDatasNoEventId(bleDataArr);
            }else {
                for (byte[] bleData : bleDataArr) {
                    writeData(bleData, DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
            }
        }
    }

    /**
     * Sends the current user's profile together with clock data: seconds since the epoch and the
     * default time zone's raw offset in seconds, so a zone eight hours ahead of UTC sends 28800.
     * The user index is fixed at 1, and the unit is the enum's getValue, the same code weight
     * packets turn back with valueOf. Package type is 1, or 3 for sub types 9 and 10 (0xa).
     */
    private void updateInfo() {
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // getRawOffset leaves out daylight saving, so the offset sent is the standard one all
        // year.
        int timeZonesecond = TimeZone.getDefault().getRawOffset() / 1000;
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", getDeviceType());
        data.put("time", timestamp);
        data.put("utc_offset", timeZonesecond);
        data.put("unit", selfWorker.userInfo.weightUnit.getValue());
        data.put("user_index", 1);
        data.put("height", selfWorker.userInfo.height);
        data.put("weight", selfWorker.userInfo.weight);
        data.put("target_weight", selfWorker.userInfo.targetWeight);
        data.put("weight_type", selfWorker.userInfo.weightDirection);
        data.put("sex", selfWorker.userInfo.sex.ordinal() == 1? 1: 2);
        data.put("age", selfWorker.userInfo.age);
        int packageType = 1;
        int deviceType = selfWorker.scanInfo.deviceSubType;
        if (deviceType == 9 || deviceType == 0xa) {
            packageType = 3;
        }
        List<byte[]> bleDataArr = protocol.encodeData(data, packageType);
        if (bleDataArr != null && bleDataArr.size() > 0) {
            // Unlike the other senders, the no-response path here writes only the first encoded
            // packet.
            if (writeWithResponse) {
                addWriteDatasNoEventId(bleDataArr);
            }else {
                writeData(bleDataArr.get(0), DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        }
    }

    /**
     * Static entry used by the measurement timer callback to post through the worker it belongs
     * to; it simply forwards to postUploadData.
     */
    public static void postStepData(ScaleWorker2 scaleWorker2, ICConstant.ICMeasureStep step, Object object) {
        scaleWorker2.postUploadData(step, object);
    }

    /**
     * Splits pounds into whole stones and leftover pounds at 14 lb per stone: 150.5 lb gives 10 st
     * and 10.5 lb. The list holds an Integer then a Double, and the balance code casts them back
     * in that order.
     */
    private List toStLb (double lb) {
        int st = (int) (lb / 14);
        List arr = new ArrayList();
        arr.add(st);
        arr.add(lb - st * 14);
        return arr;
    }

    /**
     * Entry for every chunk passed to protocol.addData, from notifications or from broadcast
     * manufacturer data. Only a complete packet is decoded; error and verify states are logged and
     * dropped. Each decoded map is dispatched on package_type: 0xd5 weight, 0xd0 left-right
     * balance, 0xd6 impedance, 0xd7 heart rate, 0xd8 stored history, 0xdd a returned sid string. A
     * return inside the loop leaves the whole method, so later maps from the same packet are
     * skipped.
     */
    private void handlePacketData(ICBleProtocolPacketData data, String characteristic) {
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        }else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> mapList = protocol.decodeData(data.data, 0);
            for (Map<String, Object> d: mapList) {
                int packageType = (int) d.get("package_type");
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(mapList));
                // Weight packet. Every field is unboxed by a cast, so a missing key or a value of
                // another boxed type throws. supportHr and hrStarted are refreshed on each weight
                // packet, so a new weight reading clears any heart-rate phase flag.
                if (packageType == 0xd5) {
                    int state = (int) d.get("state");
                    int dianji = (int) d.get("dianji");
                    int supportZx = (int) d.get("supportZx");
                    int supportPh = (int)d.get("supportPh");
                    int supportHr = (int) d.get("supportHr");
                    int unit = (int) d.get("unit");
                    int precisionLb = (int) d.get("precision_lb");
                    int precisionKg = (int) d.get("precision_kg");
                    double lb = (double) d.get("weight_st_lb");
                    int st = (int) d.get("weight_st");
                    double weightLb = (double) d.get("weight_lb");
                    int weightG = (int) d.get("weight_g");
                    double weightKg = (double) d.get("weight_kg");
                    int kgScaleDivision = (int) d.get("kg_scale_division");
                    int lbScaleDivision = (int) d.get("lb_scale_division");
                    int hasTemperature = (int) d.get("has_temperature");
                    this.supportHr = supportHr == 1;
                    this.hrStarted = false;

                    // State 0 readings are posted as not stabilized; this branch closes any
                    // measurement still marked measuring, then keeps one weightData and posts it
                    // only when the kilogram value moved.
                    if (state == 0) {
                        // A state 0 packet after a measuring phase ends that measurement without
                        // its follow-up data: the timer is cancelled and the last weight is posted
                        // as stabilized MeasureOver before the fields are cleared.
                        if (this.measuring) {
                            if (measureTimer != null) {
                                measureTimer.stop();
                                measureTimer = null;
                            }
                            if (weightData != null) {
                                weightData.isStabilized = true;
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, weightData.clone());
                                weightData = null;
                            }
                        }
                        this.measureOver = false;
                        this.measuring = false;
                        this.centerData = null;
                        this.adcWeightData = null;
                        // weightData is kept across state 0 packets, so the check below compares
                        // each reading with the last posted one.
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        // A unit that differs from the stored one is written back to the user info
                        // and announced as an upload event with type 1, the same code used in the
                        // non-zero branch.
                        ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                        if (weightUnit != selfWorker.userInfo.weightUnit) {
                            selfWorker.userInfo.weightUnit = weightUnit;
                            //通知上层更新unit
                            HashMap<String, Object> uploadData = new HashMap();
                            uploadData.put("unit", unit);
                            uploadData.put("type", 1);
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData);
                        }

                        // A change under 0.0001 kg counts as the same reading, so a repeat of 70.0
                        // kg after 70.0 kg posts nothing while 70.1 kg posts again.
                        boolean flag = Math.abs(weightKg - this.weightData.weight_kg) > 0.0001f;
                        this.weightData.isSupportHR = supportHr == 1;
                        if (flag) {
                            this.weightData.kg_scale_division = kgScaleDivision;
                            this.weightData.lb_scale_division = lbScaleDivision;
                            // A dianji value of 1 sets electrode to 8, any other value to 4.
                            this.weightData.electrode = dianji == 1? 8: 4;
                            this.weightData.precision_kg = precisionKg;
                            this.weightData.precision_st_lb = precisionLb;
                            this.weightData.precision_lb = precisionLb;
                            this.weightData.weight_g = weightG;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.weight_st = st;
                            this.weightData.weight_st_lb = lb;
                            this.weightData.time = System.currentTimeMillis() / 1000;
                            this.weightData.isStabilized = false;
                            this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.weightData.clone());
                        }
                    }else {
                        // Non-zero state: the first such packet ends the live phase. The unit sync
                        // runs before the measuring check, so it still applies to packets that are
                        // then ignored.
                        ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                        if (weightUnit != selfWorker.userInfo.weightUnit) {
                            selfWorker.userInfo.weightUnit = weightUnit;
                            //通知上层更新unit
                            HashMap<String, Object> uploadData = new HashMap();
                            uploadData.put("unit", unit);
                            uploadData.put("type", 1);
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData);
                        }
                        // Once measuring, later non-zero packets of the same measurement are
                        // dropped, so only the first settled weight is used.
                        if (this.measuring) {
                            return;
                        }
                        if (this.weightData == null) {
                            this.weightData = new ICWeightData();
                            this.weightData.bfa_type = userInfo.bfaType;
                        }
                        // The return above leaves only the case where measuring was false, so flag
                        // starts true and the weight fields are filled on every pass through here.
                        boolean flag = !this.measuring;
                        this.measuring = true;
                        flag = flag? flag: Math.abs(weightKg - this.weightData.weight_kg) > 0.0001f;
                        this.weightData.isSupportHR = supportHr == 1;
                        this.supportPh = supportPh == 1;
                        if (flag) {
                            this.weightData.kg_scale_division = kgScaleDivision;
                            this.weightData.lb_scale_division = lbScaleDivision;
                            this.weightData.electrode = dianji == 1? 8: 4;
                            this.weightData.precision_kg = precisionKg;
                            this.weightData.precision_st_lb = precisionLb;
                            this.weightData.precision_lb = precisionLb;
                            this.weightData.weight_g = weightG;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.weight_st = st;
                            this.weightData.weight_st_lb = lb;

                            // A plain weight scale has nothing to follow the weight: the
                            // stabilized weight with BMI is posted as MeasureOver at once,
                            // measureOver blocks later heart-rate packets, and weightData is
                            // cleared for the next measurement.
                            if (this.selfWorker.scanInfo.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale) {
                                this.weightData.isStabilized = true;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                int height = this.selfWorker.userInfo.height;
                                // BMI comes from BodyFatCalculator.getBMI with the weight as float
                                // and the height from the user profile.
                                this.weightData.bmi = BodyFatCalculator.getBMI((float) this.weightData.weight_kg, height);
                                this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                                this.centerData = new ICWeightCenterData();
                                this.measureOver = true;
                                this.weightData = null;
                            }else {
                                // Other scales expect balance or impedance data next. A stabilized
                                // snapshot with timestamp, temperature and BMI is kept for the
                                // timer, which, unless a balance, impedance or heart-rate packet
                                // stops it first, ends the measurement with that snapshot:
                                // AdcResult when balance is not supported, then MeasureOver.
                                ICWeightData clone = this.weightData.clone();
                                clone.isStabilized = true;
                                clone.time = System.currentTimeMillis() / 1000;
                                clone.temperature = temperature;
                                int height = this.selfWorker.userInfo.height;
                                clone.bmi = BodyFatCalculator.getBMI((float) this.weightData.weight_kg, height);
                                // DelayTimer with a delay of 5 * 1000; the callback stops and
                                // drops its own timer, clears the measurement fields and sets
                                // measureOver before posting, so packets arriving later find
                                // nothing to update.
                                measureTimer = DelayTimer.create(5 * 1000, new DelayTimer.CallBack() {
                                    @Override
                                    public void onCallBack() {
                                        if (measureTimer != null) {
                                            measureTimer.stop();
                                            measureTimer = null;
                                        }
                                        measureOver = true;
                                        adcWeightData = null;
                                        centerData = null;
                                        weightData = null;
                                        // supportPh is read when the timer fires, not when it was
                                        // created.
                                        if (!ScaleWorker2.this.supportPh) {
                                            postStepData(ScaleWorker2.this, ICConstant.ICMeasureStep.ICMeasureStepAdcResult, clone);
                                        }
                                        postStepData(ScaleWorker2.this, ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, clone);
                                    }
                                });
                                measureTimer.start();
                                // The live weight is posted unstabilized; adcWeightData then
                                // shares the same object so balance packets can split its totals.
                                this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.weightData.clone());
                                this.adcWeightData = this.weightData;
                                // With balance support the next phase waits for 0xd0 packets in a
                                // fresh centerData; without it, AdcStart is posted at once and
                                // impedance packets come next.
                                if (this.supportPh) {
                                    this.centerData = new ICWeightCenterData();
                                }else {
                                    this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.adcWeightData.clone());
                                }
                            }
                        }
                    }

                }else if (packageType == 0xd0) {
                    // Any balance packet cancels the fallback timer, so from here the measurement
                    // must end through later packets or a disconnect.
                    if (measureTimer != null) {
                        measureTimer.stop();
                        measureTimer = null;
                    }
                    //重心数据
                    if (this.adcWeightData == null) {
                        // Without a settled weight there is no total to split, so the packet is
                        // dropped.
                        return;
                    }
                    int state = (int) d.get("state");
                    double weightKgL = (double) d.get("weight_kg_l");
                    int weightGL = (int) d.get("weight_g_l");
                    double weightPercentL = (double) d.get("weight_percent_l");
                    // The right side is the total minus the left side: a 70000 g total with 42000
                    // g on the left gives 28000 g on the right; kilograms are split the same way.
                    int weightGR = adcWeightData.weight_g - weightGL;
                    double weightKgR = adcWeightData.weight_kg - weightKgL;
                    CommonUtils.kg2lb(weightKgL, 2);
                    int precision = (int) d.get("precision");
                    float percent = (float)weightPercentL;
                    // When the reported left percent is below 0.1 while the left side holds over
                    // 10 g, the percent is recomputed from grams: 42000 / 70000 * 10000 = 6000, /
                    // 100 = 60.0, so the right side gets 40.0.
                    if (percent < 0.1 && weightGL > 10) {
                        percent = (float)((float)(weightGL / (adcWeightData.weight_g * 1d) * 10000) / 100);
                    }
                    float percentR = 100 - percent;
                    int kgScaleDivision = (int) d.get("kg_scale_division");
                    int lbScaleDivision = (int) d.get("lb_scale_division");

                    // State 1 marks a stable balance reading.
                    boolean stabilized = state == 1;
                    if (centerData != null && adcWeightData != null) {
                        // Unstable readings whose left kilograms moved less than 0.001 from the
                        // last one are skipped, so only changes are posted.
                        if (!stabilized && Math.abs(weightKgL - centerData.left_weight_kg) < 0.001) {
                            return;
                        }
                        centerData.left_weight_g = weightGL;
                        centerData.right_weight_g = weightGR;
                        centerData.kg_scale_division = kgScaleDivision;
                        centerData.lb_scale_division = lbScaleDivision;
                        centerData.isStabilized = state == 1;
                        centerData.time = System.currentTimeMillis() / 1000;
                        centerData.leftPercent = percent;
                        centerData.rightPercent = percentR;
                        centerData.left_weight_kg = weightKgL;
                        centerData.right_weight_kg = weightKgR;
                        // Left pounds come from the left kilograms at the packet's precision, and
                        // right pounds are the total pounds minus that, so both sides add up to
                        // the weight's lb value.
                        double weightLbL = CommonUtils.kg2lb(weightKgL, precision);
                        double weightLbR = adcWeightData.weight_lb - weightLbL;
                        centerData.left_weight_lb = weightLbL;
                        centerData.right_weight_lb = weightLbR;
                        // Stones and remaining pounds for each side come from toStLb.
                        List leftStArr = toStLb(weightLbL);
                        List rightStArr = toStLb(weightLbR);
                        centerData.left_weight_st = (int) leftStArr.get(0);
                        centerData.right_weight_st = (int) rightStArr.get(0);
                        centerData.left_weight_st_lb = (double) leftStArr.get(1);
                        centerData.right_weight_st_lb = (double) rightStArr.get(1);
                        centerData.precision_kg = precision;
                        centerData.precision_lb = precision;
                        centerData.precision_st_lb = precision;
                        this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, centerData.clone());

                        // A stable balance ends the balance phase: centerData is cleared, so later
                        // 0xd0 packets fail the non-null check above, and AdcStart opens the
                        // impedance phase.
                        if (centerData.isStabilized) {
                            centerData = null;
                            this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.weightData.clone());
                        }
                    }
                }else if (packageType == 0xd6) {
                    // Impedance data also cancels the fallback timer.
                    if (measureTimer != null) {
                        measureTimer.stop();
                        measureTimer = null;
                    }
                    //阻抗数据
                    if (this.weightData == null) {
                        return;
                    }
                    // weightData is marked stabilized once a result is built below, so a repeated
                    // impedance packet does not compute or post again.
                    if (this.weightData.isStabilized) {
                        return;
                    }
                    // The number of adcs values decides how they map onto the imp fields; an empty
                    // list leaves those fields as they were and the result is still posted.
                    List<Double> adcs = (List<Double>) d.get("adcs");
                    int deviceType = (int) d.get("device_type");
                    int algType = (int) d.get("alg_type");
                    // A non-zero alg_type from the device overrides the user's body fat algorithm
                    // through CommonUtils.getBFAType; zero keeps the profile's choice.
                    ICConstant.ICBFAType deviceBfaType = selfWorker.userInfo.bfaType;
                    ICConstant.ICBFAType bfaType = deviceBfaType;
                    if (algType != 0) {
                        bfaType = CommonUtils.getBFAType(algType);
                    }
                    if (this.weightData != null) {
                        // Five values are stored with the fifth as imp and the first four as imp2
                        // to imp5, without the conversion below and without replacing impendences.
                        if (adcs.size() == 5) {
                            this.weightData.imp = adcs.get(4);
                            this.weightData.imp2 = adcs.get(0);
                            this.weightData.imp3 = adcs.get(1);
                            this.weightData.imp4 = adcs.get(2);
                            this.weightData.imp5 = adcs.get(3);
                        }else if (adcs.size() == 4) {
                            this.weightData.imp = adcs.get(0);
                            this.weightData.imp2 = adcs.get(1);
                            this.weightData.imp3 = adcs.get(2);
                            this.weightData.imp4 = adcs.get(3);
                            this.weightData.impendences = adcs;
                            // Values of 1500 or more are converted using the weight in kg: * 10 *
                            // -0.4 subtracts 4 per kg and / 0.6 / 10 divides by 6, so 2000 at 70
                            // kg gives (2000 - 1000 - 280) / 6 = 120. Values below 1500 pass
                            // unchanged.
                            if (this.weightData.imp >= 1500)  this.weightData.imp = (this.weightData.imp - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp2 >= 1500)  this.weightData.imp2 = (this.weightData.imp2 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp3 >= 1500)  this.weightData.imp3 = (this.weightData.imp3 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp4 >= 1500)  this.weightData.imp4 = (this.weightData.imp4 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            // impendences is rebuilt from the possibly converted values, replacing
                            // the raw adcs list assigned above.
                            List impendences = new ArrayList();
                            impendences.add(this.weightData.imp);
                            impendences.add(this.weightData.imp2);
                            impendences.add(this.weightData.imp3);
                            impendences.add(this.weightData.imp4);
                            this.weightData.impendences = impendences;
                        }else if (adcs.size() == 3) {
                            this.weightData.imp = adcs.get(0);
                            this.weightData.imp2 = adcs.get(1);
                            this.weightData.imp3 = adcs.get(2);
                            this.weightData.impendences = adcs;
                            if (this.weightData.imp >= 1500)  this.weightData.imp = (this.weightData.imp - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp2 >= 1500)  this.weightData.imp2 = (this.weightData.imp2 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp3 >= 1500)  this.weightData.imp3 = (this.weightData.imp3 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            List impendences = new ArrayList();
                            impendences.add(this.weightData.imp);
                            impendences.add(this.weightData.imp2);
                            impendences.add(this.weightData.imp3);
                            this.weightData.impendences = impendences;
                        }else if (adcs.size() == 2) {
                            this.weightData.imp = adcs.get(0);
                            this.weightData.imp2 = adcs.get(1);
                            this.weightData.impendences = adcs;
                            if (this.weightData.imp >= 1500)  this.weightData.imp = (this.weightData.imp - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            if (this.weightData.imp2 >= 1500)  this.weightData.imp2 = (this.weightData.imp2 - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            List impendences = new ArrayList();
                            impendences.add(this.weightData.imp);
                            impendences.add(this.weightData.imp2);
                            this.weightData.impendences = impendences;
                        }else if (adcs.size() == 1) {
                            this.weightData.imp = adcs.get(0);
                            if (this.weightData.imp >= 1500) this.weightData.imp = (this.weightData.imp - 1000 + this.weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                            List impendences = new ArrayList();
                            impendences.add(this.weightData.imp);
                            this.weightData.impendences = impendences;
                        }
                        // Marking the data stabilized blocks repeated impedance packets;
                        // BodyFatCalculator.calc is then run on the user profile and this data
                        // before the result is posted.
                        this.weightData.isStabilized = true;
                        this.weightData.temperature = temperature;
                        this.weightData.time = System.currentTimeMillis() / 1000;
                        this.weightData.data_calc_type = 0;
                        this.weightData.bfa_type = bfaType;
                        BodyFatCalculator.calc(userInfo, this.weightData);
                        this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcResult, this.weightData.clone());
                        // With heart-rate support weightData stays alive for the 0xd7 packets and
                        // HrStart is posted; otherwise the measurement ends here and weightData is
                        // cleared.
                        if (this.supportHr) {
                            this.hrStarted = true;
                            this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrStart, this.weightData.clone());
                        }else {
                            this.measureOver = true;
                            this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                            this.weightData = null;
                        }
                    }
                }else if (packageType == 0xd7) {
                    // Heart-rate packets cancel the fallback timer even when they are then
                    // ignored.
                    if (this.measureTimer != null) {
                        this.measureTimer.stop();
                        this.measureTimer = null;
                    }
                    //hr数据
                    if (this.measureOver || this.weightData == null) {
                        return;
                    }
                    int dataType = (int) d.get("data_type");

                    // data_type 0 carries the final heart rate and closes the measurement with
                    // HrResult then MeasureOver; data_type 1 only forwards its state value upward
                    // as an upload event with type 10; other types do nothing.
                    if (dataType == 0) {
                        this.measureOver = true;
                        int hr = (int) d.get("hr");
                        this.hrStarted = false;
                        this.weightData.hr = hr;

                        this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrResult, this.weightData.clone());
                        this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                        this.weightData = null;
                    }else if (dataType == 1) {
                        int state = (int) d.get("state");
                        HashMap<String, Object> uploadData = new HashMap();
                        uploadData.put("state", state);
                        uploadData.put("type", 10);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData);
                    }
                }else if (packageType == 0xd8) {
                    //历史数据
                    Map weightMap = (Map)d.get("weight");
                    // A stored record nests its weight fields under weight, balance fields under
                    // coord, and impedances under adcs; hr, time, uint, alg_type and device_type
                    // sit at the top level.
                    Map coordMap = (Map)d.get("coord");
                    List<Double> adcs = (List<Double>)d.get("adcs");
                    int hr = (int)d.get("hr");
                    int time = (int)d.get("time");
                    int uint = (int)d.get("uint");
                    int algType = (int)d.get("alg_type");
                    int deviceType = (int)d.get("device_type");
                    // This local ICWeightHistoryData hides the weightData field, so a live
                    // measurement in progress is left untouched.
                    ICWeightHistoryData weightData = new ICWeightHistoryData();
                    weightData.bfa_type = selfWorker.userInfo.bfaType;
                    int dianji = (int)weightMap.get("dianji");
                    int supportZx = (int)weightMap.get("supportZx");
                    int supportPh = (int)weightMap.get("supportPh");
                    int supportHr = (int)weightMap.get("supportHr");
                    int precisionLb = (int) weightMap.get("precision_lb");
                    int precisionKg = (int) weightMap.get("precision_kg");
                    double lb = (double) weightMap.get("weight_st_lb");
                    int st = (int) weightMap.get("weight_st");
                    double weightLb = (double) weightMap.get("weight_lb");
                    int weightG = (int) weightMap.get("weight_g");
                    double weightKg = (double) weightMap.get("weight_kg");
                    int kgScaleDivision = (int) weightMap.get("kg_scale_division");
                    int lbScaleDivision = (int) weightMap.get("lb_scale_division");
                    int hasTemperature = (int) weightMap.get("has_temperature");

                    weightData.kg_scale_division = kgScaleDivision;
                    weightData.lb_scale_division = lbScaleDivision;
                    weightData.electrode = dianji == 1? 8: 4;
                    weightData.precision_kg = precisionKg;
                    weightData.precision_st_lb = precisionLb;
                    weightData.precision_lb = precisionLb;
                    weightData.weight_g = weightG;
                    weightData.weight_kg = weightKg;
                    weightData.weight_lb = weightLb;
                    weightData.weight_st = st;
                    weightData.weight_st_lb = lb;
                    // The record's own time is used, not the current clock.
                    weightData.time = time;
                    ICConstant.ICBFAType deviceBfaType = selfWorker.userInfo.bfaType;
                    ICConstant.ICBFAType bfaType = deviceBfaType;
                    if (algType != 0) {
                        bfaType = CommonUtils.getBFAType(algType);
                    }
                    // The impedance mapping and the 1500 threshold conversion follow the live 0xd6
                    // branch.
                    if (adcs.size() == 5) {
                        weightData.imp = adcs.get(4);
                        weightData.imp2 = adcs.get(0);
                        weightData.imp3 = adcs.get(1);
                        weightData.imp4 = adcs.get(2);
                        weightData.imp5 = adcs.get(3);
                    }else if (adcs.size() == 4) {
                        weightData.imp = adcs.get(0);
                        weightData.imp2 = adcs.get(1);
                        weightData.imp3 = adcs.get(2);
                        weightData.imp4 = adcs.get(3);
                        weightData.impendences = adcs;
                        if (weightData.imp >= 1500)  weightData.imp = (weightData.imp - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp2 >= 1500)  weightData.imp2 = (weightData.imp2 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp3 >= 1500)  weightData.imp3 = (weightData.imp3 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp4 >= 1500)  weightData.imp4 = (weightData.imp4 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        List impendences = new ArrayList();
                        impendences.add(weightData.imp);
                        impendences.add(weightData.imp2);
                        impendences.add(weightData.imp3);
                        impendences.add(weightData.imp4);
                        weightData.impendences = impendences;
                    }else if (adcs.size() == 3) {
                        weightData.imp = adcs.get(0);
                        weightData.imp2 = adcs.get(1);
                        weightData.imp3 = adcs.get(2);
                        weightData.impendences = adcs;
                        if (weightData.imp >= 1500)  weightData.imp = (weightData.imp - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp2 >= 1500)  weightData.imp2 = (weightData.imp2 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp3 >= 1500)  weightData.imp3 = (weightData.imp3 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        List impendences = new ArrayList();
                        impendences.add(weightData.imp);
                        impendences.add(weightData.imp2);
                        impendences.add(weightData.imp3);
                        weightData.impendences = impendences;
                    }else if (adcs.size() == 2) {
                        weightData.imp = adcs.get(0);
                        weightData.imp2 = adcs.get(1);
                        weightData.impendences = adcs;
                        if (weightData.imp >= 1500)  weightData.imp = (weightData.imp - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        if (weightData.imp2 >= 1500)  weightData.imp2 = (weightData.imp2 - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        List impendences = new ArrayList();
                        impendences.add(weightData.imp);
                        impendences.add(weightData.imp2);
                        weightData.impendences = impendences;
                    }else if (adcs.size() == 1) {
                        weightData.imp = adcs.get(0);
                        // a single impedance is converted from its whole-number part
                        int imp = (int) weightData.imp;
                        if (weightData.imp >= 1500) weightData.imp = (imp - 1000 + weightData.weight_kg * 10 * -0.4) / 0.6 / 10;
                        List impendences = new ArrayList();
                        impendences.add(weightData.imp);
                        weightData.impendences = impendences;
                    }
                    weightData.hr = hr;
                    // Balance data is rebuilt only when the record's weight flags supportPh; right
                    // values are total minus left as in the live branch.
                    if (supportPh == 1) {
                        weightData.centerData = new ICWeightCenterData();
                        double weightKgL = (double) coordMap.get("weight_kg_l");
                        int weightGL = (int) coordMap.get("weight_g_l");
                        int weightGR = weightData.weight_g - weightGL;
                        // Here left pounds always use precision 2, and the percent is always
                        // computed from grams, without the live branch's fallback test.
                        double weightLbL = CommonUtils.kg2lb(weightKgL, 2);
                        double weightLbR = weightData.weight_lb - weightLbL;
                        // The cast applies before the division, so this is integer division of the
                        // truncated pounds: 150.9 lb gives 10 st and 10.9 lb left over.
                        int leftStAr = (int)weightLbL / 14;
                        double leftStLbAr =  weightLbL - leftStAr * 14;
                        int rightStAr = (int)weightLbR / 14;
                        double rightStLbAr = weightLbR - rightStAr * 14;
                        int precision = (int)coordMap.get("precision");
                        float percent = (float) ((float)(weightGL / (weightData.weight_g * 1d) * 10000) / 100);
                        kgScaleDivision = (int)coordMap.get("kg_scale_division");
                        lbScaleDivision = (int)coordMap.get("lb_scale_division");
                        double weightKgR = weightData.weight_kg - weightKgL;
                        weightData.centerData.left_weight_g = weightGL;
                        weightData.centerData.right_weight_g = weightGR;
                        weightData.centerData.kg_scale_division = kgScaleDivision;
                        weightData.centerData.lb_scale_division = lbScaleDivision;
                        weightData.centerData.isStabilized = true;
                        weightData.centerData.time = time;
                        weightData.centerData.leftPercent = percent;
                        weightData.centerData.rightPercent = 100 - percent;
                        weightData.centerData.left_weight_kg = weightKgL;
                        weightData.centerData.right_weight_kg = weightKgR;
                        weightData.centerData.left_weight_lb = weightLbL;
                        weightData.centerData.right_weight_lb = weightLbR;

                        weightData.centerData.left_weight_st = leftStAr;
                        weightData.centerData.right_weight_st = rightStAr;
                        weightData.centerData.left_weight_st_lb = leftStLbAr;
                        weightData.centerData.right_weight_st_lb = rightStLbAr;
                        weightData.centerData.precision_kg = precision;
                        weightData.centerData.precision_lb = precision;
                        weightData.centerData.precision_st_lb = precision;
                    }
                    // History records go out as a plain UploadData event carrying the record
                    // itself, not as a measure step.
                    weightData.data_calc_type = 0;
                    weightData.bfa_type = bfaType;
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
                }else if (packageType == 0xdd) {
                    String sid = (String)d.get("sid");
                    HashMap<String, Object> uploadData = new HashMap();
                    uploadData.put("data", sid);
                    uploadData.put("type", 1 << 20);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData);
                }
            }
            // Logged once after the loop when a complete packet decoded to no maps.
            if (mapList.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(data.data));
            }
        }else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Wraps a measure step and its payload in MeasureStepData and posts it as UploadDataEx; every
     * measure step in this class goes through here, while unit, history and other plain updates
     * use UploadData directly.
     */
    private void postUploadData(ICConstant.ICMeasureStep step, Object object) {
        MeasureStepData data = new MeasureStepData();
        data.step = step;
        data.data = object;
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, data);
    }

    /**
     * Write queue state used with writeWithResponse: writeQueue holds batches of packets,
     * writeIndex is the packet within the head batch, and writing marks a write awaiting its
     * result.
     */
    private boolean writing;
    private ArrayList<PacketBatch> writeQueue;
    private Integer writeIndex;
    /**
     * Starts true in initWorker; cleared during data service discovery when the write
     * characteristic passes the write-without-response test, after which the senders write packets
     * directly.
     */
    public boolean writeWithResponse;

    /**
     * Wraps the packets in a PacketBatch with event id 0.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        PacketBatch data = new PacketBatch();
        data.eventId = 0;
        data.payloads = datas;
        this.addWriteDatas(data);
    }

    /**
     * Appends a batch and starts writing only when nothing was queued or in flight; otherwise
     * onWriteResult drives the next packet through writeNext. The senders in this class call it
     * only while writeWithResponse is true.
     */
    private void addWriteDatas(PacketBatch data) {
        if (data == null || data.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
            return;
        }
        List<byte[]> payloads = data.payloads;
        Integer oldCount = writeQueue.size();
        writeQueue.add(data);
        // oldCount is taken before the add, so a batch added while another is pending waits its
        // turn.
        if (writeWithResponse && !this.writing && oldCount == 0) {
            this.writeIndex = 0;
            payloads = writeQueue.get(0).payloads;
            this.writing = true;
            this.writeData(payloads.get(this.writeIndex), DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }else if (!writeWithResponse) {
            this.writeData(writeQueue.get(0).payloads.get(0), DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }


    /**
     * Called after each write result, failed or not: moves to the next packet of the head batch,
     * drops the batch once all its packets are sent and starts the next one. A batch of 2 packets
     * sends packet 0, the first result sends packet 1, and the second result removes the batch
     * and, with nothing left, clears writing.
     */
    private void writeNext() {
        List<byte[]> payloads = null;
        // A result arriving with an empty queue only resets the state.
        if (this.writeQueue.size() == 0) {
            this.writeIndex = 0;
            this.writing = false;
            return;
        }
        this.writeIndex++;
        this.writing = false;
        payloads = writeQueue.get(0).payloads;
        if (this.writeIndex >= payloads.size()) {
            this.writeIndex = 0;
            this.writeQueue.remove(0);
            if (this.writeQueue.size() == 0) {
                payloads = null;
            }else {
                payloads = writeQueue.get(0).payloads;
            }
        }

        if (payloads != null) {
            this.writing = true;
            this.writeData(payloads.get(this.writeIndex), DATA_SERVICE, DATA_WRITE_CHAR, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }


    /**
     * Stops the measurement timer before the base teardown, so its callback is cancelled before
     * the worker is released.
     */
    @Override
    public void dealloc() {
        if (measureTimer != null) {
            measureTimer.stop();
            measureTimer = null;
        }
        super.dealloc();
    }

    /**
     * Resets the measurement, discovery and write state and creates the ICBleProtocolVerScaleNew2
     * parser, which must exist before any data arrives. Broadcast scales report connected at once
     * and are read from scan results; other scales start a connection whose callbacks continue the
     * setup.
     */
    @Override
    public void initWorker() {
        this.ready = false;
        this.connectFailCount = 0;
        this.characteristicUuids = new ArrayList<>();
        this.characteristicIndex = 0;

        this.deviceInfo = new ICDeviceInfo();
        this.deviceInfo.mac = device.macAddr;
        this.finished = false;

        this.measuring = false;
        this.measureOver = false;
        this.temperature = 0;
        this.supportPh = false;
        this.supportHr = false;
        this.writeWithResponse = true;
        this.hrStarted = false;

        this.writing = false;
        this.writeQueue = new ArrayList<>();
        this.writeIndex = 0;

        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew2);
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            this.startScan();
        }else {
            this.connect();
        }
    }

    /**
     * Any Bluetooth adapter state change ends the worker.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        this.postWorkerOver();
    }

    /**
     * On connect, setup continues with service discovery. Any other state tears the measurement
     * down: the timer is stopped, a heart-rate phase still open is finished with hr 0, HrResult
     * and MeasureOver, and then the worker ends and Disconnected is posted.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception e) {
        if(state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected){
            this.discoverServices();
        }else {
            if (measureTimer != null) {
                measureTimer.stop();
                measureTimer = null;
            }
            this.measuring = false;
            if (this.hrStarted && !this.measureOver) {
                this.measureOver = true;
                this.weightData.hr = 0;
                this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrResult, this.weightData.clone());
                this.postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                this.weightData = null;
            }
            this.postWorkerOver();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * On error, the first failure retries the same service and the second cancels the connection.
     * On success for the device information service its characteristic UUIDs are collected and the
     * first is read, with onUploadData reading the rest. For the data service the write mode is
     * chosen and notifications are enabled, which leads to onUpdateNotificationState.
     */
    @Override
    public void onDiscoverCharacteristics(String service, List<Item2>characteristics, Exception e) {
        if (e != null) {
            this.connectFailCount++;
            if (this.connectFailCount >= 2) {
                this.cancelConnect();
            }else {
                if (service.equals(DEVICE_INFO_SERVICE) || service.equals(DEVICE_INFO_SERVICE.toLowerCase())) {
                    this.deviceInfoUnavailable = false;
                }
                this.discoverCharacteristics(service);
            }
        }else {
            if (service.equalsIgnoreCase(DEVICE_INFO_SERVICE)) {
                for (Item2 item: characteristics) {
                    characteristicUuids.add(item.name);
                }
                this.readData(DEVICE_INFO_SERVICE, characteristicUuids.get(characteristicIndex));
                characteristicIndex++;
            }else if (service.equalsIgnoreCase(DATA_SERVICE)) {
                for (Item2 item: characteristics) {
                    if (item.name.equalsIgnoreCase(DATA_WRITE_CHAR)) {
                        // Masks item.count with the write-without-response property value; when
                        // the masked value equals 1 the senders switch to direct writes and the
                        // search stops.
                        if ((item.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                            this.writeWithResponse = false;
                            break;
                        }
                    }
                }
                this.setNotify(true, DATA_SERVICE, DATA_NOTIFY_CHAR);
            }
        }
    }

    /**
     * A failed or null discovery cancels the connection. The device information service, matched
     * in upper or lower case, is read first when present; otherwise discovery goes straight to the
     * data service.
     */
    @Override
    public void onDiscoverServices(List<String> services, Exception e) {
        if (e != null || services == null) {
            this.cancelConnect();
        }else {
            if (services.contains(DEVICE_INFO_SERVICE) || services.contains(DEVICE_INFO_SERVICE.toLowerCase())) {
                this.deviceInfoUnavailable = false;
                this.discoverCharacteristics(DEVICE_INFO_SERVICE);
            }else {
                this.discoverCharacteristics(DATA_SERVICE);
            }
        }
    }

    /**
     * In broadcast mode each advertisement's manufacturer data is fed to the protocol and handled
     * like a notification chunk; scans without manufacturer data are ignored.
     */
    @Override
    public void onScanDevice(ScanModel model) {
        byte[] manufactureData = model.manufacturerData;
        if (manufactureData != null) {
            if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
                ICBleProtocolPacketData packetData = this.protocol.addData(manufactureData);
                handlePacketData(packetData, "A");
            }
        }
    }

    /**
     * Broadcast scales support no settings. Connected scales answer Failed until setup finished;
     * unit changes resend user info, while Wi-Fi, server URL and other parameters apply only to
     * sub type 10. Success is reported once the command is queued or written, not when the scale
     * answers.
     */
    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type, Object object) {
        if (selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }else {
            if (!this.ready) {
                selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                return;
            }
            if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
                ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit)object;
                selfWorker.userInfo.weightUnit = unit;
                this.updateInfo();
                selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
                if (selfWorker.scanInfo.deviceSubType != 10) {
                    selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                    return;
                }
                // The map must hold ssid and password; a missing key throws on toString.
                HashMap<String, Object> data = (HashMap<String, Object>)object;
                String ssid = data.get("ssid").toString();
                String password = data.get("password").toString();
                this.configWifi(ssid, password);
                selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
                if (selfWorker.scanInfo.deviceSubType != 10) {
                    selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                    return;
                }
                HashMap<String, Object> data = (HashMap<String, Object>)object;
                String server = data.get("server").toString();
                this.setServerUrl(server);
                selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            }else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleOtherParam) {
                if (selfWorker.scanInfo.deviceSubType != 10) {
                    selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                    return;
                }
                // Only type 0 is handled, sending subType and param through setParam; other types
                // report not supported.
                HashMap<String, Object> data = (HashMap<String, Object>)object;
                int type1 = (int)data.get("type");
                int subType = (int)data.get("subType");
                if (type1 == 0) {
                    this.setParam(subType, (String) data.get("param"));
                    selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                }else {
                    selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                }
            }else {
                selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            }
        }
    }

    /**
     * After a notification state update, sends the user list and user info twice with 50 ms pauses
     * that block the calling thread, then marks the worker ready, reports connected, and posts
     * device info when the device information service was present.
     */
    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception e) {
        super.onUpdateNotificationState(service, characteristic, e);
        try {
            Thread.sleep(50);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        this.updateUserList();
        try {
            Thread.sleep(50);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        this.updateInfo();

        try {
            Thread.sleep(50);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        this.updateUserList();

        try {
            Thread.sleep(50);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        this.updateInfo();
        this.ready = true;
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        if (!this.deviceInfoUnavailable) {
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, deviceInfo.clone());
        }
    }

    /**
     * The base class updates the profile first, then the new info is sent to the scale.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo userInfo1) {
        super.onUpdateUserInfo(userInfo, userInfo1);
        this.updateInfo();
    }

    /**
     * A changed user list is sent to the scale at once.
     */
    @Override
    public void onUpdateUserInfoList(List<ICUserInfo> userInfoList) {
        this.updateUserList();
    }

    /**
     * Device information reads and data notifications both arrive here. A device-info value that
     * is null, empty or starts with a zero byte becomes an empty string; otherwise it is decoded
     * with the platform default charset and known label text is removed. After each read the next
     * UUID is read, or once all are read the data service is discovered.
     */
    @Override
    public void onUploadData(byte[] data, String serviceUUIDString, Item2 characteristic, Exception e) {
        if (serviceUUIDString.equalsIgnoreCase(DEVICE_INFO_SERVICE)) {
            // The System ID value is not decoded; the MAC address from the device is kept.
            if (characteristic.name.equalsIgnoreCase(SYSTEM_ID_CHAR)) {
                deviceInfo.mac = device.macAddr;
            }else if (characteristic.name.equalsIgnoreCase(MODEL_NUMBER_CHAR)) {
                deviceInfo.model = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
                if (deviceInfo.model != null) {
                    deviceInfo.model = deviceInfo.model.replace("Model Number", "");
                }
            }else if (characteristic.name.equalsIgnoreCase(SERIAL_NUMBER_CHAR)) {
                deviceInfo.sn = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
            }else if (characteristic.name.equalsIgnoreCase(FIRMWARE_REVISION_CHAR)) {
                deviceInfo.firmwareVer = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
                if (deviceInfo.firmwareVer != null) {
                    deviceInfo.firmwareVer = deviceInfo.firmwareVer.replace("Serial Number", "");
                }
            }else if (characteristic.name.equalsIgnoreCase(SOFTWARE_REVISION_CHAR)) {
                deviceInfo.softwareVer = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
                if (deviceInfo.softwareVer != null) {
                    deviceInfo.softwareVer = deviceInfo.softwareVer.replace("Software Revision", "");
                }
            }else if (characteristic.name.equalsIgnoreCase(HARDWARE_REVISION_CHAR)) {
                deviceInfo.hardwareVer = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
                if (deviceInfo.hardwareVer != null) {
                    deviceInfo.hardwareVer = deviceInfo.hardwareVer.replace("Hardware Revision", "");
                }
            }else if (characteristic.name.equalsIgnoreCase(MANUFACTURER_NAME_CHAR)) {
                deviceInfo.manufactureName = data != null && data.length != 0 && data[0] != 0x00? new String(data): "";
                if (deviceInfo.manufactureName != null) {
                    deviceInfo.manufactureName = deviceInfo.manufactureName.replace("Manufacturer Name", "");
                }
            }
            // characteristicIndex was advanced after each read request, so equality means the last
            // requested read has just returned.
            if (characteristicIndex == characteristicUuids.size()) {
                this.discoverCharacteristics(DATA_SERVICE);
            }else {
                this.readData(DEVICE_INFO_SERVICE, characteristicUuids.get(characteristicIndex));
                characteristicIndex++;
            }
        }else if (serviceUUIDString.equalsIgnoreCase(DATA_SERVICE)) {
            // Notification chunks are accumulated by the protocol; handlePacketData decodes only
            // when the result reports a complete packet.
            ICBleProtocolPacketData packetData = this.protocol.addData(data);
            this.handlePacketData(packetData, characteristic.name);
        }
    }

    /**
     * Every write result, failed or not, advances the write queue.
     */
    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception e) {
        this.writeNext();
    }

    /**
     * Broadcast mode stops scanning and ends the worker directly; connected mode first disables
     * notifications when still connected, then leaves the rest to the base stop.
     */
    @Override
    public void stop() {
        if (scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        }else {
            if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify(false, DATA_SERVICE, DATA_NOTIFY_CHAR);
            }
            super.stop();
        }
    }


}
