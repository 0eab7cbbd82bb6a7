package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * One tape measure reading, in cm, inches and feet/inches.
 */
public class ICRulerData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public ICConstant.ICRulerUnit unit;
    public ICConstant.ICRulerMeasureMode mode;
    public ICConstant.ICRulerBodyPartsType partsType;
    public double distance;
    public double distance_cm;
    public double distance_in;
    public int distance_ft;
    public double distance_ft_in;
    public int precision_cm;
    public int precision_in;

    @Override
    public ICRulerData clone() {
        try {
            return (ICRulerData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
