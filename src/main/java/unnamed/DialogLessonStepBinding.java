/*
 * Abstract base for the lesson step dialog binding. It exposes the close button, the expandable
 * step list and the toolbar layout, and holds a LessonDetailViewModel variable. It also offers
 * inflate and bind helpers for R.layout.dialog_lesson_step. Subclasses fill the view fields
 * through the constructor and implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;

/**
 * Base of the generated binding for layout dialog_lesson_step: its views and variables.
 */
public abstract class DialogLessonStepBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ExpandableListView stepList;
    public final RelativeLayout layToolBar;

    @Bindable
    protected LessonDetailViewModel viewModel;

    /**
     * Parameter order is close button, step list, toolbar. The subclass registers these ids in a
     * different slot order, so it must reorder its casts to match.
     */
    protected DialogLessonStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ExpandableListView stepList, RelativeLayout layToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.stepList = stepList;
        this.layToolBar = layToolBar;
    }

    public abstract void setViewModel(LessonDetailViewModel value);

    /**
     * DataBindingUtil returns the generated subclass for this layout, typed as this base.
     */
    public static DialogLessonStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_lesson_step, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root view.
     */
    public static DialogLessonStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLessonStepBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
