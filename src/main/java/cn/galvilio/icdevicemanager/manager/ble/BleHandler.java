/*
 * Bridges the SDK's event bus and Android's Bluetooth LE stack through one lazily created instance
 * returned by shared(). Requests arrive as ICBlePublishEvent objects. onHandleEvent dispatches
 * them to the scan, search, connect, discovery, read, write, notify, RSSI, MTU and advertising
 * routines, and their outcomes come back through the shared gattCallback and are posted as
 * ICBleUploadEvent objects. onDiscoverPeripheral classifies scan results from their advertisement
 * bytes and stores them in peripheralCache under a generated identifier, which later requests use
 * and which is persisted through SDKStorage. Per-identifier DelayTimers turn missing callbacks
 * into timeout errors. Overlapping scan requests are reference counted, so stopScan halts the
 * radio scan only when the count returns to zero.
 */
package cn.galvilio.icdevicemanager.manager.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.DelayTimer;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.SDKStorage;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.common.ScanRecord;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.err.ErrorManager;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePScanModel;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AdvertiseItem;
import unnamed.BleConnectStateModel;
import unnamed.BleModel;
import unnamed.BleStateEvent;
import unnamed.CharacteristicsModel;
import unnamed.EventBus;
import unnamed.InstanceCounter;
import unnamed.Item2;
import unnamed.NamedItem;
import unnamed.PeripheralInfo;
import unnamed.PropertyItem;
import unnamed.ReadDataModel;
import unnamed.ReadValueModel;
import unnamed.RssiModel;
import unnamed.ScanModel;
import unnamed.ServicesModel;
import unnamed.SetNotifyResultModel;
import unnamed.WriteResultModel;

import static cn.galvilio.icdevicemanager.manager.err.ICErrorCode.*;

/**
 * Receives both ICBlePublishEvent and ICGPublishEvent through the EventBus listener method
 * onNotificationCallBack; initEvent subscribes this instance to both types and deInit unsubscribes
 * it.
 */
public class BleHandler implements EventBus.EventListener {
    public Handler workHandler;

    /**
     * Maps an identifier to 1 once connectPeripheral starts an attempt. onConnectionStateChange
     * removes the entry after a clean disconnect, every Bluetooth state change and deInit clear
     * the map, and clearDeviceCache keeps only peripherals that still have an entry here.
     */
    public HashMap<String, Integer> connectingStates;
    /**
     * MAC addresses requested through searchDevice that were not already cached.
     * onDiscoverPeripheral removes a MAC when a valid scan result matches it and reports it as a
     * Search result, and stopSerachDevice removes one on request.
     */
    private ArrayList<String> searchMacs;
    /**
     * One entry per filtered startScan call still active. stopScan removes the first entry whose
     * size and UUIDs match the list it is given, and getScanServiceUUIDs merges all entries into
     * the filter set.
     */
    private ArrayList<List<String>> scanServiceUUIDLists;
    /**
     * Number of startScan calls not yet balanced by stopScan; stopScan halts the radio scan only
     * when this reaches zero, and both methods reset it to zero if it has gone negative.
     */
    private Integer scanRefCount;
    /**
     * Number of active unfiltered scan requests; while it is above zero getScanServiceUUIDs
     * returns null, which drops the service filter from the next scan start.
     */
    private Integer scanNoFilterCount;

    /**
     * Holds at most one pending timeout per identifier, because addToTimeOutCheckList stops and
     * replaces any existing timer, so starting a new operation on a peripheral cancels the timeout
     * of the one before it.
     */
    private HashMap<String, DelayTimer> timeOutTimers;

    /**
     * Values of scanToggleState; SCAN_FLAG_ON is also the object shared() synchronizes on.
     */
    private static final Integer SCAN_FLAG_ON = 1;
    private static final Integer SCAN_FLAG_OFF = 0;
    private static final Integer SCAN_FLAG_DEFAULT = SCAN_FLAG_ON;

    /**
     * Known peripherals keyed by the generated identifier, filled by scan results and by
     * readBLECache. Each PeripheralInfo also holds the live BluetoothGatt, the connect state and
     * the last connect time for that device.
     */
    private HashMap<String, PeripheralInfo> peripheralCache;

    /**
     * Last state derived from the adapter; onHandleEvent drops every request while it is anything
     * but PoweredOn, without posting an error.
     */
    private ICConstant.ICBleState bleState;
    /**
     * Delay used by every timer armed through addToTimeOutCheckList, so connect, disconnect,
     * discovery and notify requests all time out after 7000 ms.
     */
    private static final Integer CONNECT_TIMEOUT_MS = 7000;
    private static final Integer DEFAULT_TIMEOUT_MS = 15000;
    private final String LOG_TAG = "BleHanlder";


    private static BleHandler instance;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    /**
     * True between a radio scan start in startScan and its stop in stopScan. startScan uses it to
     * stop the running scan before starting one with the new filters, and reInit resets it without
     * stopping the scan.
     */
    private boolean scanning;
    /**
     * Only one pair is set, chosen by refreshBluetooth: leScanner with scanCallback on API 21 and
     * above, or leScanCallback on older releases.
     */
    private BluetoothLeScanner leScanner;
    private ScanCallback scanCallback;
    private BluetoothAdapter.LeScanCallback leScanCallback;

    /**
     * One callback object serves every connection; each method maps the BluetoothGatt's device
     * address back to an identifier through the peripheral cache and ignores devices that are no
     * longer cached.
     */
    private BluetoothGattCallback gattCallback;
    private BluetoothStateBroadcastReceiver stateReceiver;


    private ICBleProtocol protocol;

    /**
     * Advertising state driven by scheduleAdvertising and updateAdvertising; isAdvertising records
     * whether startAdvertising was last called without a matching stopAdvertising.
     */
    public boolean isAdvertising;
    public DelayTimer advertiseTimer;
    public BluetoothLeAdvertiser advertiser;
    public AdvertiseCallback advertiseCallback;
    /**
     * Holds at most one item, because startAdv clears the queue before adding the new one.
     */
    public List<AdvertiseItem> advertiseQueue;

    /**
     * Keyed by device MAC address rather than identifier, holding the GattCallback that a pending
     * notify setup waits on. An entry is released with notifyLock by onDescriptorWrite, by a
     * disconnect, or by a newer setNotify for the same address.
     */
    public HashMap<String, GattCallback> indicateLocks;

    /**
     * Storage keys and format version of the persisted peripheral list. readBLECache ignores the
     * stored list unless its stored version equals CACHE_VERSION, and refreshBLECache writes the
     * current version with each save.
     */
    private String CACHE_KEY = "ICBLE";
    private String CACHE_VERSION_KEY = "ICBLE_VER";
    private Integer CACHE_VERSION = 9;
    /**
     * Alternates between OFF and ON on each scanTimeout run that is allowed to act, choosing
     * whether that run adds or removes an unfiltered scan request.
     */
    private int scanToggleState = SCAN_FLAG_OFF;


    /**
     * Three-second timer that drives scanTimeout, and the wall-clock time in milliseconds of the
     * last radio scan start or stop, which scanTimeout uses to skip a toggle that would come too
     * soon.
     */
    private DelayTimer scanIntervalTimer;
    private long lastScanTime = 0;

    /**
     * Returns the identifier of the cached entry whose MAC matches under CommonUtils.isEqualMac,
     * or creates a new entry with a fresh UUID identifier in the Disconnected state and persists
     * the whole cache. A device seen again keeps its first stored name, type and sub types,
     * because a match returns before any field is written.
     */
    private String addPeripheral(BluetoothDevice device, List<String> serviceUUIDs, String macAddr, String name, ICConstant.ICDeviceType type, ICConstant.ICDeviceCommunicationType comType, int subType, int deviceSubType, int deviceFlag, int protocolVer, int nodeId) {
        // 新增设备
        String identifier = null;
        // 判断是否已经存在
        PeripheralInfo peripheralInfo = null;
        // Linear scan over the cache; the first MAC match in HashMap iteration order wins.
        Iterator<String> ite = peripheralCache.keySet().iterator();
        while (ite.hasNext()) {
            String key = ite.next();
            PeripheralInfo i = peripheralCache.get(key);
            if (CommonUtils.isEqualMac(i.macAddr, macAddr)) {
                peripheralInfo = i;
                identifier = key;
                break;
            }
        }
        if (peripheralInfo != null) {
            // 存在
            return identifier;
        }
        // 不存在
        identifier = CommonUtils.generateUUID();

        // When the advertisement gave no name, the system's cached device name is used, which can
        // itself be null; refreshBLECache skips entries without a name.
        if (name == null) {
            name = device.getName();
        }

        PeripheralInfo p = new PeripheralInfo();
        p.name = name;
        p.macAddr = macAddr;
        p.identifier = identifier;
        p.services = serviceUUIDs;
        p.deviceType = type;
        p.subType = subType;
        p.communicationType = comType;
        p.device = device;
        p.deviceSubType = deviceSubType;
        p.deviceFlag = deviceFlag;
        p.protocolVer = protocolVer;
        p.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
        p.nodeId = nodeId;
        // The entry is stored before refreshBLECache runs so the persisted list includes it,
        // subject to the filters that method applies.
        peripheralCache.put(identifier, p);
        refreshBLECache();
        return identifier;
    }

    /**
     * Arms a CONNECT_TIMEOUT_MS timer for the identifier, first stopping and removing any timer
     * already there. The timer fires once: its callback stops it and removes its map entry before
     * running callBack. A callback that arms a new timer for the same identifier, as the connect
     * retry does, therefore keeps that new timer in the map.
     */
    private void addToTimeOutCheckList(String identifier, DelayTimer.CallBack callBack) {
        if (isExistTimeOutCheckList(identifier) == true) {
            delTimeOutCheckList(identifier);
        }
        DelayTimer timer = DelayTimer.create(CONNECT_TIMEOUT_MS, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                DelayTimer timer1 = timeOutTimers.get(identifier);
                timer1.stop();
                timeOutTimers.remove(identifier);
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        timeOutTimers.put(identifier, timer);
        timer.start(); // 启动
    }

    /**
     * Runs on an SDK mode change and keeps only cached peripherals that have an entry in
     * connectingStates, dropping the rest from memory. Storage is not rewritten here, so dropped
     * entries stay in the persisted list until the next refreshBLECache. Example: with three
     * cached devices, one of them with a recorded connect attempt, one entry remains.
     */
    private void clearDeviceCache() {
        int cnt = peripheralCache.size();
        if (cnt == 0) {
            return;
        }
        // The entries to keep are copied out first, because clear() and putAll() act on the same
        // map.
        Map<String, PeripheralInfo> dd = new HashMap<>();
        for (String key: connectingStates.keySet()) {
            if (peripheralCache.containsKey(key)) {
                PeripheralInfo deviceInfo = peripheralCache.get(key);
                dd.put(key, deviceInfo);
            }
        }
        Logger2.logInfo(LOG_TAG, "already cache count=" + String.valueOf(cnt));
        peripheralCache.clear();
        peripheralCache.putAll(dd);
    }


    /**
     * Starts a GATT connection for a cached identifier. It marks the identifier as connecting and
     * arms a timeout that disconnects and reports BLE_ERROR_CONNECT_TIMEOUT. If the previous
     * attempt is under five seconds old, it swaps that timeout for a timer that retries the whole
     * method after 7000 ms. Otherwise it closes any old BluetoothGatt and opens a new one on the
     * main thread; the outcome arrives in onConnectionStateChange, which removes the timer.
     */
    private void connectPeripheral(final String identifier) {


        // getICPeripheral also refreshes info.device from the adapter, which entries loaded by
        // readBLECache need before they can connect.
        final PeripheralInfo info = getICPeripheral(identifier); // 获取
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "connect mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, null, exception));
            return;
        }

        Logger2.logInfo(info.macAddr, "start connect...");

        // 先设置连接状态为连接中
        connectingStates.put(identifier, 1);

        // At firing time info.gatt may be the handle from connectGatt below; disconnect() only
        // asks the stack to drop the link, and any resulting state change still goes through
        // onConnectionStateChange.
        addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                if (info.gatt != null) {
                    Logger2.logInfo(info.macAddr, "close gatt");
                    info.gatt.disconnect();
                }
                Logger2.logWarn(info.macAddr, "connect timeout...");
                Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_TIMEOUT);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, null, exception));
            }
        });

        // 判断连接时间是否小于5s
        int now = (int) (System.currentTimeMillis() / 1000);
        // lastConnectTime and now are whole seconds. Example: last attempt at 100, now 103 gives
        // 3, below 5, so the retry timer fires about 7 s later, when the difference is about 10
        // and the attempt proceeds. The retry timer replaces the timeout timer, so this path posts
        // no timeout error.
        if (now - info.lastConnectTime < 5) {
            // 5s内才去连接的
            Logger2.logInfo(info.macAddr, "connect speed too fast, wait connect...");
            addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    connectPeripheral(identifier);
                }
            });
            return;
        }

        final BluetoothDevice device = info.device;
        // Recorded before connecting, so repeat calls within five seconds are deferred by the
        // check above.
        info.lastConnectTime = now; // 更新时间

        if (info.gatt != null) {
            info.gatt.close(); // 先关闭,防止连接过快
        }
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // connectGatt runs on the main thread with autoConnect false, so it makes one direct
        // connection attempt. info.gatt is assigned only when that task runs, so code running
        // right after this method can still see the previous, closed handle.
        ThreadManager.shared().runOnMainThread(new ThreadManager.RunTask() {
            @Override
            public void onRun() {
                BluetoothGatt gatt = device.connectGatt(SDKConfig.shared().getContext(), false, gattCallback);
                info.gatt = gatt;
            }
        });
    }

    /**
     * Returns null rather than an empty list for null or empty input; ParcelUuid.fromString throws
     * IllegalArgumentException on a malformed string.
     */
    private List<ParcelUuid> convertStringList2UUIDList(List<String> serviceUUIDs) {
        if (serviceUUIDs == null || serviceUUIDs.size() == 0) {
            return null;
        }
        List<ParcelUuid> results = new ArrayList<>();
        for (String obj : serviceUUIDs) {
            results.add(string2uuid(obj));
        }
        return results;
    }


    /**
     * Used for the service UUIDs of API 21 scan results. A record with no service UUIDs yields
     * null, and onDiscoverPeripheral then falls back to the UUIDs its own ScanRecord parser finds.
     */
    private List<String> convertUUIDList2StringList(List<ParcelUuid> serviceUUIDs) {
        if (serviceUUIDs == null || serviceUUIDs.size() == 0) {
            return null;
        }
        List<String> results = new ArrayList<>();
        for (ParcelUuid obj : serviceUUIDs) {
            results.add(uuid2string(obj));
        }
        return results;
    }

    /**
     * Stops and removes the identifier's timer; does nothing when none is pending, so callers may
     * call it unconditionally.
     */
    private void delTimeOutCheckList(String identifier) {
        DelayTimer timer = timeOutTimers.get(identifier);
        if (timer != null) {
            timer.stop(); // 停止
            timeOutTimers.remove(identifier);
        }

    }

    /**
     * Requests a disconnect of a cached peripheral. It arms a BLE_ERROR_DISCONNECT_TIMEOUT timer
     * and releases any notify setup still waiting on this device, so its worker stops waiting. It
     * then pauses 30 ms and calls disconnect(); the final state arrives through
     * onConnectionStateChange, which removes the timer.
     */
    private void disConnectPeripheral(final String identifier) {
        final PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, " disconnect mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, null, exception));
            return;
        }

        addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                Logger2.logWarn(info.macAddr, "disconnect timeout");
                Exception exception = ErrorManager.createError(BLE_ERROR_DISCONNECT_TIMEOUT);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, null, exception));
            }
        });

        if (info.gatt == null) {
            Logger2.logWarn(info.macAddr, "gatt is null");
            Exception exception = ErrorManager.createError(BLE_ERROR_NO_CONNECT);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, null, exception));
            return;
        }
        Logger2.logInfo(info.macAddr, "disconnect...");

        final BluetoothGatt gatt = info.gatt;
        // Captured before disconnect() so the check at the end sees the state from before this
        // request.
        final ICConstant.ICDeviceConnectState lastState = info.connectState;

        // 强制断开后，解锁
        try {
            // The lock map is keyed by MAC address, so the address comes from the handle's device;
            // any exception here is only printed, and the disconnect still goes ahead.
            String address = gatt.getDevice().getAddress();
            if (indicateLocks.containsKey(address)) {
                GattCallback flag = indicateLocks.get(address);
                indicateLocks.remove(address);
                // 解锁
                flag.notifyLock();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        gatt.disconnect();

        // A peripheral that was never marked Connected gets its Disconnected change posted right
        // away instead of through onConnectionStateChange; for a connected one the event comes
        // from that callback.
        if (lastState != ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            BleConnectStateModel model = new BleConnectStateModel();
            model.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, model, null));
        }
    }


    /**
     * Reports the characteristics of one service from the handle's already discovered services, so
     * it gives useful results only after discoverServices has succeeded. The lookup is
     * synchronous: on success the timer armed below is cleared and one event is posted listing
     * each characteristic's UUID string and its property mask from getCharacteristicProperty.
     */
    private void discoverCharacteristics(final String identifier, String serviceID) {
        final PeripheralInfo info = getICPeripheral(identifier); // 确认连接

        // The model carries the requested service UUID, so the timeout and not-found events also
        // say which service was asked for.
        final CharacteristicsModel model = new CharacteristicsModel();
        model.serviceUUID = serviceID;


        if (info == null) {
            Logger2.logWarn(LOG_TAG, "discover characteristics, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic, identifier, null, exception));
            return;
        }

        addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                Logger2.logWarn(info.macAddr, "discover characteristics timeout");
                Exception exception = ErrorManager.createError(BLE_ERROR_DISCOVER_CHARACTERISTIC_TIMEOUT);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic, identifier, model, exception));
            }
        });

        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // string2uuid2 uses UUID.fromString, which throws IllegalArgumentException for a malformed
        // service string; a well-formed UUID the device does not offer gives null and the
        // BLE_ERROR_NOT_FOUND_SERVICE event below.
        BluetoothGattService s = info.gatt.getService(string2uuid2(serviceID));
        if (s == null) {
            Logger2.logWarn(info.macAddr, "gatt is null");
            Exception exception = ErrorManager.createError(BLE_ERROR_NOT_FOUND_SERVICE);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic, identifier, model, exception));
            return;
        }
        Logger2.logInfo(info.macAddr, "discover characteristics");
        List<BluetoothGattCharacteristic> list = s.getCharacteristics();
        List<Item2> characteristics = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        // Item2.name holds the UUID string and Item2.count holds the property bit mask, the same
        // pairing the read, write and notify results use.
        for (BluetoothGattCharacteristic obj : list) {
            Item2 item = new Item2();
            item.name = uuid2string(obj.getUuid());
            item.count = getCharacteristicProperty(obj.getProperties());
            characteristics.add(item);
            buffer.append(item.name + ",");
        }
        model.characteristics = characteristics;
        Logger2.logInfo(info.macAddr, "upload characteristics:%s", buffer.toString());
        delTimeOutCheckList(identifier); // 不延时了
        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic, identifier, model, null));
    }

    /**
     * Starts service discovery on the peripheral's handle; the answer comes asynchronously in
     * onServicesDiscovered, which removes the timer armed here and posts the service list.
     */
    private void discoverServices(final String identifier) {
        final PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "discover services, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, null, exception));
            return;
        }


        addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                Logger2.logWarn(info.macAddr, "discover services timeout");
                Exception exception = ErrorManager.createError(BLE_ERROR_DISCOVER_SERVICE_TIMEOUT);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, null, exception));
            }
        });

        if (info.gatt == null) {
            Logger2.logWarn(info.macAddr, "gatt is null");
            Exception exception = ErrorManager.createError(BLE_ERROR_NO_CONNECT);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, null, exception));
            return;
        }

        Logger2.logInfo(info.macAddr, "discover services");
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        info.gatt.discoverServices();
    }

    /**
     * Returns the services cached on the handle, or null when the identifier is unknown or no
     * handle exists.
     */
    private List<BluetoothGattService> geServices(String identifier) {
        PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null || info.gatt == null) {
            return null;
        }
        return info.gatt.getServices();
    }

    /**
     * Only STATE_ON maps to PoweredOn; every other adapter state, including the turning-on and
     * turning-off transitions, maps to PoweredOff.
     */
    private ICConstant.ICBleState getBleState(int state) {
        ICConstant.ICBleState stateChange = ICConstant.ICBleState.ICBleStatePoweredOff;
        if (BluetoothAdapter.STATE_ON == state) {
            stateChange = ICConstant.ICBleState.ICBleStatePoweredOn;
        } else if (BluetoothAdapter.STATE_OFF == state) {
            stateChange = ICConstant.ICBleState.ICBleStatePoweredOff;
        }
        return stateChange;
    }

    /**
     * Returns null when the peripheral, its handle or the service is missing; UUID.fromString
     * throws on a malformed characteristic string.
     */
    private BluetoothGattCharacteristic getCharacteristic(String identifier, String serviceUUID, String characteristicUUID) {
        BluetoothGattService service = getService(identifier, serviceUUID);
        if (service == null) {
            return null;
        }
        return service.getCharacteristic(UUID.fromString(characteristicUUID));
    }

    /**
     * Translates Android property bits into the SDK mask by OR-ing the Unsupport value with one
     * flag per supported capability; notify and indicate both map to the single Notify flag.
     * Example: PROPERTY_READ plus PROPERTY_INDICATE yields Unsupport | Read | Notify, while
     * PROPERTY_WRITE_NO_RESPONSE alone yields Unsupport | WriteWithoutResponse.
     */
    private int getCharacteristicProperty(int prop) {
        int result = ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyUnSupport.getValue();
        if ((prop & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            // 增加可读属性
            result |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyRead.getValue();
        }
        if ((prop & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            // 增加可写属性
            result |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue();
        }
        if ((prop & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            // 增加可写属性
            result |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue();
        }
        if (((prop & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)
                || ((prop & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0)
        ) {
            // 增加可通知属性
            result |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyNotify.getValue();
        }
        return result;
    }

    private List<BluetoothGattCharacteristic> getCharacteristics(String identifier, String serviceUUID) {
        BluetoothGattService service = getService(identifier, serviceUUID);
        if (service == null) {
            return null;
        }
        return service.getCharacteristics();
    }

    /**
     * Looks up a cached entry and replaces info.device with the adapter's BluetoothDevice for
     * CommonUtils.prettyMacAddr of the cached MAC. This makes entries restored by readBLECache,
     * which carry no device, usable. getRemoteDevice throws IllegalArgumentException if that
     * address is not valid.
     */
    private PeripheralInfo getICPeripheral(String identifier) {
        if (identifier == null) return null;
        PeripheralInfo info = peripheralCache.get(identifier);
        if (info == null) return null;

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(CommonUtils.prettyMacAddr(info.macAddr));
        if (device == null) {
            return null;
        }

        info.device = device;

        return info;
    }

    /**
     * Same lookup as getICPeripheral but returns only the refreshed BluetoothDevice.
     */
    private BluetoothDevice getPeripheral(String identifier) {
        if (identifier == null) return null;
        PeripheralInfo info = peripheralCache.get(identifier);
        if (info == null) return null;

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(CommonUtils.prettyMacAddr(info.macAddr));
        if (device == null) {
            return null;
        }

        info.device = device;
        return device;
    }

    /**
     * Finds a cached entry by MAC using CommonUtils.isEqualMac, then refreshes its device from the
     * adapter using the caller's MAC rather than the cached one; returns null when no entry
     * matches.
     */
    private PeripheralInfo getPeripheralCacheByMacAddr(String macAddr) {
        if (macAddr == null) return null;

        // 判断是否已经存在
        PeripheralInfo peripheralInfo = null;
        Iterator<String> ite = peripheralCache.keySet().iterator();
        while (ite.hasNext()) {
            String key = ite.next();
            PeripheralInfo i = peripheralCache.get(key);
            if (CommonUtils.isEqualMac(i.macAddr, macAddr)) {
                peripheralInfo = i;
                break;
            }
        }
        if (peripheralInfo == null) return null;

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(CommonUtils.prettyMacAddr(macAddr));
        if (device == null) {
            return null;
        }

        peripheralInfo.device = device;
        return peripheralInfo;
    }

    /**
     * Reverse lookup used by every GATT callback. A device removed from the cache, for example by
     * clearDeviceCache or by the disconnect cleanup in onConnectionStateChange, gives null, and
     * the callback then drops its result.
     */
    private String getPeripheralIdentifier(BluetoothDevice peripheral) {
        PeripheralInfo peripheralInfo = getPeripheralCacheByMacAddr(peripheral.getAddress());
        if (peripheralInfo != null) {
            return peripheralInfo.identifier;
        }
        return null;
    }

    /**
     * Builds the service filter for the next scan: null while any unfiltered request is active,
     * otherwise the union of all active filter lists with duplicate strings removed. Example:
     * active lists [A, B] and [B, C] give an array of A, B and C in HashSet order, and no lists at
     * all give an empty array. The set compares exact strings, so one UUID written in two letter
     * cases appears twice.
     */
    private UUID[] getScanServiceUUIDs() {
        if (scanNoFilterCount > 0) {
            return null;
        }
        HashSet<String> serviceSet = new HashSet<>();
        for (List<String> serviceUUIDs: scanServiceUUIDLists) {
            serviceSet.addAll(serviceUUIDs);
        }

        UUID[] results = new UUID[serviceSet.size()];
        int i = 0;
        Iterator<String> iterator = serviceSet.iterator();
        while (iterator.hasNext()) {

            Object obj = iterator.next();
            // UUID.fromString throws IllegalArgumentException on a malformed entry, and that
            // exception propagates out of startScan.
            UUID uuid = UUID.fromString(obj.toString());
            if (uuid != null) {
                results[i] = uuid;
                i++;
            }
        }
        return results;
    }


    /**
     * Requires both a cached peripheral and a handle, so a null result covers an unknown
     * identifier, no connection and a missing service alike.
     */
    private BluetoothGattService getService(String identifier, String uuid) {
        PeripheralInfo info = getICPeripheral(identifier);
        if (info == null) return null;
        if (info.gatt == null) return null;
        return info.gatt.getService(UUID.fromString(uuid));
    }

    /**
     * Subscribes to request and global events, then registers a receiver for adapter state changes
     * on the SDK context; deInit unregisters the receiver and unsubscribes.
     */
    private void initEvent() {
        EventBus.subscribe(ICBlePublishEvent.class, this);
        EventBus.subscribe(ICGPublishEvent.class, this); // 增加全局事件订阅

        stateReceiver = new BluetoothStateBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        SDKConfig.shared().getContext().registerReceiver(stateReceiver, filter);
    }

    /**
     * One-time setup run by shared(). It allocates all collections, subscribes to events, creates
     * the broadcast-packet protocol decoder, then reads the adapter state and posts it. When the
     * system has no BluetoothManager it posts Unsupported and returns early, leaving
     * bluetoothAdapter null, no scan or GATT callbacks created and the persisted cache unread.
     */
    private void initHandler() {
        initEvent();

        connectingStates = new HashMap<>();
        indicateLocks = new HashMap<>();

        scanning = false;
        scanRefCount = 0;
        scanNoFilterCount = 0;

        scanNoFilterCount = 0;
        searchMacs = new ArrayList<>();
        scanServiceUUIDLists = new ArrayList<>();
        peripheralCache = new HashMap<>();
        timeOutTimers = new HashMap<>();

        isAdvertising = false;
        advertiseQueue = new ArrayList<>();

        // onDiscoverPeripheral feeds this one shared decoder the manufacturer data of records that
        // start with 0xBC and list no services, and treats a Perfect packet with decoded entries
        // as a valid broadcast scale.
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScaleBM15);


        // 初始化蓝牙
        BluetoothManager bluetoothManager = (BluetoothManager) SDKConfig.shared().getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothManager = bluetoothManager;
        if (bluetoothManager == null) {
            Logger2.logWarn(LOG_TAG, "ble not support");
            this.bleState = ICConstant.ICBleState.ICBleStateUnsupported;
            postBleState(ICConstant.ICBleState.ICBleStateUnsupported);
            return;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        // Creates the scan and GATT callbacks before the state is posted, so they exist by the
        // time any request is handled.
        refreshBluetooth();

        // The initial state comes straight from the adapter; later changes are applied through
        // onUpdateBleState.
        this.bleState = getBleState(bluetoothAdapter.getState());
        postBleState(this.bleState);
        Logger2.logInfo(LOG_TAG, "BleHandler Init");
        // 增加缓存设备读取
        readBLECache();
    }

    private boolean isExistTimeOutCheckList(String identifier) {
        return timeOutTimers.get(identifier) != null;
    }


    /**
     * Finishes a notify setup that wrote descriptors. flag.waitLock() pairs with the notifyLock()
     * calls in onDescriptorWrite, disConnectPeripheral, onConnectionStateChange and setNotify, and
     * the outcome is then handed to the shared work thread. An event is posted only if the address
     * is still in indicateLocks. onDescriptorWrite releases the lock without removing the entry,
     * while a disconnect or a newer setNotify removes it first, so those releases end without an
     * event.
     */
    private void postSetNotifyResult(String characteristicUUID, BluetoothGattCharacteristic characteristic, String serviceUUID, boolean enabled, GattCallback flag, String address, String identifier, boolean result, PeripheralInfo info) {
        SetNotifyResultModel model = new SetNotifyResultModel();
        Item2 item = new Item2();
        model.characteristic = item;
        item.name = characteristicUUID;
        item.count = getCharacteristicProperty(characteristic.getProperties());
        model.serviceUUID = serviceUUID;
        model.enabled = enabled;
        flag.waitLock(); // 开启等待

        ThreadManager.shared().runOnWorkThread(() -> {

            // Removing the per-address worker, the lock entry and the timeout here lets a later
            // setNotify for the same device start from a clean state.
            if (indicateLocks.containsKey(address)) {
                ThreadManager.shared().removeWorkThread("ICIndicateMapHandler-" + address); // 清除
                indicateLocks.remove(address); //  清除掉
                // 先清除超时定时器
                delTimeOutCheckList(identifier); // 不管如何,返回了就删除
                model.enabled = enabled;

                ICBleUploadEvent event;
                if (result) {
                    Logger2.logInfo(info.macAddr, "set notify success");
                    event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, model, null);
                } else {
                    Logger2.logWarn(info.macAddr, "set notify error");
                    Exception exception = ErrorManager.createSystemError(-15663104, "GATT Exception:" + (-15663104));
                    event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, null, exception);
                }
                EventBus.post(event);
            }
        });

    }

    /**
     * Classifies one scan result on the work thread and, if it is recognised, caches it and posts
     * it. The parameter named manufacturerData carries the whole raw scan record, which
     * ScanRecord.parse splits into manufacturer entries and service UUIDs. It normalises service
     * lists and manufacturer bytes for special cases, decides validity against the configured
     * services or known manufacturer headers, then derives device, communication and sub types and
     * posts ScanDevice, plus Search for a searched MAC.
     */
    private void onDiscoverPeripheral(BluetoothDevice peripheral, String advertisementData, List<String> serviceUUIDs, Integer RSSI, byte[] manufacturerData) {


        ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
            @Override
            public void onRun() {
                if (bluetoothAdapter == null) {
                    return;
                }

                final String name;

                // advertisementData is the advertised name from API 21 scan results; the legacy
                // callback passes null, so the system's device name is used there.
                if (advertisementData == null) {
                    name = peripheral.getName();
                } else {
                    name = advertisementData;
                }

                // An empty or missing name is replaced by a fixed placeholder, so the name checks
                // below never see null.
                String displayName = name;
                List<String> serviceStrs = serviceUUIDs;
                if (displayName == null || displayName.length() == 0) {
                    displayName = "galvilio";
                }

                String address = peripheral.getAddress();
                String macAddr = address.toUpperCase();

                // When the record has exactly two manufacturer entries, the second becomes
                // manufacturerData and the service list is forced to the FFB0 UUID, discarding any
                // UUIDs the scanner reported.
                ScanRecord scanRecord = ScanRecord.parse(manufacturerData);
                if (scanRecord.manufacturerDataList.size() == 2) {
                    scanRecord.manufacturerData = scanRecord.manufacturerDataList.get(1);
                    serviceStrs = new ArrayList<>();
                    serviceStrs.add("0000FFB0-0000-1000-8000-00805F9B34FB");
                }

                // ota 扫描加工
                int platform = 0;
                // Name-specific case: a 10-byte manufacturer block starting 0x04 0x05 has those
                // two bytes rewritten in place to 0xAC 0x60, so the 0xAC header parsing below
                // accepts it. It also gets the FFB0 service and platform 2.
                if (displayName.equalsIgnoreCase("PPlusOTA") && scanRecord.manufacturerData != null && scanRecord.manufacturerData.length == 10) {
                    byte[] temp = scanRecord.manufacturerData;
                    if (temp[0] == 0x04 && temp[1] == 0x05) {
                        temp[0] = (byte) 0xAC;
                        temp[1] = 0x60;

                        serviceStrs = new ArrayList<>();
                        serviceStrs.add("0000FFB0-0000-1000-8000-00805F9B34FB");
                        platform = 2;
                    }
                }

                int presetSubType = 0;
                // Name-specific case: a 20-byte manufacturer block starting 0xFD 0xFD is tagged
                // with the FFB0 service and presetSubType 6, which later makes it a connectable
                // fat scale.
                if (displayName.equalsIgnoreCase("Shouba") && scanRecord.manufacturerData != null && scanRecord.manufacturerData.length == 20) {
                    byte[] temp = scanRecord.manufacturerData;
                    if (temp[0] == (byte) 0xFD && temp[1] == (byte) 0xFD) {
                        serviceStrs = new ArrayList<>();
                        serviceStrs.add("0000FFB0-0000-1000-8000-00805F9B34FB");
                        presetSubType = 6;
                    }
                }

                // Falls back to the UUIDs the parser found in the raw record, which is the only
                // source of services on the legacy scan path.
                if (serviceStrs == null) {
                    serviceStrs = scanRecord.serviceUuids;
                }

                // Devices whose names start with either prefix get UUID 180D appended, which the
                // loop after validation turns into presetSubType 0x180D and the HR device type.
                if (displayName.startsWith("Mi Smart Band") == true || displayName.startsWith("Amazfit") == true) {
                    if (serviceStrs == null) {
                        serviceStrs = new ArrayList<>();
                    }

                    serviceStrs.add("0000180D-0000-1000-8000-00805F9B34FB");
                }


                // A manufacturer block of at least 7 bytes is checked for a fixed 7-byte header,
                // compared as hex text with spaces removed; on a match FFB0 is added and
                // presetSubType becomes 241. When there are two manufacturer entries, the first
                // one is checked instead.
                if (scanRecord.manufacturerData != null && scanRecord.manufacturerData.length >= 7) {
                    // 可能bm15的广播包
                    byte[] temp = scanRecord.manufacturerData;
                    if (scanRecord.manufacturerDataList.size() == 2) {
                        temp = scanRecord.manufacturerDataList.get(0);
                    }
                    // Reachable only with two entries whose first one is shorter than 7 bytes; the
                    // whole scan result is then dropped.
                    if (temp.length < 7) {
                        // bm15
                        return;
                    }
                    byte[] bytes = new byte[7];
                    System.arraycopy(temp, 0, bytes, 0, 7);
                    String head = CommonUtils.byte2hex(bytes).replace(" ", "");
                    if (head.equalsIgnoreCase("7D02010500FFFF")) {
                        if (serviceStrs == null) {
                            serviceStrs = new ArrayList<>();
                        }
                        serviceStrs.add("0000FFB0-0000-1000-8000-00805F9B34FB");
                        presetSubType = 241;
                    }
                }
                boolean valid = false;
                boolean unitTemperature = true;
                boolean isMgv = false;
                // 广播包已按协议解析成功
                boolean decodedByProtocol = false;

                // Validation for records with services: the result is valid when any configured
                // SDK service equals any advertised UUID ignoring case, and the first match ends
                // both loops.
                if (serviceStrs != null && serviceStrs.size() > 0) {
                    for (String uuidStr: SDKConfig.shared().getServices()) {
                        for (String uuid: serviceStrs) {
                            if (uuidStr.equalsIgnoreCase(uuid) == true) {
                                valid = true;
                                // Applies only when the matched strings are the short form FFB0
                                // itself, not the full 0000FFB0 UUID added above, and the block is
                                // 16 bytes ending 0xAC 0x26. Example of the reorder: new bytes
                                // 0..1 = old 14..15, new 2..7 = old 8..13, new 8..15 = old 0..7.
                                if (uuidStr.equalsIgnoreCase("FFB0") == true && scanRecord.manufacturerData != null && scanRecord.manufacturerData.length == 16) {
                                    // 反转数值
                                    byte[] temp = new byte[16];
                                    byte c1 = scanRecord.manufacturerData[14];
                                    byte c2 = scanRecord.manufacturerData[15];
                                    if (c1 == (byte) 0xAC && c2 == (byte) 0x26) {
                                        System.arraycopy(scanRecord.manufacturerData, 14, temp, 0, 2);
                                        System.arraycopy(scanRecord.manufacturerData, 8, temp, 2, 6);
                                        System.arraycopy(scanRecord.manufacturerData, 0, temp, 8, 8);
                                        scanRecord.manufacturerData = temp;
                                    }
                                }
                                break;
                            }
                        }
                        if (valid) {
                            break;
                        }
                    }

                    // A name containing this substring is accepted whether or not a service
                    // matched, with presetSubType 100, which is handled as 0x64 below.
                    if (displayName.contains("InBody") == true) {
                        presetSubType = 100;
                        valid = true;
                    }
                } else if (scanRecord.manufacturerData != null && scanRecord.manufacturerData.length > 5) {
                    // No usable service list, so the first manufacturer byte picks the rule. 0xBC
                    // 0x01 with either of two exact names sets isMgv; any other 0xBC record with
                    // no services goes through the protocol decoder; 0xAC is accepted only when
                    // bit 6 of the second byte is set.
                    if (scanRecord.manufacturerData[0] == (byte) 0xBC && scanRecord.manufacturerData[1] == (byte) 0x01 && (displayName.equalsIgnoreCase("MGV2060") || displayName.equalsIgnoreCase("MGV2070"))) {
                        // bc01
                        isMgv = true;
                        valid = true;
                        unitTemperature = true;
                    } else if (scanRecord.manufacturerData[0] == (byte) 0xBC && (serviceStrs == null || serviceStrs.size() == 0)) {
                        // protocol is one instance shared across all scan results. Only a Perfect
                        // packet is decoded, and the temp value of its first entry picks the unit
                        // flag: 0 means no temperature, anything else means with temperature.
                        ICBleProtocolPacketData data = protocol.addData(scanRecord.manufacturerData);
                        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                            List<Map<String, Object>> decodeData = protocol.decodeData(data.data, 0);
                            if (decodeData != null && decodeData.size() > 0) {
                                valid = true;
                                decodedByProtocol = true;
                                Map<String, Object> dd = decodeData.get(0);

                                int unit = (Integer)dd.get("temp");
                                if (unit == 0) {
                                    unitTemperature = false;
                                } else {
                                    unitTemperature = true;
                                }
                            }
                        }
                    } else if (scanRecord.manufacturerData[0] == (byte) 0xAC) {
                        // The & 0xFF on a byte leaves the same signed value, and
                        // CommonUtils.GetBit then reads bit 6 of the widened int. Example: a
                        // second byte of 0x40 or 0x60 has that bit set and makes the device valid.
                        byte tt = scanRecord.manufacturerData[1];
                        tt = (byte) (tt & 0xFF);
                        // 判断是否打开可连接
                        Integer isNeedConnect = CommonUtils.GetBit((int) tt, 6);
                        if (isNeedConnect == 1) {
                            // 需要连接的设备
                            valid = true;
                            unitTemperature = true;

                        }
                    }
                }

                // Anything not validated by one of the rules above is dropped without a log entry.
                if (!valid) {
                    return;
                }

                ScanModel scanModel = new ScanModel();
                scanModel.name = displayName;
                scanModel.rssi = RSSI;
                scanModel.services = serviceStrs;
                scanModel.manufacturerData = scanRecord.manufacturerData;

                // Service UUIDs can override platform and preset: the 00001530 UUID sets platform
                // 1, and 180D sets presetSubType 0x180D, replacing a 241 or 6 set earlier when
                // both appear.
                for (String obj: serviceStrs) {
                    if (obj.equalsIgnoreCase("00001530-0000-1000-8000-00805f9b34fb")) {
                        platform = 1;
                    } else if (obj.equalsIgnoreCase("0000180D-0000-1000-8000-00805F9B34FB")) {
                        presetSubType = 0x180D;
                    }
                }

                // presetSubType 241 path: the name must split on '-' into exactly three parts, or
                // the result is dropped. subType starts at a fixed sentinel, and names with the
                // prefix checked below may take a second sentinel in competitive mode.
                // refreshBLECache and the disconnect cleanup both recognise these sentinels.
                if (presetSubType == 241) {
                    // bm15
                    String[] dispalys = displayName.split("-");
                    if (dispalys.length != 3) {
                        return;
                    }
                    scanModel.subType = -268435457; // 默认
                    if (displayName.startsWith("galviLio-S2S-")) {
                        if (SDKConfig.shared().sdkMode == ICConstant.ICSDKMode.ICSDKModeCompetitive) {
                            scanModel.subType = -268435459;
                        }

                        // nodeId comes from byte 10 of the first manufacturer entry when the
                        // second entry starts 0xAC 0x66; otherwise it is 0xFFFF.
                        byte[] data = scanRecord.manufacturerDataList.get(0);
                        if (scanRecord.manufacturerDataList.size() >= 2) {
                            byte[] check = scanRecord.manufacturerDataList.get(1);
                            if (check[0] == (byte) 0xAC && check[1] == 0x66) {
                                // 正确获取
                                if (data.length <= 10) {
                                    return;
                                }
                                // 0xFF maps to 0xFFFF; any other byte is widened with sign
                                // extension, so 0x80 gives -128 and 0x05 gives 5.
                                int type = data[10] == (byte) 0xFF ? 0xFFFF : (int) data[10];
                                scanModel.nodeId = type;

                                if (SDKConfig.shared().sdkMode == ICConstant.ICSDKMode.ICSDKModeCompetitive) {
                                    // 成人+儿童
                                    scanModel.deviceSubType = 6;
                                }
                            } else {
                                scanModel.nodeId = 0xFFFF;
                            }
                        } else {
                            scanModel.nodeId = 0xFFFF;
                        }
                    }

                    // Every 241 result is a connectable device of the Skip type, whatever nodeId
                    // was found.
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeSkip;
                    // 跳绳需要去解析
                } else if (presetSubType == 0x6) {
                    // Each preset maps to a fixed classification; 6 gives a connectable fat scale
                    // with subType 6.
                    scanModel.subType = 6;
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect; // 连接设备
                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                } else if (presetSubType == 0x180D) {
                    // 0x180D gives a connectable HR device with subType and deviceSubType both
                    // 0x180D; searchDevice rescans for cached entries with this subType instead of
                    // answering from the cache.
                    scanModel.subType = 0x180D;
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeHR;
                    scanModel.deviceSubType = 0x180D; // 心率模式
                    scanModel.macAddr = macAddr;
                } else if (presetSubType == 0x64) {
                    // 0x64 is the presetSubType 100 set by the name-substring rule, giving a
                    // connectable fat scale with deviceSubType 4.
                    scanModel.subType = 0x64;
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                    scanModel.deviceSubType = 4; // inbody模式
                } else if (isMgv) {
                    // isMgv records become connectable fat scales with subType 3.
                    scanModel.subType = 0x03;
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                } else if (!decodedByProtocol) {
                    // Default path for 0xAC-headed manufacturer data. The second byte packs
                    // encrypt in bit 7, a 3-bit type in bits 6 to 4 and a 4-bit subType in bits 3
                    // to 0. Example: 0x21 gives encrypt 0, type 2, subType 1, which makes a
                    // connectable fat scale with temperature and deviceSubType 1.
                    byte[] data = scanRecord.manufacturerData;
                    if (data == null || data.length == 0) {
                        return;
                    }


                    ICStreamBuffer buffer = ICStreamBuffer.createWithData(data);

                    // 广播
                    int flag = buffer.ReadByte();
                    // Results whose manufacturer data does not start with 0xAC stop here, even if
                    // they passed service validation.
                    if (flag != 0xAC) {
                        return;
                    }

                    // 设备标志
                    int flagData = buffer.ReadByte();
                    flagData &= 0xFF;
                    int encrypt = CommonUtils.GetBit(flagData, 7);
                    int type = (flagData & 0x70) >> 4;
                    // 设备类型(0.普通体脂秤 1.体重秤)
                    int subType = flagData & 0x0F; // 子类型

                    // Type 0 compares the whole flag byte, not just the subType bits, so only
                    // values 0 to 4 and 0xA get a known type. For example 0x80, with only the
                    // encrypt bit set, falls through to UnKnown and is dropped later.
                    if (type == 0) {
                        scanModel.subType = 0;
                        // 普通体脂秤
                        if (flagData == 0xA) {
                            // 跳过设备MAC
                            buffer.Skip(3);
                        }


                        // 设备类型(b3-b0) 0001．普通脂测，0000 非脂测设备
                        if (flagData == 0 || flagData == 1) {
                            // Values 0 and 1 are broadcast-only and get subType 2; every other
                            // type-0 value is connectable.
                            scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast;
                            scanModel.subType = 2;
                        } else if (flagData == 2 || flagData == 3) {
                            scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                        } else {
                            scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                        }

                        if (flagData == 0 || flagData == 2) {
                            scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                        } else if (flagData == 1 || flagData == 3) {
                            scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature;
                        } else if (flagData == 0xA) {
                            scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeRuler;
                        } else if (flagData == 0x4) {
                            scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeKitchenScale;
                        } else {
                            // 未知
                            scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
                        }
                    } else {
                        // Moves to offset 8 ahead of the reads some cases make below; the
                        // base-station case reads its three bytes from this point.
                        buffer.Seek(ICStreamBuffer.ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_BEGIN, 8); // 回到数据开始的位置

                        // For types 1 to 7 the encrypt bit decides the link: 0 means connectable,
                        // 1 means broadcast.
                        if (encrypt == 0) {
                            scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
                        } else {
                            scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast;
                        }

                        // Types 1 to 7 store the low 4 bits as deviceSubType; type 2 with subType
                        // 0 also gets subType 4.
                        scanModel.deviceSubType = subType; // 子类型

                        // 设备子类型数据存储
                        // 设备型号(b3-b0)： 0000 表示 ICCF20B, 0001表示ICCF20BB 其它待定。
                        if (subType == 0 && type == 2) {
                            // 体脂秤,ICCF20B 支持单位按脂肪率
                            scanModel.subType = 0x04;
                        }

                        // The 3-bit type selects the device family; values 1 to 6 are handled, and
                        // 7 becomes UnKnown, which drops the result.
                        switch (type) {
                            case 1:
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeWeightScale;
                                break;
                            case 2: // 脂肪秤
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                                // subType 1 adds temperature. subTypes 8 and 11 read a
                                // little-endian 32-bit feature word at offset 8, and the model
                                // receives electrodeNum from bit 24 (4 or 8), impedanceType as
                                // bits 25 to 27 plus one (1 to 8), and protocolVer as bit 31.
                                if (subType == 1) {
                                    // 带温度
                                    scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature;
                                } else if (subType == 8 || subType == 11) {
                                    // 新增加需要对数据重新解析
                                    ICStreamBuffer buffer1 = ICStreamBuffer.createWithData(scanRecord.manufacturerData);
                                    buffer1.SetLittleEndian(true);
                                    buffer1.Seek(ICStreamBuffer.ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_BEGIN, 8);
                                    int data0 = buffer1.ReadInt();
                                    int angleFlag = CommonUtils.GetBit(data0, 6);
                                    int hearFlag = CommonUtils.GetBit(data0, 7);
                                    int visceralfatFlag = CommonUtils.GetBit(data0, 8);
                                    int kcalFlag = CommonUtils.GetBit(data0, 9);
                                    int heartAge = CommonUtils.GetBit(data0, 10);
                                    int proteinFlag = CommonUtils.GetBit(data0, 11);
                                    int leanbodyMassFlag = CommonUtils.GetBit(data0, 12);

                                    int weightUnitFlag = CommonUtils.GetBit(data0, 20);
                                    int weightFlag = CommonUtils.GetBit(data0, 21);
                                    int fatFlag = CommonUtils.GetBit(data0, 22);
                                    int bodyAgeFlag = CommonUtils.GetBit(data0, 23);

                                    int impendanceFlag = CommonUtils.GetBit(data0, 24);
                                    // Example: data0 = 0x83000000 has bits 31, 25 and 24 set, so
                                    // electrodeNum is 8, (0x02000000 >> 25) = 1 gives
                                    // impedanceType 2, and protocolVer is 1. Masking before the
                                    // shift keeps the sign bit out of the result.
                                    int elasticFlag = (data0 & 0xE000000) >> 25;
                                    int impedanceType = elasticFlag;

                                    // inbody数据
                                    int bodyFat = CommonUtils.GetBit(data0, 28);
                                    int bodyFatMass = CommonUtils.GetBit(data0, 29);
                                    int leanBody = CommonUtils.GetBit(data0, 30);
                                    int subfat = CommonUtils.GetBit(data0, 31);

                                    if (impendanceFlag == 0) {
                                        scanModel.electrodeNum = 4;
                                    } else {
                                        scanModel.electrodeNum = 8;
                                    }
                                    scanModel.impedanceType = impedanceType + 1;
                                    scanModel.protocolVer = subfat;
                                }
                                break;
                            case 3: // 平衡测试仪
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeBalance;
                                break;
                            case 4:
                                // T20用到
                                if (subType == 0) {
                                    scanModel.subType = 0x02;
                                }
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeKitchenScale;
                                break;
                            case 5:
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeRuler;
                                break;
                            case 6: // 基站
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeSkip;
                                // Base-station subTypes 5 and 6 combine bytes 8 to 10 into a
                                // 24-bit station code. The name must split on '_' into exactly two
                                // parts, and the second part must have 4 characters; it is parsed
                                // as hex into nodeId, with 0xFFFF setting subType -1 and any other
                                // value -2. Example: suffix 00A1 gives nodeId 161 and subType -2,
                                // while a non-hex suffix makes Integer.parseInt throw
                                // NumberFormatException.
                                if (subType == 5 || subType == 6) {
                                    // usb
                                    int m0 = buffer.ReadByte();
                                    int m1 = buffer.ReadByte();
                                    int m2 = buffer.ReadByte();
                                    int stationCode = (m0 << 16) | (m1 << 8) | m2;
                                    scanModel.stationCode = stationCode;
                                    String[] deviceNames = displayName.split("_");
                                    if (deviceNames.length != 2) {
                                        Logger2.logWarn(LOG_TAG, "base station rope broadcast name error, %s", displayName);
                                        return;
                                    }

                                    String usbStr = deviceNames[1];
                                    if (usbStr.length() != 4) {
                                        return;
                                    }
                                    // 解析USB
                                    int usb = Integer.parseInt(usbStr, 16);
                                    scanModel.nodeId = usb;

                                    if (usb == 0xFFFF) {
                                        scanModel.subType = -1;
                                    } else {
                                        // 有usb
                                        scanModel.subType = -2;
                                    }
                                }

                                // subType 6 becomes deviceSubType 6 in competitive mode, otherwise
                                // the same subType sentinel used by the 241 path; either way the
                                // entry stays out of the persisted cache.
                                if (subType == 6) {
                                    if (SDKConfig.shared().sdkMode == ICConstant.ICSDKMode.ICSDKModeCompetitive) {
                                        // 竞品测试,设置成人儿童
                                        scanModel.deviceSubType = 6;
                                    } else {
                                        scanModel.subType = -268435457;
                                    }
                                }

                                // Platform 2 is the default for this family unless a 00001530
                                // service already set 1 or the earlier name rule set 2.
                                if (platform == 0) {
                                    platform = 2;
                                }

                                byte[] vxData = scanRecord.manufacturerData;
                                // A 12-byte manufacturer block carries a little-endian int at
                                // offset 8, which is stored as deviceFlag.
                                if (vxData.length == 12) {
                                    ICStreamBuffer buffer1 = ICStreamBuffer.createWithData(vxData);
                                    buffer1.SetLittleEndian(true);
                                    buffer1.Seek(ICStreamBuffer.ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_BEGIN, 8);
                                    scanModel.deviceFlag = buffer1.ReadInt();
                                }
                                break;
                            default:
                                scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
                                break;
                        }

                    }

                } else {
                    // Reached for results decoded by the protocol decoder: broadcast, subType 1,
                    // with or without temperature according to the decoded temp field.
                    scanModel.subType = 0x01; // 设置单位默认只支持斤
                    scanModel.communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast;
                    if (unitTemperature) {
                        scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature; // 带温度的体脂秤
                    } else {
                        scanModel.deviceType = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
                    }
                }
                // A missing or UnKnown type is logged with the raw record and dropped before
                // anything is cached.
                if (scanModel.deviceType == null || scanModel.deviceType == ICConstant.ICDeviceType.ICDeviceTypeUnKnown) {
                    Logger2.logWarn(LOG_TAG, "scan result[unknown], name=%s, manfacture=%s, services=%s", displayName, CommonUtils.byte2hex(manufacturerData), CommonUtils.convertArrayToString(serviceStrs));
                    return;
                }

                scanModel.macAddr = macAddr;
                scanModel.platform = platform;
                // addPeripheralFromScan returns the existing identifier for a known MAC, so
                // repeated advertisements from one device keep a single cache entry and
                // identifier.
                Logger2.logInfo(LOG_TAG, "scan result, name=%s,mac=%s,type=%s,com_type=%s,rssi=%d, manfacture=%s, services=%s, bm15=%d", displayName, address, scanModel.deviceType, scanModel.communicationType, scanModel.rssi, CommonUtils.byte2hex(manufacturerData), CommonUtils.convertArrayToString(serviceStrs), scanModel.subType);
                // 插入到集合
                String identifier = scanModel.identifier = addPeripheralFromScan(BleHandler.this, peripheral, serviceStrs, address, displayName, scanModel.deviceType, scanModel.communicationType, scanModel.subType, scanModel.deviceSubType, scanModel.deviceFlag, scanModel.protocolVer, scanModel.nodeId);

                // A MAC being searched for is removed from searchMacs, stopScan is called with the
                // configured service list, and a Search event is posted. The ScanDevice event
                // after the loop goes out for every valid result, searched or not. Removing inside
                // the for-each is followed at once by break, so iteration does not continue over
                // the changed list.
                for (String m: searchMacs) {
                    if (CommonUtils.isEqualMac(macAddr, m)) {
                        // 已经命中
                        searchMacs.remove(m);
                        Logger2.logInfo(LOG_TAG, "already search device:%s", address);
                        // 主动停止扫描
                        stopScan(SDKConfig.shared().getServices()); // 停止
                        // 上传
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSearch, scanModel.identifier, scanModel, null));
                        break;
                    }
                }

                // 加入
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeScanDevice, identifier, scanModel, null));
            }
        });
    }

    /**
     * Dispatches a request event by type. Nothing is done and nothing is posted while the adapter
     * is not PoweredOn, so requests made in that state get neither a result nor an error.
     */
    private void onHandleEvent(ICBlePublishEvent event) {
        if (bleState != ICConstant.ICBleState.ICBleStatePoweredOn) {
            return;
        }
        BleModel model = event.model;
        String identifier = event.identifier;
        switch (event.type) {
            case ICBlePublishEventTypeStartScan:
                // 开始扫描
                ICBlePScanModel m = (ICBlePScanModel) model;
                // A missing scan model means an unfiltered scan, counted in scanNoFilterCount.
                if (m == null) {
                    startScan(new ArrayList<>());
                } else {
                    startScan(m.services());
                }
                break;
            case ICBlePublishEventTypeStopScan: {
                // 停止扫描
                ICBlePScanModel m1 = (ICBlePScanModel) model;
                if (m1 == null) {
                    stopScan(new ArrayList<>());
                } else {
                    stopScan(m1.services());
                }
            }
            break;
            case ICBlePublishEventTypeSearch: {

                // The MAC travels in NamedItem.name and is passed through
                // CommonUtils.prettyMacAddr before matching.
                NamedItem m2 = (NamedItem) model;
                searchDevice(CommonUtils.prettyMacAddr(m2.name)); // 转化对写形式
            }
            break;
            case ICBlePublishEventTypeStopSearch: {
                NamedItem m3 = (NamedItem) model;
                stopSerachDevice(CommonUtils.prettyMacAddr(m3.name));
            }
            break;
            case ICBlePublishEventTypeConnect:
                // 连接设备
                connectPeripheral(identifier);
                break;
            case ICBlePublishEventTypeDisconnect:
                // 停止连接
                disConnectPeripheral(identifier);
                break;
            case ICBlePublishEventTypeDiscoverService: {
                // 发现服务
                ICBlePScanModel m2 = (ICBlePScanModel) model;
                // Both branches call discoverServices with only the identifier.
                if (m2 == null) {
                    discoverServices(identifier);
                } else {
                    discoverServices(identifier);
                }
            }
            break;
            case ICBlePublishEventTypeDiscoverCharacteristic: {
                // 发现char
                ICBlePScanModel m3 = (ICBlePScanModel) model;
                // Only a service UUID is forwarded: the first key, in map iteration order, whose
                // list is non-null. If every list is null the last key iterated is used, and an
                // empty map leaves serviceUUID null.
                Map<String, List<String>> characteristics = m3.characteristics();
                List<String> characList = null;
                Iterator<String> serviceUUidIte = characteristics.keySet().iterator();
                String serviceUUID = null;
                while (serviceUUidIte.hasNext()) {
                    String uuidStr = serviceUUidIte.next();
                    serviceUUID = uuidStr;
                    List<String> cp = characteristics.get(uuidStr);
                    if (cp != null) {
                        characList = characteristics.get(uuidStr);
                        break;
                    }
                }

                if (characList != null) {
                    int size = characList.size();
                }
                discoverCharacteristics(identifier, serviceUUID);
            }
            break;
            case ICBlePublishEventTypeReadValue: {
                // 读取特征值
                ReadValueModel m4 = (ReadValueModel) model;
                if (m4 == null) {
                    // 错误
                    Exception exception = ErrorManager.createError(BLE_ERROR_READDATA_MODEL_NIL);
                    EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, null, exception));
                } else {
                    readValue(identifier, m4.serviceUUID, m4.characteristicUUID);
                }
            }
            break;
            case ICBlePublishEventTypeWriteValue: {
                // 写入写状态
                ICBlePWriteDataModel m5 = (ICBlePWriteDataModel) model;
                if (m5 == null) {
                    Exception exception = ErrorManager.createError(BLE_ERROR_READDATA_MODEL_NIL);
                    EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
                } else {
                    writeValue(m5.data, identifier, m5.serviceUUID, m5.characteristicUUID, m5.writeType, m5.timeout);
                }
            }
            break;
            case ICBlePublishEventTypeSetNotify: {
                // 设置通知
                PropertyItem m6 = (PropertyItem) model;
                // PropertyItem.name carries the service UUID and value carries the characteristic
                // UUID, matching setNotify's parameter order.
                if (m6 == null) {
                    Exception exception = ErrorManager.createError(BLE_ERROR_WRITEDATA_MODEL_NIL);
                    EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
                } else {
                    setNotify(m6.enabled, identifier, m6.name, m6.value);
                }
            }
            break;
            // event.obj must be the byte[] advertising payload here; requestMtu below likewise
            // expects an Integer in event.obj.
            case ICBlePublishEventTypePostAdv:
                // 发送数据
                startAdv((byte[]) event.obj);
                break;
            case ICBlePublishEventTypeReadRSSI: {
                // 读取rssi
                readRSSI(identifier);
            }
            break;
            case ICBlePublishEventTypeRequestMTU: {
                // 请求mtu
                requestMtu(identifier, (Integer) event.obj);
            }
            break;
            default:
                break;
        }
    }
    /**
     * Handles SDK-wide events: a memory warning calls the empty onReceiveMemoryWarning, a mode
     * change trims the in-memory cache through clearDeviceCache, and the enable and disable events
     * have no effect here.
     */
    private void onHandleGlobalEvent(ICGPublishEvent event) {
        ICGPublishEvent.ICGPublishEventType type = event.type;
        if (type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeMemoryWaring) {
            onReceiveMemoryWarning();
            return;
        }
        if (type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeSDKModeChanged) {
            clearDeviceCache();
        } else if (type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeEnableBle) {

        } else if (type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeDisableBle) {

        }
    }

    public void onReceiveMemoryWarning() {

    }

    /**
     * Restores the persisted peripheral list into peripheralCache. Enum values are stored as
     * ordinals, so the order of the ICConstant enums must stay fixed for a given CACHE_VERSION.
     * Restored entries have no device, gatt or nodeId, and getICPeripheral fills the device on
     * first use. A missing key makes toString() throw and ends the load partway.
     */
    private void readBLECache() {
        int version = SDKStorage.shared().getIntValue(CACHE_VERSION_KEY);
        // A missing or different version skips the load, and the next refreshBLECache overwrites
        // the stored list and version.
        if (version != CACHE_VERSION) {
            // 直接return
            Logger2.logInfo(LOG_TAG, "refresh ble cache");
            return;
        }

        List<Object> list = SDKStorage.shared().getArrayValue(CACHE_KEY);
        if (list == null) {
            return;
        }

        for (Object obj : list) {
            Map<String, Object> dic = (Map<String, Object>) obj;
            // Numbers are parsed from their text form, which accepts whichever numeric or string
            // type the storage returns.
            int type = Integer.parseInt(dic.get("communicationType").toString());
            ICConstant.ICDeviceCommunicationType communicationType = ICConstant.ICDeviceCommunicationType.values()[type];
            int idx = Integer.parseInt(dic.get("deviceType").toString());
            PeripheralInfo info = new PeripheralInfo();
            info.name = dic.get("name").toString();
            info.macAddr = dic.get("macAddr").toString();
            info.identifier = dic.get("identifier").toString();
            info.deviceType = ICConstant.ICDeviceType.values()[idx];
            info.communicationType = communicationType;
            info.services = (List<String>) dic.get("services");
            info.subType = Integer.parseInt(dic.get("subType").toString());
            info.deviceSubType = Integer.parseInt(dic.get("deviceSubType").toString());
            info.deviceFlag = Integer.parseInt(dic.get("deviceFlag").toString());
            info.protocolVer = Integer.parseInt(dic.get("protocolVer").toString());
            peripheralCache.put(info.identifier, info);
        }
    }

    /**
     * Requests the remote RSSI; the value arrives in onReadRemoteRssi. No timeout is armed, so if
     * the stack never answers, no event follows.
     */
    private void readRSSI(String identifier) {
        PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "read rssi failed, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI, identifier, null, exception));
            return;
        }

        Logger2.logInfo(info.macAddr, "read rssi");
        BluetoothGatt gatt = info.gatt;
        if (gatt != null) {
            gatt.readRemoteRssi();
        } else {
            Logger2.logInfo(info.macAddr, "read rssi error");
            Exception exception = ErrorManager.createError(BLE_ERROR_NO_CONNECT);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI, identifier, null, exception));
        }
    }

    /**
     * Reads one characteristic; the value arrives in onCharacteristicRead. Only an immediate
     * refusal, a missing characteristic or one without the read property is reported from here.
     * info.gatt is non-null once getCharacteristic has succeeded, because getService returns null
     * without a handle.
     */
    private void readValue(String identifier, String serviceUUID, String characteristicUUID) {
        PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "read value, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, null, exception));
            return;
        }
        Logger2.logInfo(info.macAddr, "read value ,service=%s, characteristic=%s", serviceUUID, characteristicUUID);

        BluetoothGattCharacteristic characteristic = getCharacteristic(identifier, serviceUUID, characteristicUUID);
        if (characteristic == null) {
            Logger2.logWarn(info.macAddr, "read value error, not found");
            Exception exception = ErrorManager.createError(BLE_ERROR_NOT_FOUND_CHARACTERISTIC);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, null, exception));
            return;
        }

        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            final BluetoothGatt gatt = info.gatt;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A false return means the request was not started; the error event still carries the
            // characteristic UUID, its property mask and the service UUID.
            if (gatt.readCharacteristic(characteristic) == false) {
                // 读取失败
                Logger2.logWarn(info.macAddr, "read value error");
                String characteristicUUIDStr = uuid2string(characteristic.getUuid());
                ReadDataModel model = new ReadDataModel();
                Item2 item = new Item2();
                item.name = characteristicUUIDStr;
                item.count = getCharacteristicProperty(characteristic.getProperties());
                model.characteristic = item;
                model.serviceUUID = serviceUUID;
                model.data = null;
                Exception exception = ErrorManager.createCustomError(-15663102, "Read Exception:" + -15663102);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, model, exception));
                return;
            }
        } else {
            Logger2.logWarn(info.macAddr, "read value error, not support read");
            Exception exception = ErrorManager.createError(BLE_ERROR_READDATA_CHARACTERISTIC_NOT_READ);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, null, exception));
        }
    }

    /**
     * Rewrites the whole persisted list from peripheralCache. Entries missing identifier, name,
     * MAC or services are skipped, as are Skip-type devices with deviceSubType 6 or one of the
     * sentinel subTypes assigned during scanning. Example: a subType-5 base-station result with
     * name suffix FFFF has subType -1 and is kept only in memory.
     */
    private void refreshBLECache() {
        // 刷新蓝牙缓存
        List<Object> list = new ArrayList<>();
        Collection<PeripheralInfo> values = peripheralCache.values();
        for (PeripheralInfo info : values) {
            if (info.identifier == null || info.name == null || info.macAddr == null || info.services == null) {
                continue;
            }
            // 跳绳基站设备不存储缓存
            if (info.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
                if (info.deviceSubType == 6) {
                    continue;
                }
                if (info.subType == -268435459 || info.subType == -268435457 || info.subType == -1 || info.subType == -2) {
                    continue;
                }
            }

            Map<String, Object> item = new HashMap<>();
            item.put("identifier", info.identifier);
            item.put("deviceType", info.deviceType.ordinal());
            item.put("name", info.name);
            item.put("macAddr", info.macAddr);
            item.put("subType", info.subType);
            item.put("deviceSubType", info.deviceSubType);
            item.put("deviceFlag", info.deviceFlag);
            item.put("communicationType", info.communicationType.ordinal());
            item.put("services", info.services);
            item.put("protocolVer", info.protocolVer);
            list.add(item);
        }
        // The version is written after the list.
        SDKStorage.shared().setArrayValue(CACHE_KEY, list);
        SDKStorage.shared().setIntValue(CACHE_VERSION_KEY, CACHE_VERSION);
    }

    /**
     * Creates the scan callback for the running API level and the shared GATT callback. It runs at
     * init and after every adapter state change, so the callback objects are replaced each time.
     */
    private void refreshBluetooth() {
        Logger2.logInfo(LOG_TAG, "refresh bluetooth");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            leScanner = bluetoothAdapter.getBluetoothLeScanner();

            scanCallback = new ScanCallback() {
                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    // Batch results are not forwarded; startScan sets no report delay, so results
                    // arrive one at a time in onScanResult.
                    super.onBatchScanResults(results);
                    return;
                }

                @Override
                public void onScanFailed(int errorCode) {
                    Logger2.logDebug(LOG_TAG, "scan device failed " + String.valueOf(errorCode));
                    super.onScanFailed(errorCode);
                }

                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    // Forwards the advertised name, the service UUIDs as strings and the raw
                    // record bytes, which onDiscoverPeripheral parses again for manufacturer data.
                    BluetoothDevice device = result.getDevice();
                    String sl = result.getScanRecord().getDeviceName();
                    List<ParcelUuid> uuids2 = result.getScanRecord().getServiceUuids();
                    List<String> uuids = getUuidStrings(BleHandler.this, uuids2);
                    byte[] mf = result.getScanRecord().getBytes();
                    forwardDiscoveredPeripheral(BleHandler.this, device, sl, uuids, result.getRssi(), mf);
                }
            };
        } else {
            // Legacy callback: only the raw record is available, so name and services are passed
            // as null and derived later.
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    forwardDiscoveredPeripheral(BleHandler.this, device, null, null, rssi, scanRecord);
                }
            };
        }

        gattCallback = new BluetoothGattCallback() {

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // The bytes are copied on the callback thread before the hop, so the worker
                // reports exactly this notification's payload even if the characteristic's value
                // changes meanwhile.
                byte[] c = characteristic.getValue();
                byte[] data = Arrays.copyOf(c, c.length); // 拷贝
                Logger2.logInfo(gatt.getDevice().getAddress(), "upload data3: %s", CommonUtils.byte2hex(data));
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        if (bluetoothAdapter == null) {
                            return;
                        }
                        // Notifications from devices no longer in the cache are dropped.
                        String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                        if (identifier == null) {
                            return;
                        }
                        String serviceUUID = uuidToString(BleHandler.this, characteristic.getService().getUuid());
                        String characteristicUUID = uuidToString(BleHandler.this, characteristic.getUuid());
                        ReadDataModel model = new ReadDataModel();
                        Item2 item = new Item2();
                        item.name = characteristicUUID;
                        item.count = characteristicPropertyOf(BleHandler.this, characteristic.getProperties());
                        model.characteristic = item;
                        model.serviceUUID = serviceUUID;
                        model.data = data;
                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        Logger2.logInfo(info.macAddr, "upload data2: %s", CommonUtils.byte2hex(data));
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, model, null));
                    }
                });
            }



            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        // Unlike notifications, the read value is copied on the worker; a null
                        // value is reported as null data.
                        byte[] c = characteristic.getValue();
                        byte[] data = null;
                        if (c != null) {
                            data = Arrays.copyOf(c, c.length); // 拷贝
                        }
                        String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                        if (identifier == null) {
                            return;
                        }

                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        String serviceUUID = uuidToString(BleHandler.this, characteristic.getService().getUuid());
                        String characteristicUUID = uuidToString(BleHandler.this, characteristic.getUuid());
                        ReadDataModel model = new ReadDataModel();
                        Item2 item = new Item2();
                        item.name = characteristicUUID;
                        item.count = characteristicPropertyOf(BleHandler.this, characteristic.getProperties());
                        model.characteristic = item;
                        model.serviceUUID = serviceUUID;
                        Exception exception = null;
                        // Status 0 is GATT_SUCCESS; on failure the event carries the model without
                        // data and a system error holding the raw status.
                        if (status == 0) {
                            // 成功
                            model.data = data;
                            Logger2.logInfo(info.macAddr, "upload data: %s", CommonUtils.byte2hex(data));
                        } else {
                            Logger2.logWarn(info.macAddr, "upload data error: %d", status);
                            exception = ErrorManager.createSystemError(status, "GATT Exception:" + status);
                        }
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData, identifier, model, exception));
                    }
                });
            }

            // Runs on the callback thread without a hop to the work thread. The model is built
            // before the identifier check, and the handle from the callback replaces info.gatt. On
            // a non-zero status the hidden refresh method of BluetoothGatt is invoked by
            // reflection, and the status becomes a system error.
            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {


                String serviceUUID = uuidToString(BleHandler.this, characteristic.getService().getUuid());
                WriteResultModel model = new WriteResultModel();
                Item2 item = new Item2();
                item.name = uuidToString(BleHandler.this, characteristic.getUuid());
                item.count = characteristicPropertyOf(BleHandler.this, characteristic.getProperties());
                model.characteristic = item;
                model.serviceUUID = serviceUUID;
                String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                if (identifier == null) {
                    return;
                }
                PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                info.gatt = gatt; // 替换gatt

                Exception exception = null;
                if (status != 0) {
                    // 错误
                    Logger2.logWarn(info.macAddr, "write data error:%d, %d,%s", status, item.count, characteristic.getUuid().toString());
                    // Any reflection failure is only printed, and the boolean returned by refresh
                    // is discarded.
                    try {
                        // 刷新gatt缓存
                        ((Boolean) gatt.getClass().getMethod("refresh").invoke(gatt)).booleanValue();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    exception = ErrorManager.createSystemError(status, "GATT Exception:" + status);
                } else {
                    Logger2.logInfo(info.macAddr, "write data success");
                }
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifierOf(BleHandler.this, gatt.getDevice()), model, exception));
            }

            // Turns link changes into ConnectChanged events on the work thread; CONNECTING and
            // DISCONNECTING are only logged. For CONNECTED and DISCONNECTED the timeout timer is
            // removed. With a successful status a pending notify lock is released and the new
            // state is stored. Any non-zero status closes the handle and reports Disconnected,
            // even when newState is CONNECTED.
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (bluetoothAdapter == null) {
                    return;
                }
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        final String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                        if (identifier == null) {
                            return;
                        }

                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        ICConstant.ICDeviceConnectState lastState = info.connectState;

                        if (newState == BluetoothGatt.STATE_CONNECTED) {
                            Logger2.logInfo(info.macAddr, "connected, gatt=%d, lastState=%s", status, lastState);
                        } else if (newState == BluetoothGatt.STATE_CONNECTING) {
                            Logger2.logInfo(info.macAddr, "connecting, gatt=%d, lastState=%s", status, lastState);
                            return;
                        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                            Logger2.logInfo(info.macAddr, "disconnected, gatt=%d, lastState=%s", status, lastState);
                            // Skip-type devices with the scan-time sentinels are removed from the
                            // cache on disconnect; identifier and info stay in local variables, so
                            // the event below is still posted.
                            if (info.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
                                if (info.deviceSubType == 6 || info.subType == -268435459 || info.subType == -268435457 || info.subType == -1 || info.subType == -2) {
                                    // 清除缓存
                                    peripheralCache.remove(identifier);
                                }
                            }
                        } else if (newState == BluetoothGatt.STATE_DISCONNECTING) {
                            Logger2.logInfo(info.macAddr, "disconnecting, gatt=%d, lastState=%s", status, lastState);
                            return;
                        }
                        removeTimeOutCheck(BleHandler.this, identifier);
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            try {
                                String address = gatt.getDevice().getAddress();
                                if (indicateLocks.containsKey(address)) {
                                    GattCallback flag = indicateLocks.get(address);
                                    indicateLocks.remove(address);
                                    // 解锁
                                    if (flag != null) {
                                        flag.notifyLock();
                                    }
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                            // The handle from the callback is stored, replacing whatever
                            // connectPeripheral assigned.
                            if (newState == BluetoothGatt.STATE_CONNECTED) {
                                info.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected;
                                info.gatt = gatt;
                            } else {
                                // The handle is disconnected and closed only when the state
                                // actually changed, so a repeated disconnect report does not close
                                // it twice.
                                connectingStates.remove(identifier); // 删除链接缓存状态
                                info.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                                if (lastState != info.connectState) {
                                    try {
                                        gatt.disconnect(); // 断开GATT
                                        gatt.close(); // 关闭GATT
                                        Logger2.logInfo(info.macAddr, "close gatt");
                                    } catch (Exception e) {
                                        Logger2.logWarn(info.macAddr, "close gatt error, " + e.getMessage());
                                    }
                                }
                            }
                        } else {
                            // Failure path: info.gatt still refers to this closed handle until
                            // connectPeripheral replaces it.
                            gatt.disconnect();
                            gatt.close();
                            Logger2.logInfo(info.macAddr, "close gatt");
                            info.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                        }

                        // 返回通知
                        BleConnectStateModel model = new BleConnectStateModel();
                        // The resulting state is posted in every CONNECTED or DISCONNECTED case.
                        model.connectState = info.connectState;
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, model, null));
                    }
                });
            }

            // Releases the notify setup waiting on this address without removing its map entry;
            // that entry is what lets postSetNotifyResult post the result. When several
            // descriptors were written, each callback calls notifyLock again.
            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                String address = gatt.getDevice().getAddress();
                Logger2.logInfo(address, "onDescriptorWrite " + status);
                GattCallback flag = indicateLocks.get(address);
                if (flag != null) {
                    flag.notifyLock();
                }
                Logger2.logInfo(address, "onDescriptorWriteEEE " + status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                        if (identifier == null) {
                            return;
                        }
                        Exception exception = null;
                        CharacteristicsModel model = new CharacteristicsModel();
                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        // mtu is set on the model only on success; the failure event carries an
                        // empty model plus the status.
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            Logger2.logInfo(info.macAddr, "upload mtu: %d", mtu);
                            model.mtu = mtu;
                        } else {
                            Logger2.logWarn(info.macAddr, "upload mtu error: %d", status);
                            exception = ErrorManager.createSystemError(status, "GATT Exception:" + status);
                        }
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU, identifier, model, exception));
                    }
                });
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        String identifier = identifierOf(BleHandler.this, gatt.getDevice());
                        if (identifier == null) {
                            return;
                        }
                        Exception exception = null;
                        RssiModel model = new RssiModel();
                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            model.rssi = rssi;
                            Logger2.logInfo(info.macAddr, "upload rssi: %d", rssi);
                        } else {
                            Logger2.logWarn(info.macAddr, "upload rssi error: %d", status);
                            exception = ErrorManager.createSystemError(status, "GATT Exception:" + status);
                        }
                        EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI, identifier, model, exception));
                    }
                });
            }

            // Clears the discovery timeout and posts the service UUID strings, or on a non-zero
            // status a system error with no model.
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {

                ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                    @Override
                    public void onRun() {
                        String identifier = identifierOf(BleHandler.this, gatt.getDevice());

                        if (identifier == null) {
                            return;
                        }
                        removeTimeOutCheck(BleHandler.this, identifier);
                        PeripheralInfo info = getPeripheralByIdentifier(BleHandler.this, identifier);
                        ICBleUploadEvent event;
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            List<BluetoothGattService> services = gatt.getServices();
                            List<String> serviceUUIDS = new ArrayList<>();
                            for (BluetoothGattService o : services) {
                                serviceUUIDS.add(uuidToString(BleHandler.this, o.getUuid()));
                            }
                            Logger2.logInfo(info.macAddr, "upload discover services, %s", CommonUtils.convertArrayToString(serviceUUIDS));
                            ServicesModel model = new ServicesModel();
                            model.services = serviceUUIDS;
                            event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, model, null);
                        } else {
                            Logger2.logWarn(info.macAddr, "upload discover services err=%d", status);
                            Exception exception = ErrorManager.createSystemError(status, "GATT Exception:" + status);
                            event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, null, exception);
                        }
                        EventBus.post(event);
                    }
                });
            }
        };
    }

    /**
     * Asks the stack for a new MTU; the result arrives in onMtuChanged, and no timeout is armed.
     */
    private void requestMtu(String identifier, int mtu) {
        PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "request mtu failed, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU, identifier, null, exception));
            return;
        }
        Logger2.logInfo(info.macAddr, "request mtu");

        BluetoothGatt gatt = info.gatt;
        if (gatt != null) {
            gatt.requestMtu(mtu);
        } else {
            Logger2.logInfo(info.macAddr, "request mtu error");
            Exception exception = ErrorManager.createError(BLE_ERROR_NO_CONNECT);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU, identifier, null, exception));
        }
    }

    /**
     * Runs each time the 3000 ms interval timer fires while scanning. It re-arms the timer first.
     * It skips the run if a scan start or stop happened under 3000 ms ago; otherwise it adds or
     * removes one unfiltered scan request, alternating between the two.
     */
    private void scanTimeout() {
        // 首先开启定时器
        Logger2.logInfo(LOG_TAG, "scan interval timeout");
        startScanInterval(); // 接着检测

        // Example, when each 3000 ms check passes: a user scan starts at t=0 with the toggle OFF.
        // At about t=3 s the toggle turns ON, and startScan(null) raises scanRefCount to 2 and
        // restarts the radio scan unfiltered. At about t=6 s stopScan(null) brings it back to 1
        // without stopping the radio. A stop that reaches zero also cancels the timer re-armed
        // above.
        if (System.currentTimeMillis() - lastScanTime < 3000) {
            Logger2.logInfo(LOG_TAG, "last scan interval is too short");
            return;
        }

        if (scanToggleState == SCAN_FLAG_OFF) {
            scanToggleState = SCAN_FLAG_DEFAULT;
            startScan(null);
        } else {
            scanToggleState = SCAN_FLAG_OFF;
            stopScan(null);
        }
    }

    /**
     * Looks for one MAC; a MAC already being searched is ignored. A cached device is answered at
     * once with a Search event built from the cache, with rssi 0 and no manufacturer data, unless
     * its subType is 0x180D. Otherwise the MAC is queued in searchMacs and an unfiltered scan is
     * started, and onDiscoverPeripheral completes the search.
     */
    private void searchDevice(String macAddr) {
        Logger2.logInfo(LOG_TAG, "start search %s", macAddr);
        for (String mac : searchMacs) {
            if (CommonUtils.isEqualMac(macAddr, mac) == true) {
                Logger2.logWarn(LOG_TAG, "%s already in cache", macAddr);
                return;
            }
        }

        PeripheralInfo info = getPeripheralCacheByMacAddr(macAddr);
        if (info != null && info.subType != 0x180D) {
            Logger2.logInfo(LOG_TAG, "already search device:%s", macAddr); // 已经搜索到设备
            ScanModel scanModel = new ScanModel();
            scanModel.identifier = info.identifier;
            scanModel.services = info.services;
            scanModel.name = info.name;
            scanModel.macAddr = info.macAddr;
            scanModel.deviceType = info.deviceType;
            scanModel.communicationType = info.communicationType;
            scanModel.rssi = 0;
            scanModel.subType = info.subType;
            scanModel.deviceSubType = info.deviceSubType;
            scanModel.deviceFlag = info.deviceFlag;
            scanModel.manufacturerData = null;
            scanModel.protocolVer = info.protocolVer;
            scanModel.nodeId = info.nodeId;
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSearch, info.identifier, scanModel, null));
            return;
        }

        Logger2.logInfo(LOG_TAG, "cache no device:%s, start scan", macAddr);
        searchMacs.add(macAddr);
        startScan(new ArrayList<>()); // 开始扫描
    }

    /**
     * Enables or disables notification or indication. After checking that the characteristic
     * supports either, it arms a timeout, pauses 100 ms and calls setCharacteristicNotification.
     * When that succeeds and the characteristic has descriptors, each descriptor is written and
     * the result waits for the descriptor callbacks on a per-address worker. Otherwise the result
     * is posted at once.
     */
    private void setNotify(final boolean enabled, final String identifier, String serviceUUID, String characteristicUUID) {
        final PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "set notify failed, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, null, exception));
            return;
        }

        Logger2.logInfo(info.macAddr, "set notify  " + enabled + ", characteristic:%s", characteristicUUID);
        BluetoothGattCharacteristic characteristic = getCharacteristic(identifier, serviceUUID, characteristicUUID);

        if (characteristic == null) {
            Logger2.logWarn(info.macAddr, "set notify error, not found");
            Exception exception = ErrorManager.createError(BLE_ERROR_SETNOTIFY_CHARACTERISTIC_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, null, exception));
            return;
        }
        final SetNotifyResultModel result = new SetNotifyResultModel();
        Item2 item = new Item2();
        result.characteristic = item;
        item.name = characteristicUUID;
        item.count = getCharacteristicProperty(characteristic.getProperties());
        result.serviceUUID = serviceUUID;
        result.enabled = enabled;


        // The not-supported error carries the result model, unlike the earlier lookup failures.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) <= 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) <= 0) {
            Logger2.logWarn(info.macAddr, "set notify error, not support");
            Exception exception = ErrorManager.createError(BLE_ERROR_SETNOTIFY_CHARACTERISTIC_NOT_SUPPORT);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, result, exception));
            return;
        }
        addToTimeOutCheckList(identifier, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                Logger2.logInfo(info.macAddr, "set notify timeout, characteristic:%s", characteristicUUID);
                Exception exception = ErrorManager.createError(BLE_ERROR_SETNOTIFY_TIMEOUT);
                EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, result, exception));
            }
        });
        BluetoothGatt gatt = info.gatt;
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This call only changes local routing of notifications; the descriptor writes below carry
        // the setting to the peripheral.
        boolean success = gatt.setCharacteristicNotification(characteristic, enabled);

        boolean needWriteDescriptor = false;
        if (success) {
            List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
            if (list != null && list.size() > 0) {
                // Each descriptor in the list receives the same value. When both properties are
                // present, the indication value wins because it is assigned second, and disabling
                // writes DISABLE_NOTIFICATION_VALUE in both cases. Example: a characteristic with
                // only PROPERTY_NOTIFY and enabled true gets ENABLE_NOTIFICATION_VALUE.
                for (BluetoothGattDescriptor descripter: list) {
                    byte[] desc = null;
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        desc = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                    }
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                        desc = enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                    }
                    // Completion of these writes is tracked only through onDescriptorWrite and the
                    // timeout armed above.
                    descripter.setValue(desc);
                    gatt.writeDescriptor(descripter);
                    needWriteDescriptor = true;
                }
            }
        }

        // 需要等待
        if (needWriteDescriptor) {
            final String address = gatt.getDevice().getAddress();
            final GattCallback flag = new GattCallback();
            // A setup still pending for the same address is released and removed from the map, so
            // its waiting worker ends without posting.
            if (indicateLocks.containsKey(address)) {
                Logger2.logWarn(info.macAddr, "already last indicate key");
                GattCallback flag1 = indicateLocks.get(address);
                indicateLocks.remove(address);
                // 解锁
                if (flag1 != null) {
                    flag1.notifyLock();
                }
            }

            indicateLocks.put(address, flag);
            // A dedicated worker named after the address runs the wait, and postSetNotifyResult
            // removes that worker once it posts.
            Handler workThread = ThreadManager.shared().addWorkThread("ICIndicateMapHandler-" + address);

            boolean needindicate = needWriteDescriptor;
            // The task receives the same values that postSetNotifyResult takes.
            ThreadManager.shared().runOnWorkThread(workThread, new GattOperationTask(this, characteristicUUID, characteristic, serviceUUID, enabled, flag, address, identifier, needindicate, info));
        } else {
            // 先清除超时定时器
            delTimeOutCheckList(identifier); // 不管如何,返回了就删除
            // Immediate path: either setCharacteristicNotification failed or there were no
            // descriptors to write; the timer is cleared and one event is posted.
            result.enabled = enabled;

            ICBleUploadEvent event;
            if (success) {
                Logger2.logInfo(info.macAddr, "set notify success");
                event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, result, null);
            } else {
                Logger2.logWarn(info.macAddr, "set notify error");
                Exception exception = ErrorManager.createSystemError(-15663104, "GATT Exception:" + (-15663104));
                event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, identifier, null, exception);
            }
            EventBus.post(event);
        }
    }

    /**
     * Creates and initialises the instance on first use, holding the lock during initHandler so a
     * concurrent caller never receives a half-initialised instance. After deInit sets instance to
     * null, the next call builds a fresh one.
     */
    public static BleHandler shared() {
        synchronized (SCAN_FLAG_ON) {
            if (instance == null) {
                instance = new BleHandler();
                instance.initHandler();
            }
        }
        return instance;
    }

    /**
     * Queues a non-connectable advertisement whose service UUID list encodes the payload, two
     * bytes per 16-bit UUID. A payload equal byte for byte to the one already queued is ignored;
     * otherwise the queue is cleared and the new item replaces it, so only the newest payload is
     * advertised.
     */
    private void startAdv(byte[] service) {

        // 判断是否存在
        for (AdvertiseItem item : advertiseQueue) {
            // total becomes 1 on any differing byte; arrays of different length are never treated
            // as equal.
            if (service.length == item.data.length) {
                int total = 0;
                for (int i = 0; i < service.length; i++) {
                    if (service[i] == item.data[i]) {

                    } else {
                        total = 1;
                    }
                }
                if (total == 0) {
                    // 相同发送，直接返回
                    return;
                }
            }

        }

        AdvertiseItem item = new AdvertiseItem();
        item.data = service;
        // Each item is advertised for about 2000 ms, measured in whole seconds by
        // updateAdvertising.
        item.duration = 2 * 1000; // 两秒

        List<ParcelUuid> services = new ArrayList<>();

        // A trailing odd byte is dropped: a 5-byte payload gives i = 0 and 1, so two UUIDs from
        // bytes 0-1 and 2-3, and payloads of 0 or 1 bytes give none.
        for (int i = 0; i != service.length / 2; i++) {
            byte[] uu = new byte[2];
            uu[0] = service[i * 2];
            uu[1] = service[i * 2 + 1];
            String content = String.format("0000%s-0000-1000-8000-00805F9B34FB", CommonUtils.byte2hex(uu));
            services.add(ParcelUuid.fromString(content));
        }

        item.serviceUuids = services;
        // 直接出发广播
        advertiseQueue.clear(); // 先清空
        advertiseQueue.add(item);
        scheduleAdvertising();
    }

    /**
     * Registers one scan request and starts or restarts the radio scan. A null or empty list
     * counts as unfiltered; otherwise the list joins scanServiceUUIDLists. A running scan is
     * stopped first, then scanRefCount is raised, the interval timer is re-armed and the scan
     * starts with filters built from getScanServiceUUIDs.
     */
    private void startScan(List<String> serviceUUIDs) {

        // Negative counts are reset to zero before this request is counted.
        if (scanRefCount < 0) {
            scanRefCount = 0;
        }

        if (scanNoFilterCount < 0) {
            scanNoFilterCount = 0;
        }

        if (serviceUUIDs == null || serviceUUIDs.size() == 0) {
            scanNoFilterCount++;
        } else {
            scanServiceUUIDLists.add(serviceUUIDs);

        }

        UUID[] uuids = getScanServiceUUIDs();



        // Stop errors are only logged, so a scanner that is already stopped does not block the
        // restart.
        if (scanning) {
            // 需要停止
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    leScanner.stopScan(scanCallback);
                } else {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            } catch (Exception e) {
                Logger2.logInfo(LOG_TAG, "stop scan exception: " + e.getLocalizedMessage());
            }
        }

        scanRefCount += 1;
        scanning = true;

        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ScanFilter> filters = null;
            // On API 21 the filter list depends on this call: an unfiltered call always scans with
            // no filters, and a filtered call uses the union of all active lists unless an
            // unfiltered request is active. Example: startScan([A]) scans for A, and a following
            // startScan(null) scans everything. A later stopScan(null) lowers the counts but does
            // not restart the radio, so the scan stays unfiltered until the next startScan.
            if (serviceUUIDs == null || serviceUUIDs.size() == 0) {
                Logger2.logInfo(LOG_TAG, "start scan1, refCount=%d", scanRefCount);
                filters = new ArrayList<>();
            } else {
                filters = new ArrayList<>();
                // 存在不过滤的扫描时不加过滤条件
                if (uuids != null) {
                    for (UUID uuid : uuids) {
                        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(uuid.toString())).build());
                    }
                }
            }

            // Low-latency mode scans with the highest duty cycle the platform offers.
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            Logger2.logInfo(LOG_TAG, "start scan2, refCount=%d", scanRefCount);
            lastScanTime = System.currentTimeMillis();
            startScanInterval();
            try {
                leScanner.startScan(filters, scanSettings, scanCallback);
            } catch (Exception e) {
                Logger2.logInfo(LOG_TAG, "start scan exception: " + e.getLocalizedMessage());
            }
        } else {
            Logger2.logInfo(LOG_TAG, "start scan3, refCount=%d", scanRefCount);
            lastScanTime = System.currentTimeMillis();
            startScanInterval();
            // The legacy scan takes the UUID array directly; null there means no service filter.
            bluetoothAdapter.startLeScan(uuids, leScanCallback);
        }
    }

    /**
     * Replaces any pending interval timer with a new 3000 ms one; scanTimeout re-arms it each time
     * it fires.
     */
    private void startScanInterval() {
        if (scanIntervalTimer != null) {
            scanIntervalTimer.stop();
            scanIntervalTimer = null;
        }
        scanIntervalTimer = DelayTimer.create(3000, new DelayTimer.CallBack() {
            @Override
            public void onCallBack() {
                scanIntervalTimeout(BleHandler.this);
            }
        });
        scanIntervalTimer.start();

        Logger2.logInfo(LOG_TAG, "start scan interval timer");
    }

    /**
     * Cancels the interval timer if one is pending and does nothing otherwise.
     */
    private void stopScanInterval() {
        if (scanIntervalTimer != null) {
            Logger2.logInfo(LOG_TAG, "stop scan interval timer");
            scanIntervalTimer.stop();
            scanIntervalTimer = null;
        }
    }

    /**
     * Only a MAC still in searchMacs triggers stopScan, with the configured service list; stopping
     * a search that already completed or never started does nothing.
     */
    private void stopSerachDevice(String macAddr) {
        Logger2.logInfo(LOG_TAG, "stop search %s", macAddr);
        for(String mac : searchMacs) {
            if (CommonUtils.isEqualMac(macAddr, mac) == true) {
                searchMacs.remove(mac); // 移除
                Logger2.logInfo(LOG_TAG, "remove search %s", macAddr);
                // 停止扫描
                stopScan(SDKConfig.shared().getServices());
                break;
            }
        }
    }

    /**
     * Both parsers use fromString and throw IllegalArgumentException on malformed input.
     */
    private ParcelUuid string2uuid(String uuidStr) {
        return ParcelUuid.fromString(uuidStr);
    }

    private UUID string2uuid2(String uuidStr) {
        return UUID.fromString(uuidStr);
    }

    /**
     * Both return the lower-case canonical UUID text, which is why comparisons against configured
     * strings elsewhere use equalsIgnoreCase.
     */
    private String uuid2string(ParcelUuid uuid) {
        return uuid.toString();
    }
    private String uuid2string(UUID uuid) {
        return uuid.toString();
    }
    /**
     * Writes bytes to one characteristic; completion arrives in onCharacteristicWrite. delay,
     * taken from the request's timeout field, is a pause in milliseconds on the calling thread
     * before the lookup. Empty data, an unknown identifier, a missing characteristic or one
     * without either write property is reported immediately. An immediate refusal from
     * writeCharacteristic is posted from the work thread. No timeout timer is armed.
     */
    private void writeValue(final byte[] data,
                            String identifier,
                            String serviceUUID,
                            String characteristicUUID,
                            ICBlePWriteDataModel.ICBlePWriteDataType writeDataType,
                            int delay) {
        if (data == null || data.length == 0) {
            Exception exception = ErrorManager.createError(BLE_ERROR_WRITEDATA_DATA_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
            return;
        }

        if (delay != 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        PeripheralInfo info = getICPeripheral(identifier); // 确认连接
        if (info == null) {
            Logger2.logWarn(LOG_TAG, "write value, mac=%s not found", identifier);
            Exception exception = ErrorManager.createError(BLE_ERROR_CONNECT_IDENTIFIER_NIL);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
            return;
        }

        BluetoothGattCharacteristic characteristic = getCharacteristic(identifier, serviceUUID, characteristicUUID);

        if (characteristic == null) {
            Logger2.logWarn(info.macAddr, "write value error, not found");
            Exception exception = ErrorManager.createError(BLE_ERROR_NOT_FOUND_CHARACTERISTIC);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
            return;
        }

        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) <= 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) <= 0
        ) {
            Logger2.logWarn(info.macAddr, "write value error, not support write");
            Exception exception = ErrorManager.createError(BLE_ERROR_WRITEDATA_CHARACTERISTIC_NOT_WRITE);
            EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifier, null, exception));
            return;
        }

        // info.gatt is non-null here because getCharacteristic found the characteristic through
        // it.
        final BluetoothGatt gatt = info.gatt;
        characteristic.setValue(data);
        if (gatt.writeCharacteristic(characteristic) == false) {
            Logger2.logWarn(info.macAddr, "write value fail");
            WriteResultModel model = new WriteResultModel();
            Item2 item = new Item2();
            item.name = uuid2string(characteristic.getUuid());
            item.count = getCharacteristicProperty(characteristic.getProperties());
            model.characteristic = item;
            model.serviceUUID = serviceUUID;
            // The refusal event carries the model with the characteristic UUID, its property mask
            // and the service UUID.
            ThreadManager.shared().runOnWorkThread(new ThreadManager.RunTask() {
                @Override
                public void onRun() {
                    Exception exception = ErrorManager.createCustomError(-15663103, "Write Exception: " + " 0xFF110001");
                    EventBus.post(ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData, identifierOf(BleHandler.this, gatt.getDevice()), model, exception));

                }
            });
        }
    }





    public BleHandler() {
    }


    /**
     * Routes an incoming bus event to the request handler or the global handler by its class;
     * events of other classes are ignored.
     */
    @Override
    public void onNotificationCallBack(InstanceCounter event) {
        if (event instanceof ICBlePublishEvent) {
            onHandleEvent((ICBlePublishEvent) event);
        } else if (event instanceof  ICGPublishEvent) {
            onHandleGlobalEvent((ICGPublishEvent) event);
        }
    }

    /**
     * Static bridges give callbacks and helper classes access to private members.
     * getPeripheralCache, getTimeOutTimers and getSearchMacs return the live collections, so
     * changes made through them affect this handler directly.
     */
    public static void scanIntervalTimeout(BleHandler handler) {
        handler.scanTimeout();
    }

    public static HashMap getPeripheralCache(BleHandler handler) {
        return handler.peripheralCache;
    }

    public static void retryConnect(BleHandler handler, String identifier) {
        handler.connectPeripheral(identifier);
    }

    public static BluetoothGattCallback getGattCallback(BleHandler handler) {
        return handler.gattCallback;
    }

    public static int characteristicPropertyOf(BleHandler handler, int properties) {
        return handler.getCharacteristicProperty(properties);
    }

    public static HashMap getTimeOutTimers(BleHandler handler) {
        return handler.timeOutTimers;
    }

    public static void removeTimeOutCheck(BleHandler handler, String identifier) {
        handler.delTimeOutCheckList(identifier);
    }

    public static List getUuidStrings(BleHandler handler, List uuids) {
        return handler.convertUUIDList2StringList(uuids);
    }

    /**
     * Forwards raw scan data into onDiscoverPeripheral, which does its work on the work thread.
     */
    public static void forwardDiscoveredPeripheral(BleHandler handler, BluetoothDevice device, String name, List services, Integer rssi, byte[] scanRecord) {
        handler.onDiscoverPeripheral(device, name, services, rssi, scanRecord);
    }

    public static BluetoothAdapter getBluetoothAdapter(BleHandler handler) {
        return handler.bluetoothAdapter;
    }

    public static String identifierOf(BleHandler handler, BluetoothDevice device) {
        return handler.getPeripheralIdentifier(device);
    }

    public static String uuidToString(BleHandler handler, UUID uuid) {
        return handler.uuid2string(uuid);
    }

    public static ArrayList getSearchMacs(BleHandler handler) {
        return handler.searchMacs;
    }


    public static PeripheralInfo getPeripheralByIdentifier(BleHandler handler, String identifier) {
        return handler.getICPeripheral(identifier);
    }

    public static ICBleProtocol getProtocol(BleHandler handler) {
        return handler.protocol;
    }

    public static String addPeripheralFromScan(BleHandler handler, BluetoothDevice device, List services, String macAddr, String name, ICConstant.ICDeviceType type, ICConstant.ICDeviceCommunicationType comType, int subType, int deviceSubType, int deviceFlag, int protocolVer, int nodeId) {
        return handler.addPeripheral(device, services, macAddr, name, type, comType, subType, deviceSubType, deviceFlag, protocolVer, nodeId);
    }

    /**
     * Forwards to postSetNotifyResult, passing needindicate as its result flag.
     */
    public static void runSetNotify(BleHandler handler, String key, BluetoothGattCharacteristic characteristic, String serviceUUID, boolean enabled, GattCallback condition, String address, String identifier, boolean needindicate, PeripheralInfo info) {
        handler.postSetNotifyResult(key, characteristic, serviceUUID, enabled, condition, address, identifier, needindicate, info);
    }

    /**
     * Creates the 50 ms advertising timer only when none exists, so repeated startAdv calls reuse
     * the running timer; updateAdvertising stops and clears it when the queue runs empty.
     */
    public void scheduleAdvertising() {
        if (advertiseTimer == null) {
            advertiseTimer = DelayTimer.create(50, new DelayTimer.CallBack() {
                @Override
                public void onCallBack() {
                    updateAdvertising();
                }
            });

            advertiseTimer.start();
        }

    }

    /**
     * Advances the advertising queue on each timer tick, and an empty queue stops the timer and
     * any advertising. Once the head item has started, it keeps running until its duration has
     * passed; it is then removed and advertising stopped. If another item remains, it starts with
     * non-connectable, no-timeout, high-power settings.
     */
    public void updateAdvertising() {


        if (advertiseQueue.size() == 0) {
            if (advertiseTimer != null) {
                advertiseTimer.stop();
                advertiseTimer = null;
            }
            if (advertiser != null && isAdvertising) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    advertiser.stopAdvertising(advertiseCallback);
                }
                isAdvertising = false;
            }
            return;
        }


        // getBluetoothLeAdvertiser returns null when LE advertising is unavailable; the queue is
        // then dropped and the timer stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (advertiser == null) {
                advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
            }
            if (advertiser == null) {
                Logger2.logInfo(LOG_TAG, "not support broadcast change unit");
                advertiseQueue.clear();
                if (advertiseTimer != null) {
                    advertiseTimer.stop();
                    advertiseTimer = null;
                }
                return;
            }
        }
        AdvertiseItem item = advertiseQueue.get(0);
        // Times are whole seconds. Example: an item started at 100.9 s records 100. At 101.x, (101
        // - 100) * 1000 = 1000 < 2000, so it keeps running; at 102.0 it is removed after only 1.1
        // s.
        int now = (int) (System.currentTimeMillis() / 1000);
        if (item.lastAdvertiseTime > 0) {
            if ((now - item.lastAdvertiseTime) * 1000 < item.duration) {
                return;
            }
            advertiseQueue.remove(0);
            if (isAdvertising) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    advertiser.stopAdvertising(advertiseCallback);
                }
                isAdvertising = false;
            }
        }

        if (advertiseQueue.size() == 0) {
            if (advertiseTimer != null) {
                advertiseTimer.stop();
                advertiseTimer = null;
            }
            return;
        }

        // Any earlier advertisement is stopped before the next start, so at most one runs at a
        // time through advertiseCallback.
        if (isAdvertising) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                advertiser.stopAdvertising(advertiseCallback);
            }
            isAdvertising = false;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
            builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
            builder.setConnectable(false);
            builder.setTimeout(0);
            builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);

            AdvertiseSettings settings = builder.build();
            AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
            dataBuilder.setIncludeDeviceName(false);
            // The payload sits entirely in the service UUID list; the device name is left out and
            // the TX power level is included.
            dataBuilder.setIncludeTxPowerLevel(true);


            for (ParcelUuid uuid : item.serviceUuids) {
                dataBuilder.addServiceUuid(uuid);
            }
            AdvertiseData data = null;
            data = dataBuilder.build();
            advertiseCallback = new AdvertiseCallback() {
                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                    super.onStartSuccess(settingsInEffect);
                }

                @Override
                public void onStartFailure(int errorCode) {

                }
            };
            // 发送
            Log.e("Test", "change unit " + CommonUtils.byte2hex(item.data));
            advertiser.startAdvertising(settings, data, advertiseCallback);
            // The start time is recorded when startAdvertising is called, and the duration check
            // above measures from it.
            item.lastAdvertiseTime = now;
            isAdvertising = true;
        } else {
            Logger2.logInfo(LOG_TAG, "not support broadcast change unit");
        }
    }


    /**
     * Tears the singleton down. It unsubscribes and unregisters the state receiver when a context
     * is available, then stops scanning while ignoring errors. It cancels the advertising,
     * interval and timeout timers and stops advertising. Finally it clears the connecting states
     * and drops the adapter and the instance.
     */
    public void deInit() {
        EventBus.unsubscribe(this);
        if (stateReceiver != null) {
            if (SDKConfig.shared().getContext() != null) {
                SDKConfig.shared().getContext().unregisterReceiver(stateReceiver);
            } else {
                Logger2.logError(LOG_TAG, "context is null, receiver can not unregister!!!!");
                Log.e("ICDeviceManagerSDK", "context is null, receiver can not unregister!!!!");
            }
            stateReceiver = null;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                leScanner.stopScan(scanCallback);
            } else {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        } catch (Exception e) {
        }

        if (this.advertiseTimer != null) {
            this.advertiseTimer.stop();
            this.advertiseTimer = null;
        }

        if (this.scanIntervalTimer != null) {
            this.scanIntervalTimer.stop();
            this.scanIntervalTimer = null;
        }



        if (this.advertiser != null) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.advertiser.stopAdvertising(this.advertiseCallback);
            }
            this.advertiser = null;
        }

        Collection<DelayTimer> values = timeOutTimers.values();
        for (DelayTimer timer : values) {
            if (timer != null) {
                timer.stop();
            }
        }
        connectingStates.clear();
        timeOutTimers.clear();
        bluetoothManager  = null;
        bluetoothAdapter  = null;
        instance = null;
    }

    /**
     * Applies an adapter state broadcast. Any state other than PoweredOn stops the scan interval
     * timer, even when the state is unchanged. On a real change, connecting states are cleared,
     * reInit resets scan and timeout bookkeeping, the callbacks are rebuilt and the new state is
     * posted. Example: TURNING_OFF and then OFF both map to PoweredOff, so only the first gets
     * past the equality check.
     */
    public void onUpdateBleState(int bleState) {
        ICConstant.ICBleState state = getBleState(bleState);
        Logger2.logInfo(LOG_TAG, "ble state changed: old %s, new %d", this.bleState, bleState);
        if (state != ICConstant.ICBleState.ICBleStatePoweredOn) {
            stopScanInterval();
        }
        if (state == this.bleState) {
            return; // 同一个状态
        }
        this.bleState = state;

        this.connectingStates.clear();
        reInit();
        refreshBluetooth();
        postBleState(state); // 推送状态
    }

    /**
     * The event carries no identifier, only the state model.
     */
    public void postBleState(ICConstant.ICBleState state) {
        BleStateEvent event = new BleStateEvent();
        event.bleState = state;
        ICBleUploadEvent uploadEvent = new ICBleUploadEvent();
        uploadEvent.type = ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeStateChanged;
        uploadEvent.model = event;
        EventBus.post(uploadEvent);
    }

    /**
     * Resets scan counters, filter lists, searched MACs and all timeout timers without stopping
     * the radio scan. scanning is set false, so the next startScan starts without stopping first.
     */
    public void reInit() {
        Logger2.logInfo(LOG_TAG, "re-init");
        scanRefCount = 0;
        scanNoFilterCount = 0;
        scanning = false;
        stopScanInterval();
        searchMacs = new ArrayList<>();
        scanServiceUUIDLists = new ArrayList<>();
        for (DelayTimer timer: timeOutTimers.values()) {
            timer.stop();
        }
        timeOutTimers.clear();
    }

    /**
     * Releases one scan request. With no requests counted, it only clamps the count and cancels
     * the interval timer. An unfiltered stop lowers scanNoFilterCount; a filtered stop removes the
     * first active list of the same size in which each given UUID occurs, ignoring case. The radio
     * stops only when scanRefCount reaches zero; otherwise it keeps its current filters.
     */
    public void stopScan(List<String> serviceUUIDs) {
        if (scanRefCount <= 0) {
            Logger2.logInfo(LOG_TAG, "no start scan, so no stop scan");
            scanRefCount = 0;
            stopScanInterval();
            return;
        }

        if (serviceUUIDs == null || serviceUUIDs.size() == 0) {
            scanNoFilterCount--;
        } else {
            int index = -1;
            int matched = -1;
            for (List<String> list: scanServiceUUIDLists) {
                index++;
                // Example: with active lists [A, B] and [C], stopScan([b, a]) matches index 0,
                // because the sizes agree and each entry occurs ignoring case, so that list is
                // removed. stopScan([C, D]) matches no list yet still lowers scanRefCount.
                if (serviceUUIDs.size() != list.size()) {
                    continue;
                }
                boolean equal = true;
                for (String uuid: serviceUUIDs) {
                    boolean exist = false;
                    for (Object uuid2: list) {
                        if (uuid.equalsIgnoreCase(uuid2.toString()) == true) {
                            exist = true;
                            break;
                        }
                    }
                    if (exist == false) {
                        equal = exist;
                        break;
                    }
                }
                if (equal) {
                    matched = index;
                    break;
                }
            }
            if (matched >= 0) {
                scanServiceUUIDLists.remove(matched);
            }
        }
        scanRefCount--;
        Logger2.logInfo(LOG_TAG, "stop scan, ref count = %d", scanRefCount);
        if (scanNoFilterCount <= 0) {
            scanNoFilterCount = 0;
        }
        // Reaching zero resets both counters, records the stop time for scanTimeout, stops the
        // radio scan and marks scanning false.
        if (scanRefCount <= 0) {
            stopScanInterval();

            scanRefCount = 0;
            scanNoFilterCount = 0;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                lastScanTime = System.currentTimeMillis();
                leScanner.stopScan(scanCallback);
            } else {
                lastScanTime = System.currentTimeMillis();
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            scanning = false;
            Logger2.logInfo(LOG_TAG, "no scan ref count , so stop scan");
        }
    }


}
