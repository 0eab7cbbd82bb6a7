/*
 * Watches two levels of data. viewModel.planDetail is an ObservableField registered as local field
 * 1, and the PlaneDetail inside it is registered as local field 0. A change at either level, a new
 * view model or invalidateAll sets a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits, re-reads the whole chain and writes every plane view together. The image's
 * click command is written only under the view model and invalidate-all bits, so plane changes
 * leave it untouched. Until a view model is set, each pass writes the zero and null defaults.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Binding for the plane detail screen. It fills the image, two counts, the target text and the
 * toolbar title from viewModel.plane.
 */
public class FragmentPlaneDetailBindingImpl extends FragmentPlaneDetailBinding {

    /**
     * No included layouts, so mapBindings works from the id table and the tags on bound views
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Views with ids but no expressions get fixed slots 7-14 in the bindings array. Slots 0-6
        // are views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.lay_preview, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.view_pager_calendar, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.lay_btn, 13);
        sViewsWithIds.put(R.id.btn_start, 14);

    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Slots 2 to 5 are the image, weeks text, days-a-week text and target text, in the order
     * executeBindings writes them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags: 0x1 plane value, 0x2 plane field, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    public FragmentPlaneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers indexes 0 to 14, the highest being btn_start.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlaneDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 1 watches viewModel.plane and id 0 watches the PlaneDetail it holds.
        // These match the updateRegistration ids below.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                );
        // Bound views carry layout tags so mapBindings can find them. The tags are cleared once
        // the views are mapped.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The collapsing toolbar in slot 1 is a bound view too: its title is the plane name.
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Sets every flag so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. 0x8 lies inside both masks (0xf and 0xc), so every binding
                // runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules a pass rather than running one now, so several invalidations in
        // a row cost a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings here, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the viewModel variable id, the same id sent by notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model rebinds the click command and all plane
            // views.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings. An id that was never
        // registered returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaneGet((com.welvilin.fitness.data.entity.PlaneDetail) object, fieldId);
            case 1 :
                return onChangeViewModelPlane((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.PlaneDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaneGet(com.welvilin.fitness.data.entity.PlaneDetail ViewModelPlaneGet, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty. Other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0xf mask, so an edit inside the plane rewrites the five
                    // plane views but not the click command.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlane(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.PlaneDetail> ViewModelPlane, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 means the field now holds another PlaneDetail. Like 0x1, it rewrites the
                    // plane views and leaves the click command.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and clear them under the lock. A change that arrives during binding
            // sets fresh flags and needs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link in viewModel.planDetail.get() is null; they are what the
        // views receive in that case.
        java.lang.String viewModelPlaneGetTarget = null;
        BindingCommand viewModelOnActionEvent = null;
        com.welvilin.fitness.data.entity.PlaneDetail viewModelPlaneGet = null;
        androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.PlaneDetail> viewModelPlane = null;
        java.lang.String viewModelPlaneGetName = null;
        java.lang.String viewModelPlaneGetImage = null;
        int viewModelPlaneGetWeekDays = 0;
        int viewModelPlaneGetDurationWeek = 0;

        com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel viewModel = this.viewModel;
        java.lang.String stringValueOfViewModelPlaneGetWeekDays = null;
        java.lang.String concatValuePlus = null;

        // 0xf covers every flag, so any change reruns the reads below.
        if ((dirtyFlags & 0xfL) != 0) {



                // The click command is read only when the view model is replaced or all is invalid
                // (0xc). A change inside plane leaves it alone.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onActionEvent
                    viewModelOnActionEvent = viewModel.leftCommand;
                }


                // The field is read even when only 0x1 is set, because the new plane values must
                // come from the field's current content.
                if (viewModel != null) {
                    // read viewModel.plane
                    viewModelPlane = viewModel.planDetail;
                }
                // Registration is redone on every pass so the listener follows the current plane
                // field. With a null view model it passes null.
                updateRegistration(1, viewModelPlane);


                if (viewModelPlane != null) {
                    // read viewModel.plane.get()
                    viewModelPlaneGet = viewModelPlane.get();
                }
                // Watches the PlaneDetail itself. A different object from get() moves the listener
                // to it, and null drops it.
                updateRegistration(0, viewModelPlaneGet);


                if (viewModelPlaneGet != null) {
                    // read viewModel.plane.get().target
                    viewModelPlaneGetTarget = viewModelPlaneGet.getTarget();
                    // read viewModel.plane.get().weekDays
                    viewModelPlaneGetWeekDays = viewModelPlaneGet.getWeekDays();
                    // read viewModel.plane.get().durationWeek
                    viewModelPlaneGetDurationWeek = viewModelPlaneGet.getDurationWeek();
                    // read viewModel.plane.get().name
                    viewModelPlaneGetName = viewModelPlaneGet.getName();
                    // read viewModel.plane.get().image
                    viewModelPlaneGetImage = viewModelPlaneGet.getImage();
                }


                // With no plane, weekDays stays 0 and the text is "每周0天". weekDays 3 gives "每周3天".
                stringValueOfViewModelPlaneGetWeekDays = (("每周" + (viewModelPlaneGetWeekDays)) + "天");


                // durationWeek 4 gives "4周". With no plane it reads "0周".
                concatValuePlus = (viewModelPlaneGetDurationWeek + "周");
        }
        // Example: a plane edit sets 0x1; 0x1 & 0xc is 0, so this block is skipped, while 0x1 &
        // 0xf is 1 and the block below runs.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the command is null, and the image's click binding is
            // cleared.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelOnActionEvent, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All five views are set together even when only one plane property changed. A null
            // plane gives null text and a null image.
            BindingAdapters.setNetWorkVideoImg(this.mboundView2, viewModelPlaneGetImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, concatValuePlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelPlaneGetWeekDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPlaneGetTarget);
            // The name goes to the collapsing toolbar's title rather than to a text view.
            this.collapsingToolbar.setTitle(viewModelPlaneGetName);
        }
    }

}
