/*
 * Converts an HTML string to plain text through Html.fromHtml, dropping all markup.
 */
package com.qiyukf.unicorn.util;

import android.text.Html;

/**
 * Turns the rich text of a message into plain text.
 */
public final class HtmlUtils {
    public static String toPlainText(String html) {
        return Html.fromHtml(html).toString();
    }
}
