// Stand-in for ML Kit's internal parcelable zzh (ML Kit is not served): fields 2 to 8, read back
// by the copy BarcodeResultCreator2.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.BarcodeResultCreator2;

public class zzh extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzh> CREATOR = new BarcodeResultCreator2();

    private final zzl email;
    private final String phone;
    private final String sms;
    private final zzm[] urls;
    private final zzj[] calendarEvents;
    private final String[] wifis;
    private final zze[] addresses;

    public zzh(zzl email, String phone, String sms, zzm[] urls, zzj[] calendarEvents, String[] wifis,
            zze[] addresses) {
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.urls = urls;
        this.calendarEvents = calendarEvents;
        this.wifis = wifis;
        this.addresses = addresses;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, email, flags, false);
        SafeParcelWriter.writeString(dest, 3, phone, false);
        SafeParcelWriter.writeString(dest, 4, sms, false);
        SafeParcelWriter.writeTypedArray(dest, 5, urls, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 6, calendarEvents, flags, false);
        SafeParcelWriter.writeStringArray(dest, 7, wifis, false);
        SafeParcelWriter.writeTypedArray(dest, 8, addresses, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
