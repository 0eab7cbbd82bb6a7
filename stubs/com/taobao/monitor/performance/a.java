// Stand-in for Taobao's default APM adapter factory (not served): its adapters record nothing.
package com.taobao.monitor.performance;

import unnamed.ApmAdapter;
import unnamed.ApmAdapterFactory;

public class a implements ApmAdapterFactory {
    @Override
    public ApmAdapter createApmAdapter() {
        return new ApmAdapter() {
        };
    }

    @Override
    public ApmAdapter createApmAdapterByType(String type) {
        return createApmAdapter();
    }
}
