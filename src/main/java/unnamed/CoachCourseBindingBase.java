/*
 * Abstract data-binding base for a course list card. The constructor stores the card's views, and
 * the static inflate and bind methods create a binding from the lesson_list_item_view_new layout
 * or from an existing view. A generated subclass implements setViewModel to push a
 * CourseItemViewModel into those views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout lesson_list_item_view_new: its views and variables.
 */
public abstract class CoachCourseBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivCourseImage;
    public final ImageView ivCoachAvatar;
    public final AppCompatImageView ivSplitLine;
    public final LinearLayout llLessonTagContainer;
    public final RecyclerView rvItems;
    public final TextView tvDifficulty;
    public final TextView tvCourseTag;
    public final TextView tvCourseName;
    public final TextView tvDuration;

    /**
     * Marked bindable so the generated subclass can notify observers when the card's view model is
     * replaced.
     */
    @Bindable
    protected CourseItemViewModel viewModel;

    /**
     * The views arrive already looked up by the generated subclass; this constructor only keeps
     * them in final fields.
     */
    protected CoachCourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCourseImage, ImageView ivCoachAvatar, AppCompatImageView ivSplitLine, LinearLayout llLessonTagContainer, RecyclerView rvItems, TextView tvDifficulty, TextView tvCourseTag, TextView tvCourseName, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseImage = ivCourseImage;
        this.ivCoachAvatar = ivCoachAvatar;
        this.ivSplitLine = ivSplitLine;
        this.llLessonTagContainer = llLessonTagContainer;
        this.rvItems = rvItems;
        this.tvDifficulty = tvDifficulty;
        this.tvCourseTag = tvCourseTag;
        this.tvCourseName = tvCourseName;
        this.tvDuration = tvDuration;
    }

    public abstract void setViewModel(CourseItemViewModel value);

    /**
     * DataBindingUtil returns the generated subclass for this layout; with attachToRoot false,
     * root only supplies layout params and the view is not added to it.
     */
    public static CoachCourseBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lesson_list_item_view_new, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    public static CoachCourseBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static CoachCourseBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
