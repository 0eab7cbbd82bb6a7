/*
 * Holds the photo, share type and SportData handed over by PhotoFragment and exposes two commands.
 * One opens SharePhotoFragment in a new ContainerActivity carrying those values, and the other
 * just closes the preview. init has to run before either command fires, or the forwarded fields
 * are null or zero.
 */
package com.welvilin.fitness.ui.fragment.home.camera.photo;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.BitmapBinder;

public class PhotoViewModel extends BaseViewModel<DataRepository> {

    private BitmapBinder photo;

    private int type;

    private SportData data;

    public PhotoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(BitmapBinder photo, int type, SportData data){
        this.photo = photo;
        this.type = type;
        this.data = data;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BindingCommand shareCommand = new BindingCommand(() -> {
        Intent intent = new Intent(getApplication(), ContainerActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same keys SharePhotoFragment.initParam reads, so the photo, data and type
        // arrive there unchanged.
        bundle.putBinder(PhotoFragment.SHARE_PHOTO, photo);
        bundle.putParcelable(SharePhotoFragment.SHARE_DATA, data);
        bundle.putInt(SharePhotoFragment.SHARE_TYPE, type);

        // The activity is started from the application context, which Android only permits with
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP is combined with it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fragment", SharePhotoFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        getApplication().startActivity(intent);
        // Closing the preview after launching means back from the share screen does not return to
        // it.
        finish();
    });

    public BindingCommand cancelCommand = new BindingCommand(() -> {
        finish();
    });
}
