/*
 * Backs the share screen. init stores the SportData and share type, derives one boolean per
 * caption variant and sets the toolbar title. retakeCommand sends the user back to the camera with
 * the same data and type.
 */
package com.welvilin.fitness.ui.fragment.home.camera.share;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.camera.CameraFragment;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class SharePhotoViewModel extends ToolbarViewModel<DataRepository> {

    public SharePhotoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public SportData data;
    public boolean isWinType;
    public boolean isRankType;
    public boolean isGameType;
    public boolean isOtherType;

    private int type;

    public void init(SportData data, int type) {
        this.data = data;
        this.type = type;
        isWinType = type == 4;
        isRankType = type == 5;
        isGameType = type == 6;
        // Exactly one flag ends up true; any type other than 4, 5 or 6, including the default 1
        // from SharePhotoFragment.initParam, selects the plain course-title variant.
        isOtherType = !(isWinType || isRankType || isGameType);
        setTitleText("分享照片");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BindingCommand retakeCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SharePhotoFragment.SHARE_DATA, data);
        bundle.putInt(SharePhotoFragment.SHARE_TYPE, type);
        // Only data and type are sent back, not the photo, so the camera opens with the same
        // SportData and share type; finish then closes this share screen.
        startContainerActivity(CameraFragment.class.getCanonicalName(), bundle);
        finish();
    });
}
