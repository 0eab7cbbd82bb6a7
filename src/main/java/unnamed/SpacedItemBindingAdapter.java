/*
 * RecyclerView binding adapter that checks each row binding as it is created. If the binding is
 * one of three types that contain an inner list, that list gets a GridSpacingItemDecoration and
 * its item animator is removed. Binding items to rows is left to the base adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpacedItemBindingAdapter<T> extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<T> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int itemPosition, T item) {
        super.onBindBinding(binding, variableId, layoutRes, itemPosition, item);
    }

    // Nested lists in these items get 4dp spacing and no item animations.
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup parent) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, parent);
        // Doing this in onCreateBinding rather than onBindBinding gives each inner list one
        // decoration, instead of a new one each time a recycled row is rebound.
        if (LessonCommentItemBinding.class.isInstance(binding)) {
            // Both spacing values are 4 dp converted to pixels through the row's own context, so
            // the gap follows the screen density.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4), AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4));
            LessonCommentItemBinding itemBinding = (LessonCommentItemBinding) binding;
            itemBinding.subRepliesList.setItemAnimator(null);
            itemBinding.subRepliesList.addItemDecoration(decoration);
        } else if (binding instanceof DiaryItemBodyBinding) {
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4), AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4));
            DiaryItemBodyBinding itemBinding = (DiaryItemBodyBinding) binding;
            itemBinding.recyclerView.setItemAnimator(null);
            itemBinding.recyclerView.addItemDecoration(decoration);
        } else if (binding instanceof ListItemBinding) {
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4), AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4));
            ListItemBinding itemBinding = (ListItemBinding) binding;
            itemBinding.recyclerView.setItemAnimator(null);
            itemBinding.recyclerView.addItemDecoration(decoration);
        }
        // Rows of any other binding type come back untouched.
        return binding;
    }
}
