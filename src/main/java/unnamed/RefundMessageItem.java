package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.e.a$f;

import java.util.Iterator;

/**
 * @function： 退款消息实现
 */
public class RefundMessageItem extends a$f {
    private TextView titleView;
    private ImageView stateIcon;
    private TextView stateText;
    private LinearLayout itemContainer;

    /**
     * Rebuilds the card from the attachment on every bind. The container is cleared first so that
     * lines from an earlier message do not pile up.
     */
    @Override
    public final void a() {
        final com.qiyukf.unicorn.h.a.a.a.t attachment = (com.qiyukf.unicorn.h.a.a.a.t) this.f_3.getAttachment();
        this.titleView.setText(attachment.c());
        this.stateText.setText(attachment.d().b());
        // The icon is selected only when the state key equals "success". TextUtils.equals treats
        // null as unequal here.
        this.stateIcon.setSelected(TextUtils.equals(attachment.d().a(), "success"));
        this.itemContainer.removeAllViews();
        Iterator<String> it = attachment.e().iterator();
        while (it.hasNext()) {
            LinearLayout textItem = (LinearLayout) LayoutInflater.from(this.a_4).inflate(R.layout.ysf_message_item_bot_text, this.itemContainer, false);
            TextView textView = (TextView) textItem.findViewById(R.id.ysf_tv_message_item_bot);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14sp.
            textView.setTextSize(2, 14.0f);
            textView.setTextColor(ContextCompat.getColor(this.a_4, R.color.ysf_grey_666666));
            textView.setText(it.next());
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Leaves a 10dp gap above each line.
            textParams.topMargin = DensityUtils.dpToPx(10.0f);
            this.itemContainer.addView(textItem, textParams);
        }
    }

    @Override
    public int t() {
        return R.layout.ysf_message_item_refund;
    }

    @Override
    public void w() {
        this.titleView = (TextView) r(R.id.ysf_tv_refund_label);
        this.stateIcon = (ImageView) r(R.id.ysf_iv_refund_state_icon);
        this.stateText = (TextView) r(R.id.ysf_tv_refund_state);
        this.itemContainer = (LinearLayout) r(R.id.ysf_ll_refund_item_container);
    }
}
