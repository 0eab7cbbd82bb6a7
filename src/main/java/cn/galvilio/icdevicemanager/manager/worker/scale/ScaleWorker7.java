/*
 * Drives one Bluetooth LE body scale. initWorker connects, and then onConnectState,
 * onDiscoverServices, onDiscoverCharacteristics and onUpdateNotificationState chain the setup:
 * FFF1 notifications are enabled first, then 181B is explored and its 2A9C notifications are
 * switched on, and only then is Connected posted. Both notification streams arrive in
 * onUploadData, and handlePacketData decodes them into one shared ICWeightData record. FFF1 frames
 * give live weights, and 2A9C frames finish the measurement with impedance and body fat. Unit
 * changes are sent as a two-byte command, and a queue writes multi-packet batches one packet per
 * write result.
 */
package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.Logger2;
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
import java.util.List;
import java.util.Map;

import unnamed.Item2;

public class ScaleWorker7 extends BleDeviceWorker {
    private static final String SERVICE_USER_DATA_FFF0 = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTIC_WRITE = "0000FFF2-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTIC_NOTIFY = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private static final String SERVICE_USER_DATA = "0000181B-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTIC_BODY_COMPOSITION = "00002A9C-0000-1000-8000-00805F9B34FB";
    private boolean ready;
    private int rawPrecision;
    private int decimalPlaces;
    private int kgPrecision;
    private int lbPrecision;
    private Map<String, Object> options;
    private double lastWeightKg;
    private ICWeightCenterData centerData;
    private byte[] rawData;
    /**
     * Measurement in progress, shared by live and final frames. It is dropped when a live frame
     * follows a stabilized one.
     */
    private ICWeightData currentWeight;
    private ICWeightData weightBackup;
    private ICBleProtocol protocol;
    /**
     * Batches waiting to be written. Only the first batch is written, packet by packet, at
     * writeIndex.
     */
    private ArrayList<PacketBatch> writeQueue;
    private Integer writeIndex;
    /**
     * True while a write-with-response packet is outstanding.
     */
    private boolean writing;
    private DelayTimer timer;
    @Override
    public void initWorker() {
        // Resets the connection and write flags and empties the queue before connecting, so the
        // worker starts with no pending writes.
        pendingConnect = false;
        ready = false;
        hasWriteCharacteristic = false;
        writing = false;
        lastWeightKg = 0;
        writeQueue = new ArrayList<PacketBatch>();


        writeIndex = 0;
        serviceDiscovered = false;
        writeReady = false;

        autoConnect = true;
        connect();
    }

    private void addWriteDatas(PacketBatch data) {
        // Null or empty batches are rejected with a warning. A batch is written at once only when
        // no write is running and the queue was empty; otherwise it waits, and writeNext sends
        // later packets as write results arrive.
        if (data == null ||
                !(data.payloads.size() != 0)) {
            Logger2.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer oldCount = writeQueue.size();
        writeQueue.add(data);
        if (writing == false && oldCount == 0) {
            writeIndex = 0;
            List<byte[]> payloads = writeQueue.get(0).payloads;
            writing = true;
            writeData(payloads.get(writeIndex),SERVICE_USER_DATA_FFF0,CHARACTERISTIC_WRITE, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    private void addWriteDatasNoEventId(List<byte[]> datas) {
        // Wraps raw packets in a batch tagged with event id 0.
        PacketBatch batch = new PacketBatch();
        batch.eventId = 0;
        batch.payloads = datas;
        addWriteDatas(batch);
    }

    /**
     * Scales to an integer with decimalPlaces digits and truncates, rounding up only when the
     * dropped fraction exceeds 0.9. With 1 place, 70.495 gives 704.95 and becomes 70.5, while
     * 70.48 gives 704.8 and becomes 70.4.
     */
    private double fixWeight(double weightKg, int decimalPlaces) {
        weightKg = weightKg * Math.pow(10,decimalPlaces);
        int val = (int) weightKg;

        if (weightKg - val > 0.9f) {
            val += 1;
        }
        return val /Math.pow(10,decimalPlaces);
    }


    private void handlePacketData(byte[] data, String uuid) {
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(data);
        buffer.SetLittleEndian(true);//小端数据 00002A9C
        // Frames from either characteristic are ignored unless their first little-endian 16-bit
        // value is 0x603.
        int aShort = buffer.ReadShort();
        if (aShort != 0x603) {
            return;
        }

        buffer.SetLittleEndian(false);//大端数据

        // After the header the fields are big-endian. The code skips 7 bytes and reads impedance
        // scaled by ten, then weight in tenths, then skips 2 bytes; bits 3 and 4 of the next byte
        // select the unit.
        buffer.Skip(7);
        double imp = buffer.ReadShort()/10.0;
        int weightI = buffer.ReadShort();
        double weightKg = weightI / 10.0;
        double weightLb = 0;
        buffer.Skip(2);
        int unit = (buffer.ReadByte() & 0x18) >> 3;   //0  Kgs    1  lb

        // For a kg example, raw 705 gives 70.5 kg, lb = (int)1554.26 / 10 = 155.4, g = 70500, st =
        // 11 and st_lb about 1.4. Unit values 2 and 3 fall through both branches, leaving lb, st
        // and grams at 0 while kg is raw / 10.
        int st = 0;
        double st_lb = 0;
        int g = 0;
        if (unit == 1) {
            // Here the raw value is pounds and kg is truncated to one decimal. Raw 1554 gives
            // 155.4 lb, and 704.88 tenths of a kg becomes 70.4.
            weightKg = (int)((weightKg * 0.4535924) * 10) /10.0;
            g = (int) (weightKg * 1000);
            st = (int)(weightI / 10.0 / 14);
            st_lb = (weightI / 10.0 - st*14);
            weightLb = weightI / 10.0;
        }else if(unit == 0){
            weightLb = (int) (weightKg * 2.2046226*10)/10.0;
            g = weightI * 100;
            st = (int) (weightLb / 14);
            st_lb = (weightLb - st*14);
        }

        // FFF1 carries the live reading. A stabilized record is replaced so this frame starts a
        // new measurement, and a value is posted only when kg differs from the record's by more
        // than 0.0001, so identical repeated frames send nothing.
        if (uuid.equalsIgnoreCase(CHARACTERISTIC_NOTIFY)) {
            if(currentWeight != null && currentWeight.isStabilized == true){
                currentWeight = null;
            }
            if(currentWeight == null) {
                currentWeight = new ICWeightData();
                currentWeight.bfa_type = userInfo.bfaType;
            }
            boolean isChange = Math.abs((weightKg - currentWeight.weight_kg)) > 0.0001;
            currentWeight.isSupportHR = false;
            if(isChange){
                currentWeight.kg_scale_division   = 1;
                currentWeight.lb_scale_division   = 1;
                currentWeight.electrode   = 4;
                currentWeight.precision_kg   = 1;
                currentWeight.precision_st_lb   = 1;
                currentWeight.precision_lb   = 1;
                currentWeight.weight_g   = g;
                currentWeight.weight_kg   = weightKg;
                currentWeight.weight_lb   = weightLb;
                currentWeight.weight_st   = st;
                currentWeight.weight_st_lb   = st_lb;
                currentWeight.time = System.currentTimeMillis() / 1000;
                currentWeight.isStabilized = false;
                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,currentWeight);
            }
        }else{
            // The other notified characteristic, 2A9C, completes the measurement. Once the record
            // is stabilized, further final frames are ignored until a live FFF1 frame replaces it.
            if(currentWeight != null && currentWeight.isStabilized == true){
                return;
            }
            if(currentWeight == null) {
                currentWeight = new ICWeightData();
                currentWeight.bfa_type = userInfo.bfaType;
            }
            // Unlike live frames, this path stores impedance and runs BodyFatCalculator before
            // posting. A record that was already posted live is filled in and posted again as
            // stabilized.
            currentWeight.isStabilized = true;
            currentWeight.isSupportHR = false;
            currentWeight.imp = imp;
            currentWeight.kg_scale_division   = 1;
            currentWeight.lb_scale_division   = 1;
            currentWeight.electrode   = 4;
            currentWeight.precision_kg   = 1;
            currentWeight.precision_st_lb   = 1;
            currentWeight.precision_lb   = 1;
            currentWeight.weight_g   = g;
            currentWeight.weight_kg   = weightKg;
            currentWeight.weight_lb   = weightLb;
            currentWeight.weight_st   = st;
            currentWeight.weight_st_lb   = st_lb;
            currentWeight.time = System.currentTimeMillis() / 1000;
            BodyFatCalculator.calc(this.userInfo,currentWeight);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,currentWeight);

        }
    }

    private boolean pendingConnect;
    private boolean autoConnect;
    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception e) {
        // The characteristic name is passed as the uuid that handlePacketData uses to tell live
        // frames from final ones; the error argument is not checked.
        handlePacketData(data,characteristic.name);
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception e) {
        // Connected only starts discovery. Any other state stops the timer, clears writeReady and
        // ends the worker before the disconnect is reported.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            if (timer != null) {
                timer.stop();
                timer = null;
            }
            writeReady = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected,null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception e) {
        // Only FFF0 is explored here, whatever services were found; 181B follows from
        // onUpdateNotificationState.
        discoverCharacteristics(SERVICE_USER_DATA_FFF0);
    }

    private boolean serviceDiscovered;
    private boolean writeReady;
    private boolean hasWriteCharacteristic;
    @Override
    public void onDiscoverCharacteristics(
            String service, List<Item2> characteristics, Exception e) {
        // Records whether FFF2 has the write property bit in its flags, then enables FFF1
        // notifications. An unexpected service cancels the connection.
        if (service.equalsIgnoreCase(SERVICE_USER_DATA_FFF0)) {
            for (Item2 item : characteristics) {
                //检查写入的特征
                if (item.name.equalsIgnoreCase(CHARACTERISTIC_WRITE)) {
                    //-- 更新特征
                    if ((item.count & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue()) > 0) {
                        hasWriteCharacteristic = true;
                    }
                }
            }
            setNotify(true, SERVICE_USER_DATA_FFF0, CHARACTERISTIC_NOTIFY);
        }else if(service.equalsIgnoreCase(SERVICE_USER_DATA)){
            // Connected is reported right after this last notify request, the final step of the
            // setup chain.
            setNotify(true, SERVICE_USER_DATA, CHARACTERISTIC_BODY_COMPOSITION);
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected,null);
        }else{
            cancelConnect();
        }


    }

    @Override
    public void onWriteResult(String service, Item2 characteristic, Exception e) {
        // Each write result, success or error, advances the queue.
        writeNext();
    }

    @Override
    public void onUpdateNotificationState(String service, Item2 characteristic, Exception e) {
        // Only FFF0's notify confirmation starts discovery of 181B, so the two services are set up
        // strictly one after the other.
        if (service.equalsIgnoreCase(SERVICE_USER_DATA_FFF0)) {
            discoverCharacteristics(SERVICE_USER_DATA);
        }
    }

    @Override
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // Only the unit command is supported; it is saved in userInfo and then sent to the scale.
        // Every other code gets a not-supported callback.
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) data;
            selfWorker.userInfo.weightUnit = unit;
            updateUnit(unit);
        } else {
            selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo newInfo, ICUserInfo oldInfo) {
        ICConstant.ICWeightUnit unit = newInfo.weightUnit;
        // The command is sent only when the unit actually changed.
        if (unit != oldInfo.weightUnit) {
            updateUnit(unit);
        }
    }


    @Override
    public void dealloc() {
        // Stops the timer before the base class releases the rest.
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        super.dealloc();
    }

    private void updateUnit(ICConstant.ICWeightUnit weightUnit) {
        Logger2.logInfo(device.getMacAddr(),"update weight unit:%s", weightUnit);
        // The command is byte 1 followed by the unit value, with 2 and 3 swapped: unit 2 is sent
        // as 3, 3 as 2, and others unchanged. It is written without response and outside the write
        // queue.
        int weightRule = weightUnit.getValue();

        // the scale numbers units 2 and 3 the other way round
        if (weightUnit.getValue() == 2) {
            weightRule = 3;
        } else if(weightUnit.getValue() == 3){
            weightRule = 2;
        }
        ICStreamBuffer buffer = ICStreamBuffer.createWithSize(8);
        buffer.WriteByte((byte) 1);
        buffer.WriteByte((byte)weightRule);

        writeData(buffer.GetBuffer(),SERVICE_USER_DATA_FFF0,CHARACTERISTIC_WRITE,ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    private List toStLb(double weightLb) {
        // Splits pounds into whole stones of 14 lb and the remaining pounds, so 155.4 gives [11,
        // about 1.4].
        int st = (int) (weightLb / 14);
        double lb = (weightLb - st * 14);
        List<Object> arr = new ArrayList<>();
        arr.add(st);
        arr.add(lb);
        return arr;
    }


    private double toLb(Integer weightLb) {
        // Integer math converts raw kg to raw lb by multiplying by 22046 and dividing by 10000,
        // truncating; decimalPlaces and lbPrecision then truncate again. With both at 1, raw 700
        // gives 15432200 / 10000 = 1543, or 154.3 lb. The int product stays in range only for raw
        // values up to 97409.
        int temp = weightLb * 22046;
        temp = temp / 10000;
        return (int) (temp / Math.pow(10, decimalPlaces) * Math.pow(10, lbPrecision)) / Math.pow(10, lbPrecision);
    }

    private double toKg(Integer weightKg) {
        // Rounds half up at kgPrecision digits. With decimalPlaces 2 and kgPrecision 1, raw 7046
        // gives 704.6, the fraction 0.6 lifts it past 705, and the result is 70.5.
        double temp = weightKg/Math.pow(10, decimalPlaces);
        temp = temp * Math.pow(10, kgPrecision);
        temp = (temp %1 * 10) >= 5 ? temp + 1 : temp;
        temp = (int)temp;
        return temp/Math.pow(10, kgPrecision);
    }

    private int toG(int weightG) {
        // Scales the raw weight to grams by the decimal digits it lacks, so with decimalPlaces 1,
        // 705 becomes 70500.
        return (int) (weightG * Math.pow(10, 3 - decimalPlaces));
    }


    private void writeNext() {
        // Moves to the next packet of the first batch; once the index passes the last packet it
        // resets to 0 and writing stops. For a 3-packet batch, index 0 is written in
        // addWriteDatas, 1 and 2 follow the next two results, and the third result ends the run.
        int size = writeQueue.size();
        if (size == 0) {
            writeIndex = 0;
            writing = false;
            return;
        }
        writeIndex += 1;
        writing =false;

        List<byte[]> payloads = writeQueue.get(0).payloads;
        if (writeIndex >= payloads.size()) {
            writeIndex = 0;
            payloads = null;
        }
        if (payloads != null) {
            writing = true;
            writeData(payloads.get(writeIndex),SERVICE_USER_DATA_FFF0,CHARACTERISTIC_WRITE,ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);

        }
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any adapter state change ends the worker, whatever the new state is.
        postWorkerOver();
    }
}
