/*
 * Clickable text span that carries a context, a title and a URL, and hands all three to a
 * LinkClickListener when tapped.
 */
package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {

    private Context context;
    private String title;
    private String url;

    private LinkClickListener listener;

    public LinkSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    public final void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener set through setListener, a click does nothing; the span opens nothing
        // on its own.
        if (listener != null) {
            listener.onLinkClick(context, title, url);
        }
    }
}
