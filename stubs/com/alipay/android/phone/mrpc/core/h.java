// Stand-in for the Alipay RPC library's default client (not served): there is no gateway, so it
// gives no service proxy (null), and callers send nothing.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        return null;
    }
}
