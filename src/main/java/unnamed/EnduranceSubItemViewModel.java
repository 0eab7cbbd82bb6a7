/*
 * List item model for one endurance sub-item that picks an icon and a Chinese body-area label from
 * the item's type when it is constructed.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.report.EnduranceFunctionSubItem;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class EnduranceSubItemViewModel extends ItemViewModel<BaseViewModel> {

    public static final int[] ICONS;

    static {
        ICONS = new int[]{R.mipmap.shanzhi, R.mipmap.fubu, R.mipmap.xiazhi};
    }

    public String label;
    public int iconRes;
    public EnduranceFunctionSubItem subItem;

    public EnduranceSubItemViewModel(@NonNull BaseViewModel viewModel, EnduranceFunctionSubItem subItem) {
        super(viewModel);
        this.subItem = subItem;
        String label;
        int iconRes;
        // Type 1 gives upper limbs (上肢, ICONS[0]), type 2 gives abdomen (腹部, ICONS[1]), and any
        // other value, e.g. 3 or 0, gives lower limbs (下肢, ICONS[2]); ICONS must stay in this
        // order.
        switch (subItem.getSubitemType()) {
            case 1:
                iconRes = ICONS[0];
                label = "上肢";
                break;
            case 2:
                iconRes = ICONS[1];
                label = "腹部";
                break;
            default:
                iconRes = ICONS[2];
                label = "下肢";
                break;
        }
        this.iconRes = iconRes;
        this.label = label;
    }
}
