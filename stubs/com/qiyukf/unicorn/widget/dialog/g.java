// Stand-in for com.qiyukf.unicorn.widget.dialog.g of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full
// name stands for it in this project): the base of the SDK's dialogs, themed by style.
package com.qiyukf.unicorn.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class g extends Dialog {
    public g(Context context, int themeResId) {
        super(context, themeResId);
    }
}
