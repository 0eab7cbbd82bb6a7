// Stand-in for unnamed.HttpDnsConfig of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HttpDnsConfig {
    private boolean cacheEnabled = true;
    private boolean expiredIpAllowed = true;
    private Object storage;
    private List<String> preloadHosts = new ArrayList<>();
    private List<String> whitelist = new ArrayList<>();
    private boolean enabled = true;
    // milliseconds between retries; maxRetry times it is how long a cached answer holds
    private int timeout = 1000;
    private int maxRetry = 3;

    public Object getStorage() {
        return storage;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isExpiredIpAllowed() {
        return expiredIpAllowed;
    }

    public boolean shouldRefreshPreload() {
        return false;
    }

    public List<String> getPreloadHosts() {
        return preloadHosts;
    }

    /** Domains that are resolved by the local resolver, not by HttpDNS. */
    public List<String> getWhitelist() {
        return whitelist;
    }

    public static final class Defaults {
        public static HttpDnsConfig create() {
            return new HttpDnsConfig();
        }
    }

    public static final class Builder {
        private final HttpDnsConfig config = new HttpDnsConfig();

        public Builder prepare() {
            return this;
        }

        public Builder configure() {
            return this;
        }

        public HttpDnsConfig build() {
            return config;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMaxRetry() {
        return maxRetry;
    }
}
