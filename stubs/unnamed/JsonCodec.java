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

    private void put(String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (Exception ignored) {
            // a value JSON cannot hold is left out
        }
    }

    // the fields of an online client, under the tags of its property map
    public void setTag1(String value) {
        put("1", value);
    }

    public void setTag2(String value) {
        put("2", value);
    }

    public void setTag3(String value) {
        put("3", value);
    }

    public void setTag4(int value) {
        put("4", value);
    }

    public void setTag7(long value) {
        put("7", value);
    }

    public void setTag8(String value) {
        put("8", value);
    }

    public void setTag9(String value) {
        put("9", value);
    }

    public void setAccount(String account) {
        put("account", account);
    }
}
