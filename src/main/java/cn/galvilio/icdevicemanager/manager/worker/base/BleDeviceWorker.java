/*
 * Base for a per-device Bluetooth LE worker that talks to the radio layer only through the event
 * bus. Requests such as connect, scan, discover, read, write, notify, MTU and RSSI are posted as
 * publish events tagged with the worker's identifier. Results come back as upload events and are
 * routed to overridable hooks. One of the initWithIdentifier overloads must run first: it stores
 * the device and user info, subscribes to BLE upload, setting and global events, may start a
 * periodic RSSI timer, and then calls the initWorker hook. Incoming upload events update the
 * shared connected, connectState and bleState fields before the matching hook runs. Teardown goes
 * through stop, cancelConnect, dealloc or postWorkerOver; the last two also leave the bus.
 */
package cn.galvilio.icdevicemanager.manager.worker.base;

import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePScanModel;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BleConnectStateModel;
import unnamed.BleModel;
import unnamed.BleStateEvent;
import unnamed.CharacteristicsModel;
import unnamed.EventBus;
import unnamed.InstanceCounter;
import unnamed.Item2;
import unnamed.PropertyItem;
import unnamed.ReadDataModel;
import unnamed.ReadValueModel;
import unnamed.RssiModel;
import unnamed.ScanModel;
import unnamed.ServicesModel;
import unnamed.SetNotifyResultModel;
import unnamed.SettingResultEvent;
import unnamed.WriteResultModel;

/**
 * Subclasses supply device behaviour by overriding the empty on* hooks; the base only decodes bus
 * events and turns request methods into publish events.
 */
public class BleDeviceWorker implements EventBus.EventListener {

    /**
     * Every init overload sets this to this object, so code reading pushType, scanInfo or
     * userInfoList through it reaches the same fields.
     */
    public BleDeviceWorker selfWorker;

    public ScanModel scanInfo;
    public ICDevice device;
    public ICUserInfo userInfo;
    public List<ICUserInfo> userInfoList;
    /**
     * Matched case-insensitively against incoming upload events to decide which ones belong to
     * this worker, and stamped on every outgoing publish and worker event.
     */
    public String identifier;
    public ICConstant.ICDeviceConnectState connectState;

    public ICConstant.ICBleState bleState;          //ble state
    /**
     * Reset to false by every init overload and set to true by stop.
     */
    public boolean stopped;

    public String otaFilePath;
    /**
     * When true, scan results are passed on only if their MAC matches the device's. Init sets it
     * to true and startScan(boolean) replaces it.
     */
    private boolean scanSelf;
    /**
     * True only after a ConnectChanged event reports Connected without error. An adapter state
     * change resets it to false; that change arrives on the branch for events not addressed to
     * this worker. The periodic RSSI read checks it.
     */
    private boolean connected = false;

    /**
     * Exists only while RSSI polling is active; each teardown path stops it and sets it to null,
     * so a second teardown skips it.
     */
    private DelayTimer rssiTimer;
    /**
     * Overwritten from SDKConfig on init; the timer itself is built from the local value, not from
     * this field.
     */
    private int rssiInterval = 5000;

    /**
     * Set only by the int-taking init overload; a value of 1 makes the worker ignore global
     * user-info updates.
     */
    public int pushType;

    /**
     * Routes an upload event either to the adapter-state path or, for this worker's own events, to
     * the hook for its type.
     */
    private void onHandleBleUploadEvent(ICBleUploadEvent bleEvent) {

        // An event with no identifier or with another device's identifier is not for this worker.
        // Only an adapter state change is acted on, because it affects every worker, and it also
        // marks this worker as not connected.
        if (bleEvent.identifier == null || ! bleEvent.identifier.equalsIgnoreCase(identifier)) {
            switch (bleEvent.type) {
                case ICBleUploadEventTypeStateChanged:
                    bleState = ((BleStateEvent)bleEvent.model).bleState;
                    connected = false;
                    onBleStateChange(bleState);
                    break;
                default:
                    break;
            }
            return;
        }
        switch (bleEvent.type) {
            case ICBleUploadEventTypeScanDevice: {
                ScanModel model = (ScanModel) bleEvent.model;
                // While scanSelf is true, a result for a different MAC, as compared by
                // CommonUtils.isEqualMac, is dropped; after startScan(false) the same result
                // reaches onScanDevice.
                if (scanSelf) {
                    if (CommonUtils.isEqualMac(device.getMacAddr(), model.macAddr)) {
                        onScanDevice(model);
                    }
                } else {
                    onScanDevice(model);
                }
            }
                break;
            case ICBleUploadEventTypeConnectChanged: {
                BleConnectStateModel model = (BleConnectStateModel) bleEvent.model;
                Exception error = bleEvent.error;
                // An error overrides whatever state the model carries, so a failed connect is
                // reported as Disconnected, and the model is not read in that case.
                if (error != null) {
                    connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                } else {
                    connectState = model.connectState;
                }
                // connected mirrors connectState so the RSSI timer polls only while Connected;
                // every other state counts as not connected.
                if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                    connected = true;
                } else {
                    connected = false;
                }
                onConnectState(connectState, error);
            }
                break;
            case ICBleUploadEventTypeDiscoverService: {
                ServicesModel model = (ServicesModel) bleEvent.model;
                // Result models may be absent on failure, so each field falls back to null and the
                // hook receives the error instead.
                List<String> services = model != null ? model.services : null;
                onDiscoverServices(services, bleEvent.error);
            }
            break;
            case ICBleUploadEventTypeDiscoverCharacteristic: {
                CharacteristicsModel model = (CharacteristicsModel) bleEvent.model;
                // Discovery and notify results fall back to an empty service string, while write
                // and read results fall back to null, so hooks see both forms.
                String service = model != null ? model.serviceUUID : "";
                List<Item2> characteristics = model != null ? model.characteristics : null;
                onDiscoverCharacteristics(service, characteristics, bleEvent.error);
            }
            break;
            case ICBleUploadEventTypeSetNotify: {
                SetNotifyResultModel model = (SetNotifyResultModel) bleEvent.model;
                String service = model != null ? model.serviceUUID : "";
                Item2 characteristic = model != null ? model.characteristic : null;
                onUpdateNotificationState(service, characteristic, bleEvent.error);
            }
                break;
            case ICBleUploadEventTypeWriteData: {
                WriteResultModel model = (WriteResultModel) bleEvent.model;
                String service = model != null ? model.serviceUUID : null;
                Item2 characteristic = model != null ? model.characteristic : null;
                onWriteResult(service, characteristic, bleEvent.error);
            }
            break;
            case ICBleUploadEventTypeReadData: {
                ReadDataModel model = (ReadDataModel) bleEvent.model;
                byte[] data = model != null ? model.data : null;
                String service = model != null ? model.serviceUUID : null;
                Item2 characteristic = model != null ? model.characteristic : null;
                onUploadData(data, service, characteristic, bleEvent.error);
            }
            break;
            case ICBleUploadEventTypeReadRSSI: {
                // The RSSI is first published upward as a worker event and then handed to the
                // subclass hook. Here and in the MTU case the model is read directly, so the reply
                // must carry one.
                RssiModel model = (RssiModel) bleEvent.model;
                postRSSI(model.rssi);
                onUploadRSSI(model.rssi, bleEvent.error);
            }
                break;
            case ICBleUploadEventTypeRequestMTU: {
                // MTU replies arrive as a CharacteristicsModel, and only its mtu field is used.
                CharacteristicsModel model = (CharacteristicsModel) bleEvent.model;
                onMtuChanged(model.mtu, bleEvent.error);
            }
                break;
            default:
                break;
        }
    }

    /**
     * Global events carry no identifier and reach every subscribed worker.
     */
    private void onHandleGlobalEvent(ICGPublishEvent event) {
        ICGPublishEvent.ICGPublishEventType eventType = event.type;
        if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeMemoryWaring) {
            onReceiveMemoryWarning();
        } else if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfo) {
            // Workers created with pushType 1 keep their initial user info and ignore broadcast
            // updates.
            if (selfWorker.pushType == 1) {
                return;
            }
            ICUserInfo userInfo1 = (ICUserInfo)event.model;
            // The current info is cloned before the field is replaced, so the hook receives both
            // the new and the previous value.
            ICUserInfo oldUserInfo = userInfo.clone();
            userInfo = userInfo1.clone();
            Logger2.logInfo(device.getMacAddr(), "update user info:%s", userInfo1);
            onUpdateUserInfo(userInfo, oldUserInfo);
        } else if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfoList) {
            // Unlike user info, the list is stored as received rather than cloned.
            List<ICUserInfo> userInfoList = (List<ICUserInfo>)event.model;
            selfWorker.userInfoList = userInfoList;
            onUpdateUserInfoList(userInfoList);
        }
    }

    private void onHandleSettingEvent(ICSettingPublishEvent event) {
        // Setting commands are matched by device MAC, not by identifier.
        if (CommonUtils.isEqualMac(device.getMacAddr(), event.device.getMacAddr())) {
            onSettingCmdEvent(event.eventId, event.code, event.param);
        }
    }

    /**
     * Stops RSSI polling before asking for the disconnect; unlike stop it leaves the stopped flag
     * alone, and unlike dealloc it keeps the bus subscription.
     */
    public void cancelConnect() {
        if (rssiTimer != null) {
            rssiTimer.stop();
            rssiTimer = null;
        }
        // Passing null selects the public BleModel overload, the more specific of the two
        // postBleEvent signatures.
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDisconnect, null);
    }

    public void connect() {
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeConnect, null);
    }

    /**
     * Leaves the event bus so no further hooks are triggered, then stops RSSI polling; it posts no
     * disconnect request.
     */
    public void dealloc() {
        EventBus.unsubscribe(this);
        if (rssiTimer != null) {
            rssiTimer.stop();
            rssiTimer = null;
        }
    }

    public void discoverCharacteristics(String serviceUUID) {
        ICBlePScanModel scanModel = new ICBlePScanModel();
        scanModel.setService(serviceUUID, new ArrayList<String>());
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDiscoverCharacteristic, scanModel);
    }

    public void discoverServices() {
        ICBlePScanModel scanModel = new ICBlePScanModel();
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDiscoverService, scanModel);
    }

    /**
     * Hook run last in every init overload, after the fields are set, the subscriptions made and
     * any RSSI timer started.
     */
    public void initWorker() {

    }

    /**
     * device and userInfo must be non-null, since the log reads the MAC and userInfo is cloned.
     * The three overloads differ only in whether they also store otaFilePath or pushType.
     */
    public void initWithIdentifier(String identifier, ICDevice device, ScanModel scanInfo, ICUserInfo userInfo, List<ICUserInfo> userInfoList) {

        Logger2.logInfo(device.getMacAddr(), "create %s worker, userInfo:%s", getClass().getSimpleName(), userInfo);

        selfWorker = this;
        scanSelf = true;
        this.identifier = identifier;
        this.device = device;
        this.userInfo = userInfo.clone();
        this.scanInfo = scanInfo;
        this.userInfoList = userInfoList;
        stopped = false;
        bleState = ICConstant.ICBleState.ICBleStatePoweredOn;
        // Once subscribed, bus events can reach onNotificationCallBack even before initWorker has
        // run.
        EventBus.subscribe(ICBleUploadEvent.class, this);
        EventBus.subscribe(ICSettingPublishEvent.class, this);
        EventBus.subscribe(ICGPublishEvent.class, this);

        int rssiRefreshSpeed = SDKConfig.shared().rssiRefreshSpeed;
        rssiInterval = rssiRefreshSpeed;
        // Polling starts only for connect-type devices with an interval of at least 1000. For
        // example, a configured 500 is stored in rssiInterval but creates no timer, while 5000
        // creates a timer that requests RSSI on each tick.
        if (rssiRefreshSpeed >= 1000 && selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            rssiTimer = DelayTimer.create(rssiRefreshSpeed, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    // A tick is skipped, not cancelled, while disconnected, so polling resumes on
                    // its own after a reconnect.
                    if (isConnected(BleDeviceWorker.this)) {
                        readRSSI();
                    }
                }
            });
            rssiTimer.start();
        }
        initWorker();
    }

    public void initWithIdentifier(String identifier, ICDevice device, ScanModel scanInfo, ICUserInfo userInfo, List<ICUserInfo> userInfoList, Map<String, Object> params) {

        Logger2.logInfo(device.getMacAddr(), "create %s worker, userInfo:%s", getClass().getSimpleName(), userInfo);

        selfWorker = this;
        scanSelf = true;
        this.identifier = identifier;
        this.device = device;
        this.userInfo = userInfo.clone();
        this.scanInfo = scanInfo;
        this.userInfoList = userInfoList;
        // params must be non-null; a missing key leaves otaFilePath null, and a non-String value
        // throws ClassCastException.
        otaFilePath = (String) params.get("ota_file_path");
        stopped = false;
        bleState = ICConstant.ICBleState.ICBleStatePoweredOn;
        EventBus.subscribe(ICBleUploadEvent.class, this);
        EventBus.subscribe(ICSettingPublishEvent.class, this);
        EventBus.subscribe(ICGPublishEvent.class, this);

        int rssiRefreshSpeed = SDKConfig.shared().rssiRefreshSpeed;
        rssiInterval = rssiRefreshSpeed;
        if (rssiRefreshSpeed >= 1000 && selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            rssiTimer = DelayTimer.create(rssiRefreshSpeed, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    if (isConnected(BleDeviceWorker.this)) {
                        readRSSI();
                    }
                }
            });
            rssiTimer.start();
        }
        initWorker();
    }

    public void initWithIdentifier(String identifier, ICDevice device, ScanModel scanInfo, ICUserInfo userInfo, List<ICUserInfo> userInfoList, int pushType) {
        Logger2.logInfo(device.getMacAddr(), "create %s worker, userInfo:%s", getClass().getSimpleName(), userInfo);

        selfWorker = this;
        scanSelf = true;
        this.identifier = identifier;
        this.device = device;
        this.userInfo = userInfo.clone();
        this.scanInfo = scanInfo;
        this.userInfoList = userInfoList;
        this.pushType = pushType;
        stopped = false;
        bleState = ICConstant.ICBleState.ICBleStatePoweredOn;
        EventBus.subscribe(ICBleUploadEvent.class, this);
        EventBus.subscribe(ICSettingPublishEvent.class, this);
        EventBus.subscribe(ICGPublishEvent.class, this);

        int rssiRefreshSpeed = SDKConfig.shared().rssiRefreshSpeed;
        rssiInterval = rssiRefreshSpeed;
        // Same polling rule as the other overloads: at least 1000 and a connect-type device.
        if (rssiRefreshSpeed >= 1000 && selfWorker.scanInfo.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            rssiTimer = DelayTimer.create(rssiRefreshSpeed, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    if (isConnected(BleDeviceWorker.this)) {
                        readRSSI();
                    }
                }
            });
            rssiTimer.start();
        }
        initWorker();
    }

    /**
     * Single bus entry point: it dispatches by runtime class to the BLE, setting or global handler
     * and ignores other event types.
     */
    @Override
    public void onNotificationCallBack(InstanceCounter aEvent) {
        if (aEvent instanceof ICBleUploadEvent) {
            onHandleBleUploadEvent((ICBleUploadEvent) aEvent);
        } else if (aEvent instanceof ICSettingPublishEvent) {
            onHandleSettingEvent((ICSettingPublishEvent) aEvent);
        }
        else if (aEvent instanceof ICGPublishEvent) {
            onHandleGlobalEvent((ICGPublishEvent)aEvent);
        }
    }

    /**
     * Runs after bleState has been stored and connected cleared.
     */
    public void onBleStateChange(ICConstant.ICBleState bleState) {

    }

    /**
     * update scale connect state
     * @param connectState
     * @param error
     */
    public void onConnectState(ICConstant.ICDeviceConnectState connectState, Exception error) {

    }

    /**
     * services is null when the result carried no model.
     */
    public void onDiscoverServices(List<String> services, Exception error) {

    }

    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {

    }

    public void onMtuChanged(Integer mtu, Exception error) {

    }

    /**
     * Receives only results addressed to this worker and, while scanSelf is true, only those for
     * its own MAC.
     */
    public void onScanDevice(ScanModel model) {

    }

    /**
     * update data
     * @param data
     * @param service
     * @param characteristic
     * @param error
     */
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {

    }

    public void onUploadRSSI(Integer RSSI, Exception error) {

    }

    public void onWriteResult(String service, Item2 characteristic, Exception error) {

    }

    /**
     * Default reply reports the command as unsupported; an override that skips this call must post
     * its own reply through postFeedBackSettingEvent, or none is sent.
     */
    public void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode code, Object param) {
        //for subclass override.
        selfWorker.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }


    /**
     * change userInfo callback
     * @param userInfo current scale userInfo
     * @param oldUserInfo last userInfo
     */
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {

    }

    /**
     * Receives the same list reference that was just stored in userInfoList.
     */
    public void onUpdateUserInfoList(List<ICUserInfo> userInfoList) {

    }

    public void onReceiveMemoryWarning() {
        //for subclass override.
    }

    public void onUpdateNotificationState(String serviceUUID, Item2 characteristic, Exception error) {

    }

    /**
     * A byte array is not a BleModel, so this call resolves to the private Object overload of
     * postBleEvent.
     */
    public void postAdv(byte[] advBytes) {
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypePostAdv, advBytes);
    }

    /**
     * Wraps the request with this worker's identifier so the radio layer knows which device it
     * targets.
     */
    public void postBleEvent(ICBlePublishEvent.ICBlePublishEventType type, BleModel model) {

        ICBlePublishEvent publishEvent = ICBlePublishEvent.create(type, identifier, model);
        EventBus.post(publishEvent);
    }

    /**
     * Answers a setting command by echoing the event id from onSettingCmdEvent with a result code
     * and this worker's device.
     */
    public void postFeedBackSettingEvent(Integer expectEventId, ICConstant.ICSettingCallBackCode expectCode) {
        SettingResultEvent publishEvent = new SettingResultEvent();
        publishEvent.eventId = expectEventId;
        publishEvent.code = expectCode;
        publishEvent.device = device;
        EventBus.post(publishEvent);
    }

    public void postRSSI(int RSSI) {
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadRSSI, RSSI);
    }

    /**
     * Unsubscribes first so this worker receives no further events, then hands itself upward in a
     * reconnect event.
     */
    public void postReConnect() {
        EventBus.unsubscribe(this);
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeReConnect, this);
    }

    public void postWorkerEvent(ICWUploadEvent.ICWUploadEventType type, Object model) {
        ICWUploadEvent uploadEvent = ICWUploadEvent.create(type, device, identifier, model, null);
        EventBus.post(uploadEvent);
    }

    /**
     * dealloc runs before the WorkerOver event is posted, so the worker is already off the bus
     * when it announces completion.
     */
    public void postWorkerOver() {
        dealloc();
        Logger2.logInfo(device.getMacAddr(), "worker over");
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeWorkerOver, this);
    }

    /**
     * The result comes back as a ReadData upload event and reaches onUploadData.
     */
    public void readData(String serviceUUID, String characteristicUUID) {
        ReadValueModel model = new ReadValueModel();
        model.serviceUUID = serviceUUID;
        model.characteristicUUID = characteristicUUID;
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeReadValue, model);
    }

    public void readRSSI() {
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeReadRSSI, null);
    }

    /**
     * The boxed Integer is not a BleModel, so it goes through the private Object overload; the
     * reply arrives through onMtuChanged.
     */
    public void requestMtu(int mtu) {
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeRequestMTU, Integer.valueOf(mtu));
    }

    /**
     * PropertyItem carries the request: name holds the service UUID, value the characteristic
     * UUID, and enabled the on or off choice.
     */
    public void setNotify(boolean enable, String serviceUUID, String characteristicUUID) {
        PropertyItem model = new PropertyItem();
        model.name = serviceUUID;
        model.value = characteristicUUID;
        model.enabled = enable;
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeSetNotify, model);
    }

    public void startScan() {
        startScan(true);
    }

    /**
     * stop worker
     */
    public void stop() {
        // Marks the worker stopped and stops polling before asking for a disconnect. The bus
        // subscription stays, so the resulting ConnectChanged event still reaches onConnectState.
        stopped = true;
        if (rssiTimer != null) {
            rssiTimer.stop();
            rssiTimer = null;
        }
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDisconnect, null);
    }

    public void stopScan() {
        ICBlePScanModel model = new ICBlePScanModel();
        model.scanType = ICBlePScanModel.ICBlePScanType.ICBlePScanTypeScanDevice;
        // Stop requests name the services from SDKConfig, while startScan sends an empty list.
        model.addServices(SDKConfig.shared().getServices());
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan, model);
    }

    public void writeData(byte[] data, String serviceUUID, String characteristicUUID, ICBlePWriteDataModel.ICBlePWriteDataType writeType) {
        String mac = device.getMacAddr();
        // Logs the payload as hex before posting; the WriteDataWorker versions do not log.
        Logger2.logInfo(mac, "write data:%s, type=%s", CommonUtils.byte2hex(data), writeType);
        ICBlePWriteDataModel model = new ICBlePWriteDataModel();
        model.serviceUUID = serviceUUID;
        model.characteristicUUID = characteristicUUID;
        model.data = data;
        model.writeType = writeType;
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeWriteValue, model);
    }


    /**
     * start scan peripheral
     * @param isScanSelf true to report only this device's own mac, default is true
     */
    public void startScan(boolean isScanSelf) {
        // The new filter applies to scan results handled after this call.
        scanSelf = isScanSelf;
        ICBlePScanModel model = new ICBlePScanModel();
        model.scanType = ICBlePScanModel.ICBlePScanType.ICBlePScanTypeScanDevice;
        List<String> s = new ArrayList<>();
        model.addServices(s);
        postBleEvent(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan, model);
    }

    /**
     * Private Object-typed overload for payloads that are not a BleModel, such as advertising
     * bytes and the boxed MTU. A BleModel argument selects the public overload instead.
     */
    private void postBleEvent(ICBlePublishEvent.ICBlePublishEventType type, Object model) {

        ICBlePublishEvent publishEvent = ICBlePublishEvent.create(type, identifier, model);
        EventBus.post(publishEvent);
    }

    /**
     * Static accessor for the private connected flag; the RSSI timer callback uses it.
     */
    public static boolean isConnected(BleDeviceWorker worker) {
        return worker.connected;
    }

    /**
     * Groups byte payloads for one service and characteristic with an event id and a count. As a
     * non-static inner class, each instance needs an enclosing worker.
     */
    public class PacketBatch {
        public Integer eventId;
        public String service;
        public String characteristic;
        public List<byte[]> payloads;
        public Integer count;
    }
}
