/*
 * Abstract data-binding base for the lesson list item layout. It holds the layout's views as final
 * fields, among them the cover and status images, the texts and a nested RecyclerView. It also has
 * two bindable variables: a course map keyed by String and a CourseDetailViewModel. Callers get an
 * instance through inflate, which builds the views from R.layout.lesson_list_item_view, or through
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * forward with DataBindingUtil's default component, and the generated subclass implements both
 * setters.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

public abstract class LessonListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;
  
  @NonNull
  public final ImageView coverImage;
  
  @NonNull
  public final ImageView statusIcon;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final RecyclerView lessonList;
  
  @NonNull
  public final LinearLayout footerLayout;
  
  @NonNull
  public final TextView durationText;
  
  @NonNull
  public final TextView dateText;
  
  /**
   * Because this is an ObservableArrayMap, entries added or removed after the map is set can
   * refresh bound expressions without calling setCourseMap again.
   */
  @Bindable
  public ObservableArrayMap<String, CoursesDetail> courseMap;
  
  @Bindable
  public CourseDetailViewModel viewModel;
  
  /**
   * The generated subclass passes the views in layout order, and each one is stored in its
   * matching final field without checks.
   */
  public LessonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, ImageView coverImage, ImageView statusIcon, TextView titleText,
      LinearLayout contentLayout, RecyclerView lessonList, LinearLayout footerLayout,
      TextView durationText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.lessonList = lessonList;
    this.footerLayout = footerLayout;
    this.durationText = durationText;
    this.dateText = dateText;
  }
  
  @Nullable
  public ObservableArrayMap<String, CoursesDetail> getCourseMap() {
    return courseMap;
  }
  
  /**
   * The parameter is named course, but getCourseMap reads the courseMap field, so an
   * implementation must store the map there for the getter to return it.
   */
  public abstract void setCourseMap(@Nullable ObservableArrayMap<String, CoursesDetail> course);
  
  @Nullable
  public CourseDetailViewModel getViewModel() {
    return viewModel;
  }
  
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);
  
  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved against any container. For a list
    // row, the three-argument overload with the RecyclerView as parent and attachToParent false
    // keeps those params.
    return (LessonListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_list_item_view, null, false, component);
  }
  
  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LessonListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_list_item_view, parent, attachToParent, component);
  }
  
  public static LessonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LessonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from lesson_list_item_view, the layout id that
    // selects this binding.
    return (LessonListItemBinding) ViewDataBinding.bind(component, view, R.layout.lesson_list_item_view);
  }
}
