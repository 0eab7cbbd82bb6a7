/*
 * Scale data parser that reads big-endian 16-bit fields at fixed offsets of a raw packet. parse
 * stores the packet and a decimal precision taken from byte 4, then delegates to the base parser.
 * Most getters divide their field by 10^precision.
 */
package unnamed;

import com.quanolin.vtble.Scale.ScaleUserInfo;

public class VtScaleDataParser extends ScaleDataParser {
    private int precision;
    /**
     * Lazily creates the shared instance; parse state lives in it, so every caller sees the last
     * parsed packet.
     */
    public static VtScaleDataParser getInstance() {
        if (instance == null) {
            instance = new VtScaleDataParser();
        }
        return instance;
    }

    public static VtScaleDataParser instance = null;

    private byte[] rawData;

    @Override
    public double getWeight(){
        double value = (((int)rawData[7] & 0xff) << 8) | ((int) rawData[8] & 0xff) ;
        // Weights under 5 after scaling are reported as 0: raw 45 at precision 1 is 4.5, which
        // gives 0.
        return value/Math.pow(10, precision) >= 5 ? value/Math.pow(10, precision) : 0f;
    }

    @Override
    public double getFatRate() {
        double value = (((int)rawData[9] & 0xff) << 8) | ((int) rawData[10] & 0xff) ;
        return value/Math.pow(10, precision);
    }

    @Override
    public double getWaterRate() {
        double value = (((int)rawData[11] & 0xff) << 8) | ((int) rawData[12] & 0xff) ;
        return value/Math.pow(10, precision);
    }

    @Override
    public int getBmr() {
        return (((int)rawData[13] & 0xff) << 8) | ((int) rawData[14] & 0xff) ;
    }

    @Override
    public int getVisceralFat() {
        int value = (((int)rawData[15] & 0xff) << 8) | ((int) rawData[16] & 0xff) ;
        // Divided by 10 with integer truncation and then floored at 1: raw 95 gives 9, and raw 5
        // gives 1.
        value =  value/10;
        return value < 1 ? 1 : value;
    }

    @Override
    public double getBoneMass() {
        int value =  rawData[17] & 0xff;
        return value/Math.pow(10, precision);
    }

    @Override
    public ScaleResult parse(ScaleUserInfo data, byte[] raw) {
        rawData = raw;
        // Bits 1-2 of byte 4 pick the precision: code 0 becomes 1 decimal, 1 becomes 0 and 2 stays
        // 2; code 3 is left as 3.
        precision = (raw[4] & 0x06) >> 1;
        switch (precision) {
            case 0:
                precision = 1;
                break;
            case 1:
                precision = 0;
                break;
            case 2:
                precision = 2;
                break;
        }
        super.parse(data, raw);
        return this;
    }
}
