/*
 * Binds a payment screen to a PayViewModel. Two radio buttons mirror the boolean payByWechat, one
 * checked when it is true and the other when it is false; tvTitle shows priceText, the pay button
 * runs payCommand, and the toolbar gets the view model's toolbar model. The two row click
 * listeners are built with ids 1 and 2, matching the cases in _internalCallbackOnClick, which call
 * viewModel.chose(true) or chose(false), while checking either radio button writes back through
 * its InverseBindingListener. onFieldChange sets dirty bits, and executeBindings takes and clears
 * them, refreshing only the views whose masks overlap.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PayFragmentBinding;
import unnamed.PositionClickListener;
import unnamed.ToolbarBinding;

public class PayMethodBinding extends PayFragmentBinding implements PositionClickListener.ClickCallback  {

    /**
     * Tells mapBindings which slot receives the included toolbar binding; it is filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids with no expressions to slots: textView80 to 8, textView81 to 9, appCompatImageView7
     * to 10 and img_ali to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 0 and held here rather than in the superclass; no listener or value is
     * bound to it in this class.
     */
    @NonNull
    private final ConstraintLayout wxPayRow;
    /**
     * Filled from slot 4; its click listener is aliPayClickListener.
     */
    @NonNull
    private final ConstraintLayout aliPayRow;
    /**
     * Filled from slot 5; it is checked exactly when payByWechat is false.
     */
    @NonNull
    private final RadioButton aliPayButton;
    /**
     * Created in the constructor and set on layoutPay and aliPayRow only in the invalidate-all
     * pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener wxPayClickListener;
    @Nullable
    private final View.OnClickListener aliPayClickListener;
    /**
     * Filled from slot 6; its click runs payCommand.
     */
    @NonNull
    private final TextView payButton;

    /**
     * Attached to rbSelected and copies its checked state directly into payByWechat. Example:
     * checking rbSelected sets payByWechat to true, which marks bit 0x2, and the next pass checks
     * rbSelected and unchecks aliPayButton.
     */
    private InverseBindingListener rbSelectedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payByWechat.get()
            //         is viewModel.payByWechat.set((boolean) callbackArg_0)
            boolean callbackArg_0 = PayMethodBinding.this.rbSelected.isChecked();
            // localize variables for thread safety
            PayViewModel viewModel = PayMethodBinding.this.viewModel;
            ObservableBoolean viewModelIsWXPAY = null;

            if (viewModel != null) {

                viewModelIsWXPAY = viewModel.payByWechat;

                if (viewModelIsWXPAY != null) {

                    viewModelIsWXPAY.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to aliPayButton and writes the negation. Checking aliPayButton (true) sets
     * payByWechat to false, and the next pass then unchecks rbSelected.
     */
    private InverseBindingListener aliPayButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.payByWechat.get()
            //         is viewModel.payByWechat.set(!(boolean) callbackArg_0)
            boolean callbackArg_0 = PayMethodBinding.this.aliPayButton.isChecked();
            // localize variables for thread safety
            PayViewModel viewModel = PayMethodBinding.this.viewModel;
            ObservableBoolean viewModelIsWXPAY = null;

            if (viewModel != null) {

                viewModelIsWXPAY = viewModel.payByWechat;

                if (viewModelIsWXPAY != null) {

                    // The conditional is a plain negation: true is stored as false, and false as
                    // true.
                    viewModelIsWXPAY.set(((boolean) (((callbackArg_0) ? (false) : (true)))));
                }
            }
        }
    };

    /**
     * Pending refresh bits, named in the flag mapping block. The field starts at -1, but the
     * constructor's invalidateAll sets it to 0x10 before the first pass, and every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 objects (slots 0 to 11) from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids, 0 to 2: the toolbar, payByWechat and priceText,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[10]
            , (RadioButton) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (ToolbarBinding) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate each expression-bearing view.
        this.rbSelected.setTag(null);
        this.layoutPay.setTag(null);
        // Attaches the toolbar binding as a child; its changes arrive in onFieldChange as case 0.
        setContainedBinding(layoutToolbar);
        this.wxPayRow = (ConstraintLayout) bindings[0];
        this.wxPayRow.setTag(null);
        this.aliPayRow = (ConstraintLayout) bindings[4];
        this.aliPayRow.setTag(null);
        this.aliPayButton = (RadioButton) bindings[5];
        this.aliPayButton.setTag(null);
        this.payButton = (TextView) bindings[6];
        this.payButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        wxPayClickListener = new PositionClickListener(this, 1);
        // The ids 1 (above) and 2 match the cases of _internalCallbackOnClick, where 1 calls
        // chose(true) and 2 calls chose(false).
        aliPayClickListener = new PositionClickListener(this, 2);
        // Sets the invalidate-all bit and schedules the first pass, which attaches the listeners
        // and reads every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; pending work in the toolbar binding alone also
        // makes this return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted, the same id that setViewModel announces; any other id returns
        // false.
        if (48 == variableId) {
            setViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: a new model gives dirtyFlags 0x8, which hits masks 0x18, 0x1a and 0x1c. The
            // toolbar, command, radio state and price are all refreshed from it, but the 0x10-only
            // listener step is skipped because the listeners read this.viewModel when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids come from the updateRegistration calls in executeBindings; an unknown id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsWXPAY((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets this source's bit and returns true to
        // request a rebind; other fieldIds return false. The two handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWXPAY(ObservableBoolean viewModelIsWXPAY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the pass set fresh
        // bits for the next one. Each later mask is the source's bit plus 0x8 (new view model) and
        // 0x10 (invalidate all).
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClick = null;
        PayViewModel viewModel = this.viewModel;
        String viewModelAmountGet = null;
        boolean viewModelIsWXPAYGet = false;
        ToolbarViewModel viewModelToolbar = null;
        boolean viewModelIsWXPAYGetNot = false;

        // 0x1e covers every bit except the toolbar's 0x1, so a toolbar-only change reads nothing
        // from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {

                // The toolbar model and payCommand are plain fields rather than observables, so
                // only a new view model or a full invalidation (0x18) re-reads them.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.payCommand
                    viewModelClick = viewModel.payCommand;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean viewModelIsWXPAY = null;
                    if (viewModel != null) {
                        // read viewModel.payByWechat
                        viewModelIsWXPAY = viewModel.payByWechat;
                    }
                    // Points local id 1 at the current payByWechat object, so that its changes
                    // reach onFieldChange case 1.
                    updateRegistration(1, viewModelIsWXPAY);

                    // With a null view model or field, the value stays false, so the negation
                    // below is true and aliPayButton ends up checked.
                    if (viewModelIsWXPAY != null) {
                        // read viewModel.payByWechat.get()
                        viewModelIsWXPAYGet = viewModelIsWXPAY.get();
                    }
                    // read !viewModel.payByWechat.get()
                    viewModelIsWXPAYGetNot = !viewModelIsWXPAYGet;
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelAmount = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelAmount = viewModel.priceText;
                    }
                    updateRegistration(2, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.priceText.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
                }
        }
        // Both buttons are set in one step from a single value and its negation, so after each
        // pass exactly one of them is checked.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelected, viewModelIsWXPAYGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aliPayButton, viewModelIsWXPAYGetNot);
        }
        // This is 0x10 alone, so the checked-change and row click listeners are attached only on
        // an invalidate-all pass.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSelected, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.rbSelectedandroidCheckedAttrChanged);
            this.layoutPay.setOnClickListener(wxPayClickListener);
            this.aliPayRow.setOnClickListener(aliPayClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.aliPayButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.aliPayButtonandroidCheckedAttrChanged);
        }
        // Gives the toolbar the view model's toolbar model and wires the pay click to payCommand.
        // The last argument passed to the adapter is false.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutToolbar.setToolbarViewModel(viewModelToolbar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.payButton, viewModelClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelAmountGet);
        }
        // Runs the toolbar's own bindings last, after it may have received a new model above.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PayViewModel viewModel = this.viewModel;

        // Reads this.viewModel at tap time, so a later setViewModel takes effect without
        // re-attaching the listeners. A null view model or an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.chose(true);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.chose(false);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.payByWechat
        flag 2 (0x4L): viewModel.priceText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10, which every mask in executeBindings contains, so
                // the next pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, so it rebinds fully in the same scheduled pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 12 matches the slot count passed to mapBindings. The include entry places a
        // layout_toolbar include inside slot 0 and puts its binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView80, 8);
        sViewsWithIds.put(R.id.textView81, 9);
        sViewsWithIds.put(R.id.appCompatImageView7, 10);
        sViewsWithIds.put(R.id.img_ali, 11);
    }
}
