/*
 * Shows a freshly taken photo full screen so the user can either move on to sharing it or dismiss
 * it. initParam reads the photo binder, the SportData and the share type from the fragment
 * arguments. initData then hands those three values to PhotoViewModel and draws the photo scaled
 * to fit inside photoView without cropping. The view model's share command repacks the same values
 * for the next screen, so what arrives here is exactly what the share screen receives.
 */
package com.welvilin.fitness.ui.fragment.home.camera.photo;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ViewModelFactory;
import unnamed.FragmentPhotoBinding;
import com.bumptech.glide.Glide;
import unnamed.BitmapBinder;

/**
 * Full-screen preview of the photo just taken, shown before sharing. The photo arrives as a
 * BitmapBinder in the fragment arguments.
 */
public class PhotoFragment extends BaseFragment<FragmentPhotoBinding, PhotoViewModel> {

    private static final String TAG = "PhotoFragment";

    public static final String SHARE_PHOTO = "share_photo";

    private BitmapBinder photo;

    private SportData data;

    private int type;

    @Override
    public void initData() {
        super.initData();
        // Black status bar with light icons to suit the dark preview; SharePhotoFragment switches
        // back to a white bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
        // The view model must hold these before any layout command fires, because shareCommand
        // forwards exactly these three values.
        viewModel.init(photo, type, data);
        Glide.with(getContext())
                .load(photo.getBitmap())
                .apply(new RequestOptions().transform(new CenterInside()))
                .into(binding.photoView);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // initData reads photo.getBitmap() directly, so callers must supply a binder under
            // SHARE_PHOTO. A missing type reads as 0 here, is forwarded as 0, and lands in
            // SharePhotoFragment's default course-title branch.
            photo = (BitmapBinder) bundle.getBinder(SHARE_PHOTO);
            data = bundle.getParcelable(SharePhotoFragment.SHARE_DATA);
            type = bundle.getInt(SharePhotoFragment.SHARE_TYPE);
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
        return R.layout.fragment_photo;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

    @Override
    public PhotoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhotoViewModel.class);
    }
}
