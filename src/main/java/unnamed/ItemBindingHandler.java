/*
 * Item binder that lets each list item choose its own layout and variable. It ignores the position
 * and hands the shared ItemBinding to the item's own onItemBind.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

/**
 * Item 视图模型绑定方式的实现
 */
public class ItemBindingHandler<T extends ItemBindingModel> implements me.tatarka.bindingcollectionadapter2.OnItemBind<T> {

    @Override
    public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, T item) {
        item.onItemBind(itemBinding);
    }
}
