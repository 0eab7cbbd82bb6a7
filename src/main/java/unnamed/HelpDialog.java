/*
 * A dialog anchored to the bottom of the screen, with its content inflated from a data-binding
 * layout. The first constructor wires the message, confirm and title views, and onCreate then
 * restyles the window to span the full width. The other two constructors set no content view.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HelpDialog extends Dialog {

    public HelpDialog(@NonNull Context context, View.OnClickListener helpConfirmClick, View.OnClickListener titleClick) {
        super(context);

        DialogHelpBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_help, null, false);
        // Tapping the message closes the dialog if it is showing, then reports the click to the
        // autotrack helper.
        binding.helpMessage.setOnClickListener(v -> {
            if (isShowing())
                dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm and title clicks go straight to the caller's listeners, so the dialog stays open
        // unless those listeners dismiss it.
        binding.helpConfirm.setOnClickListener(helpConfirmClick);
        binding.helpTitle.setOnClickListener(titleClick);

        setContentView(binding.getRoot());
    }

    public HelpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HelpDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setDimAmount(.2f);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setBackgroundDrawableResource(R.color.transparent);
        // AutoSizeUtils converts 12 dp of side padding and 34 dp of bottom padding to pixels,
        // which keeps the sheet off the screen edges.
        window.getDecorView().setPadding(AutoSizeUtils.dp2px(getContext(), 12), 0, AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 34));
        // The edited layout params take effect only once they are written back here.
        window.setAttributes(layoutParams);
    }
}
