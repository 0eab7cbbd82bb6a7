/*
 * Binds the sex-choice screen to an InfoViewModel. The included toolbar gets the toolbar view
 * model, and the two choice views get their click commands. The male flag, watched through local
 * slot 0, decides which choice is selected. Any change, whether to the view model or to male, sets
 * the single dirty bit, and executeBindings then applies everything again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fragment_user_sex: the title bar, the male and female choices (maleCommand,
 * femaleCommand; the chosen one is selected by male) and the done button.
 */
public class SexSettingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 5 array slots; the include on the root (index 0) places layout_toolbar's binding at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    }

    public final ToolbarBinding includeToolbar;

    /**
     * doneButton is exposed publicly, but this binding attaches nothing to it.
     */
    public final TextView doneButton;

    private final TextView maleView;

    private final TextView femaleView;

    private InfoViewModel viewModel;

    private long mDirtyFlags = -1L;

    public SexSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SexSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includeToolbar = (ToolbarBinding) bindings[1];
        // setContainedBinding ties the toolbar binding's lifecycle and rebinds to this binding.
        setContainedBinding(this.includeToolbar);
        this.doneButton = (TextView) bindings[2];
        this.maleView = (TextView) bindings[3];
        this.femaleView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for every kind of change, so any rebind redraws all views.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((InfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InfoViewModel value) {
        this.viewModel = value;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is male, and fieldId 0 means its whole value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InfoViewModel viewModel = this.viewModel;
        ObservableBoolean male = viewModel != null ? viewModel.male : null;
        // Registering on every pass moves the listener to the current view model's male field, or
        // drops it when there is none.
        updateRegistration(0, male);
        includeToolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        ViewAdapter.onClickCommand(maleView, viewModel != null ? viewModel.maleCommand : null, false);
        ViewAdapter.onClickCommand(femaleView, viewModel != null ? viewModel.femaleCommand : null, false);
        // male true selects the male view and false selects the female view; with no view model or
        // no field, neither is selected.
        maleView.setSelected(male != null && male.get());
        femaleView.setSelected(male != null && !male.get());
        // Runs the toolbar's pending bindings right after its variable was set above.
        executeBindingsOn(includeToolbar);
    }
}
