/*
 * Lifecycle callbacks for a view attached to a FrameLayout and shown with a ViewPager.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface OverlayHost {
    void attach(FrameLayout frameLayout);

    void onShow(ViewPager viewPager);

    void onHide();

    void onRemove();
}
