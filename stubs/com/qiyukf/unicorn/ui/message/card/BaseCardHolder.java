// Stand-in for com.qiyukf.unicorn.ui.message.card.BaseCardHolder of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.ui.message.card;

import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.SdkEnv;

public abstract class BaseCardHolder extends MsgViewHolderBase {
    public abstract int getLayoutId();

    public abstract void bindContentView();

    @Override
    public int getResId() {
        return getLayoutId();
    }

    @Override
    public void bindView() {
        bindContentView();
    }

    public boolean isMessageValid() {
        return message != null;
    }

    public boolean isFixedWidth() {
        return false;
    }

    public boolean isSelfMessage() {
        return !isLeftSide();
    }

    public void openLink(String url) {
        if (SdkEnv.getOptions().onMessageItemClickListener != null) {
            SdkEnv.getOptions().onMessageItemClickListener.onURLClicked(context, url);
        }
    }

    /**
     * No customer-service server stands behind this build: the bot request goes nowhere.
     */
    public void sendBotRequest(String target, String params, String label) {
    }
}
