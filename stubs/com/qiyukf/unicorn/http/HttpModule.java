// Stand-in for com.qiyukf.unicorn.http.HttpModule of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.http;

public final class HttpModule {
    public static class HttpDnsException extends Exception {
        private final int code;

        public HttpDnsException(String message, Throwable cause) {
            super(message, cause);
            this.code = 0;
        }

        public HttpDnsException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
