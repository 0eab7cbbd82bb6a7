/*
 * Holds a "radio_button" template attachment: a label, a list of options, a button_type string
 * that picks the mode, three one-way flags read from JSON, and a live set of selected indexes. The
 * mode checks sort the type into checkbox, date picker or date-time picker, and the mark methods
 * only ever set flags to true.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "radio_button")
public class RadioButtonAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("list")
    private List<RadioButtonOption> list;

    @JsonField("isAlreadyShowAnimation")
    private boolean alreadyShowAnimation;

    @JsonField("isAlreadyShowQuickEntry")
    private boolean alreadyShowQuickEntry;

    @JsonField("button_type")
    private String buttonType;

    @JsonField("CHECK_BOX_IS_DONE")
    private boolean checkBoxDone;

    /**
     * Has no JsonField tag. Callers add and remove entries on the set that getSelectedIndexes
     * returns, and adding the same index twice keeps a single entry.
     */
    private Set<Integer> selectedIndexes = new HashSet<>();

    public final String getLabel() {
        return label;
    }

    public final List<RadioButtonOption> getList() {
        return list;
    }

    public final boolean isAlreadyShowAnimation() {
        return alreadyShowAnimation;
    }

    public final void markAnimationShown() {
        this.alreadyShowAnimation = true;
    }

    public final boolean isAlreadyShowQuickEntry() {
        return alreadyShowQuickEntry;
    }

    public final void markQuickEntryShown() {
        this.alreadyShowQuickEntry = true;
    }

    public final boolean isCheckbox() {
        return !TextUtils.isEmpty(buttonType) && TextUtils.equals("checkbox", buttonType);
    }

    /**
     * Also true for "dateTimePicker", so a date-time type makes both this method and
     * isDateTimePicker true. A null or empty type makes every mode check false.
     */
    public final boolean isDatePicker() {
        return !TextUtils.isEmpty(buttonType) && (TextUtils.equals("datePicker", buttonType) ||
                TextUtils.equals("dateTimePicker", buttonType));
    }

    public final boolean isDateTimePicker() {
        return !TextUtils.isEmpty(buttonType) && (TextUtils.equals("dateTimePicker", buttonType));
    }

    public final boolean isCheckBoxDone() {
        return checkBoxDone;
    }

    public final void markCheckBoxDone() {
        this.checkBoxDone = true;
    }

    public final Set<Integer> getSelectedIndexes() {
        return selectedIndexes;
    }

    public static final class RadioButtonOption implements AttachObject {

        @JsonField("label")
        private String label;

        public final String getLabel() {
            return label;
        }

    }

}
