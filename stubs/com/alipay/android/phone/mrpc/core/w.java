// Stand-in for the Alipay RPC library's client (not served): it hands out service proxies.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
