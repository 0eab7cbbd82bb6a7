/*
 * On each get call, asks the injected factory for a byte-array transport under the named stream,
 * with proto encoding and ProtoTransformer.INSTANCE as the transformer.
 */
package unnamed;

public final class FirebaseTransportProvider implements javax.inject.Provider {

    public final TransportFactory transportFactory;

    public @Override final Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, com.google.android.datatransport.Encoding.of("proto"), ProtoTransformer.INSTANCE);
    }

    public FirebaseTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
