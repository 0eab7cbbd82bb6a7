// Stand-in for com.qiyukf.unicorn.ui.e.d of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name
// stands for it in this project): a message bubble with a text (w), a divider (z) and one action button (y),
// whose click goes to a().
package com.qiyukf.unicorn.ui.e;

import android.view.View;
import android.widget.TextView;

import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.R;

public abstract class d extends MsgViewHolderBase {
    public TextView w;
    public TextView y;
    public View z;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_action_button;
    }

    @Override
    public void findViews() {
        w = findViewById(R.id.ysf_action_button_content);
        z = findViewById(R.id.ysf_action_button_line);
        y = findViewById(R.id.ysf_action_button);
        y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
            }
        });
    }

    @Override
    public void bindView() {
    }

    /** The button's action. */
    public abstract void a();
}
