package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Device info of a scale, with the capabilities its capability packet announces.
 */
public class ICScaleDeviceInfo extends ICDeviceInfo {
    public int kg_scale_division;
    public int lb_scale_division;
    public boolean isSupportHr;
    public boolean isSupportBalance;
    public boolean isSupportGravity;
    public boolean isSupportOTA;
    public boolean isSupportOffline;
    public boolean isSupportUserInfo;
    public boolean isSupportUnitKg;
    public boolean isSupportUnitLb;
    public boolean isSupportUnitStLb;
    public boolean isSupportUnitJin;
    public boolean isSupportChangePole;
    public boolean enableMeasureBalance;
    public boolean enableMeasureImpendence;
    public boolean enableMeasureGravity;
    public boolean enableMeasureHr;
    public int bfDataCalcType;
    public int maxUserCount;
    public int pole;
    public int impendenceType;
    public int impendenceCount;
    public int impendencePrecision;
    public int impendenceProperty;
    public int batteryType;
    public ICConstant.ICBFAType bfaType;
    public ICConstant.ICBFAType bfaType2;

    @Override
    public ICScaleDeviceInfo clone() {
        return (ICScaleDeviceInfo) super.clone();
    }
}
