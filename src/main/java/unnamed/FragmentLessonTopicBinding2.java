/*
 * Abstract data-binding class over the fragment_lesson_topic layout, holding its icon, title
 * TextView, RecyclerView and SmartRefreshLayout. It also holds a nested ToolbarBinding for an
 * included toolbar layout, plus a bindable TopicViewModel. The bind and inflate overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with the layout id and cast the result to this type. setViewModel is left to a
 * concrete subclass.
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
import com.welvilin.fitness.ui.fragment.home.topic.TopicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLessonTopicBinding2 extends ViewDataBinding {
    @Bindable
    public TopicViewModel viewModel;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Holds the child binding of the included layout; its views are reached through that binding
     * rather than through fields here.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Each argument is stored unchanged in the matching field; localFieldCount goes to
     * ViewDataBinding for its observer slots.
     */
    public FragmentLessonTopicBinding2(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.iconView = appCompatImageView;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleView = textView;
    }

    public static FragmentLessonTopicBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLessonTopicBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TopicViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable TopicViewModel topicViewModel);

    @Deprecated
    public static FragmentLessonTopicBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Expects a view whose tree came from fragment_lesson_topic; the result is cast to this
        // class.
        return (FragmentLessonTopicBinding2) ViewDataBinding.bind(obj, view, R.layout.fragment_lesson_topic);
    }

    @Deprecated
    @NonNull
    public static FragmentLessonTopicBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentLessonTopicBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lesson_topic, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentLessonTopicBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLessonTopicBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (FragmentLessonTopicBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lesson_topic, null, false, obj);
    }
}
