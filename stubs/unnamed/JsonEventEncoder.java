// Stand-in for ML Kit's provider of the JSON log transport, as MlKitLogger names it (ML Kit is not
// served): the JSON twin of FirebaseTransportProvider.
package unnamed;

import com.google.android.datatransport.Encoding;

public final class JsonEventEncoder implements javax.inject.Provider {
    private final TransportFactory transportFactory;

    public JsonEventEncoder(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ProtoTransformer.INSTANCE);
    }
}
