// Stand-in for the customer-service (Qiyu) SDK's interact plugin registry (obfuscated name; not
// served): no plugin is loaded, so a notice for a plugin type reaches none.
package com.qiyukf.nimlib.plugin.interact;

public final class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void a(Class<?> pluginType) {
    }
}
