/*
 * Decodes a response whose property 5 holds a JSON string and keeps its logUploadType integer,
 * using 0 when that key is absent; decode always returns null.
 */
package unnamed;

import org.json.JSONObject;

@MarkerAnnotation2(flags = 6, values = "3")
public class LogUploadConfig extends Message2 {

    private int logUploadType = 0;

    @Override
    public final PacketBuffer decode(PacketBuffer responseBuffer) throws Exception {
        final SparseValueMap pc = PacketCodec.readProperty(responseBuffer);
        String s = pc.getString(5);
        // A null or empty string leaves the earlier value in place; malformed JSON makes the
        // JSONObject constructor throw out of decode.
        if (s != null && s.length() > 0) {
            JSONObject object = new JSONObject(s);
            this.logUploadType = object.optInt("logUploadType", 0);
        }
        return null;
    }

    public final int getLogUploadType() {
        return this.logUploadType;
    }
}
