package unnamed;

import androidx.annotation.Keep;

/**
 * 查询消息已读状态的接口
 *
 */
@Keep
public class ReceiptUtils {

    /**
     * 获取消息的已读回执时间
     * @param uuid 消息的uuid
     * @return 已读回执时间
     */
    @Keep
    public static long getReceivedReceiptTime(String uuid) {

        // Reads from the shared static cache instance. Nothing is stored here.
        return ReceiptTimeCache.Holder.INSTANCE.getReceiptTime(uuid);
    }
}
