// Stand-in for ML Kit's internal barcode library info a (ML Kit is not served): the library's name.
package com.google.mlkit.vision.barcode.internal;

public class a {
    public static String zzd() {
        return "barcode-scanning";
    }
}
