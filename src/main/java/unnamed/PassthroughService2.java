/*
 * Declares one HTTP proxy call returning a CallbackRegistrar of PassthroughProxyData for the given
 * request.
 */
package unnamed;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData;

@NIMService("透传服务")
public interface PassthroughService2 {

    /**
     * HTTP 代理请求
     */
    CallbackRegistrar<PassthroughProxyData> httpProxy(PassthroughProxyData request);
}
