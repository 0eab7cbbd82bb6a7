// Stand-in for the vendor's ICBleProtocol library (not served). The real per-device codecs are not
// rebuilt: a frame here is the command number (2 bytes, big-endian) followed by the parameter map as
// UTF-8 JSON; decodeData reads such a frame back into that map with "package_type" (and "cmd") set to
// the command, whole numbers as Integer, decimals as Double. The device stand-ins build their frames
// with encodeData, so what they send is what the workers' decoding reads.
package cn.galvilio.icbleprotocol;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        byte[] b = new Gson().toJson(params).getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
        List<byte[]> frames = new ArrayList<>();
        frames.add(out.toByteArray());
        return frames;
    }

    public List<Map<String, Object>> decodeData(byte[] data, int type, Map<String, Object> params) {
        return decodeData(data, type);
    }

    /**
     * One map per frame. A frame whose body is no JSON object gives {"cmd", "data"} with the raw body.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> decodeData(byte[] data, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (data != null && data.length >= 2) {
            int cmd = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            byte[] body = Arrays.copyOfRange(data, 2, data.length);
            Map<String, Object> m = new HashMap<>();
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    m.putAll((Map<String, Object>) value(json));
                    m.putIfAbsent("package_type", cmd);
                } else {
                    m.put("data", body);
                }
            } catch (RuntimeException e) {
                m.put("data", body);
            }
            m.put("cmd", cmd);
            list.add(m);
        }
        return list;
    }

    private static Object value(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> m = new HashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), value(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(value(x)));
            return l;
        }
        if (e.isJsonNull()) {
            return null;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            String n = e.getAsString();
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) e.getAsDouble() : (Object) e.getAsInt();
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsString();
    }
}
