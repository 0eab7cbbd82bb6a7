/*
 * Shows a sliding-label attachment as a horizontally scrolling strip of product tiles, each filled
 * in by ProductItemHolder. Tapping a "url" item passes its URL to the configured click listener.
 * Tapping a "block" item on a valid message rebuilds a BlockTemplateAttachment from the item's
 * JSON and sends it as a custom message in the same session. A "change batch" tile is appended
 * when the list holds at least five items and the attachment has an action. The holder reports
 * itself as neither fixed-width nor a self message.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.ImageLoaderHelper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.robot.BotActionInfo;
import com.qiyukf.unicorn.robot.template.BlockTemplateAttachment;
import com.qiyukf.unicorn.template.attach.HorizontalSlidingLabelAttachment;
import com.qiyukf.unicorn.model.attach.item.BubbleListItem;
import com.qiyukf.unicorn.util.ToastUtils;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import unnamed.ScreenUtils;

public class RecommendProductViewHolder extends BaseCardHolder {
    private LinearLayout recommendContainer;
    private HorizontalScrollView recommendScrollView;
    /**
     * The attachment is kept in a field so the change-batch listener reads the action from the
     * attachment bound most recently.
     */
    private HorizontalSlidingLabelAttachment recommendAttachment;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_msg_view_holder_recommend_product;
    }

    @Override
    public void findViews() {
        recommendContainer = (LinearLayout) findViewById(R.id.ysf_ll_recommend_parent);
        recommendScrollView = (HorizontalScrollView) findViewById(R.id.ysf_hsl_recommend);
    }

    @Override
    public boolean isFixedWidth() {
        return false;
    }

    @Override
    public final boolean isSelfMessage() {
        return false;
    }

    @Override
    public final void bindContentView() {
        // 清楚所有子view
        recommendContainer.removeAllViews();
        recommendAttachment = (HorizontalSlidingLabelAttachment) message.getAttachment();
        // setScrollX needs API level 14. The first bind of an attachment that is not yet expanded
        // scrolls the strip back to its start and marks the attachment expanded, so later binds of
        // the same attachment skip the reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !recommendAttachment.isExpanded()) {
            recommendScrollView.setScrollX(0);
            recommendAttachment.expand();
        }
        for (final BubbleListItem item : recommendAttachment.getList()) {
            View view = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_product, recommendContainer, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item types are compared as literal strings, and an item whose type is
                    // neither "url" nor "block" does nothing when tapped.
                    if ("url".equals(item.getType())) {
                        SdkEnv.getOptions().onMessageItemClickListener.onURLClicked(context, item.getUrl());
                    } else if ("block".equals(item.getType())) {
                        if (!isMessageValid()) {
                            ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
                        } else {
                            BlockTemplateAttachment block = new BlockTemplateAttachment();
                            // The block is filled from the item's JSON and set to non-editable;
                            // its target, params and type are copied into the action info attached
                            // to it.
                            block.fromJson(item.getJson());
                            block.setEditable(false);
                            BotActionInfo reply = new BotActionInfo();
                            reply.setTarget(block.getTarget());
                            reply.setParams(block.getParams());
                            reply.setType(block.getType());
                            block.setActionInfo(reply);
                            // The message goes to the displayed message's session id, using the
                            // Ysf session type, and is sent through the session module's proxy.
                            IMMessage textMessage = MessageBuilder.createCustomMessage(
                                    message.getSessionId(),
                                    SessionTypeEnum.Ysf,
                                    block
                            );
                            getSessionModule().getProxy().sendMessage(textMessage);
                        }
                    }
                }
            });
            // A fresh ProductItemHolder is created for each tile and used only to fill it; it is
            // not stored.
            new ProductItemHolder(view).bindItem(item);
            recommendContainer.addView(view);
        }
        // 换一批控件---只有当数据大于4条
        if (recommendAttachment.getList().size() >= 5 && recommendAttachment.getAction() != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_change, recommendContainer, false);
            // The tile is added first and then resized to 158dp by 245dp through the params it
            // received from being inflated against the container.
            recommendContainer.addView(view);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = ScreenUtils.dpToPx(158.0F);
            lp.height = ScreenUtils.dpToPx(245.0F);
            view.setLayoutParams(lp);
            // 换一批点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
                    } else {
                        // The request uses the action's target and params, with the change-batch
                        // string resource as its label.
                        sendBotRequest(recommendAttachment.getAction().getTarget(),recommendAttachment.getAction().getParams(),context.getString(R.string.ysf_change_batch));
                    }
                }
            });
        }
    }

    /**
     * This holder finds the image, title and two attribute views of one recommendation tile, then
     * copies an item's fields into them.
     */
    public final class ProductItemHolder {
        private ImageView imageView;
        private TextView titleView;
        private TextView attr1View;
        private TextView attr2View;

        public ProductItemHolder(View convertView) {
            imageView = convertView.findViewById(R.id.ysf_iv_item_recommend_img);
            titleView = convertView.findViewById(R.id.ysf_tv_item_recommend_title);
            attr1View = convertView.findViewById(R.id.ysf_tv_item_recommend_attr1);
            attr2View = convertView.findViewById(R.id.ysf_tv_item_recommend_attr2);
        }

        public final void bindItem(BubbleListItem item) {
            // The image is loaded resized to 158dp square, the same width the change-batch tile is
            // given.
            ImageLoaderHelper.loadResizedImage(item.getImageUrl(), imageView, ScreenUtils.dpToPx(158.0F), ScreenUtils.dpToPx(158.0F));
            titleView.setText(item.getTitle());
            attr1View.setText(item.getAttr1());
            attr2View.setText(item.getAttr2());
        }
    }
}
