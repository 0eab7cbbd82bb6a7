/*
 * Binds one course card's views to a LessonItemViewModel3 through Android data binding. The
 * constructor locates the views, and each later change only records bits in mDirtyFlags and asks
 * for a rebind. executeBindings then reads and clears those bits and writes only the views whose
 * inputs changed. Bit 1 marks the observed Coach, bit 2 the observed CoursesDetail, bit 4 a newly
 * set view model and bit 8 a full invalidation. Each pass re-registers the current course detail
 * and its coach as observed objects, so onFieldChange hears about changes to whichever objects are
 * current.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Coach;
import com.welvilin.fitness.data.entity.CoursesDetail;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourseDetailBinding extends CourseItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows it to bit 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView vipImage;
    @NonNull
    private final ImageView playButton;
    @NonNull
    private final ImageView typeOneImage;
    @NonNull
    private final ImageView typeTwoImage;
    @NonNull
    private final TextView calorieText;
    @NonNull
    private final TextView coachNameText;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, indices 0 to 17, which the private constructor casts to
        // the expected view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two slots used with
        // updateRegistration and handled by onFieldChange: 0 for the coach and 1 for the course
        // detail.
        super(bindingComponent, root, 2, (AppCompatImageView)bindings[8], (ImageView)bindings[17], (ImageView)bindings[10], (TextView)bindings[4], (ImageView)bindings[14], (ImageView)bindings[15], (ImageView)bindings[16], (LinearLayout)bindings[13], (ConstraintLayout)bindings[12], (TextView)bindings[6], (TextView)bindings[5]);
        // Each setTag(null) clears the tag the view carried from the inflated layout once its slot
        // has been mapped.
        this.appCompatImageView.setTag((Object)null);
        this.imageViewSecond.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.vipImage = (ImageView)bindings[1];
        this.vipImage.setTag((Object)null);
        this.playButton = (ImageView)bindings[11];
        this.playButton.setTag((Object)null);
        this.typeOneImage = (ImageView)bindings[2];
        this.typeOneImage.setTag((Object)null);
        this.typeTwoImage = (ImageView)bindings[3];
        this.typeTwoImage.setTag((Object)null);
        this.calorieText = (TextView)bindings[7];
        this.calorieText.setTag((Object)null);
        this.coachNameText = (TextView)bindings[9];
        this.coachNameText.setTag((Object)null);
        this.textViewFirst.setTag((Object)null);
        this.textViewSecond.setTag((Object)null);
        this.setRootTag(root);
        // Makes the first executeBindings write every view, since bit 8 lies inside all three
        // masks it tests.
        this.invalidateAll();
    }

    private boolean onChangeViewModelCourses(CoursesDetail courseDetail, int fieldId) {
        // Only field id 0 marks the course detail dirty; any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCoursesCoach(Coach coach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelCoursesCoach((Coach)object, fieldId);
        case 1:
            return this.onChangeViewModelCourses((CoursesDetail)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being written sets fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int typeOneVisibility = 0;
        String coachAvatar = null;
        String calorieLabel = null;
        int vipVisibility = 0;
        int typeTwoVisibility = 0;
        String durationLabel = null;
        String courseName = null;
        String coachName = null;
        String courseImage = null;
        String difficulty = null;
        BindingCommand removeCommand = null;
        LessonItemViewModel3 viewModel = this.viewModel;
        // Mask 15 covers all four bits. The coach fields need only this mask, but the course
        // fields below need 14, so a change to the coach alone (bit 1) refreshes just the avatar
        // and coach name.
        if ((dirtyFlags & 15) != 0L) {
            CoursesDetail courseDetail = null;
            if (viewModel != null) {
                courseDetail = viewModel.courseDetail;
            }

            // Registering slot 1 on every pass moves observation to the current course detail, or
            // drops it when the detail or the view model is null.
            this.updateRegistration(1, courseDetail);
            String duration = null;
            int type = 0;
            int calorie = 0;
            boolean vip = false;
            if ((dirtyFlags & 14) != 0L) {
                if (courseDetail != null) {
                    duration = courseDetail.getDuration();
                    type = courseDetail.getType();
                    courseImage = courseDetail.getImage();
                    courseName = courseDetail.getName();
                    calorie = courseDetail.getCalorie();
                    vip = courseDetail.isVip();
                    difficulty = courseDetail.getDifficulty();
                }

                if ((dirtyFlags & 14) != 0L) {
                    if (vip) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // For example, duration "45" gives "45秒" and calorie 120 gives "120千卡".
                durationLabel = duration + "秒";
                boolean typeOne = type == 1;
                boolean typeTwo = type == 2;
                calorieLabel = calorie + "千卡";
                // 0 and 8 are View.VISIBLE and View.GONE: vip true shows the VIP image, and false
                // removes it from the layout.
                vipVisibility = vip ? 0 : 8;
                if ((dirtyFlags & 14) != 0L) {
                    if (typeOne) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                if ((dirtyFlags & 14) != 0L) {
                    if (typeTwo) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // Type 1 shows only the first type image, type 2 only the second, and any other
                // value hides both.
                typeOneVisibility = typeOne ? 0 : 8;
                typeTwoVisibility = typeTwo ? 0 : 8;
            }

            Coach coach = null;
            if (courseDetail != null) {
                coach = courseDetail.getCoach();
            }

            // When the detail is null the coach is null too, so avatar and name stay null and
            // those views receive null.
            this.updateRegistration(0, coach);
            if (coach != null) {
                coachAvatar = coach.getAvatar();
                coachName = coach.getName();
            }

            // The remove command is read only when the view model was set or everything was
            // invalidated (mask 12); a change to the course detail or coach leaves the play
            // button's click handler as it was.
            if ((dirtyFlags & 12) != 0L && viewModel != null) {
                removeCommand = viewModel.removeCommand;
            }
        }

        if ((dirtyFlags & 15) != 0L) {
            BindingAdapters.setAvatar(this.appCompatImageView, coachAvatar);
            TextViewBindingAdapter.setText(this.coachNameText, coachName);
        }

        if ((dirtyFlags & 14) != 0L) {
            BindingAdapters.setNetWorkVideoImg(this.imageViewSecond, courseImage, 0);
            // The titleText view receives the difficulty, and textViewSecond below receives the
            // course name.
            TextViewBindingAdapter.setText(this.titleText, difficulty);
            this.vipImage.setVisibility(vipVisibility);
            this.typeOneImage.setVisibility(typeOneVisibility);
            this.typeTwoImage.setVisibility(typeTwoVisibility);
            TextViewBindingAdapter.setText(this.calorieText, calorieLabel);
            TextViewBindingAdapter.setText(this.textViewFirst, durationLabel);
            TextViewBindingAdapter.setText(this.textViewSecond, courseName);
        }

        if ((dirtyFlags & 12) != 0L) {
            // Binds clicks on the play button to removeCommand, which stays null when there is no
            // view model.
            ViewAdapter.onClickCommand(this.playButton, removeCommand, false);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; pending bits are replaced by bit 8, which every mask in
            // executeBindings contains, so no view is skipped.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 48 is the same id that setViewModel announces with notifyPropertyChanged; other ids
        // return false so the caller knows this binding has no such variable.
        if (48 == variableId) {
            this.setViewModel((LessonItemViewModel3)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable LessonItemViewModel3 viewModel) {
        // Stores into the field declared by the superclass, then sets bit 4, which masks 15, 14
        // and 12 all contain, so every view is rewritten on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_tag, 12);
        sViewsWithIds.put(R.id.img_type, 13);
        sViewsWithIds.put(R.id.img_tool1, 14);
        sViewsWithIds.put(R.id.img_tool2, 15);
        sViewsWithIds.put(R.id.img_tool3, 16);
        sViewsWithIds.put(R.id.imageView28, 17);
    }
}
