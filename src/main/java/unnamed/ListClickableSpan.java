/*
 * A clickable text span. Once a listener is set, it reports each click with its context, the whole
 * text list and its own index. It draws in the paint's link colour with no underline.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

public final class ListClickableSpan extends ClickableSpan {
    private Context context;
    private List<String> texts;
    private int index;
    private LinkClickListener listener;

    public ListClickableSpan(Context context, List<String> texts, int index) {
        this.context = context;
        this.texts = texts;
        this.index = index;
    }

    public final void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The field is copied to a local, so the null check and the call use the same listener.
        // Without a listener, clicks are ignored.
        LinkClickListener listener = this.listener;
        if (listener != null) {
            listener.onLinkClick(this.context, this.texts, this.index);
        }

    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        drawState.setColor(drawState.linkColor);
        drawState.setUnderlineText(false);
    }
}
