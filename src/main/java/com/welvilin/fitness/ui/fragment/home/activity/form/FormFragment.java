/*
 * Builds a form screen at run time from the form models that FormViewModel loads. For each model
 * it inflates a title, then one child layout per component id into binding.leftLayout, and binds
 * each layout to an observable field on the view model. Some input does not come from plain text
 * fields: city comes from a three-column bottom sheet, appointment time from a date picker, and
 * images from Matisse, whose results come back through onActivityResult under request codes 10001,
 * 10002 and 10003. The view model lives in the application's ViewModelStore under a fixed key, and
 * onDestroy clears that store.
 */
package com.welvilin.fitness.ui.fragment.home.activity.form;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormModel;
import com.welvilin.fitness.utils.CityRegistry;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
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

import unnamed.LayoutFormIdBinding;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.CityItemViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogCityBinding;
import unnamed.FormItemViewModel;
import unnamed.FormTimeBinding;
import unnamed.FragmentHomeFormBinding;
import unnamed.GlideImageEngine;
import unnamed.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;
import unnamed.LayoutFormAgeBinding;
import unnamed.LayoutFormAvatarBinding;
import unnamed.LayoutFormCityBinding;
import unnamed.FormGenderBinding;
import unnamed.LayoutFormNameBinding;
import unnamed.LayoutFormTitleBinding;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.SpUtils;
import unnamed.StringUtils;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

/**
 * Several fields below are created lazily or only when a matching form component exists, so each
 * of them can still be null when another callback runs.
 */
public class FormFragment extends BaseFragment<FragmentHomeFormBinding, FormViewModel> {

    /**
     * Built by initCity on the first tap of the city row, then reused for every later tap.
     */
    private BottomSheetDialog cityDialog;

    /**
     * Created the first time showLoadingEvent delivers true; reused after that.
     */
    private LoadingDialog loading;

    /**
     * Assigned only when a "picture" component is inflated.
     */
    private LayoutFormAvatarBinding avatarBinding;

    /**
     * Assigned only when an "idCard" component is inflated; getIdImg and the 10001/10002 results
     * both write through it.
     */
    private LayoutFormIdBinding idBinding;

    /**
     * Built on the first tap of the appointment time row, so its settings stay fixed from that
     * moment.
     */
    private CardDatePickerDialog datePickerDialog;

    /**
     * Created from this fragment's lifecycle in initViewModel.
     */
    private LifecycleProvider<Lifecycle.Event> provider;

    /**
     * Read from the "banner_info" argument in initParam and passed to viewModel.init in initData;
     * stays null when the fragment has no arguments.
     */
    private BannerInfo info;

    /**
     * Installs click listeners on both ID card image views. The back image opens a one-image
     * picker with request 10001 and the front image uses 10002. Call it only after idBinding has
     * been inflated, because the listeners are attached to its views.
     */
    private void getIdImg() {

        // One RxPermissions instance tied to this fragment, shared by both listeners.
        RxPermissions rxPermissions = new RxPermissions(this);

        idBinding.backImage.setOnClickListener(v -> {

            // Three outcomes. If all three permissions are already granted, the picker opens at
            // once. Otherwise the user is asked only when CommonUtils.expireWithPermissions
            // returns true for the stored key. In every other case only a toast is shown.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Accepts images only, allows one selection and enables the camera, with photos
                // stored through the given FileProvider authority; the result returns to
                // onActivityResult under 10001.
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
            } else if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                // requestEachCombined emits a single combined Permission, so granted is true only
                // when all three permissions were granted.
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {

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
                        // Records the current time under the key that expireWithPermissions is
                        // checked with, so later taps depend on that result before prompting
                        // again.
                        SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                        ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                        // At least one denied permission without ask never again
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                    }
                });
            } else {
                // Reached when the permissions are missing and expireWithPermissions returned
                // false; no system prompt is shown.
                ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
            }
            // Reports the click to the analytics tracker after the tap has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // Same permission flow as the back image, but the picker uses request 10002, which
        // onActivityResult maps to idCardFrontPath.
        idBinding.frontImage.setOnClickListener(v -> {

            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                        .forResult(10002);
            } else if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                // Same single combined result as the back image listener.
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {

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
                                .forResult(10002);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Shares the "permission_photofragment" key with the back image and the
                        // multi-image picker, so a denial here also affects their prompts.
                        SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                        ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                        // At least one denied permission without ask never again
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                    }
                });
            } else {
                ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Builds the three-column region picker sheet. The columns cascade: the snapped item in
     * cityPicker is looked up in provinceItems and its code goes to viewModel.initCity; the
     * snapped item in provincePicker is looked up in cityItems and its code goes to
     * viewModel.initQu; quPicker only records a name.
     */
    private void initCity() {
        cityDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogCityBinding dialogCityBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dailog_city, null, true);
        // The dialog binds the view model's own lists, so the scroll listeners below can index
        // them directly by adapter position.
        dialogCityBinding.setCityItemBinding(viewModel.cityItemBinding);
        dialogCityBinding.setCityItems(viewModel.cityItems);
        dialogCityBinding.setQuItems(viewModel.districtItems);
        dialogCityBinding.setProvinceBinding(viewModel.provinceItemBinding);
        dialogCityBinding.setProvinceItems(viewModel.provinceItems);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Peek height is 500dp converted to pixels. With dragging off and outside touches ignored,
        // only the two text buttons close the sheet.
        cityDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 500));

        cityDialog.getBehavior().setDraggable(false);

        cityDialog.setContentView(dialogCityBinding.getRoot(), layoutParams);
        cityDialog.setCanceledOnTouchOutside(false);

        cityDialog.setCanceledOnTouchOutside(false);
        // Reads viewModel.city only once, when the dialog is first built. Index 0 sets the first
        // column's start position and index 1 sets the second column's.
        final int[] cities = CityRegistry.cityInProvince(viewModel.city.get());

        // The target is cities[0] plus 2; for example, 5 scrolls to position 7.
        dialogCityBinding.cityPicker.smoothScrollToPosition(cities[0] + 2);

        // Snapping makes the list settle on one item, which findSnapView then returns as the
        // current selection.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(dialogCityBinding.cityPicker);
        // With no item animator, no change animations run when the bound lists are refilled.
        dialogCityBinding.cityPicker.setItemAnimator(null);
        dialogCityBinding.cityPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Makes sure the second column's initial scroll is issued only once, on the first time
            // this column goes idle.
            private boolean isSmoothScroll = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // once the first list has settled, scroll the second list to the stored position
                if(isSmoothScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Chained after the first column settles rather than started together with it;
                    // the target is cities[1] plus 2.
                    dialogCityBinding.provincePicker.smoothScrollToPosition(cities[1] + 2);
                    isSmoothScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled runs on every scroll step, including the programmatic smooth scroll,
                // so the selection follows whichever item is snapped at that moment.
                View snapView = pagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                CityItemViewModel cityItemViewModel = viewModel.provinceItems.get(position);
                String provinceCode = cityItemViewModel.code.get();
                String provinceName = cityItemViewModel.name.get();
                // An entry with an empty name leaves provinceName unchanged and triggers no reload
                // of the next column.
                if (!StringUtils.isEmpty(provinceName)) {
                    viewModel.provinceName.set(provinceName);
                    viewModel.initCity(provinceCode);
                }
            }


        });

        PagerSnapHelper cityPagerSnapHelper = new PagerSnapHelper();
        cityPagerSnapHelper.attachToRecyclerView(dialogCityBinding.provincePicker);
        dialogCityBinding.provincePicker.setItemAnimator(null);
        dialogCityBinding.provincePicker.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = cityPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                // This list's positions index cityItems; a non-empty name updates cityName and
                // passes the code to initQu.
                CityItemViewModel cityItemViewModel = viewModel.cityItems.get(position);
                String cityCode = cityItemViewModel.code.get();
                String cityName = cityItemViewModel.name.get();
                if (!StringUtils.isEmpty(cityName)) {
                    viewModel.cityName.set(cityName);
                    viewModel.initQu(cityCode);
                }


            }
        });

        PagerSnapHelper districtPagerSnapHelper = new PagerSnapHelper();
        districtPagerSnapHelper.attachToRecyclerView(dialogCityBinding.quPicker);
        dialogCityBinding.quPicker.setItemAnimator(null);
        dialogCityBinding.quPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = districtPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                // Last column: only districtName is stored and nothing cascades further.
                CityItemViewModel cityItemViewModel = viewModel.districtItems.get(position);
                String districtName = cityItemViewModel.name.get();
                if (!StringUtils.isEmpty(districtName)) {
                    viewModel.districtName.set(districtName);
                }


            }
        });

        // Closes the sheet without writing viewModel.city, although the scrolled names stay stored
        // on the view model.
        dialogCityBinding.provinceText.setOnClickListener(v -> {
            cityDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialogCityBinding.cityText.setOnClickListener(v -> {
            // Confirms the choice by joining the three names with no separator, so "A", "B" and
            // "C" become "ABC"; this is the value cityInProvince reads if the dialog is ever
            // rebuilt.
            viewModel.city.set(viewModel.provinceName.get() + viewModel.cityName.get() + viewModel.districtName.get());
            cityDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Sets a white status bar with dark icons, then hands the banner info, which may be null, to
     * the view model.
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) //修改状态栏颜色
                .statusBarDarkFont(true)
                .init();
        viewModel.init(info);
    }

    @Override
    public void initParam() {
        // Without arguments, info keeps its null default.
        Bundle arguments = getArguments();
        if (null != arguments) {
            info = arguments.getParcelable("banner_info");
        }
    }


    /**
     * The lint suppression covers the SimpleDateFormat below, which is built without an explicit
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each event appends views to binding.leftLayout in form order, one title per form model
        // followed by its components; this observer does not clear the layout first.
        viewModel.dataLoadedEvent.observe(this, o -> {
            for (int i = 0; i < viewModel.formModels.size(); i++) {

                FormModel formModel = viewModel.formModels.get(i);

                // attachToParent is true, so each inflated view is added to leftLayout in the
                // order it is created.
                LayoutFormTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_title, binding.leftLayout, true);

                titleBinding.setTitle(formModel.getName());

                for (FormComponent formComponent : formModel.getComponents()) {
                    // The component id picks the layout. Each case copies isRequired into the
                    // matching require flag on the view model. An id with no case adds no view,
                    // and a repeated id overwrites the earlier flag.
                    String type = formComponent.getId();
                    switch (type) {
                        case "name":

                            viewModel.requireName = formComponent.isRequired();
                            // The "name", "address", "contact", "contactUs" and "remark" cases
                            // share layout_form_name and differ only in the observable field each
                            // one binds.
                            LayoutFormNameBinding nameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_name, binding.leftLayout, true);
                            nameBinding.setViewModel(formComponent);
                            nameBinding.setName(viewModel.name);


                            break;


                        case "city":

                            viewModel.requireCity = formComponent.isRequired();
                            LayoutFormCityBinding cityBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_city, binding.leftLayout, true);
                            cityBinding.setViewModel(formComponent);
                            cityBinding.setCity(viewModel.city);
                            // The sheet is built on demand so the view model's city lists are
                            // bound only when the user opens it.
                            cityBinding.divider.setOnClickListener(v -> {

                                if(null == cityDialog)
                                {
                                    initCity();
                                }

                                cityDialog.show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            break;

                        case "address":

                            viewModel.requireAddress = formComponent.isRequired();
                            LayoutFormNameBinding addressBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_name, binding.leftLayout, true);
                            addressBinding.setViewModel(formComponent);
                            addressBinding.setName(viewModel.address);


                            break;

                        case "age":

                            viewModel.requireAge = formComponent.isRequired();
                            LayoutFormAgeBinding ageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_age, binding.leftLayout, true);
                            ageBinding.setViewModel(formComponent);
                            // Age input goes through the view model's click command instead of a
                            // listener set in this fragment.
                            ageBinding.setCommand(viewModel.ageClickCommand);
                            ageBinding.setAge(viewModel.age);


                            break;

                        case "gender":

                            viewModel.requireGender = formComponent.isRequired();
                            FormGenderBinding genderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_gender, binding.leftLayout, true);
                            genderBinding.setViewModel(formComponent);
                            // Both buttons write the single boolean male: true for the male
                            // button, false for the female button.
                            genderBinding.setGender(viewModel.male);
                            genderBinding.maleButton.setOnClickListener(v -> {
                                viewModel.male.set(true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            genderBinding.femaleButton.setOnClickListener(v -> {
                                viewModel.male.set(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            break;

                        case "idCard":

                            viewModel.requireIdCard = formComponent.isRequired();
                            // Reassigned on every idCard component; getIdImg must run after this
                            // line so its listeners attach to the new views.
                            idBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_id, binding.leftLayout, true);
                            idBinding.setViewModel(formComponent);

                            getIdImg();


                            break;

                        case "contact":

                            viewModel.requireContact = formComponent.isRequired();
                            LayoutFormNameBinding contactBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_name, binding.leftLayout, true);
                            contactBinding.setViewModel(formComponent);
                            contactBinding.setName(viewModel.contact);

                            break;

                        case "contactUs":

                            viewModel.requireContactUs = formComponent.isRequired();
                            LayoutFormNameBinding contactUsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_name, binding.leftLayout, true);
                            contactUsBinding.setViewModel(formComponent);
                            // A phone-number keyboard for this field.
                            contactUsBinding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                            contactUsBinding.setName(viewModel.contactUs);

                            break;

                        case "remark":

                            viewModel.requireExtra = formComponent.isRequired();
                            LayoutFormNameBinding remarkBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_name, binding.leftLayout, true);
                            remarkBinding.setViewModel(formComponent);
                            remarkBinding.setName(viewModel.notes);

                            break;

                        case "appointmentTime":

                            viewModel.requireAppointmentTime = formComponent.isRequired();
                            FormTimeBinding timeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_time, binding.leftLayout, true);
                            timeBinding.setViewModel(formComponent);
                            timeBinding.setTime(viewModel.appointmentTime);
                            timeBinding.timeText.setOnClickListener(v -> {

                                if(null == datePickerDialog)
                                {
                                    // The minimum time is the moment the dialog is first built;
                                    // later openings reuse that same minimum.
                                    datePickerDialog = new CardDatePickerDialog
                                            .Builder(getContext())
                                            .setTitle("选择预约时间")
                                            .setDisplayType(0, 1, 2, 3, 4)
                                            .setThemeColor(getResources().getColor(R.color.textBlack, null))
                                            .setAssistColor(getResources().getColor(R.color.textBlack, null))
                                            .setMinTime(new Date().getTime())
                                            .showBackNow(false)
                                            .showFocusDateInfo(false)
                                            .setWrapSelectorWheel(false)
                                            .setOnChoose("确定", millisecond -> {
                                                // Formats to minute precision, so seconds in the
                                                // chosen time are dropped.
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                                        "yyyy-MM-dd HH:mm"
                                                );
                                                String minuteStr = simpleDateFormat.format(millisecond);
                                                viewModel.appointmentTime.set(minuteStr);
                                                // The callback has a function type that needs a
                                                // return value from the Java lambda, so null is
                                                // returned.
                                                return null;
                                            })
                                            .build();
                                }

                                datePickerDialog.show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            break;

                        case "picture":

                            viewModel.requirePicture = formComponent.isRequired();
                            // Seeds imageItems with one type 0 item; onActivityResult later
                            // rebuilds the list with type 1 items for the chosen images plus a
                            // trailing type 0 item.
                            avatarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_form_avatar, binding.leftLayout, true);
                            avatarBinding.setForm(formComponent);
                            FormItemViewModel multiItemViewModel = new FormItemViewModel(viewModel);
                            multiItemViewModel.multiItemType(0);
                            // Applies 6dp spacing in both directions between grid cells.
                            avatarBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(AutoSizeUtils.dp2px(viewModel.getApplication(), 6f), AutoSizeUtils.dp2px(viewModel.getApplication(), 6f)));

                            // Appends to the view model's list without clearing it first.
                            viewModel.imageItems.add(multiItemViewModel);

                            //给RecyclerView添加ItemBinding
                            avatarBinding.setItemBinding(viewModel.imageItemBinding);
                            //添加ObservableList
                            avatarBinding.setItems(viewModel.imageItems);

                            break;

                    }
                }
            }

        });

        // A true value creates the dialog if needed and shows it; a false value dismisses it.
        viewModel.showLoadingEvent.observe(this, aBoolean -> {

            if (aBoolean) {
                if (null == loading) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {

                loading.dismiss();
            }

        });

        // Each pageEvent opens a picker for up to nine images under request 10003, behind the same
        // permission gate as the ID card images.
        viewModel.pageEvent.observe(this, new Observer() {

            public RxPermissions permissionHelper;

            @Override
            public void onChanged(Object o) {

                // The helper is created on the first event and kept on this observer for all later
                // events.
                if (null == permissionHelper) {
                    permissionHelper = new RxPermissions(FormFragment.this);
                }

                if (permissionHelper.isGranted(Manifest.permission.CAMERA) && permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    Matisse.from(FormFragment.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(9)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideImageEngine())
                            .showPreview(false)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                            .originalEnable(true)
                            .autoHideToolbarOnSingleTap(true)
                            .theme(R.style.Matisse_Dracula)
                            .forResult(10003);


                } else if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    // A single combined result: granted only if all three permissions were
                    // granted.
                    permissionHelper.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {

                        if (permission.granted) {
                            Matisse.from(FormFragment.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(9)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .showPreview(false)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                    .originalEnable(true)
                                    .autoHideToolbarOnSingleTap(true)
                                    .theme(R.style.Matisse_Dracula)
                                    .forResult(10003);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Writes the same key as the ID card listeners, so all three pickers
                            // share one re-ask timestamp.
                            SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                            ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                            // At least one denied permission without ask never again
                        } else {
                            // At least one denied permission with ask never again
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

    /**
     * Routes picker results by request code. Results that are not RESULT_OK, such as the user
     * backing out of the picker, change nothing.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(10001 == requestCode && Activity.RESULT_OK == resultCode) {

            // File paths are stored on the view model for later use, while the content URIs are
            // used to show the previews.
            List<String> strings = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);

            // Only the first entry is read, because this picker allowed a single selection.
            viewModel.idCardBackPath = strings.get(0);
            // Posting defers the load to the view's message queue. Glide center-crops the image
            // and then rounds its corners by 8dp.
            idBinding.backImage.post(() -> {

                Glide.with(getContext()).load(uris.get(0)).apply(new RequestOptions()
                        .transform( new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(),8)))).into(idBinding.backImage);

            });
        } else if (10002 == requestCode && Activity.RESULT_OK == resultCode) {

            // Same handling as 10001, but the path goes to idCardFrontPath and the preview to
            // frontImage.
            List<String> strings = Matisse.obtainPathResult(data);

            List<Uri> uris = Matisse.obtainResult(data);

            viewModel.idCardFrontPath = strings.get(0);
            idBinding.frontImage.post(() -> {

                Glide.with(getContext()).load(uris.get(0)).apply(new RequestOptions()
                        .transform( new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(),8)))).into(idBinding.frontImage);

            });
        } else if (10003 == requestCode && Activity.RESULT_OK == resultCode) {
            List<String> strings = Matisse.obtainPathResult(data);

            // picturePath keeps only the first selected path; the full list is kept in
            // picturePaths below.
            viewModel.picturePath = strings.get(0);

            // A new selection replaces the old one rather than adding to it. For example, picking
            // 3 images leaves 3 type 1 items plus 1 trailing type 0 item, 4 in total.
            viewModel.imageItems.clear();
            for (int i = 0; i < strings.size(); i++) {
                FormItemViewModel multiItemViewModel = new FormItemViewModel(viewModel, strings.get(i));
                multiItemViewModel.multiItemType(1);
                viewModel.imageItems.add(multiItemViewModel);
            }

            FormItemViewModel multiItemViewModel = new FormItemViewModel(viewModel);
            multiItemViewModel.multiItemType(0);

            viewModel.imageItems.add(multiItemViewModel);

            // Stores the same list object that Matisse returned.
            viewModel.picturePaths = strings;

        }
    }

    /**
     * Clearing the application's ViewModelStore clears every view model held there, not just this
     * form's, so the next FormFragment gets a new FormViewModel. Any dialogs that were created are
     * then dismissed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        ((AppApplication) getActivity().getApplication()).getViewModelStore().clear();


        if (null != loading) {
            loading.dismiss();
        }

        if(null != cityDialog)
        {
            cityDialog.dismiss();
        }

        if(null != datePickerDialog)
        {
            datePickerDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes bindings observing age re-read its value each time the fragment resumes.
        viewModel.age.notifyChange();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Root layout that holds leftLayout, into which the form views are inflated.
        return R.layout.fragment_home_form;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

    /**
     * Fetches the view model from the application's ViewModelStore under "FORM_VIEW_MODEL_KEY". It
     * is created through the shared ViewModelFactory and survives across fragment instances until
     * onDestroy clears that store.
     */
    @Override
    public FormViewModel initViewModel() {
        // Ties a lifecycle provider to this fragment before the view model is fetched.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());

        FormViewModel formViewModel = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), viewModelFactory).get("FORM_VIEW_MODEL_KEY", FormViewModel.class);

        return formViewModel;
    }


}
