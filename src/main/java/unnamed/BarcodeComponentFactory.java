/*
 * Singleton Firebase ComponentFactory whose create builds a BarcodeScannerFactory from two
 * dependencies fetched out of the given container: an instance of b and the ExecutorResolver.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class BarcodeComponentFactory implements ComponentFactory {
    public static final BarcodeComponentFactory INSTANCE = new BarcodeComponentFactory();

    private BarcodeComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new BarcodeScannerFactory(container.get(com.google.mlkit.vision.barcode.internal.b.class), container.get(ExecutorResolver.class));
    }
}
