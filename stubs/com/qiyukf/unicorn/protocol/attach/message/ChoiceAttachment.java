// Stand-in for com.qiyukf.unicorn.protocol.attach.message.ChoiceAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// a robot message offering choices, with whether one was picked and whether its dialog was shown.
package com.qiyukf.unicorn.protocol.attach.message;

import com.qiyukf.unicorn.model.ChoiceItem;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class ChoiceAttachment extends BaseAttachment {
    @JsonField("title")
    private String title;
    @JsonField("dialogMode")
    private boolean dialogMode;
    @JsonField("selected")
    private boolean selected;
    @JsonField("dialogShown")
    private boolean dialogShown;
    private final List<ChoiceItem> choices = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<ChoiceItem> getChoices() {
        return choices;
    }

    /** No choice has been picked yet. */
    public boolean isEnabled() {
        return !selected;
    }

    public void markSelected() {
        selected = true;
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    public void markDialogShown() {
        dialogShown = true;
    }
}
