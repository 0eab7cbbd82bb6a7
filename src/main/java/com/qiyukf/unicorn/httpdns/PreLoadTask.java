/*
 * Runs one preload pass on the executor: when the config's shouldRefreshPreload is true it queries
 * all non-whitelisted preload hosts, and otherwise only those missing or expired in the cache.
 */
package com.qiyukf.unicorn.httpdns;

import java.util.List;

final class PreLoadTask implements Runnable {

    public final HttpDnsManager outer;
    public final int size;
    public final List hotNameList;

    public PreLoadTask(HttpDnsManager outer, int size, List hotNameList) {
        this.outer = outer;
        this.size = size;
        this.hotNameList = hotNameList;
    }

    @Override
    public final void run() {
        if (HttpDnsManager.getConfig(outer).shouldRefreshPreload()) {
            HttpDnsManager.refreshPreLoadDomains(outer, size, hotNameList);
        } else {
            HttpDnsManager.loadDomainsFromCache(outer, size, hotNameList);
        }
    }
}
