// Stand-in for the message interface f2 of ML Kit's bundled protobuf copy (ML Kit is not served).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface f2 {
}
