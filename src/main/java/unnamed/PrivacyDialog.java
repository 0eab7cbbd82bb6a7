/*
 * Shows a privacy-consent dialog whose text carries two tappable agreement links, and ends the
 * whole process if the user taps the content view or presses back twice within two seconds. The
 * constructor inflates the data-binding layout, fills in the agreement text, wires the exit tap
 * and sets the content view. onCreate then centres the window at wrap-content size with a
 * transparent background, and turns off cancelling on outside touch. Callers attach their own
 * confirm action through setOnConfirmClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrivacyDialog extends Dialog {

    private static final String TAG = "PrivacyDialog";
    // 上次按下返回键的时间
    private long lastBackPressTime = 0;
    private DialogPrivacyBinding binding;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        // Inflated with no parent, so the root is attached to the dialog only when setContentView
        // runs below.
        binding = (DialogPrivacyBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false);
        content();
        binding.contentView.setOnClickListener(view -> {
            dismiss();
            System.exit(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setContentView(binding.getRoot());
    }

    /**
     * 协议内容
     */
    private void content() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(Html.fromHtml(getContext().getString(R.string.welcome_content)));

        AgreementSpan agreementSpan = new AgreementSpan(getContext(), "《用户协议》", "https://pages.example/#/file", "REGISTRATION_AGREEMENT");
        // Offsets 18 to 24 (end exclusive) are fixed positions in the HTML-rendered welcome
        // string, and the span covers 6 characters, the length of the six-character title. If that
        // string's wording changes, these offsets must move with it or the link lands on the wrong
        // text.
        spannable.setSpan(agreementSpan, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AgreementSpan repairSpan = new AgreementSpan(getContext(), "《隐私政策》", "https://pages.example/#/file?type=privacy", "PRIVACY_AGREEMENT");
        // The same rule applies here: 25 to 31 must cover the second title after HTML rendering.
        spannable.setSpan(repairSpan, 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without this movement method, the spans in the text render but do not receive taps.
        binding.agreeView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeView.setText(spannable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not dismiss the dialog; the back key is handled separately in
        // onKeyDown.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //此处可以设置dialog显示的位置
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // The first press always shows the hint, because lastBackPressTime starts at 0. For
            // example, a press at 10000 ms after one at 9000 ms (gap 1000) exits. A press at 12500
            // ms after one at 10000 ms (gap 2500) shows the hint again and becomes the new
            // reference.
            if (currentTime - lastBackPressTime > 2000) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShortSafe("再按一次退出");
                //记录按下的时间
                lastBackPressTime = currentTime;
            } else { //第二次执行退出操作
                System.exit(0);
            }
            // For back, super.onKeyDown is never reached, so the dialog's default back handling is
            // bypassed.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnConfirmClick(View.OnClickListener listener) {
        // The confirm action is tied to titleView, and a second call replaces the previous
        // listener.
        binding.titleView.setOnClickListener(listener);
    }
}
