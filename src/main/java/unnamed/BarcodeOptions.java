/*
 * Immutable set of barcode-scanning options, copied from a builder when the object is built.
 * equals and hashCode cover all seven fields, so two option sets are equal only when each field
 * matches, and a null field matches null. Five fields have getters. legacyFlag and legacyOptions
 * have no getter, and the constructor sets both to null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_barcode.a1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

public final class BarcodeOptions {
    private final zznd formats;
    private final Boolean legacyFlag;
    private final Boolean allowMultiple;
    private final LegacyOptions legacyOptions;
    private final BarcodeFormatHolder mode;
    private final zzcd outputConfig;
    private final zzcd analysisConfig;

    @Override
    public final boolean equals(@Nullable Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof BarcodeOptions)) {
            return false;
        }
        BarcodeOptions that2 = (BarcodeOptions) that;
        // Objects.equal treats two nulls as equal, so the two legacy fields, null in every
        // instance this constructor builds, never make two instances differ.
        return Objects.equal(formats, that2.formats)
                && Objects.equal(legacyFlag, that2.legacyFlag)
                && Objects.equal(allowMultiple, that2.allowMultiple)
                && Objects.equal(legacyOptions, that2.legacyOptions)
                && Objects.equal(mode, that2.mode)
                && Objects.equal(outputConfig, that2.outputConfig)
                && Objects.equal(analysisConfig, that2.analysisConfig);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hash
        // codes, as hash-based collections require.
        return Objects.hashCode(formats, legacyFlag, allowMultiple, legacyOptions, mode, outputConfig, analysisConfig);
    }

    /**
     * Reads each value once through the builder's static accessors. The fields are final, so later
     * changes to the builder cannot swap in different objects here.
     */
    public BarcodeOptions(BarcodeOptionsBuilder builder, ConstructorMarker params) {
        this.formats = BarcodeOptionsBuilder.getFormats(builder);
        this.legacyFlag = null;
        this.allowMultiple = BarcodeOptionsBuilder.getAllowMultiple(builder);
        this.legacyOptions = null;
        this.mode = BarcodeOptionsBuilder.getMode(builder);
        this.outputConfig = BarcodeOptionsBuilder.getOutputConfig(builder);
        this.analysisConfig = BarcodeOptionsBuilder.getAnalysisConfig(builder);
    }

    @a1(zza = 6)
    @Nullable
    public final zzcd getOutputConfig() {
        return outputConfig;
    }

    @a1(zza = 7)
    @Nullable
    public final zzcd getAnalysisConfig() {
        return analysisConfig;
    }

    @a1(zza = 1)
    @Nullable
    public final zznd getFormats() {
        return this.formats;
    }

    @a1(zza = 5)
    @Nullable
    public final BarcodeFormatHolder getMode() {
        return mode;
    }

    @a1(zza = 3)
    @Nullable
    public final Boolean getAllowMultiple() {
        return allowMultiple;
    }
}
