/*
 * Binds a TaskInfoItemViewModel to a task row: its enabled flag picks the status text colour, and
 * its click command is attached to the root layout. Setters mark bits in dirtyFlags and request a
 * rebind, and executeBindings later consumes those bits and updates the views. The two text views
 * found by id go to the TaskHistoryItemBinding constructor, while the root and the status text are
 * kept here.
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
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TaskStatusItemBinding extends TaskHistoryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * bit is set.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;

    static {
        // These id-based views land at indexes 2 and 3 of the mapBindings array, while indexes 0
        // and 1 hold the root and the status text.
        sViewsWithIds.put(R.id.textView196, 2);
        sViewsWithIds.put(R.id.textView197, 3);
    }

    public TaskStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects: the root, the status text and the two
        // id-registered text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView)bindings[1];
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BindingCommand onClickCommand = null;
        TaskInfoItemViewModel viewModel = this.viewModel;
        int colorFromResource = 0;
        // Rebind when the view model changed or everything was invalidated
        long l = dirtyFlags & 3L;
        if (l != 0L) {
            boolean bool = false;
            if (viewModel != null) {
                bool = viewModel.enabled;
                onClickCommand = viewModel.onClickCommand;
            }

            if (l != 0L) {
                if (bool) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            TextView colorView;
            int colorRes;
            // For example, enabled true picks R.color.task_ok. A null view model leaves bool
            // false, which gives task_ng and a null click command.
            if (bool) {
                colorView = this.statusText;
                colorRes = R.color.task_ok;
            } else {
                colorView = this.statusText;
                colorRes = R.color.task_ng;
            }

            colorFromResource = ViewDataBinding.getColorFromResource(colorView, colorRes);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, onClickCommand, false);
            this.statusText.setTextColor(colorFromResource);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 48 is the variable id this class pairs with the view model; any other id is reported as
        // not handled.
        if (48 == variableId) {
            this.setViewModel((TaskInfoItemViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable TaskInfoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners of property 48 before requesting the rebind that later runs
        // executeBindings.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields are tracked; the constructor passes a
        // count of 0.
        return false;
    }
}
