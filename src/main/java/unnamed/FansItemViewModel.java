/*
 * Holds one user of a fans or follow list together with the button state the follow command works
 * on. The constructor picks the starting label from the user's mutual flag and the isFans
 * argument. A tap passes the observable flags, the label and followedText to FansViewModel.follow.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.FansInfo;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One user in a fans or follow list, with the follow button's state.
 */
public class FansItemViewModel extends ItemViewModel<FansViewModel> {
    public FansInfo info;
    public ObservableBoolean isMutual = new ObservableBoolean();
    /**
     * Follow list only: true once the user has been unfollowed, so the next tap follows again.
     */
    public ObservableBoolean isFollow = new ObservableBoolean();
    public ObservableField<String> followButtonText = new ObservableField<>();
    /**
     * Button text of a followed user in the follow list.
     */
    private String followedText;
    /**
     * The lambda reads info and followedText at tap time, after the constructor has set them.
     * viewModel is the FansViewModel passed to the constructor.
     */
    public BindingCommand followCommand = new BindingCommand(() -> viewModel.follow(isMutual, info.getNo(), followButtonText, isFollow, followedText));
    public BindingCommand homePageCommand = new BindingCommand(() -> viewModel.getUserData(info.getNo()));

    public FansItemViewModel(@NonNull FansViewModel viewModel, FansInfo info, boolean isFans) {
        super(viewModel);
        this.info = info;
        isMutual.set(info.isMutual());
        followedText = info.isMutual() ? "互相关注" : "已关注";
        // Only a fans-list user who is not mutual gets the label starting with '+'; every other
        // case shows followedText. For example, isFans true with mutual false gives the '+' label,
        // and isFans false always gives followedText.
        followButtonText.set(isFans && !info.isMutual() ? "+ 关注" : followedText);
    }
}
