/*
 * Decodes a response into a list of property maps followed by a list of long IDs, each list
 * preceded by its count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 8, values = "34")
public class ProtoListMessage extends Message2 {

    private List<SparseValueMap> actions;
    private List<Long> ids;

    @Override
    public final PacketBuffer decode(PacketBuffer in) throws Exception {
        // A count of zero or less leaves actions as an empty list, not null.
        int len = PacketCodec.readInt(in);
        actions = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            SparseValueMap value = PacketCodec.readProperty(in);
            actions.add(value);
        }
        // This count comes from the buffer's plain readInt, not PacketCodec.readInt like the
        // first, so the two counts are read by different routines.
        len = in.readInt();
        ids = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            long id = in.readLong();
            ids.add(id);
        }
        return null;
    }

    @Override
    public final boolean canSeek() {
        // A failed response is decoded only for command 34 with code 816.
        return getCommandId() == 34 && getResponseCode() == 816;
    }

    public final List<SparseValueMap> getActions() {
        return actions;
    }

    public final List<Long> getIds() {
        return ids;
    }
}
