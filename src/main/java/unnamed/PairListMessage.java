/*
 * Packs a list of string and long pairs into a request body for service 3, command 5.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

public final class PairListMessage extends BasePacket {

    private List<Pair<String, Long>> pairs;

    public PairListMessage(List<Pair<String, Long>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 3;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 5;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        // Calls b with the pair count first, then, for each pair in list order, b with the string
        // and a with the long. A null list or a null second value throws NullPointerException.
        body.b(this.pairs.size());
        for (Pair pair : this.pairs) {
            body.b((String) pair.first);
            body.a(((Long) pair.second).longValue());
        }
        return body;
    }

}
