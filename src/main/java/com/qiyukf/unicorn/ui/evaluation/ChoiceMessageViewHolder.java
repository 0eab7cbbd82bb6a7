/*
 * Renders a robot message that offers a list of recommended questions, and sends the one the user
 * picks. Items come from the message's ChoiceAttachment and are offered only while it is enabled.
 * Taps reach sendChoice through onItemClick, or through ChoiceClickListener and selectChoice when
 * bindView opened the dialog form. sendChoice checks the expiry window, marks the attachment
 * selected and saves the message status, stores the choice text as a local text message, and then
 * sends a ChoiceSelectRequest. bindView marks the attachment as dialog-shown and saves it, and it
 * checks that mark before opening the dialog.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.Gravity;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.model.ChoiceItem;
import com.qiyukf.unicorn.model.ChoiceSelectRequest;
import com.qiyukf.unicorn.protocol.attach.message.ChoiceAttachment;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.widget.dialog.ItemListDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMessageService;
import unnamed.ServiceRegistry;
import com.qiyukf.nimlib.sdk.msg.MessageBuilder;

/**
 * 智能机器人推荐问题消息 ViewHolder
 */
public class ChoiceMessageViewHolder extends RobotClickableListHolder {

    /**
     * No footer line is shown under the choices.
     */
    @Override
    public final String getFooterText() {
        return null;
    }

    @Override
    public final String getHeaderText() {
        ChoiceAttachment attachment = (ChoiceAttachment) message.getAttachment();
        return attachment.getTitle();
    }

    /**
     * A disabled attachment yields an empty list, so no choice rows are offered even though the
     * choices are still stored on it.
     */
    @Override
    public final List<ChoiceItem> getItems() {
        ChoiceAttachment attachment = (ChoiceAttachment) message.getAttachment();
        if (!attachment.isEnabled()) {
            return new ArrayList<>();
        }
        return attachment.getChoices();
    }

    @Override
    public final void bindItemText(TextView cardText, Object item) {
        ChoiceItem choice = (ChoiceItem) item;
        cardText.setText(choice.text);
    }

    /**
     * Items are clickable only inside the expiry window and while the attachment is enabled; with
     * an expire time of 600000 ms, for example, a message 600001 ms old is disabled.
     */
    @Override
    public final boolean isItemEnabled() {
        ChoiceAttachment attachment = (ChoiceAttachment) message.getAttachment();
        // 判断消息是否已过期
        long timeSpan = System.currentTimeMillis() - message.getTime();
        if (timeSpan > SessionManager.getInstance().getMessageExpireTime()) {
            return false;
        }
        return attachment.isEnabled();
    }

    @Override
    public final void onItemClick(Object item) {
        ChoiceItem choice = (ChoiceItem) item;
        sendChoice(this.message, choice);
    }

    /**
     * The order is check, mark and persist, save the local copy, then send, so a pick is recorded
     * in the message list before the request leaves.
     */
    private void sendChoice(IMMessage message, ChoiceItem choice) {
        ChoiceAttachment attachment = (ChoiceAttachment) message.getAttachment();
        // 判断消息是否已过期
        long timeSpan = System.currentTimeMillis() - message.getTime();
        // An expired pick only shows a toast and saves the message status; no local message is
        // created and no request is sent.
        if (timeSpan > SessionManager.getInstance().getMessageExpireTime()) {
            ToastUtils.showLong(context.getString(R.string.ysf_message_expired_and_input_message_use_service));
            ServiceRegistry.getService(ChatMessageService.class).updateIMMessageStatus(message, true);
            return;
        }
        // A disabled attachment is ignored silently, with no toast.
        if (!attachment.isEnabled()) {
            return;
        }
        attachment.markSelected();
        // 更新数据库
        ServiceRegistry.getService(ChatMessageService.class).updateIMMessageStatus(message, true);

        // 先本地
        IMMessage consultMessage = MessageBuilder.createTextMessage(this.message.getSessionId(), SessionTypeEnum.Ysf, choice.text);
        // The local copy is saved directly with success status rather than going through a send;
        // the server is told of the choice by the separate request below.
        consultMessage.setStatus(MsgStatusEnum.success);
        ServiceRegistry.getService(ChatMessageService.class).saveMessageToLocal(consultMessage, true);

        // 再发送
        ChoiceSelectRequest
                action = new ChoiceSelectRequest(message.getSessionId());
        action.setSelected(true);
        action.setChoice(choice);
        action.setChoiceId(choice.id);
        action.setDialogMode(attachment.isDialogMode());
        SessionManager.getInstance().send(action);
    }

    /**
     * Static bridge that lets ChoiceClickListener reach the private sendChoice.
     */
    public static void selectChoice(ChoiceMessageViewHolder holder, IMMessage message, ChoiceItem choice) {
        holder.sendChoice(message, choice);
    }

    @Override
    public void bindView() {
        super.bindView();
        IMMessage message = this.message;
        YSFOptions ysfOptions = SdkEnv.getOptions();
        ChoiceAttachment attachment = (ChoiceAttachment) message.getAttachment();
        // The dialog form is used only when the options set a positive categoryDialogStyle or the
        // attachment asks for dialog mode; otherwise the superclass bind alone is shown.
        if (ysfOptions.categoryDialogStyle <= 0 && !attachment.isDialogMode()) return;
        // A disabled attachment, or one whose dialog was already shown, gets no dialog on rebind.
        if (!attachment.isEnabled() || attachment.isDialogShown()) {
            return;
        }

        List<ChoiceItem> choiceList = attachment.getChoices();
        String[] itemArray = new String[choiceList.size()];
        for (int i = 0; i < choiceList.size(); ++i) {
            itemArray[i] = choiceList.get(i).text;
        }

        // Style 1 centres the dialog; any other value, including zero when dialog mode forced the
        // dialog, docks it at the bottom.
        int gravity = ysfOptions.categoryDialogStyle == 1 ? Gravity.CENTER : Gravity.BOTTOM;
        ItemListDialog dialog = new ItemListDialog(context, gravity, attachment.isDialogMode());
        dialog.setTitle(attachment.getTitle());
        dialog.setItems(itemArray);
        dialog.setOnClickListener(new ChoiceClickListener(this, message, choiceList));
        dialog.show();

        // 更新数据库
        attachment.markDialogShown();
        // The shown mark is stored after the dialog opens, so scrolling back or rebinding does not
        // open it a second time.
        ServiceRegistry.getService(ChatMessageService.class).updateIMMessageStatus(message, true);
    }


}
