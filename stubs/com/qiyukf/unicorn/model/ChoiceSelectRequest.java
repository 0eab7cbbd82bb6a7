// Stand-in for com.qiyukf.unicorn.model.ChoiceSelectRequest of the customer-service (Qiyu) SDK, which no registry serves: the choice a
// visitor picked among those a robot offered.
package com.qiyukf.unicorn.model;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class ChoiceSelectRequest extends BaseAttachment {
    @JsonField("sessionid")
    private String sessionId;
    @JsonField("selected")
    private boolean selected;
    @JsonField("choiceid")
    private long choiceId;
    @JsonField("dialogMode")
    private boolean dialogMode;
    private ChoiceItem choice;

    public ChoiceSelectRequest(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChoice(ChoiceItem choice) {
        this.choice = choice;
    }

    public void setChoiceId(long choiceId) {
        this.choiceId = choiceId;
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }
}
