/*
 * A centered dialog that shows the reset layout through data binding and hands the given command
 * to that layout. Pressing the confirm button closes the dialog and reports the click to the
 * analytics auto-track helper. onCreate then makes the window wrap its content on a transparent
 * background and stops touches outside from closing it.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ResetDialog extends Dialog {
    
    /**
     * Only this constructor inflates the layout, binds the command and sets the content view. The
     * root is inflated with no parent, so the window's layout parameters set in onCreate decide
     * its size.
     */
    public ResetDialog(@NonNull Context context, BindingCommand command) {
        super(context);
        ResetDialogBinding measuredWeightLayout = (ResetDialogBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reset, null, false);
        measuredWeightLayout.setCommand(command);
        // The confirm button's own listener only dismisses the dialog. Whatever the bound command
        // does is handled by the layout's binding.
        measuredWeightLayout.confirmButton.setOnClickListener(view -> {
            // The isShowing check keeps a second tap from dismissing a dialog that is already
            // closed.
            if (isShowing()){
                dismiss();
            }
            // The click is reported after the dismiss, so it is tracked whether or not the dialog
            // was still showing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setContentView(measuredWeightLayout.getRoot());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点击背景不可关闭
        setCanceledOnTouchOutside(false);
        //设置窗口的大小及透明度
        Window window = getWindow();
        // Changes to this attributes object take effect only when it is passed back through
        // setAttributes at the end of this method.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A transparent window background means only the inflated layout is drawn around the
        // content.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
    }

    /**
     * Only forwards to Dialog and adds no behaviour.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Passes the theme straight to Dialog. Unlike the command constructor, it inflates no layout
     * and sets no content.
     */
    public ResetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Forwards the cancel settings to Dialog. It inflates no layout and sets no content.
     */
    public ResetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
