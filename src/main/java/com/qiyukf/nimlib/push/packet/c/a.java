package com.qiyukf.nimlib.push.packet.c;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.MessageHeader;
import unnamed.PacketSerializable;

/**
 * Writes a protocol packet body: numbers little-endian, counts as varints, strings and byte
 * arrays behind a varint length. Every writer returns this packet.
 */
public class a {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public a a(byte value) {
        out.write(value);
        return this;
    }

    public a a(boolean value) {
        return a((byte) (value ? 1 : 0));
    }

    public a a(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
        return this;
    }

    public a a(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
        return this;
    }

    /**
     * Varint: seven bits a byte, low bits first.
     */
    public a b(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public a a(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public a b(byte[] bytes) {
        b(bytes.length);
        return a(bytes);
    }

    public a a(String value) {
        return b(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Same layout as a(String): varint length, then the UTF-8 bytes.
     */
    public a b(String value) {
        return a(value);
    }

    public a a(PacketSerializable value) {
        value.write(this);
        return this;
    }

    /**
     * A header as the request echoes it: service id, command id, serial id, response code.
     */
    public a a(MessageHeader header) {
        return a(header.getServiceId()).a(header.getCommandId()).a((int) header.getSerialId()).a((int) header.getResponseCode());
    }
}
