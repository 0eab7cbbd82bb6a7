// Stand-in for the Alipay SDK's base of its gateway requests (not served): a request names its
// action in getRequestData(), and buildRequest() puts it together with the header and cookie values
// as JSON text. Nothing is sent.
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {

    public abstract JSONObject getRequestData() throws JSONException;

    public static JSONObject createRequestData(String type, String method) throws JSONException {
        JSONObject action = new JSONObject();
        action.put("type", type);
        action.put("method", method);
        return action;
    }

    public boolean shouldEncrypt() {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getVersion() {
        return "1.0.0";
    }

    public String buildRequest(RequestParams2 requestParams, HashMap<String, String> headParams,
            HashMap<String, String> cookies) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("action", getRequestData());
        request.put("version", getVersion());
        request.put("header", headParams == null ? new JSONObject() : new JSONObject(headParams));
        request.put("cookie", cookies == null ? new JSONObject() : new JSONObject(cookies));
        return request.toString();
    }
}
