/*
 * Request whose data comes from BaseRequest.createRequestData with "cashier" and "main", and which
 * reports that it needs no encryption.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainRequest extends BaseRequest {

    @Override
    public JSONObject getRequestData() throws JSONException {
        return BaseRequest.createRequestData("cashier", "main");
    }

    @Override
    public boolean shouldEncrypt() {
        return false;
    }
}
