/*
 * Binds an order-detail attachment into a card showing its label, status, user name and address.
 * When an order number is present, the order block is shown with one grey 14sp text line per date
 * string; otherwise the block is hidden. A click anywhere on the detail layout passes the
 * attachment's URL to the configured message-item click listener, but only when the URL is
 * non-empty and a listener is set.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.template.attach.OrderDetailAttachment;

import unnamed.ScreenUtils;
import unnamed.URLClickListener;

/**
 * 订单消息卡片
 */
public class OrderDetailViewHolder extends BaseCardHolder {

    private TextView labelView;
    private TextView statusView;
    private TextView personView;
    private TextView addressView;
    private View orderContainer;
    private TextView orderView;
    private LinearLayout itemContainer;
    private LinearLayout detailLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_order_detail;
    }

    @Override
    public void findViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_order_detail_label);
        statusView = (TextView) findViewById(R.id.ysf_tv_order_detail_status);
        personView = (TextView) findViewById(R.id.ysf_tv_order_detail_person);
        addressView = (TextView) findViewById(R.id.ysf_tv_order_detail_address);
        orderContainer = findViewById(R.id.ysf_ll_order_detail_order_container);
        orderView = (TextView) findViewById(R.id.ysf_tv_order_detail_order);
        itemContainer = (LinearLayout) findViewById(R.id.ysf_ll_order_detail_order_item_container);
        detailLayout = (LinearLayout) findViewById(R.id.ll_message_item_detail_parent);
    }

    @Override
    public final void bindContentView() {
        final OrderDetailAttachment attachment = (OrderDetailAttachment) message.getAttachment();
        // A null attachment returns early, so the views keep whatever the holder showed before.
        if (attachment == null) {
            return;
        }
        labelView.setText(attachment.getLabel());
        statusView.setText(attachment.getStatus());
        personView.setText(attachment.getUserName());
        addressView.setText(attachment.getAddress());
        if (!TextUtils.isEmpty(attachment.getOrderNo())) {
            orderContainer.setVisibility(View.VISIBLE);
            orderView.setText(attachment.getOrderNo());
            // The rows are cleared only on the branch that rebuilds them; when the order number is
            // empty, the whole container is hidden instead.
            itemContainer.removeAllViews();
            for (String string : attachment.getDate()) {
                // Each date string gets its own inflated bot-text row, with its size and color set
                // here instead of taken from the layout's defaults.
                LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, itemContainer, false);
                TextView textView = contentView.findViewById(R.id.ysf_tv_message_item_bot);
                // 单独设置
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
                textView.setText(string);
                // The inner text view's params, with a 2dp top margin, are the ones passed when
                // the outer row is added to the container.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                lp.topMargin = ScreenUtils.dpToPx(2.0F);
                itemContainer.addView(contentView, lp);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }
        // The listener reads the attachment captured at this bind, and a click does nothing when
        // the URL is empty or no listener is configured.
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(attachment.getUrl())) {
                    URLClickListener clickListener = SdkEnv.getOptions().onMessageItemClickListener;
                    if (clickListener!=null) {
                        clickListener.onURLClicked(context, attachment.getUrl());
                    }
                }
            }
        });
    }
}
