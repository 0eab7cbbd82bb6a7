/*
 * Forwards a tap on an item of the choice dialog to the holder's choice-sending path, looking up
 * the tapped choice by its position.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.model.ChoiceItem;
import com.qiyukf.unicorn.widget.dialog.ItemClickDialog;

import java.util.List;

final class ChoiceClickListener implements ItemClickDialog.OnClickListener {
    public final ChoiceMessageViewHolder holder;
    public final List choices;
    public final IMMessage message;

    public ChoiceClickListener(ChoiceMessageViewHolder holder, IMMessage message, List choices) {
        this.holder = holder;
        this.message = message;
        this.choices = choices;
    }

    /**
     * The position indexes choices directly, so the dialog's item array must be built in the same
     * order as this list.
     */
    @Override
    public final void onClick(int position) {
        ChoiceMessageViewHolder.selectChoice(this.holder, this.message, (ChoiceItem) this.choices.get(position));
    }
}
