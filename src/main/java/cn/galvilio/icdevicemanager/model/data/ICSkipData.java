package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

/**
 * One skipping session of a rope, live or from its history.
 */
public class ICSkipData implements Cloneable {
    public boolean isStabilized;
    public ICConstant.ICSkipStatus status;
    public ICConstant.ICSkipMode mode;
    public int setting;
    public int setting_group;
    public int setting_rest_time;
    public long time;
    public int elapsed_time;
    public int actual_time;
    public int skip_count;
    public int avg_freq;
    public int cur_speed;
    public int fastest_freq;
    public int most_jump;
    public int freq_count;
    public double calories_burned;
    public double fat_burn_efficiency;
    public int hr;
    public int battery;
    public int nodeId;
    public String nodeMac;
    public Object nodeInfo;
    public List<ICSkipFreqData> freqs;
    public List<ICSkipInterruptData> interrupts;

    @Override
    public ICSkipData clone() {
        try {
            return (ICSkipData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
