/*
 * Handles decoded session responses by command id. Failed responses are forwarded with no session.
 * Commands 12, 13 and 14 pass session data to h, advance the server clock and forward the message
 * through CommandSender.send. Commands 112, 113 and 114 make the same kind of calls to h but
 * announce them through TeamEventDispatcher instead of forwarding. Any other id is dropped without
 * a send.
 */
package unnamed;

public final class SessionEventHandler2 extends CommandSender {
    @Override // unnamed.CommandSender
    public final void handle(Message2 message) {
        // The success check comes first, so a failed response is forwarded with null and never
        // cast to a decoder type.
        if (!message.isSuccess()) {
            CommandSender.send(message, null);
            return;
        }
        byte type = message.getCommandId();
        if (type != 12) {
            if (type != 13) {
                if (type != 14) {
                    switch (type) {
                        case 112:
                            // Handled like command 12, except that the created session goes to
                            // TeamEventDispatcher instead of CommandSender.send.
                            com.qiyukf.nimlib.session.y createdSession = ((SessionResponseDecoder) message).getSession();
                            com.qiyukf.nimlib.session.h.a(createdSession);
                            updateSessionTime(createdSession.getUpdateTime());
                            TeamEventDispatcher.dispatchCreate(createdSession);
                            return;
                        case 113:
                            DecodedSessionListResponse sessionUpdateMessage = (DecodedSessionListResponse) message;
                            // The clock is advanced with the response time here, not with a
                            // session update time.
                            long time = sessionUpdateMessage.getTime();
                            com.qiyukf.nimlib.session.y dismissedSession = sessionUpdateMessage.getSession();
                            com.qiyukf.nimlib.session.h.f(dismissedSession.getSessionId());
                            updateSessionTime(time);
                            TeamEventDispatcher.dispatchDismiss(dismissedSession);
                            return;
                        case 114:
                            com.qiyukf.nimlib.session.y updatedSession = ((SessionResponseDecoder) message).getSession();
                            com.qiyukf.nimlib.session.h.a(updatedSession.getSessionId(), updatedSession.getSessionType(), updatedSession.getExt(), updatedSession.getUpdateTime());
                            updateSessionTime(updatedSession.getUpdateTime());
                            TeamEventDispatcher.dispatchUpdate(updatedSession);
                            return;
                        default:
                            return;
                    }
                } else {
                    com.qiyukf.nimlib.session.y session = ((SessionResponseDecoder) message).getSession();
                    com.qiyukf.nimlib.session.h.a(session.getSessionId(), session.getSessionType(), session.getExt(), session.getUpdateTime());
                    updateSessionTime(session.getUpdateTime());
                    CommandSender.send(message, session);
                    return;
                }
            } else {
                DecodedSessionResponse sessionSyncMessage = (DecodedSessionResponse) message;
                long time = sessionSyncMessage.getTime();
                // The session id comes from the request that the registry matches to this
                // response, not from the message. The cast assumes that request is a
                // SessionSyncResponse.
                com.qiyukf.nimlib.session.h.f(((SessionSyncResponse) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(sessionSyncMessage)).getSessionId());
                updateSessionTime(time);
                CommandSender.send(message, null);
                return;
            }
        } else {
            com.qiyukf.nimlib.session.y session = ((SessionResponseDecoder) message).getSession();
            com.qiyukf.nimlib.session.h.a(session);
            updateSessionTime(session.getUpdateTime());
            CommandSender.send(message, session);
        }
    }

    /**
     * Only moves the server clock forward. With a server time of 1000, a time of 900 or 1000 is
     * ignored and 1200 replaces it.
     */
    private static void updateSessionTime(long time) {
        if (time > ServerClock.getServerTime()) {
            ServerClock.setServerTime(time);
        }
    }
}
