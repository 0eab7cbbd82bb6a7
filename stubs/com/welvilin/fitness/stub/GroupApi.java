// Part of the backend stand-in (see BackendStub): the paths of groups, group actions, invitations, diaries, follows, medals, sport records and reports.
package com.welvilin.fitness.stub;

import com.google.gson.JsonObject;

public class GroupApi implements BackendStub.Part {
    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        switch (request.path) {
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }
}
