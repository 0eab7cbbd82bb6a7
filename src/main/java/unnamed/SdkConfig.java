/*
 * Process-wide mutable settings object shared through INSTANCE. Every field is public and read or
 * written directly, with no locking and no validation. Object-typed settings and several strings
 * stay null until assigned. Primitives take the defaults shown, or false or zero where no
 * initialiser is given.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;
import com.qiyukf.nimlib.sdk.ServerAddresses;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.mixpush.MixPushConfig;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

public class SdkConfig {

    @NonNull
    public static final SdkConfig INSTANCE = new SdkConfig();

    public String sdkPackageName;
    public String userAgent;

    public String appKey;
    public String sdkStorageRootPath;
    public boolean useAssetServerAddressConfig = false;
    public boolean preloadAttach = true;
    /**
     * Default of 350; no unit or range is enforced here.
     */
    public int thumbnailSize = 350;
    public ReconnectPolicy mediaOptions;
    public boolean sessionReadAck = false;
    public boolean improveSdkProcessPriority = true;
    public boolean preLoadServers = true;
    public boolean teamNotificationMessageMarkUnread = false;
    public boolean useXLog = false;
    public boolean animatedImageThumbnailEnabled = false;
    public boolean asyncInitSdk = false;
    public boolean reducedIm = false;
    public boolean checkManifestConfig = false;
    public boolean enableBackOffReconnectStrategy = true;
    public boolean enableLbsOptimize = true;
    public boolean enableTeamMsgAck = false;
    public boolean pollingEnabled = true;
    public boolean keepAliveEnabled = true;
    /**
     * Both interval defaults, 2000 here and 3000 for cdnRequestDataInterval, are plain numbers
     * with no unit conversion in this class.
     */
    public long fetchServerTimeInterval = 2000L;
    public boolean reportImLog = false;
    public String customPushContentType = "";
    public boolean notifyStickTopSession = false;
    public boolean enableForegroundService = false;
    public int cdnRequestDataInterval = 3000;
    public boolean rollbackSqlCipher = false;
    /**
     * Defaults to -1. Nothing here checks the range, so readers decide what a negative timeout
     * means.
     */
    public int coreProcessStartTimeout = -1;
    public boolean clearTimeTagAtBeginning = false;
    public boolean enableDatabaseBackup = false;
    /**
     * One shared CaptureDeviceInfoConfig is created with all three constructor flags true.
     */
    public CaptureDeviceInfoConfig captureDeviceInfoConfig = new CaptureDeviceInfoConfig(true, true, true);
    public boolean ignoreSslErrors = false;
    /**
     * Both badgeEnabled and shouldConsiderRevokedMessageUnreadCount have no initialiser, so they
     * start false.
     */
    public boolean badgeEnabled;
    public String flutterSdkVersion;
    public boolean shouldConsiderRevokedMessageUnreadCount;
    public String loginCustomTag;
    public boolean disableAwake = false;


    /**
     * These reference fields are all null by default. Their names do not match their types, so go
     * by the declared type when wiring them.
     */
    public LoginExtProvider cacheProvider;
    public StatusBarNotificationConfig statusBarConfig;


    public TokenProvider tokenProvider;
    public LoginExtResolver pushTokenProvider;
    public TokenProvider2 messageNotifierPolicy;
    public ServerAddresses serverAddresses;
    public LoginConfig loginConfig;
    public MixPushConfig mixPushConfig;
    public MessageNotifierCustomization notifierCustomization;
    public MessageNotifierCallback avChatOptions;
    public FileTransferConfig fileTransferConfig;
    public SecondTimeoutConfig secondTimeoutConfig;

    public CustomPushHandler customPushHandler;
}
