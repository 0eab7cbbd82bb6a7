/*
 * Binds a layout that contains an included toolbar and a NestedScrollAgentWebView. The dirty flags
 * use three bits: 1 means the included toolbar binding reported a change, 2 means the view model
 * was set and 4 means a full invalidation. executeBindings hands the view model's toolbarViewModel
 * to the toolbar binding when bit 2 or bit 4 is present. It then always runs the toolbar's own
 * pending bindings. Invalidation and the lifecycle owner are both propagated to the child binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info.InfoViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public class ToolbarWebBinding extends ArticleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout toolbarContainer;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included layout_toolbar binding and 2
        // is the view with id web_view.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 2);
    }

    private ToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding at local id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (NestedScrollAgentWebView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Registering the child is what makes its changes reach onFieldChange with local id 0.
        this.setContainedBinding(this.toolbarBinding);
        this.toolbarContainer = (LinearLayout) bindings[0];
        this.toolbarContainer.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ToolbarWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private boolean onChangeInclude(ToolbarBinding indude, int fieldId) {
        // Only fieldId 0 marks bit 1; any other field id from the child is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ToolbarBinding) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding also counts as pending when only the included toolbar has unbound changes.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        ToolbarViewModel toolbarViewModel = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ToolbarViewModel viewModel = this.viewModel;
        // 6 is bit 2 or bit 4. When only bit 1 is set, 1 & 6 is 0, so the toolbar's model is left
        // as it was and only its own bindings are refreshed.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
        }


        if ((dirtyFlags & 6L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        // This call runs unconditionally, so changes inside the child are applied even when this
        // binding's flags would not require any work.
        executeBindingsOn(this.toolbarBinding);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4 and also invalidates the child, so both are fully
            // rebound on the next pass.
            this.dirtyFlags = 4L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware values it observes follow the
        // same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the same variable id that setViewModel announces with notifyPropertyChanged.
        if (48 == variableId) {
            this.setViewModel((InfoViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches mask 6 in executeBindings, so the toolbar model is reassigned on the
            // next pass.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
}
