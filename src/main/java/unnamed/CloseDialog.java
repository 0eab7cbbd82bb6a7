/*
 * A centred dialog with a transparent background whose content comes from the dialog_close layout
 * through data binding. The caller's listener handles the close button. The dismiss button closes
 * the dialog and reports the click to Sensors Data tracking. Only the constructor taking a
 * listener inflates and sets that content; the other two constructors pass straight through to
 * Dialog. onCreate sizes the window to its content and stops outside taps from cancelling.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CloseDialog extends Dialog {
    public CloseDialog(@NonNull Context context, View.OnClickListener onSingleClickListener) {
        super(context);
        DialogCloseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_close, null, false);
        binding.closeButton.setOnClickListener(onSingleClickListener);
        // Dismisses only while showing, and reports the click for tracking either way.
        binding.dismissButton.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(binding.getRoot());
    }

    public CloseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CloseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only outside touches are disabled here; back-key cancellation still follows the dialog's
        // cancelable setting.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
