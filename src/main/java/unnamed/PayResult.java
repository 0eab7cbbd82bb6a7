/*
 * Copies the two entries once, at construction. A missing key makes its getter return null, and
 * later changes to the map are not seen.
 */
package unnamed;

import java.util.Map;

/**
 * Result of an Alipay payV2 call, read from the map it returns.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
