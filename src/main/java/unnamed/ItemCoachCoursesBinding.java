/*
 * Binds one coach-course list item to a CourseDetailViewModel. It observes the model's coachName
 * and coachAvatar fields and its course object, and pushes their values into an avatar image, a
 * preview image, three text views and a root click handler. Change callbacks and setViewModel only
 * set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, then
 * re-reads only the groups whose bits are set. Bit 1 is the coach name, 2 the avatar, 4 the
 * course, 8 the view model and 16 a full refresh, so each group mask includes 8 and 16 to rebind
 * on a new model or invalidateAll.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCoachCoursesBinding extends PlanListLessonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no bindings to their index in the bindings array, so mapBindings
     * also fills indexes 7 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending updates; it starts as all ones, then the constructor's invalidateAll
     * replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout clRoot;

    @NonNull
    private final TextView tvCalorie;

    @NonNull
    private final TextView tvCourseName;

    static {
        sViewsWithIds.put(R.id.iv_split_line, 7);
        sViewsWithIds.put(R.id.ll_lesson_tag_container, 8);
        sViewsWithIds.put(R.id.tv_lesson_tag, 9);
        sViewsWithIds.put(R.id.tv_difficulty_tag, 10);
        sViewsWithIds.put(R.id.rv_instrument, 11);
    }

    public ItemCoachCoursesBinding(@Nullable DataBindingComponent dataBindingDependency, @NonNull View view) {
        // Collects 12 views under the root, indexed 0 to 11, and hands the array to the private
        // constructor.
        this(dataBindingDependency, view, ViewDataBinding.mapBindings(dataBindingDependency, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelCoachAvatar(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCoachName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCourses(CoursesDetail coursesDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the coach
        // name, 1 the avatar and 2 the course; any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelCoachName((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelCoachAvatar((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelCourses((CoursesDetail) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives during the rest of this method
            // sets fresh bits, and the next pass picks it up instead of losing it.
            this.mDirtyFlags = 0L;
        }
        CourseDetailViewModel model = this.viewModel;
        String coachName = null;
        String coachAvatar = null;
        String image = null;
        String name = null;
        String durationText = null;
        String calorieText = null;
        BindingCommand itemClick = null;
        // 0x1f covers all five bits; when none is set, nothing is read from the model.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> coachNameField = model != null ? model.coachName : null;
                // Registering again on every pass moves the listener to the current field, or
                // drops it when the model or field is null.
                updateRegistration(0, coachNameField);
                if (coachNameField != null) {
                    coachName = coachNameField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> coachAvatarField = model != null ? model.coachAvatar : null;
                updateRegistration(1, coachAvatarField);
                if (coachAvatarField != null) {
                    coachAvatar = coachAvatarField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                CoursesDetail courses = model != null ? model.course : null;
                updateRegistration(2, courses);
                String duration = null;
                int calorie = 0;
                if (courses != null) {
                    duration = courses.getDuration();
                    image = courses.getImage();
                    name = courses.getName();
                    calorie = courses.getCalorie();
                }
                // With no course, duration stays null and calorie stays 0, so the texts become
                // "null" and "0", each followed by its fixed suffix.
                durationText = duration + "\u5206\u949f";
                calorieText = calorie + "\u5343\u5361";
            }
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                itemClick = model.clickCommand;
            }
        }
        // Example: a coachName change sets the flags to 1; of the masks below only 0x19 matches,
        // so only tvCourseName is rewritten.
        if ((0x1aL & dirtyFlags) != 0L) {
            BindingAdapters.setAvatar(this.ivStatus, coachAvatar);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            BindingAdapters.setNetWorkVideoImgRight(this.ivPlay, image);
            TextViewBindingAdapter.setText(this.tvCalorie, calorieText);
            // Writes the course name into tvTime and the duration text into tvCount.
            TextViewBindingAdapter.setText(this.tvTime, name);
            TextViewBindingAdapter.setText(this.tvCount, durationText);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.clRoot, itemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCourseName, coachName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending bits; 16 falls in every mask, so the next pass
            // rebinds everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted; other ids return false and leave the variable unset.
        if (48 != variableId) {
            return false;
        }
        setViewModel((CourseDetailViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailViewModel courseDetailViewModel) {
        this.viewModel = courseDetailViewModel;
        synchronized (this) {
            // Bit 8 is in every group mask, so a new model rebinds all views;
            // notifyPropertyChanged then reports id 48 to observers of this binding.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private ItemCoachCoursesBinding(DataBindingComponent dataBindingDependency, View view, Object[] bindings) {
        // Passes 3 as the count of observed local fields, one for each slot 0 to 2, and hands the
        // views at fixed array indexes to the base class.
        super(dataBindingDependency, view, 3, (AppCompatImageView) bindings[4], (ImageView) bindings[6], (AppCompatImageView) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);
        // Tags are cleared on the bound views; setRootTag then tags the root so the binding can be
        // found from it, and invalidateAll schedules the first full bind.
        this.ivStatus.setTag(null);
        this.ivPlay.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCalorie = (TextView) bindings[3];
        this.tvCalorie.setTag(null);
        this.tvCourseName = (TextView) bindings[5];
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
