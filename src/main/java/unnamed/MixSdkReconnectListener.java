package unnamed;

import android.content.Context;

/**
 * 混合 SDK 重连点击事件监听器
 */
public interface MixSdkReconnectListener {

    /**
     * @param context 上下文对象
     */
    void onMixSdkReconnectClicked(Context context);

}
