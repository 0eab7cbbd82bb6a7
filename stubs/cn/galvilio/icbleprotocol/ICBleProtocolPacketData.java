// Stand-in for the vendor's ICBleProtocol library (not served): one packet as addData() put it together.
package cn.galvilio.icbleprotocol;

public class ICBleProtocolPacketData {

    public enum ICBlePacketStatus {
        ICBlePacketStatusPerfect,
        ICBlePacketStatusImperfect,
        ICBlePacketStatusVerifyError,
        ICBlePacketStatusError,
    }

    public ICBlePacketStatus status;
    public byte[] data;

    public byte[] getData() {
        return data;
    }
}
