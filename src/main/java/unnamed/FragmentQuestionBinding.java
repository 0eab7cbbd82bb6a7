/*
 * Concrete data binding for a layout with a title TextView, a web view and an included toolbar. It
 * shows a QuestionViewModel's title and hands that view model's toolbar model to the included
 * toolbar binding. Changes are tracked in the dirtyFlags bit set under synchronized(this):
 * setViewModel sets bit 2, a toolbar change sets bit 1 and invalidateAll sets bit 4.
 * executeBindings takes and clears the flags and rewrites the title and toolbar model when bit 2
 * or 4 is set. It then always lets the toolbar binding run its own pending work.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.question.QuestionViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public class FragmentQuestionBinding extends HelpQuestionBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout2;

   public FragmentQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root into a six slot array, using includes and viewIdMap to place
      // the toolbar binding and the id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   private FragmentQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[3], (ToolbarBinding)bindings[2], (TextView)bindings[1], (View)bindings[4], (NestedScrollAgentWebView)bindings[5]);
      // Every bit is set until invalidateAll, at the end of this constructor, narrows the flags to
      // 4.
      this.dirtyFlags = -1L;
      // Makes the toolbar binding report to this one, so its rebind requests go through this
      // binding.
      this.setContainedBinding(this.toolbar);
      this.rootLayout2 = (ConstraintLayout)bindings[0];
      // Clears the tags that mapBindings used to find the root and the title view.
      this.rootLayout2.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset under the lock, so a change flagged during this pass sets fresh bits
      // for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;
      ToolbarViewModel toolbarViewModel = null;
      QuestionViewModel viewModel = this.viewModel;
      // Mask 6 covers a new view model (2) or a full invalidation (4), so a toolbar-only change
      // (1) skips both setters. For example, after setViewModel the flags are 2, and 2 & 6 = 2, so
      // the title and toolbar model are reapplied.
      long dirtyFlagsCondition = dirtyFlags & 6L;
      // A null view model leaves title and toolbarViewModel null, which clears the text and the
      // toolbar's model.
      if(dirtyFlagsCondition != 0L && viewModel != null) {
         toolbarViewModel = viewModel.toolbarViewModel;
         title = viewModel.title;
      }

      if(dirtyFlagsCondition != 0L) {
         this.toolbar.setToolbarViewModel(toolbarViewModel);
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      // Runs even when none of this binding's bits are set, so the toolbar's own pending changes
      // still apply.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping bits 1 and 2; bit 4 alone still passes the mask 6
         // check.
         this.dirtyFlags = 4L;
      }

      // The toolbar is invalidated too, so it fully rebinds in the same pass.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if either this binding or the included toolbar has work left.
      return this.toolbar.hasPendingBindings();
   }

   private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
      // Only field id 0 marks the toolbar dirty; any other id returns false and triggers no
      // rebind.
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included toolbar observes with the same lifecycle owner.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object Include, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeInclude((ToolbarBinding)Include, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 48 is accepted, the same id setViewModel notifies; any other id returns
      // false and has no side effects.
      if(48 == variableId) {
         this.setViewModel((QuestionViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable QuestionViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(48);
      // Only requests a rebind; the views change later, in executeBindings.
      super.requestRebind();
   }

   static {
      includes = new ViewDataBinding.IncludedLayouts(6);
      // Root slot 0 includes the toolbar layout, whose binding lands in slot 2.
      includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
      viewIdMap = new SparseIntArray();
      // Views placed by id take slots 3 to 5, matching the casts in the private constructor.
      viewIdMap.put(R.id.constraintLayout40, 3);
      viewIdMap.put(R.id.view25, 4);
      viewIdMap.put(R.id.web_view, 5);
   }
}
