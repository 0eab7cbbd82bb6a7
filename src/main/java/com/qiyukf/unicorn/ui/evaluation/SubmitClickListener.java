/*
 * Sends the typed feedback and chosen tag from one RobotEvaluationHolder's rating panel. The reply
 * goes to SubmitCallback, which reads this listener's package-visible holder and attachment
 * fields.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.core.RequestSender;
import com.qiyukf.unicorn.protocol.attach.message.EvaluationAttachment;
import com.qiyukf.unicorn.protocol.request.EvaluationRequest;
import com.qiyukf.unicorn.util.ToastUtils;

import java.util.Iterator;

final class SubmitClickListener implements View.OnClickListener {
    final RobotEvaluationHolder holder;
    final EvaluationAttachment attachment;

    SubmitClickListener(RobotEvaluationHolder holder, EvaluationAttachment attachment) {
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        // Evaluability is checked at click time; a message that is no longer evaluable gets a
        // toast, and nothing is sent.
        if (holder.canEvaluate(this.attachment)) {
            EvaluationRequest request = new EvaluationRequest();
            request.setMsgIdClient(holder.getMessage().getUuid());
            request.setEvaluationContent(holder.getContentInput().getText().toString());

            // The tag layout allows one selection, so at most the first selected index is mapped
            // through tagList to its text. With no tag selected, no tag is set and only the text
            // goes out.
            Iterator<Integer> iterator = holder.getTagLayout().getSelectedList().iterator();
            if (iterator.hasNext()) {
                request.setEvaluationTag(holder.getTagList().get(iterator.next()));
            }

            RequestSender.send(request, holder.getMessage().getSessionId())
                    .setCallback(new SubmitCallback(this));
        } else {
            ToastUtils.showShort(R.string.ysf_robot_evaluate_disable);
        }
    }
}
