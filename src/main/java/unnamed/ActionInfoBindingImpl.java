/*
 * Generated data-binding class that maps seven views and keeps two of them in step with an
 * ActionInfoViewModel: the back image gets viewModel.leftCommand as its click command, and the
 * share image gets the string from viewModel.imageUrl. Setters and field-change callbacks only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the values the bits select. The constructor ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Binds the back and share images to an ActionInfoViewModel. Only viewModel.imageUrl is observed, as
 * local field 0.
 */
public class ActionInfoBindingImpl extends FragmentGroupActionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, each keyed to its slot in the
        // seven-element bindings array; slots 0 to 2 hold the root and the two tagged images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tool, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout5;

    public ActionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
        , includes
        , sViewsWithIds));
    }
    private ActionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only viewModel.imageUrl is observed.
        super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Clears the binding tags once mapBindings has used them to find these views.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.String> ViewModelBg, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so only that id marks imageUrl dirty; other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBgGet = null;
        com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBg = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelBackCommand = viewModel.leftCommand;
                    // read viewModel.imageUrl
                    viewModelBg = viewModel.imageUrl;
                }


            // Registering local field 0 again on every pass moves the listener to a newly assigned
            // imageUrl field, or drops it when viewModel is null.
            this.updateRegistration(0, viewModelBg);


            if (viewModelBg != null) {
                // read viewModel.imageUrl.get()
                viewModelBgGet = viewModelBg.get();
            }
        }
        // Only a new viewModel or invalidateAll rebinds the click: after imageUrl.set the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the back image keeps its command while 0x1 & 0x7 still
        // reloads the share image.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no viewModel or an unset field, a null URL is passed here.
            BindingAdapters.setNetWorkVideoImg(this.shareImage, viewModelBgGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Id 48 is the id setViewModel reports; any other id returns false, so the caller learns
        // this binding has no such variable.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoViewModel) variable);
            variableSet= true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
