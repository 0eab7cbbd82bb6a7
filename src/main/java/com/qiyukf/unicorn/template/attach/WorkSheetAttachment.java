/*
 * Holds a work sheet attachment: a template object and a submitted flag. afterParse hands the
 * template its own "workSheetTemplateVo" sub-object. toJsonObject writes the flag back under the
 * same "isSubmit" key it is read from, so a markSubmitted call appears in the JSON it produces.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonUtils;

import unnamed.JsonField;

import org.json.JSONObject;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

@unnamed.ModuleRegistration(priority = 11047)
public class WorkSheetAttachment extends BaseAttachment {

    @JsonField("workSheetTemplateVo")
    private WorkSheetTemplate workSheetTemplate;

    @JsonField("isSubmit")
    private boolean submitted;

    public final WorkSheetTemplate getWorkSheetTemplate() {
        return workSheetTemplate;
    }

    @Override
    public void afterParse(JSONObject jsonObject) {
        super.afterParse(jsonObject);
        // workSheetTemplate must be non-null when this runs; otherwise the call throws
        // NullPointerException.
        workSheetTemplate.afterParse(unnamed.JsonUtils.optJSONObject(jsonObject, "workSheetTemplateVo"));
    }

    public final boolean isSubmitted() {
        return submitted;
    }

    public final void markSubmitted() {
        submitted = true;
    }

    @Override
    public JSONObject toJsonObject(boolean dataHidden) {
        JSONObject jsonObject = super.toJsonObject(dataHidden);
        unnamed.JsonUtils.putBoolean(jsonObject, "isSubmit", submitted);
        return jsonObject;
    }

}
