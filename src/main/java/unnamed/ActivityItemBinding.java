/*
 * Binds a group-detail item view model to a layout so that its root ConstraintLayout becomes
 * clickable. Setting the view model marks dirty bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. A later executeBindings call reads openGroupCommand and attaches it as the click
 * handler. mDirtyFlags is shared between these calls and is only read or written inside
 * synchronized(this).
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ActivityItemBinding extends GroupDetailHeadViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // imageView3 goes to bindings slot 1, which the constructor casts to ImageView. Slot 0 holds
    // the ConstraintLayout.
    sViewsWithIds.put(R.id.imageView3, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the size of the bindings array that mapBindings fills from the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x2 alone already makes executeBindings refresh
        // everything.
        mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the id the view model is registered under, the same id passed to
    // notifyPropertyChanged. Any other id returns false, which tells the caller the variable was
    // not handled.
    if (48 == variableId) {
        setViewModel((GroupDetailItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GroupDetailItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so nothing rebinds from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setViewModel arriving mid-pass sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelOpenGroupCommand = null;
    GroupDetailItemViewModel viewModel = this.viewModel;

    // For example, after setViewModel the flags are 0x1 and 0x1 & 0x3 is nonzero, so the command
    // is reread. A null view model leaves the command null, and null is what gets bound.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.openGroupCommand
          viewModelOpenGroupCommand = viewModel.openGroupCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelOpenGroupCommand, false);
    }
  }
}
