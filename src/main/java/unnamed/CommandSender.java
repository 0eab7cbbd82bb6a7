package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.qiyukf.nimlib.request.RequestRegistry;
import com.qiyukf.nimlib.j.g;

public abstract class CommandSender extends MessageHandler {

    /**
     * Uses the message's own response code as the result code.
     */
    public static void send(@NonNull Message2 message, @Nullable Object extra) {
        sendWithCode(message, extra, message.getResponseCode());
    }


    // Completes the pending call of the request that matches the message with the given code and result.
    public static void sendWithCode(@NonNull Message2 message, @Nullable Object extra, int sIds) {
        BasePacket pkt = RequestRegistry.getInstance().findRequest(message);
        // Does nothing if no packet matches, or if its transaction is absent or not a g.
        if (pkt != null && pkt.getTransaction() != null && (pkt.getTransaction() instanceof g)) {
            g msg = (g) pkt.getTransaction();
            msg.a(sIds).a(extra).b();
        }
    }
}
