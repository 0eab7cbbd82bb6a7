/*
 * Concrete binding for the ML QR scan layout. The public constructor maps five views with
 * mapBindings (index 0 root, 1 image view, 2 camera preview, 3 viewfinder, 4 toolbar), passes
 * three to the parent and keeps the other two. Setting the view model or invalidating sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * wires the image view's click to the model's finishCommand.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.qrscan.MLQRScanViewModel;
import com.welvilin.fitness.ui.qrscan.ViewfinderView;

public class QrScanBinding extends FragmentMlQrScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView imageView;

    static {
        INCLUDES = null;

        // Only indexes 2 to 4 are found by view id; 0 and 1 are not listed here, so the
        // constructor reads them from the mapped array and clears their tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.previewView, 2);
        VIEWS_WITH_IDS.put(R.id.viewfinderView, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    }

    public QrScanBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private QrScanBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 0 registers no observable fields, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
                , (PreviewView) bindings[2]
                , (LinearLayout) bindings[4]
                , (ViewfinderView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation; executeBindings treats any bit in 0x3 as a
            // reason to rebind the click handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false, so the caller knows the
        // variable was not applied.
        if (48 == variableId) {
            setViewModel((MLQRScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MLQRScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a changed model; notifyPropertyChanged then tells observers of this
            // binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvilin.fitness.ui.qrscan.MLQRScanViewModel viewModel = this.viewModel;
        // Runs when the model changed (0x1) or after invalidateAll (0x2); with no model, the click
        // command passed to the image view is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.finishCommand
                BindingCommand viewModelFinishCommand = null;
            if (viewModel != null) {
                viewModelFinishCommand = viewModel.finishCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelFinishCommand, false);
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
