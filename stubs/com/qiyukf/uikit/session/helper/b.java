// Stand-in for com.qiyukf.uikit.session.helper.b of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full
// name stands for it in this project): the span of a web link in a message; a tap opens it.
package com.qiyukf.uikit.session.helper;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class b extends ClickableSpan {
    private final Context context;
    private final String url;
    private final int color;

    /** color 0 keeps the text's link color. */
    public b(Context context, String url, int color) {
        this.context = context;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        UrlClickHandler.onURLClick(context, url, "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (color != 0) {
            ds.setColor(color);
        }
    }
}
