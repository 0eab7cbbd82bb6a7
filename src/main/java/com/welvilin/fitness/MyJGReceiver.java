/*
 * Handles JPush callbacks for the app. Most callbacks only log. A tapped notification is first
 * reported to the analytics helper and then turned into a navigation intent by go(), which reads
 * an integer action from the notification's JSON extras. An arriving notification broadcasts the
 * token_refresh_mine message. Alias results either persist a success flag or, on code 6002, retry
 * the same alias after a minute. isAppRunning decides whether go() can open a page directly or
 * must start from the splash screen, which receives the action under SplashActivity.PUSH_ACTION.
 */
package com.welvilin.fitness;

import androidx.annotation.NonNull;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.welvilin.fitness.ui.fragment.mine.note.NoteFragment;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgFragment;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.json.JSONObject;

import unnamed.SpUtils;

public class MyJGReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyJGReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage]:" + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Analytics is reported only when both arguments are present, but go() is called either
        // way.
        if (context != null && message != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras,message.notificationTitle,message.notificationContent,null);
        }
        Log.e(TAG, "[onNotifyMessageOpened]:" + message);
        go(context,message);
    }

    // Opens the page for the push's action code; falls back to the splash screen
    // when the app isn't running or no one is logged in.
    private void go(Context context, NotificationMessage message) {
        try {
            int action;
            // The extras must be a JSON object; if they are null or malformed, the constructor
            // throws, the catch below prints it, and no page opens. A missing action becomes -1,
            // which falls to the default branch.
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            if (jsonObject.has("action"))
                action = jsonObject.getInt("action");
            else
                action = -1;
            // Opening a page directly needs both a running app process and a saved login token.
            // Otherwise the splash screen runs the login check again and carries the action on.
            if (isAppRunning(context) && !TextUtils.isEmpty(SpUtils.getInstance().getString("token"))) {
                Intent target = new Intent(context, ContainerActivity.class);
                // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP
                // with SINGLE_TOP reuses an existing ContainerActivity instead of stacking
                // another.
                target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                target.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bll = new Bundle();

                // An empty bundle is still sent under the bundle key.
                target.putExtra("bundle", bll);
                // Actions 1 and 2 open CommentMsgFragment, 3 LikeMsgFragment, 4 InviteMsgFragment,
                // 5 PlanMsgFragment, 6 ReportMsgFragment and 8 FollowMsgFragment. Action 7 opens
                // MainActivity, and any other value, including -1, opens NoteFragment.
                switch (action) {
                    case 1:
                    case 2:
                        target.putExtra("fragment", CommentMsgFragment.class.getCanonicalName());
                        break;
                    case 3:
                        target.putExtra("fragment", LikeMsgFragment.class.getCanonicalName());
                        break;
                    case 4:
                        target.putExtra("fragment", InviteMsgFragment.class.getCanonicalName());
                        break;
                    case 5:
                        target.putExtra("fragment", PlanMsgFragment.class.getCanonicalName());
                        break;
                    case 6:
                        target.putExtra("fragment", ReportMsgFragment.class.getCanonicalName());
                        break;
                    case 7:
                        // Action 7 replaces the container intent entirely, so the flags are set
                        // again and the earlier bundle extra is not sent. MainActivity receives
                        // index 2 instead.
                        target = new Intent(context, MainActivity.class);
                        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        target.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        target.putExtra("index", 2);
                        break;
                    case 8:
                        target.putExtra("fragment", FollowMsgFragment.class.getCanonicalName());
                        break;
                    default:
                        target.putExtra("fragment", NoteFragment.class.getCanonicalName());
                        break;
                }

                context.startActivity(target);
            } else {
                Intent target = new Intent(context, SplashActivity.class);
                target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                target.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bll = new Bundle();

                target.putExtra("bundle", bll);

                // The raw action is handed to the splash screen, including -1 when none was sent.
                // The splash screen passes it on to MainActivity only when the login check
                // succeeds and the user's setup is complete.
                target.putExtra(SplashActivity.PUSH_ACTION, action);
                context.startActivity(target);
            }


        } catch (Exception e) {
            // Any failure while parsing or starting an activity is only printed, and the tap then
            // opens nothing.
            e.printStackTrace();


        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Logs the JPush extra that identifies which notification button was pressed.
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏上的按钮:"
                + intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"));
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived]:" + message);
        // Every arriving notification sends token_refresh_mine with no payload through the shared
        // Messenger so that subscribers can refresh. The notification itself is not inspected.
        Messenger.getDefault().sendNoMsg("token_refresh_mine");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived]:" + message);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onTagOperatorResult]:" + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult]:" + jPushMessage);
        // Error code 0 means the alias was set, and the saved jpush_alias flag records that.
        if (jPushMessage.getErrorCode() == 0) {

            SpUtils.getInstance().put("jpush_alias", true);
        } else if (jPushMessage.getErrorCode() == 6002) {
            // On 6002 the same alias is retried after 60 seconds with a new random sequence number
            // from 0 to 99. delay runs on RxJava's computation scheduler, so setAlias is called
            // off the main thread. Any other error code is only logged.
            Observable.just(1).delay(60, TimeUnit.SECONDS).subscribe(integer -> {
                JPushInterface.setAlias(context, (int) (Math.random() * 100), jPushMessage.getAlias());
            });
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onMobileNumberOperatorResult]:" + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onCheckTagOperatorResult]:" + jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult]:" + cmdMessage);
    }

    /**
     * Returns true when any running process is named after this package. A null process list
     * counts as not running.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the notification's title, content and raw extras into the intent's extras, storing
     * the extras string under both extraMsg and keyValue, and returns the same intent.
     */
    private static Intent parseNotificationMessage(@NonNull Intent intent, NotificationMessage message) {
        intent.putExtra("pageName", "通知信息展示");
        intent.putExtra("title", message.notificationTitle);
        intent.putExtra("content", message.notificationContent);
        intent.putExtra("extraMsg", message.notificationExtras);
        intent.putExtra("keyValue", message.notificationExtras);

        return intent;
    }

    /**
     * Reads the same five fields from a deep-link URI's query string into the given bundle,
     * creating one if it is null. A parameter absent from the URI is stored as null.
     */
    private static Bundle parseNotificationDeepLinkUri(@NonNull Uri uri, Bundle bll) {
        if (null == bll) {
            bll = new Bundle();
        }
        bll.putString("pageName", uri.getQueryParameter("pageName"));
        bll.putString("title", uri.getQueryParameter("title"));
        bll.putString("content", uri.getQueryParameter("content"));
        bll.putString("extraMsg", uri.getQueryParameter("extraMsg"));
        bll.putString("keyValue", uri.getQueryParameter("keyValue"));

        return bll;
    }
}
