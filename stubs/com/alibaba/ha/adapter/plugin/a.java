// Stand-in for the Alibaba HA crash-reporter plugin (not served): the SDK is absent, so starting it does nothing.
package com.alibaba.ha.adapter.plugin;

import com.alibaba.ha.adapter.Plugin;

import unnamed.NamedTask;
import unnamed.VideoFrameHelper;

public class a implements NamedTask {
    @Override
    public String getName() {
        return Plugin.crashreporter.name();
    }

    @Override
    public void start(VideoFrameHelper initParams) {
    }
}
