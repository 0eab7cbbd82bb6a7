// Stand-in for com.qiyukf.nimlib.sdk.passthrough.model.PassthroughNotifyData of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.passthrough.model;

import unnamed.SparseValueMap;

public class PassthroughNotifyData {
    private SparseValueMap properties;

    public static PassthroughNotifyData fromProperty(SparseValueMap properties) {
        PassthroughNotifyData data = new PassthroughNotifyData();
        data.properties = properties;
        return data;
    }
}
