// Stand-in for com.qiyukf.unicorn.api.evaluation.a of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no
// full name stands for it in this project): where the integrator sets the listener that opens its own rating
// page.
package com.qiyukf.unicorn.api.evaluation;

import android.content.Context;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;

public final class a {
    private static final a INSTANCE = new a();
    private a_2 listener;

    public static a getInstance() {
        return INSTANCE;
    }

    public a_2 getOnEvaluationEventListener() {
        return listener;
    }

    public void setOnEvaluationEventListener(a_2 listener) {
        this.listener = listener;
    }

    public interface a_2 {
        void onEvaluationMessageClick(EvaluationOpenEntry entry, Context context);
    }
}
