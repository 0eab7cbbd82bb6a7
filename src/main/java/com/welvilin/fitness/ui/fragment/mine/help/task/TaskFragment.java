/*
 * Hosts the feedback form screen bound to TaskViewModel. initData sets the status bar style, makes
 * the toolbar's right-hand text open TaskHistoryFragment, spaces the two lists and wires the image
 * button to a permission check and then the Matisse picker. Picked images come back through
 * onActivityResult, which replaces the view model's preview items and upload paths.
 * initViewObservable turns the view model's loadingEvent into showing or dismissing a single
 * lazily created LoadingDialog. The view model comes from a ViewModelProvider scoped to this
 * fragment, and a static weak-keyed set lets its init run once per instance.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.TaskHistoryFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentHelpTaskBinding;
import unnamed.GlideImageEngine;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImagePreviewViewModel;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class TaskFragment extends BaseFragment<FragmentHelpTaskBinding, TaskViewModel> {

    private static final String TAG = "TaskHistoryFragment";
    /**
     * Set.add returns false for a view model already seen. A repeat initData call on the same
     * instance therefore skips init, and typeItems is not filled a second time. Weak keys let
     * discarded view models drop out of the set.
     */
    private static final Set<TaskViewModel> INITIALIZED_MODELS = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Assigned in initViewModel from this fragment's lifecycle.
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Stays null until the first loading=true event, then is reused; the null check before dismiss
     * covers a false event that arrives first.
     */
    private LoadingDialog loading;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        if (INITIALIZED_MODELS.add(viewModel)) {
            viewModel.init();
        }
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("反馈记录");
        binding.includeTitle.rightText.setTextColor(getContext().getColor(R.color.textBlack));
        // The command is reassigned on every initData call. Tapping the right-hand text opens the
        // history screen inside a container activity.
        viewModel.rightTextCommand = new BindingCommand<>(() -> {
            startContainerActivity(TaskHistoryFragment.class.getCanonicalName());
        });
        // Gives 8dp gaps in the reply grid; AutoSize converts dp so the spacing follows its screen
        // adaptation.
        binding.recyclerReply.addItemDecoration(new GridSpacingItemDecoration(AutoSizeUtils.dp2px(getContext(), 8), AutoSizeUtils.dp2px(getContext(), 8)));
        // Gives each type item an 8dp right margin. The other sides keep the zero offsets that the
        // base ItemDecoration sets.
        binding.recyclerTask.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
        // Bound to this fragment; the click listener below reuses this one instance for both
        // checks and requests.
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.ivIcon.setOnClickListener(v -> {
            // All three permissions must already be held to open the picker directly; missing any
            // one leads to the request path.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)  && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
                // Opens the image-only picker, limited to 3 selections, with camera capture
                // written through the app's FileProvider authority. The result returns to
                // onActivityResult with request code 10001.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(3)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            } else {
                // The key checked here is the same one that a soft denial below stamps with the
                // current time. When the check fails, no request is made and only a settings hint
                // is toasted.
                if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    // requestEachCombined emits one combined Permission for all three. It is
                    // granted only if every permission was granted, and it carries the rationale
                    // flag if any denial still allows asking again.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) { //允许授权
                                    Matisse.from(this)
                                            .choose(MimeType.ofImage(), false)
                                            .showSingleMediaType(true)
                                            .countable(true)
                                            .maxSelectable(3)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideImageEngine())
                                            .showPreview(false)
                                            .capture(true)
                                            .captureStrategy(
                                                    new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                            .originalEnable(true)
                                            .autoHideToolbarOnSingleTap(true)
                                            .theme(R.style.Matisse_Dracula)
                                            .forResult(10001);
                                } else if (permission.shouldShowRequestPermissionRationale) { //拒绝授权，不勾选不再提示
                                    // Stores the time of this denial under the key that
                                    // expireWithPermissions is given above.
                                    SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                    //拒绝授权
                                    ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                                } else {
                                    //拒绝授权，勾选不再提示
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
            // Runs on every path after the picker or permission flow has started, so each tap is
            // reported to analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // true shows the dialog, creating it on first use; false dismisses it only if one exists.
        viewModel.loadingEvent.observe(this, aBoolean -> {
            if (aBoolean) {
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for the picker's request code is handled; a cancelled pick
        // leaves the earlier selection and paths untouched.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> tempFiles = Matisse.obtainPathResult(data);
            viewModel.imageItems.clear();
            for (int i = 0; i < tempFiles.size(); i++) {
                // Previews and imagePaths, which submit uploads, are both set to this pick alone.
                viewModel.imageItems.add(new ImagePreviewViewModel(viewModel, tempFiles.get(i)));
            }
            // The path list from Matisse is stored as it is and later read by the submit chain in
            // the view model.
            viewModel.imagePaths = tempFiles;
        }
    }

    /**
     * These lifecycle overrides add nothing and only defer to BaseFragment.
     */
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
        // Layout that BaseFragment inflates into FragmentHelpTaskBinding.
        return R.layout.fragment_help_task;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which BaseFragment sets the view model; the item bindings in
        // TaskViewModel pass the same id.
        return 48;
    }

    @Override
    public TaskViewModel initViewModel() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
        final ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The factory built from the Application creates TaskViewModel, whose constructor takes an
        // Application and a DataRepository. Scoping the provider to this fragment keeps one
        // instance for the fragment's lifetime.
        return new ViewModelProvider(this, factory).get(TaskViewModel.class);
    }
}
