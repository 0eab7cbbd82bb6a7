/*
 * A plain holder of app identity and setup values in public fields; nothing is set here, so each
 * field stays null until a caller assigns it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Helper handed to a named task when it starts: the init values the Alibaba HA plugins share.
 */
public class VideoFrameHelper {
    public Application application;
    public Context context;
    public String appId;
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
}
