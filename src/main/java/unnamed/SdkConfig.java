package unnamed;

import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;
import com.qiyukf.nimlib.sdk.ServerAddresses;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.mixpush.MixPushConfig;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

/**
 * Process-wide settings holder. Fields are public and read directly, so the defaults below apply
 * until a caller overwrites them.
 */
public class SdkConfig {

    /**
     * The only instance made here. Fields carry no volatile or locking, so a write on one thread
     * may not be visible on another without outside synchronization.
     */
    @NonNull
    public static final SdkConfig INSTANCE = new SdkConfig();

    public String sdkPackageName;
    public String userAgent;

    public String appKey;
    public String appDirectory;
    public boolean sessionEnabled = false;
    public boolean reconnectEnabled = true;
    public int reconnectIntervalMs = 350;
    public ReconnectPolicy mediaOptions;
    public boolean debugEnabled = false;
    public boolean foregroundEnabled = true;
    public boolean sendReceiptEnabled = true;
    public boolean logEnabled = false;
    public boolean syncEnabled = false;
    public boolean roamingEnabled = false;
    public boolean encryptionEnabled = false;
    public boolean compressionEnabled = false;
    public boolean trafficStatsEnabled = false;
    public boolean autoLoginEnabled = true;
    public boolean retryEnabled = true;
    public boolean testModeEnabled = false;
    public boolean pollingEnabled = true;
    public boolean keepAliveEnabled = true;
    public long heartbeatIntervalMs = 2000L;
    public boolean proxyEnabled = false;
    public String proxyHost = "";
    public boolean wakeLockEnabled = false;
    public boolean cacheEnabled = false;
    public int connectTimeoutMs = 3000;
    public boolean verboseLogEnabled = false;
    /**
     * Defaults to -1. Nothing here checks the range, so readers decide what a negative count
     * means.
     */
    public int maxRetryCount = -1;
    public boolean notificationSoundEnabled = false;
    public boolean vibrateEnabled = false;
    /**
     * Built with all three flags true, once per SdkConfig.
     */
    public CaptureDeviceInfoConfig captureDeviceInfoConfig = new CaptureDeviceInfoConfig(true, true, true);
    public boolean ignoreSslErrors = false;
    /**
     * Has no initializer, so it starts false. Object fields without one start null.
     */
    public boolean badgeEnabled;
    public String sdkVersionName;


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
