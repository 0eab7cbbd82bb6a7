/*
 * Concrete binding that ties a layout's root ConstraintLayout to a TopInfoItemViewModel: the
 * constructor maps the views by index into the TrainFootItemBinding fields, and executeBindings
 * sets the model's clickCommand as the root's click handler. Dirty bits record what changed, 0x1
 * after setViewModel and 0x2 after a full invalidation; executeBindings reads and clears them
 * under the object's lock before binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class PlaneItemBinding extends TrainFootItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 1 and 2 of the bindings array; slot 0 is the root, which is why mapBindings is asked
    // for 3.
    viewIdMap.put(R.id.textView19, 1);
    viewIdMap.put(R.id.imageView6, 2);
  }

  /**
   * All bits set, so pending bindings report true until the constructor's invalidateAll sets the
   * value to 0x2.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public PlaneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private PlaneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag associates this binding with the root view.
    setRootTag(root);
    // Marks everything dirty so the first pass binds the click handler even before a model is set.
    invalidateAll();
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The binding tracks no observable fields (local field count 0), so no change is ever
    // accepted.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the only variable id taken; any other id returns false so the caller knows it was not
    // set.
    if (48 == variableId) {
      setViewModel((TopInfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TopInfoItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The bit is set under the lock, then listeners are notified and a rebind is scheduled.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopInfoItemViewModel viewModel = this.mViewModel;
        // Stays null when no model is set, so the adapter gets a null command.
        BindingCommand clickCommand = null;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                clickCommand = viewModel.clickCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
        }
    }
}
