/*
 * Drives one Bluetooth scale connection: it steps through connect, service discovery,
 * characteristic discovery and notification setup in that order, then sends user info, clock and
 * unit to the scale. After that it turns decoded notifications into weight, temperature,
 * impedance, body-composition and left/right balance events for the worker layer. Each
 * notification passes through onUploadData, which may join a two-part frame, then into the shared
 * ICBleProtocol decoder, and then into handlePacketData, which switches on each decoded map's
 * package_type. The flags measuring and resultSent, the timer and the current weightData together
 * decide whether a reading is a live update, a stable reading whose result waits a few seconds for
 * impedance, or the final result. Outgoing commands are either written at once without response
 * or, when the write characteristic reports the write property, queued as batches that advance on
 * each write result or acknowledgement packet.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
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

import unnamed.Item2;

/**
 * weight worker bound to one service with one write and one notify characteristic. Every command
 * is an encodeData call keyed by a number: readHistoryData uses 1, updateUserInfo 2, updateTime 3,
 * updateUnit 4 and getPointInfo 5. Every reading comes back as a decoded map.
 */
public class ScaleWorker9
        extends BleDeviceWorker {
    /**
     * service holding every characteristic used here. onUploadData drops notifications from any
     * other service, and onDiscoverCharacteristics cancels the connection when characteristics
     * arrive for another service.
     */
    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";

    /**
     * all outgoing command packets go to this characteristic, whether they are written directly or
     * through the queue.
     */
    private static final String WRITE_CHARACTERISTIC_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";

    /**
     * notifications are enabled only on this characteristic, once the service's characteristics
     * have been discovered.
     */
    private static final String NOTIFY_CHARACTERISTIC_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";

    private static final String CHARACTERISTIC_FFB3_UUID = "0000FFB3-0000-1000-8000-00805F9B34FB";

    /**
     * set once the final result of the current weighing has been posted. While it is true, type-7
     * stable weights, 202/170 stable weights, 169 temperature packets and 203/171 impedance
     * packets are ignored until a live weight resets it.
     */
    private boolean resultSent;
    /**
     * last point-info map (package type 5). Raw weights of package type 7 are dropped until it is
     * set, because the precisions below come from it.
     */
    private Map<String, Object> pointInfo;
    /**
     * decimal places for kilograms, taken from point_kg. A value of 1 also selects a kg scale
     * division of 3, and any other value selects 0.
     */
    private int kgPrecision;
    /**
     * decimal places for pounds, taken from point_lb. It feeds toLb and fixWeight and, like kg,
     * selects lb scale division 3 when it is 1.
     */
    private int lbPrecision;
    /**
     * decimal places for the pounds left over after the stone split, taken from point_st.
     */
    private int stPrecision;
    /**
     * decimal places held in the raw integer weight of package type 7, taken from point_src. toG,
     * toKg and toLb divide by 10 to this power.
     */
    private int pointSrc;
    /**
     * makes the point-info request go out only once per initWorker, even if many raw weights
     * arrive before the reply.
     */
    private boolean pointInfoRequested;
    /**
     * starts true and is cleared by package type 16. While true, body composition is calculated
     * here from impedance, and a 202/170 stable weight waits 5 s. While false, the scale's own
     * results (package type 1) are accepted and that wait becomes 8 s.
     */
    private boolean bfaMode;
    /**
     * left/right balance record. It is created when a result is finalised and at the start of a
     * stable 173 reading, and package types 192 and 196 are ignored while it is null.
     */
    private ICWeightCenterData centerData;
    // first half of a frame that the scale split over two notifications
    private byte[] pendingFrame;
    /**
     * pending delayed post of the stable result. Each path that finalises or resets a weighing
     * stops and clears it before posting its own result.
     */
    private DelayTimer timer;
    /**
     * the weighing in progress. Live readings are compared against it and are posted only when kg
     * moves by more than 0.0001 or temperature by more than 0.001.
     */
    private ICWeightData weightData;
    /**
     * the record that produced the last stable reading. Balance packets subtract the left-side
     * weight from its totals to get the right side.
     */
    private ICWeightData lastWeightData;
    private ICBleProtocol protocol;
    /**
     * first-in first-out list of command batches for the acknowledged write path. The head batch
     * is the one being written, and it is removed when all its packets are written or when a 204
     * acknowledgement arrives.
     */
    private ArrayList<BleDeviceWorker.PacketBatch> writeQueue;
    /**
     * index of the packet being written within the head batch. It is set to -1 before writeNext so
     * that the increment lands on 0.
     */
    private Integer writeIndex;
    /**
     * true while a queued packet write is outstanding. addWriteDatas starts writing only when this
     * is false and the queue was empty.
     */
    private boolean writing;
    /**
     * makes the Connected event from a type-3 acknowledgement fire at most once per initWorker.
     */
    private boolean connectedReported;
    /**
     * true from the first stable reading of a weighing until a live weight or a disconnection
     * resets it. While true, further stable readings of type 7, 202/170 and 173 are ignored.
     */
    private boolean measuring;
    /**
     * set during characteristic discovery when the write characteristic has the write property
     * bit. When true, commands go through writeQueue as write-with-response. Otherwise each packet
     * is written at once without response.
     */
    private boolean writeWithoutResponse;
    /**
     * last temperature reported by the scale. It is copied onto stabilized results and onto the
     * prepared result clones.
     */
    private double temperature;

    /**
     * appends a batch and starts the first write only if nothing was queued and nothing is in
     * flight. Otherwise the chain of writeNext calls from onWriteResult and acknowledgements
     * reaches it later. Null or empty batches are logged and dropped, so writeNext never indexes
     * an empty payload list.
     */
    private void addWriteDatas(BleDeviceWorker.PacketBatch paramPacketBatch) {
        if (paramPacketBatch == null || paramPacketBatch.payloads.size() == 0) {
            Logger2.logWarn(this.device.macAddr, "write data is empty");
            return;
        }
        // the size is read before the add, so 0 means this batch becomes the head.
        Integer integer2 = Integer.valueOf(this.writeQueue.size());
        this.writeQueue.add(paramPacketBatch);
        if (!this.writing && integer2.intValue() == 0) {
            this.writeIndex = Integer.valueOf(0);
            List<byte[]> list = this.writeQueue.get(0).payloads;
            this.writing = true;
            writeData(list.get(this.writeIndex.intValue()), SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * wraps packets with event id 0, for commands that carry no caller's setting id.
     */
    private void addWriteDatasNoEventId(List<byte[]> paramList) {
        BleDeviceWorker.PacketBatch packetBatch = new BleDeviceWorker.PacketBatch();
        packetBatch.eventId = Integer.valueOf(0);
        packetBatch.payloads = paramList;
        addWriteDatas(packetBatch);
    }

    /**
     * scales to paramInt decimals and truncates, with the rounding rule below. Example: 65.49 at 1
     * decimal gives 654.9, which rounds up to 655 and returns 65.5, while 65.48 gives 654 and
     * returns 65.4. Values already rounded by toKg have a near-zero fraction and pass through
     * unchanged.
     */
    private double fixWeight(double paramDouble, int paramInt) {
        double point = paramInt;
        double scaled = paramDouble * Math.pow(10.0D, point);
        int truncated = (int) scaled;
        // rounds up only when the dropped fraction is above 0.9
        return (scaled - truncated > 0.8999999761581421D ? truncated + 1 : truncated) / Math.pow(10.0D, point);
    }

    /**
     * maps scan info to the device_type value that every encoded command carries. Temperature fat
     * scales give 3 when connected and 1 otherwise. Fat scales and balances give 2 when connected
     * and 0 otherwise. Any other type gives 0.
     */
    private Integer getDeviceType() {
        ICConstant.ICDeviceType deviceType = this.scanInfo.deviceType;
        switch (deviceType) {
            case ICDeviceTypeFatScaleWithTemperature:
                if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                    return 3;
                }
                return 1;
            case ICDeviceTypeFatScale:
            case ICDeviceTypeBalance:
                if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                    return 2;
                }
                return 0;
            default:
                break;
        }
        return 0;
    }

    /**
     * requests the precision settings (command 5) that raw weights need before they can be
     * converted; the reply arrives as package type 5. With writeWithoutResponse false each packet
     * is written immediately without response, otherwise the packets are queued and paced by write
     * results.
     */
    private void getPointInfo() {
        Logger2.logInfo(this.device.getMacAddr(), "get point info");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_type", getDeviceType());
        // encodeData can yield several packets for one command, so the result is a list.
        List list = this.protocol.encodeData(hashMap, Integer.valueOf(5));
        if (!this.writeWithoutResponse) {
            for (byte[] bs : (List<byte[]>) list) {
                writeData(bs, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else {
            addWriteDatasNoEventId(list);
        }
    }

    /**
     * only complete packets are decoded. Error and verify-error statuses are logged, and imperfect
     * ones are left in the decoder to be completed by later notifications. Inside the loop, a
     * branch that uses return stops the remaining maps of the packet and also skips the
     * decode-failed log, while continue moves on to the next map.
     */
    private void handlePacketData(ICBleProtocolPacketData paramICBleProtocolPacketData, String paramString) {
        ICBleProtocolPacketData.ICBlePacketStatus packetStatus = paramICBleProtocolPacketData.status;
        if (packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> list = this.protocol.decodeData(paramICBleProtocolPacketData.data, Integer.valueOf(0));
            for (Map<String, Object> map : list) {
                // package_type is unboxed without a null check, so every decoded map must carry
                // it.
                Integer integer = (Integer) map.get("package_type");
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(list));
                // acknowledgement for the head of writeQueue. Types 2, 3 and 4 report success
                // unless state is 0 and answer the head batch's event id. Any type retires the
                // whole head batch, whatever packet index it had reached, and starts the next one.
                // With an empty queue the map is skipped.
                if (integer.intValue() == 204) {
                    Integer integer1 = (Integer) map.get("type");
                    Integer integer2 = (Integer) map.get("state");
                    if (this.writeQueue.size() > 0) {
                        BleDeviceWorker.PacketBatch packetBatch = this.writeQueue.get(0);
                        if (integer1.intValue() == 2 || integer1.intValue() == 3 || integer1.intValue() == 4) {
                            ICConstant.ICSettingCallBackCode successCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
                            ICConstant.ICSettingCallBackCode code;
                            if (integer2.intValue() == 0) {
                                code = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed;
                            } else {
                                code = successCode;
                            }
                            // Connected is tied to this acknowledgement only in queued mode. In
                            // direct mode, onUpdateNotificationState posts it right after sending
                            // the setup commands.
                            if (integer1.intValue() == 3 && !this.connectedReported && code == successCode) {
                                this.connectedReported = true;
                                if (this.writeWithoutResponse) {
                                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                                }
                            }
                            postFeedBackSettingEvent(packetBatch.eventId, code);
                        }
                        // writeNext increments before use, so -1 makes the next batch start at
                        // packet 0.
                        this.writeIndex = Integer.valueOf(-1);
                        this.writeQueue.remove(0);
                        writeNext();
                        // returning here leaves any later maps in the same packet unhandled.
                        return;
                    }
                } else if (integer.intValue() == 5) {
                    this.pointInfo = map;
                    // these four ints are unboxed from the map, so a point-info map that lacks any
                    // of them throws.
                    this.pointSrc = ((Integer) map.get("point_src")).intValue();
                    this.stPrecision = ((Integer) map.get("point_st")).intValue();
                    this.lbPrecision = ((Integer) map.get("point_lb")).intValue();
                    this.kgPrecision = ((Integer) map.get("point_kg")).intValue();
                } else if (integer.intValue() == 7) {
                    if (this.pointInfo == null) {
                        if (!this.pointInfoRequested) {
                            getPointInfo();
                            this.pointInfoRequested = true;
                        }
                    } else {
                        int state = ((Integer) map.get("state")).intValue();
                        int weight = ((Integer) map.get("weight")).intValue();
                        double temp = ((Double) map.get("temp")).doubleValue();
                        int temperature = ((Integer) map.get("has_temperature")).intValue();
                        // state 1 is a changing weight. If a stable reading was pending, its
                        // result is posted now unless the timer already posted it. The weighing
                        // state is then reset, and this reading starts a new weighing.
                        if (state == 1) {
                            if (this.measuring) {
                                if (this.timer != null) {
                                    this.timer.stop();
                                    this.timer = null;
                                }
                                if (!this.resultSent) {
                                    this.weightData.isStabilized = true;
                                    this.weightData.temperature = this.temperature;
                                    this.weightData.time = System.currentTimeMillis() / 1000L;
                                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                }
                                this.weightData = null;
                            }
                            // clearing lastWeightData and centerData stops balance packets from
                            // being used until the next result.
                            this.resultSent = false;
                            this.measuring = false;
                            this.lastWeightData = null;
                            this.centerData = null;
                            // after the reset, weightData is null whenever a weighing was in
                            // progress, so a fresh record is made with the user's bfaType.
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }
                            // example with pointSrc 2, kgPrecision 1 and lbPrecision 1: raw 6547
                            // gives 65470 g, 65.5 kg and 144.3 lb, which splits into 10 st and
                            // about 4.3 lb.
                            int weight_g = toG(weight);
                            double weight_kg = toKg(Integer.valueOf(weight));
                            double weight_lb = toLb(Integer.valueOf(weight));
                            List list1 = toStLb(weight_lb);
                            Integer weight_st = (Integer) list1.get(0);
                            double weight_st_lb = ((Double) list1.get(1)).doubleValue();
                            boolean bool = false;
                            // has_temperature ends up as the post decision. It is true when kg
                            // moved by more than 0.0001 or, for packets flagged with a
                            // temperature, when the temperature moved by more than 0.001.
                            if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                                bool = true;
                            boolean has_temperature = bool;
                            if (temperature == 1) {
                                has_temperature = bool;
                                if (Math.abs(temp - this.weightData.temperature) > 0.0010000000474974513D) {
                                    this.temperature = temp;
                                    this.weightData.temperature = temp;
                                    has_temperature = true;
                                }
                            }
                            if (has_temperature) {
                                this.weightData.weight_g = weight_g;
                                // a precision of 1 selects scale division 3 and any other value
                                // selects 0; the lb fields below use the same rule.
                                if (this.kgPrecision == 1) {
                                    this.weightData.kg_scale_division = 3;
                                } else {
                                    this.weightData.kg_scale_division = 0;
                                }
                                if (this.lbPrecision == 1) {
                                    this.weightData.lb_scale_division = 3;
                                } else {
                                    this.weightData.lb_scale_division = 0;
                                }
                                this.weightData.precision_kg = this.kgPrecision;
                                this.weightData.precision_st_lb = this.stPrecision;
                                this.weightData.precision_lb = this.lbPrecision;
                                // toKg has already rounded to the same precision, so fixWeight
                                // normally leaves kg unchanged. The st/lb remainder passes through
                                // it to trim the error left by the stone split.
                                this.weightData.weight_kg = fixWeight(weight_kg, this.kgPrecision);
                                this.weightData.weight_lb = fixWeight(weight_lb, this.lbPrecision);
                                this.weightData.weight_st = weight_st;
                                this.weightData.weight_st_lb = fixWeight(weight_st_lb, this.stPrecision);
                                this.weightData.time = System.currentTimeMillis() / 1000L;
                                this.weightData.isStabilized = false;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                        } else if ((state == 2 || state == 3) &&
                                !this.measuring && !this.resultSent) {
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }
                            int weight_g = toG(weight);
                            double weight_kg = toKg(Integer.valueOf(weight));
                            double weight_lb = toLb(Integer.valueOf(weight));
                            List list1 = toStLb(weight_lb);
                            Integer weight_st = (Integer) list1.get(0);
                            double weight_st_lb = ((Double) list1.get(1)).doubleValue();
                            boolean bool1 = false;
                            boolean bool2 = this.measuring;
                            this.measuring = true;
                            // the guard above means measuring was false here, so this flag is
                            // always set and the stable reading is always posted.
                            if (!bool2)
                                bool1 = true;
                            if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                                bool1 = true;
                            boolean has_temperature = bool1;
                            if (temperature == 1) {
                                has_temperature = bool1;
                                if (Math.abs(temp - this.weightData.temperature) > 0.0010000000474974513D) {
                                    this.temperature = temp;
                                    this.weightData.temperature = temp;
                                    has_temperature = true;
                                }
                            }
                            if (has_temperature) {
                                this.weightData.weight_g = this.weightData.weight_g = weight_g;
                                if (this.kgPrecision == 1) {
                                    this.weightData.kg_scale_division = 3;
                                } else {
                                    this.weightData.kg_scale_division = 0;
                                }
                                if (this.lbPrecision == 1) {
                                    this.weightData.lb_scale_division = 3;
                                } else {
                                    this.weightData.lb_scale_division = 0;
                                }
                                this.weightData.precision_kg = this.kgPrecision;
                                this.weightData.precision_st_lb = this.stPrecision;
                                this.weightData.precision_lb = this.lbPrecision;
                                this.weightData.weight_kg = fixWeight(weight_kg, this.kgPrecision);
                                this.weightData.weight_lb = fixWeight(weight_lb, this.lbPrecision);
                                this.weightData.weight_st = weight_st;
                                this.weightData.weight_st_lb = fixWeight(weight_st_lb, this.stPrecision);
                                // lastWeightData points at the same object as weightData, so later
                                // changes to weightData show through it until weightData is
                                // replaced.
                                this.lastWeightData = this.weightData;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                // the final result is prepared now as a separate clone, marked
                                // stable and given a BMI. It therefore keeps these values even if
                                // weightData changes before the timer fires.
                                final ICWeightData data = this.weightData.clone();
                                data.isStabilized = true;
                                data.temperature = this.temperature;
                                // BMI uses the user's height and the fixed-precision kg value cast
                                // to float.
                                Integer height = this.selfWorker.userInfo.height;
                                data.bmi = BodyFatCalculator.getBMI((float) this.weightData.weight_kg, height);
                                // if no final packet stops the timer within 5000 ms, the prepared
                                // clone is posted with the time it fires. resultSent then blocks
                                // further stable and impedance packets, and centerData is opened
                                // for balance packets.
                                this.timer = DelayTimer.create(5000, new DelayTimer.CallBack() {
                                    @Override
                                    public void onCallBack() {
                                        if (ScaleWorker9.this.timer != null) {
                                            ScaleWorker9.this.timer.stop();
                                            ScaleWorker9.this.timer = null;
                                        }
                                        ScaleWorker9.this.resultSent = true;
                                        data.time = System.currentTimeMillis() / 1000L;
                                        ScaleWorker9.this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                                        ScaleWorker9.this.centerData = new ICWeightCenterData();
                                    }
                                });
                                this.timer.start();
                            }
                        }
                    }
                } else if (integer.intValue() == 206 || integer.intValue() == 174) {
                    if (this.measuring) {
                        if (this.timer != null) {
                            this.timer.stop();
                            this.timer = null;
                        }
                        if (!this.resultSent &&
                                this.weightData != null) {
                            this.weightData.isStabilized = true;
                            this.weightData.temperature = this.temperature;
                            this.weightData.time = System.currentTimeMillis() / 1000L;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                        }
                        this.weightData = null;
                    }
                    this.resultSent = false;
                    this.measuring = false;
                    this.centerData = null;
                    this.lastWeightData = null;
                    if (this.weightData == null) {
                        this.weightData = new ICWeightData();
                        this.weightData.bfa_type = this.userInfo.bfaType;
                    }
                    // the decoded values are unboxed without null checks, so the decoder must
                    // supply every key used here.
                    double weight_kg = ((Double) map.get("weight_kg")).doubleValue();
                    double weight_lb = ((Double) map.get("weight_lb")).doubleValue();
                    Integer weight_st = (Integer) map.get("weight_st");
                    double weight_st_lb = ((Double) map.get("weight_st_lb")).doubleValue();
                    Integer weight_g = (Integer) map.get("weight_g");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    Integer precision = (Integer) map.get("precision");
                    Integer has_temperature = (Integer) map.get("has_temperature");
                    boolean has_temperature1 = false;
                    if (integer.intValue() == 206) {
                        if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                            has_temperature1 = true;
                        boolean bool = has_temperature1;
                        if (has_temperature.intValue() == 1) {
                            double temperature = ((Double) map.get("temperature")).doubleValue();
                            bool = has_temperature1;
                            if (Math.abs(temperature - this.weightData.temperature) > 0.0010000000474974513D) {
                                this.temperature = temperature;
                                this.weightData.temperature = temperature;
                                bool = true;
                            }
                        }
                        has_temperature1 = bool;
                    } else if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D) {
                        has_temperature1 = true;
                    }
                    if (has_temperature1) {
                        this.weightData.weight_g = weight_g;
                        this.weightData.kg_scale_division = kg_scale_division;
                        this.weightData.lb_scale_division = lb_scale_division;
                        // the packet has a single precision, so it is applied to the kg, st and lb
                        // fields alike.
                        this.weightData.precision_kg = precision;
                        this.weightData.precision_st_lb = precision;
                        this.weightData.precision_lb = precision;
                        this.weightData.weight_kg = weight_kg;
                        this.weightData.weight_lb = weight_lb;
                        this.weightData.weight_st = weight_st;
                        this.weightData.weight_st_lb = weight_st_lb;
                        this.weightData.time = System.currentTimeMillis() / 1000L;
                        this.weightData.isStabilized = false;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                    }
                } else if (integer.intValue() == 202 || integer.intValue() == 170) {
                    if (this.resultSent || this.measuring) {
                        return;
                    }
                    if (this.weightData == null) {
                        this.weightData = new ICWeightData();
                        this.weightData.bfa_type = this.userInfo.bfaType;
                    }
                    double weight_kg = ((Double) map.get("weight_kg")).doubleValue();
                    double weight_lb = ((Double) map.get("weight_lb")).doubleValue();
                    Integer weight_st = (Integer) map.get("weight_st");
                    double weight_st_lb = ((Double) map.get("weight_st_lb")).doubleValue();
                    Integer weight_g = (Integer) map.get("weight_g");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    Integer integer1 = (Integer) map.get("precision");
                    Integer has_temperature = (Integer) map.get("has_temperature");
                    boolean bool = false;
                    boolean bool1 = this.measuring;
                    this.measuring = true;
                    // measuring was false to get past the guard, so bool starts true and the
                    // stable reading is always posted.
                    if (!bool1)
                        bool = true;
                    if (integer.intValue() == 202) {
                        if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                            bool = true;
                        boolean has_temperature1 = bool;
                        if (has_temperature.intValue() == 1) {
                            double temperature = ((Double) map.get("temperature")).doubleValue();
                            has_temperature1 = bool;
                            if (Math.abs(temperature - this.weightData.temperature) > 0.0010000000474974513D) {
                                this.temperature = temperature;
                                this.weightData.temperature = temperature;
                                has_temperature1 = true;
                            }
                        }
                        bool = has_temperature1;
                    } else if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D) {
                        bool = true;
                    }
                    if (bool) {
                        this.weightData.weight_g = weight_g;
                        this.weightData.kg_scale_division = kg_scale_division;
                        this.weightData.lb_scale_division = lb_scale_division;
                        this.weightData.precision_kg = integer1;
                        this.weightData.precision_st_lb = integer1;
                        this.weightData.precision_lb = integer1;
                        this.weightData.weight_kg = weight_kg;
                        this.weightData.weight_lb = weight_lb;
                        this.weightData.weight_st = weight_st;
                        this.weightData.weight_st_lb = weight_st_lb;
                        this.lastWeightData = this.weightData;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                        final ICWeightData data = this.weightData.clone();
                        data.isStabilized = true;
                        data.temperature = this.temperature;
                        Integer height = this.userInfo.height;
                        // BMI here takes the height from userInfo, while the type-7 and 173 paths
                        // take it from selfWorker.userInfo.
                        data.bmi = BodyFatCalculator.getBMI((float) this.weightData.weight_kg, height);
                        int i = 5000;
                        if (!this.bfaMode)
                            i = 8000;
                        this.timer = DelayTimer.create(i, new DelayTimer.CallBack() {
                            @Override
                            public void onCallBack() {
                                if (ScaleWorker9.this.timer != null) {
                                    ScaleWorker9.this.timer.stop();
                                    ScaleWorker9.this.timer = null;
                                }
                                ScaleWorker9.this.resultSent = true;
                                data.time = System.currentTimeMillis() / 1000L;
                                ScaleWorker9.this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                                ScaleWorker9.this.centerData = new ICWeightCenterData();
                            }
                        });
                        this.timer.start();
                    }
                } else if (integer.intValue() == 169) {
                    if (this.resultSent) {
                        return;
                    }
                    double temperature = ((Double) map.get("temperature")).doubleValue();
                    double weight_kg = ((Double) map.get("weight_kg")).doubleValue();
                    double weight_lb = ((Double) map.get("weight_lb")).doubleValue();
                    Integer weight_st = (Integer) map.get("weight_st");
                    double weight_st_lb = ((Double) map.get("weight_st_lb")).doubleValue();
                    Integer weight_g = (Integer) map.get("weight_g");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    Integer integer1 = (Integer) map.get("precision");
                    this.temperature = temperature;
                    this.weightData.temperature = temperature;
                    if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D) {
                        this.weightData.weight_g = weight_g;
                        this.weightData.kg_scale_division = kg_scale_division;
                        this.weightData.lb_scale_division = lb_scale_division;
                        this.weightData.precision_kg = integer1;
                        this.weightData.precision_st_lb = integer1;
                        this.weightData.precision_lb = integer1;
                        this.weightData.weight_kg = weight_kg;
                        this.weightData.weight_lb = weight_lb;
                        this.weightData.weight_st = weight_st;
                        this.weightData.weight_st_lb = weight_st_lb;
                        this.weightData.isStabilized = false;
                        this.weightData.time = System.currentTimeMillis() / 1000L;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                    }
                } else if (integer.intValue() == 173) {
                    int state = ((Integer) map.get("state")).intValue();
                    int unit = ((Integer) map.get("unit")).intValue();
                    double weight_kg = ((Double) map.get("weight_kg")).doubleValue();
                    double weight_lb = ((Double) map.get("weight_lb")).doubleValue();
                    int weight_st = ((Integer) map.get("weight_st")).intValue();
                    double weight_st_lb = ((Double) map.get("weight_st_lb")).doubleValue();
                    Integer weight_g = (Integer) map.get("weight_g");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    ICConstant.ICWeightUnit icWeightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    int precision_kg = ((Integer) map.get("precision_kg")).intValue();
                    int precision_lb = ((Integer) map.get("precision_lb")).intValue();
                    if (state == 0) {
                        if (this.measuring) {
                            if (this.timer != null) {
                                this.timer.stop();
                                this.timer = null;
                            }
                            if (!this.resultSent) {
                                this.weightData.isStabilized = true;
                                this.weightData.temperature = this.temperature;
                                this.weightData.time = System.currentTimeMillis() / 1000L;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                            this.weightData = null;
                        }
                        this.resultSent = false;
                        this.measuring = false;
                        this.centerData = null;
                        this.lastWeightData = null;
                        if (this.weightData == null) {
                            this.weightData = new ICWeightData();
                            this.weightData.bfa_type = this.userInfo.bfaType;
                        }
                        if (icWeightUnit != this.selfWorker.userInfo.weightUnit) {
                            this.selfWorker.userInfo.weightUnit = icWeightUnit;
                            HashMap<Object, Object> hashMap = new HashMap<>();
                            hashMap.put("unit", Integer.valueOf(unit));
                            hashMap.put("type", Integer.valueOf(1));
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap);
                        }
                        boolean bool = false;
                        if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                            bool = true;
                        if (bool) {
                            this.weightData.weight_g = weight_g;
                            this.weightData.kg_scale_division = kg_scale_division;
                            this.weightData.lb_scale_division = lb_scale_division;
                            this.weightData.precision_kg = precision_kg;
                            // st/lb uses the lb precision, because the packet has no separate st
                            // precision.
                            this.weightData.precision_st_lb = precision_lb;
                            this.weightData.precision_lb = precision_lb;
                            this.weightData.weight_kg = weight_kg;
                            this.weightData.weight_lb = weight_lb;
                            this.weightData.weight_st = weight_st;
                            this.weightData.weight_st_lb = weight_st_lb;
                            this.weightData.time = System.currentTimeMillis() / 1000L;
                            this.weightData.isStabilized = false;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                        }
                    } else {
                        if (icWeightUnit != this.selfWorker.userInfo.weightUnit) {
                            this.selfWorker.userInfo.weightUnit = icWeightUnit;
                            HashMap<Object, Object> hashMap = new HashMap<>();
                            hashMap.put("unit", Integer.valueOf(unit));
                            hashMap.put("type", Integer.valueOf(1));
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hashMap);
                        }
                        // a second stable packet in the same weighing is ignored, but the unit
                        // check above still runs for it.
                        if (this.measuring)
                            return;
                        if (this.weightData == null) {
                            this.weightData = new ICWeightData();
                            this.weightData.bfa_type = this.userInfo.bfaType;
                        }
                        // opening centerData here lets balance packets be taken during the stable
                        // wait, and not only after the result.
                        this.centerData = new ICWeightCenterData();
                        boolean bool = false;
                        // measuring is false at this point (it was checked just above), so the
                        // reading is always posted.
                        if (!this.measuring)
                            bool = true;
                        this.measuring = true;
                        if (Math.abs(weight_kg - this.weightData.weight_kg) > 9.999999747378752E-5D)
                            bool = true;
                        if (bool) {
                            this.weightData.weight_g = weight_g;
                            this.weightData.kg_scale_division = kg_scale_division;
                            this.weightData.lb_scale_division = lb_scale_division;
                            this.weightData.precision_kg = precision_kg;
                            this.weightData.precision_st_lb = precision_lb;
                            this.weightData.precision_lb = precision_lb;
                            this.weightData.weight_kg = weight_kg;
                            this.weightData.weight_lb = weight_lb;
                            this.weightData.weight_st = weight_st;
                            this.weightData.weight_st_lb = weight_st_lb;
                            this.lastWeightData = this.weightData;
                            // a plain weight scale has no impedance step, so its stable weight is
                            // posted right away as the final result. Other types post it again
                            // after a 5000 ms wait.
                            if (this.selfWorker.scanInfo.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale) {
                                this.weightData.isStabilized = true;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                this.centerData = new ICWeightCenterData();
                                this.resultSent = true;
                                this.weightData = null;
                            } else {
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                final ICWeightData data = this.weightData.clone();
                                data.isStabilized = true;
                                data.temperature = this.temperature;
                                int height = this.selfWorker.userInfo.height;
                                data.bmi = BodyFatCalculator.getBMI((float) this.weightData.weight_kg, height);
                                // the timestamp is set when the timer is armed. This callback
                                // neither sets the time nor creates centerData, which was already
                                // set when the stable reading arrived.
                                data.time = System.currentTimeMillis() / 1000L;
                                this.timer = DelayTimer.create(5000, new DelayTimer.CallBack() {
                                    @Override
                                    public void onCallBack() {
                                        if (ScaleWorker9.this.timer != null) {
                                            ScaleWorker9.this.timer.stop();
                                            ScaleWorker9.this.timer = null;
                                        }
                                        ScaleWorker9.this.resultSent = true;
                                        ScaleWorker9.this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);
                                    }
                                });
                                this.timer.start();
                            }
                        }
                    }
                } else if (integer.intValue() == 203 || integer.intValue() == 171) {
                    // continue skips only this map; the other maps of the packet are still
                    // handled.
                    if (this.resultSent)
                        continue;
                    Integer state = (Integer) map.get("type");
                    Map<String, Object> map1 = (Map) map.get("data");
                    if (state.intValue() == 253 || state.intValue() == 40961) {
                        if (this.weightData == null)
                            continue;
                        Integer state1 = (Integer) map1.get("state");
                        if (state1.intValue() == 1) {
                            // the local named temperature holds the adc value, which becomes imp.
                            double temperature = ((Double) map1.get("adc")).doubleValue();
                            this.userInfo.sex.ordinal();
                            Integer height = this.userInfo.height;
                            Integer age = this.userInfo.age;
                            float weight_g = (float) this.weightData.weight_kg;
                            // in body-fat mode a positive adc finalises the result here with BMI,
                            // imp and the local body-fat calculation. A zero or negative adc is
                            // only logged, and the weighing keeps waiting for the timer or a later
                            // packet.
                            if (this.bfaMode) {
                                this.weightData.bmi = BodyFatCalculator.getBMI(weight_g, height);
                                if (temperature > 0.0D) {
                                    if (this.timer != null) {
                                        this.timer.stop();
                                        this.timer = null;
                                    }
                                    this.weightData.isStabilized = true;
                                    this.weightData.temperature = this.temperature;
                                    this.weightData.time = System.currentTimeMillis() / 1000L;
                                    this.weightData.imp = temperature;
                                    this.weightData.bfa_type = this.userInfo.bfaType;
                                    // below 300, the default BFA type from CommonUtils replaces
                                    // the user's before the calculation. At 300 or above, the
                                    // user's type set just above is used. So adc 250 uses the
                                    // default type and adc 520 uses the user's.
                                    if (temperature < 300.0D) {
                                        this.weightData.bfa_type = CommonUtils.getDefaultBFAType();
                                        BodyFatCalculator.calc(this.userInfo, this.weightData);
                                    } else {
                                        BodyFatCalculator.calc(this.userInfo, this.weightData);
                                    }
                                    // resultSent is set before the post, so later stable and
                                    // impedance packets of this weighing are ignored.
                                    this.resultSent = true;
                                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                    this.weightData = null;
                                    this.centerData = new ICWeightCenterData();
                                    continue;
                                }
                                Logger2.logInfo(this.device.getMacAddr(), "imp...");
                                continue;
                            }
                            // outside body-fat mode the adc is only stored, and the scale's own
                            // composition result (package type 1) finalises the weighing.
                            this.weightData.imp = temperature;
                            continue;
                        }
                        // state 2 finalises the weighing with weight, temperature and BMI but no
                        // impedance.
                        if (state1.intValue() == 2 && !this.resultSent) {
                            if (this.timer != null) {
                                this.timer.stop();
                                this.timer = null;
                            }
                            Integer height = this.selfWorker.userInfo.height;
                            float weight_g = (float) this.weightData.weight_kg;
                            this.weightData.isStabilized = true;
                            this.weightData.temperature = this.temperature;
                            this.weightData.time = System.currentTimeMillis() / 1000L;
                            this.weightData.bmi = BodyFatCalculator.getBMI(weight_g, height);
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            this.resultSent = true;
                            this.weightData = null;
                            this.centerData = new ICWeightCenterData();
                        }
                        continue;
                    }
                    // subtype 254 finalises only when default impedance is enabled in SDKConfig,
                    // body-fat mode is on and a weighing exists. imp is then fixed at 520, and
                    // body composition is calculated locally.
                    if (state.intValue() == 254) {
                        if ((this.bfaMode || this.weightData == null) && SDKConfig.shared().useDefaultImpedance && this.bfaMode
                                && this.weightData != null) {
                            if (this.timer != null) {
                                this.timer.stop();
                                this.timer = null;
                            }
                            this.weightData.isStabilized = true;
                            this.weightData.temperature = this.temperature;
                            this.weightData.bfa_type = this.userInfo.bfaType;
                            this.weightData.time = System.currentTimeMillis() / 1000L;
                            this.weightData.imp = 520.0D;
                            BodyFatCalculator.calc(this.userInfo, this.weightData);
                            this.resultSent = true;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            this.weightData = null;
                            this.centerData = new ICWeightCenterData();
                        }
                    }
                } else if (integer.intValue() == 1) {
                    if (this.bfaMode || this.weightData == null)
                        continue;
                    double weight_kg = ((Double) map.get("adc")).doubleValue();
                    this.weightData.isStabilized = true;
                    this.weightData.temperature = this.temperature;
                    this.weightData.imp = weight_kg;
                    this.weightData.bmi = ((Double) map.get("bmi")).doubleValue();
                    this.weightData.bodyFatPercent = ((Double) map.get("fatRate")).doubleValue();
                    this.weightData.subcutaneousFatPercent = ((Double) map.get("subcutaneousFat")).doubleValue();
                    this.weightData.visceralFat = ((Double) map.get("visceralFat")).doubleValue();
                    this.weightData.musclePercent = ((Double) map.get("muscle")).doubleValue();
                    this.weightData.bmr = (int) ((Double) map.get("bmr")).doubleValue();
                    this.weightData.boneMass = ((Double) map.get("boneMass")).doubleValue();
                    this.weightData.moisturePercent = ((Double) map.get("moisture")).doubleValue();
                    this.weightData.physicalAge = ((Integer) map.get("physicalAge")).intValue();
                    this.weightData.proteinPercent = ((Double) map.get("proteinRate")).doubleValue();
                    if (this.timer != null) {
                        this.timer.stop();
                        this.timer = null;
                    }
                    this.resultSent = true;
                    this.weightData.data_calc_type = 1;
                    // the local calculator runs on a clone so that the scale's values stay on
                    // weightData; only smPercent is taken from the clone.
                    ICWeightData icWeightData = this.weightData.clone();
                    BodyFatCalculator.calc(this.userInfo, icWeightData);
                    this.weightData.smPercent = icWeightData.smPercent;
                    this.weightData.time = System.currentTimeMillis() / 1000L;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                    this.weightData = null;
                    this.centerData = new ICWeightCenterData();
                    continue;
                } else if (integer.intValue() == 16) {
                    // this switches to scale-computed results for the rest of the connection, and
                    // only initWorker sets bfaMode back to true.
                    this.bfaMode = false;
                    continue;
                } else if (integer.intValue() == 192) {
                    if (this.centerData == null || this.lastWeightData == null)
                        continue;
                    double weight_kg_l = ((Double) map.get("weight_kg_l")).doubleValue();
                    ((Double) map.get("weight_lb_l")).doubleValue();
                    ((Integer) map.get("weight_st_l")).intValue();
                    ((Double) map.get("weight_st_lb_l")).doubleValue();
                    ((Double) map.get("weight_kg_r")).doubleValue();
                    ((Double) map.get("weight_lb_r")).doubleValue();
                    ((Integer) map.get("weight_st_r")).intValue();
                    ((Double) map.get("weight_st_lb_r")).doubleValue();
                    int precision = ((Integer) map.get("precision")).intValue();
                    double weight_percent_l = ((Double) map.get("weight_percent_l")).doubleValue();
                    double weight_percent_r = ((Double) map.get("weight_percent_r")).doubleValue();
                    Integer weight_g_l = (Integer) map.get("weight_g_l");
                    Integer weight_g_r = (Integer) map.get("weight_g_r");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    // left readings within 0.001 kg of the last posted one are skipped.
                    if (Math.abs(weight_kg_l - this.centerData.left_weight_kg) < 0.001D)
                        continue;
                    double right_weight_kg = this.lastWeightData.weight_kg - weight_kg_l;
                    this.centerData.isStabilized = false;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = kg_scale_division;
                    this.centerData.lb_scale_division = lb_scale_division;
                    this.centerData.time = System.currentTimeMillis() / 1000L;
                    this.centerData.leftPercent = weight_percent_l;
                    this.centerData.rightPercent = weight_percent_r;
                    this.centerData.left_weight_kg = weight_kg_l;
                    this.centerData.right_weight_kg = right_weight_kg;
                    // left lb comes from CommonUtils.kg2lb at the packet's precision, and both
                    // sides are split into stones and pounds by toStLb.
                    double left_weight_lb = CommonUtils.kg2lb(weight_kg_l, precision);
                    double right_weight_lb = this.lastWeightData.weight_lb - left_weight_lb;
                    List list1 = toStLb(right_weight_lb);
                    double right_weight_st_lb = ((Double) list1.get(1)).doubleValue();
                    int right_weight_st = ((Integer) list1.get(0)).intValue();
                    List list2 = toStLb(left_weight_lb);
                    double left_weight_st_lb = ((Double) list2.get(1)).doubleValue();
                    int left_weight_st = ((Integer) list2.get(0)).intValue();
                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;
                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.centerData.clone());
                    continue;
                } else if (integer.intValue() == 196) {
                    if (this.centerData == null || this.lastWeightData == null)
                        continue;
                    double weight_kg_l = ((Double) map.get("weight_kg_l")).doubleValue();
                    ((Double) map.get("weight_lb_l")).doubleValue();
                    ((Integer) map.get("weight_st_l")).intValue();
                    ((Double) map.get("weight_st_lb_l")).doubleValue();
                    ((Double) map.get("weight_kg_r")).doubleValue();
                    ((Double) map.get("weight_lb_r")).doubleValue();
                    ((Integer) map.get("weight_st_r")).intValue();
                    ((Double) map.get("weight_st_lb_r")).doubleValue();
                    int precision = ((Integer) map.get("precision")).intValue();
                    double weight_percent_l = ((Double) map.get("weight_percent_l")).doubleValue();
                    double weight_percent_r = ((Double) map.get("weight_percent_r")).doubleValue();
                    Integer weight_g_l = (Integer) map.get("weight_g_l");
                    Integer weight_g_r = (Integer) map.get("weight_g_r");
                    Integer kg_scale_division = (Integer) map.get("kg_scale_division");
                    Integer lb_scale_division = (Integer) map.get("lb_scale_division");
                    double right_weight_kg = this.lastWeightData.weight_kg - weight_kg_l;
                    this.centerData.isStabilized = true;
                    this.centerData.left_weight_g = weight_g_l;
                    this.centerData.right_weight_g = weight_g_r;
                    this.centerData.kg_scale_division = kg_scale_division;
                    this.centerData.lb_scale_division = lb_scale_division;
                    this.centerData.time = System.currentTimeMillis() / 1000L;
                    this.centerData.leftPercent = weight_percent_l;
                    this.centerData.rightPercent = weight_percent_r;
                    this.centerData.left_weight_kg = weight_kg_l;
                    this.centerData.right_weight_kg = right_weight_kg;
                    double left_weight_lb = CommonUtils.kg2lb(weight_kg_l, precision);
                    double right_weight_lb = this.lastWeightData.weight_lb - left_weight_lb;
                    List list1 = toStLb(right_weight_lb);
                    double right_weight_st_lb = ((Double) list1.get(1)).doubleValue();
                    int right_weight_st = ((Integer) list1.get(0)).intValue();
                    List list2 = toStLb(left_weight_lb);
                    double left_weight_st_lb = ((Double) list2.get(1)).doubleValue();
                    int left_weight_st = ((Integer) list2.get(0)).intValue();
                    this.centerData.left_weight_lb = left_weight_lb;
                    this.centerData.right_weight_lb = right_weight_lb;
                    this.centerData.left_weight_st = left_weight_st;
                    this.centerData.right_weight_st = right_weight_st;
                    this.centerData.left_weight_st_lb = left_weight_st_lb;
                    this.centerData.right_weight_st_lb = right_weight_st_lb;
                    this.centerData.precision_kg = precision;
                    this.centerData.precision_lb = precision;
                    this.centerData.precision_st_lb = precision;
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.centerData.clone());
                    this.centerData = null;
                }
            }
            // an empty decode result is logged together with the raw bytes in hex.
            if (list.size() == 0) {
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(paramICBleProtocolPacketData.data));
            }
        } else if (packetStatus != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect
                && packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    /**
     * encodes command 1 with the device type and always sends it through the write queue, whatever
     * writeWithoutResponse is.
     */
    private void readHistoryData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_type", getDeviceType());
        addWriteDatasNoEventId(this.protocol.encodeData(hashMap, Integer.valueOf(1)));
    }

    /**
     * raw weight to grams: it multiplies by 10 to the power (3 minus pointSrc). Example: raw 6547
     * with pointSrc 2 gives 65470. A pointSrc above 3 gives a fractional factor, and the int cast
     * truncates the result.
     */
    private int toG(int paramInt) {
        return (int) (paramInt * Math.pow(10.0D, (3 - this.pointSrc)));
    }

    /**
     * scales the raw weight to kgPrecision decimals and rounds half up on the first dropped digit
     * only. Example with pointSrc 2 and kgPrecision 1: raw 6547 gives 654.7, whose digit 7 rounds
     * up to 655 and returns 65.5. Raw 6544 gives 654.4 and returns 65.4.
     */
    private double toKg(Integer paramInteger) {
        double d = paramInteger.intValue() / Math.pow(10.0D, this.pointSrc) * Math.pow(10.0D, this.kgPrecision);
        int i = (int) (d % 1.0D * 10.0D);
        int j = (int) d;
        int k = j;
        if (i >= 5)
            k = j + 1;
        return k / Math.pow(10.0D, this.kgPrecision);
    }

    /**
     * multiplies by 22046 and divides by 10000 in int arithmetic (2.2046 lb per kg), then
     * truncates to lbPrecision decimals. Example with pointSrc 2 and lbPrecision 1: raw 6547 gives
     * 144335162 / 10000 = 14433, which becomes 144.33 and is truncated to 144.3. The int product
     * stays in range only for raw values up to 97409.
     */
    private double toLb(Integer paramInteger) {
        double d = paramInteger.intValue() * 22046 / 10000 / Math.pow(10.0D, this.pointSrc) * Math.pow(10.0D, this.lbPrecision);
        return (int) d / Math.pow(10.0D, this.lbPrecision);
    }

    /**
     * splits pounds into whole 14 lb stones and the remaining pounds, returned as [Integer stones,
     * Double pounds]. Example: 144.3 becomes 10 and about 4.3. The int cast truncates toward zero,
     * so -20 gives -1 and -6.
     */
    private List toStLb(double paramDouble) {
        int i = (int) (paramDouble / 14.0D);
        double d = (i * 14);
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(i));
        arrayList.add(Double.valueOf(paramDouble - d));
        return arrayList;
    }

    /**
     * sends the phone clock as whole seconds since 1970, cast to int, together with the device
     * type as command 3.
     */
    private void updateTime() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_type", getDeviceType());
        hashMap.put("time", Integer.valueOf((int) (System.currentTimeMillis() / 1000L)));
        List list = this.protocol.encodeData(hashMap, Integer.valueOf(3));
        if (!this.writeWithoutResponse) {
            for (byte[] bs : (List<byte[]>) list) {
                writeData(bs, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else {
            addWriteDatasNoEventId(list);
        }
    }

    /**
     * sends the unit's getValue number as command 4. In queued mode it carries event id 0, so its
     * acknowledgement answers no caller.
     */
    private void updateUnit(ICConstant.ICWeightUnit paramICWeightUnit) {
        Logger2.logInfo(this.device.getMacAddr(), "update weight unit:%s", paramICWeightUnit);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_type", getDeviceType());
        hashMap.put("unit", Integer.valueOf(paramICWeightUnit.getValue()));
        List list = this.protocol.encodeData(hashMap, Integer.valueOf(4));
        if (!this.writeWithoutResponse) {
            for (byte[] bs : (List<byte[]>) list) {
                writeData(bs, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else {
            addWriteDatasNoEventId(list);
        }
    }

    /**
     * sends sex as the enum ordinal, along with age, height and user index, as command 2. The sex
     * value on the wire therefore follows the declaration order of the sex enum.
     */
    private void updateUserInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("device_type", getDeviceType());
        hashMap.put("sex", Integer.valueOf(this.userInfo.sex.ordinal()));
        hashMap.put("age", this.userInfo.age);
        hashMap.put("height", this.userInfo.height);
        hashMap.put("user_index", this.selfWorker.userInfo.userIndex);
        List list = this.protocol.encodeData(hashMap, Integer.valueOf(2));
        if (!this.writeWithoutResponse) {
            for (byte[] bs : (List<byte[]>) list) {
                writeData(bs, SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else {
            addWriteDatasNoEventId(list);
        }
    }

    /**
     * advances the queued write. It moves to the next packet of the head batch or, once past its
     * last packet, drops that batch and starts the next one at packet 0. Example: a head batch of
     * 2 packets at index 0 moves to index 1 on a write result, and the result after that reaches
     * 2, removes the batch and starts the following one.
     */
    private void writeNext() {
        // with an empty queue, the index and the writing flag are reset and nothing is written.
        if (this.writeQueue.size() == 0) {
            this.writeIndex = Integer.valueOf(0);
            this.writing = false;
            return;
        }
        this.writeIndex = Integer.valueOf(this.writeIndex.intValue() + 1);
        this.writing = false;
        List<byte[]> list = null;
        // past the head batch's last packet: drop the batch and, if another one waits, start it at
        // packet 0.
        if (this.writeIndex.intValue() >= this.writeQueue.get(0).payloads.size()) {
            this.writeIndex = Integer.valueOf(0);
            this.writeQueue.remove(0);
            if (this.writeQueue.size() != 0)
                list = this.writeQueue.get(0).payloads;
        } else {
            list = this.writeQueue.get(0).payloads;
        }
        if (list != null) {
            this.writing = true;
            writeData(list.get(this.writeIndex.intValue()), SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * stops a pending result timer before the base class cleanup, so no delayed result is left
     * armed.
     */
    @Override
    public void dealloc() {
        if (this.timer != null) {
            this.timer.stop();
            this.timer = null;
        }
        super.dealloc();
    }

    /**
     * resets the write and measurement flags, starts in body-fat mode with an empty queue, creates
     * the scale protocol decoder and begins the connect sequence. pointInfo and the precisions are
     * not reset here.
     */
    @Override
    public void initWorker() {
        this.pointInfoRequested = false;
        this.resultSent = false;
        this.writeWithoutResponse = false;
        this.writing = false;
        this.temperature = 0.0D;
        this.writeQueue = new ArrayList<>();
        this.writeIndex = Integer.valueOf(0);
        this.connectedReported = false;
        this.measuring = false;
        this.bfaMode = true;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        connect();
    }

    /**
     * any Bluetooth adapter state change ends this worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState paramICBleState) {
        postWorkerOver();
    }

    /**
     * Connected continues with service discovery. Any other state stops the result timer, clears
     * measuring, ends the worker and reports a disconnect.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState paramICDeviceConnectState, Exception paramException) {
        if (paramICDeviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
            return;
        }
        if (this.timer != null) {
            this.timer.stop();
            this.timer = null;
        }
        this.measuring = false;
        postWorkerOver();
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }

    /**
     * characteristics of SERVICE_UUID decide the write mode and then lead to enabling
     * notifications; once that completes, onUpdateNotificationState sends the setup commands.
     * Characteristics of any other service cancel the connection.
     */
    @Override
    public void onDiscoverCharacteristics(String paramString, List<Item2> paramList, Exception paramException) {
        if (paramString.equalsIgnoreCase(SERVICE_UUID)) {
            for (Item2 item : paramList) {
                // the AND with the write property value is nonzero when item.count has that
                // property's bit set.
                if (item.name.equalsIgnoreCase(WRITE_CHARACTERISTIC_UUID))
                    if ((item.count.intValue() & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue()) > 0)
                        this.writeWithoutResponse = true;
            }
            setNotify(true, SERVICE_UUID, NOTIFY_CHARACTERISTIC_UUID);
            return;
        }
        cancelConnect();
    }

    /**
     * requests the characteristics of SERVICE_UUID regardless of which services were found or
     * whether discovery failed.
     */
    @Override
    public void onDiscoverServices(List<String> paramList, Exception paramException) {
        discoverCharacteristics(SERVICE_UUID);
    }

    /**
     * handles only the scale-unit setting, and every other code is answered as not supported. The
     * user's unit is updated before anything is sent.
     */
    @Override
    public void onSettingCmdEvent(Integer paramInteger, ICSettingPublishEvent.ICSettingPublishCode paramICSettingPublishCode, Object paramObject) {
        if (paramICSettingPublishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit icWeightUnit = (ICConstant.ICWeightUnit) paramObject;
            this.selfWorker.userInfo.weightUnit = icWeightUnit;
            // in queued mode the caller's event id travels with the batch, so feedback is posted
            // when the scale's 204 acknowledgement for that batch arrives. In direct mode success
            // is reported as soon as the packets are handed to writeData.
            if (this.writeWithoutResponse) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("device_type", getDeviceType());
                hashMap.put("unit", Integer.valueOf(icWeightUnit.getValue()));
                BleDeviceWorker.PacketBatch packetBatch = new BleDeviceWorker.PacketBatch();
                packetBatch.eventId = paramInteger;
                packetBatch.payloads = this.protocol.encodeData(hashMap, Integer.valueOf(4));
                addWriteDatas(packetBatch);
                return;
            }
            updateUnit(icWeightUnit);
            this.selfWorker.postFeedBackSettingEvent(paramInteger, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        this.selfWorker.postFeedBackSettingEvent(paramInteger, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    @Override
    public void onUpdateNotificationState(String paramString, Item2 paramItem2, Exception paramException) {
        // sends user info, time and unit once notifications are enabled. In queued mode they run
        // through the queue, and Connected waits for the type-3 acknowledgement. In direct mode
        // each command is sent twice back to back, and Connected is posted at once.
        if (this.writeWithoutResponse) {
            updateUserInfo();
            updateTime();
            updateUnit(this.userInfo.weightUnit);
        } else {
            updateUserInfo();
            updateUserInfo();
            updateTime();
            updateTime();
            updateUnit(this.userInfo.weightUnit);
            updateUnit(this.userInfo.weightUnit);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo paramICUserInfo1, ICUserInfo paramICUserInfo2) {
        // resends user info on every change. The first argument's unit is sent only when the two
        // arguments' units differ.
        updateUserInfo();
        if (paramICUserInfo1.weightUnit != paramICUserInfo2.weightUnit)
            updateUnit(paramICUserInfo1.weightUnit);
    }

    @Override
    public void onUploadData(byte[] paramArrayOfbyte, String paramString, Item2 paramItem2, Exception paramException) {
        // joins a frame split over two 20-byte notifications before decoding. A first part that
        // starts with 172 and has 255 as its third byte is held in pendingFrame. A following
        // 20-byte notification that starts with 1 then feeds both parts to the decoder in order.
        // Everything else, including a 1-part with no held frame, goes straight to the decoder.
        if (!paramString.equalsIgnoreCase(SERVICE_UUID))
            return;
        if (paramArrayOfbyte.length == 20) {
            ICStreamBuffer iCStreamBuffer = ICStreamBuffer.createWithData(paramArrayOfbyte);
            int i = iCStreamBuffer.ReadByte();
            if (i == 172) {
                iCStreamBuffer.Skip(1);
                if (iCStreamBuffer.ReadByte() == 255) {
                    this.pendingFrame = paramArrayOfbyte;
                    return;
                }
            } else if (i == 1) {
                byte[] arrayOfByte = this.pendingFrame;
                if (arrayOfByte != null && arrayOfByte.length > 0) {
                    ICBleProtocolPacketData iCBleProtocolPacketData = this.protocol.addData(arrayOfByte);
                    // only the decoder status after the second half is handled, because the result
                    // from the first addData is replaced.
                    iCBleProtocolPacketData = this.protocol.addData(paramArrayOfbyte);
                    this.pendingFrame = null;
                    handlePacketData(iCBleProtocolPacketData, paramItem2.name);
                    return;
                }
            }
        }
        ICBleProtocolPacketData aCBleProtocolPacketData = this.protocol.addData(paramArrayOfbyte);
        handlePacketData(aCBleProtocolPacketData, paramItem2.name);
    }

    /**
     * every write completion advances the queue; when nothing is queued, writeNext only clears
     * writing.
     */
    @Override
    public void onWriteResult(String paramString, Item2 paramItem2, Exception paramException) {
        writeNext();
    }
}
