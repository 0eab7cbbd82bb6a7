/*
 * Binds a view model's course details, coach, action, step, comment and characteristic lists, and
 * like, collect and VIP-lock flags to the views of one screen, using a bit mask of pending
 * changes. Each observable read during a pass is registered under a local id from 0 to 9, and
 * later changes come back through onFieldChange. onFieldChange routes each change to a handler
 * that sets one bit in mDirtyFlags under this object's lock; setViewModel sets bit 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears the mask and recomputes only the
 * values whose bits are set. It then re-registers the observables it read and writes text, images,
 * visibility, click commands and list adapters to the views, which the constructor pulls once from
 * the array built by mapBindings.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoachVo;
import com.welvilin.fitness.data.entity.CourseInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends FragmentLessonDetailBinding, whose constructor receives most of the views and whose
 * fields (authorText, dateText, viewModel and the rest) this class writes to; the eleven
 * m-prefixed fields below hold the bound views that are not passed up.
 */
public class LessonDetailBinding extends FragmentLessonDetailBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings and hasPendingBindings only
     * has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 43 through 72 of the bindings array for views that carry an id but
     * receive no bound value; slots 0 through 42 hold the bound views, 73 slots in all, which is
     * the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Each slot number here must match a cast in the private constructor, for example slot 66
        // is read there as the MaterialToolbar and slot 43 as the SmartRefreshLayout; changing one
        // side alone hands a view of the wrong type to that cast.
        sViewsWithIds.put(R.id.layout_refresh, 43);
        sViewsWithIds.put(R.id.coordinatorLayout2, 44);
        sViewsWithIds.put(R.id.app_bar, 45);
        sViewsWithIds.put(R.id.toolbar_layout, 46);
        sViewsWithIds.put(R.id.btn_play, 47);
        sViewsWithIds.put(R.id.lay_type, 48);
        sViewsWithIds.put(R.id.difficulty_value, 49);
        sViewsWithIds.put(R.id.time_value, 50);
        sViewsWithIds.put(R.id.textView11, 51);
        sViewsWithIds.put(R.id.tv_content, 52);
        sViewsWithIds.put(R.id.textView210, 53);
        sViewsWithIds.put(R.id.textView215, 54);
        sViewsWithIds.put(R.id.btn_go_teacher, 55);
        sViewsWithIds.put(R.id.btn_go_action1, 56);
        sViewsWithIds.put(R.id.step, 57);
        sViewsWithIds.put(R.id.step_info, 58);
        sViewsWithIds.put(R.id.btn_go_action, 59);
        sViewsWithIds.put(R.id.action, 60);
        sViewsWithIds.put(R.id.lay_write, 61);
        sViewsWithIds.put(R.id.comment, 62);
        sViewsWithIds.put(R.id.appCompatImageView25, 63);
        sViewsWithIds.put(R.id.textView133, 64);
        sViewsWithIds.put(R.id.tool, 65);
        sViewsWithIds.put(R.id.toolbar, 66);
        sViewsWithIds.put(R.id.lay_btn, 67);
        sViewsWithIds.put(R.id.lay_share, 68);
        sViewsWithIds.put(R.id.img_share, 69);
        sViewsWithIds.put(R.id.linearLayout23, 70);
        sViewsWithIds.put(R.id.difficulty_value_share, 71);
        sViewsWithIds.put(R.id.time_value_share, 72);
    }
    /**
     * Slot 0, the root view; it receives no values, only its tag cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 10; visible only for course type 2, together with playImage and mLayoutBottom.
     */
    @NonNull
    private final android.widget.LinearLayout mLayoutCoach;
    /**
     * Slot 16; shows the coach's intro, null when the course or its coach is missing.
     */
    @NonNull
    private final android.widget.TextView mTextIntro;
    /**
     * Slot 2; receives the course image through BindingAdapters.setNetWorkVideoImg with 0 as the
     * third argument.
     */
    @NonNull
    private final android.widget.ImageView mImageVideo;
    /**
     * Slot 24; the only view driven by commentCount, local id 9.
     */
    @NonNull
    private final android.widget.TextView mTextTotal;
    /**
     * Slot 26; shows the course name, which headerTextEleven and headerTextTwelve also receive.
     */
    @NonNull
    private final android.widget.TextView mTextName;
    /**
     * Slot 33; visible only when the course reports isVip true, in step with previousImage.
     */
    @NonNull
    private final android.widget.ImageView mImageVipShare;
    /**
     * Slot 34; visible only for course type 1, in step with shareImage.
     */
    @NonNull
    private final android.widget.ImageView mImageTypeOneShare;
    /**
     * Slot 35; visible only for course type 2.
     */
    @NonNull
    private final android.widget.ImageView mImageTypeTwoShare;
    /**
     * Slot 41; shares the type-2 visibility with mLayoutCoach.
     */
    @NonNull
    private final android.widget.LinearLayout mLayoutBottom;
    /**
     * Slot 42; shows the capacity with its kg suffix, the same text headerTextThirteen receives.
     */
    @NonNull
    private final android.widget.TextView mTextCapacityShare;

    /**
     * mapBindings walks the root view tree and fills a 73-slot array with the views found by
     * binding tag or by the ids in sViewsWithIds; the private constructor then reads every view
     * out of that array.
     */
    public LessonDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for local id 2, the actions list. Only field id 0 is accepted: it sets bit 0x4,
     * whose mask 0xc04 recomputes the action count label, visibility and list adapter on the next
     * pass; any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelActionItems(ObservableList<ActionDetailViewModel2> ViewModelActionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the comments list; bit 0x80 makes the next pass rebind chapterList through mask
     * 0xc80.
     */
    private boolean onChangeViewModelCommentItems(ObservableList<CommentItemViewModel> ViewModelCommentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, the ObservableField holding the CourseInfo; bit 0x100 is part of mask 0xd20, so
     * replacing the course refreshes every course-derived view.
     */
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<CourseInfo> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, the CourseInfo object itself; a change it reports with field id 0 sets bit 0x20,
     * which also falls in mask 0xd20, while a change with any other field id returns false and
     * updates nothing.
     */
    private boolean onChangeViewModelInfoGet(CourseInfo ViewModelInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, isLike; bit 0x10 limits the next pass to swapping favoriteImage's icon through
     * mask 0xc10.
     */
    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, isCollect; bit 0x1 limits the next pass to swapping moreImage's icon through
     * mask 0xc01.
     */
    private boolean onChangeViewModelIsSupport(ObservableBoolean ViewModelIsSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, the characteristics list; bit 0x40 rebinds tagList.
     */
    private boolean onChangeViewModelItems(ObservableList<CharacteristicItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, isVipLocked; bit 0x2 recomputes the text and background on dateText.
     */
    private boolean onChangeViewModelNotVip(ObservableBoolean ViewModelNotVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, the steps list; bit 0x8 recomputes relatedLayout's visibility and relatedList's
     * adapter.
     */
    private boolean onChangeViewModelStepItems(ObservableList<PlaneDurationItemViewModel> ViewModelStepItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, commentCount; bit 0x200 and mask 0xe00 update only mTextTotal.
     */
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the local id its observable was registered under in executeBindings; ids
     * 0 to 9 match the count of 10 passed to the super constructor. The casts are unchecked, so
     * whatever is registered under an id must be the type its case expects. Returning true asks
     * for a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSupport((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelNotVip((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelActionItems((ObservableList<ActionDetailViewModel2>) object, fieldId);
            case 3:
                return onChangeViewModelStepItems((ObservableList<PlaneDurationItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelInfoGet((CourseInfo) object, fieldId);
            case 6:
                return onChangeViewModelItems((ObservableList<CharacteristicItemViewModel>) object, fieldId);
            case 7:
                return onChangeViewModelCommentItems((ObservableList<CommentItemViewModel>) object, fieldId);
            case 8:
                return onChangeViewModelInfo((androidx.databinding.ObservableField<CourseInfo>) object, fieldId);
            case 9:
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * True while any bit in mDirtyFlags is set; with no included bindings nothing else needs
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside one lock, so a change arriving mid-pass sets a
     * fresh bit and schedules another pass instead of being lost. The first half computes values
     * only for blocks whose mask meets the copy; the second half writes to views under the same
     * masks, so only recomputed values reach the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model even if
        // setViewModel is called meanwhile.
        LessonDetailViewModel viewModel = this.viewModel;
        ItemBinding itemBinding;
        ObservableList actionItems;
        String totalText;
        String peopleCountLabel;
        String coachIntro;
        String coachName;
        BindingCommand coachClickCommand;
        ItemBinding stepItemBinding;
        int likeImageRes;
        int supportImageRes;
        ObservableList commentItems;
        String actionCountLabel;
        Drawable startBackground;
        String startText;
        int actionVisibility;
        ItemBinding commentItemBinding;
        String parts;
        String coachAvatar;
        BindingCommand bottomBarImageClickCommand;
        String drives;
        String image;
        BindingCommand headerClickCommand;
        ObservableList stepItems;
        SpacedItemBindingAdapter commentAdapter;
        ObservableList items;
        ItemBinding actionItemBinding;
        BindingCommand actionClickCommand;
        BindingCommand supportClickCommand;
        BindingCommand startClickCommand;
        BindingCommand bottomBarButtonClickCommand;
        BindingCommand likeClickCommand;
        int stepVisibility;
        BindingCommand bottomBarLayoutClickCommand;
        String difficultyLabel;
        int typeOneVisibility;
        int typeTwoVisibility;
        int vipVisibility;
        String courseName;
        String capacityLabel;
        String calorie;
        String duration;

        // Every mask below lies within the low twelve bits, so when none of them is set the else
        // branch only assigns placeholders and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0xc01 is isCollect's bit plus 0x400 for a new view model and 0x800 for
            // invalidate-all; every block pairs its own bit with those two, because a new view
            // model means new observables to register.
            long supportFlags = dirtyFlags & 0xc01L;
            if (supportFlags != 0) {
                // With no view model isSupport is null, updateRegistration drops any listener held
                // under id 0, and the icon falls back to the plain support mipmap.
                ObservableBoolean isSupport = viewModel != null ? viewModel.isCollect : null;
                updateRegistration(0, isSupport);
                boolean isSupportGet = isSupport != null ? isSupport.get() : false;
                if (supportFlags != 0) {
                    // The bits ORed into dirtyFlags here and in the later blocks are all 0x1000 or
                    // higher, so they never change the result of any mask test that follows.
                    dirtyFlags |= isSupportGet ? 0x2000000L : 0x1000000L;
                }
                supportImageRes = isSupportGet ? R.mipmap.support_y : R.mipmap.support;
            } else {
                supportImageRes = 0;
            }
            // Commands are not observable: they are re-read only when the view model is replaced
            // or everything is invalidated, and a null view model leaves all nine click targets
            // with a null command.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                startClickCommand = viewModel.startSendCommand;
                bottomBarImageClickCommand = viewModel.showCommentTabCommand;
                coachClickCommand = viewModel.showTabOneCommand;
                // showCommentTabCommand is handed out twice, for closeImage and for actionLayout.
                bottomBarLayoutClickCommand = viewModel.showCommentTabCommand;
                headerClickCommand = viewModel.headerClickCommand;
                bottomBarButtonClickCommand = viewModel.showIntroTabCommand;
                supportClickCommand = viewModel.collectCommand;
                likeClickCommand = viewModel.likeCommand;
                actionClickCommand = viewModel.showTabThreeCommand;
            } else {
                actionClickCommand = null;
                bottomBarImageClickCommand = null;
                startClickCommand = null;
                headerClickCommand = null;
                bottomBarButtonClickCommand = null;
                supportClickCommand = null;
                likeClickCommand = null;
                coachClickCommand = null;
                bottomBarLayoutClickCommand = null;
            }
            // Steps: the list is registered under id 3 and its size decides visibility, so 0 steps
            // gives GONE and 4 steps gives VISIBLE; a null list counts as size 0.
            long stepFlags = dirtyFlags & 0xc08L;
            if (stepFlags != 0) {
                if (viewModel != null) {
                    stepItemBinding = viewModel.stepBinding;
                    stepItems = viewModel.steps;
                } else {
                    stepItems = null;
                    stepItemBinding = null;
                }
                updateRegistration(3, stepItems);
                boolean hasSteps = (stepItems != null ? stepItems.size() : 0) != 0;
                if (stepFlags != 0) {
                    dirtyFlags |= hasSteps ? 0x2000L : 0x1000L;
                }
                stepVisibility = hasSteps ? View.VISIBLE : View.GONE;
            } else {
                stepItems = null;
                stepVisibility = 0;
                stepItemBinding = null;
            }
            // Comments are the only list bound with an adapter taken from the view model,
            // spacedItemAdapter; the other lists pass null for it.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    commentItemBinding = viewModel.commentBinding;
                    commentAdapter = viewModel.spacedItemAdapter;
                    commentItems = viewModel.comments;
                } else {
                    commentItems = null;
                    commentItemBinding = null;
                    commentAdapter = null;
                }
                updateRegistration(7, commentItems);
            } else {
                commentItems = null;
                commentItemBinding = null;
                commentAdapter = null;
            }
            // Characteristics list, registered under id 6 and bound to tagList with no visibility
            // rule.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.characteristicBinding;
                    items = viewModel.characteristics;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(6, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // isVipLocked true selects the not-vip background and the first fixed label, false
            // selects the agree background and the second; the drawable is loaded with dateText's
            // context, which the constructor assigns before calling invalidateAll.
            long notVipFlags = dirtyFlags & 0xc02L;
            if (notVipFlags != 0) {
                ObservableBoolean viewModelNotVip = viewModel != null ? viewModel.isVipLocked : null;
                updateRegistration(1, viewModelNotVip);
                boolean viewModelNotVipGet = viewModelNotVip != null ? viewModelNotVip.get() : false;
                if (notVipFlags != 0) {
                    if (viewModelNotVipGet) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }
                startText = viewModelNotVipGet ? "开通会员立即训练" : "开始运动";
                if (viewModelNotVipGet) {
                    startBackground = AppCompatResources.getDrawable(dateText.getContext(), R.drawable.shape_btn_not_vip);
                } else {
                    startBackground = AppCompatResources.getDrawable(dateText.getContext(), R.drawable.shape_btn_agree);
                }
            } else {
                startBackground = null;
                startText = null;
            }
            // Actions: the size picks visibility and fills the count label, which places the
            // number between a fixed prefix and suffix; 5 actions gives a label with 5 and
            // VISIBLE, while 0 or a null list gives a label with 0 and GONE.
            long actionFlags = dirtyFlags & 0xc04L;
            if (actionFlags != 0) {
                if (viewModel != null) {
                    actionItems = viewModel.actions;
                    actionItemBinding = viewModel.actionBinding;
                } else {
                    actionItems = null;
                    actionItemBinding = null;
                }
                updateRegistration(2, actionItems);
                int actionSize = actionItems != null ? actionItems.size() : 0;
                boolean hasActions = actionSize != 0;
                if (actionFlags != 0) {
                    dirtyFlags |= hasActions ? 0x80000L : 0x40000L;
                }
                actionVisibility = hasActions ? View.VISIBLE : View.GONE;
                actionCountLabel = (("共" + actionSize) + "个动作");
            } else {
                actionCountLabel = null;
                actionVisibility = 0;
                actionItemBinding = null;
                actionItems = null;
            }
            // isLike selects between the like_y and like mipmaps, later set on favoriteImage.
            long likeFlags = dirtyFlags & 0xc10L;
            if (likeFlags != 0) {
                ObservableBoolean viewModelIsLike = viewModel != null ? viewModel.isLike : null;
                updateRegistration(4, viewModelIsLike);
                boolean viewModelIsLikeGet = viewModelIsLike != null ? viewModelIsLike.get() : false;
                if (likeFlags != 0) {
                    dirtyFlags |= viewModelIsLikeGet ? 0x800000L : 0x400000L;
                }
                likeImageRes = viewModelIsLikeGet ? R.mipmap.like_y : R.mipmap.like;
            } else {
                likeImageRes = 0;
            }
            // Both the ObservableField (id 8) and the CourseInfo it holds (id 5) are re-registered
            // here, so replacing the course moves the id 5 listener from the old object to the new
            // one.
            long infoFlags = dirtyFlags & 0xd20L;
            if (infoFlags != 0) {
                ObservableField<CourseInfo> viewModelInfo = viewModel != null ? viewModel.course : null;
                updateRegistration(8, viewModelInfo);
                CourseInfo infoGet = viewModelInfo != null ? viewModelInfo.get() : null;
                updateRegistration(5, infoGet);
                boolean vip;
                CoachVo coach;
                int sportPeopleNum;
                int type;
                String capacity;
                String difficulty;
                // With no course every string is null, numbers are 0 and vip is false, so all
                // type-dependent and vip views end up GONE.
                if (infoGet != null) {
                    parts = infoGet.getParts();
                    sportPeopleNum = infoGet.getSportPeopleNum();
                    vip = infoGet.isVip();
                    capacity = infoGet.getCapacity();
                    type = infoGet.getType();
                    difficulty = infoGet.getDifficulty();
                    coach = infoGet.getCoach();
                    courseName = infoGet.getName();
                    drives = infoGet.getDrives();
                    duration = infoGet.getDuration();
                    image = infoGet.getImage();
                    calorie = infoGet.getCalorie();
                } else {
                    sportPeopleNum = 0;
                    type = 0;
                    capacity = null;
                    difficulty = null;
                    parts = null;
                    vip = false;
                    calorie = null;
                    coach = null;
                    courseName = null;
                    drives = null;
                    duration = null;
                    image = null;
                }
                if (infoFlags != 0) {
                    dirtyFlags |= vip ? 0x8000000L : 0x4000000L;
                }
                vipVisibility = vip ? View.VISIBLE : View.GONE;
                // Labels are built by plain concatenation: capacity "20" gives "20kg" and
                // difficulty "3" gives "L3".
                capacityLabel = capacity + "kg";
                // Type 1 shows shareImage and mImageTypeOneShare; type 2 shows playImage,
                // mLayoutCoach, mImageTypeTwoShare and mLayoutBottom; any other value hides all of
                // them.
                boolean typeTwo = type == 2;
                boolean typeOne = type == 1;
                difficultyLabel = "L" + difficulty;
                if ((dirtyFlags & 0xd20L) != 0) {
                    dirtyFlags |= typeTwo ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xd20L) != 0) {
                    dirtyFlags |= typeOne ? 0x20000000L : 0x10000000L;
                }
                // A course without a coach leaves intro, name and avatar null.
                if (coach != null) {
                    coachIntro = coach.getIntro();
                    coachName = coach.getName();
                    coachAvatar = coach.getAvatar();
                } else {
                    coachIntro = null;
                    coachName = null;
                    coachAvatar = null;
                }
                // For example 120 people gives a label with 120 between a fixed prefix and suffix,
                // written to headerTextFourteen.
                peopleCountLabel = ("已有" + sportPeopleNum) + "人练过";
                typeTwoVisibility = typeTwo ? View.VISIBLE : View.GONE;
                typeOneVisibility = typeOne ? View.VISIBLE : View.GONE;
            } else {
                peopleCountLabel = null;
                difficultyLabel = null;
                calorie = null;
                coachIntro = null;
                capacityLabel = null;
                coachName = null;
                typeTwoVisibility = 0;
                vipVisibility = 0;
                typeOneVisibility = 0;
                parts = null;
                coachAvatar = null;
                courseName = null;
                drives = null;
                duration = null;
                image = null;
            }
            // commentCount is its own ObservableField<String> under id 9; its text reaches
            // mTextTotal unchanged.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelTotal = viewModel != null ? viewModel.commentCount : null;
                updateRegistration(9, viewModelTotal);
                totalText = viewModelTotal != null ? viewModelTotal.get() : null;
            } else {
                totalText = null;
            }
        } else {
            // Reached only when none of the low twelve bits is set; every view write below is then
            // skipped, so these values only satisfy Java's definite assignment rule.
            headerClickCommand = null;
            likeImageRes = 0;
            stepVisibility = 0;
            supportImageRes = 0;
            bottomBarImageClickCommand = null;
            actionCountLabel = null;
            actionVisibility = 0;
            actionItemBinding = null;
            supportClickCommand = null;
            startClickCommand = null;
            bottomBarButtonClickCommand = null;
            likeClickCommand = null;
            bottomBarLayoutClickCommand = null;
            actionClickCommand = null;
            stepItemBinding = null;
            commentItemBinding = null;
            commentItems = null;
            commentAdapter = null;
            stepItems = null;
            itemBinding = null;
            items = null;
            actionItems = null;
            coachClickCommand = null;
            startBackground = null;
            startText = null;
            difficultyLabel = null;
            coachAvatar = null;
            coachIntro = null;
            image = null;
            courseName = null;
            capacityLabel = null;
            calorie = null;
            parts = null;
            drives = null;
            peopleCountLabel = null;
            duration = null;
            coachName = null;
            totalText = null;
            typeTwoVisibility = 0;
            vipVisibility = 0;
            typeOneVisibility = 0;
        }
        // The action data goes to three views: the count label to authorText, the visibility to
        // commentLayout and the items to commentList.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, actionCountLabel);
            this.commentLayout.setVisibility(actionVisibility);
            // Passing null for the adapter lets BindingRecyclerViewAdapters supply its default
            // adapter for this RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.commentList, actionItemBinding, actionItems, null, null, null, null);
        }
        // dateText receives startSendCommand, moreImage collectCommand and favoriteImage
        // likeCommand, the same views whose text and icons the blocks below set.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, headerClickCommand, false);
            ViewAdapter.onClickCommand(this.closeImage, bottomBarImageClickCommand, false);
            ViewAdapter.onClickCommand(this.actionLayout, bottomBarLayoutClickCommand, false);
            ViewAdapter.onClickCommand(this.favoriteImage, likeClickCommand, false);
            ViewAdapter.onClickCommand(this.likeImage, bottomBarButtonClickCommand, false);
            ViewAdapter.onClickCommand(this.dateText, startClickCommand, false);
            ViewAdapter.onClickCommand(this.moreImage, supportClickCommand, false);
            ViewAdapter.onClickCommand(this.commentLayout, actionClickCommand, false);
            ViewAdapter.onClickCommand(this.tagLayout, coachClickCommand, false);
        }
        // Only the icon changes here; favoriteImage's click command is set in the block above.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.favoriteImage.setImageResource(likeImageRes);
        }
        // Background and text both come from the isVipLocked value read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapter.setBackground(this.dateText, startBackground);
            TextViewBindingAdapter.setText(this.dateText, startText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.moreImage.setImageResource(supportImageRes);
        }
        // A course change rewrites 26 view properties here; difficultyLabel goes to both
        // durationText and levelText, and calorie, courseName and duration each go to two header
        // views.
        if ((dirtyFlags & 0xd20L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, difficultyLabel);
            TextViewBindingAdapter.setText(this.levelText, difficultyLabel);
            this.shareImage.setVisibility(typeOneVisibility);
            // A null avatar from a missing coach is passed to BindingAdapters.setAvatar as is.
            BindingAdapters.setAvatar(this.backImage, coachAvatar);
            this.playImage.setVisibility(typeTwoVisibility);
            this.previousImage.setVisibility(vipVisibility);
            this.mLayoutCoach.setVisibility(typeTwoVisibility);
            TextViewBindingAdapter.setText(this.mTextIntro, coachIntro);
            BindingAdapters.setNetWorkVideoImg(this.mImageVideo, image, 0);
            TextViewBindingAdapter.setText(this.mTextName, courseName);
            this.mImageVipShare.setVisibility(vipVisibility);
            this.mImageTypeOneShare.setVisibility(typeOneVisibility);
            this.mImageTypeTwoShare.setVisibility(typeTwoVisibility);
            this.mLayoutBottom.setVisibility(typeTwoVisibility);
            TextViewBindingAdapter.setText(this.mTextCapacityShare, capacityLabel);
            TextViewBindingAdapter.setText(this.headerTextOne, calorie);
            TextViewBindingAdapter.setText(this.headerTextTwo, calorie);
            TextViewBindingAdapter.setText(this.headerTextSeven, parts);
            TextViewBindingAdapter.setText(this.headerTextNine, drives);
            TextViewBindingAdapter.setText(this.headerTextEleven, courseName);
            TextViewBindingAdapter.setText(this.headerTextTwelve, courseName);
            TextViewBindingAdapter.setText(this.headerTextThirteen, capacityLabel);
            TextViewBindingAdapter.setText(this.headerTextFourteen, peopleCountLabel);
            TextViewBindingAdapter.setText(this.headerTextFifteen, duration);
            TextViewBindingAdapter.setText(this.headerTextSixteen, duration);
            TextViewBindingAdapter.setText(this.titleText, coachName);
        }
        // chapterList gets the comment items with the view model's spacedItemAdapter as its
        // adapter.
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.chapterList, commentItemBinding, commentItems, commentAdapter, null, null, null);
        }
        // relatedLayout's visibility and relatedList's items both come from the steps list.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.relatedLayout.setVisibility(stepVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.relatedList, stepItemBinding, stepItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.tagList, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mTextTotal, totalText);
        }
    }

    /**
     * Assigns 0x800 rather than ORing it: every mask includes 0x800, so pending bits would rerun
     * anyway and can be dropped; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 48, the id setViewModel notifies; any other id returns false, and
     * an object of the wrong type under id 48 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (48 == variableId) {
            setViewModel((LessonDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x400 so the next pass reads the new object; since
     * every mask includes 0x400, that pass re-registers all ten observables against it.
     */
    @Override
    public void setViewModel(@Nullable LessonDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Pulls each view from its slot and hands most of them to the super constructor with 10, the
     * number of local ids used for observables. Slot indexes in the casts must agree with
     * sViewsWithIds and the layout. Clearing each bound view's tag removes the marker mapBindings
     * found it by, and setRootTag links the root to this binding.
     */
    private LessonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (TextView) bindings[60], (TextView) bindings[22], (AppBarLayout) bindings[45],
                (AppCompatImageView) bindings[63], (ConstraintLayout) bindings[1], (ImageView) bindings[30],
                (LinearLayout) bindings[31], (ImageView) bindings[59], (ImageView) bindings[56], (ImageView) bindings[55],
                (ImageView) bindings[28], (LinearLayout) bindings[47], (ImageView) bindings[29], (TextView) bindings[32],
                (ImageView) bindings[27], (TextView) bindings[62], (CoordinatorLayout) bindings[44], (TextView) bindings[7],
                (TextView) bindings[38], (TextView) bindings[49], (TextView) bindings[71], (ImageView) bindings[4],
                (AppCompatImageView) bindings[18], (ImageView) bindings[5], (AppCompatImageView) bindings[69],
                (ImageView) bindings[3], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[67],
                (RecyclerView) bindings[25], (RecyclerView) bindings[23], (ConstraintLayout) bindings[68],
                (ConstraintLayout) bindings[19], (RecyclerView) bindings[20], (ConstraintLayout) bindings[15],
                (RecyclerView) bindings[12], (LinearLayout) bindings[48], (LinearLayout) bindings[61],
                (SmartRefreshLayout) bindings[43], (LinearLayout) bindings[70], (TextView) bindings[9],
                (TextView) bindings[40], (TextView) bindings[57], (TextView) bindings[58], (TextView) bindings[51],
                (TextView) bindings[64], (TextView) bindings[13], (TextView) bindings[53], (TextView) bindings[14],
                (TextView) bindings[54], (TextView) bindings[36], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[37], (TextView) bindings[8], (TextView) bindings[39], (TextView) bindings[50],
                (TextView) bindings[72], (ConstraintLayout) bindings[65], (MaterialToolbar) bindings[66],
                (CollapsingToolbarLayout) bindings[46], (TextView) bindings[52], (TextView) bindings[17]);
        authorText.setTag(null);
        rootLayout.setTag(null);
        closeImage.setTag(null);
        actionLayout.setTag(null);
        favoriteImage.setTag(null);
        likeImage.setTag(null);
        dateText.setTag(null);
        moreImage.setTag(null);
        durationText.setTag(null);
        levelText.setTag(null);
        shareImage.setTag(null);
        backImage.setTag(null);
        playImage.setTag(null);
        previousImage.setTag(null);
        commentLayout.setTag(null);
        chapterList.setTag(null);
        commentList.setTag(null);
        relatedLayout.setTag(null);
        relatedList.setTag(null);
        tagLayout.setTag(null);
        tagList.setTag(null);
        // The views below are bound by this class but kept in its own fields rather than the
        // parent's.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mLayoutCoach = (LinearLayout) bindings[10];
        mLayoutCoach.setTag(null);
        mTextIntro = (TextView) bindings[16];
        mTextIntro.setTag(null);
        mImageVideo = (ImageView) bindings[2];
        mImageVideo.setTag(null);
        mTextTotal = (TextView) bindings[24];
        mTextTotal.setTag(null);
        mTextName = (TextView) bindings[26];
        mTextName.setTag(null);
        mImageVipShare = (ImageView) bindings[33];
        mImageVipShare.setTag(null);
        mImageTypeOneShare = (ImageView) bindings[34];
        mImageTypeOneShare.setTag(null);
        mImageTypeTwoShare = (ImageView) bindings[35];
        mImageTypeTwoShare.setTag(null);
        mLayoutBottom = (LinearLayout) bindings[41];
        mLayoutBottom.setTag(null);
        mTextCapacityShare = (TextView) bindings[42];
        mTextCapacityShare.setTag(null);
        headerTextOne.setTag(null);
        headerTextTwo.setTag(null);
        headerTextSeven.setTag(null);
        headerTextNine.setTag(null);
        headerTextEleven.setTag(null);
        headerTextTwelve.setTag(null);
        headerTextThirteen.setTag(null);
        headerTextFourteen.setTag(null);
        headerTextFifteen.setTag(null);
        headerTextSixteen.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x800 so the first pass runs every block
        // once.
        invalidateAll();
    }

    // Each bit marks a pending update: 0-9 for the observed fields, 0x400 for the view model, 0x800 for all
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
