/*
 * Keeps the primary singleton's response table, whose handlers are built with true, and a second
 * table that maps local keys to ChatMessage. ChatResponseHandler calls shouldDispatch, which
 * checks both tables to decide whether a packet is forwarded.
 */
package com.qiyukf.nimlib.response.factory;

import android.util.SparseArray;

import com.qiyukf.nimlib.push.net.handler.PushResponseHandler;

import unnamed.ChatMessage;
import unnamed.CommonResponse;
import unnamed.CommonResponseHandler;
import unnamed.ListActionHandler;
import unnamed.ListActionResponse;
import unnamed.Message2;
import unnamed.MessageHeader;
import unnamed.ProcessSyncHandler;
import unnamed.PushResponse;
import unnamed.ReceiptHandler;
import unnamed.SyncMessage;

final class PrimaryResponseFactory extends ResponseFactory {
    private SparseArray<Class<? extends Message2>> localResponseClasses;

    public static final class PrimaryHolder {
        public static PrimaryResponseFactory instance = new PrimaryResponseFactory();
    }

    @Override
    public final void registerResponses() {
        register(CommonResponse.class, new CommonResponseHandler(true));
        register(SyncMessage.class, new ProcessSyncHandler());
        register(ChatMessage.class, new ReceiptHandler(true));
        register(ListActionResponse.class, new ListActionHandler());
        register(PushResponse.class, new PushResponseHandler(true));
    }

    // True when the response is unknown here or is one of the local responses
    public final boolean shouldDispatch(MessageHeader messageHeader) {
        // For example, a header that matches no registered class gives true. A header registered
        // through CommonResponse whose key is not in the local table gives false, so it is handled
        // here and not forwarded.
        return !contains(messageHeader) || this.localResponseClasses.get(ResponseFactory.keyOf(messageHeader)) != null;
    }

    private PrimaryResponseFactory() {
        // The base constructor has already run registerResponses by this point, so the local table
        // is filled after the main tables.
        SparseArray<Class<? extends Message2>> sparseArray = new SparseArray<>();
        this.localResponseClasses = sparseArray;
        sparseArray.append(262145, ChatMessage.class);
        this.localResponseClasses.append(262146, ChatMessage.class);
    }
}
