/*
 * Concrete binding for a screen with an included toolbar layout and a web view: the constructor
 * maps the root to slot 0, the toolbar binding to slot 1 and the web view to slot 2. Dirty bits
 * record what changed: 0x1 for the toolbar binding, 0x2 for a new WebViewModel and 0x4 for a full
 * invalidation. executeBindings passes the model's toolbarViewModel to the toolbar binding, and
 * invalidation, lifecycle owner and pending-binding checks are all passed on to it as well.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.web.WebViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public class WebFragmentBinding extends WebViewBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // The root, slot 0, includes layout_toolbar, whose binding lands in slot 1.
    includes.setIncludes(0
      , new String[] {"layout_toolbar"}
      , new int[] {1}, new int[] {R.layout.layout_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.web_view, 2);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public WebFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // Local field count 1: the included toolbar binding is observed as local field 0.
    super(bindingComponent, root, 1
      , (ToolbarBinding) bindings[1]
      , (NestedScrollAgentWebView) bindings[2]
      );
    this.setContainedBinding(toolbarBinding1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeInclude(ToolbarBinding toolbar, int fieldId) {
    // fieldId 0 means all of the toolbar's properties; only then is bit 0x1 set and the change
    // accepted.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeInclude((ToolbarBinding) object, fieldId);
  }

  @Override
  public void invalidateAll() {
    synchronized (this){
      // 0x4 marks a full invalidation; the toolbar binding is invalidated too, so both rebind.
      this.dirtyFlags = 0x4L;
    }
    toolbarBinding1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (toolbarBinding1.hasPendingBindings()){
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 48 is the only variable id taken; any other id returns false.
    if (48 == variableId) {
      setViewModel((WebViewModel) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar binding works with the same lifecycle owner.
    toolbarBinding1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable WebViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = null;
    WebViewModel viewModel = this.viewModel;

    // Mask 0x6 covers a new model (0x2) and a full invalidation (0x4); the toolbar bit 0x1 alone
    // does not push the toolbar model again.
    if((dirtyFlags & 0x6L) != 0) {
      // With no model set, null is passed to the toolbar binding.
      if(viewModel != null) {
          toolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      toolbarBinding1.setToolbarViewModel(toolbarViewModel);
    }
    // Runs on every pass, so the toolbar's own pending bindings execute even when nothing changed
    // here.
    ViewDataBinding.executeBindingsOn(toolbarBinding1);
  }
}
