// Stand-in for the customer-service SDK's hex codec interface (not served): decodes text into bytes.
package com.qiyukf.nimlib.push.packet.a.c.a;

import java.io.IOException;
import java.io.OutputStream;

public interface b {
    /** Writes the bytes that data stands for to out and returns how many. */
    int a(String data, OutputStream out) throws IOException;
}
