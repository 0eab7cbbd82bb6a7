/*
 * Declares the data-binding class for the group action fragment layout. It holds the help text,
 * the included toolbar binding, the list and the refresh container, plus a bindable view model.
 * Every static bind and inflate overload ends in the base class's bind or inflateInternal with
 * layout fragment_group_action. The overloads that take no component pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupActionBinding extends ViewDataBinding {
   @NonNull
   public final TextView helpText;
   @NonNull
   public final ToolbarBinding toolbarBinding;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   /**
    * Returned as-is by getViewModel, and null until a view model is assigned.
    */
   @Bindable
   public GroupActionViewModel viewModel;

   public FragmentGroupActionBinding(Object bindingComponent, View root, int localFieldCount, TextView helpText, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
      super(bindingComponent, root, localFieldCount);
      this.helpText = helpText;
      this.toolbarBinding = toolbarBinding;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   public static FragmentGroupActionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Nullable
   public GroupActionViewModel getViewModel() {
      return this.viewModel;
   }

   @Deprecated
   public static FragmentGroupActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The base bind looks up the binding class by layout id, so the view must come from
      // fragment_group_action for this cast to hold.
      return (FragmentGroupActionBinding)bind(bindingComponent, view, R.layout.fragment_group_action);
   }

   @Deprecated
   @NonNull
   public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (FragmentGroupActionBinding)inflateInternal(inflater, R.layout.fragment_group_action, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attach, so the returned root view is not added to any
      // hierarchy.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // With a null parent and attachToRoot false, the inflated root stays detached and the caller
      // must add it to a hierarchy.
      return (FragmentGroupActionBinding)inflateInternal(inflater, R.layout.fragment_group_action, (ViewGroup)null, false, bindingComponent);
   }

   public abstract void setViewModel(@Nullable GroupActionViewModel viewModel);
}
