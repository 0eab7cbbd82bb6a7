/*
 * Concrete binding that writes a view model's key text into a TextView. Changes are tracked as
 * dirty bits: setViewModel sets 0x2, a change of the observed key field sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits, re-registers on
 * viewModel.key and shows its current value. The bits are guarded by synchronizing on this.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KeyValueItemBinding extends CourseTipItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView keyText;

  private long dirtyFlags = -1L;

  public KeyValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views from the root. Index 0 is the LinearLayout and index 1 the key
    // TextView, which the private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private KeyValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields. Slot 0 holds the key ObservableField that
    // executeBindings registers through updateRegistration.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.keyText = (TextView) bindings[1];
    this.keyText.setTag(null);
    setRootTag(root);
    // Starting with bit 0x4 set means the first executeBindings pass fills keyText even if no view
    // model has been set yet; the text then becomes null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
    // returns false, meaning the variable does not belong to this binding.
    if (48 == variableId) {
      setViewModel((CharacteristicItemViewModel) variable);
    } 
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CharacteristicItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKey((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKey(ObservableField<java.lang.String> ViewModelKey, int fieldId) {
    // Only field id 0 marks the key as dirty and returns true; other ids leave the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change arriving during the rest of
      // this pass sets fresh bits and triggers another pass, instead of being wiped out.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CharacteristicItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelKeyGet = null;
    ObservableField<java.lang.String> viewModelKey = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if(viewModel != null) {
        // read viewModel.key
        viewModelKey = viewModel.key;
      }
      // This runs even when viewModelKey is null, which drops the listener left on a previous key
      // field. For example, after setViewModel(null) bit 0x2 passes the 0x7 mask and keyText is
      // set to null.
      updateRegistration(0, viewModelKey);


      if(viewModelKey != null) {
        // read viewModel.key.get()
        viewModelKeyGet = viewModelKey.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.keyText, viewModelKeyGet);
    }
  }
}
