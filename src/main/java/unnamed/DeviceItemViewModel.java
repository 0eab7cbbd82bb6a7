/*
 * Builds the view state of one bound-device row from BindDeviceInfo and sends its two taps to the
 * parent MyDeviceViewModel. The constructor reads the state map once, for the user number no.
 * title, btn, isClick and inUse are therefore fixed when the row is created, and a later change to
 * info does not refresh them. Both commands read the info and inUse fields only when tapped.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.ui.device.info.DeviceInfoFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the user's bound devices: status title and button label from BindDeviceInfo.getMState.
 * The button chooses the device (one in use by this user is released, any other is connected); the row opens its page.
 */
public class DeviceItemViewModel extends ItemViewModel<MyDeviceViewModel> {
    public BindDeviceInfo info;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> btn = new ObservableField<>();
    public ObservableBoolean isClick = new ObservableBoolean();
    public ObservableInt visible = new ObservableInt(View.VISIBLE);
    private boolean inUse;
    /**
     * Passes inUse as the constructor computed it, so the choice reflects the device state at row
     * creation rather than at the time of the tap.
     */
    public BindingCommand btnClickCommand = new BindingCommand(() -> viewModel.chooseDevice(info, inUse));
    /** A tap on the row opens the device's page with its info and address. */
    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DeviceInfoFragment.DEVICE_INFO, info);
        bundle.putString("MAC", info.getMac());
        viewModel.startContainerActivity(DeviceInfoFragment.class.getCanonicalName(), bundle);
    });

    public DeviceItemViewModel(@NonNull MyDeviceViewModel viewModel, BindDeviceInfo info, String no) {
        super(viewModel);
        this.info = info;
        // The map is keyed by the BindDeviceInfo constants. The casts below expect TITLE and
        // BUTTON to hold Strings and IS_CLICK a Boolean. A missing IS_CLICK unboxes to null and
        // throws NullPointerException in isClick.set.
        Map<String, Object> state = info.getMState(no);
        title.set((String) state.get(BindDeviceInfo.TITLE));
        btn.set((String) state.get(BindDeviceInfo.BUTTON));
        isClick.set((Boolean) state.get(BindDeviceInfo.IS_CLICK));
        // True only when the device is online, has a user, and that user's number equals no.
        // TextUtils.equals treats two nulls as equal, so a null no matches a user whose number is
        // also null.
        inUse = info.isOnline() && info.getUser() != null && TextUtils.equals(no, info.getUser().getNo());
    }
}
