// Stand-in for the Alibaba HA adapter's plugin names (not served), as PluginFactory switches on them.
package com.alibaba.ha.adapter;

public enum Plugin {
    ut, tlog, apm, crashreporter, networkmonitor, olympic, watch
}
