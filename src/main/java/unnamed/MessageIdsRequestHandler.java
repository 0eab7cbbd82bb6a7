package unnamed;

import java.util.List;

/**
 * 把一组 ID 作为请求发送出去
 *
 */
public final class MessageIdsRequestHandler extends com.qiyukf.nimlib.d.b.h.a {

    /**
     * 发送包含给定 ID 的请求
     *
     * @param accountIds ID 列表
     */
    @Override
    public final void a(List<Long> accountIds) {
        // Builds a new request per call and passes it on with RetryPolicy.NONE.
        IdListRequest body = new IdListRequest();
        body.setServiceId((byte)100);
        body.setCommandId((byte)3);
        body.setIds(accountIds);
        com.qiyukf.nimlib.request.RequestRegistry.getInstance().send(body, RetryPolicy.NONE);
    }

}
