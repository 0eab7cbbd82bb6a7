/*
 * Message whose decode reads a property map from the buffer into result. getResult returns that
 * same map, or null before decoding.
 */
package unnamed;

@MarkerAnnotation2(flags = 12, values = "103")
public class ResultHolder4 extends Message2 {

    private SparseValueMap result;

    @Override
    public final PacketBuffer decode(PacketBuffer buf) throws Exception {
        result = PacketCodec.readProperty(buf);
        return null;
    }

    public final SparseValueMap getResult(){
        return result;
    }
}
