package cn.galvilio.icdevicemanager.model.data;

/**
 * One round of an interval session and the rest after it.
 */
public class ICSkipInterruptData {
    public int index;
    public long time;
    public int rest_time;
    public int skip_count;
    public int avg_freq;
    public int freq_count;
    public double calories_burned;
}
