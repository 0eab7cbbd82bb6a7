// Stand-in for the Alibaba HA APM plugin (not served): the SDK is absent, so starting it does nothing.
package unnamed;

import com.alibaba.ha.adapter.Plugin;

public class ApmPlugin implements NamedTask {
    @Override
    public String getName() {
        return Plugin.apm.name();
    }

    @Override
    public void start(VideoFrameHelper initParams) {
    }
}
