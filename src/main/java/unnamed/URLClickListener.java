/*
 * Callback told which URL was clicked, along with the Context to act in.
 */
package unnamed;

import android.content.Context;

public interface URLClickListener {
    void onURLClicked(Context context, String url);
}
