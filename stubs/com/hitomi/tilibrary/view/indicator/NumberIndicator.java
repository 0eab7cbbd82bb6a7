// Stand-in for Transferee's NumberIndicator: shows "page/total" for a ViewPager.
package com.hitomi.tilibrary.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class NumberIndicator extends TextView {
    public NumberIndicator(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        int total = pager.getAdapter().getCount();
        setText((pager.getCurrentItem() + 1) + "/" + total);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setText((position + 1) + "/" + total);
            }
        });
    }
}
