// Stand-in for com.qiyukf.unicorn.widget.dialog.RichTextDialog of the customer-service (Qiyu) SDK, which no registry serves: shows a long
// rich text in full.
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qiyukf.unicorn.util.RichTextUtils;

public final class RichTextDialog {
    public static void startDialog(Context context, String richText, String sessionId) {
        TextView text = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        RichTextUtils.setRichText(text, richText, context.getResources().getDisplayMetrics().widthPixels, sessionId);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        new AlertDialog.Builder(context).setView(scroll).setPositiveButton(android.R.string.ok, null).show();
    }
}
