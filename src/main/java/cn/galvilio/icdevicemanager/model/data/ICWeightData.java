package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

/**
 * One weighing: weight in each unit, impedances and the body composition worked out from them.
 */
public class ICWeightData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public double weight_kg;
    public double weight_lb;
    public int weight_st;
    public double weight_st_lb;
    public int weight_g;
    public int precision_kg;
    public int precision_lb;
    public int precision_st_lb;
    public int kg_scale_division;
    public int lb_scale_division;
    public double temperature;
    public double imp;
    public double imp2;
    public double imp3;
    public double imp4;
    public double imp5;
    public List<Double> impendences;
    public int electrode;
    public int hr;
    public boolean isSupportHR;
    public int data_calc_type;
    public ICConstant.ICBFAType bfa_type;
    public int impendenceType;
    public int impendenceProperty;
    public int state;
    public long userId;
    public double bmi;
    public double bodyFatPercent;
    public double subcutaneousFatPercent;
    public double visceralFat;
    public double musclePercent;
    public double smPercent;
    public double boneMass;
    public double moisturePercent;
    public double proteinPercent;
    public int bmr;
    public int physicalAge;

    @Override
    public ICWeightData clone() {
        try {
            return (ICWeightData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
