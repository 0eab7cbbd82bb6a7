package unnamed;

import android.content.Context;

/**
 * Supplies a title for the given context.
 */
public interface TitleProvider {

    String getTitle(Context context);
}
