// Stand-in for ML Kit's internal field-number annotation (ML Kit is not served): tags a getter
// with the number of the field it reads.
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a1 {
    int zza();
}
