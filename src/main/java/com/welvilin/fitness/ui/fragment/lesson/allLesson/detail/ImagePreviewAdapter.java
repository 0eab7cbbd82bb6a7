package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.utils.GlideCacheManager;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.CommentImageItemViewModel;
import unnamed.GridSpacingItemDecoration;
import androidx.annotation.LayoutRes;
import unnamed.LessonCommentImageItemViewBinding;
import unnamed.LessonReplyItemViewBinding;
import unnamed.NumberPageIndicator;

/**
 * Binding adapter that keeps the image URLs of its comment image items and, on tap, opens a
 * full-screen viewer over those URLs.
 */
public class ImagePreviewAdapter<T> extends BindingRecyclerViewAdapter<T> {
    private List<String> imageUrls = new ArrayList<>();
    private Transferee imageTransferer;

    public ImagePreviewAdapter(Transferee transferHelper){
        this.imageTransferer = transferHelper;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, T item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Only comment image items get the viewer. Every other item type binds as the base class
        // does.
        if(CommentImageItemViewModel.class.isInstance(item)){
            // The viewer's list is this adapter's items in order, taken again on each bind, so a
            // rebind neither repeats a URL nor shifts the position the viewer opens at.
            imageUrls.clear();
            for (int i = 0; i < getItemCount(); i++) {
                imageUrls.add(((CommentImageItemViewModel) getAdapterItem(i)).imgUrl.get());
            }

            ((LessonCommentImageItemViewBinding) binding).rootLayout.setOnClickListener(v -> {
                // The viewer gets the whole list and opens at this item's adapter
                // position, with a page-number indicator.
                imageTransferer.apply(TransferConfig.build()
                        .setImageLoader(GlideCacheManager.with(binding.getRoot().getContext()))
                        .setSourceUrlList(imageUrls)
                        .setNowThumbnailIndex(position)
                        .setIndexIndicator(new NumberPageIndicator())
                        .create())
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
        // Done at creation rather than at bind, so each reply list gets exactly one 4dp
        // decoration. Adding it on every bind would stack the spacing. Removing the item animator
        // stops change animations on the nested list.
        if(binding instanceof LessonReplyItemViewBinding){
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(
                    AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4), AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4));
            ((LessonReplyItemViewBinding) binding).rvReply.setItemAnimator(null);
            ((LessonReplyItemViewBinding) binding).rvReply.addItemDecoration(decoration);
        }
        return binding;
    }
}
