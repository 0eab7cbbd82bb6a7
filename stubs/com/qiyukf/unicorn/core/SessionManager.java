// Stand-in for com.qiyukf.unicorn.core.SessionManager of the customer-service (Qiyu) SDK, which no registry serves: the state of the
// customer-service sessions. No server of the SDK can be had, so no session is ever opened: every lookup
// answers "none".
package com.qiyukf.unicorn.core;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.RobotInfo;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final EvaluationManager evaluationManager = new EvaluationManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The open session of this id, or null. */
    public Object getSession(String sessionId) {
        return null;
    }

    /** 1 while a robot serves the session, 0 for a staff member. */
    public int getSessionMode(String sessionId) {
        return 0;
    }

    public RobotInfo getRobotInfo(String sessionId) {
        return null;
    }

    public int getRobotState(String sessionId) {
        return 0;
    }

    public long getServiceSessionId(String sessionId) {
        return 0;
    }

    public long getLastRobotMsgId(String sessionId) {
        return 0;
    }

    public long getLastEvaluateMsgId(String sessionId) {
        return 0;
    }

    /** How long a robot's choice stays answerable, in ms. */
    public long getMessageExpireTime() {
        return 24 * 60 * 60 * 1000L;
    }

    public EvaluationManager getEvaluationManager() {
        return evaluationManager;
    }

    /** Sends a request to the service: nowhere in this build. */
    public boolean send(BaseAttachment request) {
        return false;
    }
}
