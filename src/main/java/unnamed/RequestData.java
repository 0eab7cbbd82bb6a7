/*
 * Mutable holder of request headers, extra values and a StatisticsConfig, each null until its
 * setter is called.
 */
package unnamed;

import java.util.Map;

public final class RequestData {

    private Map<String, String> headers = null;
    private Map<String, Object> extras = null;
    private StatisticsConfig user = null;

    /**
     * Returns the stored config's getBaseUrl value, or null when no config has been set.
     */
    public final String getUserId() {
        StatisticsConfig user = this.user;
        return user == null ? null : user.getBaseUrl();
    }

    public final void setUser(StatisticsConfig user) {
        this.user = user;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final Map<String, Object> getExtras() {
        return extras;
    }

    public final StatisticsConfig getUser() {
        return user;
    }

    public final void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
