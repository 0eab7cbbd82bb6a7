// Stand-in for the customer-service SDK's hex codec (not served): two hex digits a byte, white space
// skipped.
package com.qiyukf.nimlib.push.packet.a.c.a;

import java.io.IOException;
import java.io.OutputStream;

public class c implements b {
    @Override
    public int a(String data, OutputStream out) throws IOException {
        String hex = data.replaceAll("\\s", "");
        if (hex.length() % 2 != 0) {
            throw new IOException("odd number of hex digits");
        }
        for (int i = 0; i < hex.length(); i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IOException("invalid hex digit at " + i);
            }
            out.write((high << 4) | low);
        }
        return hex.length() / 2;
    }
}
