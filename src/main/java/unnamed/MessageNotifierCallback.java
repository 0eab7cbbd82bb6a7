/*
 * Callback that a message notifier queries for a sender's display name, a message's title, a
 * session avatar bitmap and an account's user info.
 */
package unnamed;

import android.graphics.Bitmap;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

public interface MessageNotifierCallback {
    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);

    UserInfo getUserInfo(String account);
}
