// Stand-in for the Alipay SDK's header builder (not served): the header values of a request.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HeaderBuilder {
    private HeaderBuilder() {
    }

    public static Map<String, String> build(RequestParams2 requestParams) {
        Map<String, String> headers = new HashMap<>();
        if (requestParams != null) {
            headers.putAll(requestParams.headers);
        }
        return headers;
    }
}
