// Stand-in for com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.passthrough.model;

import unnamed.SparseValueMap;

public class PassthroughProxyData {
    private SparseValueMap properties;

    public static PassthroughProxyData fromProperty(SparseValueMap properties) {
        PassthroughProxyData data = new PassthroughProxyData();
        data.properties = properties;
        return data;
    }
}
