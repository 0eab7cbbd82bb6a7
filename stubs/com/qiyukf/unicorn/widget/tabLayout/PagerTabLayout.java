// Stand-in for com.qiyukf.unicorn.widget.tabLayout.PagerTabLayout of the customer-service (Qiyu) SDK, which no registry serves: a row of
// tabs, one selected; a click on a tab selects it and tells the listener.
package com.qiyukf.unicorn.widget.tabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerTabLayout extends LinearLayout {
    private c listener;

    public PagerTabLayout(Context context) {
        super(context);
    }

    public PagerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabClickListener(c listener) {
        this.listener = listener;
    }

    public void setTabs(TabBean[] tabs, int selected) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs[i].getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setSelected(i == selected);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == index);
                    }
                    if (listener != null) {
                        listener.onCurrentTabClicked(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Hears which tab was clicked (obfuscated name; no full name stands for it in this project). */
    public interface c {
        void onCurrentTabClicked(int index);
    }
}
