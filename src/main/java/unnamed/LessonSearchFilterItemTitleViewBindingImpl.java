/*
 * Binds a filter group's title row: the text view shows the view model's keyword observable and
 * follows later changes to it. setViewModel and invalidateAll set bits and ask for a rebind, and
 * onFieldChange routes slot-0 changes to onChangeViewModelTitle, which sets bit 1. executeBindings
 * takes and clears the bits under the lock, re-registers the keyword observable and writes its
 * current value.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 means the keyword observable changed, 2 means the viewModel was replaced, and 4
 * means invalidateAll ran. Mask 7 covers all three.
 */
public class LessonSearchFilterItemTitleViewBindingImpl extends FilterItemTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * bindings[0]; it takes no value of its own and only has its tag cleared.
   */
  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final TextView tvTitle;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LessonSearchFilterItemTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has 2 bound views, with no includes and no id-only views, so both tables are
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LessonSearchFilterItemTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 tracks the keyword observable.
    super(bindingComponent, root, 1);
    // Starts fully dirty; invalidateAll below then sets the flags to 4.
    this.mDirtyFlags = -1L;
    this.layoutRoot = (LinearLayout)bindings[0];
    // Clears the binding tag once mapBindings has used it to find the view.
    this.layoutRoot.setTag(null);
    this.tvTitle = (TextView)bindings[1];
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 48 is the id of the viewModel variable
    if (48 == variableId) {
      setViewModel((SearchItemViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchItemViewModel2 ViewModel) {
    // Stored before the bit is set, so the rebind that the bit triggers reads the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Notifies listeners on the binding for the same id that setVariable checks.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered; any other slot returns false and schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change arriving during this pass sets a bit
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ViewModelTitleGet = null;
    ObservableField<String> ViewModelTitle = null;
    SearchItemViewModel2 ViewModel = this.mViewModel;

    if ((dirtyFlags & 7L) != 0) {
      if (ViewModel != null) {
        // read ViewModel.keyword
        ViewModelTitle = ViewModel.keyword;
      }
      // Called even with null, so a listener on a previous keyword observable is dropped when the
      // viewModel or its keyword becomes null.
      updateRegistration(0, ViewModelTitle);

      if (ViewModelTitle != null) {
        // read ViewModel.keyword.get()
        ViewModelTitleGet = ViewModelTitle.get();
      }
    }
    // Any of the three bits rewrites the text; for example a keyword change sets flags to 1, 1 & 7
    // is 1, and the new value is read and set.
    if ((dirtyFlags & 7L) != 0) {
      // A null viewModel or keyword leaves the text null, which clears the title.
      TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleGet);
    }
  }
}
