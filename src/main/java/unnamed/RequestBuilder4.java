/*
 * Collects a request id, barcode options and a callback through chained setters, then build passes
 * the builder itself to a new Request.
 */
package unnamed;

public final class RequestBuilder4 {

    private Integer requestId;

    private BarcodeOptions settings;

    private RequestCallback callback;

    public final Request build() {
        return new Request(this, null);
    }

    public final RequestBuilder4 setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public final RequestBuilder4 setSettings(BarcodeOptions settings) {
        this.settings = settings;
        return this;
    }

    public final RequestBuilder4 setRequestId(Integer id) {
        // Clears the sign bit so the stored id is never negative; for example, -1 becomes
        // 2147483647. A null id throws NullPointerException on unboxing.
        this.requestId = Integer.valueOf(id & 0x7FFFFFFF);
        return this;
    }

    /**
     * The static getters read the builder's fields; each returns null if its setter was never
     * called.
     */
    public static BarcodeOptions getSettings(RequestBuilder4 $this) {
        return $this.settings;
    }

    public static RequestCallback getCallback(RequestBuilder4 $this) {
        return $this.callback;
    }

    public static Integer getRequestId(RequestBuilder4 $this) {
        return $this.requestId;
    }

}
