// Stand-in for com.qiyukf.nimlib.response.ResponseThreads of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.response;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ResponseThreads {
    private static final ResponseThreads INSTANCE = new ResponseThreads();
    private final Executor executor = Executors.newSingleThreadExecutor();

    public static ResponseThreads getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return executor;
    }
}
