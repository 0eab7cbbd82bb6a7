/*
 * Overlay that shows a page-number indicator over a pager. attach creates the NumberIndicator and
 * adds it near the top centre of the given FrameLayout. onShow makes it visible and links it to
 * the ViewPager, onHide hides it, and onRemove detaches it from its parent. Each callback returns
 * early while indicator is still null, so calls before attach do nothing.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.view.indicator.NumberIndicator;

/**
 * 数字页码指示器实现
 *
 */
public class NumberPageIndicator implements OverlayHost {
    private NumberIndicator indicator;

    @Override
    public void attach(FrameLayout parent) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // FrameLayout margins are raw pixels, so this offset is not scaled for screen density.
        params.topMargin = 30;
        indicator = new NumberIndicator(parent.getContext());
        indicator.setLayoutParams(params);
        parent.addView(indicator);
    }

    @Override
    public void onRemove() {
        if (indicator == null) return;
        // The parent is checked because the indicator may already have been removed. The field
        // stays set, so a later onShow changes a view that is no longer in any layout.
        ViewGroup parent = (ViewGroup) indicator.getParent();
        if (parent != null) {
            parent.removeView(indicator);
        }
    }

    @Override
    public void onShow(ViewPager pager) {
        if (indicator == null) return;
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(pager);
    }

    @Override
    public void onHide() {
        if (indicator == null) return;
        indicator.setVisibility(View.GONE);
    }
}
