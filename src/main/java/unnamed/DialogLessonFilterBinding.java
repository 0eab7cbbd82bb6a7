/*
 * Abstract data binding for the dialog_lesson_filter layout. It exposes final references to the
 * reset, title and confirm texts, the close icon, a divider, the root ConstraintLayout and the
 * filter RecyclerView, plus one bindable AllLessonViewModel. Every static bind and inflate
 * overload reaches ViewDataBinding with that layout id, and the shorter forms supply
 * DataBindingUtil's default component. A concrete subclass implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

public abstract class DialogLessonFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ImageView ivClose;

    @Bindable
    public AllLessonViewModel viewModel;

    /**
     * Used by the concrete subclass. localFieldCount tells ViewDataBinding how many observable
     * slots may be registered.
     */
    public DialogLessonFilterBinding(Object obj, View view, int localFieldCount, TextView tvTitle, TextView tvConfirm, ImageView ivClose, ConstraintLayout layRoot, RecyclerView rvFilter, TextView tvReset, View divider) {
        super(obj, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
        this.ivClose = ivClose;
        this.layRoot = layRoot;
        this.rvFilter = rvFilter;
        this.tvReset = tvReset;
        this.divider = divider;
    }

    /**
     * The view must be the root of a dialog_lesson_filter layout, or the cast and layout check
     * fail.
     */
    public static DialogLessonFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLessonFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AllLessonViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the views. getViewModel only
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable AllLessonViewModel allLessonViewModel);

    @Deprecated
    public static DialogLessonFilterBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogLessonFilterBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_lesson_filter);
    }

    @Deprecated
    @NonNull
    public static DialogLessonFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogLessonFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lesson_filter, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogLessonFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLessonFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogLessonFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lesson_filter, null, false, obj);
    }
}
