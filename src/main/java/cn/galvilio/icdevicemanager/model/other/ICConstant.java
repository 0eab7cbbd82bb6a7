package cn.galvilio.icdevicemanager.model.other;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

/**
 * Enums and callbacks of the device SDK. Where a device sends a number, getValue() is that number
 * and valueOf(int) finds the constant for it.
 */
public class ICConstant {

    public enum ICBleState {
        ICBleStateUnknown,
        ICBleStateUnsupported,
        ICBleStatePoweredOff,
        ICBleStatePoweredOn,
    }

    public enum ICDeviceConnectState {
        ICDeviceConnectStateConnected,
        ICDeviceConnectStateDisconnected,
    }

    public enum ICDeviceCommunicationType {
        ICDeviceCommunicationTypeConnect,
        ICDeviceCommunicationTypeBroadcast,
    }

    /**
     * BleHandler reads the type from a cached ordinal, so the order is kept.
     */
    public enum ICDeviceType {
        ICDeviceTypeUnKnown,
        ICDeviceTypeWeightScale,
        ICDeviceTypeFatScale,
        ICDeviceTypeFatScaleWithTemperature,
        ICDeviceTypeKitchenScale,
        ICDeviceTypeRuler,
        ICDeviceTypeBalance,
        ICDeviceTypeSkip,
        ICDeviceTypeHR,
    }

    public enum ICSDKMode {
        ICSDKModeDefault,
        ICSDKModeCompetitive,
    }

    public enum ICMeasureStep {
        ICMeasureStepMeasureWeightData,
        ICMeasureStepMeasureCenterData,
        ICMeasureStepAdcStart,
        ICMeasureStepAdcResult,
        ICMeasureStepHrStart,
        ICMeasureStepHrResult,
        ICMeasureStepMeasureOver,
    }

    /**
     * The scale sends the unit as 0 kg, 1 lb, 2 st, 3 jin.
     */
    public enum ICWeightUnit {
        ICWeightUnitKg,
        ICWeightUnitLb,
        ICWeightUnitSt,
        ICWeightUnitJin;

        public int getValue() {
            return ordinal();
        }

        public static ICWeightUnit valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : ICWeightUnitKg;
        }
    }

    /**
     * Body fat algorithm; the value is the algorithm number the scale reports.
     */
    public enum ICBFAType {
        ICBFATypeUnknown(0),
        ICBFATypeWLA07(7),
        ICBFATypeWLA10(10),
        ICBFATypeWLA24(24),
        ICBFATypeWLA25(25);

        private final int value;

        ICBFAType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ICBFAType valueOf(int value) {
            for (ICBFAType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return ICBFATypeUnknown;
        }
    }

    public enum ICSexType {
        ICSexTypeMale,
        ICSexTypeFemal,
    }

    public enum ICPeopleType {
        ICPeopleTypeNormal,
        ICPeopleTypeSportsman,
    }

    public enum ICUpgradeStatus {
        ICUpgradeStatusSuccess,
        ICUpgradeStatusUpgrading,
        ICUpgradeStatusFail,
        ICUpgradeStatusFailNotSupport,
        ICUpgradeStatusFailFileInvalid,
    }

    public enum ICOTAMode {
        ICOTAModeAuto,
    }

    public enum ICSettingCallBackCode {
        ICSettingCallBackCodeSuccess,
        ICSettingCallBackCodeFailed,
        ICSettingCallBackCodeInvalidParameter,
        ICSettingCallBackCodeFunctionIsNotSupport,
    }

    public enum ICAddDeviceCallBackCode {
        ICAddDeviceCallBackCodeSuccess,
        ICAddDeviceCallBackCodeFailedAndDeviceParamError,
    }

    public enum ICRemoveDeviceCallBackCode {
        ICRemoveDeviceCallBackCodeSuccess,
    }

    public enum ICConfigWifiState {
        ICConfigWifiStateSuccess,
        ICConfigWifiStateFail,
    }

    public enum ICSkipMode {
        ICSkipModeFreedom,
        ICSkipModeTiming,
        ICSkipModeCount,
        ICSkipModeInterruptTime,
        ICSkipModeInterruptCount;

        public int getValue() {
            return ordinal();
        }

        public static ICSkipMode valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : ICSkipModeFreedom;
        }
    }

    public enum ICSkipStatus {
        ICSkipStatusJumping,
        ICSkipStatusRest,
        ICSkipStatusJumpOver,
    }

    public enum ICSkipSoundType {
        ICSkipSoundTypeNone,
    }

    public enum ICSkipSoundMode {
        ICSkipSoundModeNone,
    }

    public enum ICSkipLightMode {
        ICSkipLightModeNone,
    }

    public enum ICScaleSoundMode {
        ICScaleSoundModeNone,
    }

    public enum ICKitchenScaleUnit {
        ICKitchenScaleUnitG,
        ICKitchenScaleUnitMl,
        ICKitchenScaleUnitLb,
        ICKitchenScaleUnitOz;

        public int getValue() {
            return ordinal();
        }

        public static ICKitchenScaleUnit value(int value) {
            return value >= 0 && value < values().length ? values()[value] : ICKitchenScaleUnitG;
        }
    }

    public enum ICKitchenScaleNutritionFactType {
        ICKitchenScaleNutritionFactTypeSugar,
    }

    public enum ICRulerUnit {
        ICRulerUnitCM,
        ICRulerUnitInch;

        public int getValue() {
            return ordinal();
        }
    }

    public enum ICRulerMeasureMode {
        ICRulerMeasureModeLength,
        ICRulerMeasureModeGirth;

        public int getValue() {
            return ordinal();
        }
    }

    public enum ICRulerBodyPartsType {
        ICRulerPartsTypeShoulder;

        public int getValue() {
            return ordinal();
        }
    }

    public interface ICAddDeviceCallBack {
        void onCallBack(ICDevice device, ICAddDeviceCallBackCode code);
    }

    public interface ICRemoveDeviceCallBack {
        void onCallBack(ICDevice device, ICRemoveDeviceCallBackCode code);
    }
}
