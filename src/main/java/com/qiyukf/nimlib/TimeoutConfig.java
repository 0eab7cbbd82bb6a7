/*
 * Holds connect and socket timeouts, both 30000, read through getters on one instance that
 * InstanceHolder creates on its first access.
 */
package com.qiyukf.nimlib;

/**
 * 网络超时配置
 */
public final class TimeoutConfig {

	private int connectTimeout = 30000;
	private int socketTimeout = 30000;

	public final int getConnectTimeout() {
		return connectTimeout;
	}

	public final int getSocketTimeout() {
		return socketTimeout;
	}

	/** 单例持有者 */
	public static final class InstanceHolder {
		public static final TimeoutConfig instance = new TimeoutConfig();
	}
}
