/*
 * Implements httpProxy by wrapping the proxy data in a PassthroughPacket, attaching the result of
 * the superclass's b(), sending it through the RequestRegistry singleton and returning null.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class NimPassthroughProxy extends com.qiyukf.nimlib.j.f implements PassthroughService2 {

    @Override
    public CallbackRegistrar<PassthroughProxyData> httpProxy(PassthroughProxyData proxyData) {
        BasePacket packet = new PassthroughPacket(proxyData);
        packet.attach(com.qiyukf.nimlib.j.f.b());
        com.qiyukf.nimlib.request.RequestRegistry.getInstance().send(packet);
        return null;
    }
}
