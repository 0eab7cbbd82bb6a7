/*
 * Builds responses from the primary response factory and passes packets to that factory's
 * handlers. createResponse makes a response object for the header, and may also forward the raw
 * header and buffer through IpcResponseForwarder, with cached extra data attached when
 * ResponseExtraCache allows it. onResponse passes a packet on only if the primary factory holds a
 * handler for the packet's key.
 */
package com.qiyukf.nimlib.response.factory;

import com.qiyukf.nimlib.ipc.IpcResponseForwarder;
import com.qiyukf.nimlib.ipc.extra.ResponseExtraCache;
import com.qiyukf.nimlib.net.link.LinkClient;

import unnamed.LogTagProvider;
import unnamed.MessageHeader;
import unnamed.Message2;
import unnamed.PacketBuffer;

public final class ChatResponseHandler extends AbstractResponseHandler {
    public ChatResponseHandler(LinkClient client) {
        super(ResponseFactory.getInstance(true), client, null);
    }

    @Override
    public final Message2 createResponse(MessageHeader messageHeader, PacketBuffer packetBuffer) {
        Message2 response = this.factory.newResponse(messageHeader);
        // Hand the raw packet over to the other process unless it is handled only here
        if (LogTagProvider.isEnabled() || ((PrimaryResponseFactory) this.factory).shouldDispatch(messageHeader)) {
            Message2.ResponseBuilder builder = new Message2.ResponseBuilder();
            builder.header = messageHeader;
            builder.buffer = packetBuffer;
            if (ResponseExtraCache.shouldAttach(messageHeader, packetBuffer)) {
                builder.extra = ResponseExtraCache.getInstance().get(messageHeader);
            }
            IpcResponseForwarder.forward(builder);
        }
        // The response is returned whether or not the packet was forwarded, and is null when the
        // factory has no class for the key.
        return response;
    }

    @Override
    public final void onResponse(MessageHeader messageHeader, PacketBuffer packetBuffer, int code) {
        // A packet whose key has no registered handler stops here and never reaches the base
        // class.
        if (this.factory.getHandler(messageHeader) == null) {
            return;
        }
        super.onResponse(messageHeader, packetBuffer, code);
    }

    @Override
    public final boolean isInline() {
        return true;
    }
}
