/*
 * Renders a logistics attachment as a card with a label, a summary title, a vertical list of
 * transport entries and an optional footer link. When the list has more than three entries and the
 * attachment is not yet expanded, only the first three rows are drawn and a "more" row is shown.
 * Tapping that row marks the attachment as expanded and redraws every entry. The expanded flag
 * lives on the attachment rather than on the holder, so a later bind of the same message also
 * shows the full list.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.attach.OrderLogisticAttachment;
import com.qiyukf.unicorn.util.ToastUtils;

import java.util.List;

import unnamed.ScreenUtils;

/**
 * 物流类型消息
 */
public class LogisticViewHolder extends BaseCardHolder implements View.OnClickListener {

    private TextView labelView;
    private TextView titleView;
    private LinearLayout transportContainer;
    private View moreLayout;
    private View footerLayout;
    private TextView footerText;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_logistic;
    }

    @Override
    public void findViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_logistic_label);
        titleView = (TextView) findViewById(R.id.ysf_tv_logistic_title);
        transportContainer = (LinearLayout) findViewById(R.id.ysf_logistic_transport_info);
        moreLayout = findViewById(R.id.ysf_logistic_more_layout);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findViewById(R.id.ysf_bot_footer_text);
        // The holder is its own click listener, and onClick tells views apart by identity, so only
        // the "more" row reacts.
        moreLayout.setOnClickListener(this);
    }

    @Override
    public final void bindContentView() {
        final OrderLogisticAttachment attachment = (OrderLogisticAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        titleView.setText(attachment.getSummary().getLabel());
        // 是否显示更多的物流信息
        if (attachment.getLogisticList().size() > 3 && !attachment.isExpanded()) {
            moreLayout.setVisibility(View.VISIBLE);
            // 只显示前3条
            renderTransports(attachment.getLogisticList(), 3);
        } else {
            moreLayout.setVisibility(View.GONE);
            //显示所有数据
            renderTransports(attachment.getLogisticList(), attachment.getLogisticList().size());
        }
        // The footer appears only when the attachment carries an action; its pName becomes the
        // footer text.
        if (attachment.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getAction().getPName());
            // A new listener is set on each bind, replacing the old one, so a click opens the
            // target of the attachment bound most recently.
            footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(attachment.getAction().getTarget());
                }
            });
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == moreLayout) {
            if (!isMessageValid()) {
                ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
            } else {
                OrderLogisticAttachment attachment = (OrderLogisticAttachment) message.getAttachment();
                // The attachment is expanded before the redraw, so the next bindContentView takes
                // the show-all branch instead of folding the list back to three rows.
                attachment.expand();
                moreLayout.setVisibility(View.GONE);
                renderTransports(attachment.getLogisticList(), attachment.getLogisticList().size());
            }
        }
    }

    private void renderTransports(final List<OrderLogisticAttachment.OrderLogisticItem> transports, int num) {
        // Clearing first keeps rebinds from appending rows after the ones drawn for a previous
        // message.
        transportContainer.removeAllViews();
        // num is clamped to zero or more, then capped by the list size; for example, 2 entries
        // with num 3 give 2 rows, and a negative num gives none.
        num = Math.max(0, num);
        int size = Math.min(transports.size(), num);
        for (int i = 0; i < size; i++) {
            final OrderLogisticAttachment.OrderLogisticItem item = transports.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_logistic_item, transportContainer, false);
            View iconView = view.findViewById(R.id.ysf_iv_logistic_icon);
            View lineView = view.findViewById(R.id.ysf_logistic_line);
            TextView messageView = view.findViewById(R.id.ysf_tv_logistic_transport_message);
            TextView timeView = view.findViewById(R.id.ysf_tv_logistic_transport_time);
            messageView.setText(item.getLogistic());
            timeView.setText(item.getTimestamp());
            // Only the first row gets the selected state on its icon, message and time views,
            // which styles it apart from the rest.
            boolean isFirst = i == 0;
            iconView.setSelected(isFirst);
            // The last row's line view gets new params of wrap-content width and 20dp height,
            // centered horizontally, in place of the inflated ones; with a single row, that row is
            // both first and last.
            if (i == size - 1) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(20.0F), Gravity.CENTER_HORIZONTAL);
                lineView.setLayoutParams(lp);
            }
            // The first row's line is pushed down by 16dp of top padding; every other row gets
            // zero top padding.
            lineView.setPadding(0, (isFirst ? ScreenUtils.dpToPx(16.0F) : 0), 0, 0);
            messageView.setSelected(isFirst);
            timeView.setSelected(isFirst);
            transportContainer.addView(view);
        }
    }
}
