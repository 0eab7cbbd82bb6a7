// Stand-in for the byte string zzdb of ML Kit's bundled protobuf copy (ML Kit is not served):
// immutable bytes; zzb is the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class zzdb {
    public static final zzdb zzb = new zzdb(new byte[0]);

    private final byte[] bytes;

    private zzdb(byte[] bytes) {
        this.bytes = bytes;
    }
}
