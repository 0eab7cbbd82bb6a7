package unnamed;

/**
 * Item 视图模型绑定方式的实现
 */
public class ItemBindingHandler<T extends ItemViewModel> implements ItemBinder<T> {

    @Override
    public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.h itemBinding, int position, T item) {
        // Position is ignored; the item must be non-null and binds itself.
        item.onItemBind(itemBinding);
    }
}
