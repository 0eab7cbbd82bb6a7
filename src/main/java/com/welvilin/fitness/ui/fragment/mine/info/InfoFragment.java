/*
 * Edits the profile data held in viewModel.user: an avatar image, two text fields bound to
 * viewModel.nickname and viewModel.bio, and a city chosen in a bottom sheet, with the header's
 * save text running viewModel.update(). The InfoViewModel comes from the application-wide
 * ViewModelStore under a fixed key, and onDestroy clears that store. Click listeners switch the
 * two text fields between a grey, end-aligned read-only look and a black, start-aligned editing
 * look. Avatar taps check camera and storage permissions, then open Matisse, whose result returns
 * through onActivityResult. The city dialog is built on first use, and only its confirm text
 * copies selectedCity into city.
 */
package com.welvilin.fitness.ui.fragment.mine.info;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.utils.CityRegistry;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.CityItemViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogCityBinding;
import unnamed.FragmentMineInfoBinding;
import unnamed.GlideImageEngine;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import unnamed.SpUtils;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.ViewModelFactory;

/**
 * Binds fragment_mine_info to an InfoViewModel that lives in the application's ViewModelStore
 * rather than in this fragment's own store.
 */
public class InfoFragment extends BaseFragment<FragmentMineInfoBinding, InfoViewModel> {

    private static final String TAG = "KnowledgeInfoFragment";
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Created in initData and driven by loadingEvent; it stays null until initData has run.
     */
    private LoadingDialog loading;
    /**
     * Built lazily by initCity on the first arrow tap and reused afterwards, so the dialog keeps
     * its scroll positions between openings.
     */
    private BottomSheetDialog cityDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_info;
    }

    @Override
    public int initVariableId() {
        // Returns the data-binding variable id under which the base class places the view model
        // into the layout; it must match the variable declared in fragment_mine_info.
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // init() runs before the header text, the save command and the avatar load below, which
        // all read the view model.
        viewModel.init();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("保存");
        binding.headerInclude.rightText.setTextColor(getContext().getColor(R.color.text_gary));
        // Replaces whatever rightTextCommand the view model held, so the header's save action always
        // runs update() on this shared instance.
        viewModel.rightTextCommand = new BindingCommand<>(() -> {
            viewModel.update();
        });
        // Shows the avatar already stored on the user; a newly picked image replaces it in
        // onActivityResult.
        CommonUtils.loadAvatar(getContext(), binding.avatarImage, viewModel.user.getAvatar());
        loading = new LoadingDialog(getContext());

        // Fetched once and captured by the click lambdas below; each use is guarded because the
        // lookup may return null.
        InputMethodManager inputManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background ends editing of whichever field is editable and hides the
        // keyboard. It does not save anything.
        binding.contentLayout.setOnClickListener(v -> {
            if (binding.phoneEdit.isFocusable()) {
                binding.phoneEdit.setFocusable(false);
                binding.phoneEdit.setFocusableInTouchMode(false);
                binding.phoneEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                binding.phoneEdit.requestFocus(viewModel.nickname.get().length());
                binding.phoneEdit.setTextColor(Color.parseColor("#FF717071"));
                // If the user left the field empty, the value stored on viewModel.user is put
                // back, so an empty nickname is not kept after editing ends.
                if (TextUtils.isEmpty(viewModel.nickname.get())) {
                    viewModel.nickname.set(viewModel.user.getNickname());
                }
            }
            if (binding.nameEdit.isFocusable()) {
                binding.nameEdit.setFocusable(false);
                binding.nameEdit.setFocusableInTouchMode(false);
                binding.nameEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                binding.nameEdit.requestFocus(viewModel.bio.get().length());
                binding.nameEdit.setTextColor(Color.parseColor("#FF717071"));
                if (TextUtils.isEmpty(viewModel.bio.get())) {
                    viewModel.bio.set(viewModel.user.getBio());
                }
            }
            if (inputManager != null) inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
        // The first tap makes the field editable; later taps on an editable field only close the
        // other field. Only one of the two fields is in editing mode at a time.
        binding.phoneEdit.setOnClickListener(v -> {
            if (!binding.phoneEdit.isFocusable()) {
                binding.phoneEdit.setFocusable(true);
                binding.phoneEdit.setFocusableInTouchMode(true);
                binding.phoneEdit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                // Focus and the keyboard are requested on the next message-loop pass, after the
                // field has become focusable, because showSoftInput needs a focused view.
                binding.phoneEdit.post(() -> {
                    if (inputManager != null) {
                        binding.phoneEdit.requestFocus(viewModel.nickname.get().length());
                        inputManager.showSoftInput(binding.phoneEdit, 0);
                    }
                });
                binding.phoneEdit.setTextColor(getResources().getColor(R.color.textBlack, null));
            }
            if (binding.nameEdit.isFocusable()) {
                binding.nameEdit.setFocusable(false);
                binding.nameEdit.setFocusableInTouchMode(false);
                binding.nameEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                binding.nameEdit.requestFocus(viewModel.bio.get().length());
                binding.nameEdit.setTextColor(Color.parseColor("#FF717071"));
                if (TextUtils.isEmpty(viewModel.bio.get())) {
                    viewModel.bio.set(viewModel.user.getBio());
                }
            }
        });
        // Mirrors the phoneEdit listener with the roles of the two fields swapped; an empty bio is
        // restored from viewModel.user.getBio().
        binding.nameEdit.setOnClickListener(v -> {
            if (!binding.nameEdit.isFocusable()) {
                binding.nameEdit.setFocusable(true);
                binding.nameEdit.setFocusableInTouchMode(true);
                binding.nameEdit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                binding.nameEdit.post(() -> {
                    if (inputManager != null) {
                        binding.nameEdit.requestFocus(viewModel.nickname.get().length());
                        inputManager.showSoftInput(binding.nameEdit, 0);
                    }
                });
                binding.nameEdit.setTextColor(getResources().getColor(R.color.textBlack, null));
            }
            if (binding.phoneEdit.isFocusable()) {
                binding.phoneEdit.setFocusable(false);
                binding.phoneEdit.setFocusableInTouchMode(false);
                binding.phoneEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                binding.phoneEdit.requestFocus(viewModel.nickname.get().length());
                binding.phoneEdit.setTextColor(Color.parseColor("#FF717071"));
                if (TextUtils.isEmpty(viewModel.nickname.get())) {
                    viewModel.nickname.set(viewModel.user.getNickname());
                }
            }
        });
        // One RxPermissions instance serves every avatar tap; it is tied to this fragment so
        // request results come back here.
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.avatarImage.setOnClickListener(v -> {
            // The picker opens at once only when all three permissions are already granted; if
            // even one is missing, the request path below is taken.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Matisse
                        .from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true) // 使用内置相机
                        .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                        .originalEnable(true) // 可是是原图
                        .autoHideToolbarOnSingleTap(true) // 单击是否显示Toolbar
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            } else {
                // The same key is written with the denial time further down, so an earlier soft
                // denial feeds into whether the system prompt is shown again.
                boolean flag = CommonUtils.expireWithPermissions("permission_photofragment");
                if (flag) {
                    // requestEachCombined emits one combined result, so granted is true only if
                    // all three permissions were granted in this request.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission.granted) {
                            Matisse
                                    .from(this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .showPreview(false)
                                    .capture(true) // 使用内置相机
                                    .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                    .originalEnable(true) // 可是是原图
                                    .autoHideToolbarOnSingleTap(true) // 单击是否显示Toolbar
                                    .theme(R.style.Matisse_Dracula)
                                    .forResult(10001);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，但未选中【不再询问】，记录拒绝时间
                            SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                            ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                        } else {
                            // 用户拒绝了该权限，并选中【不再询问】
                            ToastUtils.showShortSafe("权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                        }
                    });
                } else {
                    // When the check returns false, no system prompt is shown at all; the user
                    // only sees this toast and must enable the permission in settings.
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
        });
        // The dialog is created once; later taps only show it again without recomputing the
        // starting picker positions.
        binding.arrowImage.setOnClickListener(v -> {
            if (cityDialog == null) {
                initCity();
            }
            cityDialog.show();
        });
    }

    /**
     * Builds the city bottom sheet, binds both pickers to the view model's item lists and layouts,
     * and sets their starting positions from the current city. It is called once, so cityIndexes
     * is computed only from the city value at first opening.
     */
    private void initCity() {
        cityDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogCityBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.dailog_city, null, true);
        dialogBinding.setCityItemBinding(viewModel.cityItemBinding);
        dialogBinding.setProvinceBinding(viewModel.provinceItemBinding);
        dialogBinding.setProvinceItems(viewModel.provinceItems);
        dialogBinding.setCityItems(viewModel.cityItems);

        // The sheet opens 500dp tall, converted to pixels for the current screen, and cannot be
        // dragged, so its height stays fixed while the inner lists scroll.
        cityDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 500));
        cityDialog.getBehavior().setDraggable(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        cityDialog.setContentView(dialogBinding.getRoot(), layoutParams);
        // Touches outside the sheet do not close it; the two text views below are its close
        // actions.
        cityDialog.setCanceledOnTouchOutside(false);
        // Two indexes are derived from the current city value: [0] positions cityPicker,
        // which lists provinceItems, and [1] positions provincePicker, which lists cityItems. Both
        // get the same +2 offset, e.g. index 3 scrolls to position 7.
        final int[] cityIndexes = CityRegistry.cityInProvince(viewModel.city.get());
        dialogBinding.cityPicker.smoothScrollToPosition(cityIndexes[0] + 2);
        final PagerSnapHelper provinceSnapHelper = new PagerSnapHelper();
        provinceSnapHelper.attachToRecyclerView(dialogBinding.cityPicker);
        dialogBinding.cityPicker.setItemAnimator(null);
        // Reports the snapped province as the list moves and triggers the one delayed scroll of
        // the second list.
        dialogBinding.cityPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 首次停止滚动后，再把第二个列表滚到当前选中项
            private boolean pendingScroll = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Waiting for the first idle state means the second list is scrolled after
                // onScrolled has passed the settled province to viewModel.initCity, not one of the
                // provinces passed on the way.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dialogBinding.provincePicker.smoothScrollToPosition(cityIndexes[1] + 2);
                    pendingScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findSnapView returns the child closest to the snap point, or null when nothing
                // is laid out, in which case the selection is left as it is.
                View view = provinceSnapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view == null) return;
                int position = recyclerView.getLayoutManager().getPosition(view);
                // The snapped adapter position indexes provinceItems directly; an item with an
                // empty name leaves selectedProvince and the city list untouched.
                CityItemViewModel item = viewModel.provinceItems.get(position);
                String provinceId = item.code.get();
                String p = item.name.get();
                if (!StringUtils.isEmpty(p)) {
                    viewModel.selectedProvince.set(p);
                    // This runs on every scroll frame, so initCity may be called many times with
                    // the same province during one fling.
                    viewModel.initCity(provinceId);
                }
            }
        });
        final PagerSnapHelper citySnapHelper = new PagerSnapHelper();
        citySnapHelper.attachToRecyclerView(dialogBinding.provincePicker);
        dialogBinding.provincePicker.setItemAnimator(null);
        // Only onScrolled does work here; the state callback just forwards to the base class.
        dialogBinding.provincePicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only selectedCity is updated while scrolling; city stays unchanged until
                // the confirm text is tapped.
                View view = citySnapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view == null) return;
                int position = recyclerView.getLayoutManager().getPosition(view);
                // The snapped position indexes cityItems directly, so the list must match the
                // adapter contents at that moment.
                String city = viewModel.cityItems.get(position).name.get();
                if (!StringUtils.isEmpty(city)) {
                    viewModel.selectedCity.set(city);
                }
            }
        });

        // Closing here leaves city unchanged, but selectedProvince and selectedCity keep whatever
        // the scroll last wrote.
        dialogBinding.provinceText.setOnClickListener(v -> cityDialog.dismiss());
        dialogBinding.cityText.setOnClickListener(v -> {
            // Confirm writes the selected city name into city, which is also what the dialog
            // reads to position the pickers.
            viewModel.city.set(viewModel.selectedCity.get());
            cityDialog.dismiss();
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Events that arrive while loading is still null are dropped rather than queued.
        viewModel.loadingEvent.observe(this, s -> {
            if (loading == null) {
                return;
            }
            if (s)
                loading.show();
            else loading.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code passed to forResult for both picker launches, so only picker
        // results reach this branch, and only on RESULT_OK.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            // maxSelectable(1) means at most one item comes back, so index 0 is the chosen image;
            // the file path goes to the view model and the Uri is used for the preview.
            viewModel.avatarPath = paths.get(0);
            // Posting defers the image load to the view's message queue instead of running it
            // inside the result callback.
            binding.avatarImage.post(() -> CommonUtils.loadAvatar(getContext(), binding.avatarImage, uris.get(0)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AppApplication) getActivity().getApplication()).getViewModelStore().clear();
        // The loading dialog is dismissed so it is not left showing after the fragment is
        // destroyed.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and save text are set again on every resume, overriding any header state set while
        // the fragment was in the background.
        viewModel.setTitleText("基本信息");
        viewModel.setRightTextVisible(View.VISIBLE);
        // notifyChange makes every binding that reads user fetch its values again, so edits made
        // elsewhere to the same user object show up after returning.
        viewModel.user.notifyChange();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public InfoViewModel initViewModel() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        AppApplication app = (AppApplication) getActivity().getApplication();
        ViewModelStore userViewModelStore = app.getViewModelStore();
        ViewModelProvider viewModelProvider = new ViewModelProvider(userViewModelStore, factory);
        // Any code asking this store for the same key and class receives this same instance until
        // onDestroy clears the store.
        return viewModelProvider.get("USER_VIEW_MODEL_KEY", InfoViewModel.class);
    }
}
