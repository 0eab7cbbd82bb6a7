/*
 * Binds the home screen. The inflated view tree is mapped into array slots, seven observables of a
 * HomeViewModel are watched, and their values are pushed into views. A change callback only sets a
 * bit in mDirtyFlags, and a rebind is requested. Later, executeBindings takes and clears those
 * bits under the lock, re-reads only the matching view-model fields, re-registers listeners and
 * updates the affected views. Setting a new view model or invalidating sets a bit that every mask
 * includes, so every group runs.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Fills the view fields of FragmentHomeBinding through its constructor and keeps five further
 * bound views as private fields of its own. All pending-change state lives in mDirtyFlags and the
 * inherited mViewModel.
 */
public class HomeFragmentBinding extends FragmentHomeBinding {

    /**
     * Null because no included binding layouts are declared, and it is handed to mapBindings as
     * such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the array that mapBindings fills. Slots 0 to 12 have no
     * entry here and are the ones whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout cardView;
    /**
     * One bit per pending change: 0x1 calorie text, 0x2 top items, 0x4 minute text, 0x8 topic
     * items, 0x10 the female flag, 0x20 train items, 0x40 lesson items, 0x80 a new view model,
     * 0x100 a full invalidation. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatImageView avatar;
    @NonNull
    private final TextView sportMinute;
    @NonNull
    private final TextView sportCalorie;

    @NonNull
    private final LinearLayout lessonItem;

    static {
        sIncludes = null;

        // Each entry gives the slot where mapBindings stores the view with that id. For example,
        // R.id.banner goes to slot 22, which the constructor casts to Banner as the first view
        // argument of super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_root, 13);
        sViewsWithIds.put(R.id.lay_re, 14);
        sViewsWithIds.put(R.id.lay_preview, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.lay_time, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.img_tag, 20);
        sViewsWithIds.put(R.id.tv_train, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.textView22, 23);
        sViewsWithIds.put(R.id.topic_title, 24);
        sViewsWithIds.put(R.id.textView23, 25);
        sViewsWithIds.put(R.id.tool, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.constraintLayout14, 28);
        sViewsWithIds.put(R.id.imageView43, 29);
        sViewsWithIds.put(R.id.btn_device, 30);
        sViewsWithIds.put(R.id.lay_network, 31);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree and returns 32 slots, indices 0 to 31, which covers the
        // highest index 31 used in the constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 7 is the number of observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use. Each cast must match the view type stored at that slot, or
        // construction throws ClassCastException.
        super(component, root, 7,
                (Banner) objects[22],
                (ImageView) objects[30],
                (ConstraintLayout) objects[28],
                (ImageView) objects[1],
                (ImageView) objects[29],
                (ImageView) objects[16],
                (ImageView) objects[20],
                (RecyclerView) objects[6],
                (ConstraintLayout) objects[31],
                (ConstraintLayout) objects[15],
                (LinearLayout) objects[14],
                (NestedScrollView) objects[13],
                (LinearLayout) objects[18],
                (RecyclerView) objects[10],
                (RecyclerView) objects[8],
                (RecyclerView) objects[4],
                (LinearLayout) objects[19],
                (LinearLayout) objects[5],
                (LinearLayout) objects[9],
                (TextView) objects[23],
                (TextView) objects[25],
                (ConstraintLayout) objects[26],
                (ConstraintLayout) objects[27],
                (TextView) objects[24],
                (TextView) objects[17],
                (TextView) objects[21],
                (View) objects[11]);

        // invalidateAll at the end of this constructor overwrites this value, so the first pass
        // starts from the 0x100 bit alone.
        this.mDirtyFlags = -1L;
        // Each view at slots 0 to 12, including the private ones assigned below, gets its tag
        // reset to null after mapping.
        this.imageBg.setTag(null);
        this.recyclerBottom.setTag(null);
        this.recyclerSecond.setTag(null);
        this.recyclerThird.setTag(null);
        this.recyclerMain.setTag(null);
        this.linearFifth.setTag(null);
        this.linearSixth.setTag(null);
        this.cardView = (ConstraintLayout) objects[0];
        this.cardView.setTag(null);
        this.avatar = (AppCompatImageView) objects[12];
        this.avatar.setTag(null);
        this.sportMinute = (TextView) objects[2];
        this.sportMinute.setTag(null);
        this.sportCalorie = (TextView) objects[3];
        this.sportCalorie.setTag(null);
        this.lessonItem = (LinearLayout) objects[7];
        this.lessonItem.setTag(null);
        this.divider.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some observable changes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 is part of every mask in executeBindings, so
            // this one bit makes every group run and covers any single bits that were pending.
            this.mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views update on a later pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work, including bits set by change
            // callbacks since the last pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // n is the slot that executeBindings gave to updateRegistration, so each case must keep
        // the same slot and observable type as there. Unknown slots report false.
        switch (n) {
            case 0: {
                return onChangeViewModelTodaySportCalorie((ObservableField) object, n2);
            }
            case 1: {
                return onChangeViewModelLessonTopItems((ObservableList) object, n2);
            }
            case 2: {
                return onChangeViewModelTodaySportMinute((ObservableField) object, n2);
            }
            case 3: {
                return onChangeViewModelLessonTopicItems((ObservableList) object, n2);
            }
            case 4: {
                return onChangeViewModelIsGirl((ObservableBoolean) object, n2);
            }
            case 5: {
                return onChangeViewModelLessonTrainItems((ObservableList) object, n2);
            }
            case 6: {
                return onChangeViewModelLessonListItems((ObservableList) object, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelTodaySportCalorie(ObservableField<String> observableField, int n) {
        // Only a change reported with field id 0, meaning the whole observable changed, marks the
        // bit; any other id leaves the flags alone and returns false. The six handlers below
        // follow the same pattern, each with its own bit.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonTopItems(ObservableList<HomeTopItemViewModel> items, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTodaySportMinute(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonTopicItems(ObservableList<CollectCourseItemViewModel> items, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the choice of background image in executeBindings.
     */
    private boolean onChangeViewModelIsGirl(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives both the train list adapter and the visibility of recyclerMain.
     */
    private boolean onChangeViewModelLessonTrainItems(ObservableList<MultiItemViewModel> items, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonListItems(ObservableList<CourseDetailViewModel> items, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        boolean b = false;
        // 48 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false and sets nothing.
        if (48 == id) {
            b = true;
            this.setViewModel((HomeViewModel) object);
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Assigned before the lock is taken. executeBindings reads mViewModel once into a local,
        // so a pass that is already running keeps the old model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask, so a new view model rebinds every view group and moves each
            // listener to the new model's observables.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeViewModel viewModel = this.mViewModel;
        // Locals keep these defaults when their group does not run. With a null view model the
        // groups yield null texts, null lists and commands, the boy background and a hidden train
        // list.
        int imageResource = 0;
        String runtimeValue = null;
        ItemBinding topItemBinding = null;
        BindingCommand topicCommand = null;
        BindingCommand topCommand = null;
        String runtimeValue2 = null;
        BindingCommand diaryCommand = null;
        int visibility = 0;
        BindingCommand bindDeviceCommand = null;
        ItemBinding topicItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter lifecycleHelper = null;
        BindingCommand commedCommand = null;
        BindingCommand qrScanCommand = null;
        ObservableList trainItems = null;
        ItemBinding trainItemBinding = null;
        ItemBinding lessonItemBinding = null;
        ObservableList lessonItems = null;
        ObservableList topicItems = null;
        ObservableList topItems = null;
        // 0x1FF covers bits 0x1 to 0x100. When none of them is set nothing is read, and every
        // later view update is skipped too, since each mask lies inside this one.
        if ((dirtyFlags & 0x1FFL) != 0x0) {
            // Each group tests its own bit together with 0x80 and 0x100. For example, when
            // sportMinutes changes, onFieldChange sets 0x4, and only the 0x184 group reads a
            // value, so just the minute text is set again.
            if ((dirtyFlags & 0x181L) != 0x0) {
                ObservableField<String> todaySportCalorie;
                if (viewModel != null) {
                    todaySportCalorie = viewModel.sportCalories;
                }
                else {
                    todaySportCalorie = null;
                }
                // Moves slot 0's listener to the current observable so its later changes come back
                // through onFieldChange case 0. Passing null leaves the slot without a listener.
                this.updateRegistration(0, todaySportCalorie);
                if (todaySportCalorie != null) {
                    runtimeValue = todaySportCalorie.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0) {
                if (viewModel != null) {
                    topItems = viewModel.topItems;
                    topItemBinding = viewModel.topItemBinding;
                }
                // topItemBinding itself has no listener; it is read again only when this group
                // runs.
                this.updateRegistration(1, topItems);
            }
            if ((dirtyFlags & 0x188L) != 0x0) {
                ItemBinding topicItemBinding2 = null;
                if (viewModel != null) {
                    topicItemBinding2 = viewModel.topicItemBinding;
                    topicItems = viewModel.topicItems;
                }
                this.updateRegistration(3, topicItems);
                topicItemBinding = topicItemBinding2;
            }
            // Commands are plain fields with no listener, so they are picked up only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0x0) {
                if (viewModel != null) {
                    topicCommand = viewModel.topicCommand;
                    topCommand = viewModel.topCommand;
                    diaryCommand = viewModel.diaryCommand;
                    bindDeviceCommand = viewModel.bindDeviceCommand;
                    commedCommand = viewModel.commedCommand;
                    qrScanCommand = viewModel.qrScanCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0x0) {
                ObservableField<String> todaySportMinute;
                if (viewModel != null) {
                    todaySportMinute = viewModel.sportMinutes;
                }
                else {
                    todaySportMinute = null;
                }
                this.updateRegistration(2, todaySportMinute);
                if (todaySportMinute != null) {
                    runtimeValue2 = todaySportMinute.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0x0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.female;
                }
                else {
                    observableBoolean = null;
                }
                this.updateRegistration(4, observableBoolean);
                boolean girl = false;
                // A null flag counts as false and so selects home_bg_boy.
                if (observableBoolean != null) {
                    girl = observableBoolean.get();
                }
                long n;
                if (girl) {
                    n = 4096L;
                }
                else {
                    n = 2048L;
                }
                if ((dirtyFlags & 0x190L) != 0x0) {
                    dirtyFlags |= n;
                }
                int mipmap;
                if (girl) {
                    mipmap = R.mipmap.home_bg_girl;
                }
                else {
                    mipmap = R.mipmap.home_bg_boy;
                }
                imageResource = mipmap;
            }
            if ((0x1A0L & dirtyFlags) != 0x0) {
                if (viewModel != null) {
                    trainItems = viewModel.trainItems;
                    trainItemBinding = viewModel.trainItemBinding;
                }
                this.updateRegistration(5, trainItems);
                // a missing list counts as empty and hides the train list
                boolean b;
                if (trainItems != null) {
                    b = trainItems.size() == 0;
                }
                else {
                    b = true;
                }
                long n2;
                if (b) {
                    n2 = 1024L;
                }
                else {
                    n2 = 512L;
                }
                if ((dirtyFlags & 0x1A0L) != 0x0) {
                    dirtyFlags |= n2;
                }
                int visibility2;
                if (b) {
                    // 8 is View.GONE and 0 is View.VISIBLE. An empty train list hides
                    // recyclerMain and a non-empty one shows it.
                    visibility2 = 8;
                }
                else {
                    visibility2 = 0;
                }
                visibility = visibility2;
            }
            if ((dirtyFlags & 0x1C0L) != 0x0) {
                if (viewModel != null) {
                    // The adapter object is read together with the lesson items and their item
                    // binding, so recyclerBottom gets all three from the same model.
                    lifecycleHelper = viewModel.lifecycleHelper;
                    lessonItems = viewModel.lessonItems;
                    lessonItemBinding = viewModel.lessonItemBinding;
                }
                this.updateRegistration(6, lessonItems);
            }
        }
        // Each view update reuses its group's mask, so a view is touched only when its group
        // computed a fresh value in this pass.
        if ((dirtyFlags & 0x190L) != 0x0) {
            this.imageBg.setImageResource(imageResource);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0) {
            // Only recyclerBottom receives the view model's adapter object; the other lists pass
            // null in that position.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerBottom, lessonItemBinding, lessonItems, lifecycleHelper, null, null, null);
        }
        if ((0x182L & dirtyFlags) != 0x0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerSecond, topItemBinding, topItems, null, null, null, null);
        }
        if ((0x188L & dirtyFlags) != 0x0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerThird, topicItemBinding, topicItems, null, null, null, null);
        }
        if ((0x1A0L & dirtyFlags) != 0x0) {
            // Visibility and adapter share the 0x1A0 mask, so both always follow the same train
            // list.
            this.recyclerMain.setVisibility(visibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerMain, trainItemBinding, trainItems, null, null, null, null);
        }
        // Six click commands are rebound together whenever the view model is set or the binding is
        // invalidated.
        if ((dirtyFlags & 0x180L) != 0x0) {
            ViewAdapter.onClickCommand(this.linearFifth, commedCommand, false);
            ViewAdapter.onClickCommand(this.linearSixth, topCommand, false);
            ViewAdapter.onClickCommand(this.avatar, diaryCommand, false);
            ViewAdapter.onClickCommand(this.lessonItem, topicCommand, false);
            ViewAdapter.onClickCommand(this.divider, bindDeviceCommand, false);
            // the scan icon of the title bar
            ViewAdapter.onClickCommand(this.imageThird, qrScanCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0x0) {
            TextViewBindingAdapter.setText(this.sportMinute, runtimeValue2);
        }
        if ((dirtyFlags & 0x181L) != 0x0) {
            // The value was read from the observable above; a null view model or field sets the
            // text to null.
            TextViewBindingAdapter.setText(this.sportCalorie, runtimeValue);
        }
    }
}
