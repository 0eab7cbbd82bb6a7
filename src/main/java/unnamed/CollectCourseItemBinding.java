/*
 * Binds one collected-course list item to a CollectCourseItemViewModel. It shows the course image,
 * the name, a counts line built from courseNum and collectNum, and a fixed overlay image, and it
 * routes root clicks to the view model's clickCommand. Changes arrive through setViewModel, the
 * courseInfo ObservableField, or the CollectCourseInfo that field holds, and each sets one bit in
 * mDirtyFlags. The next executeBindings takes and clears those bits and re-applies only the views
 * tied to them. The private constructor ends with invalidateAll so that the first pass writes
 * every view.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CollectCourseInfo;

public class CollectCourseItemBinding extends LessonTopicItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final ConstraintLayout mboundView0;
    
    @NonNull
    private final ImageView mboundView2;
    
    @NonNull
    private final TextView mboundView3;

    /**
     * The bits mean: 0x1 the courseInfo field changed, 0x2 the held CollectCourseInfo changed, 0x4
     * the view model was replaced, 0x8 a full invalidation. The field starts with all bits set,
     * and the constructor then narrows it to 0x8, which still falls inside both the 0xf and 0xc
     * masks, so the first pass skips nothing.
     */
    private long mDirtyFlags = -1;

    public CollectCourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus four views. The private constructor passes
        // bindings[1] and bindings[4] to the superclass as the icon and title, and keeps slots 0,
        // 2 and 3 for its own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only key 0 sets bit 0x1 and reports a change. Any other key returns false and leaves the
     * flags untouched, so no rebind is scheduled.
     */
    private boolean onChangeViewModelInfo(ObservableField<CollectCourseInfo> ViewModelInfo, int viewModelInfoKey) {
        switch (viewModelInfoKey) {
                case 0 : {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Follows the same pattern for registration slot 1 and sets bit 0x2, so the text and image are
     * re-read even when the ObservableField still holds the same instance.
     */
    private boolean onChangeViewModelInfoGet(CollectCourseInfo ViewModelInfoGet, int viewModelInfoGetKey) {
        switch (viewModelInfoGetKey) {
                case 0 : {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object object, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeViewModelInfo((ObservableField<CollectCourseInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoGet((CollectCourseInfo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the constructor's 0x8, means executeBindings still has work
        // to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoGetName = null;
        ObservableField<CollectCourseInfo> viewModelInfo = null;
        CollectCourseInfo viewModelInfoGet = null;
        int viewModelInfoGetCollectNum = 0;
        java.lang.String viewModelInfoGetImage = null;
        int viewModelInfoGetCourseNum = 0;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelInfoGetCourseNumJavaLangStringStarViewModelInfoGetCollectNumJavaLangString = null;
        CollectCourseItemViewModel viewModel = this.viewModel;

        // Any of the four bits re-reads the whole chain. A null view model, or an empty field,
        // leaves the name and image null and both counts at 0.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseInfo
                    viewModelInfo = viewModel.courseInfo;
                }

                // Re-registering on every pass moves the listener to whichever ObservableField the
                // current view model has, or drops it when there is none.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.courseInfo.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                // The held object is watched as well, so its own notifications reach
                // onChangeViewModelInfoGet through slot 1.
                updateRegistration(1, viewModelInfoGet);


                if (viewModelInfoGet != null) {
                    // read viewModel.courseInfo.get().name
                    viewModelInfoGetName = viewModelInfoGet.getName();
                    // read viewModel.courseInfo.get().collectNum
                    viewModelInfoGetCollectNum = viewModelInfoGet.getCollectNum();
                    // read viewModel.courseInfo.get().image
                    viewModelInfoGetImage = viewModelInfoGet.getImage();
                    // read viewModel.courseInfo.get().courseNum
                    viewModelInfoGetCourseNum = viewModelInfoGet.getCourseNum();
                }


                // read (viewModel.courseInfo.get().courseNum) + ("节课 · ")
                java.lang.String viewModelInfoGetCourseNumJavaLangStringStar = (viewModelInfoGetCourseNum) + ("节课 · ");
                // read ((viewModel.courseInfo.get().courseNum) + ("节课 · ")) + (viewModel.courseInfo.get().collectNum)
                java.lang.String viewModelInfoGetCourseNumJavaLangStringStarViewModelInfoGetCollectNum = (viewModelInfoGetCourseNumJavaLangStringStar) + (viewModelInfoGetCollectNum);
                // read (((viewModel.courseInfo.get().courseNum) + ("节课 · ")) + (viewModel.courseInfo.get().collectNum)) + ("人感兴趣")
                viewModelInfoGetCourseNumJavaLangStringStarViewModelInfoGetCollectNumJavaLangString = (viewModelInfoGetCourseNumJavaLangStringStarViewModelInfoGetCollectNum) + ("人感兴趣");
        }
        // The click command depends only on the view model reference, so it is re-read only for a
        // new view model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The image value and 16 go to the project's adapter. The name goes to mboundView3 and
            // the counts line goes to titleText.
            BindingAdapters.setNetWorkVideoImg(this.iconImage, viewModelInfoGetImage, 16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoGetName);
            // For courseNum 12 and collectNum 340 the title reads "12节课 · 340人感兴趣". With no data
            // it still reads "0节课 · 0人感兴趣".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInfoGetCourseNumJavaLangStringStarViewModelInfoGetCollectNumJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        // Only a full invalidation sets 0x8, so this fixed overlay resource is applied on the
        // first pass and after invalidateAll, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setMipmapWorkVideoImg(this.mboundView2, R.mipmap.topic_overlay, 16);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; 0x8 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the one this binding accepts as its view model. Any other id returns false,
        // telling the caller that nothing was stored.
        if (48 == variableId) {
            setViewModel((CollectCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectCourseItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 selects both the data chain and the click command on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private CollectCourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of registration slots that executeBindings uses with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Each bound view's layout tag, which mapBindings used to find it, is cleared once the
        // view is held in a field.
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
