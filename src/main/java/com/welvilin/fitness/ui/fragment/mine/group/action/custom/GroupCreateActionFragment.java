/*
 * Runs a form screen that collects a group activity's cover image, start, end and sign-up deadline
 * times, and a target value, and pushes each choice into GroupCreateActionViewModel for display
 * and later use. initParam reads the group number and an optional GroupModel from the arguments,
 * and initData then passes both to the view model and wires every click handler. The three date
 * pickers share the startAt, endAt and signAt fields, so each choice narrows the range the other
 * pickers offer. Images come back through onActivityResult, view model events open and close the
 * dialogs, and onDestroy dismisses any dialog still showing.
 */
package com.welvilin.fitness.ui.fragment.mine.group.action.custom;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupModel;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.DialogActionTimeBinding;
import unnamed.GroupCreateActionBinding;
import com.bumptech.glide.Glide;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.GlideImageEngine;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class GroupCreateActionFragment extends BaseFragment<GroupCreateActionBinding, GroupCreateActionViewModel> {
    /**
     * Bottom sheet for entering the target value, built lazily on the first tap of layoutTarget
     * and reused afterwards, so the binding keeps its state between openings.
     */
    private BottomSheetDialog writeDialog;
    private CardDatePickerDialog STDialog;
    private CardDatePickerDialog ETDialog;
    private CardDatePickerDialog SDialog;
    private LoadingDialog loading;
    private String groupNo;
    /**
     * Chosen times in epoch millis; zero means not chosen yet, and the pickers skip that field
     * when setting their bounds.
     */
    private long signAt;
    private long startAt;
    private long endAt;
    private GroupModel model;
    public final static String GROUP_MODEL = "group_model";
    private LifecycleProvider<Lifecycle.Event> provider;

    private void initDialog() {
        // The sheet is 320dp tall (960 px where one dp is three pixels), and the content's layout
        // height is set to that same peek height so the whole form shows without expanding.
        writeDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogActionTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wriet_action_time, null, true);
        writeDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 320));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, writeDialog.getBehavior().getPeekHeight());
        writeDialog.setContentView(binding.getRoot(), layoutParams);
        writeDialog.setCanceledOnTouchOutside(false);
        // The view model's observables are bound straight into the dialog layout, so edits in the
        // sheet write into the view model with no copying step.
        binding.setIsTop(viewModel.enabled);
        binding.setTarget(viewModel.targetValue);
        binding.setUnit(viewModel.unit);
        binding.tvConfirm.setOnClickListener(v -> {
            // The summary text joins the value and the unit with no separator, so a value of 10
            // with unit km shows as 10km; closing with ivClose leaves targetText unchanged.
            viewModel.targetText.set(viewModel.targetValue.get() + viewModel.unit.get());
            writeDialog.dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            writeDialog.dismiss();
        });
        writeDialog.setCanceledOnTouchOutside(true);
        writeDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // enabled is false only while the sheet is being dragged and true in every other
                // state; it feeds the layout's isTop variable.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.enabled.set(true);
                } else {
                    viewModel.enabled.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Sets a white status bar with dark icons so the status bar text stays readable on this
        // white screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The view model must be initialised before the click handlers below can fire, since they
        // write into its fields.
        viewModel.init(groupNo, model);
        if (model != null) {
            // Posting defers the Glide load until the view is attached, so an existing model's
            // image appears as the cover with 8dp rounded corners.
            binding.closeIcon.post(() -> {
                Glide.with(getContext()).load(model.getImage())
                        .placeholder(R.mipmap.img_place_holder)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8))))
                        .into(binding.closeIcon);
            });
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.closeIcon.setOnClickListener(v -> {
            // The picker opens at once only if camera and both storage permissions are already
            // granted; otherwise the code decides below whether to ask again.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                    && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // One image at most, with camera capture through the app's file provider; 10001 is
                // the request code that onActivityResult matches.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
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
                // The gate is keyed by the same string that the denial branch below stores a
                // timestamp under, so a recent denial stops the request and the toast in the final
                // else shows.
                if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    // requestEachCombined emits a single Permission that is granted only when all
                    // three permissions are granted.
                    rxPermissions
                            .requestEachCombined(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> { // will emit 1 Permission object
                                if (permission.granted) {
                                    Matisse.from(this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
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
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                    ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                                } else {
                                    // Reached when the user chose not to be asked again; the
                                    // combined permission name is put into the message.
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
        });
        // Each picker offers only days, months and years from now onward; the picked millis go
        // into a field used to bound the other pickers, plus a display date and a full timestamp
        // string in the view model.
        binding.layoutStart.setOnClickListener(view -> {
            CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(this.getContext())
                    .setTitle("活动开始时间")
                    .setDisplayType(0, 1, 2)
                    .setThemeColor(getResources().getColor(R.color.textBlack, null))
                    .setAssistColor(getResources().getColor(R.color.textBlack, null))
                    .setMinTime(new Date().getTime())
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setOnChoose("确定", startTimeInMillis -> {
                        startAt = startTimeInMillis;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        viewModel.startTimeText.set(format.format(startTimeInMillis));
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        viewModel.startAt.set(format2.format(startTimeInMillis));
                        return null;
                    });
            // When both an end time and a deadline are set, the deadline check runs second, so its
            // maximum replaces the one based on the end time.
            if (endAt != 0) {
                builder.setMaxTime(Math.max(endAt, builder.i));
            }
            if (signAt != 0) {
                builder.setMaxTime(Math.max(signAt, builder.i));
            }
            STDialog = builder.build();
            STDialog.show();
        });
        binding.layoutEnd.setOnClickListener(view -> {
            CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(this.getContext())
                    .setTitle("活动结束时间")
                    .setDisplayType(0, 1, 2)
                    .setThemeColor(getResources().getColor(R.color.textBlack, null))
                    .setAssistColor(getResources().getColor(R.color.textBlack, null))
                    .setMinTime(new Date().getTime())
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setOnChoose("确定", endTimeInMillis -> {
                        endAt = endTimeInMillis;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        viewModel.endTimeText.set(format.format(endTimeInMillis));
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        viewModel.endAt.set(format2.format(endTimeInMillis));
                        return null;
                    });
            // Likewise the deadline check runs after the start check, so with both set the minimum
            // is signAt; with a start later than the deadline, the end picker opens at the
            // deadline.
            if (startAt != 0) {
                builder.setMinTime(startAt);
            }
            if (signAt != 0) {
                builder.setMinTime(signAt);
            }
            ETDialog = builder.build();
            ETDialog.show();
        });
        binding.layoutDeadline.setOnClickListener(view -> {
            CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(this.getContext())
                    .setTitle("报名截止时间")
                    .setDisplayType(0, 1, 2)
                    .setThemeColor(getResources().getColor(R.color.textBlack, null))
                    .setAssistColor(getResources().getColor(R.color.textBlack, null))
                    .setMinTime(new Date().getTime())
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setOnChoose("确定", signTimeInMillis -> {
                        // The deadline's minimum comes from startAt and its maximum from endAt, so
                        // choosing start and end first keeps the deadline between them.
                        signAt = signTimeInMillis;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        viewModel.deadlineText.set(format.format(signTimeInMillis));
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        viewModel.deadlineAt.set(format2.format(signTimeInMillis));
                        return null;
                    });
            if (startAt != 0) {
                builder.setMinTime(startAt);
            }
            if (endAt != 0) {
                builder.setMaxTime(Math.max(endAt, builder.i));
            }
            SDialog = builder.build();
            SDialog.show();
        });
        binding.layoutTarget.setOnClickListener(view -> {
            // The sheet is created only once; later taps show the same instance.
            if (writeDialog == null) {
                initDialog();
            }
            writeDialog.show();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments both stay null, and initData then skips preloading the cover
            // image.
            groupNo = bundle.getString("group_no");
            model = bundle.getParcelable(GROUP_MODEL);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A finish event from the view model closes the target sheet if it was ever created.
        viewModel.finishEvent.observe(this, aVoid -> {
            if (writeDialog != null) {
                writeDialog.dismiss();
            }
        });
        viewModel.loadingEvent.observe(this,aBoolean -> {
            // The loading dialog is created on the first event and then shown or hidden each time
            // the boolean changes.
            if (loading==null){
                loading = new LoadingDialog(getContext());
            }
            if (aBoolean){
                loading.show();
            }else {
                loading.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the old image stays.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            // Because at most one image can be picked, index 0 is the only result; its file path
            // goes to the view model while the content Uri is used for the preview.
            viewModel.image = paths.get(0);
            binding.closeIcon.post(() -> {
                Glide.with(getContext()).load(uris.get(0))
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8))))
                        .into(binding.closeIcon);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every dialog that exists is dismissed so no dialog window stays on screen after the
        // fragment is destroyed; each is null until first used.
        if (writeDialog != null) {
            writeDialog.dismiss();
        }
        if (STDialog != null) {
            STDialog.dismiss();
        }
        if (ETDialog != null) {
            ETDialog.dismiss();
        }
        if (SDialog != null) {
            SDialog.dismiss();
        }
        if (loading!=null){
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_create_action;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupCreateActionViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this fragment, so it
        // survives configuration changes together with the fragment.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(GroupCreateActionViewModel.class);
    }
}
