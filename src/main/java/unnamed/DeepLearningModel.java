/*
 * Keeps a growable list of BarcodeDeepLearningParams items on a model with one shared default
 * instance, which the static block builds and passes to m1.p. newBuilder starts from that
 * instance, and addItem appends parameters to a given model.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1;

public final class DeepLearningModel extends m1 implements BarcodeOptionsProvider {
    private static final DeepLearningModel DEFAULT_INSTANCE;

    static {
        DeepLearningModel defaultInstance = new DeepLearningModel();
        DEFAULT_INSTANCE = defaultInstance;
        m1.p(DeepLearningModel.class, defaultInstance);
    }

    private DeepLearningModel() {
    }

    private ProtoList items = m1.j();

    public static void addItem(DeepLearningModel deepLearningModel, BarcodeDeepLearningParams barcodeDeepLearningParams) {
        // getClass() throws NullPointerException for null params, so no null reaches the list.
        barcodeDeepLearningParams.getClass();
        ProtoList list = deepLearningModel.items;
        // Copy the list before adding when it can no longer be modified
        if (list.isImmutable()) {
            deepLearningModel.items = m1.k(list);
        }
        deepLearningModel.items.add(barcodeDeepLearningParams);
    }

    public static DeepLearningModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.barhopper.deeplearning.d newBuilder() {
        return (com.google.barhopper.deeplearning.d) DEFAULT_INSTANCE.c();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1
    public final Object t(int i, Object obj, Object obj2) {
        // Switches on i - 1, so i = 1 gives byte 1, i = 4 a fresh empty model and i = 6 the shared
        // default instance. Any i outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", BarcodeDeepLearningParams.class};
                return m1.m(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeepLearningModel();
            case 4:
                return new com.google.barhopper.deeplearning.d(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
