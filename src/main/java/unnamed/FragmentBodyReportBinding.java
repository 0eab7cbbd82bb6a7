/*
 * Holds typed references to the views of the fragment_body_report layout plus the bound
 * BodyReportViewModel, and supplies static factories that inflate or bind that layout through the
 * data binding library. It is abstract: the concrete subclass that the data binding runtime picks
 * for this layout passes the located views into the constructor and implements setViewModel. The
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind, and each result is
 * cast to this type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportViewModel;
import com.welvilin.fitness.ui.view.BMIProgressBar;
import com.welvilin.fitness.ui.view.CircularProgressView;
import com.welvilin.fitness.ui.view.MyProgressBar;
import com.github.mikephil.charting.charts.RadarChart;

public abstract class FragmentBodyReportBinding extends ViewDataBinding {
  @NonNull
  public final BMIProgressBar bmiProgressBar;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final CircularProgressView circularProgressView1;

  @NonNull
  public final CircularProgressView circularProgressView2;

  @NonNull
  public final CircularProgressView circularProgressView3;

  @NonNull
  public final CircularProgressView circularProgressView4;

  @NonNull
  public final CircularProgressView circularProgressView5;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatImageView imageView12;

  /**
   * An included layout, exposed as its own ToolbarBinding rather than a plain View, so its child
   * views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding listItemHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayout4;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final LinearLayoutCompat linearLayout5;

  @NonNull
  public final TextView textView23;

  /**
   * These nine are typed only as View, so the layout may use any view class for them; anything
   * beyond View needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @Bindable
  public BodyReportViewModel mViewModel;

  /**
   * Parameters are positional and do not follow field declaration order: constraintLayout4 comes
   * after nestedScrollView, and constraintLayout5 to 9 come after textView23, so a caller that
   * passed views in field order would wire the wrong layouts. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  public FragmentBodyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BMIProgressBar bmiProgressBar, AppCompatImageView imageView1, AppCompatImageView imageView10,
      AppCompatImageView imageView11, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8,
      AppCompatImageView imageView9, TextView textView0, TextView textView1, RadarChart radarChart,
      CircularProgressView circularProgressView1, CircularProgressView circularProgressView2,
      CircularProgressView circularProgressView3, CircularProgressView circularProgressView4,
      CircularProgressView circularProgressView5, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView2,
      TextView textView3, TextView textView4, AppCompatImageView imageView12,
      ToolbarBinding listItemHolder, RecyclerView recyclerView, NestedScrollView nestedScrollView,
      ConstraintLayout constraintLayout4, MyProgressBar progressBar,
      LinearLayoutCompat linearLayout1, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, LinearLayoutCompat linearLayout2, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, LinearLayoutCompat linearLayout3, LinearLayoutCompat linearLayout4,
      TextView textView21, TextView textView22, LinearLayoutCompat linearLayout5,
      TextView textView23, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, View view1, View view2, View view3, View view4,
      View view5, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiProgressBar = bmiProgressBar;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.radarChart = radarChart;
    this.circularProgressView1 = circularProgressView1;
    this.circularProgressView2 = circularProgressView2;
    this.circularProgressView3 = circularProgressView3;
    this.circularProgressView4 = circularProgressView4;
    this.circularProgressView5 = circularProgressView5;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.imageView12 = imageView12;
    this.listItemHolder = listItemHolder;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.constraintLayout4 = constraintLayout4;
    this.progressBar = progressBar;
    this.linearLayout1 = linearLayout1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.linearLayout2 = linearLayout2;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.linearLayout5 = linearLayout5;
    this.textView23 = textView23;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Abstract, so every call reaches the concrete subclass; the parameter is nullable, so the
   * signature allows clearing the model.
   */
  public abstract void setViewModel(@Nullable BodyReportViewModel viewModel);

  @Nullable
  public BodyReportViewModel getViewModel() {
    // Returns null until a model has been stored, because the field starts as null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBodyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: through the deprecated overload it inflates with root null and
    // attachToRoot false, so the returned root has no parent and no container's layout params are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBodyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, and the cast depends on the data binding runtime producing a
    // subclass of this type for that layout; any other result throws ClassCastException.
    return (FragmentBodyReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_report, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBodyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same inflation as above, but the caller's parent and attach choice are passed through
    // unchanged.
    return (FragmentBodyReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_report, root, attachToRoot, bindingComponent);
  }

  public static FragmentBodyReportBinding bind(@NonNull View view) {
    // Binds a view that was inflated without this binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_body_report layout, because that layout id is passed
    // explicitly and the returned binding is cast to this type.
    return (FragmentBodyReportBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_body_report);
  }
}
