/*
 * Builds a share card from the captured photo, or a fallback image, plus a caption chosen by the
 * share type, then renders that card to a Bitmap for saving or posting. initParam reads the photo
 * binder, SportData and type from the arguments. initData passes data and type to
 * SharePhotoViewModel, writes the caption into each text view and its Bk twin, loads the image
 * into closeImage and shareImage, and wires four buttons. The card is drawn from thirdItemLayout
 * on the first button press and cached in bitmap, so save and the WEIXIN, WEIXIN_CIRCLE and SINA
 * shares use one image.
 */
package com.welvilin.fitness.ui.fragment.home.camera.share;

import androidx.annotation.Nullable;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ViewModelFactory;
import unnamed.FragmentSharePhotoBinding;
import com.bumptech.glide.Glide;
import unnamed.BitmapBinder;
import unnamed.SpUtils;

public class SharePhotoFragment extends BaseFragment<FragmentSharePhotoBinding, SharePhotoViewModel> {

    private static final String TAG = "SharePhotoFragment";

    /**
     * Key for the SpUtils entry that stores when storage permission was denied; the same key is
     * passed to CommonUtils.expireWithPermissions before asking again.
     */
    private static final String PER_WRITE = "permission_write";

    public static final String SHARE_DATA = "share_data";

    public static final String SHARE_TYPE = "share_type";

    private BitmapBinder photo;

    private SportData data;

    private int type;

    private LifecycleProvider<Lifecycle.Event> provider;

    private RxPermissions rxPermissions;

    /**
     * Snapshot of thirdItemLayout, made by whichever button is pressed first and reused
     * afterwards; it is only drawn while null, so layout changes after the first press do not
     * reach later saves or shares.
     */
    private Bitmap bitmap = null;

    private void initTitle() {
        String rankStr1 = "我在 ";
        String rankStr2 = data.getCourse().getName();
        String rankStr3 = " PK中";

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(rankStr1);
        // Dims only the two characters before the space (0 to 2); the space itself gets no span.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B2FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = 3;
        int end = start + rankStr2.length();
        builder.append(rankStr2);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white, null)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(rankStr3);
        // Starts one past end to skip the leading space of rankStr3 and ends at the full text
        // length; a 3-character course name gives end 6, so this span runs 7 to 10 over "PK中".
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B2FFFFFF")), start + rankStr2.length() + 1, end + rankStr3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), start + rankStr2.length() + 1, end + rankStr3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Every caption here is written to both a view and its Bk counterpart.
        binding.tvTitle.setText(builder);
        binding.tvTitleBk.setText(builder);
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Called before the switch so the view model's per-type flags match the caption branch
        // chosen below.
        viewModel.init(data, type);
        String rankStr1;
        String rankStr2;
        // share type: 4 win or lose, 5 ranking, 6 game score, others course title only
        switch (type) {
            default:
                // Also reached for type 1, which initParam uses when no type was passed; only the
                // course name is shown.
                binding.tvTitle.setText(data.getCourse().getName());
                binding.tvTitleBk.setText(data.getCourse().getName());
                break;
            case 4:
                if (data.isWinUser()) {
                    binding.tvRank.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvRank.setText("获得了胜利");

                    binding.tvRankBk.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvRankBk.setText("获得了胜利");
                } else {
                    binding.tvRank.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvRank.setText("未能获得胜利");

                    binding.tvRankBk.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvRankBk.setText("未能获得胜利");
                }

                initTitle();
                break;
            case 5:
                rankStr1 = "获得了第 ";
                rankStr2 = data.getRanking();
                String rankStr3 = " 名";

                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(rankStr1);
                builder.append(rankStr2);
                // The span starts one before the end of rankStr1, on its trailing space, and runs
                // through the ranking; with ranking "12" it covers 4 to 7, and " 名" stays plain
                // because it is appended after the span is set.
                builder.setSpan(new TextAppearanceSpan(getContext(), R.style.share_mulit_pk), rankStr1.length() - 1, rankStr1.length() + rankStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(rankStr3);
                binding.tvRank.setTypeface(Typeface.DEFAULT_BOLD);
                binding.tvRank.setText(builder);

                binding.tvRankBk.setTypeface(Typeface.DEFAULT_BOLD);
                binding.tvRankBk.setText(builder);

                initTitle();
                break;
            case 6:
                rankStr1 = "我在游戏 ";
                rankStr2 = data.getName();
                String rankStr3_ = " 中获得了";


                SpannableStringBuilder builder_ = new SpannableStringBuilder();
                builder_.append(rankStr1);
                builder_.append(rankStr2);

                // the styled part starts at the space before the name
                int start_ = rankStr1.length() - 1;
                int end_ = rankStr1.length() + rankStr2.length();
                // With a 4-character game name this style and the white colour cover 4 to 9;
                // rankStr3_ is appended afterwards and stays outside these exclusive spans.
                builder_.setSpan(new TextAppearanceSpan(getContext(), R.style.share_game_16), start_, end_, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder_.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white, null)), start_, end_, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder_.append(rankStr3_);
                binding.tvGameTitle.setText(builder_);
                binding.tvGameTitleBk.setText(builder_);

                SpannableStringBuilder builder1 = new SpannableStringBuilder();
                String score = data.getScore();
                builder1.append(score);
                // The whole score gets the larger style and white colour; the " 分" unit appended
                // next stays unstyled.
                builder1.setSpan(new TextAppearanceSpan(getContext(), R.style.share_game_24), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white, null)), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder1.append(" 分");
                binding.tvGameSubTitle.setText(builder1);
                binding.tvGameSubTitleBk.setText(builder1);
                break;
        }

        // A camera photo takes precedence over the remote image. Both targets get CenterCrop, and
        // closeImage also gets 16dp rounded corners converted to pixels.
        if (photo != null) {
            Glide.with(getContext())
                    .load(photo.getBitmap())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 16f))))
                    .into(binding.closeImage);

            Glide.with(getContext())
                    .load(photo.getBitmap())
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(binding.shareImage);
        } else {
            // Without a photo, type 6 shows the SportData image and every other type shows the
            // course image, with a placeholder while it loads.
            Glide.with(getContext())
                    .load(type == 6 ? data.getImage() : data.getCourse().getImage())
                    .placeholder(R.mipmap.img_place_holder)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 16f))))
                    .into(binding.closeImage);

            Glide.with(getContext())
                    .load(type == 6 ? data.getImage() : data.getCourse().getImage())
                    .placeholder(R.mipmap.img_place_holder)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(binding.shareImage);
        }
        binding.rightLayout.setOnClickListener(v -> {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(this);
            }

            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The system is asked again only when expireWithPermissions(PER_WRITE) returns
                // true; otherwise the user just sees the settings toast below.
                if (CommonUtils.expireWithPermissions(PER_WRITE)) {
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    if (bitmap == null) {
                                        bitmap = CommonUtils.drawView(binding.thirdItemLayout);
                                    }
                                    CommonUtils.saveBitmap(getActivity(), bitmap);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    SpUtils.getInstance().put(PER_WRITE, System.currentTimeMillis());
                                    ToastUtils.showShortSafe("存储权限已被拒绝,无法保存图片到本地。");
                                } else {
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("存储权限已被拒绝,可在应用权限设置界面中开启。");
                }
            } else {
                if (bitmap == null) {
                    bitmap = CommonUtils.drawView(binding.thirdItemLayout);
                }
                CommonUtils.saveBitmap(getActivity(), bitmap);
            }
            // Runs right after the click is handled, without waiting for the asynchronous
            // permission result.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.bottomLayout.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.thirdItemLayout);
            }
            UMImage image = new UMImage(getContext(), bitmap);
            // Only the WEIXIN share sets a thumbnail, using the image itself; the WEIXIN_CIRCLE
            // and SINA shares send the bitmap without one.
            image.setThumb(image);
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(image)
                    .share();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.leftLayout.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.thirdItemLayout);
            }

            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(new UMImage(getContext(), bitmap))
                    .share();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.topLayout.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.thirdItemLayout);
            }

            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(new UMImage(getContext(), bitmap))
                    .share();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            photo = (BitmapBinder) bundle.getBinder("share_photo");
            // data must be present, since initData calls data.getCourse() or data.getName() on
            // every branch. photo may be absent, and initData then loads a remote image instead.
            data = bundle.getParcelable(SHARE_DATA);
            // Defaults to 1, which falls into the switch's default branch; "share_photo" is the
            // same value as PhotoFragment.SHARE_PHOTO.
            type = bundle.getInt(SHARE_TYPE, 1);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_share_photo;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

    @Override
    public SharePhotoViewModel initViewModel() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SharePhotoViewModel.class);
    }
}
