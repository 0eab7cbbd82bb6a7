// Stand-in for the field-type value zzhp of ML Kit's bundled protobuf copy (ML Kit is not served):
// it carries nothing.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class zzhp {
}
