/*
 * Handles server responses by branching on the command id byte. For ids 3, 5, 10, 13 and 15 it
 * checks for success, finds the request that produced the response through RequestRegistry, and
 * applies that request's data locally. For id 7 it converts the returned message maps into a list.
 * Each handled id ends by passing the response to CommandSender.send, with the converted list for
 * id 7 and null otherwise, and any other id is neither processed nor sent.
 */
package unnamed;

import com.qiyukf.nimlib.d.b_2;

import java.util.ArrayList;

public final class NimResponseHandler extends CommandSender {
    @Override
    public final void handle(Message2 message) {
        CloudMsgHistoryResponse cloudMsgHistoryResponse;
        OutboundPacket outboundPacket;
        byte g = message.getCommandId();
        if (g == 3) {
            ResultResponse response = (ResultResponse) message;
            if (response.getResponseCode() == 200) {
                MarkedTextPacket markedTextPacket = (MarkedTextPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response);
                com.qiyukf.nimlib.q.a.a(markedTextPacket.getText(), markedTextPacket.isEnabled());
            }
            // The response is sent whether or not the code was 200, so failed responses still
            // reach the sender.
            CommandSender.send(response, null);
        } else if (g == 5) {
            ResultResponse response2 = (ResultResponse) message;
            if (response2.getResponseCode() == 200) {
                MarkedContentPacket markedContentPacket = (MarkedContentPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response2);
                com.qiyukf.nimlib.q.a.b(markedContentPacket.getContent(), markedContentPacket.isEnabled());
            }
            CommandSender.send(response2, null);
        } else if (g != 7) {
            if (g != 10) {
                if (g == 13) {
                    ResultResponse response3 = (ResultResponse) message;
                    if (response3.getResponseCode() == 200) {
                        SyncDataPacket syncDataPacket = (SyncDataPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response3);
                        b_2 syncData = syncDataPacket.getSyncData();
                        syncData.b();
                        ServerClock.update(syncData);
                    }
                    CommandSender.send(response3, null);
                } else if (g == 15) {
                    TimetagResponse timetagResponse = (TimetagResponse) message;
                    // The assignment inside the condition runs only when isSuccess is true, and
                    // both the timetag and payload steps need the request to be found.
                    if (timetagResponse.isSuccess() && (outboundPacket = (OutboundPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(timetagResponse)) != null) {
                        ServerClock.setTimetag(timetagResponse.getTimetag());
                        com.qiyukf.nimlib.q.a.b(outboundPacket.getPayload());
                    }
                    CommandSender.send(timetagResponse, null);
                }
            } else {
                UserInfoResponse userInfoResponse = (UserInfoResponse) message;
                if (userInfoResponse.isSuccess()) {
                    UserInfoPacket userInfoPacket = (UserInfoPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(userInfoResponse);
                    if (userInfoPacket != null) {
                        com.qiyukf.nimlib.q.a.a(userInfoPacket.getPayload());
                        if (userInfoResponse.getUpdateTime() > 0) {
                            UserInfoTimetagStore.Holder.INSTANCE.setUpdateTime(userInfoResponse.getUpdateTime());
                            // The update time goes both into the in-memory holder and into the
                            // uinfo row keyed by the value from com.qiyukf.nimlib.a.m(), which
                            // passes through SqlUtil.escape before it is quoted. A zero or
                            // negative time skips both steps.
                            DatabaseManager.getInstance().getDatabase().execSQL(String.format("UPDATE %s set updatetime='%s' where account='%s'", "uinfo", Long.valueOf(userInfoResponse.getUpdateTime()), SqlUtil.escape(com.qiyukf.nimlib.a.m())));
                        }
                    }
                }
                CommandSender.send(userInfoResponse, null);
            }
        } else {
            cloudMsgHistoryResponse = (CloudMsgHistoryResponse) message;
            ArrayList<com.qiyukf.nimlib.q.b> arrayList = new ArrayList<>();
            if (cloudMsgHistoryResponse.getResponseCode() == 200) {
                for (SparseValueMap sparseValueMap : cloudMsgHistoryResponse.getMessages()) {
                    arrayList.add(com.qiyukf.nimlib.q.b.a(sparseValueMap));
                }
            }
            // The list stays empty when the code is not 200, and that empty list, not null, is
            // still passed to send below.
            if (arrayList.size() > 0) {
                com.qiyukf.nimlib.q.a.b(arrayList);
            }
            CommandSender.send(cloudMsgHistoryResponse, arrayList);
        }
    }
}
