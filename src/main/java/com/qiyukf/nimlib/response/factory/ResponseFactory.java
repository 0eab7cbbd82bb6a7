/*
 * Maps a packed service/command key to a response class, an optional int flag and an optional
 * handler, all taken from a class's annotation by register. The base constructor creates the three
 * tables and then calls registerResponses, where each subclass fills them. getFlag, getHandler,
 * newResponse and contains all look up by keyOf.
 */
package com.qiyukf.nimlib.response.factory;

import android.util.SparseArray;
import android.util.SparseIntArray;

import unnamed.MarkerAnnotation2;
import unnamed.Logger3;
import unnamed.Message2;
import unnamed.MessageHandler;
import unnamed.MessageHeader;

public abstract class ResponseFactory {
    private SparseArray<Class<? extends Message2>> responseClasses;
    private SparseIntArray responseFlags;
    private SparseArray<MessageHandler> responseHandlers;

    /**
     * registerResponses is called here, before any subclass field initializer or constructor body
     * runs, so an override must not depend on its own subclass's fields.
     */
    public ResponseFactory() {
        this.responseClasses = null;
        this.responseFlags = null;
        this.responseHandlers = null;
        this.responseClasses = new SparseArray<>();
        this.responseFlags = new SparseIntArray();
        this.responseHandlers = new SparseArray<>();
        registerResponses();
    }

    // The service id goes into the high bits, the command id into the low bits
    public static int keyOf(MessageHeader messageHeader) {
        // For example, service 3 and command 5 give (3 << 16) | 5 = 196608 | 5 = 196613.
        return messageHeader.getCommandId() | (messageHeader.getServiceId() << 16);
    }

    public final Integer getFlag(MessageHeader messageHeader) {
        SparseIntArray sparseIntArray;
        if (messageHeader == null || (sparseIntArray = this.responseFlags) == null) {
            return null;
        }
        // SparseIntArray.get returns 0 for a missing key. So a key with no "#flag", or a key that
        // is not registered at all, reads as 0, and null comes back only for a null header.
        return Integer.valueOf(sparseIntArray.get(keyOf(messageHeader)));
    }

    public final MessageHandler getHandler(MessageHeader messageHeader) {
        SparseArray<MessageHandler> sparseArray;
        if (messageHeader == null || (sparseArray = this.responseHandlers) == null) {
            return null;
        }
        return sparseArray.get(keyOf(messageHeader));
    }

    /**
     * Each singleton sits in its own holder class, so it is created on the first call that asks
     * for it.
     */
    public static ResponseFactory getInstance(boolean primary) {
        if (primary) {
            return PrimaryResponseFactory.PrimaryHolder.instance;
        }
        return SecondaryResponseFactory.SecondaryHolder.instance;
    }

    public final Message2 newResponse(MessageHeader messageHeader) {
        Class<? extends Message2> cls;
        SparseArray<Class<? extends Message2>> sparseArray;
        Message2 message2 = null;
        if (messageHeader == null || (sparseArray = this.responseClasses) == null) {
            cls = null;
        } else {
            cls = sparseArray.get(keyOf(messageHeader));
        }
        if (cls == null) {
            return null;
        }
        try {
            // The class needs an accessible no-arg constructor. A failure is logged and gives
            // null, the same result as an unknown key.
            message2 = cls.newInstance();
        } catch (InstantiationException e) {
            Logger3.d("ResponseFactory", "newResponse is error", e);
        } catch (IllegalAccessException e) {
            Logger3.d("ResponseFactory", "newResponse is error", e);
        }
        return message2;
    }

    public abstract void registerResponses();

    public final boolean contains(MessageHeader messageHeader) {
        if (messageHeader == null || this.responseClasses.indexOfKey(keyOf(messageHeader)) < 0) {
            return false;
        }
        return true;
    }

    public final void register(Class<? extends Message2> cls, MessageHandler messageHandler) {
        MarkerAnnotation2 annotation = cls.getAnnotation(MarkerAnnotation2.class);
        if (annotation != null) {
            int flags = annotation.flags();
            String[] values = annotation.values();
            if (values.length != 0) {
                // Each value is "commandId" or "commandId#flag"
                for (String str : values) {
                    String[] split = str.split("#");
                    if (split.length != 0) {
                        // The service part comes from the annotation's flags() and the command
                        // part from the text. Byte.parseByte throws NumberFormatException for text
                        // that is not a number or falls outside -128..127, and nothing here
                        // catches it.
                        int parseByte = Byte.parseByte(split[0]) | (flags << 16);
                        if (split.length >= 2) {
                            this.responseFlags.append(parseByte, Integer.parseInt(split[1]));
                        }
                        // SparseArray.append replaces the value when the key is already present,
                        // so a later registration of the same key overrides the class. A null
                        // handler leaves any earlier handler for that key in place.
                        this.responseClasses.append(parseByte, cls);
                        if (messageHandler != null) {
                            this.responseHandlers.append(parseByte, messageHandler);
                        }
                    }
                }
            }
        }
    }
}
