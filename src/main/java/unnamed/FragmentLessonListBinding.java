/*
 * Abstract data binding class for the fragment_lesson_list layout, exposing a back image, a
 * RecyclerView, a refresh layout, a title TextView and a bindable ListViewModel. Callers obtain an
 * instance through the static inflate or bind methods. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the others. Those others cast the
 * result of ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLessonListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @Bindable public ListViewModel mViewModel;

    /**
     * The four views must be passed in the order back image, list, refresh layout, title, the same
     * order in which the fields are assigned.
     */
    public FragmentLessonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    /**
     * Left to a subclass. getViewModel reads mViewModel directly and does not call into this
     * method.
     */
    public abstract void setViewModel(@Nullable ListViewModel viewModel);


  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so the parent's layout parameters are applied to
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast relies on inflateInternal returning the binding generated for fragment_lesson_list.
    return (FragmentLessonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent and without attaching, so the root carries no parent layout
    // parameters.
    return (FragmentLessonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_list, null, false, component);
  }

  public static FragmentLessonListBinding bind(@NonNull final View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentLessonListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lesson_list);
  }
}
