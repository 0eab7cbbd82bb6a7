/*
 * Abstract data-binding base for the start_sport_toast layout, exposing its icon image and its
 * text view; it declares no bindable variable. The one-argument bind and the shorter inflate
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those fetch the
 * binding of an existing view or inflate the layout through inflateInternal, then cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class StartSportToastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  /**
   * The icon and text arrive from the subclass after it has mapped the layout's views.
   */
  public StartSportToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public static StartSportToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartSportToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartSportToastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's binding was created from start_sport_toast.
    return (StartSportToastBinding)bind(bindingComponent, view, R.layout.start_sport_toast);
  }

  @Deprecated
  @NonNull
  public static StartSportToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StartSportToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_sport_toast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StartSportToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartSportToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller is responsible for attaching the returned
    // root view.
    return (StartSportToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_sport_toast, null, false, bindingComponent);
  }
}
