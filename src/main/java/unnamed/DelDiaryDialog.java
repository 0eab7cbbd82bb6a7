/*
 * Builds a bottom-anchored option sheet from the dialog_reply_del layout. The constructor binds
 * the two visibility flags and wires reply, delete and cancel, and onCreate stretches the window
 * to full width at the bottom.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.welvilin.fitness.R;

/**
 * Bottom sheet of options for a comment or diary: reply (shown while show is true), delete (shown
 * while showDel is true) and cancel.
 */
public class DelDiaryDialog extends Dialog {
    public DelDiaryDialog(Context context, View.OnClickListener delListener, View.OnClickListener replyListener,
                          ObservableBoolean show, ObservableBoolean showDel) {
        super(context);
        ShowDelBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reply_del, null, false);
        // The flags are passed as observables, so the caller can toggle either option while the
        // sheet is showing.
        binding.setShow(show);
        binding.setShowDel(showDel);
        // Neither reply nor delete dismisses the sheet here; only cancel does.
        binding.showView.setOnClickListener(replyListener);
        binding.showDelView.setOnClickListener(delListener);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background means only the layout's own background shows.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }
}
