/*
 * Starts SDK logging with the log file path from LoggerFactory2 and the tag from LogTagProvider,
 * choosing Log.INFO only for a release runtime with NimLogSwitch off, otherwise Log.DEBUG.
 */
package com.qiyukf.nimlib;

import android.util.Log;

import com.qiyukf.nimlib.runtime.RuntimeEnv;
import com.qiyukf.nimlib.log.NimLogSwitch;
import com.qiyukf.nimlib.storage.type.LogType;

import unnamed.LogTagProvider;
import unnamed.LogUtil;
import unnamed.LoggerFactory2;

/**
 * 内部日志初始化帮助类
 */
final class LogHelper {

	/**
	 * 初始化SDK内部日志设置
	 *
	 * @param debug 是否 debug 模式
	 */
	public static void initLog(boolean debug) {
		LogUtil.init(debug, LoggerFactory2.getInstance().getPath(LogType.TYPE_LOG), RuntimeEnv.isRelease() && !NimLogSwitch.isEnable() ? Log.INFO : Log.DEBUG, LogTagProvider.getTag());
	}
}
