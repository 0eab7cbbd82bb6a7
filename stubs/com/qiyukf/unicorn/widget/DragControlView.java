// Stand-in for com.qiyukf.unicorn.widget.DragControlView of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragControlView extends FrameLayout {
    public DragControlView(Context context) {
        super(context);
    }

    public DragControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
