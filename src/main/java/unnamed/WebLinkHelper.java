package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * create web link url where span web link url in text content.
 */
public class WebLinkHelper {
    private static final int DEFAULT_VALUE = 0;

    /**
     * Spans are set on the builder's own text, and no characters are added or removed, so the
     * start and end offsets of each match stay valid.
     */
    private static void addWebLinks(Context context, SpannableStringBuilder builder, int textColor) {
        String originStr = builder.toString();
        List<com.qiyukf.unicorn.n.f.a.b> urls = com.qiyukf.unicorn.n.f.a.a(originStr);
        // When nothing matched, the builder is returned with no spans added.
        if (urls.size() == 0) {
            return;
        }

        for (com.qiyukf.unicorn.n.f.a.b weburl : urls) {
            com.qiyukf.uikit.session.helper.b span = new com.qiyukf.uikit.session.helper.b(context, weburl.a, textColor);
            // Exclusive at both ends, so text typed next to a link does not extend it.
            builder.setSpan(span, weburl.b, weburl.c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 把普通文本转换为 web URL，如果有
     *
     * @param context 上下文
     * @param text    文本
     * @return 文本拼接 url 形式
     */
    public static SpannableStringBuilder replaceWebLinks(Context context, CharSequence text) {
        return replaceWebLinks(context, text, DEFAULT_VALUE);
    }

    /**
     * 把普通文本转换为 web URL，如果有
     *
     * @param context   上下文
     * @param text      文本
     * @param textColor 文字颜色
     * @return 文本拼接 url 形式
     */
    public static SpannableStringBuilder replaceWebLinks(Context context, CharSequence text, int textColor) {
        // A new builder is made from text, so spans go on the returned builder and not on the
        // caller's text.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        addWebLinks(context, builder, textColor);
        return builder;
    }
}
