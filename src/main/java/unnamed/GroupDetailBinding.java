/*
 * Binds a group-detail layout's views to a GroupDetailViewModel by tracking changes in a bit mask.
 * Each observable field of the view model reports changes through onFieldChange, which sets that
 * field's bit. setViewModel sets a bit for the whole model, and invalidateAll sets a single
 * full-rebind bit. executeBindings then takes and clears the bits under the instance lock. For
 * each set bit it re-reads the matching observable, re-registers its listener and pushes the value
 * into the view. Every write to the bits after construction happens under that same lock, so
 * change callbacks and the rebind do not race.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class GroupDetailBinding extends BaseBindingImpl {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each plain view ID to its slot in the bindings array: slots 8 to 16 are found by ID,
     * and slots 0 to 7 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray hashMap = new SparseIntArray();
        viewsWithIds = hashMap;
        hashMap.put(R.id.app_bar, 8);
        hashMap.put(R.id.lay_preview, 9);
        hashMap.put(R.id.banner, 10);
        hashMap.put(R.id.linearLayout14, 11);
        hashMap.put(R.id.tv_sub_title, 12);
        hashMap.put(R.id.toolbar, 13);
        hashMap.put(R.id.btn_menu, 14);
        hashMap.put(R.id.tab_layout, 15);
        hashMap.put(R.id.view_pager, 16);
    }

    /**
     * Bit layout: 0x1 noticeVisibility, 0x2 joinCount, 0x4 groupName, 0x8 groupImage, 0x10
     * avatarItems, 0x20 a new view model, 0x40 a full rebind. It starts with every bit set, and
     * the constructor's invalidateAll replaces that with 0x40.
     */
    private long dirtyFlags = -1L;
    /**
     * These three views are bound here but not passed to the base constructor, so this class keeps
     * its own references.
     */
    @NonNull
    private final ImageView videoImage;
    @NonNull
    private final ConstraintLayout joinLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * 17 is the bindings array length, covering the slots 0 to 16 read by the private constructor.
     */
    public GroupDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                includes, viewsWithIds));
    }

    private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the ids 0 to 4 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 5,
                (AppBarLayout) bindings[8],
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[6],
                (RecyclerView) bindings[3],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[11],
                (TabLayout) bindings[15],
                (TextView) bindings[4],
                (MaterialToolbar) bindings[13],
                (CollapsingToolbarLayout) bindings[1],
                (TextView) bindings[12],
                (ViewPager2) bindings[16]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.noticeButton.setTag(null);
        this.noticeLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.videoImage = (ImageView) bindings[2];
        this.videoImage.setTag(null);
        this.joinLayout = (ConstraintLayout) bindings[5];
        this.joinLayout.setTag(null);
        this.joinCountView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone falls inside every mask in
            // executeBindings, so any narrower bits already pending add nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48, the same id setViewModel announces, is accepted; any other id returns false
        // so the caller knows nothing was stored.
        if (48 == variableId) {
            setViewModel((GroupDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies in every section mask, so the next pass re-reads all five observables and
            // the click command from the new model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings. For
        // example, a joinCount change arrives as slot 1 and sets bit 0x2. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoNotice((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelJoinCount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelBg((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelItems((androidx.databinding.ObservableList<GroupItemModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change id, counts as a change; any other id leaves the bits
     * untouched and returns false. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelGoNotice(ObservableInt ViewModelGoNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJoinCount(ObservableField<String> ViewModelJoinCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBg(ObservableField<String> ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<GroupItemModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives mid-bind leaves
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: visibility 0, which is
        // View.VISIBLE, and null for everything else.
        int viewModelGoNoticeGet = 0;
        java.lang.String stringConcatViewModelJoinCountGet = null;
        BindingCommand viewModelNoticeClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelBgGet = null;
        BindingCommand viewModelGoNoticeButton = null;
        ObservableInt viewModelGoNotice = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GroupItemModel> itemBindingOfViewModelItems = null;
        GroupDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelJoinCount = null;
        androidx.databinding.ObservableList<GroupItemModel> viewModelItems = null;
        ObservableField<String> viewModelBg = null;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a noticeVisibility change leaves just 0x1 set. 0x1 & 0x61 is nonzero,
            // so this section runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero and those
            // sections are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeVisibility
                    viewModelGoNotice = viewModel.noticeVisibility;
                }
                // Moves the slot-0 listener onto the current observable, or drops it when the
                // model is null, so future changes reach onFieldChange as slot 0.
                updateRegistration(0, viewModelGoNotice);


                if (viewModelGoNotice != null) {
                    // read viewModel.noticeVisibility.get()
                    viewModelGoNoticeGet = viewModelGoNotice.get();
                }
            }
            // Builds the label by appending a fixed suffix to the count string.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinCount
                    viewModelJoinCount = viewModel.joinCount;
                }
                updateRegistration(1, viewModelJoinCount);


                if (viewModelJoinCount != null) {
                    // read viewModel.joinCount.get()
                    stringConcatViewModelJoinCountGet = viewModelJoinCount.get();
                }


                // read (viewModel.joinCount.get()) + ("人已加入")
                stringConcatViewModelJoinCountGet = (stringConcatViewModelJoinCountGet) + ("人已加入");
            }
            // The list and its item binding are read together, but only the list is registered.
            // Replacing avatarItemBinding on the same model is therefore picked up only by
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarItems
                    viewModelItems = viewModel.avatarItems;
                    // read viewModel.avatarItemBinding
                    itemBindingOfViewModelItems = viewModel.avatarItemBinding;
                }
                updateRegistration(4, viewModelItems);
            }
            // groupName feeds the toolbar title, and groupImage below feeds the video image.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelTitle = viewModel.groupName;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.groupName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupImage
                    viewModelBg = viewModel.groupImage;
                }
                updateRegistration(3, viewModelBg);
                if (viewModelBg != null) {
                    // read viewModel.groupImage.get()
                    viewModelBgGet = viewModelBg.get();
                }
            }
        }
        // noticeClickCommand is not observable, so it is re-applied only when the model is set or
        // everything is invalidated. The notice button and the join layout both receive that same
        // command.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.noticeClickCommand
                viewModelGoNoticeButton = viewModel.noticeClickCommand;
                // read viewModel.noticeClickCommand
                viewModelNoticeClickCommand = viewModel.noticeClickCommand;
            }

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.noticeButton, viewModelNoticeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.joinLayout, viewModelGoNoticeButton, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setVisibility takes the raw int, so noticeVisibility must hold View visibility
            // constants such as View.VISIBLE or View.GONE.
            this.noticeLayout.setVisibility(viewModelGoNoticeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the item binding and the list; the remaining optional adapter arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfViewModelItems, viewModelItems,
                    null,
                    null, null, null
            );
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setNetWorkVideoImg(this.videoImage, viewModelBgGet, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinCountView, stringConcatViewModelJoinCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }

    }
}
