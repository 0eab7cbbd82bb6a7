/*
 * Completes a feedback submission started by SubmitClickListener. On code 200 it shows a thanks
 * toast, with a literal fallback when the holder has no context. It then resets the attachment's
 * status to 0, so the next bind hides the rating panel, saves the typed text into the attachment,
 * and has the chat message service update the stored message. Any other code only shows a
 * network-error toast.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.ToastUtils;

import unnamed.ChatMessageService;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import unnamed.ServiceRegistry;

final class SubmitCallback extends RequestCallbackWrapper {
    private final SubmitClickListener clickListener;

    SubmitCallback(SubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(int code, Object result, Throwable exception) {
        if (code == 200) {
            ToastUtils.showShort(clickListener.holder.getContext() != null
                    ? clickListener.holder.getContext().getString(R.string.ysf_thanks_feedback) : "thanks");
            clickListener.attachment.setEvaluateStatus(0);
            clickListener.attachment.setEvaluationContent(clickListener.holder.getContentInput().getText().toString());
            ServiceRegistry.getService(ChatMessageService.class).updateIMMessageStatus(clickListener.holder.getMessage(), true);
        } else {
            ToastUtils.showShort(R.string.ysf_network_error);
        }
    }
}
