package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Interface for factories providing AdView
 */
public interface AdViewProvider {

    /**
     *
     * @param context context for creating AdViews
     * @return the ad view
     */
    View getAdview(Context context);
}
