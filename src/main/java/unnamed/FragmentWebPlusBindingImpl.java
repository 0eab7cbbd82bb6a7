/*
 * Implements the web screen binding, which pairs an included toolbar binding with a BridgeWebView
 * and holds a web view model. Every change is recorded in pendingFlags under the object lock, and
 * then a rebind is requested. executeBindings takes and clears those flags in one step. It pushes
 * the view model's toolbar model to the toolbar only when the view model was set or everything was
 * invalidated. The toolbar is registered both as an observed field and as a contained binding, and
 * it shares this binding's invalidation, pending state and lifecycle owner.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.web.WebViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class FragmentWebPlusBindingImpl extends FragmentWebPlusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;

    static {
        // Under index 0, layout_toolbar is included at index 1.
        includeBindings.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the web view is found through its id, at array index 2. The root is at index 0 and
        // the toolbar include at index 1, which gives the three slots that mapBindings is asked
        // for.
        sparseIntArray.put(R.id.web_view, 2);
    }

    public FragmentWebPlusBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includeBindings, viewIdMap));
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 1, which lies outside mask 6, so the pass
        // it triggers only flushes the toolbar and leaves its view model unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    /**
     * Dirty bits: 1 means the toolbar include changed, 2 means the view model was set, 4 means
     * invalidateAll. Mask 6 refreshes the toolbar's view model.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((ToolbarBinding) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts, so the parent schedules a pass
        // for it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ToolbarViewModel toolbarViewModel;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Copying and then zeroing under the lock means that a flag set during the pass is
            // kept for the next pass instead of being lost.
            this.pendingFlags = 0L;
        }
        ToolbarViewModel webViewModel = this.viewModel;
        // Example: after only setViewModel, dirtyFlags is 2 and 6 & 2 is 2, so a non-null view
        // model yields its toolbar model. With only bit 1 set, 6 & 1 is 0, and the toolbar is not
        // touched.
        if ((6 & dirtyFlags) == 0 || webViewModel == null) {
            toolbarViewModel = null;
        } else {
            toolbarViewModel = webViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs on every pass, not just when bits are dirty, so the toolbar flushes its own pending
        // changes together with this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        // The included binding is invalidated as well, so both rebind fully.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner hasLifecycle) {
        super.setLifecycleOwner(hasLifecycle);
        // Forwarded so the included toolbar binding observes with the same owner as this one.
        this.toolbar.setLifecycleOwner(hasLifecycle);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (48 != variableId) {
            return false;
        }
        setViewModel((WebViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel webViewModel) {
        this.viewModel = webViewModel;
        synchronized (this) {
            // Bit 2 falls in mask 6, so the toolbar receives the new view model on the next pass.
            this.pendingFlags |= 2;
        }
        // Listeners of this binding learn of the change through id 48, the same id that
        // setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private FragmentWebPlusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observable slot, slot 0, holds the toolbar include.
        super(dataBindingComponent, view, 1, (ConstraintLayout) objArr[0], (ToolbarBinding) objArr[1], (BridgeWebView) objArr[2]);
        // All bits are set at first, but invalidateAll at the end of the constructor overwrites
        // them with 4.
        this.pendingFlags = -1L;
        // Clears the root view's plain tag; setRootTag below then records this binding on the
        // view.
        this.root.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }
}
