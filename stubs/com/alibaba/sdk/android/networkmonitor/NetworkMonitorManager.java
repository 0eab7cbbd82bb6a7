// Stand-in for Alibaba's network monitor SDK (not served): it keeps its config and settings and
// monitors nothing.
package com.alibaba.sdk.android.networkmonitor;

import android.app.Application;

public class NetworkMonitorManager {
    private static final NetworkMonitorManager INSTANCE = new NetworkMonitorManager();

    public Config config;
    public boolean httpOpen;

    public static NetworkMonitorManager getInstance() {
        return INSTANCE;
    }

    public void init(Config config) {
        this.config = config;
    }

    public void changeHost(String host) {
        if (config != null) {
            config.host = host;
        }
    }

    public void updateUserNick(String nick) {
        if (config != null) {
            config.userNick = nick;
        }
    }

    public void openHttp(boolean open) {
        httpOpen = open;
    }

    public static class Config {
        public Application context;
        public String appId;
        public String appKey;
        public String appSecret;
        public String appVersion;
        public String host;
        public String channel;
        public String rsaPublicKey;
        public String userNick;

        public Config context(Application context) {
            this.context = context;
            return this;
        }

        public Config appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Config appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Config appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Config host(String host) {
            this.host = host;
            return this;
        }

        public Config channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Config rsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
            return this;
        }

        public Config userNick(String userNick) {
            this.userNick = userNick;
            return this;
        }
    }
}
