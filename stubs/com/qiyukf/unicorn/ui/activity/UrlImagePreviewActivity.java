// Stand-in for com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

public class UrlImagePreviewActivity extends Activity {
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, UrlImagePreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
