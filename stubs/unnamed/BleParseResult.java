// Stand-in for the scale SDK's BleParseResult (the SDK is served nowhere): what DataPacketParser decodes from a
// scale packet, with the reply to send back (payload). Setters chain.
package unnamed;

public class BleParseResult {
    private byte[] rawData;
    private byte[] payload;
    private String mac;
    private int code;
    private int unit;
    private int state;
    private int deviceType;
    private int deviceSubType;
    private int personNumber;
    private double weight;
    private double impedance;
    private float bmi;
    private float bodyFat;

    public BleParseResult setRawData(byte[] rawData) {
        this.rawData = rawData;
        return this;
    }

    public BleParseResult setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public BleParseResult setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public int getCode() {
        return code;
    }

    public BleParseResult setCode(int code) {
        this.code = code;
        return this;
    }

    public BleParseResult setUnit(int unit) {
        this.unit = unit;
        return this;
    }

    public BleParseResult setState(int state) {
        this.state = state;
        return this;
    }

    public BleParseResult setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public BleParseResult setDeviceSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
        return this;
    }

    public BleParseResult setPersonNumber(int personNumber) {
        this.personNumber = personNumber;
        return this;
    }

    public BleParseResult setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public BleParseResult setImpedance(double impedance) {
        this.impedance = impedance;
        return this;
    }

    public BleParseResult setBmi(float bmi) {
        this.bmi = bmi;
        return this;
    }

    public BleParseResult setBodyFat(float bodyFat) {
        this.bodyFat = bodyFat;
        return this;
    }
}
