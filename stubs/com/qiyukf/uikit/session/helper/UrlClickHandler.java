// Stand-in for com.qiyukf.uikit.session.helper.UrlClickHandler of the customer-service (Qiyu) SDK, which no registry serves: opens a link
// of a message, through the integrator's listener if one is set, else in a browser.
package com.qiyukf.uikit.session.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qiyukf.unicorn.SdkEnv;

public final class UrlClickHandler {
    /** source names where the link was tapped; the stand-in doesn't use it. */
    public static void onURLClick(Context context, String url, String source) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (SdkEnv.getOptions().onMessageItemClickListener != null) {
            SdkEnv.getOptions().onMessageItemClickListener.onURLClicked(context, url);
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser
        }
    }
}
