/*
 * Binds one diary entry's view model to its layout: creation time, content, duration and calorie
 * texts, a grid of images, and an optional button area. Setting the view model, a change to its
 * observed image list or info object, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the view-model fields the
 * set bits need, and pushes them into the views. Each view reaches this class through a numbered
 * slot of the array built by mapBindings.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.DiaryInfo;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiaryInfoBinding extends DiaryItemBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings places them in slots 8 to 10,
     * after the bound views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.view18, 8);
        sViewIds.put(R.id.constraintLayout18, 9);
        sViewIds.put(R.id.appCompatImageView10, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout container2;
    @NonNull
    private final TextView durationText;
    @NonNull
    private final TextView calorieText;

    /**
     * Bit 1 means the image list changed, bit 2 the info object changed, bit 4 the view model was
     * replaced, and bit 8 a full rebind. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DiaryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: eight bound views plus the three id-only views listed in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private DiaryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local id 0 (imgItems) and local id 1 (info)
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container2 = (LinearLayout) bindings[5];
        this.container2.setTag(null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag(null);
        this.calorieText = (TextView) bindings[7];
        this.calorieText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 alone refreshes every view, because each mask
                // executeBindings tests (13, 14 and 12) includes 8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable; any other id is reported as not handled by
        // returning false.
        if (48 == variableId) {
            setViewModel((DiaryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiaryInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask executeBindings tests, so a new view model refreshes all
            // views and re-registers both observed fields.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgItems((ObservableList<CommentImageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((DiaryInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(ObservableList<CommentImageItemViewModel> ViewModelImgItems, int fieldId) {
        // fieldId 0 signals a change to the whole observed object. Any other property id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(DiaryInfo ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUI = 0;
        ObservableList<CommentImageItemViewModel> viewModelImgItems = null;
        java.lang.String durationStr = null;
        DiaryInfo viewModelInfo = null;
        java.lang.String viewModelInfoCalorie = null;
        DiaryInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelInfoContent = null;
        ItemBinding<CommentImageItemViewModel> viewModelItemBinding = null;
        ImagePreviewAdapter adapterCommentGrid2 = null;
        int viewModelInfoDuration = 0;
        boolean viewModelInfoDurationInt0 = false;
        int viewModelInfoDurationVisibility = 0;
        java.lang.String viewModelInfoCreatedAt = null;
        BindingCommand viewModelBtnCommand = null;
        boolean viewModelShowButton = false;

        // 15 covers all four bits; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgItems
                    viewModelImgItems = viewModel.imgItems;
                    // read viewModel.adapter
                    adapterCommentGrid2 = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current list, or drops it when the view model is
                // null, so later edits to the list arrive as bit 1.
                updateRegistration(0, viewModelImgItems);
            }


            if ((dirtyFlags & 14L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.info;
                        }
                // Moves the info listener to the current info object, or drops it when there is
                // none, so later changes to the object arrive as bit 2.
                updateRegistration(1, viewModelInfo);


                // With no info object, every text stays null and duration stays 0.
                if (viewModelInfo != null) {
                    // read viewModel.info.content
                    viewModelInfoContent = viewModelInfo.getContent();
                    // read viewModel.info.duration
                    viewModelInfoDuration = viewModelInfo.getDuration();
                    // read viewModel.info.durationStr
                    durationStr = viewModelInfo.getDurationStr();
                    // read viewModel.info.calorie
                    viewModelInfoCalorie = viewModelInfo.getCalorie();
                    // read viewModel.info.createdAt
                    viewModelInfoCreatedAt = viewModelInfo.getCreatedAt();
                }



                // Example: a duration of 0, or no info at all, makes container2 GONE; a duration
                // of 45 makes it VISIBLE.
                viewModelInfoDurationInt0 = (viewModelInfoDuration) == (0);
            if((dirtyFlags & 14L) != 0) {
                if(viewModelInfoDurationInt0) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }


                // read (viewModel.info.duration) == (0) ? View.GONE : View.VISIBLE
                viewModelInfoDurationVisibility = ((viewModelInfoDurationInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // showButton and btnCommand are plain fields read only here. Changing them takes
            // effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.showButton;
                        // read viewModel.btnCommand
                        viewModelBtnCommand = viewModel.btnCommand;
                    }
                if((dirtyFlags & 12L) != 0) {
                    if(viewModelShowButton) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }


                    // read viewModel.showButton ? View.VISIBLE : View.GONE
                    viewModelUI = ((viewModelShowButton) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 13L) != 0) {

            // Runs when the list changes, when the view model is replaced, or on a full rebind; an
            // info change alone (bit 2) leaves the grid untouched.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelImgItems, adapterCommentGrid2, null, null, null);
        }
        if ((dirtyFlags & 14L) != 0) {

            this.container2.setVisibility(viewModelInfoDurationVisibility);
            TextViewBindingAdapter.setText(this.durationText, durationStr);
            TextViewBindingAdapter.setText(this.calorieText, viewModelInfoCalorie);
            // The title view shows the entry's createdAt string.
            TextViewBindingAdapter.setText(this.titleText, viewModelInfoCreatedAt);
            TextViewBindingAdapter.setText(this.contentText, viewModelInfoContent);
        }
        if ((dirtyFlags & 12L) != 0) {

            this.layout.setVisibility(viewModelUI);
            // Attaches btnCommand as the click handler of the button area, passing false as the
            // helper's third argument.
            ViewAdapter.onClickCommand(this.layout, viewModelBtnCommand, false);
        }
    }
}
