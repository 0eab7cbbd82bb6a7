// Stand-in for the UTDID SDK's Base64 codec (not served): Android's Base64 with the same flags.
package com.ta.utdid2.a.a;

import android.util.Base64;

public class a {
    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }
}
