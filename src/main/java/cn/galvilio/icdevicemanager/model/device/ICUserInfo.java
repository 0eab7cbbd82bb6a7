package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The person being measured, as the workers send it to a device.
 */
public class ICUserInfo implements Cloneable {
    public int userIndex;
    public Integer age;
    public Integer height;
    public double weight;
    public double targetWeight;
    public ICConstant.ICSexType sex;
    public ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.ICWeightUnitKg;
    public ICConstant.ICBFAType bfaType = ICConstant.ICBFAType.ICBFATypeWLA07;
    public ICConstant.ICRulerUnit rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
    public ICConstant.ICRulerMeasureMode rulerMode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
    public int lang;
    public int weightDirection;
    public long userId;
    public String nickName;
    public int nodeId;
    public int grade;
    public int sclass;
    public int studentNo;
    public int headType;
    public ICConstant.ICKitchenScaleUnit kitchenUnit;
    public ICConstant.ICPeopleType peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal;
    public boolean enableMeasureImpendence = true;
    public boolean enableMeasureBalance = true;
    public boolean enableMeasureHr = true;
    public boolean enableMeasureGravity = true;

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setSex(ICConstant.ICSexType sex) {
        this.sex = sex;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightUnit(ICConstant.ICWeightUnit weightUnit) {
        this.weightUnit = weightUnit;
    }

    @Override
    public ICUserInfo clone() {
        try {
            return (ICUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
