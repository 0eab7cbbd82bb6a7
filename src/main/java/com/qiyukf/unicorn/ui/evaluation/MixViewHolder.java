/*
 * Renders a static-union attachment as a vertical stack of child views, one per item, with the
 * view kind chosen by the item's type. Images open a full-screen preview, link items become
 * buttons, rich-text items go through the rich text renderer, and anything else is shown as plain
 * text. Block buttons send a bot request, while URL and telephone buttons open their target. Text
 * items can be folded behind a "more" row when the UI customization enables robot message folding.
 * The container is cleared on each bind, and every child after the first gets a 10dp top margin.
 */
package com.qiyukf.unicorn.ui.evaluation;

import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoaderHelper;
import com.qiyukf.uikit.session.helper.LinkTouchListener;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.template.attach.StaticUnionAttachment;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.widget.dialog.FullTextDialog;

import java.util.ArrayList;

import unnamed.DrawableUtils;
import unnamed.HtmlImageUtils;
import unnamed.ScreenUtils;
import unnamed.TextWidthUtils;

public class MixViewHolder extends BaseCardHolder {
    private LinearLayout mixContainer;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_mix;
    }

    @Override
    public void findViews() {
        mixContainer = (LinearLayout) findViewById(R.id.ysf_message_mix_container);
    }

    @Override
    public final void bindContentView() {
        // 清楚所有子view
        mixContainer.removeAllViews();
        StaticUnionAttachment mix = (StaticUnionAttachment) message.getAttachment();
        // 重新添加新的子view
        for (int i = 0; i < mix.getUnions().size(); i++) {
            final StaticUnionAttachment.StaticUnionItem item = (StaticUnionAttachment.StaticUnionItem) mix.getUnions().get(i);
            View view;
            if (item.isImage()) {
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_image, mixContainer, false);
                ImageView ivImage = (ImageView) view;
                // Tapping the image opens the preview with a one-element list holding this item's
                // URL, starting at index 0.
                ImageLoaderHelper.loadImage(item.getUrl(), ivImage);
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> imgListData = new ArrayList<>(1);
                        imgListData.add(item.getUrl());
                        // 调到大图查看页面
                        UrlImagePreviewActivity.start(context, imgListData, 0);
                    }
                });
            } else if (item.isBlockLink() || item.isUrlLink() || item.isTelLink()) {
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, mixContainer, false);
                TextView button = (TextView) view;
                UICustomization uiCustomization = SdkEnv.getOptions().uiCustomization;
                // A color of 0 counts as unset, and the button then falls back to white text.
                if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                    button.setTextColor(uiCustomization.robotBtnTextColor);
                } else {
                    button.setTextColor(context.getResources().getColor(R.color.ysf_white));
                }
                // Background priority is the theme color first, then the customized resource, then
                // the default drawable; the theme color is applied only when the inflated button
                // already has a background.
                if (ThemeManager.getInstance().isEnabled() && button.getBackground() != null) {
                    button.setBackgroundDrawable(DrawableUtils.createButtonBackground(ThemeManager.getInstance().getUiConfig().getDialogColor()));
                } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                    button.setBackgroundResource(uiCustomization.robotBtnBack);
                } else {
                    button.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                button.setText(item.getLabel());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Block links send a bot request with the item's target, params and label,
                        // and they need a valid message; URL and telephone links go straight to
                        // openLink.
                        if (item.isBlockLink()) {
                            if (!isMessageValid()) {
                                ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
                            } else {
                                // 按钮类型
                                sendBotRequest(item.getTarget(), item.getParams(), item.getLabel());
                            }
                        } else {
                            openLink(item.getTarget());
                        }
                    }
                });
                // The enabled state follows isMessageValid at bind time, and a disabled view does
                // not deliver clicks, so on an invalid message the button ignores taps.
                if (isMessageValid()) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            } else if (item.isRichText()) {
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                final TextView textView = view.findViewById(R.id.ysf_tv_message_item_bot);
                final LinearLayout more=view.findViewById(R.id.ysf_tv_message_item_bot_more_linear);
                // maxWidth serves both as the width limit for inline images and as the divisor in
                // the line-count estimate below.
                int maxWidth = (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                if (isRobotMessageFolded()){
                // The fold check estimates image height only when the HTML label has an image, and
                // uses 0 otherwise. It measures the stripped text twice, at 16dp in pixels and at
                // 16sp, and takes the larger width. Integer-dividing that width by maxWidth gives
                // a line count. Example: maxWidth 600 and a width of 10,000 give 16 lines, which
                // is above 15, so the text is folded.
                int length = HtmlImageUtils.hasImage(item.getLabel()) ? HtmlImageUtils.getImageHeight(item.getLabel(), maxWidth) : 0;
                String html2String = Html.fromHtml(item.getLabel()).toString();
                int val = (int) TextWidthUtils.measureText(html2String, ScreenUtils.dpToPx(16));
                int val2 =(int) TextWidthUtils.measureTextSp(context, html2String, 16);
                int val3= Math.max(val, val2);
                int line= val3/maxWidth;
                Log.e("line bindContent: ", String.valueOf(line));
                // When folded, the text is capped at 900 pixels of height, and the "more" row
                // opens FullTextDialog with the full label and the session id.
                if (length > 1200 || line>15){
                    textView.setMaxHeight(900);
                    more.setVisibility(View.VISIBLE);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击更多加文本高度展示完整文案
                            FullTextDialog.startDialog(context, item.getLabel(),
                                    message.getSessionId());
                        }
                    });
                }}
                // This local context, taken from the text view, shadows the holder's field for the
                // rest of this branch.
                Context context = textView.getContext();
                UICustomization uiCustomization = SdkEnv.getOptions().uiCustomization;
                int linkColor = context.getResources().getColor(R.color.ysf_text_link_color_blue);
                // As with the button colors, 0 means no customized link color, so the blue default
                // is kept.
                if (uiCustomization != null && uiCustomization.hyperLinkColorLeft != 0) {
                    linkColor = uiCustomization.hyperLinkColorLeft;
                }
                textView.setLinkTextColor(linkColor);
                // The label is rendered as rich text, with images limited to maxWidth; the touch
                // listener set next handles taps on links inside the text.
                RichTextUtils.setRichText(textView, item.getLabel(), maxWidth, message.getSessionId());
                textView.setOnTouchListener(LinkTouchListener.newInstance());
            } else {
                // The plain-text fallback runs the same fold estimate as the rich-text branch, but
                // sets the label as ordinary text.
                view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                final TextView textView = view.findViewById(R.id.ysf_tv_message_item_bot);
                final LinearLayout more=view.findViewById(R.id.ysf_tv_message_item_bot_more_linear);
                 if (isRobotMessageFolded()){
                     int maxWidth = (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                     int length = HtmlImageUtils.hasImage(item.getLabel()) ? HtmlImageUtils.getImageHeight(item.getLabel(), maxWidth) : 0;
                     String html2String = Html.fromHtml(item.getLabel()).toString();
                     int val = (int) TextWidthUtils.measureText(html2String, ScreenUtils.dpToPx(16));
                     int val2 =(int) TextWidthUtils.measureTextSp(context, html2String, 16);
                     int val3= Math.max(val, val2);
                     int line= val3/maxWidth;
                     if (length > 1200 || line>15){
                         textView.setMaxHeight(900);
                         more.setVisibility(View.VISIBLE);
                         more.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 //点击更多加文本高度展示完整文案
                                 FullTextDialog.startDialog(context, item.getLabel(),
                                         message.getSessionId());
                             }
                         });
                     }}
                textView.setText(item.getLabel());
            }
            // 是否加间距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (i > 0) {
                layoutParams.setMargins(0, ScreenUtils.dpToPx(10.0F), 0, 0);
            }
            mixContainer.addView(view);
        }
    }
    /**
     * Folding is on only when a UI customization exists and its isRobotMessageFold flag is set.
     */
    private static boolean isRobotMessageFolded() {
        UICustomization uiCustomization = SdkEnv.getOptions().uiCustomization;
        return uiCustomization != null && uiCustomization.isRobotMessageFold;
    }
}
