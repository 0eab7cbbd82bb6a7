/*
 * Binds a layout with a close icon and a RecyclerView to a SearchViewModel. The icon image follows
 * an observable boolean, and the list gets an adapter built from the view model's items and item
 * binding. Setters and observer callbacks only set bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose masks match. Observables read from the view model are tracked in local slots 0 and 1,
 * which onFieldChange routes back to dirty bits.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

public class SearchItemBinding extends LessonSearchSortDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty bits: 0x1 viewModel.isTop, 0x2 viewModel.sortItems, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 view slots from the layout, which the private constructor casts: 0 is the root, 1
        // the close icon, 2 the RecyclerView, 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.closeIcon.setTag(null);
        this.lessonList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the all bit 0x8, which both masks in executeBindings
        // include, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 48 is accepted. Any other id returns false, and a value of the wrong
        // type for 48 throws ClassCastException.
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
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model refreshes the icon and
            // the list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLessonSortItems((androidx.databinding.ObservableList<CalendarCellViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(androidx.databinding.ObservableBoolean ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonSortItems(androidx.databinding.ObservableList<CalendarCellViewModel> ViewModelLessonSortItems, int fieldId) {
        // Bit 0x2 is checked only by the list mask 0xe, so item changes reset the adapter but
        // leave the icon alone.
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
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsTop = null;
        androidx.databinding.ObservableList<CalendarCellViewModel> viewModelLessonSortItems = null;
        int closeIconRaw = 0;
        SearchViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarCellViewModel> viewModelSortItemBinding = null;
        boolean viewModelIsTopGet = false;


        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the icon depends on isTop, the view model and the all bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTop
                        viewModelIsTop = viewModel.sheetNotDragging;
                    }
                    // Points slot 0 at the current observable, or at null when there is no view
                    // model, so later changes arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelIsTop);

                    if (viewModelIsTop != null) {
                        // read viewModel.isTop.get()
                        viewModelIsTopGet = viewModelIsTop.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsTopGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read R.mipmap.indicator_triangle : R.mipmap.indicator_line
                    closeIconRaw = viewModelIsTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
            }
            // 0xe = 0x2 | 0x4 | 0x8. With a null view model the adapter is set with null items and
            // a null item binding.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortItems
                        viewModelLessonSortItems = viewModel.sortItems;
                        // read viewModel.sortItemBinding
                        viewModelSortItemBinding = viewModel.sortItemBinding;
                    }
                    updateRegistration(1, viewModelLessonSortItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows the triangle image when the boolean is true and the line image otherwise. A
            // null view model reads as false, so it shows the line.
            this.closeIcon.setImageResource(closeIconRaw);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lessonList, viewModelSortItemBinding, viewModelLessonSortItems, null, null, null, null);
        }
    }
}
