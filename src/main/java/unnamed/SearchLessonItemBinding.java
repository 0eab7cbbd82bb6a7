/*
 * Keeps a filter sheet layout in step with a SearchViewModel. The constructor looks up the root
 * ConstraintLayout, two text buttons, an icon and a RecyclerView once. After that, the views are
 * updated from the view model's commands, its filter list and its sheet-drag flag. Changes arrive
 * through setViewModel or, for the two observables, through onFieldChange, and each one sets a bit
 * in mDirtyFlags under the object's lock. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs are marked: 0x1 is the filter list, 0x2 the drag flag, 0x4
 * the view model and 0x8 a full refresh.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchLessonItemBinding extends SearchFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get slots 5 to 7 in the bindings array;
        // slots 0 to 4 hold the root and the bound views.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.lay_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchLessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots are mapped: index 0 is the root, 1 to 4 are the bound views and 5 to 7 are
        // the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchLessonItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots watched: slot 0 for the filter list and slot 1
        // for the drag flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.clearIcon.setTag(null);
        this.resultList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ors the flags, so any pending bits fold into the
                // full-refresh bit 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was ignored.
        if (48 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // All three masks 0xc, 0xd and 0xe contain 0x4, so a new view model rebinds the
            // commands, the list and the icon together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterItems((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterItems(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelFilterItems, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(androidx.databinding.ObservableBoolean ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsTopViewMipmapIndicatorTriangleViewMipmapIndicatorLine = 0;
        BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelFilterItems = null;
        BindingCommand viewModelConfirmCommand = null;
        SearchViewModel viewModel = this.viewModel;
        boolean viewModelIsTop = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsTopJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc means the view model changed or a full refresh was asked for; the commands
                // are plain fields of the view model, so a list or flag change alone skips this
                // block.
                if ((dirtyFlags & 0xcL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.clearFilterCommand
                                viewModelCloseCommand = viewModel.clearFilterCommand;
                                // read viewModel.applyFilterCommand
                                viewModelConfirmCommand = viewModel.applyFilterCommand;
                            }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.filterItems
                            viewModelFilterItems = viewModel.filterItems;
                            // read viewModel.filterItemBinding
                            viewModelItemBinding = viewModel.filterItemBinding;
                        }
                        // Registers the current list in slot 0, even when it is null, so later
                        // changes to the list reach onFieldChange.
                        updateRegistration(0, viewModelFilterItems);
                }
                // Example: if only the drag flag changed, the flags are 0x2; 0x2 & 0xc and 0x2 &
                // 0xd are 0, but 0x2 & 0xe is 2, so only the icon is recomputed and set.
                if ((dirtyFlags & 0xeL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.sheetNotDragging
                                viewModelIsTopJavaLangObjectNull = viewModel.sheetNotDragging;
                            }
                            updateRegistration(1, viewModelIsTopJavaLangObjectNull);


                            // With no view model or no flag object, the flag stays false and the
                            // line icon is chosen.
                            if (viewModelIsTopJavaLangObjectNull != null) {
                                // read viewModel.sheetNotDragging.get()
                                viewModelIsTop = viewModelIsTopJavaLangObjectNull.get();
                            }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelIsTop) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read viewModel.sheetNotDragging ? @mipmap/indicator_triangle : @mipmap/indicator_line
                            viewModelIsTopViewMipmapIndicatorTriangleViewMipmapIndicatorLine = ((viewModelIsTop) ? (R.mipmap.indicator_triangle) : (R.mipmap.indicator_line));
                }
        }
        // Uses the same 0xc mask that loaded the commands, so both buttons receive the values read
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmText, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.clearIcon.setImageResource(viewModelIsTopViewMipmapIndicatorTriangleViewMipmapIndicatorLine);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses mask 0xd, matching the read above, so the RecyclerView receives the list and
            // its item binding together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelItemBinding, viewModelFilterItems, null, null, null, null);
        }
    }
}
