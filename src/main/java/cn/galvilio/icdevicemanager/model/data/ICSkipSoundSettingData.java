package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Voice, sound and vibration settings of a rope.
 */
public class ICSkipSoundSettingData {
    public boolean soundOn;
    public ICConstant.ICSkipSoundType soundType;
    public int soundVolume;
    public ICConstant.ICSkipSoundMode soundMode;
    public int modeParam;
    public boolean fullScoreOn;
    public int fullScoreBPM;
    public boolean isAutoStop;
    public boolean assistantOn;
    public boolean bpmOn;
    public boolean hrMonitorOn;
    public boolean vibrationOn;
}
