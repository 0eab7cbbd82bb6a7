/*
 * Supplies display names, user info and avatars for message notifications. Names and user info
 * come from an in-memory map of ShopInfo keyed by account, which is filled on demand from
 * ShopInfoStore. cacheUserInfo writes to both the map and the store. getShopInfo reads the map
 * first, falls back to the store, and caches any hit. Avatars come from a separate user-info
 * source and pass through an image cache, a synchronous load and a size check.
 */
package unnamed;

import org.slf4j.LoggerFactory;

import org.slf4j.Logger;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.HashMap;
import java.util.Map;

public class MessageNotifierInfoProvider implements MessageNotifierCallback {
    private final Logger logger = LoggerFactory.getLogger(MessageNotifierInfoProvider.class);
    private Map<String, ShopInfo> shopInfoCache = new HashMap<>();

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        logger.info("account id={}", account);
        // Account "-1" maps to the localized system message name, but only when the SDK context
        // exists. Otherwise it falls through to the normal lookup.
        if ("-1".equals(account) && com.qiyukf.nimlib.SdkGlobals.getContext() != null) {
            return com.qiyukf.nimlib.SdkGlobals.getContext().getString(R.string.ysf_system_message_name);
        }

        UserInfo userInfo = getShopInfo(account);
        // Falls back to the raw account string when no ShopInfo is found.
        return userInfo != null ? userInfo.getName() : account;
    }

    @Override
    public String getDisplayTitleForMessageNotifier(IMMessage message) {
        return null;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        if (com.qiyukf.nimlib.a.C() == null) {
            return null;
        }

        String avatarUrl = null;
        UserInfo userInfo = com.qiyukf.nimlib.a.C().getUserInfo(account);
        if (userInfo != null) {
            avatarUrl = userInfo.getAvatar();
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            try {
                int width = ScreenUtils.dpToPx(72.0F);
                int height = width;
                Bitmap bitmap = ImageLoadHelper.getCachedBitmap(avatarUrl);
                if (bitmap == null) {
                    bitmap = ImageLoadHelper.loadBitmapSync(avatarUrl, width, height);
                }

                // Rescales only when the width falls outside roughly two thirds to one and a half
                // times the target. With a 216px target, widths 144 to 324 are kept as is. Height
                // is not checked, and a rescale always yields a square.
                if (bitmap != null && (bitmap.getWidth() < (width << 1) / 3 || bitmap.getWidth() > width * 3 / 2)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                }

                if (bitmap == null) {
                    // When neither the cache nor the synchronous load gives a bitmap, loadBitmap
                    // is also called with a null callback, and null is returned.
                    ImageLoadHelper.loadBitmap(avatarUrl, null);
                }
                return bitmap;
            } catch (Throwable e) {
                e.printStackTrace();
                logger.error("user custom image loader exception", e);
            }
        }

        return null;
    }

    public final void cacheUserInfo(com.qiyukf.unicorn.entity.ShopInfoImpl userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAccount())) {
            return;
        }

        shopInfoCache.put(userInfo.getAccount(), userInfo);
        ShopInfoStore.save(userInfo);
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return getShopInfo(account);
    }

    public final ShopInfo getShopInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }

        // The lowercased account is the key for both the map and the store lookup.
        account = account.toLowerCase();

        ShopInfo userInfo = shopInfoCache.get(account);
        if (userInfo == null) {
            userInfo = ShopInfoStore.load(account);
            if (userInfo != null) {
                shopInfoCache.put(account, userInfo);
            }
        }

        return userInfo;
    }
}
