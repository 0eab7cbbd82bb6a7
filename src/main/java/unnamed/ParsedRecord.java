/*
 * Decodes one record from a PacketBuffer by reading a string token and then a long timestamp. Only
 * the token has a getter.
 */
package unnamed;

@MarkerAnnotation2(flags = 8, values = "7")
public class ParsedRecord extends Message2 {

    private String token;
    private long timestamp;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        // The read order, string then long, must match the order in which the bytes were written.
        token = buffer.readString();
        timestamp = buffer.readLong();
        return null;
    }

    public final String getToken() {
        return token;
    }
}
