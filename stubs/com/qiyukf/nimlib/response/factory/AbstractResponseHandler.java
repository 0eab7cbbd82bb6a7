// Stand-in for com.qiyukf.nimlib.response.factory.AbstractResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// decodes the responses read from a link and hands each to its handler.
package com.qiyukf.nimlib.response.factory;

import com.qiyukf.nimlib.net.link.LinkClient;

import unnamed.Logger3;
import unnamed.Message2;
import unnamed.MessageFilter;
import unnamed.MessageHandler;
import unnamed.MessageHeader;
import unnamed.PacketBuffer;

public abstract class AbstractResponseHandler {
    protected final ResponseFactory factory;
    private final LinkClient client;
    private final MessageFilter filter;

    public AbstractResponseHandler(ResponseFactory factory, LinkClient client, MessageFilter filter) {
        this.factory = factory;
        this.client = client;
        this.filter = filter;
    }

    public Message2 createResponse(MessageHeader messageHeader, PacketBuffer packetBuffer) {
        return factory.newResponse(messageHeader);
    }

    // Decodes a response (a failed one only when it asks to be) and hands it to the handler
    // registered for its header.
    public void onResponse(MessageHeader messageHeader, PacketBuffer packetBuffer, int code) {
        Message2 response = createResponse(messageHeader, packetBuffer);
        if (response == null) {
            return;
        }
        response.setHeader(messageHeader);
        try {
            if (response.isSuccess() || response.canSeek()) {
                response.decode(packetBuffer);
            }
        } catch (Exception e) {
            Logger3.d("AbstractResponseHandler", "decode error", e);
            return;
        }
        MessageHandler handler = factory.getHandler(messageHeader);
        if (handler != null) {
            handler.handle(response);
        }
    }

    // whether responses are handled on the thread that read them
    public boolean isInline() {
        return false;
    }
}
