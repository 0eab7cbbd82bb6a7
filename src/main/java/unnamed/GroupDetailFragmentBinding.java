/*
 * Concrete binding for the group detail layout that keeps two TextViews and a RecyclerView in step
 * with a GroupDetailInfoViewModel. Changes are tracked as bits in mDirtyFlags: 0x1 when isING
 * changes, 0x2 when the items list changes, 0x4 when a view model is set, and 0x8 for a full
 * invalidation. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * whose mask matches. isING picks opposite styles for the two texts, items and itemBinding feed
 * the list adapter, and two commands become click handlers.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailInfoViewModel;

public class GroupDetailFragmentBinding extends FragmentGroupDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings also collects views listed here by id. The view with id linearLayout15 lands
        // in slot 4 of the bindings array, which the constructor passes on as the
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout15, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // directly bound
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView firstText;

    // Multi-step stack of dirty flags
    private long mDirtyFlags = -1L;


    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0 sets bit 0x1 and returns
     * true, which tells the caller a rebind is due. Any other id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelIsING(ObservableBoolean ViewModelIsING, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the isING handler, but for local field 1 and bit 0x2, which the 0xe mask turns
     * into a fresh adapter setup.
     */
    private boolean onChangeViewModelItems(ObservableList<GroupDetailItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public GroupDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for the 5 views this binding uses and hands them over as an indexed array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches slots 0 (isING) and 1
        // (items), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // These setTag(null) calls clear the marker tags that mapBindings used to find the views.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 and schedules the first bind, which then
        // reads every group.
        invalidateAll();
    }

    /**
     * This assigns 0x8 rather than OR-ing it in. That bit is inside the 0xc, 0xd and 0xe masks, so
     * every group refreshes and the other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including the
            // 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((GroupDetailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupDetailInfoViewModel ViewModel) {
        // Bit 0x4 is inside all three masks. A new view model, or null, therefore makes
        // executeBindings reread items, commands and isING and move both observable registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsING((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<GroupDetailItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while this
            // method runs sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable viewModelIsINGFirstTextDrawableR0Drawable1FirstTextAndroidAttrColorTextPrimaryInverseViewModelIsING = null;
        ObservableList<GroupDetailItemViewModel> viewModelItems = null;
        boolean viewModelIsINGGetJavaLangObjectGetBoolean = false;
        boolean viewModelIsINGGetJavaLangObjectGetBoolean1 = false;
        int viewModelIsINGFirstTextTextColor = 0;
        int viewModelIsINGSecondTextTextColor = 0;
        BindingCommand viewModelShowContinueCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.graphics.drawable.Drawable viewModelIsINGSecondTextDrawableR0Drawable1SecondTextAndroidAttrColorTextPrimaryInverseViewModelIsING = null;
        BindingCommand viewModelShowCompleteCommand = null;
        // With a null view model every value below keeps its default: no list, no commands, and
        // isING treated as false. firstText then gets the gary style and secondText the black one.
        GroupDetailInfoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsING = null;

        // The 0xf mask covers all four bits that setters and callbacks put into mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xe means items changed, a new view model, or a full invalidation; a change
                // to isING alone does not reach here.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves the list observer to the current list, or drops it when the list
                        // is null. Changes to an old list then no longer set bit 0x2.
                        updateRegistration(1, viewModelItems);
                }
                // Mask 0xc: the commands are plain fields, so they are reread only on a new view
                // model or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCompleteCommand
                            viewModelShowCompleteCommand = viewModel.showCompleteCommand;
                            // read viewModel.showContinueCommand
                            viewModelShowContinueCommand = viewModel.showContinueCommand;
                        }
                }
                // Mask 0xd means isING toggled, a new view model, or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isING
                            viewModelIsING = viewModel.isING;
                        }
                        // Registers the observer on the current isING before reading its value, so
                        // a later toggle sets bit 0x1.
                        updateRegistration(0, viewModelIsING);


                        if (viewModelIsING != null) {
                            // read viewModel.isING.get()
                            viewModelIsINGGetJavaLangObjectGetBoolean = viewModelIsING.get();
                        }
                    // Bits 0x10 and above record which branch was chosen. They are set only on the
                    // local copy, never in mDirtyFlags.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsINGGetJavaLangObjectGetBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read !viewModel.isING.get()
                        viewModelIsINGGetJavaLangObjectGetBoolean1 = !viewModelIsINGGetJavaLangObjectGetBoolean;
                    // The negated value is the exact opposite of the one above, so these bits
                    // mirror the earlier ones.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsINGGetJavaLangObjectGetBoolean1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.isING.get() ? @drawable/shape_radius_14_black : @drawable/shape_radius_14_gary
                    viewModelIsINGFirstTextDrawableR0Drawable1FirstTextAndroidAttrColorTextPrimaryInverseViewModelIsING = ((viewModelIsINGGetJavaLangObjectGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstText.getContext(), R.drawable.shape_radius_14_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstText.getContext(), R.drawable.shape_radius_14_gary)));
                    // read viewModel.isING.get() ? @color/white : @color/tv_gary2
                    viewModelIsINGFirstTextTextColor = ((viewModelIsINGGetJavaLangObjectGetBoolean) ? (ViewDataBinding.getColorFromResource(firstText, R.color.white)) : (ViewDataBinding.getColorFromResource(firstText, R.color.tv_gary2)));
                    // read !viewModel.isING.get() ? @drawable/shape_radius_14_black : @drawable/shape_radius_14_gary
                    viewModelIsINGSecondTextDrawableR0Drawable1SecondTextAndroidAttrColorTextPrimaryInverseViewModelIsING = ((viewModelIsINGGetJavaLangObjectGetBoolean1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.shape_radius_14_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.shape_radius_14_gary)));
                    // read !viewModel.isING.get() ? @color/white : @color/tv_gary2
                    viewModelIsINGSecondTextTextColor = ((viewModelIsINGGetJavaLangObjectGetBoolean1) ? (ViewDataBinding.getColorFromResource(secondText, R.color.white)) : (ViewDataBinding.getColorFromResource(secondText, R.color.tv_gary2)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // firstText fires showCompleteCommand and secondText fires showContinueCommand
                // when clicked. A null command from a null view model is passed on as is.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, viewModelShowCompleteCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, viewModelShowContinueCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the list and its item layout mapping to the RecyclerView; the four remaining
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Example: isING true gives firstText the black shape with white text, and secondText the
        // gary shape with tv_gary2 text. False swaps the two, so they are always styled opposite
        // each other.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstText, viewModelIsINGFirstTextDrawableR0Drawable1FirstTextAndroidAttrColorTextPrimaryInverseViewModelIsING);
            this.firstText.setTextColor(viewModelIsINGFirstTextTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondText, viewModelIsINGSecondTextDrawableR0Drawable1SecondTextAndroidAttrColorTextPrimaryInverseViewModelIsING);
            this.secondText.setTextColor(viewModelIsINGSecondTextTextColor);
        }
    }
}
