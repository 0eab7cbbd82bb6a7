/*
 * A fluent builder that collects optional settings into nullable fields. Each setter stores its
 * argument and returns this, so calls can be chained. The static getters read the fields off a
 * given builder, and build() passes the builder itself to the ModelOptions constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzar;

public final class CategoryBuilder {
    private String appVersion;
    private String deviceModel;
    private Boolean isQuantized;
    private Boolean isDefault;
    private Boolean isCloud;
    private zzar modelType;
    private String modelHash;
    private String locale;
    private String countryCode;
    private Integer maxResults;
    private Integer maxCount;

    /**
     * Each static getter returns the raw field, which is null if the matching setter was never
     * called.
     */
    public static zzar getModelType(CategoryBuilder builder) {
        return builder.modelType;
    }

    public static Boolean getIsQuantized(CategoryBuilder builder) {
        return builder.isQuantized;
    }

    public static Boolean getIsDefault(CategoryBuilder builder) {
        return builder.isDefault;
    }

    public static Boolean getIsCloud(CategoryBuilder builder) {
        return builder.isCloud;
    }

    public static Integer getMaxCount(CategoryBuilder builder) {
        return builder.maxCount;
    }

    public static Integer getMaxResults(CategoryBuilder builder) {
        return builder.maxResults;
    }

    public static String getAppVersion(CategoryBuilder builder) {
        return builder.appVersion;
    }

    public static String getDeviceModel(CategoryBuilder builder) {
        return builder.deviceModel;
    }

    public static String getModelHash(CategoryBuilder builder) {
        return builder.modelHash;
    }

    public static String getLocale(CategoryBuilder builder) {
        return builder.locale;
    }

    public static String getCountryCode(CategoryBuilder builder) {
        return builder.countryCode;
    }

    public final CategoryBuilder setAppVersion(String str) {
        this.appVersion = str;
        return this;
    }

    public final CategoryBuilder setDeviceModel(String str) {
        this.deviceModel = str;
        return this;
    }

    public final CategoryBuilder setIsQuantized(Boolean bool) {
        this.isQuantized = bool;
        return this;
    }

    public final CategoryBuilder setIsDefault(Boolean bool) {
        this.isDefault = bool;
        return this;
    }

    public final CategoryBuilder setIsCloud(Boolean bool) {
        this.isCloud = bool;
        return this;
    }

    public final CategoryBuilder setModelType(zzar zzarVar) {
        this.modelType = zzarVar;
        return this;
    }

    public final CategoryBuilder setModelHash(String str) {
        this.modelHash = str;
        return this;
    }

    public final CategoryBuilder setLocale(String str) {
        this.locale = str;
        return this;
    }

    public final CategoryBuilder setMaxResults(Integer num) {
        this.maxResults = num;
        return this;
    }

    // The argument is unboxed and stored as the count.
    public final CategoryBuilder setMaxCount(Integer num) {
        // The unboxed value is thrown away. A null argument throws NullPointerException before the
        // field is set, whereas the other setters accept null.
        num.intValue();
        this.maxCount = num;
        return this;
    }

    public final CategoryBuilder setCountryCode(String str) {
        this.countryCode = str;
        return this;
    }

    /**
     * The second constructor argument is always null here.
     */
    public final ModelOptions build() {
        return new ModelOptions(this, null);
    }
}
