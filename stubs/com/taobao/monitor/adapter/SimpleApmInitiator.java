// Stand-in for Taobao's APM initiator (not served): it keeps the debug switch.
package com.taobao.monitor.adapter;

public class SimpleApmInitiator {
    public static boolean debug;

    public static void setDebug(Boolean isDebug) {
        debug = isDebug != null && isDebug;
    }
}
