// Stand-in for RxAndroidBle 3 (not served): a scan that may not start, with why and when to retry.
package com.polidea.rxandroidble3.exceptions;

import java.util.Date;

public class BleScanException extends BleException {
    public final int reason;
    public final Date retryDateSuggestion;

    public BleScanException(int reason, Date retryDateSuggestion) {
        super("Scan failed, reason " + reason + ", retry after " + retryDateSuggestion);
        this.reason = reason;
        this.retryDateSuggestion = retryDateSuggestion;
    }
}
