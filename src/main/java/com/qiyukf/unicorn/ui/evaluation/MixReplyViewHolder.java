/*
 * Shows a label and one tappable text row per question of a mix-reply attachment. Tapping a row on
 * a valid message builds a QuestionAttachment from the question's text and value. It also attaches
 * a BotActionInfo carrying the target, params, label, value and the block's type, wraps everything
 * in a custom message for the same session, and sends it through the session module's proxy. On an
 * invalid message the tap only shows a short toast.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.robot.BotActionInfo;
import com.qiyukf.unicorn.robot.reply.MixReplyAttachment;
import com.qiyukf.unicorn.template.attach.bot.send.QuestionAttachment;
import com.qiyukf.unicorn.util.ToastUtils;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import unnamed.ScreenUtils;

public class MixReplyViewHolder extends BaseCardHolder {
    private TextView labelView;
    private LinearLayout questionContainer;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_mix_reply;
    }

    @Override
    public void findViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_mix_reply_label);
        questionContainer = (LinearLayout) findViewById(R.id.ysf_ll_mix_reply_question_container);
    }

    @Override
    public final void bindContentView() {
        final MixReplyAttachment mix = (MixReplyAttachment) message.getAttachment();
        labelView.setText(mix.getLabel());
        // The container is cleared so that a recycled holder does not keep rows from an earlier
        // message.
        questionContainer.removeAllViews();
        for (final MixReplyAttachment.Question item : mix.getQuestions()) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_tv_mix_reply, questionContainer, false);
            view.setText(item.getText());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check runs on every tap, so a message that becomes invalid after
                    // binding still blocks sending.
                    if (!isMessageValid()) {
                        ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
                    } else {
                        QuestionAttachment block = new QuestionAttachment();
                        block.setText(item.getText());
                        block.setValue(item.getValue());
                        BotActionInfo reply = new BotActionInfo();
                        // A null target or null params is sent as an empty string.
                        reply.setTarget(item.getTarget() == null ? "" : item.getTarget());
                        reply.setParams(item.getParams() == null ? "" : item.getParams());
                        reply.setLabel(item.getText());
                        reply.setValue(item.getValue());
                        // The action type is copied from the block, so the action and its
                        // attachment report the same type.
                        reply.setType(block.getType());
                        block.setActionInfo(reply);
                        // The reply is addressed to the same session id as the displayed message,
                        // using the Ysf session type.
                        IMMessage textMessage = MessageBuilder.createCustomMessage(
                                message.getSessionId(),
                                SessionTypeEnum.Ysf,
                                block
                        );
                        getSessionModule().getProxy().sendMessage(textMessage);
                    }
                }
            });
            // Because the row was inflated against the container, its params are LinearLayout
            // params, which makes this cast valid; the top margin is then set to 0dp.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.topMargin = ScreenUtils.dpToPx(0.0F);
            questionContainer.addView(view, lp);
        }
    }
}
