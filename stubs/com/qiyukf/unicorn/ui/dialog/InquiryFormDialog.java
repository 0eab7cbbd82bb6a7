// Stand-in for com.qiyukf.unicorn.ui.dialog.InquiryFormDialog of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import com.qiyukf.unicorn.data.InquiryForm;

public class InquiryFormDialog extends Dialog {
    public InquiryFormDialog(Context context, String title, InquiryForm form) {
        super(context);
        setTitle(title);
    }
}
