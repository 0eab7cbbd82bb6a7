/*
 * Screen for creating or editing a group's name and avatar, backed by GroupCreateViewModel.
 * initParam reads the arguments, and initData passes them to the view model. A supplied image
 * changes the title view's text to a save label and becomes the current avatar. Tapping the image
 * opens a single-image picker with camera capture, first asking for camera and storage permissions
 * when they are missing. The picked file's path replaces the view model's image so the save
 * uploads it, and the view model's loadingEvent drives a loading dialog created on first use.
 */
package com.welvilin.fitness.ui.fragment.mine.group.create;

import androidx.annotation.Nullable;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentGroupCreateBinding;
import unnamed.GlideImageEngine;
import com.bumptech.glide.Glide;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class GroupCreateFragment extends BaseFragment<FragmentGroupCreateBinding, GroupCreateViewModel> {


    /**
     * Argument keys read in initParam. The group number is read under the literal key "group_no"
     * instead.
     */
    public static final String GROUP_NAME = "GROUP_NAME";

    public static final String GROUP_IMAGE = "GROUP_IMAGE";


    /**
     * Filled from the arguments in initParam and left null when none are given. initData consumes
     * them, so they must be read before it runs.
     */
    private String name;
    private String img;
    private String groupNo;

    private LifecycleProvider<Lifecycle.Event> provider;
    private LoadingDialog loading;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_create;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        //使用沉浸式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init(groupNo, name);
        // A non-empty image argument is stored as the view model's image. If it starts with http,
        // saving without picking a new image skips the upload.
        if (!TextUtils.isEmpty(img)) {
            binding.titleView.setText("保存");
            viewModel.image.set(img);
            // Posting defers the load to the view's message queue. Corners are rounded by 8dp
            // converted to pixels.
            binding.imageView.post(() -> {
                Glide.with(getContext())
                        .load(img)
                        .placeholder(R.mipmap.img_place_holder)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                        .into(binding.imageView);
            });
        }

        // Created in initData and captured by the click listener below, so every tap checks and
        // requests permissions through this instance.
        com.tbruyelle.rxpermissions3.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(this);
        binding.imageView.setOnClickListener((View v) -> {
            // All three permissions must already be held to open the picker straight away; a
            // single missing one takes the request path.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The picker allows one image plus camera capture through the app's file provider.
                // Its result comes back in onActivityResult under request code 10001.
                Matisse.from(GroupCreateFragment.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            } else {
                // Permissions are requested only when expireWithPermissions returns true for this
                // key; otherwise the user just gets a toast pointing to the settings screen.
                if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    // requestEachCombined emits one result for the three permissions together, and
                    // it counts as granted only if every one was granted.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission.granted) {
                            Matisse.from(GroupCreateFragment.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .showPreview(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                    .originalEnable(true)
                                    .autoHideToolbarOnSingleTap(true)
                                    .theme(R.style.Matisse_Dracula)
                                    .forResult(10001);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //允许弹出提示
                            SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                            // On a denial that may be asked again, the current time is first saved
                            // under the same key that expireWithPermissions checks.
                            ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                        } else {
                            // Denied with no rationale to show; the combined permission's name is
                            // put into the message.
                            ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                        }
                    });
                } else {
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing arguments leave all three fields null, and initData then starts an empty form.
        Bundle extras = getArguments();
        if (extras != null) {
            groupNo = extras.getString("group_no");
            name = extras.getString(GROUP_NAME);
            img = extras.getString(GROUP_IMAGE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The dialog is built on the first event and reused, so later events only show or hide it.
        viewModel.loadingEvent.observe(this, showDialog -> {
            if (loading == null) {
                loading = new LoadingDialog(getContext());
            }
            if (showDialog) {
                loading.show();
            } else {
                loading.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            List<Uri> uriList = Matisse.obtainResult(data);
            // The file path feeds the view model's upload, while the content Uri is used only for
            // the preview. Index 0 is the single allowed pick.
            viewModel.image.set(path.get(0));
            binding.imageView.post(() -> {
                Glide.with(getContext())
                        .load(uriList.get(0))
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                        .into(binding.imageView);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still showing when the fragment is destroyed mid-request.
        if (loading != null) {
            loading.dismiss();
        }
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
    public GroupCreateViewModel initViewModel() {
        // The view model comes from ViewModelProvider with the shared factory, so it is kept for
        // this fragment across configuration changes.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(GroupCreateViewModel.class);
    }

}
