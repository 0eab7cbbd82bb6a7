/*
 * Keeps the medal detail screen in step with a MedalInfoViewModel: it copies medal fields into
 * text views, switches several views between VISIBLE and GONE, feeds the medal item list to the
 * RecyclerView and forwards the toolbar view model to the included toolbar binding. Setters and
 * observable callbacks only set bits in mDirtyFlags; executeBindings later takes the flags, zeroes
 * them under the lock and updates only the views whose bits are set. While reading the view model
 * it re-registers a listener on each observable it reads, so later changes reach onFieldChange.
 * The included toolbar binding is invalidated, checked and executed alongside this one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the medal-info layout to MedalInfoViewModel. Each change source owns one bit in
 * mDirtyFlags: 1 is the toolbar include, 2 is viewModel.isSport, 4 is viewModel.show, 8 is viewModel.title, 16
 * is viewModel.info, 32 is viewModel.medalItems, 64 is the view model itself and 128 means invalidate all.
 * Bits above 128 only record which branch a pass took.
 */
public class MedalInfoBinding extends MedalInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root at index 0 contains one layout_toolbar include, whose binding mapBindings
        // stores at array index 11, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{11},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id land at array indices 12 and 13, which the constructor casts to
        // ConstraintLayout and ImageView.
        sViewsWithIds.put(R.id.constraintLayout38, 12);
        sViewsWithIds.put(R.id.imageView8, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 128 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    @NonNull
    private final TextView textView;

    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * mapBindings walks the inflated root once and returns the 14 views by index, including the
     * include binding, which the private constructor hands to the superclass.
     */
    public MedalInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MedalInfoBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 6 is the number of observable slots, 0 through 5, that onFieldChange and
        // updateRegistration share.
        super(dataBindingComponent, root, 6
                , (AppCompatImageView) objects[1]
                , (ConstraintLayout) objects[12]
                , (ImageView) objects[13]
                , (ToolbarBinding) objects[11]
                , (RecyclerView) objects[8]
                , (TextView) objects[2]
                , (TextView) objects[3]
                , (TextView) objects[6]
                , (TextView) objects[5]
                , (TextView) objects[7]
                , (TextView) objects[9]
        );
        // Bound views have their tags cleared so the markers mapBindings used to find them do not
        // remain.
        this.imageView.setTag(null);
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(toolbar);
        this.recyclerView.setTag(null);
        this.coordinatorLayout =  (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);
        this.textView = (TextView) objects[10];
        this.textView.setTag(null);
        this.constraintLayout = (ConstraintLayout) objects[4];
        this.constraintLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvObtained.setTag(null);
        this.tvTarget.setTag(null);
        this.tvLevel.setTag(null);
        this.tvAchieved.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because 128
            // alone passes every guard in executeBindings.
            mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the toolbar include counts; the lock covers
            // only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings observe under one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48, the same id setViewModel notifies, is accepted; any other id leaves
        // the binding untouched and returns false.
        if (48 == variableId) {
            setViewModel((MedalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 64 appears in every view-model guard in executeBindings, so a new view model
            // reruns all of them.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 1 to 5 match the updateRegistration calls in
        // executeBindings, 0 is handled as the toolbar include, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSport((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShow((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInfo((ObservableField<MedalInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelMedalItems((ObservableList<MedalInfoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Only fieldId 0 sets bit 1. No guard in executeBindings tests bit 1, so a pass caused
        // only by it writes none of this binding's views and just runs executeBindingsOn(toolbar).
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsSport(ObservableBoolean ViewModelIsSport, int fieldId) {
        // Like the handlers below, fieldId 0 sets the slot's bit and returns true so the base
        // class schedules a rebind; any other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShow(ObservableBoolean ViewModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<MedalInfo> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalItems(ObservableList<MedalInfoItemViewModel> ViewModelMedalItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        MedalInfoViewModel viewModel = this.viewModel;
        String tvObtainedText;
        String tvLevelText;
        String viewModelInfoGetTarget;
        String viewModelInfoGetName;
        String viewModelInfoGetImage;
        String viewModelTitleGet;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand viewModelOnClickCommand;
        int constraintLayoutAndroidVisibility;
        int textViewAndroidVisibility;
        int tvAchievedAndroidVisibility;
        boolean viewModelIsSportGetNot;
        boolean viewModelShowGet;
        ObservableBoolean viewModelShow;
        ItemBinding<MedalInfoItemViewModel> viewModelMedalItemsItemBinding;
        ObservableList<MedalInfoItemViewModel> viewModelMedalItems;

        // 254 is every source bit except the toolbar's; when none is set, every value falls to the
        // defaults below and no view of this binding is written.
        if ((dirtyFlags & 254L) != 0) {
            // 224 is medalItems, the view model or invalidate-all; itemBinding is a plain field,
            // so it is only re-read together with the list.
            if ((dirtyFlags & 224L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelMedalItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.medalItems
                    viewModelMedalItems = viewModel.medalItems;
                } else {
                    viewModelMedalItemsItemBinding = null;
                    viewModelMedalItems = null;
                }
                // Slot 5 now follows the current list, so its changes report through
                // onChangeViewModelMedalItems; a null view model passes null.
                this.updateRegistration(5, viewModelMedalItems);
            } else {
                viewModelMedalItemsItemBinding = null;
                viewModelMedalItems = null;
            }
            // 198 covers showProgress, isAchieved, the view model and invalidate-all, because
            // showProgress decides constraintLayout and, together with isAchieved, tvObtained.
            if ((dirtyFlags & 198L) != 0) {
                ObservableBoolean viewModelIsSport = null;
                if (viewModel != null) {
                    // read viewModel.isSport
                    viewModelIsSport = viewModel.showProgress;
                }
                // Slot 1 listens to viewModel.showProgress, the field read here, so its changes
                // set bit 2.
                this.updateRegistration(1, viewModelIsSport);
                boolean viewModelIsSportGet = false;
                if (viewModelIsSport != null) {
                    // read viewModel.isSport.get()
                    viewModelIsSportGet = viewModelIsSport.get();
                }
                if ((dirtyFlags & 194L) != 0) {
                    // These bits only record the branch taken; nothing below tests 131072 or
                    // 65536.
                    dirtyFlags |= viewModelIsSportGet ? 131072L : 65536L;
                }
                // read !viewModel.isSport.get()
                viewModelIsSportGetNot = !viewModelIsSportGet;
                // Inside this block the 198 test always holds, so 2048 is set exactly when
                // showProgress is false or there is no field to read.
                if ((dirtyFlags & 198L) != 0) {
                    // 2048 marks isSport as false, and that bit is what makes the later block read
                    // viewModel.show for tvObtained.
                    dirtyFlags |= viewModelIsSportGetNot ? 2048L : 1024L;
                }
                // Example: with bit 2 dirty, showProgress false gives GONE and true gives VISIBLE;
                // if only isAchieved changed, 194 fails and VISIBLE is computed but never applied.
                constraintLayoutAndroidVisibility = (dirtyFlags & 194L) != 0 && !viewModelIsSportGet
                        ? View.GONE : View.VISIBLE;
            } else {
                constraintLayoutAndroidVisibility = View.VISIBLE;
                viewModelIsSportGetNot = false;
            }
            // 196 covers isAchieved, the view model and invalidate-all; a null view model or field
            // counts as false.
            if ((dirtyFlags & 196L) != 0) {
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.isAchieved;
                } else {
                    viewModelShow = null;
                }
                // Slot 2 listens to isAchieved; the 2048 block further down may register the same
                // slot again with the same object.
                this.updateRegistration(2, viewModelShow);
                if (viewModelShow != null) {
                    // read viewModel.show.get()
                    viewModelShowGet = viewModelShow.get();
                } else {
                    viewModelShowGet = false;
                }
                if (viewModelShowGet) {
                    dirtyFlags |= 512L | 32768L;
                } else {
                    dirtyFlags |= 256L | 16384L;
                }
                // tvAchieved and textView are opposites: isAchieved true hides tvAchieved and
                // shows textView, false does the reverse.
                tvAchievedAndroidVisibility = viewModelShowGet ? View.GONE : View.VISIBLE;
                textViewAndroidVisibility = viewModelShowGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelShow = null;
                viewModelShowGet = false;
                // These defaults are never applied, because both visibilities are written only
                // under the 196 guard that this branch failed.
                tvAchievedAndroidVisibility = View.VISIBLE;
                textViewAndroidVisibility = View.VISIBLE;
            }
            // toolbarViewModel and toMainCommand are plain fields, so only a new view model or
            // invalidate-all reloads them.
            if ((dirtyFlags & 192L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.onClickCommand
                viewModelOnClickCommand = viewModel.toMainCommand;
            } else {
                viewModelToolbarViewModel = null;
                viewModelOnClickCommand = null;
            }
            // Slot 3 follows progressText, whose string ends up in tvProgress; a null field or
            // value gives null text.
            if ((dirtyFlags & 200L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.progressText;
                }
                this.updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // A change to selectedMedal, a new view model or invalidate-all recomputes all
            // medal-derived values together.
            if ((dirtyFlags & 208L) != 0) {
                ObservableField<MedalInfo> viewModelInfo = null;
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.selectedMedal;
                }
                this.updateRegistration(4, viewModelInfo);
                MedalInfo viewModelInfoGet = null;
                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                String viewModelInfoGetCreatedAt;
                int viewModelInfoGetLevel;
                // A null field or null medal leaves level 0 and null strings, and these are still
                // written to the views below.
                if (viewModelInfoGet != null) {
                    viewModelInfoGetTarget = viewModelInfoGet.getTargetValue();
                    viewModelInfoGetLevel = viewModelInfoGet.getLevel();
                    viewModelInfoGetName = viewModelInfoGet.getName();
                    viewModelInfoGetImage = viewModelInfoGet.getImage();
                    viewModelInfoGetCreatedAt = viewModelInfoGet.getCreatedAt();
                } else {
                    viewModelInfoGetLevel = 0;
                    viewModelInfoGetCreatedAt = null;
                    viewModelInfoGetTarget = null;
                    viewModelInfoGetName = null;
                    viewModelInfoGetImage = null;
                }
                // Example: level 3 gives "Lv.3"; a missing medal gives "Lv.0".
                tvLevelText = "Lv." + viewModelInfoGetLevel;
                // The creation time is joined with a fixed suffix; a null createdAt is
                // concatenated as the text null.
                tvObtainedText = viewModelInfoGetCreatedAt + " 获得";
            } else {
                tvObtainedText = null;
                tvLevelText = null;
                viewModelInfoGetTarget = null;
                viewModelInfoGetName = null;
                viewModelInfoGetImage = null;
            }
        } else {
            tvObtainedText = null;
            tvAchievedAndroidVisibility = View.VISIBLE;
            tvLevelText = null;
            viewModelInfoGetName = null;
            viewModelToolbarViewModel = null;
            viewModelInfoGetImage = null;
            viewModelOnClickCommand = null;
            constraintLayoutAndroidVisibility = View.VISIBLE;
            textViewAndroidVisibility = View.VISIBLE;
            viewModelTitleGet = null;
            viewModelIsSportGetNot = false;
            viewModelInfoGetTarget = null;
            viewModelShowGet = false;
            viewModelShow = null;
            viewModelMedalItemsItemBinding = null;
            viewModelMedalItems = null;
        }
        // tvObtained's visibility also needs viewModel.show when viewModel.isSport is off
        if ((dirtyFlags & 2048L) != 0) {
            if (viewModel != null) {
                viewModelShow = viewModel.isAchieved;
            }
            this.updateRegistration(2, viewModelShow);
            if (viewModelShow != null) {
                viewModelShowGet = viewModelShow.get();
            }
            if ((dirtyFlags & 196L) != 0) {
                if (viewModelShowGet) {
                    dirtyFlags |= 512L | 32768L;
                } else {
                    dirtyFlags |= 256L | 16384L;
                }
            }
        }
        int tvObtainedAndroidVisibility;
        if ((dirtyFlags & 198L) != 0) {
            // viewModelIsSportGetNot is true only when showProgress is false, so a true
            // showProgress forces the value to false and hides tvObtained.
            if (!viewModelIsSportGetNot) {
                viewModelShowGet = false;
            }
            dirtyFlags |= viewModelShowGet ? 8192L : 4096L;
            // Example: showProgress false and isAchieved true gives VISIBLE; showProgress true, or
            // isAchieved false, gives GONE.
            tvObtainedAndroidVisibility = viewModelShowGet ? View.VISIBLE : View.GONE;
        } else {
            tvObtainedAndroidVisibility = View.VISIBLE;
        }

        // All medal values are written together whenever bit 16, 64 or 128 is set, including null
        // values from a missing medal; tvAchieved receives the same text as tvObtained.
        if ((dirtyFlags & 208L) != 0) {
            BindingAdapters.setMipmapWorkVideoImg(this.imageView, viewModelInfoGetImage);
            TextViewBindingAdapter.setText(this.tvName, viewModelInfoGetName);
            TextViewBindingAdapter.setText(this.tvObtained, tvObtainedText);
            TextViewBindingAdapter.setText(this.tvTarget, viewModelInfoGetTarget);
            TextViewBindingAdapter.setText(this.tvLevel, tvLevelText);
            TextViewBindingAdapter.setText(this.tvAchieved, tvObtainedText);
        }
        // The include gets the view model's toolbarViewModel and textView is wired to
        // toMainCommand; both are null when there is no view model.
        if ((dirtyFlags & 192L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.textView, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 224L) != 0) {
            // The item binding and list passed here were read together above; the trailing nulls
            // leave the remaining adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMedalItemsItemBinding, viewModelMedalItems, null, null, null, null);
        }
        if ((dirtyFlags & 196L) != 0) {
            this.textView.setVisibility(textViewAndroidVisibility);
            this.tvAchieved.setVisibility(tvAchievedAndroidVisibility);
        }
        if ((dirtyFlags & 194L) != 0) {
            // constraintLayout is the private field cast from index 4, not the id-mapped view at
            // index 12.
            this.constraintLayout.setVisibility(constraintLayoutAndroidVisibility);
        }
        if ((dirtyFlags & 198L) != 0) {
            this.tvObtained.setVisibility(tvObtainedAndroidVisibility);
        }
        if ((dirtyFlags & 200L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, viewModelTitleGet);
        }
        // Runs the toolbar include's pending bindings after this one on every pass, including a
        // pass triggered only by bit 1.
        executeBindingsOn(toolbar);
    }

}
