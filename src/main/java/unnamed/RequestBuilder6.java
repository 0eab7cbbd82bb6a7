/*
 * Fluent builder that gathers two zzcd sources, a LegacyOptions callback, a HeaderConfig and a
 * BarcodeFormatHolder, then passes itself to a new ScanResultHolder in build. The static getters
 * take a builder and return its raw fields, so any value never set reads back as null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class RequestBuilder6 {

    private zzcd firstSource;

    private zzcd secondSource;

    private LegacyOptions callback;

    private HeaderConfig headerConfig;

    private BarcodeFormatHolder footerConfig;

    /**
     * Each setter overwrites the previous value and returns this; null is accepted.
     */
    public final RequestBuilder6 setFirstSource(zzcd source) {
        this.firstSource = source;
        return this;
    }

    public final RequestBuilder6 setSecondSource(zzcd source) {
        this.secondSource = source;
        return this;
    }

    public final RequestBuilder6 setCallback(LegacyOptions legacyOptions) {
        this.callback = legacyOptions;
        return this;
    }

    public final RequestBuilder6 setHeaderConfig(HeaderConfig headerConfig) {
        this.headerConfig = headerConfig;
        return this;
    }

    public final RequestBuilder6 setFooterConfig(BarcodeFormatHolder barcodeFormatHolder) {
        this.footerConfig = barcodeFormatHolder;
        return this;
    }

    public final ScanResultHolder build() {
        // Every call makes a new holder from the same builder, with null as the second constructor
        // argument.
        return new ScanResultHolder(this, null);
    }

    public static zzcd getFirstSource(RequestBuilder6 requestBuilder6) {
        return requestBuilder6.firstSource;
    }

    public static zzcd getSecondSource(RequestBuilder6 requestBuilder6) {
        return requestBuilder6.secondSource;
    }

    public static LegacyOptions getCallback(RequestBuilder6 requestBuilder6) {
        return requestBuilder6.callback;
    }

    public static HeaderConfig getHeaderConfig(RequestBuilder6 requestBuilder6) {
        return requestBuilder6.headerConfig;
    }

    public static BarcodeFormatHolder getFooterConfig(RequestBuilder6 requestBuilder6) {
        return requestBuilder6.footerConfig;
    }
}
