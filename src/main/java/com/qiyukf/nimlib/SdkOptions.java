/*
 * Carries the SDK start-up settings as public fields whose initializers give the defaults, and
 * converts them three ways. fromOptions and toOptions copy the fields one by one to and from an
 * SdkConfig, sharing nested config objects by reference. toJson and fromJson round-trip the same
 * settings through a JSONObject under fixed "KEY_..." names, handing nested configs to their own
 * toJson and fromJson. Each static converter returns null for null input, and no call order is
 * needed between them.
 */
package com.qiyukf.nimlib;

import androidx.annotation.Nullable;
import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;
import com.qiyukf.nimlib.sdk.ServerAddresses;
import com.qiyukf.nimlib.sdk.mixpush.MixPushConfig;
import com.qiyukf.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SdkConfig;

/**
 * SDK初始化选项
 */
public final class SdkOptions implements Serializable {

	/**
	 * Shared instance built only from the field initializers, e.g. thumbnailSize 350 and
	 * fetchServerTimeInterval 2000; the fields stay public and writable, so a write through this
	 * reference is seen by every holder of it.
	 */
	public static final SdkOptions DEFAULT = new SdkOptions();

	/** appKey */
	public String appKey;
	/** 是否使用配置在assets路径下的服务器地址配置，默认false */
	public boolean useAssetServerAddressConfig = false;
	/** SDK 存储根路径 */
	public String sdkStorageRootPath;
	/** 是否预加载附件，默认 true */
	public boolean preloadAttach = true;
	/** 缩略图尺寸，默认 350 */
	public int thumbnailSize = 350;
	/** 是否开启会话已读回执，默认 false */
	public boolean sessionReadAck = false;
	/** 是否提升SDK进程优先级，默认 true */
	public boolean improveSdkProcessPriority = true;
	/** 服务器配置 */
	public ServerAddresses serverAddresses;
	/** 是否预加载服务器地址，默认 true */
	public boolean preLoadServers = true;
	/** 群通知消息是否标记为未读，默认 false */
	public boolean teamNotificationMessageMarkUnread = false;
	/** 是否使用 XLog，默认 false */
	public boolean useXLog = false;
	/** 是否开启动图缩略图，默认 false */
	public boolean animatedImageThumbnailEnabled = false;
	/** 是否异步初始化 SDK，默认 false 同步初始化 */
	public boolean asyncInitSdk = false;
	/** 是否精简 IM 功能，默认 false */
	public boolean reducedIm = false;
	/** 是否检查 manifest 配置，默认 false */
	public boolean checkManifestConfig = false;
	/** 混合推送配置项 */
	public MixPushConfig mixPushConfig;
	/** 开启指数退避重连策略，默认 true */
	public boolean enableBackOffReconnectStrategy = true;
	/** 开启 lbs 优化逻辑，默认 true */
	public boolean enableLbsOptimize = true;
	/** 是否开启高级群消息ack，默认 false */
	public boolean enableTeamMsgAck = false;
	/** 是否计算撤回消息的未读数, 默认 false */
	public boolean shouldConsiderRevokedMessageUnreadCount;
	/** 是否使用 NT 服务器，默认 true */
	public boolean useNtServer = true;
	/** 登录时的 tag */
	public String loginCustomTag;
	/** 是否不唤醒进程 */
	public boolean disableAwake = false;
	/** fetch 服务器时间的时间间隔 */
	public long fetchServerTimeInterval = 2000;
	/** 是否上报 IM 日志 */
	public boolean reportImLog = false;
	/** 自定义推送内容类型 */
	public String customPushContentType = "";
	/** 是否通知置顶会话 */
	public boolean notifyStickTopSession = false;
	/** 是否开启前台服务 */
	public boolean enableForegroundService = false;
	/** CDN 请求数据的间隔，默认 3000 */
	public int cdnRequestDataInterval = 3000;
	/** 是否回退SQLCipher */
	public boolean rollbackSqlCipher = false;
	/** 启动 core 进程的超时时间 */
	public int coreProcessStartTimeout = -1;
	/** 是否在开始时清除时间标记 */
	public boolean clearTimeTagAtBeginning = false;
	/** 是否开启数据库备份 */
	public boolean enableDatabaseBackup = false;
	/** 设备信息采集配置 */
	public CaptureDeviceInfoConfig captureDeviceInfoConfig = new CaptureDeviceInfoConfig(true, true, true);
	/** 发送消息的二次超时配置 */
	public SecondTimeoutConfig secondTimeoutConfig;
	/** flutter sdk version */
	public String flutterSdkVersion;
	/** 数据库加密密钥 */
	public String databaseEncryptKey;

	/**
	 * Builds a new SdkOptions by assigning each listed SdkConfig field in turn; useNtServer and
	 * databaseEncryptKey are not assigned, so the result keeps their initializer values true and
	 * null whatever the input holds.
	 */
	@Nullable
	public static SdkOptions fromOptions(SdkConfig options) {
		// Null input gives null rather than DEFAULT, so callers must check the result.
		if (options == null) {
			return null;
		}
		// Starts from the initializer defaults; each following assignment replaces one of them.
		SdkOptions sdkOptions = new SdkOptions();
		sdkOptions.appKey = options.appKey;
		sdkOptions.useAssetServerAddressConfig = options.useAssetServerAddressConfig;
		sdkOptions.sdkStorageRootPath = options.sdkStorageRootPath;
		sdkOptions.preloadAttach = options.preloadAttach;
		sdkOptions.thumbnailSize = options.thumbnailSize;
		sdkOptions.sessionReadAck = options.sessionReadAck;
		sdkOptions.improveSdkProcessPriority = options.improveSdkProcessPriority;
		// Reference copy: serverAddresses, mixPushConfig, captureDeviceInfoConfig and
		// secondTimeoutConfig end up as the same instances in both objects, so mutating one side's
		// nested config changes the other.
		sdkOptions.serverAddresses = options.serverAddresses;
		sdkOptions.preLoadServers = options.preLoadServers;
		sdkOptions.teamNotificationMessageMarkUnread = options.teamNotificationMessageMarkUnread;
		sdkOptions.useXLog = options.useXLog;
		sdkOptions.animatedImageThumbnailEnabled = options.animatedImageThumbnailEnabled;
		sdkOptions.asyncInitSdk = options.asyncInitSdk;
		sdkOptions.reducedIm = options.reducedIm;
		sdkOptions.checkManifestConfig = options.checkManifestConfig;
		sdkOptions.mixPushConfig = options.mixPushConfig;
		sdkOptions.enableBackOffReconnectStrategy = options.enableBackOffReconnectStrategy;
		sdkOptions.enableLbsOptimize = options.enableLbsOptimize;
		sdkOptions.enableTeamMsgAck = options.enableTeamMsgAck;
		sdkOptions.shouldConsiderRevokedMessageUnreadCount = options.shouldConsiderRevokedMessageUnreadCount;
		sdkOptions.loginCustomTag = options.loginCustomTag;
		sdkOptions.disableAwake = options.disableAwake;
		sdkOptions.fetchServerTimeInterval = options.fetchServerTimeInterval;
		sdkOptions.reportImLog = options.reportImLog;
		sdkOptions.customPushContentType = options.customPushContentType;
		sdkOptions.notifyStickTopSession = options.notifyStickTopSession;
		sdkOptions.enableForegroundService = options.enableForegroundService;
		sdkOptions.cdnRequestDataInterval = options.cdnRequestDataInterval;
		sdkOptions.rollbackSqlCipher = options.rollbackSqlCipher;
		sdkOptions.coreProcessStartTimeout = options.coreProcessStartTimeout;
		sdkOptions.clearTimeTagAtBeginning = options.clearTimeTagAtBeginning;
		sdkOptions.enableDatabaseBackup = options.enableDatabaseBackup;
		// A null here replaces the (true, true, true) default with null, and toJson then leaves
		// its key out.
		sdkOptions.captureDeviceInfoConfig = options.captureDeviceInfoConfig;
		sdkOptions.secondTimeoutConfig = options.secondTimeoutConfig;
		sdkOptions.flutterSdkVersion = options.flutterSdkVersion;
		return sdkOptions;
	}

	/**
	 * Mirror of fromOptions in the other direction, field for field; useNtServer and
	 * databaseEncryptKey are again not copied, so they do not reach the SdkConfig through this
	 * path.
	 */
	@Nullable
	public static SdkConfig toOptions(SdkOptions sdkOptions) {
		// Null in, null out, same as fromOptions.
		if (sdkOptions == null) {
			return null;
		}
		// A fresh SdkConfig, so the caller owns it; only the nested config objects are shared with
		// the source.
		SdkConfig sdkOptions1 = new SdkConfig();
		sdkOptions1.appKey = sdkOptions.appKey;
		sdkOptions1.useAssetServerAddressConfig = sdkOptions.useAssetServerAddressConfig;
		sdkOptions1.sdkStorageRootPath = sdkOptions.sdkStorageRootPath;
		sdkOptions1.preloadAttach = sdkOptions.preloadAttach;
		sdkOptions1.thumbnailSize = sdkOptions.thumbnailSize;
		sdkOptions1.sessionReadAck = sdkOptions.sessionReadAck;
		sdkOptions1.improveSdkProcessPriority = sdkOptions.improveSdkProcessPriority;
		sdkOptions1.serverAddresses = sdkOptions.serverAddresses;
		sdkOptions1.preLoadServers = sdkOptions.preLoadServers;
		sdkOptions1.teamNotificationMessageMarkUnread = sdkOptions.teamNotificationMessageMarkUnread;
		sdkOptions1.useXLog = sdkOptions.useXLog;
		sdkOptions1.animatedImageThumbnailEnabled = sdkOptions.animatedImageThumbnailEnabled;
		sdkOptions1.asyncInitSdk = sdkOptions.asyncInitSdk;
		sdkOptions1.reducedIm = sdkOptions.reducedIm;
		sdkOptions1.checkManifestConfig = sdkOptions.checkManifestConfig;
		sdkOptions1.mixPushConfig = sdkOptions.mixPushConfig;
		sdkOptions1.enableBackOffReconnectStrategy = sdkOptions.enableBackOffReconnectStrategy;
		sdkOptions1.enableLbsOptimize = sdkOptions.enableLbsOptimize;
		sdkOptions1.enableTeamMsgAck = sdkOptions.enableTeamMsgAck;
		sdkOptions1.shouldConsiderRevokedMessageUnreadCount = sdkOptions.shouldConsiderRevokedMessageUnreadCount;
		sdkOptions1.loginCustomTag = sdkOptions.loginCustomTag;
		sdkOptions1.disableAwake = sdkOptions.disableAwake;
		sdkOptions1.fetchServerTimeInterval = sdkOptions.fetchServerTimeInterval;
		sdkOptions1.reportImLog = sdkOptions.reportImLog;
		sdkOptions1.customPushContentType = sdkOptions.customPushContentType;
		sdkOptions1.notifyStickTopSession = sdkOptions.notifyStickTopSession;
		sdkOptions1.enableForegroundService = sdkOptions.enableForegroundService;
		sdkOptions1.cdnRequestDataInterval = sdkOptions.cdnRequestDataInterval;
		sdkOptions1.rollbackSqlCipher = sdkOptions.rollbackSqlCipher;
		sdkOptions1.coreProcessStartTimeout = sdkOptions.coreProcessStartTimeout;
		sdkOptions1.clearTimeTagAtBeginning = sdkOptions.clearTimeTagAtBeginning;
		sdkOptions1.enableDatabaseBackup = sdkOptions.enableDatabaseBackup;
		sdkOptions1.captureDeviceInfoConfig = sdkOptions.captureDeviceInfoConfig;
		sdkOptions1.secondTimeoutConfig = sdkOptions.secondTimeoutConfig;
		sdkOptions1.flutterSdkVersion = sdkOptions.flutterSdkVersion;
		return sdkOptions1;
	}

	/**
	 * {@link SdkOptions} -> {@link JSONObject}
	 */
	public final JSONObject toJson() {

		// putOpt skips a null value, so null strings and null nested configs produce no key at
		// all; fromJson then sees the key as absent and falls back to its default. Example: a null
		// loginCustomTag is omitted here and read back as null.
		JSONObject object = new JSONObject();

		// One try covers every put, so a JSONException from any of them stops the remaining puts,
		// and the partly filled object is still returned.
		try {
			object.putOpt("KEY_APP_KEY", appKey);
			object.putOpt("KEY_USE_ASSET_SERVER_ADDRESS_CONFIG", useAssetServerAddressConfig);
			object.putOpt("KEY_SDK_STORAGE_ROOT_PATH", sdkStorageRootPath);
			// Unlike the SdkConfig mapping, the JSON form carries databaseEncryptKey and
			// useNtServer, so these two survive a toJson and fromJson round trip.
			object.putOpt("KEY_DATABASE_ENCRYPT_KEY", databaseEncryptKey);
			object.putOpt("KEY_PRELOAD_ATTACH", preloadAttach);
			object.putOpt("KEY_THUMBNAIL_SIZE", thumbnailSize);
			object.putOpt("KEY_SESSION_READ_ACK", sessionReadAck);
			object.putOpt("KEY_IMPROVE_S_D_K_PROCESS_PRIORITY", improveSdkProcessPriority);
			// Nested configs are stored as their own JSON objects; the null check avoids calling
			// toJson on a missing config.
			object.putOpt("KEY_SERVER_CONFIG", serverAddresses == null ? null : serverAddresses.toJson());
			object.putOpt("KEY_PRE_LOAD_SERVERS", preLoadServers);
			object.putOpt("KEY_TEAM_NOTIFICATION_MESSAGE_MARK_UNREAD", teamNotificationMessageMarkUnread);
			object.putOpt("KEY_USE_X_LOG", useXLog);
			object.putOpt("KEY_ANIMATED_IMAGE_THUMBNAIL_ENABLED", animatedImageThumbnailEnabled);
			object.putOpt("KEY_ASYNC_INIT_S_D_K", asyncInitSdk);
			object.putOpt("KEY_REDUCED_I_M", reducedIm);
			object.putOpt("KEY_CHECK_MANIFEST_CONFIG", checkManifestConfig);
			object.putOpt("KEY_MIX_PUSH_CONFIG", mixPushConfig == null ? null : mixPushConfig.toJson());
			object.putOpt("KEY_ENABLE_BACK_OFF_RECONNECT_STRATEGY", enableBackOffReconnectStrategy);
			object.putOpt("KEY_ENABLE_L_B_S_OPTIMIZE", enableLbsOptimize);
			object.putOpt("KEY_ENABLE_TEAM_MSG_ACK", enableTeamMsgAck);
			object.putOpt("KEY_SHOULD_CONSIDER_REVOKED_MESSAGE_UNREAD_COUNT", shouldConsiderRevokedMessageUnreadCount);
			object.putOpt("KEY_USE_NT_SERVER", useNtServer);
			object.putOpt("KEY_LOGIN_CUSTOM_TAG", loginCustomTag);
			object.putOpt("KEY_DISABLE_AWAKE", disableAwake);
			// The long value is boxed and read back with optLong, so values above the int range
			// are kept.
			object.putOpt("KEY_FETCH_SERVER_TIME_INTERVAL", fetchServerTimeInterval);
			object.putOpt("KEY_REPORT_IM_LOG", reportImLog);
			object.putOpt("KEY_CUSTOM_PUSH_CONTENT_TYPE", customPushContentType);
			object.putOpt("KEY_NOTIFY_STICK_TOP_SESSION", notifyStickTopSession);
			object.putOpt("KEY_ENABLE_FOREGROUND_SERVICE", enableForegroundService);
			object.putOpt("KEY_CDN_REQUEST_DATA_INTERVAL", cdnRequestDataInterval);
			object.putOpt("KEY_ROLLBACK_S_Q_L_CIPHER", rollbackSqlCipher);
			object.putOpt("KEY_CORE_PROCESS_START_TIMEOUT", coreProcessStartTimeout);
			object.putOpt("KEY_CLEAR_TIME_TAG_AT_BEGINNING", clearTimeTagAtBeginning);
			object.putOpt("KEY_ENABLE_DATABASE_BACKUP", enableDatabaseBackup);
			object.putOpt("KEY_CAPTURE_DEVICE_INFO_CONFIG", captureDeviceInfoConfig == null ? null : captureDeviceInfoConfig.toJson());
			// The key name differs from the field name; fromJson reads the same
			// "KEY_SECOND_TIMEOUT_FOR_SEND_MESSAGE" key, so both sides must change together.
			object.putOpt("KEY_SECOND_TIMEOUT_FOR_SEND_MESSAGE", secondTimeoutConfig == null ? null : secondTimeoutConfig.toJson());
			object.putOpt("KEY_FLUTTER_SDK_VERSION", flutterSdkVersion);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

	/**
	 * {@link JSONObject} -> {@link SdkOptions}
	 *
	 * @return if object is null ,then return null
	 */
	@Nullable
	public static SdkOptions fromJson(JSONObject object) {

		// A null object yields null; an empty object yields options where each scalar field takes
		// the fallback passed to its opt call.
		if (object == null) {
			return null;
		}

		// Each scalar read except flutterSdkVersion passes a fallback equal to the field
		// initializer, so a missing or unreadable key leaves the default in place, e.g. no
		// KEY_THUMBNAIL_SIZE gives 350 and no KEY_CORE_PROCESS_START_TIMEOUT gives -1.
		SdkOptions options = new SdkOptions();
		options.appKey = object.optString("KEY_APP_KEY", null);
		options.useAssetServerAddressConfig = object.optBoolean("KEY_USE_ASSET_SERVER_ADDRESS_CONFIG", false);
		options.sdkStorageRootPath = object.optString("KEY_SDK_STORAGE_ROOT_PATH", null);
		options.databaseEncryptKey = object.optString("KEY_DATABASE_ENCRYPT_KEY", null);
		options.preloadAttach = object.optBoolean("KEY_PRELOAD_ATTACH", true);
		options.thumbnailSize = object.optInt("KEY_THUMBNAIL_SIZE", 350);
		options.sessionReadAck = object.optBoolean("KEY_SESSION_READ_ACK", false);
		options.improveSdkProcessPriority = object.optBoolean("KEY_IMPROVE_S_D_K_PROCESS_PRIORITY", true);
		// optJSONObject returns null for a missing key or a value that is not an object, and that
		// null is passed straight to ServerAddresses.fromJson; the same holds for the mix push,
		// device info and second timeout configs below.
		options.serverAddresses = ServerAddresses.fromJson(object.optJSONObject("KEY_SERVER_CONFIG"));
		options.preLoadServers = object.optBoolean("KEY_PRE_LOAD_SERVERS", true);
		options.teamNotificationMessageMarkUnread = object.optBoolean("KEY_TEAM_NOTIFICATION_MESSAGE_MARK_UNREAD", false);
		options.useXLog = object.optBoolean("KEY_USE_X_LOG", false);
		options.animatedImageThumbnailEnabled = object.optBoolean("KEY_ANIMATED_IMAGE_THUMBNAIL_ENABLED", false);
		options.asyncInitSdk = object.optBoolean("KEY_ASYNC_INIT_S_D_K", false);
		options.reducedIm = object.optBoolean("KEY_REDUCED_I_M", false);
		options.checkManifestConfig = object.optBoolean("KEY_CHECK_MANIFEST_CONFIG", false);
		options.mixPushConfig = MixPushConfig.fromJson(object.optJSONObject("KEY_MIX_PUSH_CONFIG"));
		options.enableBackOffReconnectStrategy = object.optBoolean("KEY_ENABLE_BACK_OFF_RECONNECT_STRATEGY", true);
		options.enableLbsOptimize = object.optBoolean("KEY_ENABLE_L_B_S_OPTIMIZE", true);
		options.enableTeamMsgAck = object.optBoolean("KEY_ENABLE_TEAM_MSG_ACK", false);
		// This field has no initializer; its Java default false matches this fallback.
		options.shouldConsiderRevokedMessageUnreadCount = object.optBoolean("KEY_SHOULD_CONSIDER_REVOKED_MESSAGE_UNREAD_COUNT", false);
		options.useNtServer = object.optBoolean("KEY_USE_NT_SERVER", true);
		options.loginCustomTag = object.optString("KEY_LOGIN_CUSTOM_TAG", null);
		options.disableAwake = object.optBoolean("KEY_DISABLE_AWAKE", false);
		options.fetchServerTimeInterval = object.optLong("KEY_FETCH_SERVER_TIME_INTERVAL", 2000L);
		options.reportImLog = object.optBoolean("KEY_REPORT_IM_LOG", false);
		// The fallback is the empty string, matching the initializer, unlike the other string
		// fields whose fallback is null.
		options.customPushContentType = object.optString("KEY_CUSTOM_PUSH_CONTENT_TYPE", "");
		options.notifyStickTopSession = object.optBoolean("KEY_NOTIFY_STICK_TOP_SESSION", false);
		options.enableForegroundService = object.optBoolean("KEY_ENABLE_FOREGROUND_SERVICE", false);
		options.cdnRequestDataInterval = object.optInt("KEY_CDN_REQUEST_DATA_INTERVAL", 3000);
		options.rollbackSqlCipher = object.optBoolean("KEY_ROLLBACK_S_Q_L_CIPHER", false);
		// The -1 fallback matches the initializer, so an absent key and a stored -1 read back the
		// same.
		options.coreProcessStartTimeout = object.optInt("KEY_CORE_PROCESS_START_TIMEOUT", -1);
		options.clearTimeTagAtBeginning = object.optBoolean("KEY_CLEAR_TIME_TAG_AT_BEGINNING", false);
		options.enableDatabaseBackup = object.optBoolean("KEY_ENABLE_DATABASE_BACKUP", false);
		// The result comes from CaptureDeviceInfoConfig.fromJson, not from the (true, true, true)
		// initializer, since this assignment always replaces the default.
		options.captureDeviceInfoConfig = CaptureDeviceInfoConfig.fromJson(object.optJSONObject("KEY_CAPTURE_DEVICE_INFO_CONFIG"));
		options.secondTimeoutConfig = SecondTimeoutConfig.fromJson(object.optJSONObject("KEY_SECOND_TIMEOUT_FOR_SEND_MESSAGE"));
		// No fallback argument is given, so a missing key yields an empty string instead of null;
		// a null flutterSdkVersion skipped by toJson therefore comes back as "".
		options.flutterSdkVersion = object.optString("KEY_FLUTTER_SDK_VERSION");

		return options;
	}
}
