/*
 * A subscriber base that checks connectivity at start, turns known error texts into user-facing
 * messages, and screens responses before subclasses see data. The chain in handleResponse goes
 * from a null check to the EResponse status to handleData. Every failure ends in the subclass's
 * showError, except a null response, which goes through onError.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;

public abstract class HandledSubscriber<T> extends BaseSubscriber<T> {
    private final String defaultErrorMessage = "请求失败";
    private String subscribeTag;
    public static final String NO_NETWORK_CODE = "NO_NET_WORK";
    public static final String TOKEN_INVALID_CODE = "token失效";
    public static final String UNKNOWN_ERROR_CODE = "-2";
    public static final String SHOW_HOW_ACTION = "show-how";


    public HandledSubscriber() {
        this.subscribeTag = "HandledSubscribe";
    }

    @Override
    public void _onStart() {
        // With no connection, the subscriber completes first and then reports NO_NETWORK_CODE.
        if (!checkNetwork()) {
            onComplete();
            showError(NO_NETWORK_CODE);
        }
    }

    public static boolean checkNetwork() {
        NetworkInfo[] allNetworkInfo;
        // It returns true if any NetworkInfo is CONNECTED. A null manager, a null or empty array,
        // or no connected entry gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) AppApplication.getAppContext().getSystemService("connectivity");
        if (connectivityManager != null && (allNetworkInfo = connectivityManager.getAllNetworkInfo()) != null && allNetworkInfo.length > 0) {
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handleErrorMessage(String str) {
        // Exact string matches only. The timeout, connect time out and HTTP 500 texts all map to
        // the same message, and unmatched text is passed through unchanged.
        if ("HTTP 401 Unauthorized".equals(str)) {
            showError(TOKEN_INVALID_CODE);
        } else if ("timeout".equals(str)) {
            showError("请求超时");
        } else if ("connect time out".equals(str)) {
            showError("请求超时");
        } else if ("HTTP 500".equals(str)) {
            showError("请求超时");
        } else if ("HTTP 426 Upgrade Required".equals(str)) {
            showError("账号或密码错误");
        } else {
            showError(str);
        }
    }

    @Override
    public void handleResponse(T t) {
        // A null payload becomes an error carrying the default message instead of reaching
        // handleData.
        if (t == null) {
            onError(new Throwable("请求失败"));
            return;
        }
        if (t instanceof EResponse) {
            EResponse eResponse = (EResponse) t;
            // An EResponse that is not ok shows its own message and stops. Other types skip this
            // check.
            if (!eResponse.isOk()) {
                showError(eResponse.getMsg());
                return;
            }
        }

        handleData(t);
    }

    public abstract void showError(String str);


    public abstract void handleData(T t);
}
