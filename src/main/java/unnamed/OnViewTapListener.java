package unnamed;

import android.view.View;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a view.
     *
     * @param view the view the user tapped.
     * @param x    horizontal position of the tap.
     * @param y    vertical position of the tap.
     */
    void onViewTap(View view, float x, float y);
}
