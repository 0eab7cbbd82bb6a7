// Stand-in for unnamed.PassthroughPacket of the customer-service (Qiyu) SDK, which no registry serves:
// the request that makes an HTTP request through the server.
package unnamed;

import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class PassthroughPacket extends BasePacket {
    private final PassthroughProxyData proxyData;

    public PassthroughPacket(PassthroughProxyData proxyData) {
        this.proxyData = proxyData;
    }

    @Override
    public byte getServiceId() {
        return 26;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a();
    }
}
