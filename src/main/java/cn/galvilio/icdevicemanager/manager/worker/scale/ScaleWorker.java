/*
 * Turns a balance scale's BLE advertisements into weight, temperature and coordinate events
 * without opening a connection. initWorker builds a balance-scale protocol decoder, reports the
 * worker as connected and starts scanning. Each advertisement's manufacturer data feeds an 8-byte
 * slice to the decoder, and every complete packet goes to handlePacketData. That method keeps one
 * ICWeightData and a measuring flag across calls, so live readings, stable readings and
 * coordinates depend on the order in which packets arrive.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ScanModel;

public class ScaleWorker extends BleDeviceWorker {
    private static final String WRITE_CHARACTERISTIC_UUID= "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String READ_CHARACTERISTIC_UUID= "0000FFB3-0000-1000-8000-00805F9B34FB";
    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String NOTIFY_CHARACTERISTIC_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";
    /**
     * True from the first stable reading (0xCA/0xAA) until the next live reading (0xCE/0xAE).
     * While set, further stable packets are dropped and coordinate packets are posted.
     */
    private boolean measuring;
    private boolean started;
    private ArrayList<PacketBatch> callbacks;
    private Integer packetIndex;
    private ICBleProtocol protocol;
    private boolean ready;
    private DelayTimer scanController;
    /**
     * Reading being built across packets; created lazily by the first weight packet and set back
     * to null after each stable reading is posted.
     */
    private ICWeightData weightData;
    /**
     * Last decoded temperature, copied into weightData by temperature and stable packets.
     */
    private double temperature;
    @Override
    public void dealloc() {
        // The timer may never have been created, hence the null check before stopping it.
        if (scanController != null) {
            scanController.stop();
            scanController = null;
        }
        super.dealloc();
    }

    @Override
    public void initWorker() {
        // Starts the session from a clean state: no pending reading, not measuring, and a fresh
        // decoder so no partial packet from an earlier run survives.
        Logger2.logDebug(this.getClass().getName(), "scanInfo: " + scanInfo.name);
        started = false;
        temperature = 0.0;

        callbacks = new ArrayList<PacketBatch>();
        packetIndex = 0;
        ready = false;
        measuring = false;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBalanceScale);

        // Connected is reported before any data arrives, because the scale is only ever heard
        // through scanning and no link is set up.
        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }

    @Override
    public void onBleStateChange(ICBleState state) {
        postWorkerOver();

    }

    @Override
    public void onScanDevice(ScanModel model) {
        // The protocol packet is carried in bytes 8..15 of the advertisement data
        if (model.manufacturerData != null && model.manufacturerData.length >= 16) {
            byte[] packetHead = new byte[8];
            System.arraycopy(model.manufacturerData, 8, packetHead, 0 , packetHead.length);
            // The decoder may buffer this slice; handlePacketData acts only when the returned
            // status is error, verify error or perfect, so any other status is ignored until more
            // slices arrive.
            handlePacketData(protocol.addData(packetHead), "BB");
        }
    }

    @Override
    public void stop() {
        // The flag is set before scanning stops so base-class code that checks it sees the worker
        // as stopped.
        stopped = true;
        stopScan();
        postWorkerOver();
    }
    /**
     * Dispatches one decoded packet on its package_type. The second argument is never read here.
     * Only the first decoded item is used, and weight fields are cast straight from the map, so a
     * missing key on a weight packet throws.
     */
    private void handlePacketData(ICBleProtocolPacketData packetData, String encrpyted) {

        if (packetData.status == ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(device.getMacAddr(),"packet data error");
        } else if (packetData.status == ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> data = protocol.decodeData(packetData.data, 0);
            if (data.size() > 0) {
                Map<String, Object> item = data.get(0);
                Integer packageType = (Integer) item.get("package_type");
                Logger2.logInfo(device.getMacAddr(),"decode data:%s", CommonUtils.convertArrayToString(data));

                // Status packet: it is only logged and changes no state.
                if (packageType == 0xCC) {
                    Integer type = (Integer) item.get("type");
                    Integer state = (Integer) item.get("state");
                    Logger2.logDebug(ScaleWorker9.class.getName(), "type : " + type + "\t" + state);
                } else if (packageType == 0xCE || packageType == 0xAE) {
                    measuring = false;
                    if (weightData == null) {
                        weightData = new ICWeightData();
                        // bfa_type is taken from userInfo only when the reading is created, not on
                        // every packet.
                        weightData.bfa_type = userInfo.bfaType;
                    }
                    double kg = (double)item.get("weight_kg");
                    double lb = (double)item.get("weight_lb");
                    Integer st = (Integer) item.get("weight_st");
                    double st_lb = (double)item.get("weight_st_lb");
                    int g = (int)item.get("weight_g");
                    Integer kg_division = (Integer)item.get("kg_scale_division");
                    Integer lb_division = (Integer)item.get("lb_scale_division");
                    Integer dot = (Integer)item.get("precision");
                    Integer has_tem = (Integer)item.get("has_temperature");

                    boolean upload = false;
                    // 0xCE may carry a temperature; 0xAE only compares weight.
                    if (packageType == 0xCE) {
                        // Uploads only when the kilograms change by more than 0.0001: with 70.0
                        // stored, 70.00005 is dropped and 70.05 is posted. Repeated identical
                        // advertisements therefore produce one event.
                        if (Math.abs(kg - weightData.weight_kg) > 0.0001f) {
                            upload = true;
                        }

                        if (has_tem == 1) {
                            double t = (double) item.get("temperature");
                            // A temperature change above 0.001 triggers an upload by itself, even
                            // when the weight is unchanged.
                            if (Math.abs(t - weightData.temperature) > 0.001f) {
                                upload = true;
                                temperature = t;
                                weightData.temperature = t;
                            }
                        }
                    } else {
                        if (Math.abs(kg - weightData.weight_kg) > 0.0001f) {
                            upload = true;
                        }
                    }
                    if (upload) {
                        weightData.weight_g = g;
                        weightData.kg_scale_division = kg_division;
                        weightData.lb_scale_division = lb_division;
                        // The scale reports one precision value, which is applied to kg, st:lb and
                        // lb alike.
                        weightData.precision_kg = dot;
                        weightData.precision_st_lb = dot;
                        weightData.precision_lb = dot;
                        weightData.weight_kg = kg;
                        weightData.weight_lb = lb;
                        weightData.weight_st = st;
                        weightData.weight_st_lb = st_lb;
                        // Timestamp in whole seconds since the epoch.
                        weightData.time = System.currentTimeMillis() / 1000L;
                        weightData.isStabilized = false;

                        // A clone is posted so that the shared weightData can keep changing on
                        // later packets without touching the posted copy.
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                    }
                } else if (packageType == 0xA9) {
                    temperature = (double)item.get("temperature");
                    double kg = (double)item.get("weight_kg");
                    double lb = (double)item.get("weight_lb");
                    Integer st = (Integer) item.get("weight_st");
                    double st_lb = (double)item.get("weight_st_lb");
                    int g = (int)item.get("weight_g");
                    Integer kg_division = (Integer)item.get("kg_scale_division");
                    Integer lb_division = (Integer)item.get("lb_scale_division");
                    Integer dot = (Integer)item.get("precision");
                    if (weightData == null) {
                        weightData = new ICWeightData();
                        weightData.bfa_type = userInfo.bfaType;
                    }
                    // Set before the weight check, so a temperature-only change is carried into
                    // the next posted reading.
                    weightData.temperature = temperature;
                    if (Math.abs(kg - weightData.weight_kg) > 0.0001f) {
                        weightData.weight_g = g;
                        weightData.kg_scale_division = kg_division;
                        weightData.lb_scale_division = lb_division;
                        weightData.precision_kg = dot;
                        weightData.precision_st_lb = dot;
                        weightData.precision_lb = dot;
                        weightData.weight_kg = kg;
                        weightData.weight_lb = lb;
                        weightData.weight_st = st;
                        weightData.weight_st_lb = st_lb;
                        weightData.time = System.currentTimeMillis() / 1000L;
                        weightData.isStabilized = false;

                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                    }
                } else if (packageType == 0xCA || packageType == 0xAA) {
                    // Only the first stable packet after a live reading is posted; repeats of the
                    // same stable advertisement return here.
                    if (measuring) {
                        return;
                    }

                    if (weightData == null) {
                        weightData = new ICWeightData();
                        weightData.bfa_type = userInfo.bfaType;
                    }
                    measuring = true;
                    double kg = (double)item.get("weight_kg");
                    double lb = (double)item.get("weight_lb");
                    Integer st = (Integer) item.get("weight_st");
                    double st_lb = (double)item.get("weight_st_lb");
                    int g = (int)item.get("weight_g");
                    Integer kg_division = (Integer)item.get("kg_scale_division");
                    Integer lb_division = (Integer)item.get("lb_scale_division");
                    Integer dot = (Integer)item.get("precision");
                    // Unboxed to int here, unlike the live branch, so a missing has_temperature
                    // key throws.
                    int has_tem = (int)item.get("has_temperature");

                    if (has_tem == 1) {
                        double t = (double) item.get("temperature");
                        if (Math.abs(t - weightData.temperature) > 0.001f) {
                            temperature = t;
                            weightData.temperature = t;
                        }
                    }


                    weightData.weight_g = g;
                    weightData.kg_scale_division = kg_division;
                    weightData.lb_scale_division = lb_division;
                    weightData.precision_kg = dot;
                    weightData.precision_st_lb = dot;
                    weightData.precision_lb = dot;
                    weightData.weight_kg = kg;
                    weightData.weight_lb = lb;
                    weightData.weight_st = st;
                    weightData.weight_st_lb = st_lb;
                    // Uses the field rather than t, so an earlier temperature is kept when this
                    // packet carries none or the same value.
                    weightData.temperature = temperature;
                    weightData.time = System.currentTimeMillis() / 1000L;
                    // The stable reading is always posted, with no weight-change check.
                    weightData.isStabilized = true;

                    postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());

                    // Dropping the reading makes the next live packet start a new one, whose
                    // weight comparison then starts over.
                    weightData = null;
                } else if (packageType == 0xC1) {
                    // Coordinates are posted only between a stable reading and the next live one.
                    if (measuring) {
                        Integer x = (Integer) item.get("x");
                        Integer y = (Integer) item.get("y");
                        ICCoordData data2 = new ICCoordData();
                        data2.setTime(System.currentTimeMillis() / 1000L);
                        data2.setX(x);
                        data2.setY(y);
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, data2);

                    }
                }
            } else {
                // The packet was complete but decoded to nothing, so the raw bytes are logged as
                // hex.
                Logger2.logWarn(device.getMacAddr(),"decode failed:%s", CommonUtils.byte2hex(packetData.data));
            }
        } else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(device.getMacAddr(),"verify data error");
        }
    }
}
