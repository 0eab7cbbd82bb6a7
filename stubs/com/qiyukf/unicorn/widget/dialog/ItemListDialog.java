// Stand-in for com.qiyukf.unicorn.widget.dialog.ItemListDialog of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ItemListDialog {
    private final AlertDialog.Builder builder;
    private ItemClickDialog.OnClickListener listener;

    public ItemListDialog(Context context, int gravity, boolean dialogMode) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setItems(String[] items) {
        builder.setItems(items, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(which);
            }
        });
    }

    public void setOnClickListener(ItemClickDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
