/*
 * Abstract data binding for the fragment_plane layout: it holds final references to the app bar,
 * collapsing toolbar, header and content layouts, image views, text views and two ViewPager2
 * pagers, plus a bindable PlaneViewModel. A concrete subclass passes the views in through the
 * constructor and implements setViewModel. The static bind and inflate methods attach to an
 * existing view or inflate the layout, then cast what the ViewDataBinding helpers return to this
 * type; the overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.PlaneViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PlaneFragmentBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set exactly once, in the constructor.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * One of four ImageView fields; the constructor takes them in the order avatar, back, share,
   * cover.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * One of five TextView fields, taken by the constructor in the order title, subtitle, count,
   * progress, time.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * viewPager and viewPagerCalendar share a type, so only their position in the constructor tells
   * them apart.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerCalendar;

  /**
   * Only read here, by getViewModel; changes come in through the abstract setViewModel.
   */
  @Bindable
  public PlaneViewModel viewModel;

  /**
   * Arguments are assigned by position, so swapping two of the same type, such as two ImageViews
   * or the two pagers, still compiles but wires each field to the wrong view.
   */
  public PlaneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, View overlay, ImageView avatarImage, ImageView backIcon,
      ImageView shareIcon, ImageView coverImage, ConstraintLayout contentLayout,
      RelativeLayout headerLayout, TextView titleText, TextView subtitleText, TextView countText,
      TextView progressText, TextView timeText, CollapsingToolbarLayout toolbarLayout,
      ViewPager2 viewPager, ViewPager2 viewPagerCalendar) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.overlay = overlay;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.progressText = progressText;
    this.timeText = timeText;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.viewPagerCalendar = viewPagerCalendar;
  }

  public abstract void setViewModel(@Nullable PlaneViewModel viewModel);

  @Nullable
  public PlaneViewModel getViewModel() {
    return viewModel;
  }

  /**
   * For a view already inflated from fragment_plane; uses the default component.
   */
  public static PlaneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (PlaneFragmentBinding)bind(component, view, R.layout.fragment_plane);
  }

  @NonNull
  public static PlaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (PlaneFragmentBinding)inflateInternal(inflater, R.layout.fragment_plane, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root's layout params from a parent are not applied.
    return (PlaneFragmentBinding)inflateInternal(inflater, R.layout.fragment_plane, null, false, component);
  }
}
