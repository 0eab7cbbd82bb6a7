/*
 * Cloneable type whose copy method returns another Copyable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2;

public interface Copyable extends Cloneable, f2 {
    Copyable copy();
}
