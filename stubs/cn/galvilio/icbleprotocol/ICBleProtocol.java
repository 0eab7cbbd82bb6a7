// Stand-in for the vendor's ICBleProtocol library (not served). The real per-device codecs are not
// rebuilt: a frame here is the command number (2 bytes, big-endian) followed by the values of the
// parameter map in key order; decodeData reads such a frame back into {"cmd", "data"}.
package cn.galvilio.icbleprotocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ICBleProtocol {

    public enum ICBleProtocolVer {
        ICBleProtocolVerScale,
        ICBleProtocolVerScaleNew,
        ICBleProtocolVerScaleNew2,
        ICBleProtocolVerScaleA4,
        ICBleProtocolVerBalanceScale,
        ICBleProtocolVerBroadcastScale,
        ICBleProtocolVerBroadcastScaleBM15,
        ICBleProtocolVerWeightGeneral,
        ICBleProtocolVerWeightScaleOTA,
        ICBleProtocolVerKitchenScale,
        ICBleProtocolVerKitchenScaleGeneral,
        ICBleProtocolVerRulerGem,
        ICBleProtocolVerRulerGeneral,
        ICBleProtocolVerJumpRope,
        ICBleProtocolVerJumpRopeS2,
        ICBleProtocolVerJumpRopeSt,
        ICBleProtocolVerJumpRopeStHW,
        ICBleProtocolVerJumpRopeOTA,
        ICBleProtocolVerAppBoradcast,
        ICBleProtocolVerBaseSTOTA,
    }

    public final ICBleProtocolVer ver;

    private ICBleProtocol(ICBleProtocolVer ver) {
        this.ver = ver;
    }

    public static ICBleProtocol create(ICBleProtocolVer ver) {
        return new ICBleProtocol(ver);
    }

    public ICBleProtocolPacketData addData(byte[] data) {
        ICBleProtocolPacketData packet = new ICBleProtocolPacketData();
        packet.status = data == null || data.length < 2 ? ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError
                : ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect;
        packet.data = data == null ? new byte[0] : data.clone();
        return packet;
    }

    public ICBleProtocolPacketData addData(byte[] data, Map<String, Object> params) {
        return addData(data);
    }

    public List<byte[]> encodeData(Map<String, Object> params, int cmd) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cmd >> 8);
        out.write(cmd);
        for (Object v : new TreeMap<>(params).values()) {
            byte[] b;
            if (v instanceof byte[]) {
                b = (byte[]) v;
            } else if (v instanceof Number) {
                int n = ((Number) v).intValue();
                b = new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
            } else {
                b = String.valueOf(v).getBytes(StandardCharsets.UTF_8);
            }
            out.write(b, 0, b.length);
        }
        List<byte[]> frames = new ArrayList<>();
        frames.add(out.toByteArray());
        return frames;
    }

    public List<Map<String, Object>> decodeData(byte[] data, int type, Map<String, Object> params) {
        return decodeData(data, type);
    }

    public List<Map<String, Object>> decodeData(byte[] data, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (data != null && data.length >= 2) {
            Map<String, Object> m = new HashMap<>();
            m.put("cmd", ((data[0] & 0xff) << 8) | (data[1] & 0xff));
            m.put("data", Arrays.copyOfRange(data, 2, data.length));
            list.add(m);
        }
        return list;
    }
}
