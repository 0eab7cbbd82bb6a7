/*
 * Abstract data binding class for the fragment_group_action_detail layout, holding its title
 * TextView, a LinearLayout action container and a bindable ActionDetailViewModel. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload funnels into ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's
 * default component before delegating. setViewModel is abstract, while getViewModel just reads
 * mViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionDetailViewModel;

public abstract class FragmentGroupActionDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    /**
     * Returned by getViewModel; null until a subclass assigns it.
     */
    @Bindable public ActionDetailViewModel mViewModel;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in the order title text, then action container, and are stored in the two final
     * fields below.
     */
    public FragmentGroupActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView titleText, LinearLayout actionContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionContainer = actionContainer;
    }
    public abstract void setViewModel(@Nullable ActionDetailViewModel viewModel);


  @Nullable
  public ActionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupActionDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, so the parent's layout parameters apply to the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupActionDetailBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupActionDetailBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The cast relies on inflateInternal producing the binding generated for this layout id.
    return (FragmentGroupActionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_action_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupActionDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the inflated root is left unattached and gets no layout parameters
    // from a parent.
    return (FragmentGroupActionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_action_detail, null, false, component);
  }

  public static FragmentGroupActionDetailBinding bind(@NonNull final View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupActionDetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentGroupActionDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_action_detail);
  }
}
