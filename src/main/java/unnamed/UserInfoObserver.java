/*
 * Declares a single call that takes an observer of user info lists together with a register flag.
 */
package unnamed;

import androidx.annotation.Keep;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

@Keep
@NIMService("用户资料服务观察者")
public interface UserInfoObserver {
    void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register);
}
