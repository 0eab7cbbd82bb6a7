/*
 * Binds a layout of coach, course and tag views to a HistoryItemViewModel. Observable changes
 * reach onFieldChange, which maps a registration slot to one handler; that handler ORs a dirty bit
 * under the lock. setViewModel and invalidateAll raise the bits that every view group shares. A
 * rebind then runs executeBindings, which takes and clears the bits. It re-reads and re-registers
 * only the groups whose masks those bits hit, and writes only those groups' views. Registration
 * slots 0 to 3 must match the cases in onFieldChange, and indices in the mapped view array must
 * match the layout's binding tags.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

/**
 * Binding for the lesson detail layout. Dirty bits are 0x1 for coach avatar, 0x2 for courses, 0x4
 * for items, 0x8 for coach name, 0x10 for the viewModel variable and 0x20 for a full invalidate.
 * Each view group rebinds when its own bit, 0x10 or 0x20 is set.
 */
public class HistoryListItemViewBindingImpl extends HistoryListItemBinding {

    /**
     * There are no included layouts, so mapBindings is passed null here. Views are collected only
     * from their binding tags and from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only view kept by id alone. It lands in slot 14 of the 15-slot array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.lay_tag, 14);
    }
    /**
     * These views are not held by the base binding class. This subclass takes them from the mapped
     * array and writes to them in executeBindings.
     */
    @NonNull
    private final TextView caloriesText;
    @NonNull
    private final TextView coachNameText;
    @NonNull
    private final ImageView eliteImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView vipImage;
    /**
     * Holds the pending-change bits described in the class comment. Outside the constructor, every
     * read and write of this field happens inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ImageView proImage;

    /**
     * mapBindings walks root once and fills a 15-slot array. Each view lands at the number in its
     * binding tag or at its entry in sViewsWithIds, and the private constructor casts each slot to
     * its view type.
     */
    public HistoryListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HistoryListItemViewBindingImpl( DataBindingComponent bindingComponent, View root, Object[] views) {
        // 4 is the number of observables tracked, matching local field ids 0 to 3 in
        // onFieldChange. The slot indices must match the order of the views in the layout.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) views[12], (android.widget.ImageView) views[1], (android.widget.ImageView) views[2]
                , (android.widget.TextView) views[7], (android.widget.LinearLayout) views[4], (androidx.recyclerview.widget.RecyclerView) views[8]
                , (android.widget.LinearLayout) views[14], (android.widget.TextView) views[10], (android.widget.TextView) views[9]);
        this.dirtyFlags = -1L;
        // Once the views are captured, the tags the layout set for mapBindings are cleared.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.listView.setTag(null);
        // Slot 0 is the root ConstraintLayout, which later receives the click command.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.caloriesText = (android.widget.TextView) views[11];
        this.caloriesText.setTag(null);
        this.coachNameText = (android.widget.TextView) views[13];
        this.coachNameText.setTag(null);
        this.vipImage = (android.widget.ImageView) views[3];
        this.vipImage.setTag(null);
        this.proImage = (android.widget.ImageView) views[5];
        this.proImage.setTag(null);
        this.eliteImage = (android.widget.ImageView) views[6];
        this.eliteImage.setTag(null);
        this.summaryView.setTag(null);
        this.detailView.setTag(null);
        // Tags root with this binding, so a later DataBindingUtil.getBinding or bind on the same
        // view returns this instance instead of building a new one.
        setRootTag(root);
        // This replaces the -1 set above with 0x20, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Unknown ids
        // are ignored and return false.
        switch (localFieldId) {
            // Each case casts to the type registered under that index in executeBindings.
            // Renumbering one side without the other would send a change to the wrong handler or
            // fail the cast.
            case 0 :
                return onChangeViewModelCoachAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourses((com.welvilin.fitness.data.entity.CoursesDetail) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<DriveIconItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelCoachName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoachAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelCoachAvatar, int fieldId) {
        // Only field id 0 marks the avatar dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            // This locks the same monitor that executeBindings holds when it takes and clears the
            // flags, so a bit is never set between that read and the reset.
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the avatar handler, with bit 0x2. Only id 0 counts, so a change
     * reported for one specific property id of the courses object is ignored.
     */
    private boolean onChangeViewModelCourses(com.welvilin.fitness.data.entity.CoursesDetail ViewModelCourses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which makes executeBindings re-read the list and its size and set the adapter
     * again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DriveIconItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-reads only the coach name group. For example, a name change alone
     * leaves the avatar and course views untouched.
     */
    private boolean onChangeViewModelCoachName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoachName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set only by invalidateAll or setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set raises new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once means every group in this pass works from the same view model,
        // even if setViewModel replaces it during the pass.
        HistoryItemViewModel aViewModel = this.mViewModel;
        // These defaults stand when the view model or a nested field is null. With a group's bit
        // set and no view model, setAvatar and setText receive null.
        java.lang.String aViewModelCoachAvatarBi2 = null;
        java.lang.String aViewModelCoachNameBind1 = null;
        BindingCommand viewModelJoinClick = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelCoursesName = null;
        java.lang.String viewModelCoursesImage = null;
        java.lang.String viewModelCoursesDiff6 = null;
        java.lang.String viewModelCoursesDura7 = null;
        java.lang.String viewModelCoursesCalorieText = null;
        int viewModelCoursesIconRes = 0;
        int vipVisibility = 0;
        int headerVisibility = 0;
        int proVisibility = 0;
        int eliteVisibility = 0;
        int listVisibility = 0;

        // 0x3f covers bits 0x1 through 0x20. When none is set, no view model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the avatar bit plus 0x10 and 0x20. For example, setViewModel raises 0x10 and
            // 0x10 & 0x31 is non-zero, so this group runs. A coach name change raises 0x8 and 0x8
            // & 0x31 is 0, so it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.coach.avatar
                ObservableField<String> aViewModelCoachAvatarBi = null;
                // A null view model leaves this local null, and updateRegistration with null then
                // drops any listener held in slot 0.
                if (aViewModel != null) {
                    aViewModelCoachAvatarBi = aViewModel.coachAvatar;
                }
                // Registration happens before the read, so a replaced ObservableField is watched
                // instead of the old one. With no view model, null is passed.
                updateRegistration(0, aViewModelCoachAvatarBi);
                if (aViewModelCoachAvatarBi != null) {
                    aViewModelCoachAvatarBi2 = aViewModelCoachAvatarBi.get();
                }
            }
            // A courses change raises 0x2, and 0x2 & 0x32 is non-zero, so every course-derived
            // value is recomputed together.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.courses
                CoursesDetail viewModelCourses = null;
                if (aViewModel != null) {
                    viewModelCourses = aViewModel.course;
                }
                // Registers the courses object itself in slot 1, so its notifications reach
                // onChangeViewModelCourses.
                updateRegistration(1, viewModelCourses);

                // These locals start at null, 0 and false, the values used when courses is null.
                // isVip false then gives vipVisibility GONE.
                java.lang.String viewModelCoursesDuration = null;
                int viewModelCoursesType = 0;
                int viewModelCoursesCalorie = 0;
                boolean viewModelCoursesIsVip = false;
                // With courses null, type stays 0. The header then shows, the pro and elite images
                // are hidden, and the icon is bg_power.
                if (viewModelCourses != null) {
                    // read viewModel.courses.duration
                    viewModelCoursesDuration = viewModelCourses.getDuration();
                    // read viewModel.courses.type
                    viewModelCoursesType = viewModelCourses.getType();
                    // read viewModel.courses.calorie
                    viewModelCoursesCalorie = viewModelCourses.getCalorie();
                    // read viewModel.courses.image
                    viewModelCoursesImage = viewModelCourses.getImage();
                    // read viewModel.courses.name
                    viewModelCoursesName = viewModelCourses.getName();
                    // read viewModel.courses.isVip()
                    viewModelCoursesIsVip = viewModelCourses.isVip();
                    // read viewModel.courses.difficulty
                    viewModelCoursesDiff6 = viewModelCourses.getDifficulty();
                }
                // The outcome bits set here and below go only into the local copy, so they never
                // reach this.dirtyFlags. They are 0x400 or 0x800 for isVip, 0x40 through 0x20000
                // for the type, and 0x4000 or 0x8000 for the list size.
                if((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= viewModelCoursesIsVip
                                ? 0x800L : 0x400L;
                }

                // A duration of "30" yields "30分钟".
                viewModelCoursesDura7 = viewModelCoursesDuration + "分钟";
                // read viewModel.courses.type == 3
                boolean viewModelCoursesType3 = viewModelCoursesType == 3;
                // read viewModel.courses.type == 1
                boolean viewModelCoursesType1 = viewModelCoursesType == 1;
                // read viewModel.courses.type == 2
                boolean viewModelCoursesType2 = viewModelCoursesType == 2;
                // A calorie of 320 gives "320千卡". With no courses object the value stays 0, giving
                // "0千卡".
                viewModelCoursesCalorieText = viewModelCoursesCalorie + "千卡";
                // read viewModel.courses.isVip() ? View.VISIBLE : View.GONE
                vipVisibility = viewModelCoursesIsVip ? View.VISIBLE : View.GONE;

                // Type 3 hides the header. Type 1 shows the pro image and selects bg_ai. Type 2
                // shows the elite image. Any other type uses bg_power.
                if((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= viewModelCoursesType3
                                ? 0x2000L : 0x1000L;
                }
                // For type 1 this adds 0x200 and 0x20000. For type 3 it adds 0x100 and 0x10000,
                // and type 3 has also received 0x2000 above.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCoursesType1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= viewModelCoursesType2
                                ? 0x80L : 0x40L;
                }
                    // read viewModel.courses.type == 3 ? View.GONE : View.VISIBLE
                headerVisibility = viewModelCoursesType3 ? View.GONE : View.VISIBLE;
                    // read viewModel.courses.type == 1 ? View.VISIBLE : View.GONE
                proVisibility = viewModelCoursesType1 ? View.VISIBLE : View.GONE;
                    // read viewModel.courses.type == 1 ? R.mipmap.bg_ai : R.mipmap.bg_power
                viewModelCoursesIconRes = viewModelCoursesType1 ? R.mipmap.bg_ai : R.mipmap.bg_power;
                    // read viewModel.courses.type == 2 ? View.VISIBLE : View.GONE
                eliteVisibility = viewModelCoursesType2 ? View.VISIBLE : View.GONE;
            }
            // The join click changes only with the view model itself, so its mask is 0x30 with no
            // field bit.
            if ((dirtyFlags & 0x30L) != 0) {
                // Without a view model the command stays null, and that null is what
                // onClickCommand receives for the root layout.
                if (aViewModel != null) {
                    viewModelJoinClick = aViewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.items
                if (aViewModel != null) {
                    // The items and their ItemBinding come from the same view model, and both stay
                    // null when there is none.
                    viewModelItems = aViewModel.items;
                    viewModelItemBinding = aViewModel.itemBinding;
                }
                // Registers the list in slot 2, so its change events reach onChangeViewModelItems.
                updateRegistration(2, viewModelItems);
                    // read viewModel.items.size()
                int ViewModelItemsSize4 = 0;
                // A null list counts as size 0, so listVisibility becomes GONE.
                if (viewModelItems != null) {
                    // For example, three items give a size of 3, so the list is VISIBLE. An empty
                    // or null list gives 0, so it is GONE.
                    ViewModelItemsSize4 = viewModelItems.size();
                }
                    // read viewModel.items.size() == 0
                boolean viewModelItemsEmpty = ViewModelItemsSize4 == 0;

                if((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= viewModelItemsEmpty
                                ? 0x8000L : 0x4000L;
                }
                    // read viewModel.items.size() == 0 ? View.GONE : View.VISIBLE
                listVisibility = viewModelItemsEmpty ? View.GONE : View.VISIBLE;
            }
            // The coach name depends on 0x8 plus the shared 0x10 and 0x20 bits. An avatar-only
            // change, 0x1, skips this group.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.coach.name
                ObservableField<String> aViewModelCoachNameBind = null;
                if (aViewModel != null) {
                    aViewModelCoachNameBind = aViewModel.coachName;
                }
                // Registers the name field in slot 3, which onFieldChange routes to
                // onChangeViewModelCoachName.
                updateRegistration(3, aViewModelCoachNameBind);
                if (aViewModelCoachNameBind != null) {
                    aViewModelCoachNameBind1 = aViewModelCoachNameBind.get();
                }
            }
        }
        // View writes happen outside the lock, after all values have been computed.
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar is written under the same 0x31 mask used to read it, so the value is
            // never written without having been read in this pass.
            BindingAdapters.setAvatar(this.avatarView, aViewModelCoachAvatarBi2);
        }
        // All course views are written whenever any course input changes, even when only one field
        // of the courses object differs.
        if ((dirtyFlags & 0x32L) != 0) {
            // This is always bg_ai or bg_power here, because the 0x32 group above has assigned the
            // value whenever this block runs.
            this.iconView.setImageResource(viewModelCoursesIconRes);
            BindingAdapters.setNetWorkVideoImgRight(this.badgeView, viewModelCoursesImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCoursesDiff6);
            this.headerLayout.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, viewModelCoursesCalorieText);
            this.vipImage.setVisibility(vipVisibility);
            this.proImage.setVisibility(proVisibility);
            this.eliteImage.setVisibility(eliteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelCoursesDura7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelCoursesName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility is set from the same size check that chose it, before the adapter
            // receives the list.
            this.listView.setVisibility(listVisibility);
            // This receives the same list and item binding read above. Both are null when the view
            // model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click handler sits on the whole root layout. It rebinds only when the view model
            // is set or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelJoinClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNameText, aViewModelCoachNameBind1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x20 alone suffices because every group mask includes
            // it.
            this.dirtyFlags = 0x20L;
        }
        // This schedules an executeBindings pass rather than running it now.
        requestRebind();
    }

    /**
     * Returns true only for id 48. For example, setVariable(7, x) returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 48 is the binding id of the viewModel variable
        if (48 == variableId) {
            // A variable of another type passed under id 48 makes this cast throw
            // ClassCastException.
            setViewModel((HistoryItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryItemViewModel viewModel) {
        // The field is written before the lock is taken to raise 0x10. Because executeBindings
        // takes the same lock first, a pass that sees 0x10 also sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model rebinds all views and re-registers
            // all four observables.
            this.dirtyFlags |= 0x10L;
        }
        // Listeners of this binding are told viewModel changed before the rebind is requested.
        notifyPropertyChanged(48);
        // This schedules one pass that handles 0x10 together with any other bits raised before it
        // runs.
        super.requestRebind();
    }
}
