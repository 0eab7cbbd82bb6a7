/*
 * Renders a refund card in a message list. findViews looks up the title, state icon, state text
 * and row container, and bindContentView fills them from the message's RefundDetailAttachment.
 * Each string in the attachment's list becomes one inflated text row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.attach.RefundDetailAttachment;
import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;

import java.util.Iterator;

/**
 * @function： 退款消息实现
 */
public class RefundMessageItem extends BaseCardHolder {
    private TextView titleView;
    private ImageView stateIcon;
    private TextView stateText;
    private LinearLayout itemContainer;

    @Override
    public final void bindContentView() {
        // The cast assumes this holder only binds messages whose attachment is a
        // RefundDetailAttachment, and the fields set by findViews must already be filled.
        final RefundDetailAttachment attachment = (RefundDetailAttachment) this.message.getAttachment();
        this.titleView.setText(attachment.getLabel());
        this.stateText.setText(attachment.getState().getName());
        // The icon is selected only when the state type equals "success" exactly; any other or
        // null type leaves it unselected.
        this.stateIcon.setSelected(TextUtils.equals(attachment.getState().getType(), "success"));
        // Clearing first keeps a rebind from adding rows on top of those from the previous
        // message.
        this.itemContainer.removeAllViews();
        Iterator<String> it = attachment.getList().iterator();
        while (it.hasNext()) {
            LinearLayout textItem = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.ysf_message_item_bot_text, this.itemContainer, false);
            TextView textView = (TextView) textItem.findViewById(R.id.ysf_tv_message_item_bot);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the row text is 14sp.
            textView.setTextSize(2, 14.0f);
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.ysf_grey_666666));
            textView.setText(it.next());
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Each row gets a 10dp top margin, converted to pixels by ScreenUtils.dpToPx.
            textParams.topMargin = ScreenUtils.dpToPx(10.0f);
            this.itemContainer.addView(textItem, textParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_refund;
    }

    @Override
    public void findViews() {
        this.titleView = (TextView) findViewById(R.id.ysf_tv_refund_label);
        this.stateIcon = (ImageView) findViewById(R.id.ysf_iv_refund_state_icon);
        this.stateText = (TextView) findViewById(R.id.ysf_tv_refund_state);
        this.itemContainer = (LinearLayout) findViewById(R.id.ysf_ll_refund_item_container);
    }
}
