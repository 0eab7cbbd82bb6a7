/*
 * Binds an ActivityViewModel to a screen holding a text view, an included toolbar and a
 * NestedScrollAgentWebView. Setting the view model sets bit 2 and requests a pass. executeBindings
 * then sets the text view's click command from joinCommand and the toolbar's view model from
 * toolbarViewModel. The toolbar binding is observed as local field 0, so its changes set bit 1.
 * That bit skips those two assignments but still reaches executeBindingsOn. The web view is only
 * mapped into its field, and no binding here touches it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityViewModel;
import com.just.agentweb.NestedScrollAgentWebView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the web view screen. The text view's click command and the included toolbar's view model
 * both come from one ActivityViewModel.
 */
public class FragmentHomeActivityBindingImpl extends DataBindingBase {

    /**
     * Maps the web view's id to slot 3. The other views are reached by tag or by the include.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Tells mapBindings that the root includes layout_toolbar. It is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Dirty bits: 1 means the included toolbar changed, 2 means a view model was set, 4 means a
     * full invalidate. Starting at all bits set keeps the binding dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps four views: 0 is the root, 1 the text view, 2 the included toolbar, and 3 the web
        // view, which is found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    private FragmentHomeActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Declares one observed local field, slot 0, which is the included toolbar binding.
        super(component, view, 1, (TextView) bindings[1], (ToolbarBinding) bindings[2], (NestedScrollAgentWebView) bindings[3]);
        // Clears the tag that mapBindings read, here and on the root below.
        this.textView.setTag(null);
        // Registers the toolbar as contained, so its execution is driven from this binding's pass.
        this.setContainedBinding(this.toolbarBinding);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        // Tags the root with this binding, so the binding can be looked up from the view.
        setRootTag(view);
        // The full invalidate ends construction, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Only field 0 of the toolbar marks this binding dirty. It sets bit 1, which refreshes the
     * toolbar but not this layout's own views.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any local field id other than 0 is reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

            case 0: {
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void executeBindings() {
        BindingCommand clickCommand;
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a change made during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivityViewModel viewModel = this.viewModel;

        ToolbarViewModel toolbarViewModel = null;
        // Mask 6 covers bits 2 and 4. Bit 1 alone skips the rebinding block below.
        long requirements = dirtyFlags & 6L;
        // A null view model still rebinds, which clears the click command and the toolbar model.
        if (requirements != 0L && viewModel != null) {
            // Both values come from the same model in one step, so the click command and the
            // toolbar always match one model.
            toolbarViewModel = viewModel.toolbarViewModel;
            clickCommand = viewModel.joinCommand;
        } else {
            clickCommand = null;
        }

        if (requirements != 0L) {
            ViewAdapter.onClickCommand(this.textView, clickCommand, false);

            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }

        // Runs even when only bit 1 was set, so toolbar changes are always applied.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 4 alone passes the mask in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The toolbar is invalidated too, so it fully rebinds in the next pass.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 48 is handled. Any other id is reported as unhandled.
        if (48 == variableId) {
            this.setViewModel((ActivityViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel viewModel) {
        // Stored before the bit is set and the rebind is requested, so the pass that follows reads
        // this model.
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 passes mask 6, so a new model rebinds both the click command and the toolbar.
            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of this binding that property 48, the view model, changed.
        this.notifyPropertyChanged(48);

        // Only schedules a pass. Repeated setter calls made before it runs are handled by one
        // pass.
        super.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits in the root layout and fills binding slot 2.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The web view is the only view found by its id rather than by a tag.
        SPARSE_VIEW_IDS.put(R.id.web_view, 3);
    }
}
