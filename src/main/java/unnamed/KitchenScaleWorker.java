/*
 * Runs one BLE kitchen scale session. initWorker builds the packet protocol and connects, and the
 * connect, service and characteristic callbacks chain until notifications are enabled, a user info
 * command (208) carrying time and UTC offset is written, and Connected is posted. Notification
 * chunks are reassembled by the shared protocol object and handled in handlePacketData. That
 * method stores the device's 160 packet as lastParams, acknowledges packets, tracks unit changes
 * and turns weight packets (166) into ICKitchenScaleData events. Setting requests become 210
 * commands, and all writes go to one write characteristic with response.
 */
package unnamed;

import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.device.ICKitchenDeviceInfoExt;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class KitchenScaleWorker extends BleDeviceWorker {

    /**
     * Commands are written to the write characteristic and device packets arrive on the notify
     * characteristic, both under this service.
     */
    private final static String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private final static String WRITE_CHAR_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private final static String NOTIFY_CHAR_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";

    private ICKitchenDeviceInfoExt deviceInfo;
    /**
     * Created in initWorker before connecting; addData buffers notification chunks, and decodeData
     * and encodeData convert packets in both directions.
     */
    private ICBleProtocol protocol;
    /**
     * A single reading object reused across weight packets; it is created on the first 166 packet
     * and compared against each new packet to decide whether to post.
     */
    private ICKitchenScaleData scaleData;
    /**
     * Decoded map from the latest 160 packet, passed back into decodeData and read for funInfo;
     * while it is null, any other decoded packet only re-sends user info.
     */
    private Map<String, Object> lastParams;
    /**
     * Set to 64 in initWorker and put into every encoded command as device_type.
     */
    private Integer deviceType;
    private boolean initialized;
    private boolean connected6;

    @Override
    public void dealloc() {
        super.dealloc();
    }

    @Override
    public void initWorker() {
        this.initialized = false;
        this.connected6 = false;
        this.deviceType = 64;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerKitchenScaleGeneral);
        this.connect();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState bleState) {
        // Any adapter state change ends the worker; the new state is not inspected.
        this.postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception exception) {
        // Only the connected state continues the setup chain; every other state is handled as a
        // disconnect below.
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
            return;
        }
        // Ends the worker before posting Disconnected; the exception argument is ignored.
        this.connected6 = false;
        this.postWorkerOver();
        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }

    @Override
    public void onDiscoverServices(List<String> serviceUUIDs, Exception exception) {
        // The discovered list and any error are ignored; characteristics are always requested for
        // the fixed service.
        this.discoverCharacteristics(SERVICE_UUID);
    }

    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<Item2> characteristicsUUIDs, Exception exception) {
        // Compared without regard to letter case; characteristics of other services are ignored.
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            // Enables notifications, sends user info and posts Connected in that order, without
            // waiting for the write result or any reply.
            this.setNotify(true, SERVICE_UUID, NOTIFY_CHAR_UUID);
            this.setUserInfo();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public void onSettingCmdEvent(Integer deviceType, ICSettingPublishEvent.ICSettingPublishCode publishCode, Object object) {
        // The supported codes send a 210 command and post success right after it, as the other
        // kitchen scale worker does; any other code posts not supported.
        ICConstant.ICSettingCallBackCode callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport;
        if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleUnit) {
            callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
            // object must be an ICKitchenScaleUnit here; any other type throws ClassCastException
            // before a command is sent or feedback is posted.
            ICConstant.ICKitchenScaleUnit unit = (ICConstant.ICKitchenScaleUnit) object;
            this.setSetting(2, unit.getValue());
        } else if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleTareWeight) {
            callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
            this.setSetting(0, 0);
        } else if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetKitchenScalePowerOff) {
            callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
            this.setSetting(1, 0);
        } else if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleWeight) {
            callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
            // object must be an Integer; null throws NullPointerException when it is unboxed for
            // setSetting's int parameter.
            Integer weight = (Integer) object;
            this.setSetting(3, weight);
        } else if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleFactory) {
            callBackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
            this.setSetting(255, 0);
        }
        // Feedback uses the deviceType argument, not the field, and is posted for unsupported
        // codes too.
        this.postFeedBackSettingEvent(deviceType, callBackCode);
    }

    @Override
    public void onUploadData(byte[] characteristicData, String serviceUUID, Item2 characteristicsUUIDs, Exception exception) {
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            // Every chunk from the service goes through protocol.addData, whose returned status
            // says whether a whole packet is ready.
            this.handlePacketData(protocol.addData(characteristicData), characteristicsUUIDs.name);
        }
    }

    /**
     * Acts on a packet only when its status is Perfect; Error and VerifyError are logged, and
     * Imperfect does nothing.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String characteristic) {
        ICBleProtocolPacketData.ICBlePacketStatus status = packetData.status;
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(device.getMacAddr(), "packet data error");
            return;
        }
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // lastParams, which is null until a 160 packet arrives, is handed to the decoder; only
            // the first decoded map is used, even if several come back.
            List<Map<String, Object>> decodeDataArray = protocol.decodeData(packetData.data, 0, lastParams);
            if (decodeDataArray.size() > 0) {
                Map<String, Object> decodeData = decodeDataArray.get(0);
                // The int cast unboxes, so a decoded map without package_type throws
                // NullPointerException.
                int packetType = (int) decodeData.get("package_type");
                Logger2.logInfo(device.getMacAddr(), "decode data:%s",
                        CommonUtils.convertArrayToString(decodeDataArray));
                // A 160 packet is kept whole as lastParams and acknowledged with a 209 reply; it
                // then passes the null check below but matches none of the later types.
                if (packetType == 160) {
                    this.lastParams = decodeData;
                    this.setAppReply(160, 1);
                }
                // Until a 160 packet has been seen, any other packet only triggers a fresh user
                // info write, so weight packets are dropped; for example, a 166 packet arriving
                // first sends 208 again and returns.
                if (this.lastParams == null) {
                    this.setUserInfo();
                    return;
                }
                if (packetType == 161) {
                    Integer cmd = (Integer) decodeData.get("cmd");
                    Integer state = (Integer) decodeData.get("state");
                    if (cmd == 208) {
                        state.intValue();
                    } else if (cmd == 210) {
                        state.intValue();
                    }
                } else if (packetType == 166) {
                    // Every key below must be present with the boxed type its cast expects
                    // (Integer for int, Double for double); otherwise the cast throws out of this
                    // handler.
                    int weight_mg = (int) decodeData.get("weight_mg");
                    double weight_g = (double) decodeData.get("weight_g");
                    double weight_ml = (double) decodeData.get("weight_ml");
                    double weight_oz = (double) decodeData.get("weight_oz");
                    int weight_lb_lb = (int) decodeData.get("weight_lboz_lb");
                    double weight_lb_oz = (double) decodeData.get("weight_lboz_oz");
                    double weight_ml_milk = (double) decodeData.get("weight_ml_milk");
                    double weight_floz_us = (double) decodeData.get("weight_floz_us");
                    double weight_floz_uk = (double) decodeData.get("weight_floz_uk");
                    double weight_floz_milk_us = (double) decodeData.get("weight_floz_milk_us");
                    double weight_floz_milk_uk = (double) decodeData.get("weight_floz_milk_uk");
                    int g_precision = (int) decodeData.get("precision_g");
                    int ml_precision = (int) decodeData.get("precision_ml");
                    int lboz_precision = (int) decodeData.get("precision_lboz");
                    int oz_precision = (int) decodeData.get("precision_oz");
                    int mlmilk_precision = (int) decodeData.get("precision_ml_milk");
                    int floz_us_precision = (int) decodeData.get("precision_floz_us");
                    int floz_uk_precision = (int) decodeData.get("precision_floz_uk");
                    int floz_milk_us_precision = (int) decodeData.get("precision_floz_milk_us");
                    int floz_milk_uk_precision = (int) decodeData.get("precision_floz_milk_uk");
                    int unit = (int) decodeData.get("unit");
                    int isStabilized = (int) decodeData.get("state");
                    int flag = (int) decodeData.get("flag");
                    int isTare = (int) decodeData.get("isTare");
                    // current_unit is the unit held before this packet; a different device unit
                    // updates userInfo.kitchenUnit and posts the raw unit number as an UploadData
                    // event.
                    int current_unit = this.userInfo.kitchenUnit.getValue();
                    if (unit != current_unit) {
                        this.userInfo.kitchenUnit = ICConstant.ICKitchenScaleUnit.value(unit);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unit);
                    }
                    // A zero weight is never reported as stable: 0 mg with state 1 becomes
                    // unstable.
                    if (weight_mg == 0 && isStabilized == 1) {
                        isStabilized = 0;
                    }

                    if (this.scaleData == null) {
                        this.scaleData = new ICKitchenScaleData();
                    }

                    // Posts only on a change: stability flips, the weight moves by at least 1 mg,
                    // or the stored unit differs from userInfo.kitchenUnit. For example, stored
                    // 1500 mg stable followed by 1500 mg stable in the same unit gives no post,
                    // while 1501 mg posts.
                    boolean needPost = false;
                    if (this.scaleData.isStabilized() != (isStabilized == 1)) {
                        needPost = true;
                    }
                    if (Math.abs(weight_mg - this.scaleData.value_mg) >= 1) {
                        needPost = true;
                    }
                    if (this.scaleData.getUnit() != this.userInfo.kitchenUnit) {
                        needPost = true;
                    }
                    // funInfo comes from the stored 160 packet, and its unitType is copied into
                    // each reading; a missing funInfo or unitType throws.
                    HashMap<String, Object> funInfo = (HashMap<String, Object>)this.lastParams.get("funInfo");
                    int unitType = (int)funInfo.get("unitType");
                    // Device ints become booleans with 1 meaning true and anything else false;
                    // flag 1 marks a negative weight.
                    this.scaleData.isStabilized = isStabilized == 1 ? true : false;
                    this.scaleData.unit = ICConstant.ICKitchenScaleUnit.value(current_unit);
                    this.scaleData.unitType = unitType;
                    this.scaleData.isTare = isTare == 1 ? true : false;
                    this.scaleData.isNegative = flag == 1 ? true : false;
                    this.scaleData.precision = lboz_precision;
                    this.scaleData.precision_g = g_precision;
                    this.scaleData.precision_ml = ml_precision;
                    this.scaleData.precision_lboz = lboz_precision;
                    this.scaleData.precision_oz = oz_precision;
                    this.scaleData.precision_ml_milk = mlmilk_precision;
                    this.scaleData.precision_floz_us = floz_us_precision;
                    this.scaleData.precision_floz_uk = floz_uk_precision;
                    this.scaleData.precision_floz_milk_us = floz_milk_us_precision;
                    this.scaleData.precision_floz_milk_uk = floz_milk_uk_precision;
                    // precision was first set to the lb/oz precision and is replaced here by the
                    // precision for current_unit; unit 4 gets 0, and units outside 0 to 7 keep the
                    // lb/oz value.
                    switch (current_unit) {
                        case 0:
                            this.scaleData.precision = g_precision;
                            break;
                        case 1:
                            this.scaleData.precision = ml_precision;
                            break;
                        case 2:
                            this.scaleData.precision = lboz_precision;
                            break;
                        case 3:
                            this.scaleData.precision = oz_precision;
                            break;
                        case 4:
                            this.scaleData.precision = 0;
                            break;
                        case 5:
                            this.scaleData.precision = mlmilk_precision;
                            break;
                        case 6:
                            this.scaleData.precision = floz_us_precision;
                            break;
                        case 7:
                            this.scaleData.precision = floz_milk_uk_precision;
                            break;
                        default:
                            break;
                    }
                    this.scaleData.value_mg = weight_mg;
                    this.scaleData.value_g = weight_g;
                    this.scaleData.value_oz = weight_oz;
                    this.scaleData.value_lb = weight_lb_lb;
                    this.scaleData.value_lb_oz = weight_lb_oz;
                    this.scaleData.value_ml = weight_ml;
                    this.scaleData.value_ml_milk = weight_ml_milk;
                    this.scaleData.value_fl_oz = weight_floz_us;
                    this.scaleData.value_fl_oz_uk = weight_floz_uk;
                    this.scaleData.value_fl_oz_milk = weight_floz_milk_us;
                    this.scaleData.value_fl_oz_milk_uk = weight_floz_milk_uk;
                    // Time of this reading in whole seconds since the epoch, taken when the packet
                    // is handled.
                    this.scaleData.time = System.currentTimeMillis() / 1000;
                    // The shared scaleData is updated on every weight packet, but its clone is
                    // posted only when needPost is set.
                    if (needPost) {
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.scaleData.clone());
                    }
                } else if (packetType == 168) {
                    // 168 packets are only acknowledged with a 209 reply with status 1.
                    this.setAppReply(168, 1);
                }
            } else {
                // An empty decode result logs the raw packet in hex and sends nothing back.
                Logger2.logWarn(device.getMacAddr(), "decode failed:%s",
                        CommonUtils.byte2hex(packetData.data));
            }
            return;
        }
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
            // 分包
        } else if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            // 校验错误
            Logger2.logWarn(device.getMacAddr(), "verify data error");
        }
    }

    private void setUserInfo() {
        Logger2.logInfo(this.device.getMacAddr(), "set user info");
        // Seconds since the epoch narrowed to int, and the default zone's raw UTC offset in
        // seconds without daylight saving; for example, a zone eight hours ahead gives 28800.
        int time = (int) (System.currentTimeMillis() / 1000);
        int timeZone = TimeZone.getDefault().getRawOffset() / 1000;
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", this.deviceType);
        param.put("time", time);
        param.put("utc_offset", timeZone);
        // Encoded as command 208; only the first packet returned by encodeData is written.
        List<byte[]> datas = this.protocol.encodeData(param, 208);
        this.writeData(datas.get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    /**
     * Builds a 210 command from type (command) and param (opt); callers pass type 0 for tare, 1
     * for power off, 2 for unit, 3 for weight and 255 for factory.
     */
    private void setSetting(Integer command, int opt) {
        Logger2.logInfo(this.device.getMacAddr(), "set setting=%d, param=%d", command, opt);
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", this.deviceType);
        param.put("type", command);
        param.put("param", opt);
        List<byte[]> datas = this.protocol.encodeData(param, 210);
        this.writeData(datas.get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    /**
     * Builds a 209 reply naming the acknowledged packet type; handlePacketData sends it for 160
     * and 168 with status 1.
     */
    private void setAppReply(Integer type, int status) {
        Logger2.logInfo(this.device.getMacAddr(), "set app reply=%d, status=%d", type, status);
        HashMap<String, Object> param = new HashMap<>();
        param.put("device_type", this.deviceType);
        param.put("type", type);
        param.put("status", status);
        List<byte[]> datas = this.protocol.encodeData(param, 209);
        this.writeData(datas.get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }
}
