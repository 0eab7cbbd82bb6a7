// Stand-in for the Alibaba HA TLog plugin (not served): the SDK is absent, so starting it does nothing.
package unnamed;

import com.alibaba.ha.adapter.Plugin;

public class TLogPlugin implements NamedTask {
    @Override
    public String getName() {
        return Plugin.tlog.name();
    }

    @Override
    public void start(VideoFrameHelper initParams) {
    }
}
