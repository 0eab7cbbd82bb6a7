/*
 * Backs one profile menu row. Title, subtitle and icon resource are set once in the constructor,
 * and the click command chooses the screen to open from the title text.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryFragment;
import com.welvilin.fitness.ui.fragment.mine.myCourse.MyCourseFragment;
import com.welvilin.fitness.ui.fragment.mine.myPlane.MyPlaneFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One menu row of the profile screen ("收藏", "练过" or "计划") with its count text and icon.
 * Tapping it opens the matching list.
 */
public class ListItemModel extends ItemViewModel<MineViewModel> {
    public String title;
    public String subTitle;
    public int icon;
    /**
     * The title is matched only when the row is tapped. Any other title does nothing, and a null
     * title throws NullPointerException from the string switch.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        switch (title) {
            case "收藏":
                // Passes the fragment's canonical class name, not the class itself, to
                // startContainerActivity.
                viewModel.startContainerActivity(MyCourseFragment.class.getCanonicalName());
                break;
            case "练过":
                viewModel.startContainerActivity(MyHistoryFragment.class.getCanonicalName());
                break;
            case "计划":
                viewModel.startContainerActivity(MyPlaneFragment.class.getCanonicalName());
                break;
        }
    });

    public ListItemModel(@NonNull MineViewModel viewModel, String title, String subTitle, int icon) {
        super(viewModel);
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }
}
