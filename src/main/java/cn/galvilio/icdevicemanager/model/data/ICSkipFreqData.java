package cn.galvilio.icdevicemanager.model.data;

/**
 * Jumps done in one stretch of a session.
 */
public class ICSkipFreqData {
    public int duration;
    public int skip_count;
}
