/*
 * Binds a GroupDetailItemViewModel to one group-activity item view: an image, name, date range,
 * enrollment count, two badges shown by state, and a tap command on the root. Only the view
 * model's detail object is observed, in local slot 0. A whole-object change to it sets bit 0x1, a
 * new view model sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears those bits
 * under the lock, rereads detail when any is set, and updates the views; the click command is
 * rebound only for 0x2 or 0x4.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.group.GroupActivityDetail;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class GroupActivityItemBindingImpl extends ActionItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public GroupActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped by index; index 1, an ImageView, becomes the superclass's actionIcon,
        // and the others are kept as mboundView0 and mboundView2–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for detail in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.actionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone is enough because both masks executeBindings tests, 0x7 and 0x6, include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 48 selects the viewModel variable; other ids return false and change nothing.
            if (48 == variableId) {
                setViewModel((GroupDetailItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread detail, re-registering slot 0 on the new model's detail,
     * and rebind the click command.
     */
    @Override
    public void setViewModel(@Nullable GroupDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((GroupActivityDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks detail dirty; a notice about a single property
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModelDetail(GroupActivityDetail ViewModelDetail, int fieldId) {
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
        // Copying then zeroing under the lock lets a change made during this pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailEnrollNumText = null;
        int viewModelDetailIsOverViewVISIBLEViewGONE = 0;
        GroupActivityDetail viewModelDetail = null;
        BindingCommand viewModelOpenDetailCommand = null;
        String viewModelDetailGetStartAtViewModelDetailGetEndAt = null;
        int viewModelDetailGetEnrollStatusEqualViewVISIBLEViewGONE = 0;
        boolean viewModelDetailGetEnrollStatusEqual = false;
        String viewModelDetailEnrollNum = null;
        String viewModelDetailGetEndAt = null;
        String viewModelDetailGetStartAt = null;
        boolean viewModelDetailIsOver = false;
        String viewModelDetailGetImg = null;
        String viewModelDetailName = null;
        GroupDetailItemViewModel viewModel = mViewModel;
        int viewModelDetailGetEnrollStatus = 0;

        // 0x7 is any of the three bits, so detail is reread whenever anything is dirty; with a
        // null view model or detail the defaults remain: isOver false, enroll status 0, null
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Registering even a null keeps slot 0 on the current detail and stops
                    // listening to the previous model's detail.
                    updateRegistration(0, viewModelDetail);
                    if (viewModelDetail != null) {
                        // read viewModel.detail.name
                        viewModelDetailName = viewModelDetail.getName();
                        // read viewModel.detail.isOver
                        viewModelDetailIsOver = viewModelDetail.isOver();
                        // read viewModel.detail.enrollStatus
                        viewModelDetailGetEnrollStatus = viewModelDetail.getEnrollStatus();
                        // read viewModel.detail.image
                        viewModelDetailGetImg = viewModelDetail.getImage();
                        // read viewModel.detail.enrollNum
                        viewModelDetailEnrollNum = viewModelDetail.getEnrollNum();
                        // read viewModel.detail.endAt
                        viewModelDetailGetEndAt = viewModelDetail.getEndAt();
                        // read viewModel.detail.startAt
                        viewModelDetailGetStartAt = viewModelDetail.getStartAt();
                    }
                    // These bits record the isOver branch only in the local copy and are never
                    // stored back to mDirtyFlags.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelDetailIsOver) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read viewModel.detail.isOver ? View.VISIBLE : View.GONE
                    viewModelDetailIsOverViewVISIBLEViewGONE = (viewModelDetailIsOver) ? View.VISIBLE : View.GONE;
                    // read viewModel.detail.getEnrollStatus == 2
                    viewModelDetailGetEnrollStatusEqual = (viewModelDetailGetEnrollStatus) == (2);
                    // read viewModel.detail.enrollNum + "人已报名"
                    viewModelDetailEnrollNumText = viewModelDetailEnrollNum + "人已报名";
                // Example: enrollStatus 2 makes mboundView2 VISIBLE, and any other value
                // (including 0 for a null detail) hides it; isOver true shows mboundView3, false
                // hides it. enrollNum "5" becomes "5人已报名", and startAt and endAt join with "-",
                // giving "null-null" when detail is null.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailGetEnrollStatusEqual) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.detail.getEnrollStatus == 2 ? View.VISIBLE : View.GONE
                    viewModelDetailGetEnrollStatusEqualViewVISIBLEViewGONE = (viewModelDetailGetEnrollStatusEqual) ? View.VISIBLE : View.GONE;
                    // read viewModel.detail.startAt + "-" + viewModel.detail.endAt
                    viewModelDetailGetStartAtViewModelDetailGetEndAt = viewModelDetailGetStartAt + "-" + viewModelDetailGetEndAt;
            // openInfoCommand is a plain field, not observed, so only a new view model or
            // invalidateAll (0x6) rereads it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openInfoCommand
                        viewModelOpenDetailCommand = viewModel.openInfoCommand;
                    }
            }
        }
        // All detail-driven views update together under 0x7, also when only the view model was
        // replaced.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setNetWorkVideoImg(this.actionIcon, viewModelDetailGetImg, 8);
            this.mboundView2.setVisibility(viewModelDetailGetEnrollStatusEqualViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelDetailIsOverViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGetStartAtViewModelDetailGetEndAt);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailEnrollNumText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
