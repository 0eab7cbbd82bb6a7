/*
 * Hooks item-binding creation in a BindingRecyclerViewAdapter and leaves binding untouched.
 * Whenever the created binding is a GroupItemRecyclerBinding, its inner RecyclerView loses its
 * item animator and gains a decoration that pulls each child after the first 6dp to the left, so
 * neighbouring children overlap. GroupViewModel creates one instance in onCreate.
 */
package com.welvilin.fitness.ui.fragment.mine.group;

import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.GroupItemRecyclerBinding;
import androidx.annotation.LayoutRes;

public class GroupAdapter<T> extends BindingRecyclerViewAdapter<T> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, T item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup parent) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, parent);
        // Bindings of any other layout are returned as the base adapter made them.
        if (GroupItemRecyclerBinding.class.isInstance(binding)) {
            GroupItemRecyclerBinding recyclerBinding = (GroupItemRecyclerBinding) binding;
            // Without an animator, changes to the inner list redraw in place instead of fading or
            // moving.
            recyclerBinding.recyclerView.setItemAnimator(null);
            // A new inner RecyclerView comes with each created binding, so each inner list gets
            // exactly one of these decorations.
            recyclerBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // A negative left offset moves the child over its left neighbour. The child at
                    // position 0 keeps the default offset, so with three children the second and
                    // third each overlap the one before by 6dp.
                    if (position != 0)
                        outRect.left = (int) AutoSizeUtils.dp2px(binding.getRoot().getContext(), -6);
                }
            });
        }
        return binding;
    }
}
