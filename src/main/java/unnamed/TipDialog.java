/*
 * Shows a centered tip dialog whose content comes from the dialog_tip binding layout, inflated in
 * the one-argument constructor. The button in that layout dismisses the dialog while it is showing
 * and reports the click to the analytics helper. onCreate makes the window wrap its content,
 * centers it, gives it a transparent background and turns off cancel on outside touch. The other
 * two constructors only call Dialog's, so they set no content view and no button listener.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TipDialog extends Dialog {


    public TipDialog(@NonNull Context context) {
        super(context);
        // Inflated with no parent and not attached, because setContentView below attaches the
        // root.
        DialogTipBinding dialogTipBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_tip,
                null,
                false);
        dialogTipBinding.button.setOnClickListener((v) -> {
            // The isShowing check skips dismiss when the dialog is already hidden, and the click
            // is tracked in either case.
            if (TipDialog.this.isShowing()) {
                TipDialog.this.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(dialogTipBinding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Attributes are changed on the returned object and written back with setAttributes, after
        // super.onCreate has run.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Only forwards to Dialog, so dismiss listeners behave as in the base class.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public TipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public TipDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
