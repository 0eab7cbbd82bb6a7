/*
 * A contract through which callers reach host-side services: network requests and image loading
 * answer asynchronously through callbacks, commands use integer IDs, and permission requests carry
 * a request code that requestPermissionsResult later passes back with the grant results.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 主app的一些操作定义，比如网络请求，加载图片等
 *
 */
public interface HostBridge {

    void urlGet(String url, Map<String, String> body, ResultCallback<String> callback);

    void urlPost(String url, Map<String, String> body, ResultCallback<String> callback);

    boolean openActivity(Context context);

    void onUrlClick(Context context, String url);

    void sendCmd(int center, String cmd);

    void receiveRegisterCmds(Set<Integer> cmds);

    void loadImageHead(String url, int width, int height, BitmapLoadCallback callback);

    void requestPermissions(Context context, List<String> permissions, int requestCode, ResultCallback<String> callback);

    void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
