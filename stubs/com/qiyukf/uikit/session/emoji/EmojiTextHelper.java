// Stand-in for com.qiyukf.uikit.session.emoji.EmojiTextHelper of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.emoji;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;

public final class EmojiTextHelper {
    // No emoji set ships with this build: the text's <a> tags are rendered as links.
    public static SpannableString replaceATags(Context context, String text, String sessionId) {
        return new SpannableString(text == null ? "" : Html.fromHtml(text));
    }
}
