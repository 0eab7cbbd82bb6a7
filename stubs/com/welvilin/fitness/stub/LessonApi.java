// Part of the backend stand-in (see BackendStub): the paths of lessons, comments, collections, knowledge articles and plans.
package com.welvilin.fitness.stub;

import com.google.gson.JsonObject;

public class LessonApi implements BackendStub.Part {
    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        switch (request.path) {
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }
}
