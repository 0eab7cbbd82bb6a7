/*
 * Holds the view references for a profile form, with editable name and phone fields, a save text
 * and an included toolbar, together with an InfoViewModel. Each inflate and bind overload routes
 * to ViewDataBinding with the fragment_mine_info layout id, and component-less overloads use
 * DataBindingUtil's default. The view model reaches the views only through setViewModel, which a
 * subclass implements.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

public abstract class FragmentMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView arrowImage;

  /**
   * This is a nested ToolbarBinding for the included layout rather than a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding headerInclude;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView saveText;

  @Bindable
  public InfoViewModel viewModel;

  public FragmentMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, EditText nameEdit, EditText phoneEdit, ImageView arrowImage,
      ToolbarBinding headerInclude, ConstraintLayout nameLayout, ConstraintLayout phoneLayout,
      ConstraintLayout addressLayout, LinearLayout contentLayout, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.arrowImage = arrowImage;
    this.headerInclude = headerInclude;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.contentLayout = contentLayout;
    this.saveText = saveText;
  }

  @Nullable
  public InfoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root. With false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent or parent layout params, so the caller must attach it.
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, null, false, component);
  }

  @Deprecated
  public static FragmentMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInfoBinding>bind(component, view, R.layout.fragment_mine_info);
  }

  public static FragmentMineInfoBinding bind(@NonNull View view) {
    // Builds the binding around a view already inflated from fragment_mine_info instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
