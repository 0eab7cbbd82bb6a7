// Stand-in for com.qiyukf.uikit.session.helper.LinkTouchListener of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.helper;

import android.text.method.LinkMovementMethod;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkTouchListener implements View.OnTouchListener {
    public static LinkTouchListener newInstance() {
        return new LinkTouchListener();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spannable) {
            TextView textView = (TextView) v;
            return LinkMovementMethod.getInstance().onTouchEvent(textView, (Spannable) textView.getText(), event);
        }
        return false;
    }
}
