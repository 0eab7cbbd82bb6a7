/*
 * Screen for writing a diary entry with photos, bound to WriteDiaryViewModel. The view model
 * raises events that this fragment turns into UI: a loading dialog, a confirm-close dialog, and a
 * photo picker that checks camera and storage permissions first. The picker result comes back
 * through onActivityResult, which rebuilds the view model's image grid and path list that the view
 * model later uploads. Back presses are intercepted so that leaving goes through the close dialog.
 */
package com.welvilin.fitness.ui.fragment.home.camera.diary;

import androidx.annotation.Nullable;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.CloseDialog;
import unnamed.DiaryImageItemViewModel;
import unnamed.FragmentWriteDiaryBinding;
import unnamed.GlideImageEngine;
import unnamed.GridSpacingItemDecoration;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class WriteDiaryFragment extends BaseFragment<FragmentWriteDiaryBinding, WriteDiaryViewModel> {

    private static final String TAG = "TaskHistoryFragment";

    private LifecycleProvider<Lifecycle.Event> provider;
    private LoadingDialog loading;
    private CloseDialog closeDialog;

    /**
     * The dialog is created once and reused. Its click handler dismisses it, finishes through the
     * view model, then reports the click to the analytics helper.
     */
    private void closeShow() {
        if (closeDialog == null) {
            closeDialog = new CloseDialog(getContext(), v -> {
                closeDialog.dismiss();
                viewModel.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        closeDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        //设置
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        // Adds 6 dp of spacing in both directions between grid cells, converted to pixels for the
        // current screen.
        binding.rvItem.addItemDecoration(new GridSpacingItemDecoration(AutoSizeUtils.dp2px(viewModel.getApplication(), 6),
                AutoSizeUtils.dp2px(viewModel.getApplication(), 6)));

        //设置拦截弹框
        getActivity().getOnBackPressedDispatcher()
                .addCallback(new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        closeShow();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //开始转圈loading
        viewModel.loadingEvent.observe(this, o -> {
            if (o) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });

        //关闭弹框
        viewModel.closeEvent.observe(this, o -> {
            closeShow();
        });

        //添加图片
        viewModel.submitEvent.observe(this, o -> {
            com.tbruyelle.rxpermissions3.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(this);
            // All three permissions must already be granted to open the picker directly; otherwise
            // they go out as one combined request.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                    && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CaptureStrategy mCaptureStrategy =
                        new CaptureStrategy(true, "com.welvilin.fitness.fileProvider");
                // Opens the picker for images only, allowing up to 9 numbered selections plus
                // in-picker camera capture through the app's file provider. Request code 10001 is
                // the one onActivityResult matches.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)//有序
                        .maxSelectable(9)//最大选择数量
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(mCaptureStrategy)
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            } else {
                // Permissions are requested only when CommonUtils.expireWithPermissions allows it
                // for this key; otherwise a toast points the user to the settings screen. A denial
                // without never-ask-again stores the current time under the same key that is
                // passed to this check.
                if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    rxPermissions
                            .requestEachCombined(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                // requestEachCombined emits a single result for all three
                                // permissions, and that result is granted only when every one is
                                // granted.
                                if (permission.granted) {
                                    // `permission.name` is granted !
                                    CaptureStrategy mCaptureStrategy =
                                            new CaptureStrategy(true, "com.welvilin.fitness.fileProvider");
                                    // Same picker setup as the already-granted branch, so both
                                    // paths deliver their result to onActivityResult under code
                                    // 10001.
                                    Matisse.from(this)
                                            .choose(MimeType.ofImage(), false)
                                            .showSingleMediaType(true)
                                            .countable(true)//有序
                                            .maxSelectable(9)//最大选择数量
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideImageEngine())
                                            .showPreview(false)
                                            .capture(true)
                                            .captureStrategy(mCaptureStrategy)
                                            .originalEnable(true)
                                            .autoHideToolbarOnSingleTap(true)
                                            .theme(R.style.Matisse_Dracula)
                                            .forResult(10001);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                    ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
        });
    }

    //通知系统相应照片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code leaves the current selection unchanged.
        if ((requestCode == 10001) && (resultCode == Activity.RESULT_OK)) {
            List<String> result = Matisse.obtainPathResult(data);
            // A new pick replaces the previous selection rather than adding to it. The grid
            // becomes one type 1 tile per path, then a type 0 add tile at the end. Example:
            // picking two photos gives three tiles, with the add tile last.
            viewModel.imageItems.clear();
            for (int i = 0; i < result.size(); i++) {
                DiaryImageItemViewModel userMultiItemViewModel = new DiaryImageItemViewModel(viewModel, result.get(i));
                userMultiItemViewModel.multiItemType(1);
                viewModel.imageItems.add(userMultiItemViewModel);
            }
            DiaryImageItemViewModel userMultiItemViewModel = new DiaryImageItemViewModel(viewModel);
            userMultiItemViewModel.multiItemType(0);
            viewModel.imageItems.add(userMultiItemViewModel);

            // Replaced together with the tiles, so the upload in the view model uses exactly the
            // paths shown in the grid.
            viewModel.imagePaths = result;
        }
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
        // Inflated by BaseFragment, which binds the view model into it under the variable id
        // returned below.
        return R.layout.fragment_wirte_diary;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public WriteDiaryViewModel initViewModel() {
        // The view model comes from a ViewModelProvider scoped to this fragment and built with
        // ViewModelFactory, so repeated calls return the same instance while the fragment lives.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, viewModelFactory)
                .get(WriteDiaryViewModel.class);
    }

}
