/*
 * Parameter object with four int fields, a bit mask recording which ints were set, and two float
 * lists. It shares one default instance, which the static block creates and registers with m1.p
 * under this class. The static setters write into a given instance. When a list reports itself
 * immutable, the add methods replace it with the value m1.h returns before adding to it. The t
 * method answers numbered requests with a marker byte, the m1.m result, a new instance, a new b or
 * the default instance.
 */
package unnamed;

public final class BarcodeDeepLearningParams extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1 implements BarcodeOptionsProvider {
    private static final BarcodeDeepLearningParams DEFAULT_INSTANCE;
    private int bitField0;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;
    private ValueBuilder firstFloats = com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.g();
    private ValueBuilder secondFloats = com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.g();

    static {
        BarcodeDeepLearningParams barcodeDeepLearningParams = new BarcodeDeepLearningParams();
        DEFAULT_INSTANCE = barcodeDeepLearningParams;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.p(BarcodeDeepLearningParams.class, barcodeDeepLearningParams);
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // method counts from 1: 1 gives the byte 1, 3 the m1.m result, 4 a new instance, 5 a new b
        // and 6 DEFAULT_INSTANCE. 2 or any other number gives null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new BarcodeDeepLearningParams();
            }
            if (index == 4) {
                return new com.google.barhopper.deeplearning.b(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", "", "", "", ""};
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.m(DEFAULT_INSTANCE, "", objArr);
    }

    public static void setSecondInt(BarcodeDeepLearningParams barcodeDeepLearningParams, int value) {
        // Bit 2 marks secondInt as set, and setFirstInt uses bit 1, so a value of 0 is still
        // recorded as present. thirdInt and fourthInt have no setter in this class.
        barcodeDeepLearningParams.bitField0 |= 2;
        barcodeDeepLearningParams.secondInt = value;
    }

    public static void setFirstInt(BarcodeDeepLearningParams barcodeDeepLearningParams, int value) {
        barcodeDeepLearningParams.bitField0 |= 1;
        barcodeDeepLearningParams.firstInt = value;
    }

    public static void addFirstFloat(BarcodeDeepLearningParams barcodeDeepLearningParams, float value) {
        ValueBuilder values = barcodeDeepLearningParams.firstFloats;
        // The replacement is stored back in the field, so later calls reuse it as long as it does
        // not report itself immutable.
        if (values.isImmutable()) {
            ValueBuilder copy = com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.h(values);
            barcodeDeepLearningParams.firstFloats = copy;
            values = copy;
        }
        values.setScale(value);
    }

    public static void addSecondFloat(BarcodeDeepLearningParams barcodeDeepLearningParams, float value) {
        ValueBuilder values = barcodeDeepLearningParams.secondFloats;
        if (values.isImmutable()) {
            ValueBuilder copy = com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.h(values);
            barcodeDeepLearningParams.secondFloats = copy;
            values = copy;
        }
        values.setScale(value);
    }

    public static com.google.barhopper.deeplearning.b newBuilder() {
        return (com.google.barhopper.deeplearning.b) DEFAULT_INSTANCE.c();
    }

    public static BarcodeDeepLearningParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Private, so instances come only from the static block and from t with method 4.
     */
    private BarcodeDeepLearningParams() {
    }
}
