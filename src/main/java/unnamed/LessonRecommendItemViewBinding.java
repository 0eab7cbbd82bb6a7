/*
 * Abstract binding for the lesson_recommend_item_view layout. It exposes an image view, two
 * further images, a LinearLayout container and three text views, plus the bound
 * LessonItemViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.lesson_recommend_item_view. The concrete
 * binding returned from those calls implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonRecommendItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView durationView;

  /**
   * Filled by the subclass's setViewModel, and getViewModel returns null before that.
   */
  @Bindable
  public LessonItemViewModel mViewModel;

  /**
   * The subclass passes in every view already resolved, in this order. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public LessonRecommendItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ImageView firstImage, ImageView secondImage,
      LinearLayout container, TextView titleView, TextView subtitleView, TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
  }

  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component with no parent, so the returned view is detached and gets no parent
   * layout params.
   */
  @NonNull
  public static LessonRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonRecommendItemViewBinding>inflateInternal(inflater, R.layout.lesson_recommend_item_view, null, false, component);
  }

  /**
   * Pass attachToRoot false when a RecyclerView adapter will add the view itself.
   */
  @NonNull
  public static LessonRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonRecommendItemViewBinding>inflateInternal(inflater, R.layout.lesson_recommend_item_view, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from lesson_recommend_item_view rather than creating one.
   */
  public static LessonRecommendItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonRecommendItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LessonRecommendItemViewBinding)bind(component, view, R.layout.lesson_recommend_item_view);
  }
}
