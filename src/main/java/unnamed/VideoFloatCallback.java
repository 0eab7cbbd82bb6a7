/*
 * One-method callback that the floating video window code calls with a Context; what the back step
 * launches is up to the implementer.
 */
package unnamed;

import android.content.Context;

/*
 * 功能描述： 小窗的回调
 */
public interface VideoFloatCallback {
    void onVideoFloatBackIntent(Context context);
}
