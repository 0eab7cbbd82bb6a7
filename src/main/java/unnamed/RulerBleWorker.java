/*
 * Drives one ruler-type measuring device over Bluetooth LE. Broadcast devices are never connected:
 * the worker decodes the manufacturer data in their scan advertisements instead. For other devices
 * it connects and discovers services. If the standard Device Information service is present, it
 * reads each of its characteristics one per callback. It then enables notifications on the FEB0
 * protocol service and writes the user's unit and mode to the device. Bytes from notifications or
 * advertisements go through the shared protocol object into handlePacketData, which copies
 * device-side unit and mode changes into the user info and posts live, final and history readings
 * as worker events.
 */
package unnamed;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RulerBleWorker extends BleDeviceWorker {
    /**
     * Standard Device Information characteristic UUIDs plus the FEB0 protocol service with its
     * write (FEB1) and notify (FEB2) characteristics. The methods below spell out the same UUIDs
     * as string literals, so changing a UUID means changing both.
     */
    private static final String firmwareRevisionUuid = "00002A26-0000-1000-8000-00805F9B34FB";
    private static final String hardwareRevisionUuid = "00002A27-0000-1000-8000-00805F9B34FB";
    private static final String manufacturerNameUuid = "00002A29-0000-1000-8000-00805F9B34FB";
    private static final String modelNumberUuid = "00002A24-0000-1000-8000-00805F9B34FB";
    private static final String protocolNotifyUuid = "0000FEB2-0000-1000-8000-00805F9B34FB";
    private static final String protocolServiceUuid = "0000FEB0-0000-1000-8000-00805F9B34FB";
    private static final String protocolWriteUuid = "0000FEB1-0000-1000-8000-00805F9B34FB";
    private static final String serialNumberUuid = "00002A25-0000-1000-8000-00805F9B34FB";
    private static final String softwareRevisionUuid = "00002A28-0000-1000-8000-00805F9B34FB";
    private static final String systemIdUuid = "00002A23-0000-1000-8000-00805F9B34FB";
    /**
     * Stopped and cleared in dealloc and whenever the connection leaves the connected state.
     */
    private DelayTimer scanner;
    /**
     * Protocol object for ruler devices. addData returns a packet whose status says whether it is
     * complete, incomplete or in error. It is created in initWorker, which must therefore run
     * before any scan or notification data arrives.
     */
    private ICBleProtocol protocol;
    private boolean initialized;
    private boolean notifyEnabled;
    /**
     * UUIDs of the Device Information characteristics found on the device, in discovery order.
     */
    private ArrayList<String> characteristicUuids;
    /**
     * Index of the next characteristic in characteristicUuids to read. The first read happens in
     * onDiscoverCharacteristics and each later one in onUploadData.
     */
    private int characteristicIndex;
    /**
     * Collects the Device Information fields as they are read. It becomes null when the device
     * lacks that service, and then no device-info event is posted.
     */
    private ICDeviceInfo deviceInfo;
    /**
     * Reading built up from package type 160 packets and posted as final by a 161 packet, which
     * then clears it to null.
     */
    private ICRulerData currentRulerData;
    private static final String deviceInfoServiceUuid = "0000180A-0000-1000-8000-00805F9B34FB";

    /**
     * Stops the scanner before the base class releases its resources.
     */
    @Override
    public void dealloc() {
        if (this.scanner != null) {
            this.scanner.stop();
            this.scanner = null;
        }

        super.dealloc();
    }

    /**
     * Resets all per-session state. Broadcast devices are reported as connected at once and start
     * scanning, because they are never connected. Every other device connects, and the work
     * continues in onConnectState.
     */
    @Override
    public void initWorker() {
        this.initialized = true;
        this.notifyEnabled = false;
        this.characteristicUuids = new ArrayList();
        this.characteristicIndex = 0;
        this.deviceInfo = new ICDeviceInfo();
        this.deviceInfo.mac = this.device.macAddr;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerRulerGeneral);
        if (this.selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            this.startScan();
        } else {
            this.connect();
        }

    }

    /**
     * Any change in the Bluetooth adapter state ends this worker, whatever the new state is.
     */
    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        this.postWorkerOver();
    }

    /**
     * Connected leads to service discovery. Any other state stops the scanner, ends the worker and
     * posts a disconnected event.
     */
    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception error) {
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            if (this.scanner != null) {
                this.scanner.stop();
                this.scanner = null;
            }

            this.notifyEnabled = false;
            this.postWorkerOver();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }

    }

    /**
     * The two branches form a sequence. The Device Information branch starts a chain of reads that
     * later calls back into this method for FEB0. The FEB0 branch enables notifications, pushes
     * settings and announces the connection.
     */
    @Override
    public void onDiscoverCharacteristics(String serviceUuid, List<Item2> map, Exception error) {
        // The device may list characteristic UUIDs in either case, so comparisons ignore case.
        if (serviceUuid.equalsIgnoreCase("0000180A-0000-1000-8000-00805F9B34FB")) {
            Iterator iterator = map.iterator();

            while(iterator.hasNext()) {
                Item2 item = (Item2)iterator.next();
                this.characteristicUuids.add(item.name);
            }

            // Only the first characteristic is read here, and each onUploadData reads the next.
            // With 7 characteristics, the index goes from 1 to 7, and once it equals the list size
            // the chain moves on to FEB0.
            this.readData("0000180A-0000-1000-8000-00805F9B34FB", (String)this.characteristicUuids.get(this.characteristicIndex));
            ++this.characteristicIndex;
        } else if (serviceUuid.equalsIgnoreCase("0000FEB0-0000-1000-8000-00805F9B34FB")) {
            // Subscribes to the FEB2 characteristic, through which readings arrive in
            // onUploadData.
            this.setNotify(true, "0000FEB0-0000-1000-8000-00805F9B34FB", "0000FEB2-0000-1000-8000-00805F9B34FB");

            try {
                // Blocks the calling thread for 300 ms between enabling notifications and writing
                // the settings.
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Sends the current unit and mode so the device matches the app before the connection
            // is announced.
            this.updateSetting();
            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            // The device info is posted as a clone, so later changes to the field are not seen by
            // receivers.
            if (this.deviceInfo != null) {
                this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, this.deviceInfo.clone());
            }
        }

    }

    @Override
    public void onDiscoverServices(List<String> services, Exception error) {
        // Checks both the uppercase and lowercase UUID because the service list may use either
        // case. Without Device Information, deviceInfo is cleared and discovery goes straight to
        // the protocol service.
        if (!services.contains("0000180A-0000-1000-8000-00805F9B34FB") && !services.contains("0000180A-0000-1000-8000-00805F9B34FB".toLowerCase())) {
            this.deviceInfo = null;
            this.discoverCharacteristics("0000FEB0-0000-1000-8000-00805F9B34FB");
        } else {
            this.discoverCharacteristics("0000180A-0000-1000-8000-00805F9B34FB");
        }

    }

    @Override
    public void onScanDevice(ScanModel model) {
        // Broadcast path. Advertisement manufacturer data goes through the same protocol object
        // and packet handler as notification data.
        if (model.manufacturerData != null) {
            ICBleProtocolPacketData data = this.protocol.addData(model.manufacturerData);
            this.handlePacketData(data, "A");
        }

    }

    /**
     * Applies a unit or mode change and writes the settings to the device. Success is reported
     * right after the write call, without waiting for any reply from the device. Every other
     * setting code is answered as not supported.
     */
    @Override
    public void onSettingCmdEvent(Integer event_id, ICSettingPublishEvent.ICSettingPublishCode code, Object model) {
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetRulerUnit) {
            // Throws ClassCastException if the model for this code is not an ICRulerUnit.
            ICConstant.ICRulerUnit rulerUnit = (ICConstant.ICRulerUnit)model;
            this.userInfo.rulerUnit = rulerUnit;
            this.updateSetting();
            this.selfWorker.postFeedBackSettingEvent(event_id, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetRulerMode) {
            ICConstant.ICRulerMeasureMode mode = (ICConstant.ICRulerMeasureMode)model;
            this.selfWorker.userInfo.rulerMode = mode;
            this.updateSetting();
            this.selfWorker.postFeedBackSettingEvent(event_id, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            this.selfWorker.postFeedBackSettingEvent(event_id, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }

    }

    /**
     * Writes the settings once if the unit or the mode changed. Because of the else-if, changing
     * both still produces one write, which carries both values.
     */
    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo, oldUserInfo);
        if (userInfo.rulerUnit != oldUserInfo.rulerUnit) {
            this.updateSetting();
        } else if (userInfo.rulerMode != oldUserInfo.rulerMode) {
            this.updateSetting();
        }

    }

    /**
     * For Device Information, stores the value read for the matching characteristic and then reads
     * the next one or moves on to FEB0. For FEB0, the bytes are notification data and go to the
     * protocol decoder.
     */
    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (service.equalsIgnoreCase("0000180A-0000-1000-8000-00805F9B34FB")) {
            if (characteristic.name.equalsIgnoreCase("00002A23-0000-1000-8000-00805F9B34FB")) {
                // The System ID read ignores its payload and stores the connection's MAC address.
                this.deviceInfo.mac = this.device.macAddr;
            } else if (characteristic.name.equalsIgnoreCase("00002A24-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.model = new String(data);
            } else if (characteristic.name.equalsIgnoreCase("00002A25-0000-1000-8000-00805F9B34FB")) {
                // An empty or missing serial number is stored as an empty string.
                if (data != null && data.length != 0) {
                    this.deviceInfo.sn = new String(data);
                } else {
                    this.deviceInfo.sn = "";
                }
            } else if (characteristic.name.equalsIgnoreCase("00002A26-0000-1000-8000-00805F9B34FB")) {
                // Strings are built with the platform default charset.
                this.deviceInfo.firmwareVer = new String(data);
            } else if (characteristic.name.equalsIgnoreCase("00002A27-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.hardwareVer = new String(data);
            } else if (characteristic.name.equalsIgnoreCase("00002A28-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.softwareVer = new String(data);
            } else if (characteristic.name.equalsIgnoreCase("00002A29-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.manufactureName = new String(data);
            }

            // All device information characteristics read: continue with the protocol service
            if (this.characteristicIndex >= this.characteristicUuids.size()) {
                this.discoverCharacteristics("0000FEB0-0000-1000-8000-00805F9B34FB");
            } else {
                // Reads the next characteristic and advances the index. Only one read is in
                // progress at a time, because each read is started from the previous read's
                // callback.
                this.readData("0000180A-0000-1000-8000-00805F9B34FB", (String)this.characteristicUuids.get(this.characteristicIndex));
                ++this.characteristicIndex;
            }
        } else if (service.equalsIgnoreCase("0000FEB0-0000-1000-8000-00805F9B34FB")) {
            // Notification bytes may complete a packet or only add to a partial one;
            // handlePacketData decides by the packet status.
            ICBleProtocolPacketData data_pack = this.protocol.addData(data);
            this.handlePacketData(data_pack, characteristic.name);
        }

    }

    /**
     * A broadcast device has no connection to close, so stopping means marking the worker stopped,
     * ending the scan and ending the worker. Connected devices use the base stop.
     */
    @Override
    public void stop() {
        if (this.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.postWorkerOver();
        } else {
            super.stop();
        }

    }

    /**
     * Only complete (Perfect) packets are decoded. Error and verify-error packets are logged, and
     * incomplete packets are dropped here.
     */
    private void handlePacketData(ICBleProtocolPacketData packet, String characteristic_uuid) {
        if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // Only the first decoded map is used, even if the decoder returns several.
            List<Map<String, Object>> dataList = this.protocol.decodeData(packet.data, 0);
            if (dataList.size() > 0) {
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(dataList));
                Map<String, Object> itemData = (Map)dataList.get(0);
                Integer package_type = (Integer)itemData.get("package_type");
                Integer unit = (Integer)itemData.get("unit");
                // Unit code 1 maps to centimetres and 3 to inches. Any other code falls back to
                // centimetres, so a code of 2 gives CM.
                ICConstant.ICRulerUnit rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
                if (unit == 1) {
                    rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
                } else if (unit == 3) {
                    rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitInch;
                }

                ICUserInfo userInfo = this.selfWorker.userInfo;
                boolean didChange = false;
                // The unit reported by the device overrides the stored one. A type 2 data event
                // announces it, and didChange makes the next live reading be posted even if the
                // distance is unchanged.
                if (rulerUnit != userInfo.rulerUnit) {
                    userInfo.rulerUnit = rulerUnit;
                    Map<String, Object> map = new HashMap();
                    map.put("type", 2);
                    map.put("unit", rulerUnit);
                    this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                    didChange = true;
                }

                // Packages 160 and 161 carry a single reading and 162 carries a list of stored
                // history readings. Any other package type only updates the unit.
                if (package_type != 160 && package_type != 161) {
                    if (package_type == 162) {
                        // Each history entry is posted as a stabilized history reading that keeps
                        // the time the device sent. Type 1 means girth and anything else means
                        // length.
                        List<Map<String, Object>> datas = (List)itemData.get("datas");
                        Iterator iterator = datas.iterator();

                        while(iterator.hasNext()) {
                            Map<String, Object> data = (Map)iterator.next();
                            int length_src = (Integer)data.get("length_src");
                            double length_cm = (Double)data.get("length_cm");
                            double length_in = (Double)data.get("length_in");
                            int point_in = (Integer)data.get("point_in");
                            int point_cm = (Integer)data.get("point_cm");
                            int type = (Integer)data.get("type");
                            int time = (Integer)data.get("time");
                            Integer length_ft = (Integer)data.get("length_ft");
                            double length_ft_in = (Double)data.get("length_ft_in");
                            ICConstant.ICRulerMeasureMode mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
                            if (type == 1) {
                                mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeGirth;
                            }

                            // A new object is used for each entry, so the history path never
                            // touches currentRulerData.
                            ICRulerData cur_data = new ICRulerData();
                            cur_data.unit = rulerUnit;
                            cur_data.isStabilized = true;
                            cur_data.partsType = ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder;
                            cur_data.precision_cm = point_cm;
                            cur_data.precision_in = point_in;
                            cur_data.distance_cm = length_cm;
                            cur_data.distance_in = length_in;
                            cur_data.distance_ft = length_ft;
                            cur_data.distance_ft_in = length_ft_in;
                            cur_data.distance = length_src;
                            cur_data.mode = mode;
                            cur_data.time = time;
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, cur_data.clone());
                        }
                    }
                } else {
                    // Fields of a single reading, read from the top-level map rather than from a
                    // list.
                    Integer length_src = (Integer)itemData.get("length_src");
                    double length_cm = (Double)itemData.get("length_cm");
                    double length_in = (Double)itemData.get("length_in");
                    Integer point_in = (Integer)itemData.get("point_in");
                    Integer point_cm = (Integer)itemData.get("point_cm");
                    Integer type = (Integer)itemData.get("type");
                    Integer length_ft = (Integer)itemData.get("length_ft");
                    double length_ft_in = (Double)itemData.get("length_ft_in");
                    ICConstant.ICRulerMeasureMode mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
                    if (type == 1) {
                        mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeGirth;
                    }

                    userInfo = this.selfWorker.userInfo;
                    // The mode reported by the device overrides the stored one, and a type 3 data
                    // event announces it.
                    if (mode != userInfo.rulerMode) {
                        userInfo.rulerMode = mode;
                        Map<String, Object> map = new HashMap();
                        map.put("type", 3);
                        map.put("mode", mode);
                        this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                        didChange = true;
                    }

                    // Package 160 updates the in-progress, unstabilized reading and creates it if
                    // none exists. The reading is posted only when the distance, unit or mode
                    // changed. Two 160 packets with the same distance and no unit or mode change
                    // post only once.
                    if (package_type == 160) {
                        if (this.currentRulerData == null) {
                            this.currentRulerData = new ICRulerData();
                        }

                        if (this.currentRulerData.distance != length_src.intValue()) {
                            didChange = true;
                        }

                        this.currentRulerData.unit = rulerUnit;
                        this.currentRulerData.isStabilized = false;
                        this.currentRulerData.partsType = ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder;
                        this.currentRulerData.precision_cm = point_cm;
                        this.currentRulerData.precision_in = point_in;
                        this.currentRulerData.distance_cm = length_cm;
                        this.currentRulerData.distance_in = length_in;
                        this.currentRulerData.distance_ft = length_ft;
                        this.currentRulerData.distance_ft_in = length_ft_in;
                        this.currentRulerData.distance = length_src;
                        this.currentRulerData.mode = mode;
                        // The timestamp is epoch seconds from the phone's clock, not a time from
                        // the device.
                        this.currentRulerData.time = System.currentTimeMillis() / 1000L;
                        if (didChange) {
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.currentRulerData.clone());
                        }
                    } else {
                        // For subType 3, a fresh holder is created so a 161 packet is posted even
                        // without an earlier 160. For other subtypes, a 161 with no reading in
                        // progress is dropped.
                        if (this.scanInfo.subType == 3) {
                            this.currentRulerData = new ICRulerData();
                        }

                        if (this.currentRulerData != null) {
                            this.currentRulerData.unit = rulerUnit;
                            this.currentRulerData.isStabilized = true;
                            this.currentRulerData.partsType = ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder;
                            this.currentRulerData.precision_cm = point_cm;
                            this.currentRulerData.precision_in = point_in;
                            this.currentRulerData.distance_cm = length_cm;
                            this.currentRulerData.distance_in = length_in;
                            this.currentRulerData.distance_ft = length_ft;
                            this.currentRulerData.distance_ft_in = length_ft_in;
                            this.currentRulerData.distance = length_src;
                            this.currentRulerData.mode = mode;
                            this.currentRulerData.time = System.currentTimeMillis() / 1000L;
                            this.postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.currentRulerData.clone());
                            // Clearing the reading means a repeated 161 posts nothing, and the
                            // next 160 starts a new reading.
                            this.currentRulerData = null;
                        }
                    }
                }
            } else {
                // A complete packet that decodes to nothing is logged as hex.
                Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packet.data));
            }
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
            // incomplete packets are ignored
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            // Verify errors are only logged. The packet is not decoded.
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }

    }

    /**
     * Builds the settings map from the user's unit and mode codes, the current time and the time
     * zone offset. It encodes the map as protocol type 1 and writes the first encoded packet to
     * FEB1 with a write that expects a response.
     */
    public void updateSetting() {
        long timestamp = System.currentTimeMillis() / 1000L;
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset in seconds does not include daylight saving. A zone at UTC+8 gives 28800.
        int offset = timeZone.getRawOffset() / 1000;
        Map<String, Object> task = new HashMap();
        task.put("unit", this.userInfo.rulerUnit.getValue());
        task.put("type", this.userInfo.rulerMode.getValue());
        // Epoch seconds are cast to int to fit the protocol field.
        task.put("time", (int)timestamp);
        task.put("utc_offset", offset);
        Logger2.logInfo(this.device.getMacAddr(), "update setting :%s", CommonUtils.convertDictToString(task));
        List<?> datas = this.protocol.encodeData(task, 1);
        this.writeData((byte[])datas.get(0), "0000FEB0-0000-1000-8000-00805F9B34FB", "0000FEB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }
}
