// Stand-in for com.qiyukf.unicorn.ui.message.card.BaseCardHolder of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.ui.message.card;

import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.SdkEnv;

public abstract class BaseCardHolder extends MsgViewHolderBase {
    public abstract void bindContentView();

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
        return !isLeft();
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

    /** Opens the card list of a "float" action in a popup. */
    public void showPopup() {
    }

    /** Opens the card popup of a "popup" action. */
    public void openCardPopup(String templateId, String params) {
    }

    public Navigator getNavigator() {
        return Navigator.INSTANCE;
    }

    /** What the holder's card popups ask of the session screen. */
    public static final class Navigator {
        static final Navigator INSTANCE = new Navigator();
        private final InteractionState interactionState = new InteractionState();

        public InteractionState getInteractionState() {
            return interactionState;
        }
    }

    /** Whether the session screen takes input, and which popup it shows. */
    public static final class InteractionState {
        public boolean isInteractive() {
            return true;
        }

        public void onPopupShown() {
        }
    }
}
