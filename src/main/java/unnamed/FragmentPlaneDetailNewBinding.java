/*
 * Gives typed access to the views of the fragment_plane_detail_new layout and to the
 * PlaneDetailNewViewModel bound to them. Those views are an app bar with a collapsing toolbar,
 * header texts and two ViewPager2 pagers. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_plane_detail_new, and the non-deprecated ones only add
 * DataBindingUtil's default component. The constructor just stores the views it is handed. Because
 * setViewModel is abstract, applying model data to the views happens in a subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailNewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentPlaneDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager2 tabPager;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Holds the view model last assigned and starts null, and getViewModel returns it unchanged, so
   * callers of the getter must handle null.
   */
  @Bindable
  public PlaneDetailNewViewModel mViewModel;

  public FragmentPlaneDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout, ImageView backImage,
      ImageView shareImage, ImageView favoriteImage, ConstraintLayout headerLayout,
      ProgressBar progressBar, MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      TextView titleText, TextView subtitleText, TextView priceText, TextView dateText,
      TextView timeText, TextView statusText, TextView durationText, TextView distanceText,
      TextView altitudeText, TextView descriptionText, ViewPager2 tabPager,
      ViewPager2 contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.altitudeText = altitudeText;
    this.descriptionText = descriptionText;
    this.tabPager = tabPager;
    this.contentPager = contentPager;
  }

  /**
   * Abstract, so the implementing class decides how the new model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable PlaneDetailNewViewModel viewModel);

  @Nullable
  public PlaneDetailNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentPlaneDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates to this explicit-component form. It holds the layout id,
   * so a renamed layout must be changed here and in the two other methods that name it.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaneDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaneDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are applied
   * and the result is never attached.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaneDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_detail_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPlaneDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaneDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_plane_detail_new);
  }
}
