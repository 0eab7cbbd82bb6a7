/*
 * Generated binding that keeps a VIP expiry message and the included toolbar in step with an
 * OVerViewModel. setViewModel, invalidateAll and onFieldChange only record bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits and updates just the views whose masks
 * they hit. Bit 0x1 marks the included toolbar, 0x2 the observed expiry field, 0x4 a new view
 * model and 0x8 a full invalidation. The included toolbar binding is invalidated, checked and
 * executed alongside this one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OVerViewModel;

public class OverViewBindingImpl extends PayOverFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: slot 0 is the root, which includes layout_toolbar into slot 2, the
        // two id-only views land in slots 3 and 4, and slot 1 holds the expiry TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView8, 3);
        sViewsWithIds.put(R.id.textView82, 4);
    }

    public OverViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OverViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the included toolbar and index 1 the model's
        // expiry field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation clears the toolbar-change bit;
                // 0x8 alone matches both masks used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVipExpireAt((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Field id 0 means the whole included binding changed; any narrower change returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipExpireAt(ObservableField<String> ViewModelVipExpireAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (48 == variableId) {
            setViewModel((OVerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OVerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that lands while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipExpireAtJavaLangObjectNullViewModelVipExpireAtGetViewModelVipExpireAt = null;
        com.welvilin.fitness.ui.fragment.mine.vip.over.OVerViewModel viewModel = this.viewModel;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipExpireAt = null;
        java.lang.String stringVal = null;

        // Mask 0xe covers a field change, a new model or a full invalidation; for example, flags
        // 0x2 give 0x2 here but 0 against 0xc, so only the text is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.vipExpireAt
                    viewModelVipExpireAt = viewModel.vipExpireAt;
                }
                // Moves observation to the current expiry field, or drops it when the model or
                // field is null, so later set calls on that field reach onFieldChange.
                updateRegistration(1, viewModelVipExpireAt);


                if (viewModelVipExpireAt != null) {
                    // read viewModel.vipExpireAt.get()
                    viewModelVipExpireAtJavaLangObjectNullViewModelVipExpireAtGetViewModelVipExpireAt = viewModelVipExpireAt.get();
                }


                // When the model or its field is null the value stays null, and Java string
                // concatenation then inserts the text null into the message.
                stringVal = "恭喜您已成为Vitalo运动VIP会员\n" + viewModelVipExpireAtJavaLangObjectNullViewModelVipExpireAtGetViewModelVipExpireAt
                + "到期";
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringVal);
        }
        // Runs the included toolbar's own pending bindings after its model has been passed down
        // above.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
