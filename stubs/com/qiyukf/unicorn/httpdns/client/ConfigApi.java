// Stand-in for com.qiyukf.unicorn.httpdns.client.ConfigApi of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.httpdns.client;

import unnamed.ResultCallback;

public final class ConfigApi {
    // No customer-service server stands behind this build: the requests fail at once.
    public static void getUiConfig(String appKey, String platform, String packageName, long templateId, ResultCallback callback) {
        if (callback != null) {
            callback.onFailed(404);
        }
    }

    public static void requestInquiryForm(String appKey, long formId, ResultCallback callback) {
        if (callback != null) {
            callback.onFailed(404);
        }
    }
}
