/*
 * Mutable holder kept by @Keep for a response's code, body text, header fields as one string, and
 * last-modified time. code and lastModified stay 0 until assigned.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public class HttpResult {
    public String headerFields;
    public String result;
    public int code = 0;
    public long lastModified = 0;

    @ApiMethod
    @Keep
    public int getCode() {
        return this.code;
    }

    @ApiMethod
    @Keep
    public String getHeaderFields() {
        return this.headerFields;
    }

    @ApiMethod
    @Keep
    public long getLastModified() {
        return this.lastModified;
    }

    @ApiMethod
    @Keep
    public String getResult() {
        return this.result;
    }

    @Override
    public String toString() {
        // Only code and result appear here, leaving out the headers and lastModified.
        return "code:" + this.code + ", res:" + this.result;
    }
}
