// Part of the backend stand-in (see BackendStub): the paths of the home tab: banners, feed, activities and their forms, rankings, topics, diaries posted from a shared result, share codes, feedback.
package com.welvilin.fitness.stub;

import com.google.gson.JsonObject;

public class HomeApi implements BackendStub.Part {
    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        switch (request.path) {
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }
}
