/*
 * Creates named EventSenders for a payload class; the newer overload takes an Encoding along with
 * the byte-array transformer, and the older one is deprecated.
 */
package unnamed;

import com.google.android.datatransport.Encoding;

public interface TransportFactory {

    @Deprecated
    <T> EventSender<T> getTransport(String name, Class<T> payloadClass, Transformer<T, byte[]> payloadEncoder);

    <T> EventSender<T> getTransport(String name, Class<T> payloadClass, Encoding encoding, Transformer<T, byte[]> payloadTransformer);

}
