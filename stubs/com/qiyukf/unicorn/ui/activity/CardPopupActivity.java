// Stand-in for com.qiyukf.unicorn.ui.activity.CardPopupActivity of the customer-service (Qiyu) SDK, which no registry serves: the screen
// that loads and shows a robot's card list. The cards come from the SDK's server, which can't be had: the
// screen closes at once.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CardPopupActivity extends Activity {
    public static void start(Context context, String sessionId, String templateId, String params) {
        Intent intent = new Intent(context, CardPopupActivity.class)
                .putExtra("sessionId", sessionId)
                .putExtra("templateId", templateId)
                .putExtra("params", params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
