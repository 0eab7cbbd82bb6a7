/*
 * Carries a list of work sheet summaries with a result code, an iframe URL and an isEco flag, all
 * bound from JSON and exposed through getters. Each WorkSheetSummary turns its numeric status into
 * display text. The text comes from string resources when SdkEnv has a context and from fixed
 * strings otherwise.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import android.content.Context;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import java.util.List;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 11051)
public class WorkSheetListAttachment extends BaseAttachment {

    @JsonField("code")
    private int code;

    /**
     * Has no initializer, so it stays null unless the binding assigns it.
     */
    @JsonField("list")
    private List<WorkSheetSummary> list;

    @JsonField("iframeUrl")
    private String iframeUrl;

    @JsonField("isEco")
    private boolean isEco;

    public final boolean isEco() {
        return isEco;
    }

    public final String getIframeUrl() {
        return iframeUrl;
    }

    public final List<WorkSheetSummary> getList() {
        return list;
    }

    public final int getCode() {
        return code;
    }

    public static final class WorkSheetSummary implements AttachObject {

        @JsonField("id")
        private long id;

        @JsonField("templateName")
        private String templateName;

        /**
         * Kept as the raw long from the "createTime" key, with no conversion here.
         */
        @JsonField("createTime")
        private long createTime;

        @JsonField("status")
        private int status;

        @JsonField("reminderStatus")
        private int reminderStatus;

        /**
         * An int here, while WorkSheetLog reads appendFieldFlag as a long.
         */
        @JsonField("appendFieldFlag")
        private int appendFieldFlag;

        public final long getId() {
            return id;
        }

        public final String getTemplateName() {
            return templateName;
        }

        public final long getCreateTime() {
            return createTime;
        }

        public final int getStatus() {
            return status;
        }

        public final int getReminderStatus() {
            return reminderStatus;
        }

        public final int getAppendFieldFlag() {
            return appendFieldFlag;
        }

        public final String getStatusText() {
            if (SdkEnv.getContext() != null) {
                Context context = SdkEnv.getContext();
                // Example: status 10 returns the ysf_work_sheet_status_ing text, and 25 returns
                // the turn_down text.
                switch (status) {
                    case 5:
                        return context.getString(R.string.ysf_work_sheet_status_un_process);
                    case 10:
                        return context.getString(R.string.ysf_work_sheet_status_ing);
                    case 20:
                        return context.getString(R.string.ysf_work_sheet_status_done);
                    case 25:
                        return context.getString(R.string.ysf_work_sheet_status_turn_down);
                }
                // Reached for every status other than 5, 10, 20 and 25, so unknown codes show the
                // done text.
                return context.getString(R.string.ysf_work_sheet_status_done);
            }
            // No context available: fixed English texts
            switch (status) {
                // Status 20 has no case here and, like any unknown status, falls through to
                // "done". Status 25 returns "turn down".
                case 5:
                    return "un Order";
                case 10:
                    return "process int";
                case 25:
                    return "turn down";
            }
            return "done";
        }
    }
}
