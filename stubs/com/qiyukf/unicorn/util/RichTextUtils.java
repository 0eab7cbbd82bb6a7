// Stand-in for com.qiyukf.unicorn.util.RichTextUtils of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.util;

import android.text.Html;
import android.widget.TextView;

public final class RichTextUtils {
    public static void setRichText(TextView textView, String html, int maxWidth, String sessionId) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
