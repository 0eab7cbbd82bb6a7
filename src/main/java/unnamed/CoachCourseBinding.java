/*
 * Binds one course card by copying a CourseItemViewModel's coach name, coach avatar, course
 * detail, item list and click command onto the card's views. setViewModel, invalidateAll and
 * onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. The bits are 0x1 coach
 * name, 0x2 coach avatar, 0x4 courses, 0x8 items, 0x10 view model replaced and 0x20 full
 * invalidate. The four observed objects use local field slots 0 to 3, and the slot index links
 * each updateRegistration call to its onFieldChange case.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoachCourseBinding extends CoachCourseBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id rather than by binding tag. 10 and 11 are their slots in the
     * mapBindings array, which is why the constructor casts bindings[10] and bindings[11] to the
     * split line and the tag container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_split_line, 10);
        sViewsWithIds.put(R.id.ll_lesson_tag_container, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public CoachCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indexed by binding tag or
        // by the slots in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CoachCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one slot for each object observed in onFieldChange (0 to 3).
        // Slots 0, 3 and 8 are kept in this class as mboundView fields rather than being passed
        // up.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on. setRootTag then tags the root so the
        // binding can be found from it.
        this.ivCoachAvatar.setTag(null);
        this.ivCourseImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvItems.setTag(null);
        this.tvDifficulty.setTag(null);
        this.tvCourseTag.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask that executeBindings tests,
                // so this single bit refreshes every view and re-reads every observed field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still waiting for executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id of viewModel. Any other id is ignored and reported as not set.
        if (48 == variableId) {
            setViewModel((CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Only 0x10 is set here. 0x10 is inside every mask in executeBindings, so a new model
        // causes all four slots to be re-registered on its own fields. notifyPropertyChanged(48)
        // tells listeners of this binding that the variable changed.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these case
        // numbers must match those slots. Returning true, which only happens when a bit was set,
        // is what leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoachName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoachAvatar((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCourses((CoursesDetail) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<DriveIconItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoachName(ObservableField<String> ViewModelCoachName, int fieldId) {
        // Only field id 0 dirties the name. Any other id returns false and leaves the view
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoachAvatar(ObservableField<String> ViewModelCoachAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourses(CoursesDetail ViewModelCourses, int fieldId) {
        // CoursesDetail follows the same rule: a notice with a specific property id is ignored,
        // and a course change reaches the card only when it is reported with id 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DriveIconItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelCoachNameGet;
        java.lang.String viewModelCoursesImage;
        java.lang.String viewModelCoursesDifficulty;
        java.lang.String viewModelCoursesDurationText;
        java.lang.String viewModelCoursesCalorieText;
        java.lang.String viewModelCoursesTagText;
        ItemBinding<DriveIconItemViewModel> viewModelItemBinding;
        androidx.databinding.ObservableList<DriveIconItemViewModel> viewModelItems;
        java.lang.String viewModelCoursesName;
        BindingCommand viewModelItemClickCommand;
        Drawable viewModelCoursesTagBackground;
        java.lang.String viewModelCoachAvatarGet;
        int viewModelCoursesTagVisibility;

        // 0x3f covers all six bits. When none is set, every value stays null and the write blocks
        // below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each group re-reads its object and re-registers its slot, so a replaced model or
            // field moves the listener to the new object. With a null model, the slot is
            // registered with null.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding and viewModel.items
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                // Registers slot 3 on the list, so later list changes set 0x8 through
                // onChangeViewModelItems.
                updateRegistration(3, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoachName;
                if (viewModel != null) {
                    // read viewModel.coachName
                    viewModelCoachName = viewModel.coachName;
                } else {
                    viewModelCoachName = null;
                }
                updateRegistration(0, viewModelCoachName);
                // coachName is an ObservableField whose current value is read here. A null model
                // or a null field gives a null name.
                if (viewModelCoachName != null) {
                    viewModelCoachNameGet = viewModelCoachName.get();
                } else {
                    viewModelCoachNameGet = null;
                }
            } else {
                viewModelCoachNameGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoachAvatar;
                if (viewModel != null) {
                    // read viewModel.coachAvatar
                    viewModelCoachAvatar = viewModel.coachAvatar;
                } else {
                    viewModelCoachAvatar = null;
                }
                updateRegistration(1, viewModelCoachAvatar);
                if (viewModelCoachAvatar != null) {
                    viewModelCoachAvatarGet = viewModelCoachAvatar.get();
                } else {
                    viewModelCoachAvatarGet = null;
                }
            } else {
                viewModelCoachAvatarGet = null;
            }
            long coursesDirtyFlags = dirtyFlags & 0x34L;
            if (coursesDirtyFlags != 0) {
                com.welvilin.fitness.data.entity.CoursesDetail viewModelCourses;
                if (viewModel != null) {
                    // read viewModel.courses
                    viewModelCourses = viewModel.courses;
                } else {
                    viewModelCourses = null;
                }
                updateRegistration(2, viewModelCourses);
                java.lang.String viewModelCoursesDuration;
                int viewModelCoursesTag;
                int viewModelCoursesCalorie;
                // A null model or courses object leaves the strings null and sets calorie and tag
                // to 0. Concatenation below then gives a calorie text starting with 0 and a
                // duration text starting with the word null, each followed by its fixed suffix.
                if (viewModelCourses != null) {
                    viewModelCoursesDuration = viewModelCourses.getDuration();
                    viewModelCoursesImage = viewModelCourses.getImage();
                    viewModelCoursesName = viewModelCourses.getName();
                    viewModelCoursesCalorie = viewModelCourses.getCalorie();
                    viewModelCoursesDifficulty = viewModelCourses.getDifficulty();
                    viewModelCoursesTag = viewModelCourses.getTag();
                } else {
                    viewModelCoursesCalorie = 0;
                    viewModelCoursesDifficulty = null;
                    viewModelCoursesTag = 0;
                    viewModelCoursesDuration = null;
                    viewModelCoursesImage = null;
                    viewModelCoursesName = null;
                }
                // read viewModel.courses.duration + "\u5206\u949f"
                viewModelCoursesDurationText = viewModelCoursesDuration + "\u5206\u949f";
                // read viewModel.courses.calorie + "\u5343\u5361"
                viewModelCoursesCalorieText = viewModelCoursesCalorie + "\u5343\u5361";
                // Example: tag 1 gives the first label literal and the 7a86fa background. Tag 2
                // gives the second literal, the 00b0c4 background and a visible label. Tag 3
                // computes the same as tag 2 but sets the label to GONE.
                boolean viewModelCoursesTagOne = viewModelCoursesTag == 1;
                boolean viewModelCoursesTagThree = viewModelCoursesTag == 3;
                if (coursesDirtyFlags != 0) {
                    if (viewModelCoursesTagOne) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelCoursesTagThree ? 0x200L : 0x100L;
                }
                // read (viewModel.courses.tag == 1) ? "AI \u8bfe" : "\u529b\u91cf"
                viewModelCoursesTagText = viewModelCoursesTagOne ? "AI \u8bfe" : "\u529b\u91cf";
                // The drawable is resolved with the tag view's own context, so it follows that
                // view's theme.
                viewModelCoursesTagBackground = AppCompatResources.getDrawable(this.tvCourseTag.getContext(), viewModelCoursesTagOne ? R.drawable.shape_radius_16_7a86fa : R.drawable.shape_radius_16_00b0c4);
                // the tag label is hidden for tag 3
                viewModelCoursesTagVisibility = viewModelCoursesTagThree ? View.GONE : View.VISIBLE;
            } else {
                // These nulls and 0 are placeholders only. The views they feed are written under
                // the same 0x34 mask, so none of these values reach a view.
                viewModelCoursesCalorieText = null;
                viewModelCoursesDifficulty = null;
                viewModelCoursesTagText = null;
                viewModelCoursesTagBackground = null;
                viewModelCoursesTagVisibility = 0;
                viewModelCoursesDurationText = null;
                viewModelCoursesImage = null;
                viewModelCoursesName = null;
            }
            // itemClickCommand is a plain field and is not observed, so it is refreshed only on
            // 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelItemClickCommand = viewModel.itemClickCommand;
            } else {
                viewModelItemClickCommand = null;
            }
        } else {
            viewModelCoursesTagBackground = null;
            viewModelCoursesCalorieText = null;
            viewModelCoursesDifficulty = null;
            viewModelCoursesName = null;
            viewModelCoursesTagText = null;
            viewModelCoachAvatarGet = null;
            viewModelItemClickCommand = null;
            viewModelCoursesTagVisibility = 0;
            viewModelCoachNameGet = null;
            viewModelCoursesDurationText = null;
            viewModelCoursesImage = null;
            viewModelItemBinding = null;
            viewModelItems = null;
        }
            // Each write uses the same mask as its read above, so a view is touched only when one
            // of its inputs changed. For example, a coach-name change (0x1) updates mboundView8
            // alone.
            if ((dirtyFlags & 0x32L) != 0) {
                BindingAdapters.setAvatar(this.ivCoachAvatar, viewModelCoachAvatarGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                BindingAdapters.setNetWorkImgRight(this.ivCourseImage, viewModelCoursesImage);
                // mboundView3 shows the calorie text.
                TextViewBindingAdapter.setText(this.mboundView3, viewModelCoursesCalorieText);
                TextViewBindingAdapter.setText(this.tvDifficulty, viewModelCoursesDifficulty);
                ViewBindingAdapter.setBackground(this.tvCourseTag, viewModelCoursesTagBackground);
                TextViewBindingAdapter.setText(this.tvCourseTag, viewModelCoursesTagText);
                this.tvCourseTag.setVisibility(viewModelCoursesTagVisibility);
                TextViewBindingAdapter.setText(this.tvCourseName, viewModelCoursesName);
                TextViewBindingAdapter.setText(this.tvDuration, viewModelCoursesDurationText);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Wires the card root's click to the model's command, or to null when there is no
                // model.
                ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // mboundView8 shows the coach name.
                TextViewBindingAdapter.setText(this.mboundView8, viewModelCoachNameGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // Passes the item binding and the list to the RecyclerView adapter helper, with
                // the remaining optional arguments set to null.
                BindingRecyclerViewAdapters.setAdapter(this.rvItems, viewModelItemBinding, viewModelItems, null, null, null, null);
            }
    }
}
