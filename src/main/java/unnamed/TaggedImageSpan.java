/*
 * An ImageSpan with a mutable string tag. The constructor passes the text as the span's source and
 * 0, ImageSpan.ALIGN_BOTTOM, as its alignment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class TaggedImageSpan extends ImageSpan {
    private String tag;

    public TaggedImageSpan(Drawable drawable, String str) {
        super(drawable, str, 0);
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final String getTag() {
        return this.tag;
    }
}
