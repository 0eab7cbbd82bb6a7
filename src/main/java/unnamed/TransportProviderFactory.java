/*
 * Supplies a transport named "FIREBASE_ML_SDK" that carries byte arrays in "proto" encoding
 * through ProtoBytesTransformer.INSTANCE. Each get() requests it from the stored factory again.
 */
package unnamed;

import com.google.android.datatransport.Encoding;

public final class TransportProviderFactory implements com.google.firebase.inject.Provider {
    public final TransportFactory transportFactory;

    @Override
    public final Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ProtoBytesTransformer.INSTANCE);
    }

    public TransportProviderFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
