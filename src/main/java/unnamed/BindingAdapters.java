/*
 * Static data binding adapters, each wired to the XML attribute named in its annotation and called
 * with the bound value. Most build a Glide request that crops or fits the image and rounds some or
 * all corners. The radius is converted from dp to pixels with AutoSizeUtils.dp2px, and any
 * exception is printed instead of escaping the binding. The rest set margins, background tint or
 * visibility, selection, background resource, typeface, a gradient text shader, and a click
 * command on MyLineChartView. The only shared state is the constant GRADIENT_COLORS array.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.view.MyLineChartView;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class BindingAdapters {

    /**
     * Three colors fed to the LinearGradient in setGradientText; the array length must equal that
     * of the positions array there, or LinearGradient throws IllegalArgumentException.
     */
    public static final int[] GRADIENT_COLORS = {
            Color.parseColor("#FF7043"), Color.parseColor("#FD964B"), Color.parseColor("#FD964B")};

    /**
     * Loads url as a bitmap, center-cropped with 8dp rounded corners. skipMemoryCache forces a
     * fresh decode on each bind, and encodeQuality 50 sets the compression quality Glide uses when
     * it writes the transformed bitmap to its disk cache.
     */
    @BindingAdapter("assets_img")
    public static void assetsImg(ImageView imageView, String url) {
        try {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions()
                            .encodeQuality(50)
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), 8))))
                    .into(imageView);
        }catch (Exception e){
            // Any failure while building or starting the request is only printed, so the view
            // keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @BindingAdapter("marginBottom")
    public static void marginBottom(View v, int margin) {
        // The cast requires the view's layout params to extend MarginLayoutParams, otherwise it
        // throws ClassCastException; the bound value is in dp and is stored as pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(v.getContext(), margin);
    }

    @BindingAdapter("marginTop")
    public static void marginTop(View v, int margin) {
        // Same dp-to-pixel rule as marginBottom, applied to the top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(v.getContext(), margin);
    }

    @BindingAdapter("avatar")
    public static void setAvatar(final ImageView imageView, String avatar) {
        // A value for which StringUtils.isTrimEmpty holds returns early and leaves the current
        // image as it is.
        if (StringUtils.isTrimEmpty(avatar)) return;
        // Loading and any styling of the avatar are left to CommonUtils.loadAvatar.
        CommonUtils.loadAvatar(imageView.getContext(), imageView, avatar);
    }

    @BindingAdapter("bg_tint")
    public static void setBgTint(View view, int status) {
        // Status 1 and 2 select a tint color; any other status hides the view. Neither tint branch
        // makes the view visible again, so a view hidden by an earlier status stays GONE when it
        // later gets 1 or 2.
        if (status == 1) {
            view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getColor(R.color.btn_agree)));
        } else if (status == 2) {
            view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getColor(R.color.ng)));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("card_selected")
    public static void setCardSelected(View v, boolean selected) {
        v.setSelected(selected);
    }

    @BindingAdapter("background")
    public static void setConstraintLayoutBg(ConstraintLayout constraintLayout, int resId) {
        // resId goes straight to setBackgroundResource, so it must be a drawable or color resource
        // id; 0 removes the background.
        constraintLayout.setBackgroundResource(resId);
    }

    @BindingAdapter("gradientText")
    public static void setGradientText(TextView textView, String text) {
        // Null or empty text leaves the view, its text and its shader unchanged.
        if (!TextUtils.isEmpty(text)) {
            float[] position = {1, 0.5f, 0.5f};
            // The gradient runs from the origin to (measured text width, text size), so it is
            // sized to this exact string at the paint's current size, and CLAMP extends the edge
            // colors beyond that box. The shader stays on the paint until replaced, so text set
            // later by other code keeps this gradient.
            LinearGradient shader = new LinearGradient(0, 0, textView.getPaint().measureText(text), textView.getPaint().getTextSize(), GRADIENT_COLORS, position, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(shader);
            // The view shows the text with one trailing space appended, so getText() returns the
            // value plus that space; invalidate redraws with the new shader.
            textView.setText(text + " ");
            textView.invalidate();
        }
    }

    @BindingAdapter("src")
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * With requireAll false, either attribute may be missing and then arrives as 0. A drawable of
     * 0 loads nothing. A radius above 0 gives center-crop with rounded corners, for example
     * img_radius 6 rounds by dp2px(6) pixels. A radius of 0 or below gives center-inside with
     * square corners.
     */
    @BindingAdapter(value = {"mipmap_img", "img_radius"}, requireAll = false)
    public static void setMipmapWorkVideoImg(ImageView imageView, int drawable, int radius) {
        if (drawable != 0) {
            try {
                if (radius > 0) {
                    Glide.with(imageView.getContext())
                            .load(drawable)
                            .placeholder(R.mipmap.img_place_holder)
                            .placeholder(R.mipmap.img_place_holder)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(),
                                            new RoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), radius))))
                            .into(imageView);
                } else {
                    Glide.with(imageView.getContext())
                            .load(drawable)
                            .placeholder(R.mipmap.img_place_holder)
                            .apply(new RequestOptions().transform(new CenterInside()))
                            .into(imageView);
                }

            }catch (Exception e){
             e.printStackTrace();
            }

        }
    }

    /**
     * Loads the URL center-cropped. GranularRoundedCorners takes top-left, top-right,
     * bottom-right, bottom-left, so only the two right corners get 16dp. bg_place_holder shows
     * while loading, and a blank path loads nothing.
     */
    @BindingAdapter(value = "network_img_right_radius_16")
    public static void setNetWorkImgRight(ImageView imageView, String imagePath) {
        try {
            if (!StringUtils.isTrimEmpty(imagePath)) {
                Glide.with(imageView.getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.bg_place_holder)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new GranularRoundedCorners(0,
                                        AutoSizeUtils.dp2px(imageView.getContext(), 16),
                                        AutoSizeUtils.dp2px(imageView.getContext(), 16),
                                        0)))
                        .into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A blank path loads nothing. A radius of 0, which is also what a missing img_radius becomes,
     * gives a plain center-crop. Any other value, negative included, goes to RoundedCorners with
     * dp2px of that value.
     */
    @BindingAdapter(value = {"network_img", "img_radius"}, requireAll = false)
    public static void setNetWorkVideoImg(ImageView imageView, String imagePath, int radius) {
        try {
            if (!StringUtils.isTrimEmpty(imagePath)) {
                if (radius == 0) {
                    Glide.with(imageView.getContext())
                            .load(imagePath)
                            .placeholder(R.mipmap.img_place_holder)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop()))
                            .into(imageView);
                } else {
                    Glide.with(imageView.getContext())
                            .load(imagePath)
                            .placeholder(R.mipmap.img_place_holder)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(),
                                            new RoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), radius))))
                            .into(imageView);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rounds only the top-left and top-right corners by 12dp, by the same corner order top-left,
     * top-right, bottom-right, bottom-left.
     */
    @BindingAdapter(value = "network_img_half_radius")
    public static void setNetWorkVideoImgHalf(ImageView imageView, String imagePath) {
        try {
            if (!StringUtils.isTrimEmpty(imagePath)) {
                Glide.with(imageView.getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.img_place_holder)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new GranularRoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), 12),
                                        AutoSizeUtils.dp2px(imageView.getContext(), 12),
                                        0, 0)))
                        .into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as network_img_right_radius_16 but with 12dp on the two right corners.
     */
    @BindingAdapter(value = "network_img_right_radius")
    public static void setNetWorkVideoImgRight(ImageView imageView, String imagePath) {
        try {
            if (!StringUtils.isTrimEmpty(imagePath)) {
                Glide.with(imageView.getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.bg_place_holder)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new GranularRoundedCorners(0,
                                        AutoSizeUtils.dp2px(imageView.getContext(), 12),
                                        AutoSizeUtils.dp2px(imageView.getContext(), 12),
                                        0)))
                        .into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rounds the two top corners by 8dp, where network_img_half_radius uses 12dp.
     */
    @BindingAdapter(value = "network_img_top_radius")
    public static void setNetWorkVideoImgTop(ImageView imageView, String imagePath) {
        try {
            if (!StringUtils.isTrimEmpty(imagePath)) {
                Glide.with(imageView.getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.img_place_holder)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new GranularRoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), 8),
                                        AutoSizeUtils.dp2px(imageView.getContext(), 8),
                                        0, 0)))
                        .into(imageView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @BindingAdapter("text_style")
    public static void text_style(TextView textView, boolean isBold) {
        if (isBold) {
            // With a null typeface, setTypeface picks the default typeface for the style, so any
            // custom font family on the view is replaced, not just its weight.
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Reuses the name setBgTint, but data binding finds it by the circleClick attribute and its
     * parameter types, not by name.
     */
    @BindingAdapter("circleClick")
    public static void setBgTint(MyLineChartView lineChartView, BindingCommand clickListener) {
        lineChartView.setCircleOnClickListener(v -> {
            // The command runs before the click is reported to SensorsData tracking, so an
            // exception from the command skips the tracking call.
            clickListener.execute();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Loads img fitted inside the view. optionalTransform applies CenterInside to static bitmaps
     * and, through WebpDrawableTransformation, to animated WebP frames. It is skipped rather than
     * failing for a resource type it cannot transform. Null or empty strings load nothing.
     */
    @BindingAdapter(value = {"webp"}, requireAll = false)
    public static void setMipmapWorkVideoImg(ImageView imageView, String img) {
        try {
            if (!TextUtils.isEmpty(img)) {
                CenterInside centerInside = new CenterInside();
                Glide.with(imageView.getContext())
                        .load(img)
                        .placeholder(R.mipmap.img_place_holder)
                        .optionalTransform(centerInside)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                        .into(imageView);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
