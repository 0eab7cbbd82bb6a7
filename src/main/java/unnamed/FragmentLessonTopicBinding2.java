package unnamed;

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

/**
 * Abstract binding for fragment_lesson_topic. A subclass stores the view model and schedules the
 * rebind in setViewModel.
 */
public abstract class FragmentLessonTopicBinding2 extends ViewDataBinding {
    @Bindable
    public TopicViewModel viewModel;
    @NeverNull
    public final AppCompatImageView iconView;
    @NeverNull
    public final ToolbarBinding toolbarBinding;
    @NeverNull
    public final RecyclerView recyclerView;
    @NeverNull
    public final SmartRefreshLayout refreshLayout;
    @NeverNull
    public final TextView titleView;

    /**
     * toolbarBinding is the included toolbar layout's own binding, not a plain view.
     */
    public FragmentLessonTopicBinding2(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.iconView = appCompatImageView;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleView = textView;
    }

    /**
     * Uses the default binding component.
     */
    public static FragmentLessonTopicBinding2 bind(@NeverNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NeverNull
    public static FragmentLessonTopicBinding2 inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @MaybeNull
    public TopicViewModel getViewModel() {
        // Null until setViewModel is called.
        return this.viewModel;
    }

    public abstract void setViewModel(@MaybeNull TopicViewModel topicViewModel);

    @Deprecated
    public static FragmentLessonTopicBinding2 bind(@NeverNull View view, @MaybeNull Object obj) {
        return (FragmentLessonTopicBinding2) ViewDataBinding.bind(obj, view, R.layout.fragment_lesson_topic);
    }

    @Deprecated
    @NeverNull
    public static FragmentLessonTopicBinding2 inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent, @MaybeNull Object obj) {
        return (FragmentLessonTopicBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lesson_topic, viewGroup, attachToParent, obj);
    }

    @NeverNull
    public static FragmentLessonTopicBinding2 inflate(@NeverNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NeverNull
    public static FragmentLessonTopicBinding2 inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull Object obj) {
        // With no parent, the root is not attached and parent layout params are not applied.
        return (FragmentLessonTopicBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lesson_topic, null, false, obj);
    }
}
