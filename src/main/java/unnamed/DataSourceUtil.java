/*
 * Gives an ExoPlayer DataSource an empty header map and never reads the source it is passed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DataSourceUtil {

    /**
     * Always returns an empty map.
     */
    public static Map emptyHeaders(com.google.android.exoplayer2.upstream.DataSource dataSource) {
        return Collections.emptyMap();
    }

}
