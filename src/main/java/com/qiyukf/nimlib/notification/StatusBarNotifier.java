/*
 * Posts status-bar notifications for incoming messages, using a style handler picked from the
 * configured fold style to build the title, content, notification id and pending intent, and to
 * decorate the result. showNotification resolves a sender nickname and a session title, picks the
 * icons, and chooses a sound channel from the ring, vibrate and login flags and a 1.5-second
 * throttle before it posts. The same handler is given ack holders to remove posted entries, and
 * setFoldStyle clears through the old handler before building a new one. When no status-bar config
 * exists at construction, no handler is made, so showNotification only logs and the ack methods do
 * nothing.
 */
package com.qiyukf.nimlib.notification;

import androidx.annotation.NonNull;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qiyukf.nimlib.SdkGlobals;
import com.qiyukf.nimlib.notification.compat.builder.NotificationBuilder;
import com.qiyukf.nimlib.sdk.NotificationFoldStyle;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.nimlib.sdk.superteam.SuperTeamMember;
import com.qiyukf.nimlib.sdk.team.model.TeamMember;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.List;
import java.util.Map;

import unnamed.DatabaseManager;
import unnamed.MessageNotifierCallback;
import unnamed.SessionAckHolder;
import unnamed.SqlUtil;
import unnamed.StringUtils;
import unnamed.SuperTeamCache;
import unnamed.TeamCache;
import unnamed.LogUtil;
import unnamed.NotificationSoundHelper;

/**
 * 状态栏提示。
 */
final class StatusBarNotifier {

    private final Context context;
    private final NotificationManager notificationManager;

    private NotificationFoldStyle foldStyle; // 消息折叠样式，默认是 ALL
    /**
     * Stays null when no status-bar config was present at construction; each method that uses it
     * checks for null first.
     */
    private NotificationStyle styleHandler;
    /**
     * Elapsed-realtime of the last notification that was allowed to ring or vibrate; throttled
     * posts do not update it.
     */
    private long lastNotifyTime = 0;

    /**
     * App icon bitmap cached on first use as the fallback large icon, so later posts skip the
     * package-manager lookup.
     */
    private Bitmap defaultAvatar;

    public StatusBarNotifier() {
        this.context = SdkGlobals.getContext();

        StatusBarNotificationConfig config = SdkGlobals.getOptions().statusBarConfig;
        // Without a config, the fold style and the handler stay null. A null fold style in the
        // config is replaced by ALL and written back, so the config and this field agree.
        if (config != null) {
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }
            this.foldStyle = config.notificationFoldStyle;
            this.createStyleHandler();
        }

        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are set up before any notify call, since the builder is created with one of
        // their ids.
        NotificationSoundHelper.initChannels(context);
    }

    /**
     * Requires foldStyle to be non-null, because a switch on a null enum throws; both callers set
     * it first.
     */
    private void createStyleHandler() {
        switch (foldStyle) {
            case ALL:
                styleHandler = new FoldAllStyle(context);
                break;
            case CONTACT:
                styleHandler = new ContactStyle(context);
                break;
            case EXPAND:
                styleHandler = new ExpandStyle(context);
                break;
        }
    }

    public final void clearNotifications() {
        if (styleHandler != null) {
            // Hands the handler an ack holder built with 0 and no ack infos, unlike
            // removeAckedNotifications, which builds one with 2 and a list.
            styleHandler.handleAck(notificationManager, new SessionAckHolder(0));
        }
    }

    public final void showNotification(@NonNull IMMessageImpl message, Map<String, IMMessageImpl> notificationCache,
                                       String defaultNick, int unreadCount, boolean isLogin) {
        StatusBarNotificationConfig config = SdkGlobals.getOptions().statusBarConfig;
        if (config == null || styleHandler == null) {
            LogUtil.notifyLog(String.format("showStatusBarNotify config is null %b notificationStyle is null %b",
                    config == null, styleHandler == null));
            return;
        }

        // 构建通知栏提醒的内容
        String msgNick;
        // For this session type the nickname comes from the dedicated callback, or else is the
        // sender account.
        if (message.getSessionType() == SessionTypeEnum.Ysf) {
            MessageNotifierCallback ysfCallback = SdkGlobals.getYsfNotifierCallback();
            if (ysfCallback == null
                    || TextUtils.isEmpty(msgNick = ysfCallback.getDisplayNameForMessageNotifier(message.getFromAccount(),
                    message.getSessionId(), message.getSessionType()))) {
                msgNick = message.getFromAccount();
            }
        } else {
            // Order: a non-empty name from the options callback, then the team or super-team
            // nickname from cache, then the caller's defaultNick, then the raw account. Example: a
            // Team message whose member has an empty team nick, with defaultNick "Bob", shows
            // "Bob".
            MessageNotifierCallback notifierCallback = SdkGlobals.getOptions().avChatOptions;
            if (notifierCallback == null
                    || TextUtils.isEmpty(msgNick = notifierCallback.getDisplayNameForMessageNotifier(message.getFromAccount(),
                    message.getSessionId(), message.getSessionType()))) {
                TeamMember teamMember;
                SuperTeamMember superTeamMember;
                if (message.getSessionType() == SessionTypeEnum.Team
                        && (teamMember = TeamCache.getTeamMember(message.getSessionId(), message.getFromAccount())) != null
                        && !TextUtils.isEmpty(teamMember.getTeamNick())) {
                    msgNick = teamMember.getTeamNick();
                } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM
                        && (superTeamMember = SuperTeamCache.getTeamMember(message.getSessionId(), message.getFromAccount())) != null
                        && !TextUtils.isEmpty(superTeamMember.getTeamNick())) {
                    msgNick = superTeamMember.getTeamNick();
                } else if (!TextUtils.isEmpty(defaultNick)) {
                    msgNick = defaultNick;
                } else {
                    msgNick = message.getFromAccount();
                }
            }
        }

        String title;
        SessionTypeEnum sessionType = message.getSessionType();
        // Title is the sender nickname for P2P and Ysf, the team name for Team and SUPER_TEAM, and
        // the application label for any other type.
        if (sessionType == SessionTypeEnum.P2P) {
            title = msgNick;
        } else if (sessionType == SessionTypeEnum.Team
                || sessionType == SessionTypeEnum.SUPER_TEAM) {
            // 群、超大群名字
            String sessionId = message.getSessionId();
            String sql;
            if (sessionType == SessionTypeEnum.Team) {
                // The session id is escaped before it goes inside the quoted literal; only the
                // name column of the first row is read.
                sql = "SELECT name from team where id='" + SqlUtil.escape(sessionId) + "'";
            } else {
                sql = "SELECT name from super_team where id='" + SqlUtil.escape(sessionId) + "'";
            }
            Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery(sql);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    title = cursor.getString(0);
                } else {
                    title = null;
                }
                // The cursor is closed on both the found and the not-found paths.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            } else {
                title = null;
            }
            // An empty team name falls back to the configured custom title, then to the session id
            // while title is still null.
            if (TextUtils.isEmpty(title)) {
                StatusBarNotificationConfig currentConfig = SdkGlobals.getOptions().statusBarConfig;
                if (currentConfig != null && !TextUtils.isEmpty(currentConfig.customTitleWhenTeamNameEmpty)) {
                    title = currentConfig.customTitleWhenTeamNameEmpty;
                }
            }
            if (title == null) {
                title = sessionId;
            }
        } else if (sessionType == SessionTypeEnum.Ysf) {
            title = msgNick;
        } else {
            title = context.getString(context.getApplicationInfo().labelRes);
        }
        // With hideContent set, a fixed title replaces the handler's title so no sender or session
        // name shows; the content is still built by the handler, which receives the same flag.
        String contentTitle = config.hideContent ? "新消息" : styleHandler.buildTitle(message, unreadCount, notificationCache, title, config.titleOnlyShowAppName);
        final CharSequence contentText = styleHandler.buildContent(message, msgNick, notificationCache, config.hideContent);
        // Posting again with the same tag and id replaces the earlier notification, so the
        // handler's id choice decides which messages share one entry.
        int id = styleHandler.getNotificationId(message);

        // 构建 ticker
        final MessageNotifierCustomization customization = SdkGlobals.getOptions().notifierCustomization;
        final CharSequence tickerText;
        if (customization != null) {
            CharSequence tickerTextCustom = null;
            // Compat customizations supply a CharSequence through makeTickerChars, others through
            // makeTicker; an empty result falls back to the default ticker formatted with the
            // session title.
            if (customization instanceof MessageNotifierCustomizationCompat) {
                tickerTextCustom = ((MessageNotifierCustomizationCompat) customization).makeTickerChars(msgNick, message);
            } else {
                tickerTextCustom = customization.makeTicker(msgNick, message);
            }
            tickerText = TextUtils.isEmpty(tickerTextCustom) ?
                    String.format(SdkGlobals.getStrings().status_bar_ticker_text, title) : tickerTextCustom;
        } else {
            tickerText = String.format(SdkGlobals.getStrings().status_bar_ticker_text, title);
        }
        int smallIconId = config.notificationSmallIconId != 0 ? config.notificationSmallIconId :
                context.getApplicationInfo().icon;
        // getDrawable throws for an id that does not exist, so a bad configured icon id falls back
        // to the app icon instead of failing later.
        try {
            // 图标资源不存在时改用应用图标
            context.getResources().getDrawable(smallIconId);
        } catch (Throwable t) {
            smallIconId = context.getApplicationInfo().icon;
        }
        long when = message.getTime();

        Bitmap largeIconBitmap = null;
        // 构建 largeIcon
        if (!config.hideContent) {
            MessageNotifierCallback messageNotifierCallback = SdkGlobals.getOptions().avChatOptions;
            // Per-sender avatars are skipped when content is hidden, and for the fold-all handler
            // once the cache holds more than one message, so such an entry shows the default icon.
            if (messageNotifierCallback != null && !(styleHandler instanceof FoldAllStyle && notificationCache.size() > 1)) {
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    largeIconBitmap = messageNotifierCallback.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
                } else if (message.getSessionType() == SessionTypeEnum.Team) {
                    largeIconBitmap = messageNotifierCallback.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
                } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    largeIconBitmap = messageNotifierCallback.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
                } else if (message.getSessionType() == SessionTypeEnum.Ysf && SdkGlobals.getYsfNotifierCallback() != null) {
                    largeIconBitmap = SdkGlobals.getYsfNotifierCallback().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getFromAccount());
                }
            }
        }
        if (largeIconBitmap == null) {
            if (defaultAvatar != null) {
                largeIconBitmap = defaultAvatar;
            } else {
                PackageManager pm = context.getPackageManager();
                Drawable icon = context.getApplicationInfo().loadIcon(pm);
                // Only a BitmapDrawable app icon is usable; any other drawable leaves the large
                // icon null and caches nothing, so the lookup repeats on the next post.
                if (icon != null && icon instanceof BitmapDrawable) {
                    largeIconBitmap = ((BitmapDrawable) icon).getBitmap();
                    defaultAvatar = largeIconBitmap;
                }
            }
        }
        PendingIntent pendingIntent = styleHandler.buildPendingIntent(notificationCache);
        // Without an intent the notification is not posted at all.
        if (pendingIntent == null) {
            LogUtil.notifyLog("showStatusBarNotify pendingIntent null");
            return;
        }

        // 响铃、震动
        long curTime = SystemClock.elapsedRealtime();
        boolean needBreathe;
        // Within 1500 ms of the last sounding post, the new one is silent. Example: posts at 10000
        // and 10800 ms; the second is silent and lastNotifyTime stays 10000, so a post at 11600
        // rings again.
        if (curTime - lastNotifyTime >= 1500) {
            lastNotifyTime = curTime;
            needBreathe = false;
        } else {
            needBreathe = true;
        }
        boolean needVibrate = config.vibrate && !needBreathe;
        boolean needRing = config.ring && !needBreathe;

        String oldSoundId = NotificationSoundHelper.getChannelId(context, isLogin, needBreathe, needRing, needVibrate);
        String soundId = null;
        // When the helper gives no channel, one is chosen here: silent while logging in, when
        // neither ring nor vibrate is configured, or when throttled; otherwise ring-vibrate, ring
        // or vibrate. The silent test covers every case where needRing and needVibrate are both
        // false, so one branch always assigns.
        if (!StringUtils.isNotEmpty(oldSoundId)) {
            if (isLogin || !(config.ring || config.vibrate) || needBreathe) {
                oldSoundId = NotificationSoundHelper.getSilentChannelId(context);
            } else if (needRing && needVibrate) {
                oldSoundId = NotificationSoundHelper.getRingVibrateChannelId(context);
            } else if (needRing) {
                oldSoundId = NotificationSoundHelper.getRingChannelId(context);
            } else if (needVibrate) {
                oldSoundId = NotificationSoundHelper.getVibrateChannelId(context);
            }
        }
        soundId = oldSoundId;

        NotificationBuilder builder = new NotificationBuilder(context, soundId)
                .setContentTitle(contentTitle)
                .setContentText(contentText);
        // Auto-cancel dismisses the entry when the user taps it.
        builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        builder = builder.setContentIntent(pendingIntent).setTicker(tickerText).setSmallIcon(smallIconId);
        builder.notification.when = when;
        builder.largeIcon = largeIconBitmap;
        builder.setColor(config.notificationColor);

        // Login also turns off the legacy sound and vibrate defaults, matching the silent channel
        // chosen above.
        needRing = needRing && !isLogin;
        needVibrate = needVibrate && !isLogin;
        // Custom LED settings need a color other than -1 and positive on and off times; otherwise
        // the system default lights are requested.
        boolean hasLightsParams = config.ledARGB != -1 &&
                config.ledOnMs > 0 && config.ledOffMs > 0;

        int defaultsValue = hasLightsParams ? 0 : Notification.DEFAULT_LIGHTS;
        if (needVibrate) {
            defaultsValue |= Notification.DEFAULT_VIBRATE;
        }
        if (needRing) {
            String notificationSound = config.notificationSound;
            if (notificationSound != null) {
                // A configured sound URI replaces the default sound and plays on the default
                // stream; without one, DEFAULT_SOUND is added to the defaults.
                Uri uri = Uri.parse(notificationSound);
                builder.notification.sound = uri;
                builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
            } else {
                defaultsValue |= Notification.DEFAULT_SOUND;
            }
        }
        builder.notification.defaults = defaultsValue;
        // FLAG_SHOW_LIGHTS is paired with DEFAULT_LIGHTS so that the default lights are shown.
        if ((defaultsValue & Notification.DEFAULT_LIGHTS) != 0) {
            builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        if (hasLightsParams) { // lights
            int ledARGB = config.ledARGB;
            int ledOnMs = config.ledOnMs;
            int ledOffMs = config.ledOffMs;

            builder.notification.ledARGB = ledARGB;
            builder.notification.ledOnMS = ledOnMs;
            builder.notification.ledOffMS = ledOffMs;
            boolean showLights = ledOnMs != 0 && ledOffMs != 0;
            // The show-lights bit is cleared and then set again from the on and off times; both
            // were already checked to be positive, so here it ends up set.
            builder.notification.flags = (builder.notification.flags & ~Notification.FLAG_SHOW_LIGHTS) |
                    (showLights ? Notification.FLAG_SHOW_LIGHTS : 0);
        }

        final Notification notification = builder.build();
        // Decoration runs on the built notification, with the unread count, after the builder is
        // finished.
        styleHandler.decorate(notification, unreadCount);
        // The tag comes from NotificationId.MESSAGE and the id from the handler.
        notificationManager.notify(NotificationId.MESSAGE.getId(), id, notification);
    }

    public final void removeAckedNotifications(List<SessionAckInfo> sessionAcks) {
        // The holder built with 2 carries the acked sessions to the handler; without a handler the
        // acks are ignored.
        SessionAckHolder holder = new SessionAckHolder(2);
        holder.setAckInfos(sessionAcks);
        if (styleHandler != null) {
            styleHandler.handleAck(notificationManager, holder);
        }
    }

    public final void setFoldStyle(NotificationFoldStyle foldStyle) {
        NotificationFoldStyle target = foldStyle;
        // Null maps to ALL, even when the current style is also null, and a request equal to the
        // current non-null style returns early. Example: current CONTACT, request null, becomes
        // ALL; old entries are cleared and a FoldAllStyle is built.
        if (this.foldStyle == null && target == null) {
            target = NotificationFoldStyle.ALL;
        } else if (target == this.foldStyle) {
            return;
        } else if (target == null) {
            target = NotificationFoldStyle.ALL;
        }
        // The shared config is updated too, so anything reading the config afterwards sees the new
        // style.
        SdkGlobals.getOptions().statusBarConfig.notificationFoldStyle = target;
        this.foldStyle = target;
        // Clearing runs before the handler is replaced, so the old handler removes its own
        // entries.
        clearNotifications();
        createStyleHandler();
    }
}
