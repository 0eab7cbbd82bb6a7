/*
 * Concrete binding for a layout with an included toolbar, a tab layout and a ViewPager2, built on
 * FragmentMyPlaneBinding. mapBindings fills four slots from the root, using the static include and
 * id maps. Setting the view model or invalidating sets dirty bits, and requestRebind then
 * schedules executeBindings. executeBindings reads and clears those bits under the lock, pushes
 * the model's toolbarViewModel into the toolbar binding, and finally runs the toolbar's own
 * pending bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.google.android.material.tabs.TabLayout;

public class ToolbarTabPagerBinding extends FragmentMyPlaneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  
  
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  
  static  {
    // There are four slots. Index 0 is the root and index 1 is the toolbar include tied to its
    // layout, while indexes 2 and 3 come from the id map below.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0,
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
        viewIndexMap = new SparseIntArray();
            viewIndexMap.put(R.id.tab_layout, 2);
            viewIndexMap.put(R.id.view_pager, 3);
       
  }
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  /**
   * The initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x4. The
   * bits are 0x1 for a change in the toolbar include, 0x2 for a new view model and 0x4 for full
   * invalidation.
   */
  private long dirtyFlags = -1;
  
  public ToolbarTabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndexMap));
  }
  
  private ToolbarTabPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.setContainedBinding(toolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }
  
  private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=1L;

        }
        return true;
      }
      default:
        return false;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
        return onChangeInclude((ToolbarBinding) object, fieldId);
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included toolbar can still have work pending even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) 
      return true;
    
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = null;
    ToolbarViewModel viewModel = this.mViewModel;
    // Only bits 0x2 or 0x4 push the toolbar model. For example, after setViewModel sets 0x2, the
    // toolbar receives viewModel.toolbarViewModel, or null when viewModel is null. A change
    // reported only by the include (0x1) just reruns the toolbar's bindings below.
    if ((dirtyFlags & 0x6L) != 0) {
              if (viewModel != null) {
          toolbarViewModel = viewModel.toolbarViewModel;
      }
        
      }
    if ((dirtyFlags & 0x6L) != 0) {
      toolbar.setToolbarViewModel(toolbarViewModel);
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
}
