// Stand-in for com.qiyukf.uikit.session.module.container.ModuleContainer of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.module.container;

import com.qiyukf.uikit.session.module.ModuleProxy;

public class ModuleContainer {
    private final ModuleProxy proxy;

    public ModuleContainer(ModuleProxy proxy) {
        this.proxy = proxy;
    }

    public ModuleProxy getProxy() {
        return proxy;
    }
}
