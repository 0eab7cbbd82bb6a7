/*
 * Static helpers for a channel string: two methods delegate to ChannelReader, and the two
 * deprecated ones taking an id and name ignore their arguments.
 */
package unnamed;

import android.content.Context;

public class ChannelUtils {

    public static String getChannel(Context context) {
        return ChannelReader.readChannel(context);
    }

    @Deprecated
    public static String getLegacyChannel(Context context) {
        return ChannelReader.readLegacyChannel(context);
    }

    @Deprecated
    public static String getChannelOrEmpty(String channelId, String channelName, Context context) {
        return "";
    }

    @Deprecated
    public static void notifyChannel(String channelId, String channelName, Context context, ChannelCallback notification) {

    }
}
