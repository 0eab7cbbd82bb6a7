/*
 * Shows one weekly sport report passed in through the fragment arguments and lets the user save or
 * share a picture of it. initParam reads the report from the bundle, and initData hands it to
 * WeekReportViewModel and wires the share button. The bottom-sheet share dialog is built only on
 * that button's first tap. Every save and share action uses one bitmap field, drawn from
 * binding.reportLayout on first use and kept for later taps. Saving to storage first goes through
 * a runtime permission check.
 */
package com.welvilin.fitness.ui.fragment.mine.report.week;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import androidx.databinding.DataBindingUtil;
import unnamed.DialogShareBinding;
import unnamed.GeneratedBinding;
import unnamed.GridSpacingItemDecoration;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

/**
 * @Description: 运动周报fragment
 */
public class WeekReportFragment extends BaseFragment<GeneratedBinding, WeekReportViewModel> {
    /**
     * 传递周报数据key
     */
    public static final String SPORT_REPORT_DATA = "sport_report_data";

    private static final String TAG = "MonthReportFragment";
    /**
     * 提供生命周期
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Null until the share button is first tapped; initShareDialog then builds it once, and later
     * taps only show it again.
     */
    private BottomSheetDialog shareDialog;
    /**
     * Created lazily by the save action and reused for any later permission checks.
     */
    private RxPermissions rxPermissions;
    /**
     * Passed to CommonUtils.expireWithPermissions and also used as the SpUtils key under which the
     * time of a denied request is saved.
     */
    private final String PER_WRITE = "permission_write";
    /**
     * 运动周报信息
     */
    private SportReportInfo info;


    /**
     * Snapshot of binding.reportLayout drawn by whichever save or share action runs first. Later
     * actions reuse it, so changes to the layout after that first draw do not appear in saved or
     * shared images.
     */
    private Bitmap bitmap;

    /**
     * Needs binding and viewModel to be ready, because the listeners draw binding.reportLayout and
     * the peek height is converted using the view model's Application. It is called only from the
     * share button listener set in initData.
     */
    private void initShareDialog() {
        shareDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogShareBinding shareBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, true);
        //保存本地
        shareBinding.shareLayout2.setOnClickListener(v -> {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(this);
            }
            // Without the permission, a request is made only when expireWithPermissions allows it;
            // otherwise the user only gets a toast pointing to the app permission settings.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {  //请求权限
                if (CommonUtils.expireWithPermissions(PER_WRITE)) {
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                // 用户已经同意该权限
                                if (permission.granted) {
                                    // This callback runs after the user answers the permission
                                    // prompt, so the snapshot may be drawn here instead of before
                                    // the request.
                                    if (bitmap == null) {
                                        bitmap = CommonUtils.drawView(binding.reportLayout);
                                    }
                                    CommonUtils.saveBitmap(getActivity(), bitmap);
                                } else if (permission.shouldShowRequestPermissionRationale) { //拒绝权限,下次自动弹出
                                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    //缓存权限请求时间
                                    SpUtils.getInstance().put(PER_WRITE, System.currentTimeMillis());
                                    ToastUtils.showShortSafe("存储权限已被拒绝,无法保存图片到本地。");
                                } else {
                                    // Permanent denial: no time is stored, and the permission name
                                    // fills the %s placeholder of the message.
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("存储权限已被拒绝,可在应用权限设置界面中开启。");
                }
            } else {
                // The permission is already held, so the image is saved at once. The save action
                // leaves the dialog open, unlike the three share actions.
                if (bitmap == null) {
                    bitmap = CommonUtils.drawView(binding.reportLayout);
                }
                CommonUtils.saveBitmap(getActivity(), bitmap);
            }
            // Tracking runs as soon as the click is handled, even while a permission request is
            // still waiting for the user.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //微信好友
        shareBinding.shareLayout4.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.reportLayout);
            }
            // Each share action sends the same cached bitmap as a UMImage and differs only in its
            // SHARE_MEDIA platform. The dialog is dismissed right after share() is called.
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(new UMImage(getContext(), bitmap))
                    .share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //朋友圈
        shareBinding.shareLayout1.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.reportLayout);
            }
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(new UMImage(getContext(), bitmap))
                    .share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //微博
        shareBinding.shareLayout3.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.reportLayout);
            }
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(new UMImage(getContext(), bitmap))
                    .share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //关闭
        shareBinding.shareTitle.setOnClickListener(v -> {
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //设置显示范围

        shareDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 188));
        // The content view is given exactly the 188dp peek height, so the sheet's content height
        // and its collapsed height match.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shareDialog.getBehavior().getPeekHeight());
        shareDialog.setContentView(shareBinding.getRoot(), layoutParams);
        // Tapping outside the sheet closes it, the same as tapping the share title.
        shareDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Relies on initParam having run first, so that viewModel.init receives the report read from
     * the arguments.
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init(info);
        // Builds the share dialog on the first tap and reuses it on every later tap.
        binding.shareButton.setOnClickListener(v -> {
            if (shareDialog == null) {
                initShareDialog();
            }
            shareDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rvMedals.addItemDecoration(new GridSpacingItemDecoration(
                AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 20)));
        // Adds an 8dp gap to the right of every label item, the last one included.
        binding.rvLabels.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
    }

    /**
     * Leaves info null when there are no arguments or no parcelable stored under
     * SPORT_REPORT_DATA.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            info = arguments.getParcelable(SPORT_REPORT_DATA);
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

    /**
     * Also assigns provider from this fragment's lifecycle. The ViewModelProvider is scoped to
     * this fragment, so get returns the same WeekReportViewModel for as long as the fragment's
     * ViewModelStore lives; the shared factory is built with the Application.
     */
    @Override
    public WeekReportViewModel initViewModel() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
        //使用全局统一的Factory来实现ViewModel的创建
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WeekReportViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_week_report;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
