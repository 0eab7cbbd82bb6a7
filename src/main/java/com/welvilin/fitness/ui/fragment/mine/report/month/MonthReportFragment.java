/*
 * Shows a monthly sport report and lets the user save or share a picture of it. The report arrives
 * as a parcelable argument in initParam and is handed to the view model in initData, where the
 * layout's lists are also styled. Tapping the divider view builds a bottom-sheet dialog on first
 * use. Its four entries either save the rendered content to storage after a storage-permission
 * check, or pass it to the share library for one of three platforms. All four entries use one
 * bitmap field, drawn from the scroll content the first time any of them runs and reused after
 * that.
 */
package com.welvilin.fitness.ui.fragment.mine.report.month;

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
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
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
import unnamed.GridSpacingItemDecoration;
import unnamed.MonthReportBinding;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class MonthReportFragment extends BaseFragment<MonthReportBinding, MonthReportViewModel> {
    private static final String TAG = "MonthReportFragment";
    //权限标签
    private final String PER_WRITE = "permission_write";

    /**
     * Built on the first divider tap and kept for later taps, so the dialog's listeners are
     * attached only once.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog shareDialog;
    /**
     * Created inside the save handler the first time it runs, and reused for later checks and
     * requests.
     */
    private com.tbruyelle.rxpermissions3.RxPermissions rxPermissions;
    private SportReportInfo info;
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Snapshot of the content scroll view. It is null until the first save or share, then reused
     * as is, so anything that changes on screen afterwards does not show up in later saves or
     * shares.
     */
    private Bitmap bitmap;

    /**
     * Inflates the share layout and gives each entry a click handler, then sizes the sheet. Every
     * entry that needs an image draws the bitmap only if it is still null.
     */
    private void initShareDialog() {
        shareDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogShareBinding sharingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, true);
        sharingBinding.shareLayout2.setOnClickListener(v -> {
            if (rxPermissions == null) {
                rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(this);
            }
            // If the permission is already held, the else branch saves straight away. Otherwise
            // the system prompt is shown only when CommonUtils.expireWithPermissions agrees for
            // the PER_WRITE key, and a toast is shown when it does not.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (CommonUtils.expireWithPermissions(PER_WRITE)) {
                    // requestEachCombined sends one combined result. A deny that still allows a
                    // rationale stores the current time under PER_WRITE, the same key the check
                    // above reads. A permanent deny only shows a toast naming the permission.
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission.granted) {
                            if (bitmap == null) {
                                bitmap = CommonUtils.drawView(binding.contentScroll);
                            }
                            // The save path leaves the sheet open, unlike the three share entries
                            // below, which dismiss it.
                            CommonUtils.saveBitmap(getActivity(), bitmap);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 记录拒绝时间
                            SpUtils.getInstance().put(PER_WRITE, System.currentTimeMillis());
                            ToastUtils.showShortSafe("存储权限已被拒绝,无法保存图片到本地。");
                        } else {
                            ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);// 具体权限名
                        }
                    });
                } else {
                    ToastUtils.showShortSafe("存储权限已被拒绝,可在应用权限设置界面中开启。");
                }
            } else {
                if (bitmap == null) {
                    bitmap = CommonUtils.drawView(binding.contentScroll);
                }
                CommonUtils.saveBitmap(getActivity(), bitmap);
            }
            // Each handler reports its click to the analytics helper last, after its own work is
            // done.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        sharingBinding.shareLayout4.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.contentScroll);
            }
            // The three share entries differ only in the SHARE_MEDIA platform constant passed to
            // ShareAction. Each one wraps the shared bitmap in a UMImage.
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMImage(getContext(), bitmap)).share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        sharingBinding.shareLayout1.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.contentScroll);
            }
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMImage(getContext(), bitmap)).share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        sharingBinding.shareLayout3.setOnClickListener(v -> {
            if (bitmap == null) {
                bitmap = CommonUtils.drawView(binding.contentScroll);
            }
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(new UMImage(getContext(), bitmap)).share();
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The title area acts only as a close control.
        sharingBinding.shareTitle.setOnClickListener(v -> {
            shareDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The peek height is set first, 188 dp converted to pixels, because the next line reads it
        // back to use as the content height. The sheet content is therefore exactly as tall as its
        // collapsed state.
        shareDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 188));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shareDialog.getBehavior().getPeekHeight());
        shareDialog.setContentView(sharingBinding.getRoot(), layoutParams);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //界面id
        return R.layout.fragment_month_report;
    }

    @Override
    public int initVariableId() {
        //返回variableId的id
        return 48;
    }

    @Override
    public void initParam() {
        super.initParam();
        //解析参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, info stays null, and viewModel.init reads its fields directly, so
            // callers must supply the report under this key.
            info = bundle.getParcelable("sport_report_data");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // Fills the view model from the report read in initParam.
        viewModel.init(info);

        // Tapping the divider opens the share sheet, creating it on the first tap.
        binding.divider.setOnClickListener(v -> {
            if (shareDialog == null) {
                initShareDialog();
            }
            shareDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Each list has its item animator turned off. Each also gets spacing converted from dp to
        // pixels at decoration time.
        binding.yearList.setItemAnimator(null);
        binding.yearList.addItemDecoration(new GridSpacingItemDecoration(AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 20)));

        binding.weekList.setItemAnimator(null);
        binding.weekList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the right edge gets space, 8 dp after every item, including the last.
                outRect.right = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });

        binding.subjectList.setItemAnimator(null);
        binding.subjectList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the top edge gets space: 12 dp above every item, the first one included.
                outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
            }
        });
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
    public MonthReportViewModel initViewModel() {
        // Lifecycle provider created alongside the view model.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built through the shared factory with the
        // application instance.
        return new ViewModelProvider(this, factory).get(MonthReportViewModel.class);

    }
}
