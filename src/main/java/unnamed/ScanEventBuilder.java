/*
 * Fluent builder that collects optional fields for a ScanEvent. Each setter stores its argument
 * and returns this, so calls chain, and any field never set stays null. build hands the builder
 * itself, plus null, to the ScanEvent constructor. The static accessors read each field from a
 * given builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class ScanEventBuilder {

    private zzcd format;

    private Boolean isEnabled;

    private Boolean isActive;

    private Boolean isVisible;

    private Integer count;

    private Integer limit;

    private String appId;

    private String deviceModel;

    private String payload;

    private String sessionId;

    private String eventName;

    public final ScanEventBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public final ScanEventBuilder setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public final ScanEventBuilder setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    public final ScanEventBuilder setIsActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public final ScanEventBuilder setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    public final ScanEventBuilder setCount(Integer count) {
        // Unboxing makes a null count throw NullPointerException. setCount is the only setter here
        // that rejects null.
        count.intValue();
        this.count = count;
        return this;
    }

    public final ScanEventBuilder setFormat(zzcd format) {
        this.format = format;
        return this;
    }

    public final ScanEventBuilder setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public final ScanEventBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Unlike setCount, this accepts null.
     */
    public final ScanEventBuilder setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public final ScanEventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * The static accessors take the builder as an argument and throw NullPointerException when it
     * is null.
     */
    public static String getAppId(ScanEventBuilder builder) {
		return builder.appId;
	}

	public static String getDeviceModel(ScanEventBuilder builder) {
		return builder.deviceModel;
	}

	public static Boolean getIsEnabled(ScanEventBuilder builder) {
		return builder.isEnabled;
	}

	public static Boolean getIsActive(ScanEventBuilder builder) {
		return builder.isActive;
	}

	public static Boolean getIsVisible(ScanEventBuilder builder) {
		return builder.isVisible;
	}

	public static Integer getCount(ScanEventBuilder builder) {
		return builder.count;
	}

	public static zzcd getFormat(ScanEventBuilder builder) {
		return builder.format;
	}

	public static String getPayload(ScanEventBuilder builder) {
		return builder.payload;
	}

	public static String getSessionId(ScanEventBuilder builder) {
		return builder.sessionId;
	}

	public static Integer getLimit(ScanEventBuilder builder) {
		return builder.limit;
	}

	public static String getEventName(ScanEventBuilder builder) {
		return builder.eventName;
	}

    public final ScanEvent build() {
        // Each call constructs a new ScanEvent from this builder, and the builder can still be
        // changed afterwards.
        return new ScanEvent(this, null);
    }
}
