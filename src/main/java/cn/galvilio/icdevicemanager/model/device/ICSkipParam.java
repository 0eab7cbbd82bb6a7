package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * How a skipping session is to run: mode, its target (count or seconds) and, for intervals, the
 * rounds and the rest between them.
 */
public class ICSkipParam {
    public ICConstant.ICSkipMode mode;
    public int param;
    public int group;
    public int rest_time;
    public int matchMode;
}
