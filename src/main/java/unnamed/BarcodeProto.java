/*
 * Holds two string values exposed by getRawValue() and getDisplayValue(), plus one shared default
 * instance that the static block passes to m1.p. All per-operation work goes through t(), an
 * integer-keyed switch. It reads or records the memoized flag, creates new instances, returns the
 * shared default, or builds an argument array for m1.m.
 */
package unnamed;

public final class BarcodeProto extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1 implements BarcodeOptionsProvider {
    private static final BarcodeProto DEFAULT_INSTANCE = new BarcodeProto();
    private int bitField0_;
    /**
     * Starts at 2, a value distinct from the 0 or 1 that t() stores here.
     */
    private byte memoizedIsInitialized = 2;
    private String addressOpenCloset_ = "";
    private String addressPlus_ = "";

    static {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.p(BarcodeProto.class, BarcodeProto.DEFAULT_INSTANCE);
    }

    private BarcodeProto() {
    }

    @Override
    public final Object t(int methodToInvoke, Object arg1, Object arg2) {
        // Keys are shifted down by one. So methodToInvoke 1 reads the flag, 3 breaks out to the
        // array build, 4 makes a new BarcodeProto, 5 a new e, and 6 returns the shared default;
        // every other key, 2 included, reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default: {
                byte tmp;
                // The default branch records 1 when arg1 is non-null and 0 otherwise, then returns
                // null.
                if (arg1 == null) {
                    tmp = 0;
                }
                else {
                    tmp = 1;
                }

                this.memoizedIsInitialized = tmp;
                return null;
            }
            case 2: {
                break;
            }
            case 3: {
                return new BarcodeProto();
            }
            case 4: {
                return new com.google.photos.vision.barhopper.e(null);
            }
            case 5: {
                return BarcodeProto.DEFAULT_INSTANCE;
            }
        }

        Object[] objectCollection = new Object[]{
                "",
                "",
                ""
        };
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.m(BarcodeProto.DEFAULT_INSTANCE,
                "",
                objectCollection);
    }

    public static BarcodeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance().
     */
    public static BarcodeProto defaultInstance() {
        return BarcodeProto.DEFAULT_INSTANCE;
    }

    /**
     * Within this class the fields are only ever set by their empty-string initializers.
     */
    public final String getRawValue() {
        return this.addressOpenCloset_;
    }

    public final String getDisplayValue() {
        return this.addressPlus_;
    }
}
