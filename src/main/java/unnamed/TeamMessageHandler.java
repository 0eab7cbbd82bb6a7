/*
 * Picks a reply by the response's runtime type and sends it through CommandSender.sendWithCode.
 * Any other type is ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class TeamMessageHandler extends CommandSender {

    @Override
    public final void handle(Message2 baseResponse) {
        // A ProtoListMessage counts as usable on success or on response code 816. Its actions are
        // mapped with d::a, and the result is sent with code 200 whatever the incoming code was.
        if ((baseResponse instanceof ProtoListMessage)
                && (baseResponse.isSuccess() || baseResponse.getResponseCode() == 816)) {
            ProtoListMessage teamMessageRequest = (ProtoListMessage) baseResponse;
            ArrayList mapMembers = MessageUtils.mapMembers(
                    teamMessageRequest.getActions(), false, com.qiyukf.nimlib.p.d::a);
            CommandSender.sendWithCode(teamMessageRequest, new com.qiyukf.nimlib.p.e(teamMessageRequest.getResponseCode(), mapMembers, teamMessageRequest.getIds()), 200);
        } else if (baseResponse instanceof DecodedPacket) {
            DecodedPacket teamMessageResponse = (DecodedPacket) baseResponse;
            if (teamMessageResponse.isSuccess()) {
                // On success, if the cache holds a team with the parsed id for which isMyTeam is
                // true, f(1) is called on the parsed object. The object is then sent first and
                // saved through TeamHelper afterwards.
                com.qiyukf.nimlib.p.d parsedTeam = com.qiyukf.nimlib.p.d.a(teamMessageResponse.getPayload());
                com.qiyukf.nimlib.p.d team = TeamCache.getTeam(parsedTeam.getId());
                if (team != null && team.isMyTeam()) {
                    parsedTeam.f(1);
                }
                CommandSender.sendWithCode(teamMessageResponse, parsedTeam, teamMessageResponse.getResponseCode());
                TeamHelper.saveTeam(parsedTeam);
                return;
            }
            // On failure null is sent with the response's own code, and nothing is saved.
            CommandSender.sendWithCode(teamMessageResponse, null, teamMessageResponse.getResponseCode());
        }
    }
}
