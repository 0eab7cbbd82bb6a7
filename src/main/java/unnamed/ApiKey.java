/*
 * Immutable key made from an Api, its options and an optional context tag, used wherever equal
 * triples must compare and hash alike. The hash is computed once from the same three fields that
 * equals compares, so keys that are equal always share a hash.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public final class ApiKey<O extends Api.ApiOptions> {
    private final Api<O> api;
    @Nullable
    private final O apiOptions;
    @Nullable
    private final String contextTag;
    private final int hash;

    private ApiKey(Api<O> api, @Nullable O apiOptions, @Nullable String contextTag) {
        this.api = api;
        this.apiOptions = apiOptions;
        this.contextTag = contextTag;
        // Computed once; every field is final, so the cached value cannot go stale.
        this.hash = Objects.hashCode(api, apiOptions, contextTag);
    }

    @NonNull
    @KeepForSdk
    public static <O extends Api.ApiOptions> ApiKey<O> getSharedApiKey(@NonNull Api<O> api,
                                                            @Nullable O apiOptions, @Nullable String contextTag) {
        // Builds a new instance on every call, so two keys match through equals and hashCode,
        // never through identity.
        return new ApiKey<>(api, apiOptions, contextTag);
    }

    public final boolean equals(@Nullable Object object) {
        if (object == null) {
            return false;
        } else if (object == this) {
            return true;
        } else if (!(object instanceof ApiKey)) {
            return false;
        } else {
            ApiKey<?> apiKey = (ApiKey) object;
            // Null options or a null tag match only another null, because Objects.equal accepts
            // nulls.
            return Objects.equal(api, apiKey.api) && Objects.equal(apiOptions, apiKey.apiOptions) && Objects.equal(contextTag, apiKey.contextTag);
        }
    }

    @NonNull
    public final String zaa() {
        return api.zad();
    }

    public final int hashCode() {
        return this.hash;
    }
}
