/*
 * Binds one course row to a PlaneLessonItemViewModel: it draws the cover, name, duration, calorie
 * and completion icon, shows or hides the completion area and wires two click commands. Changes
 * arrive as bits in mDirtyFlags from setViewModel, invalidateAll or a change on the observed
 * Courses. Each rebind runs executeBindings, which takes and clears those bits and rewrites only
 * the views they cover. The course is watched through local field slot 0, which each bind points
 * at the current course.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Courses;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourseItemBinding extends CourseItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final @Nullable SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 viewModel.course, 0x2 viewModel, 0x4 rebind all;
    // higher bits record which branch of the conditional expressions was taken
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull ConstraintLayout mRoot;
    private final @NonNull TextView mNameText;
    private final @NonNull TextView mDurationText;
    private final @NonNull TextView mCalorieText;
    private final @NonNull RelativeLayout mCompleteLayout;

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 views into an array whose indexes the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelCourses(Courses ViewModelCourses, int fieldId) {
        // Only field id 0 marks the course dirty and asks for a rebind by returning true; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourses((Courses) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaneLessonItemViewModel viewModel = this.viewModel;
        int viewModelCourseCalorie = 0;
        BindingCommand viewModelStatusClickCommand = null;
        boolean viewModelIsLocked = false;
        java.lang.String durationText = null;
        java.lang.String calorieText = null;
        int statusImage = 0;
        java.lang.String viewModelCourseName = null;
        java.lang.String viewModelCourseImage = null;
        Courses viewModelCourse = null;
        BindingCommand viewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The two commands are reread only when the view model itself changed or everything
            // was invalidated, not when just the course changed.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelStatusClickCommand = viewModel.buyCommand;
                    viewModelItemClickCommand = viewModel.detailCommand;
            }
            if (viewModel != null) {
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.isLocked;
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
            }
            // Registering slot 0 on the current course, which may be null, moves change tracking
            // off any earlier course.
            updateRegistration(0, viewModelCourse);
            if (viewModelIsLocked) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            int viewModelCourseDuration = 0;
            boolean viewModelCourseIsComplete = false;
            // With no course, duration and calorie stay 0, the name and image stay null and
            // completion stays false, so the row shows zeros and the unselected icon.
            if (viewModelCourse != null) {
                    viewModelCourseDuration = viewModelCourse.getDuration();
                    viewModelCourseImage = viewModelCourse.getImage();
                    viewModelCourseName = viewModelCourse.getName();
                    viewModelCourseCalorie = viewModelCourse.getCalorie();
                    viewModelCourseIsComplete = viewModelCourse.isComplete();
            }
            dirtyFlags |= viewModelCourseIsComplete ? 0x100L : 0x80L;

            // Each number is followed by a fixed unit suffix, e.g. a duration of 30 gives "30"
            // plus its suffix; the calorie text is built the same way.
            durationText = viewModelCourseDuration + "\u5206\u949f";
            calorieText = viewModelCourseCalorie + "\u5343\u5361";
            statusImage = viewModelCourseIsComplete ? R.mipmap.chose : R.mipmap.btn_unselected;
        }

        // the complete layout is hidden when the item is locked or the course is complete
        boolean hideCompleteLayout = false;
        // The 0x8 bit is set above only for an unlocked item, though the initial -1 flags also
        // carry it.
        if ((dirtyFlags & 0x8L) != 0 && viewModelCourse != null) {
                hideCompleteLayout = viewModelCourse.isComplete();
        }
        int completeLayoutVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // Locked overrides completion. A locked item gives GONE, and an unlocked, complete
            // course also gives GONE. An unlocked item whose course is incomplete or missing gives
            // VISIBLE.
            if (viewModelIsLocked) {
                    hideCompleteLayout = true;
            }
            dirtyFlags |= hideCompleteLayout ? 0x40L : 0x20L;
            completeLayoutVisibility = hideCompleteLayout ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setNetWorkVideoImg(this.imageCover, viewModelCourseImage, 0);
            TextViewBindingAdapter.setText(this.mNameText, viewModelCourseName);
            TextViewBindingAdapter.setText(this.mDurationText, durationText);
            TextViewBindingAdapter.setText(this.mCalorieText, calorieText);
            this.mCompleteLayout.setVisibility(completeLayoutVisibility);
            this.imageStatus.setImageResource(statusImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row runs detailCommand with true as the third argument, while the
            // completion area runs buyCommand with false.
            ViewAdapter.onClickCommand(this.mRoot, viewModelItemClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.mCompleteLayout, viewModelStatusClickCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 is enough because every group in executeBindings tests a mask that
            // includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; its value is cast to PlaneLessonItemViewModel, so
        // another type throws ClassCastException, and any other id returns false.
        if (48 == variableId) {
            setViewModel((PlaneLessonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaneLessonItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot. Bindings index 2 is the
        // status image and index 1 the cover, and both are handed to the base class.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.imageCover.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameText = (TextView) bindings[3];
        this.mNameText.setTag(null);
        this.mDurationText = (TextView) bindings[4];
        this.mDurationText.setTag(null);
        this.mCalorieText = (TextView) bindings[5];
        this.mCalorieText.setTag(null);
        this.mCompleteLayout = (RelativeLayout) bindings[6];
        this.mCompleteLayout.setTag(null);
        this.imageStatus.setTag(null);
        setRootTag(root);
        // invalidateAll here schedules the first full bind of every view.
        invalidateAll();
    }
}
