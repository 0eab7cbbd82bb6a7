/*
 * Data-binding class for the dialog_lesson_action layout: it holds an icon ImageView, a list
 * RecyclerView, a RelativeLayout root and a bindable LessonDetailViewModel. The bind and inflate
 * overloads without a component argument add DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads use ViewDataBinding.bind or inflateInternal with the
 * dialog_lesson_action layout id and cast the result to this class. The view fields are final and
 * set once in the constructor, and a concrete subclass implements setViewModel.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;

public abstract class LessonActionDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @Bindable
    public LessonDetailViewModel viewModel;

    /**
     * RelativeLayout passed in by the constructor, separate from the root View that
     * ViewDataBinding itself keeps.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The int goes to ViewDataBinding as the count of locally observed fields, and the three views
     * are stored as final fields.
     */
    public LessonActionDialogBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.icon = imageView;
        this.list = recyclerView;
        this.rootView = relativeLayout;
    }

    public static LessonActionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonActionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LessonDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static LessonActionDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LessonActionDialogBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_lesson_action);
    }

    @Deprecated
    @NonNull
    public static LessonActionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LessonActionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lesson_action, viewGroup, z, obj);
    }

    @NonNull
    public static LessonActionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonActionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false give a standalone view with no parent layout params, and the
        // dialog must attach it itself.
        return (LessonActionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lesson_action, null, false, obj);
    }

    /**
     * Abstract, so each concrete subclass decides how the model is stored and which views it
     * updates.
     */
    public abstract void setViewModel(@Nullable LessonDetailViewModel lessonDetailViewModel);
}
