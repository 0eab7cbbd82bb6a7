// Stand-in for the session rating part of com.qiyukf.unicorn.core.SessionManager of the customer-service (Qiyu) SDK, which no registry serves.
// No session is open in this build, so none can be rated.
package com.qiyukf.unicorn.core;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class EvaluationManager {
    public boolean canEvaluate(String sessionId) {
        return false;
    }

    /** Opens the rating screen for the invitation message. */
    public void openEvaluation(Context context, IMMessage message) {
    }
}
