package cn.galvilio.icdevicemanager.model.data;

/**
 * A weighing stored on the scale and sent later, with its left/right split if the scale has one.
 */
public class ICWeightHistoryData extends ICWeightData {
    public ICWeightCenterData centerData;

    @Override
    public ICWeightHistoryData clone() {
        return (ICWeightHistoryData) super.clone();
    }
}
