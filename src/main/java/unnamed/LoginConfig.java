/*
 * Pairs optional login info with optional SDK options and serializes them into a JSONObject.
 * putOpt skips null values, so a missing login info leaves its key out. A JSONException is printed
 * and the object built so far is returned.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.qiyukf.nimlib.f_2;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginConfig {
    @Nullable
    private final LoginInfo loginInfo;
    @Nullable
    private final SdkConfig options;

    public LoginConfig(@Nullable LoginInfo loginInfo, @Nullable SdkConfig sdkConfig) {
        this.loginInfo = loginInfo;
        this.options = sdkConfig;
    }

    @Nullable
    public final LoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    @Nullable
    public final SdkConfig getOptions() {
        return this.options;
    }

    public final JSONObject toJsonObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            LoginInfo loginInfo = this.loginInfo;
            jSONObject.putOpt("KEY_LOGIN_INFO", loginInfo == null ? null : loginInfo.toJson());
            // The SDK options entry is written only when f_2.a returns an object, and it stores
            // that object's a() value.
            f_2 fromOptions = f_2.a(this.options);
            if (fromOptions != null) {
                jSONObject.putOpt("KEY_SDK_OPTIONS_INIT_PUSH", fromOptions.a());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
