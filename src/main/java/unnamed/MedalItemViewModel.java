/*
 * Item view model for one medal on the my-medal list. It fixes the achieved flag when constructed.
 * On a tap, it packs the medal's type and name into a Bundle and asks the parent MyMedalViewModel
 * to open a container activity for MedalInfoFragment's canonical class name.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalViewModel;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One medal on the my-medal screen. A medal without a creation time is not achieved yet. Tapping
 * it opens the medal's detail screen.
 */
public class MedalItemViewModel extends ItemViewModel<MyMedalViewModel> {
    public MedalInfo info;
    public boolean achieved;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt(MedalInfoFragment.MEDAL_TYPE, info.getType());
        bundle.putString(MedalInfoFragment.MEDAL_NAME, info.getName());
        viewModel.startContainerActivity(MedalInfoFragment.class.getCanonicalName(), bundle);
    });

    public MedalItemViewModel(@NonNull MyMedalViewModel viewModel, MedalInfo info) {
        super(viewModel);
        this.info = info;
        // Computed once here, so a later change to info's creation time does not update the faded
        // state.
        this.achieved = !TextUtils.isEmpty(info.getCreatedAt());
    }
}
