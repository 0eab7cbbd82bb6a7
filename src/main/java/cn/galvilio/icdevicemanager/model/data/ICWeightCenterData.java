package cn.galvilio.icdevicemanager.model.data;

/**
 * Left/right split of one weighing, in each unit, with each side's share in percent.
 */
public class ICWeightCenterData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public int precision_kg;
    public int precision_lb;
    public int precision_st_lb;
    public int kg_scale_division;
    public int lb_scale_division;
    public double left_weight_kg;
    public double left_weight_lb;
    public int left_weight_st;
    public double left_weight_st_lb;
    public int left_weight_g;
    public double right_weight_kg;
    public double right_weight_lb;
    public int right_weight_st;
    public double right_weight_st_lb;
    public int right_weight_g;
    public double leftPercent;
    public double rightPercent;

    @Override
    public ICWeightCenterData clone() {
        try {
            return (ICWeightCenterData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
