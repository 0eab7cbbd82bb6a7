// Stand-in for the customer-service (Qiyu) SDK's picked-photo record (obfuscated name; no full name
// stands for it in this project; not served), as PickerPhotoStorage saves and loads lists of it.
package com.qiyukf.uikit.common.media.picker.a;

import java.io.Serializable;

public class b implements Serializable {
    private static final long serialVersionUID = 1L;
}
