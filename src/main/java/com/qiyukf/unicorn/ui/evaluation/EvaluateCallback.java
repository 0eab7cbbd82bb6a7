/*
 * Handles the server reply to a useful or useless rating sent by
 * RobotEvaluationHolder.submitEvaluation. On code 200 it writes the chosen status into the
 * message's EvaluationAttachment and has the chat message service update the stored message. Any
 * other code only shows a network-error toast, and the buttons stay as the holder already selected
 * them.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.message.EvaluationAttachment;
import com.qiyukf.unicorn.util.ToastUtils;

import unnamed.ChatMessageService;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import unnamed.ServiceRegistry;

final class EvaluateCallback extends RequestCallbackWrapper {
    private final RobotEvaluationHolder holder;
    private final EvaluationAttachment attachment;
    private final int status;

    EvaluateCallback(RobotEvaluationHolder holder, EvaluationAttachment attachment, int status) {
        this.holder = holder;
        this.attachment = attachment;
        this.status = status;
    }

    @Override
    public void onResult(int code, Object result, Throwable exception) {
        if (code == 200) {
            attachment.setEvaluateStatus(status);
            ServiceRegistry.getService(ChatMessageService.class).updateIMMessageStatus(holder.getMessage(), false);
            // Only status 3 reaches this branch, because submitEvaluation is the sole creator of
            // this callback and passes only 2 or 3. If the rating is still evaluable, it either
            // shows the tag area or, when no tags are configured, sends empty feedback at once.
            if (status != 2 && holder.canEvaluate(attachment)) {
                if (attachment.isNeedTags()) {
                    holder.refreshTagSection(status);
                } else {
                    holder.sendEmptyFeedback();
                }
                holder.getModule().getProxy().scrollToBottom();
            }
        } else {
            ToastUtils.showShort(R.string.ysf_network_error);
        }
    }

}
