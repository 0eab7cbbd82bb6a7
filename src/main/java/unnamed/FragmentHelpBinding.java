/*
 * Binds the help screen layout to a HelpViewModel. The view model's toolbar model goes to the
 * included toolbar, its three click commands to the action and container views, and its title to
 * the collapsing toolbar. Its item binding and observable list drive the RecyclerView adapter.
 * Setters and observers only set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views each bit covers.
 * Invalidation and lifecycle calls are passed on to the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.HelpViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHelpBinding extends HelpBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
   @Nullable
   private static final SparseIntArray VIEW_IDS;
   @NonNull
   private final ConstraintLayout containerOne;
   @NonNull
   private final ConstraintLayout containerTwo;
   @NonNull
   private final ConstraintLayout containerThree;
   // Bits: 1 = included toolbar, 2 = view model items, 4 = view model, 8 = full rebind
   private long mDirtyFlags = -1L;

   public FragmentHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view and fills a 28-slot array using INCLUDES and VIEW_IDS; the
      // private constructor then casts each slot by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
   }

   private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
      // Only field id 0 is acted on, and returning true tells the base class that a rebind is
      // needed.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelItems(ObservableList<ArticleItemViewModel> items, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 is the toolbar binding and id 1 the item list, matching the local field count
      // of 2 given to the base constructor.
      switch(localFieldId) {
      case 0:
         return this.onChangeInclude((ToolbarBinding)object, fieldId);
      case 1:
         return this.onChangeViewModelItems((ObservableList)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // When none of this binding's own bits are set, pending work in the included toolbar still
      // counts.
      return this.include.hasPendingBindings();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // Copying and zeroing the flags under the lock means changes that arrive during the rest of
      // this method set fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemBinding<ArticleItemViewModel> itemBinding = null;
      BindingCommand containerThreeClick = null;
      BindingCommand containerTwoClick = null;
      BindingCommand actionLayoutClick = null;
      ToolbarViewModel toolbarViewModel = null;
      ObservableList<ArticleItemViewModel> items = null;
      String title = null;
      HelpViewModel helpViewModel = this.viewModel;
      // Mask 14 covers items, view model and full rebind, while mask 12 covers only view model and
      // full rebind. Example: when just the list changes, dirtyFlags is 2, so 14 & 2 is nonzero
      // and the adapter is reset, while 12 & 2 is 0 and clicks, title and toolbar model stay
      // untouched. A toolbar-only change (bit 1) skips both blocks.
      if ((14L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 12L) != 0L && helpViewModel != null) {
            containerThreeClick = helpViewModel.containerThreeClick;
            containerTwoClick = helpViewModel.containerTwoClick;
            actionLayoutClick = helpViewModel.actionLayoutClick;
            toolbarViewModel = helpViewModel.toolbarViewModel;
            title = helpViewModel.title;
         }

         // Read whenever bit 2, 4 or 8 is set, because the adapter update below needs them even
         // when the view model itself did not change.
         if (helpViewModel != null) {
            itemBinding = helpViewModel.itemBinding;
            items = helpViewModel.items;
         }

         // Moves the list listener onto the current items so that later list edits reach
         // onChangeViewModelItems; a null list leaves slot 1 without a listener.
         this.updateRegistration(1, items);
      }

      if ((dirtyFlags & 12L) != 0L) {
         // All these values are null when the view model is null.
         this.include.setToolbarViewModel(toolbarViewModel);
         ViewAdapter.onClickCommand(this.actionLayout, actionLayoutClick, false);
         ViewAdapter.onClickCommand(this.containerTwo, containerTwoClick, false);
         ViewAdapter.onClickCommand(this.containerThree, containerThreeClick, false);
         this.collapsingToolbar.setTitle(title);
      }

      if ((dirtyFlags & 14L) != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
      }

      // Runs the included toolbar's own pending bindings on every pass, including one where only
      // bit 1 was set.
      executeBindingsOn(this.include);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so other pending bits are replaced by the full-rebind bit,
         // which both masks in executeBindings include.
         this.mDirtyFlags = 8L;
      }

      this.include.invalidateAll();
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.include.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // 48 is the id that setViewModel notifies, so only the view model variable is accepted and
      // any other id returns false.
      if (48 == variableId) {
         this.setViewModel((HelpViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable HelpViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(48);
      // Bit 4 falls in both masks, so the next pass rebinds clicks, title, toolbar model and
      // adapter.
      super.requestRebind();
   }

   static {
      // The view at index 1 includes layout_toolbar, whose binding lands at index 6; VIEW_IDS then
      // gives indices 7 to 27 to views looked up by resource id.
      INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.coordinatorLayout2, 7);
      VIEW_IDS.put(R.id.app_bar, 8);
      VIEW_IDS.put(R.id.imageView8, 9);
      VIEW_IDS.put(R.id.linearLayout30, 10);
      VIEW_IDS.put(R.id.appCompatImageView21, 11);
      VIEW_IDS.put(R.id.textView129, 12);
      VIEW_IDS.put(R.id.appCompatImageView22, 13);
      VIEW_IDS.put(R.id.textView130, 14);
      VIEW_IDS.put(R.id.toolbar, 15);
      VIEW_IDS.put(R.id.constraintLayout39, 16);
      VIEW_IDS.put(R.id.textView190, 17);
      VIEW_IDS.put(R.id.layout_refresh, 18);
      VIEW_IDS.put(R.id.linearLayout32, 19);
      VIEW_IDS.put(R.id.btn_live, 20);
      VIEW_IDS.put(R.id.appCompatImageView19, 21);
      VIEW_IDS.put(R.id.textView124, 22);
      VIEW_IDS.put(R.id.textView127, 23);
      VIEW_IDS.put(R.id.btn_call, 24);
      VIEW_IDS.put(R.id.appCompatImageView20, 25);
      VIEW_IDS.put(R.id.textView125, 26);
      VIEW_IDS.put(R.id.textView128, 27);
   }

   private FragmentHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 2 as the local field count for the toolbar include and item list, then hands the
      // base the cast views by index; indices 0, 2 and 3 are the containers kept in this class.
      super(bindingComponent, root, 2, (AppBarLayout)bindings[8], (AppCompatImageView)bindings[21], (AppCompatImageView)bindings[25], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[13], (ConstraintLayout)bindings[24], (ConstraintLayout)bindings[20], (ConstraintLayout)bindings[16], (CoordinatorLayout)bindings[7], (ImageView)bindings[9], (ToolbarBinding)bindings[6], (RecyclerView)bindings[5], (SmartRefreshLayout)bindings[18], (LinearLayout)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[19], (TextView)bindings[22], (TextView)bindings[26], (TextView)bindings[23], (TextView)bindings[27], (TextView)bindings[12], (TextView)bindings[14], (TextView)bindings[17], (MaterialToolbar)bindings[15], (CollapsingToolbarLayout)bindings[1]);
      this.setContainedBinding(this.include);
      this.recyclerView.setTag((Object)null);
      this.actionLayout.setTag((Object)null);
      this.containerOne = (ConstraintLayout)bindings[0];
      this.containerOne.setTag((Object)null);
      this.containerTwo = (ConstraintLayout)bindings[2];
      this.containerTwo.setTag((Object)null);
      this.containerThree = (ConstraintLayout)bindings[3];
      this.containerThree.setTag((Object)null);
      this.collapsingToolbar.setTag((Object)null);
      this.setRootTag(root);
      // Called last, once every field is assigned, so the first executeBindings sees bit 8 and
      // binds everything.
      this.invalidateAll();
   }
}
