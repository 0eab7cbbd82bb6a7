// Stand-in for the customer-service (Qiyu) SDK's interact plugin type (obfuscated name; not served)
// that InteractPluginUtils notifies.
package com.qiyukf.nimlib.plugin.interact;

public interface b {
}
