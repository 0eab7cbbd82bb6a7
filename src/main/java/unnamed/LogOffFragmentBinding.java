/*
 * Binds a settings screen layout to a LogOffViewModel. A row's click runs toggleAgreedCommand, the
 * radio button mirrors the observable agreed flag, the status text's click runs logOffCommand, and
 * the included toolbar gets the model's toolbarViewModel. Changes set bits in dirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the bits, updates only the affected
 * views, and then runs the toolbar's own pending bindings on every pass. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the toolbar binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.logoff.LogOffViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LogOffFragmentBinding extends FragmentMineLogoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven bound slots; the root (slot 0) includes layout_toolbar, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // The web view and the inner constraint layout are found by id rather than by binding tag,
        // so they are mapped to slots 5 and 6 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.constraintLayout21, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout13;
    @NonNull
    private final LinearLayout checkRowLayout;
    @NonNull
    private final RadioButton checkedRadio;

    /**
     * The bits are 0x1 for an agreed flag change, 0x2 for a toolbar binding change, 0x4 for a
     * replaced view model and 0x8 for full invalidation.
     */
    private long dirtyFlags = -1L;
    public LogOffFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LogOffFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 3 and 5 go to the superclass as the constraint layout, toolbar binding,
        // status text and web view; 2 is the observable slot count.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (ToolbarBinding) bindings[4]
            , (TextView) bindings[3]
            , (NestedScrollAgentWebView) bindings[5]
            );
        // Marks the toolbar as contained in this binding, so its rebinds are driven from here.
        this.setContainedBinding(toolbar);
        rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        checkRowLayout = (LinearLayout) bindings[1];
        this.checkRowLayout.setTag(null);
        checkedRadio = (RadioButton) bindings[2];
        this.checkedRadio.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, since its views are not covered by this
        // binding's bits.
        toolbar.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it at the end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (48 == variableId) {
            setViewModel((LogOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable LogOffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so observables inside the toolbar binding follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the agreed ObservableBoolean registered in executeBindings; slot 1 is
        // handled for the included toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelLogOffCommand = null;
        BindingCommand viewModelToggleAgreedCommand = null;
        LogOffViewModel viewModel = this.viewModel;

        // 0xd is 0x1, 0x4 and 0x8 together. The flag is reread when it changed, when the model was
        // replaced or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelChecked = viewModel.agreed;
                }
                // Re-registered on each pass so the listener follows the agreed field of the
                // current model.
                updateRegistration(0, viewModelChecked);

                // read viewModel.agreed.get()
                viewModelCheckedGet = viewModelChecked != null ? viewModelChecked.get() : false;
        }
        // 0xc is 0x4 and 0x8 together, so the toolbar model and both commands are only reread when
        // the view model itself changes or on full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.logOffCommand
                    viewModelLogOffCommand = viewModel.logOffCommand;
                    // read viewModel.toggleAgreedCommand
                    viewModelToggleAgreedCommand = viewModel.toggleAgreedCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.checkRowLayout, viewModelToggleAgreedCommand, ViewDataBinding.safeUnbox(true));
            // The agreement row gets true and the status text gets false as the adapter's third
            // argument.
            ViewAdapter.onClickCommand(this.statusText, viewModelLogOffCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkedRadio, viewModelCheckedGet);
        }
        // Runs on every pass, whatever bits were set, so toolbar changes are applied here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
