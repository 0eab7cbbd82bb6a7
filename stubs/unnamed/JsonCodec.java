// Stand-in for unnamed.JsonCodec of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import org.json.JSONObject;

public class JsonCodec {
    private JSONObject json = new JSONObject();

    public static JsonCodec decode(String text) {
        JsonCodec codec = new JsonCodec();
        try {
            codec.json = new JSONObject(text);
        } catch (Exception ignored) {
            // unreadable text gives an empty object
        }
        return codec;
    }

    public static String encode(JsonCodec codec) {
        return codec == null ? null : codec.json.toString();
    }
}
