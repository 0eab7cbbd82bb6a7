/*
 * Receives link clicks in two forms: a title with a URL, or a list of texts with the index of the
 * clicked one.
 */
package unnamed;

import android.content.Context;
import java.util.List;

/**
 * Told when a link span in a message is clicked.
 */
public interface LinkClickListener {
    void onLinkClick(Context context, String title, String url);

    void onLinkClick(Context context, List<String> texts, int index);
}
