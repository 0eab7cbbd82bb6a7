/*
 * Binds one course list row to a CourseItemViewModel. It shows the coach name and avatar, the
 * CoursesDetail fields (image, calorie, difficulty, name, duration and tag), a nested RecyclerView
 * of DriveIconItemViewModel items, and a root click command. Four observables (coach name, coach
 * avatar, courses, items) are registered in slots 0 to 3, and each change sets the matching
 * dirtyFlags bit through onFieldChange. setViewModel sets bit 4 and invalidateAll sets bit 5.
 * executeBindings snapshots and clears the flags, re-reads only the groups whose masks include a
 * set bit, then pushes the values into the views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursesItemBinding extends LessonListItemViewPlusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions; mapping them to slots 10 to 12 lets
        // mapBindings hand them to the superclass constructor.
        sViewsWithIds.put(R.id.iv_split_line, 10);
        sViewsWithIds.put(R.id.ll_lesson_tag_container, 11);
        sViewsWithIds.put(R.id.cl_coach_avatar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final TextView tvCalorie;
    @NonNull
    private final TextView tvCoachName;

    // Bits: 0 coach name, 1 coach avatar, 2 courses, 3 items, 4 view model, 5 rebind all
    private long dirtyFlags;

    public CoursesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root at 0, the bound views at 1 to 9 and the id-only views at 10
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CoursesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the slots used by onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[12],
                (AppCompatImageView) bindings[7]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // All bits set here are replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.ivLeft.setTag(null);
        this.ivPreview.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.tvCalorie = (TextView) bindings[3];
        this.tvCalorie.setTag(null);
        this.tvCoachName = (TextView) bindings[8];
        this.tvCoachName.setTag(null);
        this.recyclerList.setTag(null);
        this.tvName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDate.setTag(null);
        this.tvState.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, the catch-all change notice, marks a bit. The four handlers differ only in
     * which bit they set: avatar 2, name 1, courses 4, items 8.
     */
    private boolean onChangeViewModelCoachAvatar(ObservableField<String> viewModelCoachAvatar, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 2L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoachName(ObservableField<String> viewModelCoachName, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourses(CoursesDetail viewModelCourses, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 4L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DriveIconItemViewModel> viewModelItems, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 8L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive during binding set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CourseItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableList<DriveIconItemViewModel> viewModelItems = null;
        ItemBinding<DriveIconItemViewModel> viewModelItemBinding = null;
        String viewModelCoursesDurationValue1 = null;
        int viewModelCoursesCalorie = 0;
        String viewModelCoursesCalorieValue = null;
        String viewModelCoachNameValue = null;
        String viewModelCoursesDurationValue2 = null;
        String viewModelCoursesDifficultyValue = null;
        String viewModelCoursesImageValue = null;
        String viewModelCoursesNameValue = null;
        String viewModelCoachAvatarValue = null;
        Drawable tvDescriptionGetDrawableTvDescriptionAndroidContext1 = null;
        int viewModelCoursesTagEQ0ViewGONEViewVISIBLE = 0;
        CoursesDetail viewModelCourses = null;
        int viewModelCoursesTag = 0;
        boolean viewModelCoursesTagEQ1 = false;
        boolean viewModelCoursesTagEQ0 = false;
        BindingCommand viewModeliViewBindingCommand = null;
        ObservableField<String> viewModelCoachName = null;
        ObservableField<String> viewModelCoachAvatar = null;
        String tvDescriptionViewVISIBLETVDESCRIPTIONAILessonRootLayout4GetColorA = null;
        // 0x3f covers all six bits; with none set, no value is read and every view update below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x38 is items (8), view model (16) and rebind all (32). The item binding is read
            // together with the list, so it is refreshed only on these bits.
            if ((dirtyFlags & 0x38L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }

                // Slot 3 now observes the current list; a null view model unregisters the old one.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    viewModelCoachName = viewModel.coachName;
                }
                updateRegistration(0, viewModelCoachName);
                if (viewModelCoachName != null) {
                    viewModelCoachNameValue = viewModelCoachName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    viewModelCoachAvatar = viewModel.coachAvatar;
                }
                updateRegistration(1, viewModelCoachAvatar);
                if (viewModelCoachAvatar != null) {
                    viewModelCoachAvatarValue = viewModelCoachAvatar.get();
                }
            }
            // 0x34 is courses (4) plus bits 16 and 32. CoursesDetail is registered as an
            // observable, so its change notices reach slot 2.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    viewModelCourses = viewModel.courses;
                }
                updateRegistration(2, viewModelCourses);

                // With no courses, every field keeps its default: null strings, calorie 0 and tag
                // 0.
                if (viewModelCourses != null) {
                    viewModelCoursesDurationValue1 = viewModelCourses.getDuration();
                    viewModelCoursesImageValue = viewModelCourses.getImage();
                    viewModelCoursesNameValue = viewModelCourses.getName();
                    viewModelCoursesCalorie = viewModelCourses.getCalorie();
                    viewModelCoursesDifficultyValue = viewModelCourses.getDifficulty();
                    viewModelCoursesTag = viewModelCourses.getTag();
                }
                // String concatenation turns the values into labels, e.g. duration "30" and
                // calorie 250 give "30分钟" and "250千卡"; a null duration becomes "null分钟".
                viewModelCoursesDurationValue2 = viewModelCoursesDurationValue1 + "分钟";
                viewModelCoursesCalorieValue = viewModelCoursesCalorie + "千卡";
                // tag 1 marks an AI lesson, tag 0 hides the tag label
                viewModelCoursesTagEQ1 = viewModelCoursesTag == 1;
                viewModelCoursesTagEQ0 = viewModelCoursesTag == 0;
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (viewModelCoursesTagEQ1) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (viewModelCoursesTagEQ0) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // Tag 1 picks the "AI 课" text with shape_radius_16_7a86fa, and every other tag
                // picks "力量" with shape_radius_16_00b0c4. Tag 0 hides the label anyway, so, for
                // example, tag 2 shows "力量".
                tvDescriptionViewVISIBLETVDESCRIPTIONAILessonRootLayout4GetColorA = viewModelCoursesTagEQ1 ? "AI 课" : "力量";
                tvDescriptionGetDrawableTvDescriptionAndroidContext1 = androidx.appcompat.content.res.AppCompatResources.getDrawable
                        (tvDescription.getContext(), viewModelCoursesTagEQ1 ? R.drawable.shape_radius_16_7a86fa : R.drawable.shape_radius_16_00b0c4);
                viewModelCoursesTagEQ0ViewGONEViewVISIBLE = viewModelCoursesTagEQ0 ? View.GONE : View.VISIBLE;
            }
            // The click command is not observed, so only bits 16 and 32 (mask 0x30) re-read it.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (viewModel != null) {
                    viewModeliViewBindingCommand = viewModel.itemClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Runs when the avatar, view model or full rebind bit is set; the URL is null when no
            // view model is present.
            BindingAdapters.setAvatar(this.ivLeft, viewModelCoachAvatarValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.setNetWorkImgRight(this.ivPreview, viewModelCoursesImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelCoursesCalorieValue);
            // Views take course fields by layout position, not by name: tvName shows the
            // difficulty, tvDate the course name and tvState the duration label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCoursesDifficultyValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDescription, tvDescriptionGetDrawableTvDescriptionAndroidContext1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionViewVISIBLETVDESCRIPTIONAILessonRootLayout4GetColorA);
            // Visibility is set after the text and background, so a hidden label still holds
            // current values.
            this.tvDescription.setVisibility(viewModelCoursesTagEQ0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelCoursesNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelCoursesDurationValue2);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The third argument is false here, while the calendar cell passes true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand
                    (this.rootLayout4, viewModeliViewBindingCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, viewModelCoachNameValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Rebinds the nested list with the view model's item binding, passing the other
            // adapter options as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.
                    setAdapter(this.recyclerList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 appears in every mask in executeBindings, so every view refreshes.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; other ids return false.
        if (48 == variableId) {
            setViewModel((CourseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so a new view model refreshes all views.
            this.dirtyFlags |= 16L;
        }
        // Notifies listeners of property 48, then schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
