package unnamed;

import com.qiyukf.nimlib.d.d;
import com.qiyukf.nimlib.j.g;

import java.io.Serializable;

public abstract class CommandSender extends MessageHandler {

    /**
     * Uses the message's own response code as the result code.
     */
    public static void send(@NonNull Message2 message, @Nullable Serializable extra) {
        sendWithCode(message, extra, message.getResponseCode());
    }


    // Completes the pending call of the request that matches the message with the given code and result.
    public static void sendWithCode(@NonNull Message2 message, @Nullable Serializable extra, int sIds) {
        BasePacket pkt = d.a().a(message);
        // Does nothing if no packet matches, or if its transaction is absent or not a g.
        if (pkt != null && pkt.getTransaction() != null && (pkt.getTransaction() instanceof g)) {
            g msg = (g) pkt.getTransaction();
            msg.a(sIds).a(extra).b();
        }
    }
}
