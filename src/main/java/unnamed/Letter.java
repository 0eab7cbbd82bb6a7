/*
 * Value holder pairing an envelop string with a body string; toJson parses the body as a JSON
 * object and returns null when the body is null or empty or cannot be parsed.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelop;
    public final String body;

    public Letter(String envelop, String body) {
        this.envelop = envelop;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelop() {
        return envelop;
    }

    public JSONObject toJson() {
        JSONObject object = null;
        if (TextUtils.isEmpty(body)) {
            return object;
        }
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            // Parse failures are logged and swallowed, leaving object null.
            DebugLog.logException(e);
        }
        return object;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelop, body);
    }
}
