/*
 * Request for SDK configuration that merges header values into the cookies before delegating to
 * the base request builder.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigRequest extends BaseRequest {

	@Override
	public JSONObject getRequestData() throws JSONException {
		return BaseRequest.createRequestData("sdkConfig", "obtain");
	}

	@Override
	public String buildRequest(RequestParams2 requestParams, HashMap<String, String> headParams, HashMap<String, String> cookies) throws JSONException {

		// Creates a map when none is given, so putAll below cannot fail on null.
		if (cookies == null) {
			cookies = new HashMap<>();
		}
		// putAll lets header entries overwrite cookies that share a key.
		cookies.putAll(HeaderBuilder.build(requestParams));

		DebugLog.d("mspl", "cf " + cookies);
		return super.buildRequest(requestParams, headParams, cookies);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public String getVersion() {
		return "5.0.0";
	}
}
