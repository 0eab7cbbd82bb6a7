/*
 * Wraps the vendor SDK's shared ICDeviceManager in a process-wide singleton that starts the SDK,
 * scans for one scale, adds or removes it, and passes SDK events on to a single DeviceListener.
 * initSDK must run first, because it installs the private delegate. That delegate forwards most
 * callbacks to the listener and, along the way, records init, connection and firmware state in
 * public fields. Scans run in coroutines on the IO dispatcher. The timed scan filters results by
 * the service UUID, reports the match or null, stops the scan, and can then add that device. One
 * reused ICDevice holds the MAC address that addDevice, removeDevice and setScaleUnit work on.
 */
package com.welvilin.fitness.ui.fragment.mine.device.bind

import android.content.Context
import android.util.Log

import cn.galvilio.icdevicemanager.ICDeviceManager
import cn.galvilio.icdevicemanager.ICDeviceManagerDelegate
import cn.galvilio.icdevicemanager.ICDeviceManagerSettingManager
import cn.galvilio.icdevicemanager.model.data.ICCoordData
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData
import cn.galvilio.icdevicemanager.model.data.ICRulerData
import cn.galvilio.icdevicemanager.model.data.ICSkipData
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData
import cn.galvilio.icdevicemanager.model.data.ICWeightData
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData
import cn.galvilio.icdevicemanager.model.device.ICDevice
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo
import cn.galvilio.icdevicemanager.model.device.ICUserInfo
import cn.galvilio.icdevicemanager.model.other.ICConstant
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICAddDeviceCallBackCode
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICConfigWifiState
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICKitchenScaleUnit
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICMeasureStep
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICRemoveDeviceCallBackCode
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICRulerMeasureMode
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICRulerUnit
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICUpgradeStatus
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The private constructor means the helper is only reached through instance, so there is one
 * listener and one tracked device per process.
 */
class FatScaleHelper private constructor() {

    companion object {
        private const val TAG = "FatScaleHelper"
        /**
         * Built on first access to instance; SYNCHRONIZED mode makes concurrent first calls from
         * several threads still create exactly one helper.
         */
        private val instanceLazy: Lazy<FatScaleHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FatScaleHelper() }
        @JvmStatic
        val instance: FatScaleHelper
            get() = instanceLazy.value
        /**
         * Default scan window for scanDeviceWithTimeout, in milliseconds: 8 * 1000 gives 8000 ms.
         */
        private const val DEFAULT_TIMEOUT_MS : Long = 8 * 1000

        const val VENDOR : String = "galvilio"
        /**
         * In scanDeviceWithTimeout, a scanned device counts as a match only when its info.services
         * contains this string.
         */
        const val SERVICE_UUID: String  = "0000ffb0-0000-1000-8000-00805f9b34fb"

    }

    /**
     * The subset of delegate callbacks that the helper forwards; initSDK sets the one listener
     * held at a time and deInitSDK clears it.
     */
    interface DeviceListener {
        fun onBleState(state: ICBleState?)
        fun onDeviceConnectionChanged(device: ICDevice?, state: ICDeviceConnectState?)
        fun onReceiveWeightData(device: ICDevice?, data: ICWeightData?)
        fun onReceiveWeightUnitChanged(device: ICDevice?, unit: ICWeightUnit?)
        fun onReceiveWeightHistoryData(device: ICDevice?, data: ICWeightHistoryData?)
        fun onReceiveDeviceInfo(device: ICDevice?, info: ICDeviceInfo?)
        fun onReceiveBattery(device: ICDevice?, value: Int, d: Any?)
        fun onInitFinish(b: Boolean)
        fun onReceiveWeightCenterData(device: ICDevice?, data: ICWeightCenterData?)
        fun onReceiveMeasureStepData(device: ICDevice?, step: ICMeasureStep?, data: Any?)
        fun onReceiveConfigWifiResult(device: ICDevice?, state: ICConfigWifiState?)
        fun onReceiveHR(device: ICDevice?, hr: Int)
        fun onReceiveUpgradePercent(
            device: ICDevice?,
            status: ICUpgradeStatus?,
            percent: Int
        )
        fun onReceiveRSSI(device: ICDevice?, rssi: Int)
        fun onReceiveCoordData(deviceManager: ICDevice?, data: ICCoordData?)
    }

    /**
     * Used by both scan methods and by addDevice; scanDeviceWithTimeout passes the same callback
     * on to addDevice, so one object can get a scan result and then an add result.
     */
    interface ScanCallback {
        fun onScanResult(info: ICScanDeviceInfo?)
        fun onAddDeviceResult(code: ICAddDeviceCallBackCode)
    }

    /**
     * Single reused device object: addDevice overwrites its macAddr, and removeDevice and
     * setScaleUnit act on whatever address it last received.
     */
    private val device = ICDevice()
    /**
     * Set when the SDK reports a connection and cleared on disconnect or on successful removal;
     * any other connection state leaves it unchanged.
     */
    var boundDevice: ICDevice? = null
    var firmwareVer: String? = null
    /**
     * Set from onInitFinish, not when initMgrWithConfig is called, so initSDK only returns early
     * after the SDK has reported success.
     */
    var isInitSuccess: Boolean = false
    /**
     * scanDevice sets this to true and stopScan sets it to false; scanDeviceWithTimeout does not
     * set it to true itself.
     */
    var isScanning = false

    private var listener: DeviceListener? = null

    /**
     * initSDK registers this with the SDK; each override forwards to listener, updates the
     * helper's fields, or does nothing, so ruler, kitchen-scale, skip, node and debug events never
     * reach the listener.
     */
    private val deviceManagerDelegate = object : ICDeviceManagerDelegate {
        override fun onBleState(state: ICBleState?) {
            Log.e(TAG, "onBleState")
            listener?.onBleState(state)
        }

        override fun onDeviceConnectionChanged(
            device: ICDevice?,
            state: ICDeviceConnectState?
        ) {
            Log.e(TAG, "onDeviceConnectionChanged：[${device?.macAddr}] $state")
            listener?.onDeviceConnectionChanged(device, state)
            // Connected stores the reporting device as boundDevice and Disconnected clears it; the
            // listener is called before this update, so it still sees the previous boundDevice
            // inside its callback.
            device?.let {
                if(state == ICDeviceConnectState.ICDeviceConnectStateConnected){
                    boundDevice = it
                }else if(state == ICDeviceConnectState.ICDeviceConnectStateDisconnected){
                    boundDevice = null
                }

            }
        }

        override fun onInitFinish(b: Boolean) {
            Log.e(TAG, "logPath:" + ICDeviceManager.shared().logPath)
            // Stores the SDK's result so that a later initSDK call returns early once init has
            // succeeded.
            isInitSuccess = b
            listener?.onInitFinish(b)
        }

        override fun onReceiveWeightData(device: ICDevice?, data: ICWeightData?) {
            Log.e(TAG, "onReceiveWeightData")
            listener?.onReceiveWeightData(device, data)
        }

        override fun onReceiveWeightUnitChanged(device: ICDevice?, unit: ICWeightUnit?) {
            listener?.onReceiveWeightUnitChanged(device, unit)
        }

        override fun onReceiveUserInfo(device: ICDevice?, userInfo: ICUserInfo?) {

        }

        override fun onReceiveWeightHistoryData(device: ICDevice?, data: ICWeightHistoryData?) {
            listener?.onReceiveWeightHistoryData(device, data)
        }

        override fun onReceiveDeviceInfo(device: ICDevice?, info: ICDeviceInfo?) {
            Log.e(TAG, "onReceiveDeviceInfo")
            // Overwritten on every device-info report; a null info sets it to null.
            firmwareVer = info?.firmwareVer
            listener?.onReceiveDeviceInfo(device, info)
        }

        override fun onReceiveRSSI(device: ICDevice?, rssi: Int) {
            listener?.onReceiveRSSI(device, rssi)
        }

        override fun onReceiveBattery(device: ICDevice?, value: Int, d: Any?) {
            listener?.onReceiveBattery(device, value, d)
        }

        override fun onReceiveSkipData(device: ICDevice?, data: ICSkipData?) {

        }

        override fun onReceiveHistorySkipData(device: ICDevice?, data: ICSkipData?) {

        }

        override fun onReceiveWeightCenterData(
            device: ICDevice?,
            data: ICWeightCenterData?
        ) {
            listener?.onReceiveWeightCenterData(device, data)
        }

        override fun onReceiveMeasureStepData(
            device: ICDevice?,
            step: ICMeasureStep?,
            data: Any?
        ) {
            listener?.onReceiveMeasureStepData(device, step, data)
        }

        override fun onNodeConnectionChanged(
            deviceManager: ICDevice?,
            node: Int,
            state: ICDeviceConnectState?
        ) {
            Log.e(TAG, "onNodeConnectionChanged")

        }

        override fun onReceiveRulerData(device: ICDevice?, data: ICRulerData?) {
            Log.e(TAG, "onReceiveRulerData")

        }

        override fun onReceiveRulerHistoryData(device: ICDevice?, data: ICRulerData?) {
            Log.e(TAG, "onReceiveRulerHistoryData")

        }

        override fun onReceiveKitchenScaleData(
            device: ICDevice?,
            data: ICKitchenScaleData?
        ) {
            Log.e(TAG, "onReceiveKitchenScaleData")

        }

        override fun onReceiveKitchenScaleUnitChanged(
            device: ICDevice?,
            unit: ICKitchenScaleUnit?
        ) {
            Log.e(TAG, "onReceiveKitchenScaleUnitChanged")

        }

        override fun onReceiveRulerMeasureModeChanged(
            device: ICDevice?,
            mode: ICRulerMeasureMode?
        ) {

        }

        override fun onReceiveDebugData(
            device: ICDevice?,
            type: Int,
            data: Any?
        ) {

        }

        override fun onReceiveConfigWifiResult(
            device: ICDevice?,
            state: ICConfigWifiState?
        ) {
            listener?.onReceiveConfigWifiResult(device, state)
        }

        override fun onReceiveRulerUnitChanged(device: ICDevice?, unit: ICRulerUnit?) {

        }

        override fun onReceiveHR(device: ICDevice?, hr: Int) {
            listener?.onReceiveHR(device, hr)
        }

        override fun onReceiveUpgradePercent(
            device: ICDevice?,
            status: ICUpgradeStatus?,
            percent: Int
        ) {
            listener?.onReceiveUpgradePercent(device, status, percent)
        }

        override fun onReceiveCoordData(deviceManager: ICDevice?, data: ICCoordData?) {
            Log.e(TAG, "onReceiveCoordData")
            listener?.onReceiveCoordData(deviceManager, data)
        }
    }

    /**
     * Copies only the scanned MAC address into the shared device and asks the SDK to add it,
     * passing the SDK's result code to the callback. A null info reports the device-param-error
     * code at once, without calling the SDK.
     */
    fun addDevice(info: ICScanDeviceInfo?, addDeviceCallback: ScanCallback?) {
        info?.let { scanInfo ->
            val manager = ICDeviceManager.shared()
            device.macAddr = scanInfo.macAddr
            manager.addDevice(device) { _, code ->
                addDeviceCallback?.onAddDeviceResult(code)
            }
        } ?:run {
            addDeviceCallback?.onAddDeviceResult(ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError)
        }
    }
    /**
     * Clears the listener and the init flag before shutting the SDK down, so a later initSDK runs
     * the full setup again and takes a new listener; boundDevice and firmwareVer keep their
     * values.
     */
    fun deInitSDK() {
        Log.e(TAG, "deInitSDK")
        listener = null
        isInitSuccess = false
        ICDeviceManager.shared().deInit()

    }

    @JvmOverloads
    fun initSDK(context: Context?, listener: DeviceListener? = null) {
        // A null context throws IllegalArgumentException before any SDK call.
        requireNotNull(context)
        // If the SDK is already initialised, the current listener stays and the one passed here is
        // ignored.
        if (isInitSuccess) {
            return
        }
        this.listener = listener
        val config = ICDeviceManagerConfig()
        config.context = context
        // The delegate is set before initMgrWithConfig so that the onInitFinish result reaches
        // isInitSuccess and the listener.
        ICDeviceManager.shared().setDelegate(deviceManagerDelegate)
        //检查是否支持BLE
        val isSupportBLE = ICDeviceManager.shared().isSupportBLE(context)
        Log.e(TAG, "isSupportBLE = $isSupportBLE")
        // An unsupported BLE result is only logged; initialisation still goes ahead.
        if (!isSupportBLE) {
            Log.e(TAG, "蓝牙发生异常, not supportBLE")
        }
        ICDeviceManager.shared().initMgrWithConfig(config)
    }

    fun isDeviceAdded() {
    }

    fun removeDevice() {
        Log.e(TAG, "removeDevice mDevice：$device")
        // Nothing is removed until addDevice has given the shared device an address.
        if (device.macAddr == null) return
        ICDeviceManager.shared().removeDevice(device) { iDevice: ICDevice, code: ICRemoveDeviceCallBackCode ->
            Log.e(TAG, "removeDevice code：$code")
            // Only the success code clears boundDevice; any other code is just logged.
            if (code === ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess) {
                Log.e(TAG, "removeDevice device：" + iDevice.macAddr + " success")
                boundDevice = null
            }
        }

    }

    @JvmOverloads
    fun scanDevice(callback: ScanCallback? = null) {
        // Starts the SDK scan from a new IO-dispatcher coroutine; every scanned device goes to the
        // callback unfiltered until stopScan is called.
        CoroutineScope(Dispatchers.IO).launch {
            isScanning = true
            ICDeviceManager.shared().scanDevice { info: ICScanDeviceInfo ->
                Log.e(TAG, "$info")
                callback?.onScanResult(info)

            }
        }

    }

    /*
    timeout 时间为毫秒
   */
    @JvmOverloads
    fun scanDeviceWithTimeout( timeout : Long = DEFAULT_TIMEOUT_MS, autoAddDevice : Boolean = true, callback: ScanCallback?) {
        // Example: with the default 8000 ms and no matching advertisement, the wait is cancelled
        // after 8000 ms, the callback gets onScanResult(null), the scan is stopped and nothing is
        // added.
        CoroutineScope(Dispatchers.IO).launch {
            Log.e(TAG, "timeout：$timeout")
            var curDev:ICScanDeviceInfo? = null
            // The block's return value is ignored and curDev is read afterwards, so a match stored
            // before the deadline is kept whether the block finished or timed out. The wait loop
            // has no suspension point, so the timeout can only end it through the isActive check.
            withTimeoutOrNull(timeout) {
                ICDeviceManager.shared().scanDevice { info: ICScanDeviceInfo ->
                    Log.e(TAG, "$info")
                    // Non-matching devices are only logged; if two matches arrive before the loop
                    // sees curDev, the later one overwrites the earlier.
                    if (info.services.contains(SERVICE_UUID)) {
                        Log.e(TAG, "莱沃体脂秤")
                        curDev = info
                    }
                }
                // wait until a matching scale is found or the timeout cancels this block
                while (isActive && curDev == null) {
                }
            }
            Log.e(TAG, "超时或完成扫描")
            // Reported before stopScan and the add, so the callback learns of the device first
            // and, when autoAddDevice is set, then receives onAddDeviceResult.
            callback?.onScanResult(curDev)
            // Runs on both the found path and the timed-out path, so the SDK scan is stopped
            // either way.
            stopScan()
            if(autoAddDevice){
                curDev?.let {
                    addDevice(it, callback)
                }
            }

        }

    }

    fun setScaleUnit(
        unit: ICWeightUnit?,
        settingCallback: ICDeviceManagerSettingManager.ICSettingCallback?
    ) {
        // Works on the shared device, so it targets the last address that addDevice set.
        ICDeviceManager.shared().settingManager.setScaleUnit(device, unit, settingCallback)
    }


    fun stopScan() {
        isScanning = false
        ICDeviceManager.shared().stopScan()
    }

    /**
     * Returns false for null without touching the SDK; true only means the info was handed to the
     * SDK.
     */
    fun updateUserInfo(userInfo: ICUserInfo?) : Boolean{
        if(userInfo == null){
            return false
        }
        ICDeviceManager.shared().updateUserInfo(userInfo)
        return true


    }


}
