// Stand-in for the Alibaba HA user-tracking plugin (not served): the SDK is absent, so starting it does nothing.
package com.alibaba.ha.adapter.plugin;

import com.alibaba.ha.adapter.Plugin;

import unnamed.NamedTask;
import unnamed.VideoFrameHelper;

public class c implements NamedTask {
    @Override
    public String getName() {
        return Plugin.ut.name();
    }

    @Override
    public void start(VideoFrameHelper initParams) {
    }
}
