// Stand-in for the UTDID SDK's byte transform that Base64Encoder applies before Base64 (not served):
// the stand-in passes the bytes through unchanged.
package com.ta.a.c;

public class b {
    public static byte[] b(byte[] data) {
        return data;
    }
}
