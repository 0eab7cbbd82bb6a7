// Stand-in for com.qiyukf.unicorn.widget.dialog.FullTextDialog of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

public final class FullTextDialog {
    public static void startDialog(Context context, String html, String sessionId) {
        new AlertDialog.Builder(context).setMessage(html == null ? "" : Html.fromHtml(html)).show();
    }
}
