/*
 * Builds the view for one card cell and adds it to a row container. Image cells load a bitmap and
 * size it to their share of the row; every other cell becomes a styled text view. The cell's align
 * value, colour string and bit flags set the gravity, text colour, weight, slant, underline and
 * line count.
 */
package com.qiyukf.unicorn.ui.message.card;

import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.template.attach.CardLayoutAttachment;

import androidx.annotation.ColorInt;
import unnamed.ScreenUtils;

/**
 * 卡片样式渲染辅助
 */
public final class CardRenderer {

    /**
     * Public wrapper around toGravity, used by the image load callback.
     */
    public static int getGravity(CardLayoutAttachment.CardLayoutCell cell) {
        return toGravity(cell);
    }

    /**
     * A colour string that fails to parse falls back to black instead of throwing.
     */
    @ColorInt
    private static int parseColor(CardLayoutAttachment.CardLayoutCell cell) {
        try {
            return Color.parseColor(cell.getColor());
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * Unknown align values share the left branch and map to START.
     */
    private static int toGravity(CardLayoutAttachment.CardLayoutCell cell) {
        switch (cell.getAlign()) {
            default:
            case "left":
                return Gravity.START;
            case "center":
                return Gravity.CENTER;
            case "right":
                return Gravity.END;
        }
    }

    public static void renderCard(CardLayoutAttachment.CardLayoutCell cell, final ViewGroup rootView, int columnNum, boolean isList) {
        if (TextUtils.equals("image", cell.getType())) {
            // The width base is the bubble's max width for list cards and the screen width
            // otherwise; the row padding is subtracted and the rest is split evenly by column
            // count, e.g. a 1080 px base with 24 px padding on each side and 3 columns gives 344
            // px.
            float maxWidth = ((isList ? rootView.getResources().getDimension(R.dimen.ysf_bubble_content_max_width) : ScreenUtils.getScreenWidth()) -
                    rootView.getPaddingLeft() - rootView.getPaddingRight()) / columnNum;
            View imageLayout = LayoutInflater.from(rootView.getContext()).inflate(R.layout.ysf_message_item_card_image, rootView, false);
            final ImageView imageView = imageLayout.findViewById(R.id.ysf_card_image);
            // The image view joins the row before loading starts, and its width is set only once
            // the bitmap arrives.
            rootView.addView(imageLayout);
            ImageLoadHelper.loadBitmap(cell.getValue(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    // Bitmap width is scaled by density and then capped: a 200 px bitmap at
                    // density 2 wants 400 px and is held to 344 in the example above.
                    float density = imageView.getResources().getDisplayMetrics().density;
                    // 如果图片超过 MaxWidth 则固定 MaxWidth
                    int processedWidth =  (int)Math.min(bitmap.getWidth() * density, maxWidth);
                    imageView.setImageBitmap(bitmap);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = processedWidth;
                    params.gravity = getGravity(cell);
                    imageView.setLayoutParams(params);
                }

                // On failure the image view stays in the row without a bitmap.
                @Override
                public void onLoadFailed(Throwable throwable) {}
            });
        } else {
            TextView textView = (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ysf_message_item_card_text, rootView, false);
            rootView.addView(textView);
            textView.setText(cell.getValue());
            textView.setTextColor(parseColor(cell));
            // Setting the size without a unit uses sp: 14 for list cards and 16 otherwise.
            textView.setTextSize(isList ? 14 : 16);
            textView.setGravity(toGravity(cell));
            // Flag 8 limits the text to one line; otherwise it may use up to three.
            textView.setMaxLines(cell.hasFlag(8) ? 1 : 3);
            TextPaint tp = textView.getPaint();
            // Flag 1 draws the text as fake bold.
            if (cell.hasFlag(1)) {
                tp.setFakeBoldText(true);
            }
            // Flag 2 skews the paint by -0.2 and appends a space to non-empty text.
            if (cell.hasFlag(2)) {
                if (!TextUtils.isEmpty(cell.getValue())) {
                    textView.setText(cell.getValue() + " ");
                }
                tp.setTextSkewX(-0.2f);
            }
            // Flag 4 underlines the text; the flags are checked separately, so they can combine.
            if (cell.hasFlag(4)) {
                tp.setUnderlineText(true);
            }
        }
    }

}
