/*
 * Renders a product-card chat message from its ProductAttachment, either as a wrap-width picture
 * link or as a fixed-width product or order card. findViews caches the views, then bindView reads
 * the message's attachment into a shared field that the click listeners and openUrl read later.
 * bindView sets the visibility of every optional row, so a reused holder shows only what the
 * current attachment carries, and it then sets up the send and reselect actions. Sending posts a
 * clone of the attachment with its user-send flags cleared as a new custom message in the same
 * session.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.qiyukf.unicorn.core.MessageSender;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.uikit.ImageLoaderHelper;
import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import unnamed.URLClickListener;

public class ProductViewHolder extends MsgViewHolderBase {

	private View contentView;
	private TextView titleView;
	private ImageView pictureView;
	private TextView descView;

	private TextView skuView;
	private TextView noteView;

	private TextView priceView;
	private TextView orderStatusView;

	private LinearLayout priceCountLayout;
	private TextView payMoneyView;
	private TextView countView;

	private TextView orderNumberView;
	private TextView orderTimeView;

	private TextView activityView;

	/**
	 * Replaced on every bindView; the listeners and openUrl read it only when clicked, so they act
	 * on the attachment bound most recently.
	 */
	private ProductAttachment attachment;

	private View orderLineView;
	private View activityLineView;

	private ImageView templateImageView;

	private View sendLineView;
	private TextView sendView;

	// 最顶层父布局
	private LinearLayout topLayout;

	private View reselectLineView;
	private TextView reselectView;

	@Override
	public int getLayoutId() {
		return R.layout.ysf_message_item_product;
	}

	@Override
	public void findViews() {
		contentView = findViewById(R.id.ysf_product_content);
		titleView = (TextView) findViewById(R.id.ysf_product_title);
		pictureView = (ImageView) findViewById(R.id.ysf_product_image);
		descView = (TextView) findViewById(R.id.ysf_product_description);
		noteView = (TextView) findViewById(R.id.ysf_product_note);
		skuView = (TextView) findViewById(R.id.ysf_product_sku);

		priceView = (TextView) findViewById(R.id.ysf_product_price);
		orderStatusView = (TextView) findViewById(R.id.ysf_product_order_status);

		priceCountLayout = (LinearLayout) findViewById(R.id.ysf_ll_product_price_and_count_parent);
		payMoneyView = (TextView) findViewById(R.id.ysf_tv_product_pay_money);
		countView = (TextView) findViewById(R.id.ysf_tv_product_count);

		orderNumberView = (TextView) findViewById(R.id.ysf_tv_product_number);
		orderTimeView = (TextView) findViewById(R.id.ysf_tv_product_time);
		activityView = (TextView) findViewById(R.id.ysf_tv_product_activity);

		orderLineView = findViewById(R.id.ysf_view_product_order_line);
		activityLineView = findViewById(R.id.view_ysf_message_item_activity_line);
		templateImageView = (ImageView) findViewById(R.id.iv_ysf_message_product_template);
		sendLineView = findViewById(R.id.view_ysf_message_item_send_line);
		sendView = (TextView) findViewById(R.id.tv_ysf_message_product_send);

		topLayout = (LinearLayout) findViewById(R.id.ll_ysf_message_product_top_parent);
		reselectLineView = findViewById(R.id.view_ysf_message_item_reselect_line);
		reselectView = (TextView) findViewById(R.id.tv_ysf_message_product_reselect);
	}

	@Override
	public int getExtraWidth() {
		return 0;
	}

	@Override
	public int getExtraHeight() {
		return 0;
	}

	@Override
	public void bindView() {
		// The cast assumes every message bound here carries a ProductAttachment; any other
		// attachment type throws ClassCastException.
		attachment = (ProductAttachment) message.getAttachment();

		contentView.setBackgroundResource(isLeft() ? R.drawable.ysf_msg_back_left_selector : R.drawable.ysf_msg_white_back_right_selector);

		// 商品类型，商品服务用于区分渲染的内容是商品还是图文链接
		String template = attachment.getTemplate();
		// Only the exact string "pictureLink" selects the picture layout; null, empty or any other
		// template falls through to the product card.
		if (template != null && "pictureLink".equals(attachment.getTemplate())) {

			// 设置自适应宽度
			FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
			frameParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
			contentView.setLayoutParams(frameParams);

			// Each order and activity row is hidden explicitly because a reused holder may have
			// shown it for an earlier product card.
			templateImageView.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.GONE);
			orderNumberView.setVisibility(View.GONE);
			orderLineView.setVisibility(View.GONE);
			orderTimeView.setVisibility(View.GONE);
			activityLineView.setVisibility(View.GONE);
			activityView.setVisibility(View.GONE);

			// The placeholder is set first so a reused view does not show the previous message's
			// image while the new one loads.
			templateImageView.setImageResource(R.drawable.ysf_image_placeholder_loading);
			String url = attachment.getPicture();
			// A null or empty picture URL is passed on as an empty string; any other value has
			// surrounding whitespace trimmed.
			if (!TextUtils.isEmpty(url)) {
				url = url.trim();
			} else {
				url = "";
			}
			// These are the view's current laid-out sizes, which Android reports as 0 before the
			// first layout pass.
			ImageLoaderHelper.loadResizedImage(url, templateImageView, templateImageView.getWidth(), templateImageView.getHeight());

			// A tap is forwarded only when the link URL is non-empty and a global item-click
			// listener is registered at click time.
			if (!TextUtils.isEmpty(attachment.getUrl())) {
				templateImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (SdkEnv.getOptions().onMessageItemClickListener != null) {
							SdkEnv.getOptions().onMessageItemClickListener.onURLClicked(context, attachment.getUrl());
						}
					}
				});
			}
		} else {
			// 设置固宽
			FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
			// Converts 235 dp to pixels, rounding to nearest: at density 3.0, 235 * 3.0 + 0.5 =
			// 705.5, truncated to 705 px.
			frameParams.width = (int) (235 * context.getResources().getDisplayMetrics().density + 0.5f);
			contentView.setLayoutParams(frameParams);

			templateImageView.setVisibility(View.GONE);
			topLayout.setVisibility(View.VISIBLE);
			titleView.setText(attachment.getTitle());
			descView.setText(attachment.getDesc());

			pictureView.setImageResource(R.drawable.ysf_image_placeholder_loading);
			String url = attachment.getPicture();
			if (!TextUtils.isEmpty(url)) {
				url = url.trim();
			} else {
				url = "";
			}
			ImageLoaderHelper.loadResizedImage(url, pictureView, pictureView.getWidth(), pictureView.getHeight());

			if (!TextUtils.isEmpty(attachment.getOrderSku())) {
				skuView.setVisibility(View.VISIBLE);

				skuView.setText(attachment.getOrderSku());
			} else {
				skuView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(attachment.getNote())) {
				noteView.setText(attachment.getNote());
				noteView.setVisibility(View.VISIBLE);
			} else {
				noteView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(attachment.getOrderTime())) {
				orderTimeView.setVisibility(View.VISIBLE);
				// The localized label is prefixed to the raw time string.
				orderTimeView.setText(context.getString(R.string.ysf_order_time) + attachment.getOrderTime());
			} else {
				orderTimeView.setVisibility(View.GONE);
			}

			// An order ID takes precedence over a goods ID; with both set, only the order ID is
			// shown, behind its label.
			if (!TextUtils.isEmpty(attachment.getOrderID()) || !TextUtils.isEmpty(attachment.getGoodsId())) {
				orderLineView.setVisibility(View.VISIBLE);
				orderNumberView.setVisibility(View.VISIBLE);

				String idStr;
				String copyText;
				if (!TextUtils.isEmpty(attachment.getOrderID())) {
					copyText = attachment.getOrderID();
					idStr = context.getString(R.string.ysf_order_id) + copyText;
				} else {
					copyText = attachment.getGoodsId();
					idStr = context.getString(R.string.ysf_product_id) + copyText;
				}

				orderNumberView.setText(idStr);
				// Only the bare ID is copied, not the label text shown in the view.
				orderNumberView.setOnClickListener(new CopyClickListener(copyText));
			} else {
				orderNumberView.setVisibility(View.GONE);
				orderLineView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(attachment.getActivity())) {
				activityView.setVisibility(View.VISIBLE);

				activityLineView.setVisibility(View.VISIBLE);

				activityView.setText(attachment.getActivity());

				// The activity text is clickable only when it has a link; the link is read from
				// the attachment at click time.
				if (!TextUtils.isEmpty(attachment.getActivityHref())) {
					activityView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (SdkEnv.getOptions().onMessageItemClickListener != null) {
								SdkEnv.getOptions().onMessageItemClickListener.onURLClicked(context, attachment.getActivityHref());
							}
						}
					});
				}
			} else {
				activityView.setVisibility(View.GONE);
				activityLineView.setVisibility(View.GONE);

			}

			// The price and count row is filled only for product cards, not for picture links.
			setPriceAndCountView();
		}

		int actionTextColor;
		if (ThemeManager.getInstance().isEnabled()) {
			// Color.parseColor throws IllegalArgumentException when the theme color string is not
			// a recognised format.
			actionTextColor = Color.parseColor(ThemeManager.getInstance().getColor());
			// 主题开启时，发送和重新选择按钮都使用主题色
			sendView.setTextColor(actionTextColor);
			reselectView.setTextColor(actionTextColor);
		} else {
			// A value of 0 from the attachment is treated as unset and replaced by a fixed opaque
			// ARGB colour.
			actionTextColor = attachment.getActionTextColor();
			if (actionTextColor == 0) {
				actionTextColor = 0xFF5E94E2;
			}
			sendView.setTextColor(actionTextColor);
		}

		// The send action needs all three: the attachment flagged as user-sendable (1), an
		// outgoing message, and a session mode other than 1.
		if (attachment.getSendByUser() == 1 && message.getDirect() == MsgDirectionEnum.Out && SessionManager.getInstance().getSessionMode(message.getSessionId()) != 1) {
			String actionText = attachment.getActionText();
			if (TextUtils.isEmpty(actionText)) {
				sendView.setText(context.getString(R.string.ysf_send_link));
			} else {
				sendView.setText(actionText);
			}
			sendLineView.setVisibility(View.VISIBLE);
			sendView.setVisibility(View.VISIBLE);
			// A fresh listener is attached on each bind; the session mode is checked again when it
			// is clicked.
			sendView.setOnClickListener(new SendCardClickListener());
		} else {
			sendView.setVisibility(View.GONE);
			sendLineView.setVisibility(View.GONE);
		}

		// Reselect is offered only on outgoing messages whose attachment enables it.
		if (message.getDirect() == MsgDirectionEnum.Out && attachment.isOpenReselect()) {
			reselectView.setVisibility(View.VISIBLE);
			reselectLineView.setVisibility(View.VISIBLE);
			String reselectStr = attachment.getReselectText();
			if (TextUtils.isEmpty(reselectStr)) {
				// Falls back to the localized default label when the attachment has no reselect
				// text.
				reselectStr = context.getString(R.string.ysf_again_select);
			}
			reselectView.setText(reselectStr);
			reselectView.setOnClickListener(new ReselectClickListener());
		} else {
			reselectView.setVisibility(View.GONE);
			reselectLineView.setVisibility(View.GONE);
		}
	}

	private void setPriceAndCountView() {
		// The container is always shown; each of its four fields is hidden when the attachment
		// value is null or empty.
		priceCountLayout.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(attachment.getPrice())) {
			priceView.setVisibility(View.VISIBLE);
			priceView.setText(attachment.getPrice());
		} else {
			priceView.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(attachment.getOrderStatus())) {
			orderStatusView.setVisibility(View.VISIBLE);
			orderStatusView.setText(attachment.getOrderStatus());
		} else {
			orderStatusView.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(attachment.getPayMoney())) {
			payMoneyView.setVisibility(View.VISIBLE);
			payMoneyView.setText(attachment.getPayMoney());
		} else {
			payMoneyView.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(attachment.getOrderCount())) {
			countView.setVisibility(View.VISIBLE);
			countView.setText(attachment.getOrderCount());
		} else {
			countView.setVisibility(View.GONE);
		}
	}

	@Override
	public void openUrl() {
		// A null URL does nothing; an empty or blank one is still trimmed, parsed and given the
		// default scheme below.
		if (attachment.getUrl() == null) {
			return;
		}
		String urlString = attachment.getUrl().trim();
		Uri conversionUri = Uri.parse(urlString);

		if (TextUtils.isEmpty(conversionUri.getScheme())) {
			urlString = "http://" + urlString;
			conversionUri = Uri.parse(urlString);
		}

		try {
			// A registered listener receives the normalised string; without one, a system VIEW
			// intent is started.
			URLClickListener listener = SdkEnv.getOptions().onMessageItemClickListener;
			if (listener != null) {
				listener.onURLClicked(context, urlString);
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW, conversionUri);
				context.startActivity(intent);
			}
		} catch (Exception ignore) {

		}
	}

	/**
	 * Holds the ID captured at bind time, so a tap copies the value that was shown when the card
	 * was bound.
	 */
	private final class CopyClickListener implements View.OnClickListener {

		private final String copyText;

		CopyClickListener(String copyText) {
			this.copyText = copyText;
		}

		@Override
		public void onClick(View v) {
			ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// Puts the ID on the system clipboard as plain text under a fixed label, then confirms
			// with a short toast.
			ClipData clipData = ClipData.newPlainText("Label", copyText);
			manager.setPrimaryClip(clipData);
			ToastUtils.showShort(R.string.ysf_copy_phone_success_str);
		}
	}

	private final class ReselectClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Passes the context and the attachment's handler tag to the reselect callback carried
			// by the attachment.
			attachment.getProductReslectOnclickListener().onClick(context, attachment.getHandlerTag());
		}
	}

	private final class SendCardClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The mode is checked again here because it can change after the card was bound; mode
			// 1 blocks sending with a toast.
			if (SessionManager.getInstance().getSessionMode(message.getSessionId()) == 1) {
				ToastUtils.showLong(R.string.ysf_send_card_robot);
				return;
			}

			// MessageSender.canSend(false) must approve before anything is sent; otherwise an
			// error toast is shown.
			if (!MessageSender.canSend(false)) {
				ToastUtils.showLong(R.string.ysf_send_card_error);
				return;
			}

			// Sending a clone leaves the displayed attachment unchanged; if clone returns null,
			// nothing is sent.
			ProductAttachment clone = attachment.clone();
			if (clone != null) {
				// Clearing sendByUser to 0 means the sent card fails the check at bind time and
				// shows no send button of its own.
				clone.setSendByUser(0);
				clone.setAuto(0);
				clone.setActionText("");
				MessageSender.send(MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.Ysf, clone));
			}
		}
	}
}
