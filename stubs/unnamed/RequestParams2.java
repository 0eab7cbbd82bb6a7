// Stand-in for the Alipay SDK's per-request values (not served) that SdkConfigRequest hands to
// HeaderBuilder: the header values by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestParams2 {
    public final Map<String, String> headers = new HashMap<>();
}
