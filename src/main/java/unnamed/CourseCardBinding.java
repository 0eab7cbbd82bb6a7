/*
 * Binds one course card layout to a CourseDetailViewModel and an observable course map, tracking
 * what changed as bits in mDirtyFlags. Setters and the observable callbacks only OR in a bit and
 * request a rebind. executeBindings then takes and clears all flags at once, recomputes just the
 * values whose bits are set and writes them to the views. The five observables are re-registered
 * under local ids 0 to 4 on each pass, so swapping the view model moves the listeners to the new
 * model's fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;

public class CourseCardBinding extends LessonListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag; lay_tag lands in slot 15, which
        // the constructor hands to the base class as its LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_tag, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView calorieText;

    @NonNull
    private final TextView coachNameText;

    @NonNull
    private final View maskView;

    @NonNull
    private final ImageView lockIcon;

    @NonNull
    private final ImageView tagOneIcon;

    @NonNull
    private final ImageView tagTwoIcon;
    // Dirty bits: 1 coach avatar, 2 course, 4 items, 8 course map, 16 coach name, 32 view model, 64 all.
    private long mDirtyFlags;

    public CourseCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array (indexes 0 to 15) from the root, and the private
        // constructor picks the views out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each local id handled in onFieldChange.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Starts with every bit set; the invalidateAll call at the end replaces this with 64 and
        // schedules the first bind.
        this.mDirtyFlags = -1L;
        this.avatar.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.lessonList.setTag((Object) null);
        // Slot 0 is the layout root, which later receives the card's click command.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.calorieText = (TextView) bindings[10];
        this.calorieText.setTag((Object) null);
        this.coachNameText = (TextView) bindings[12];
        this.coachNameText.setTag((Object) null);
        this.maskView = (View) bindings[13];
        this.maskView.setTag((Object) null);
        this.lockIcon = (ImageView) bindings[14];
        this.lockIcon.setTag((Object) null);
        this.tagOneIcon = (ImageView) bindings[4];
        this.tagOneIcon.setTag((Object) null);
        this.tagTwoIcon = (ImageView) bindings[5];
        this.tagTwoIcon.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // tells the base class to run the bindings again; unknown ids ask for nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCoachAvatar((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCourses((CoursesDetail) object, fieldId);
            case 2:
                return this.onChangeViewModelItems((androidx.databinding.ObservableList<DriveIconItemViewModel>) object, fieldId);
            case 3:
                return this.onChangeCourseMap((androidx.databinding.ObservableArrayMap<String, CoursesDetail>) object, fieldId);
            case 4:
                return this.onChangeViewModelCoachName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCourseMap(androidx.databinding.ObservableArrayMap<String, CoursesDetail> mapStringCoursesDetail, int fieldId) {
        // Only fieldId 0, a whole-object change or a change to the map's contents, marks the map
        // dirty; other property ids are ignored.
        if (fieldId == 0) {
            // The lock is shared with executeBindings and the setters, so a bit set here is either
            // seen by the running pass or kept for the next one.
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoachAvatar(ObservableField<String> modelCoachAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change notified for the course as a whole arrives as fieldId 0 and sets bit 2; a change to
     * a single course property does not.
     */
    private boolean onChangeViewModelCourses(CoursesDetail modelCourses, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Inserts, removals and moves in the items list arrive as fieldId 0 and set bit 4, which
     * reruns the list visibility and the adapter.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DriveIconItemViewModel> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoachName(ObservableField<String> modelCoachName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a change that lands during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        androidx.collection.ArrayMap courseMap = this.courseMap;
        CourseDetailViewModel viewModel = this.viewModel;
        // 106 is 64|32|8|2, meaning all, view model, course map or course; these bits decide the
        // mask and lock visibility.
        long courseDirty = dirtyFlags & 106L;
        String coachName = null;
        String coachAvatar;
        String image;
        String calorie;
        int cover;
        int contentLayoutVisibility;
        int tagOneIconVisibility;
        int tagTwoIconVisibility;
        String duration;
        androidx.databinding.ObservableList items;
        int lessonListVisibility;
        String difficulty;
        BindingCommand clickCommand;
        String name;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        int maskViewVisibility;
        // 127 covers the seven change bits 1 to 64. When none is set, every value stays at its
        // default and no view is touched.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<String> coachAvatarField;
                if (viewModel != null) {
                    coachAvatarField = viewModel.coachAvatar;
                } else {
                    coachAvatarField = null;
                }
                // Registering id 0 on the current model's field moves the listener along when the
                // model changes, so later avatar updates set bit 1; a null field drops the
                // listener.
                updateRegistration(0, coachAvatarField);
                if (coachAvatarField != null) {
                    coachAvatar = coachAvatarField.get();
                } else {
                    coachAvatar = null;
                }
            } else {
                coachAvatar = null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The lesson list starts hidden and is shown
            // only for a non-empty item list.
            lessonListVisibility = 8;
            if (courseDirty != 0L) {
                CoursesDetail course;
                if (viewModel != null) {
                    course = viewModel.course;
                } else {
                    course = null;
                }
                // The course object is observed under id 1, so its own change notifications set
                // bit 2.
                updateRegistration(1, course);
                // 98 is 64|32|2. Text, cover and tag views need recomputing only for all, view
                // model or course changes, not for a change to the course map alone.
                long detailDirty = dirtyFlags & 98L;
                if (detailDirty != 0L) {
                    String courseDuration;
                    int type;
                    int courseCalorie;
                    int tag;
                    if (course != null) {
                        courseDuration = course.getDuration();
                        type = course.getType();
                        courseCalorie = course.getCalorie();
                        tag = course.getTag();
                        image = course.getImage();
                        name = course.getName();
                        difficulty = course.getDifficulty();
                    } else {
                        image = null;
                        courseDuration = null;
                        name = null;
                        difficulty = null;
                        tag = 0;
                        type = 0;
                        courseCalorie = 0;
                    }
                    // A duration of 30 and a calorie value of 200 show as 30分钟 and 200千卡.
                    duration = courseDuration + "分钟";
                    boolean aiType = type == 1;
                    calorie = courseCalorie + "千卡";
                    boolean tagThree = tag == 3;
                    boolean tagOne = tag == 1;
                    boolean tagTwo = tag == 2;
                    if (detailDirty != 0L) {
                        if (aiType) {
                            dirtyFlags |= 16384L;
                        } else {
                            dirtyFlags |= 8192L;
                        }
                    }
                    if ((dirtyFlags & 98L) != 0L) {
                        if (tagThree) {
                            dirtyFlags |= 1024L;
                        } else {
                            dirtyFlags |= 512L;
                        }
                    }
                    if ((dirtyFlags & 98L) != 0L) {
                        if (tagOne) {
                            dirtyFlags |= 256L;
                        } else {
                            dirtyFlags |= 128L;
                        }
                    }
                    if ((dirtyFlags & 98L) != 0L) {
                        if (tagTwo) {
                            dirtyFlags |= 65536L;
                        } else {
                            dirtyFlags |= 32768L;
                        }
                    }
                    // Type 1 selects the bg_ai cover. Any other type, including the 0 used when
                    // there is no course, selects bg_power.
                    if (aiType) {
                        cover = R.mipmap.bg_ai;
                    } else {
                        cover = R.mipmap.bg_power;
                    }
                    // Tag 3 hides the content layout, and tags 1 and 2 each show only their own
                    // icon. Tag 2 gives a visible content layout, the first icon gone and the
                    // second icon shown; tag 0 hides both icons.
                    if (tagThree) {
                        contentLayoutVisibility = 8;
                    } else {
                        contentLayoutVisibility = 0;
                    }
                    if (tagOne) {
                        tagOneIconVisibility = 0;
                    } else {
                        tagOneIconVisibility = 8;
                    }
                    if (tagTwo) {
                        tagTwoIconVisibility = 0;
                    } else {
                        tagTwoIconVisibility = 8;
                    }
                } else {
                    // Reached when only the course map changed; these are placeholders, since the
                    // 98 block below is skipped.
                    duration = null;
                    image = null;
                    calorie = null;
                    name = null;
                    difficulty = null;
                    cover = 0;
                    tagTwoIconVisibility = 0;
                    contentLayoutVisibility = 0;
                    tagOneIconVisibility = 0;
                }
                String no;
                // The course number is the key looked up in the map; a null course gives a null
                // key.
                if (course != null) {
                    no = course.getNo();
                } else {
                    no = null;
                }
                boolean containsCourse;
                // A null map counts as not containing the course, so the mask and the lock stay
                // hidden.
                if (courseMap != null) {
                    containsCourse = courseMap.containsKey(no);
                } else {
                    containsCourse = false;
                }
                if ((dirtyFlags & 106L) != 0L) {
                    if (containsCourse) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // A course whose number is a key in the map gets both the mask and the lock icon
                // shown.
                if (containsCourse) {
                    maskViewVisibility = 0;
                } else {
                    maskViewVisibility = 8;
                }
            } else {
                // No course-related bit is set, so these placeholders are never applied; every
                // view block that would use them is skipped.
                duration = null;
                image = null;
                calorie = null;
                name = null;
                difficulty = null;
                maskViewVisibility = 0;
                cover = 0;
                tagTwoIconVisibility = 0;
                contentLayoutVisibility = 0;
                tagOneIconVisibility = 0;
            }
            // 96 is 64|32. The click command is a plain field, so only a new view model or a full
            // rebind refreshes it.
            if ((dirtyFlags & 96L) != 0L) {
                if (viewModel != null) {
                    clickCommand = viewModel.clickCommand;
                } else {
                    clickCommand = null;
                }
            } else {
                clickCommand = null;
            }
            // 100 is 64|32|4. items and itemBinding are read together because the adapter needs
            // both.
            long itemsDirty = dirtyFlags & 100L;
            if (itemsDirty != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                } else {
                    items = null;
                    itemBinding = null;
                }
                // Listening to the list under id 2 makes later inserts and removals set bit 4.
                updateRegistration(2, items);
                // A null list counts as empty. With three items, noItems is false and the list is
                // shown.
                boolean noItems = (items != null ? items.size() : 0) == 0;
                if (itemsDirty != 0L) {
                    if (noItems) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if (!noItems) {
                    lessonListVisibility = 0;
                }
            } else {
                items = null;
                itemBinding = null;
                lessonListVisibility = 0;
            }
            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<String> coachNameField;
                if (viewModel != null) {
                    coachNameField = viewModel.coachName;
                } else {
                    coachNameField = null;
                }
                // Re-registering id 4 follows the current model's coach name field, so setting it
                // later sets bit 16.
                updateRegistration(4, coachNameField);
                if (coachNameField != null) {
                    coachName = coachNameField.get();
                }
            }
        } else {
            difficulty = null;
            duration = null;
            image = null;
            name = null;
            coachAvatar = null;
            clickCommand = null;
            coachName = null;
            calorie = null;
            itemBinding = null;
            items = null;
            lessonListVisibility = 0;
            cover = 0;
            tagTwoIconVisibility = 0;
            contentLayoutVisibility = 0;
            tagOneIconVisibility = 0;
            maskViewVisibility = 0;
        }
        if ((dirtyFlags & 97L) != 0L) {
            BindingAdapters.setAvatar(this.avatar, coachAvatar);
        }
        // Every course-derived text, image and visibility is written together, under the same mask
        // used to compute it.
        if ((dirtyFlags & 98L) != 0L) {
            this.coverImage.setImageResource(cover);
            // The course image goes to statusIcon, while coverImage shows the local background
            // chosen from the type.
            BindingAdapters.setNetWorkVideoImgRight(this.statusIcon, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, difficulty);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, calorie);
            this.tagOneIcon.setVisibility(tagOneIconVisibility);
            this.tagTwoIcon.setVisibility(tagTwoIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, name);
        }
        if ((dirtyFlags & 100L) != 0L) {
            this.lessonList.setVisibility(lessonListVisibility);
            // Sets the RecyclerView adapter from the item binding and the list, leaving the
            // remaining adapter options null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lessonList, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 96L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
        }
        if ((dirtyFlags & 112L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNameText, coachName);
        }
        // The mask and the lock icon share one visibility, so a course in the map is covered and
        // locked together.
        if ((dirtyFlags & 106L) != 0L) {
            this.maskView.setVisibility(maskViewVisibility);
            this.lockIcon.setVisibility(maskViewVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask tested in executeBindings, so the next pass recomputes and
            // rewrites every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setCourseMap(@Nullable androidx.databinding.ObservableArrayMap<String, CoursesDetail> courseMap) {
        // Registering the map under id 3 means later puts and removes reach onChangeCourseMap and
        // set bit 8 again.
        this.updateRegistration(3, courseMap);
        this.courseMap = courseMap;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CourseDetailViewModel viewModel) {
        // The view model itself is not observed. Its observable fields are registered during
        // executeBindings once bit 32 is processed.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 12 or 48, so the caller knows the variable was not
        // taken.
        boolean b = true;
        if (12 == variableId) {
            this.setCourseMap((androidx.databinding.ObservableArrayMap<String, CoursesDetail>) variable);
        } else {
            if (48 != variableId) {
                b = false;
            } else {
                this.setViewModel((CourseDetailViewModel) variable);
            }
        }
        return b;
    }
}
