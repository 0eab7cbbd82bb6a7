// Stand-in for com.qiyukf.unicorn.widget.dialog.ItemClickDialog of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.widget.dialog;

public final class ItemClickDialog {
    public interface OnClickListener {
        void onClick(int position);
    }
}
