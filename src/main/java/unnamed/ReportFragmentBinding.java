/*
 * Concrete binding for the report screen: it maps seven views and an included toolbar binding, and
 * pushes three texts and three click commands from ReportViewModel into them. Changes are tracked
 * in mDirtyFlags, with bit 1 for the toolbar include, 2 for the view model and 4 for a full
 * refresh. Setters and change callbacks set bits and request a rebind; executeBindings then takes
 * the bits and updates only what they cover, and always lets the toolbar binding run its own
 * bindings.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.ReportViewModel;

public class ReportFragmentBinding extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutItemOne;
  @NonNull
  private final TextView tvItemOne;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutItemTwo;
  @NonNull
  private final TextView tvItemTwo;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutItemThree;
  @NonNull
  private final TextView tvItemThree;

  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside the view at index 0 and its binding is stored at index 7 of the
    // eight mapped slots.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = null;
  }

  public ReportFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the toolbar binding, as local field 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[7] );
    this.mDirtyFlags = -1L;
    // Registers the toolbar as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.layoutHeader = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
    // Clears the tag used while mapping, so the view no longer looks like an unbound binding
    // target.
    this.layoutHeader.setTag(null);
    this.layoutItemOne = (androidx.constraintlayout.widget.ConstraintLayout)bindings[1];
    this.layoutItemOne.setTag(null);
    this.tvItemOne = (TextView)bindings[2];
    this.tvItemOne.setTag(null);
    this.layoutItemTwo = (androidx.constraintlayout.widget.ConstraintLayout)bindings[3];
    this.layoutItemTwo.setTag(null);
    this.tvItemTwo = (TextView)bindings[4];
    this.tvItemTwo.setTag(null);
    this.layoutItemThree = (androidx.constraintlayout.widget.ConstraintLayout)bindings[5];
    this.layoutItemThree.setTag(null);
    this.tvItemThree = (TextView)bindings[6];
    this.tvItemThree.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later find it from the view.
    setRootTag(root);
    // Overwrites the -1 set above with the full-refresh bit 4, so the first executeBindings binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 & 6 is nonzero, so the next pass rereads every view model value.
      mDirtyFlags = 4L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, because executeBindings flushes it as part of this
    // binding.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the id of the viewModel variable
    if (48 == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      // Any other id is reported as unknown by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 makes the next pass reread the model; notifyPropertyChanged tells observers of the
      // viewModel property.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // The include gets the same owner, so any LiveData inside it is observed with this screen's
    // lifecycle.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
    // 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 1 alone gives 1 & 6 == 0, so the next pass skips this binding's views and only
        // flushes the toolbar.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during binding sets fresh
      // bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ViewModelYearField = null;
    String ViewModelMonthField = null;
    String ViewModelWeekField = null;
    ReportViewModel viewModel = this.mViewModel;
    ToolbarViewModel include = null;
    BindingCommand ViewModelBackClick = null;
    BindingCommand ViewModelNextYear = null;
    BindingCommand ViewModelNextMonth = null;

    if ((dirtyFlags & 6L) != 0) {
      // With a null model every value stays null, so those nulls are written to the views below.
      if (viewModel != null) {
        // read ViewModel.year
        ViewModelYearField = viewModel.yearText;
        // read ViewModel.month
        ViewModelMonthField = viewModel.monthText;
        // read ViewModel.week
        ViewModelWeekField = viewModel.weekText;
        // read ViewModel.toolbarViewModel
        include = viewModel.toolbarViewModel;
        // read ViewModel.back
        ViewModelBackClick = viewModel.weekCommand;
        // read ViewModel.nextYear
        ViewModelNextYear = viewModel.monthCommand;
        // read ViewModel.nextMonth
        ViewModelNextMonth = viewModel.placeholderCommand;
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      this.toolbarBinding.setToolbarViewModel(include);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutItemOne, ViewModelBackClick, false);
      // The first row shows weekText, the second monthText and the third yearText.
      TextViewBindingAdapter.setText(this.tvItemOne, ViewModelWeekField);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutItemTwo, ViewModelNextYear, false);
      TextViewBindingAdapter.setText(this.tvItemTwo, ViewModelMonthField);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutItemThree, ViewModelNextMonth, false);
      TextViewBindingAdapter.setText(this.tvItemThree, ViewModelYearField);
    }
    // Runs on every pass, whatever the flags, so the toolbar's own pending changes are applied
    // too.
    executeBindingsOn(this.toolbarBinding);
  }
}
