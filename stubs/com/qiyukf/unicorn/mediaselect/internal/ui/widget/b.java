// Stand-in for com.qiyukf.unicorn.mediaselect.internal.ui.widget.b of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.mediaselect.internal.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

// The media picker's error dialog (obfuscated name; no full name stands for it in this project).
public class b extends DialogFragment {
    public static b newInstance(String title, String message) {
        b dialog = new b();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args == null ? null : args.getString("title"))
                .setMessage(args == null ? null : args.getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
