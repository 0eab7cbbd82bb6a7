// Stand-in for com.qiyukf.uikit.session.activity.WatchMessagePictureActivity of the customer-service (Qiyu) SDK, which no registry serves:
// the viewer of a session's pictures. No picture viewer ships with this build: the screen closes at once.
package com.qiyukf.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class WatchMessagePictureActivity extends Activity {
    /** Opens the viewer on pictures.get(index). */
    public static void start(Context context, ArrayList<IMMessage> pictures, int index) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class).putExtra("index", index);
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
