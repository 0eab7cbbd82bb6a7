// Stand-in for com.qiyukf.uikit.session.emoji.EmojiTextHelper of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.emoji;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

public final class EmojiTextHelper {
    // No emoji set ships with this build: the text's <a> tags are rendered as links.
    public static SpannableString replaceATags(Context context, String text, String sessionId) {
        return new SpannableString(text == null ? "" : Html.fromHtml(text));
    }

    public static SpannableString replaceEmoticonAndATags(Context context, String text, String sessionId) {
        return replaceATags(context, text, sessionId);
    }

    public static SpannableString replaceEmoticons(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static SpannableString replaceEmojiEmoticons(Context context, String text, TextView textView) {
        return replaceEmoticons(context, text);
    }

    /** A message made of one custom emoji (none ship with this build). */
    public static boolean isCustomEmojiMessage(String text) {
        return false;
    }

    public static void matchEmoticonAndATags(Context context, TextView textView, String text, String sessionId) {
        textView.setText(replaceEmoticonAndATags(context, text, sessionId));
    }
}
