/*
 * Binds a DataViewModel to a layout with a title TextView and a RecyclerView inside a
 * NestedScrollView, plus a chart and a container view handed to the base class. Setting the view
 * model, or a change in its observed title field or items list, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then reads the flags once, re-registers observers on the
 * current title and items, and pushes to the views only the parts whose bits are set. All flag
 * access is synchronized on this binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataViewModel;
import com.github.mikephil.charting.charts.LineChart;

public class DataMapBinding extends DataMapBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: lay_root to slot 3 and chart1 to slot 4.
        // The constructor reads slots 0 to 2 as the scroll view, the title and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_root, 3);
        sViewsWithIds.put(R.id.chart1, 4);
    }

    @NonNull
    private final TextView titleText;

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Bit 0x1 marks a change to the items list, 0x2 a change to the title, 0x4 a new view model
     * and 0x8 a full invalidation. The constructor's invalidateAll replaces the initial -1 with
     * 0x8.
     */
    private long dirtyFlags = -1;

    public DataMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Resolves 5 view slots under root using the id table, then hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private DataMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the items list and slot 1 is the
        // title field, matching onFieldChange.
        super(bindingComponent, root, 2, (LineChart) bindings[4], (RecyclerView) bindings[2], (LinearLayout) bindings[3]);
        this.recyclerView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller knows it was not handled.
        if (48 == variableId) {
            setViewModel((DataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Notifies listeners of property 48, then schedules executeBindings rather than running it
        // immediately.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataItems((ObservableList<BalanceRecordViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataItems(ObservableList<BalanceRecordViewModel> ViewModelDataItems, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<BalanceRecordViewModel> ViewModelDataItemsItemBinding = null;
        ObservableList<BalanceRecordViewModel> ViewModelDataItems = null;
        DataViewModel ViewModel = viewModel;
        ObservableField<String> ViewModelTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = null;

        // 0xe is 0x2 | 0x4 | 0x8, so the title is reread when it changed, when the view model was
        // replaced, or when everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                // Moves the slot 1 observer to the current title field. With a null view model,
                // null is registered and the text is set to null.
                updateRegistration(1, ViewModelTitle);



                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = ViewModelTitle.get();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8, so the list adapter is refreshed when the items changed, when
        // the view model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelDataItems = ViewModel.items;
                    // read ViewModel.itemBinding
                    ViewModelDataItemsItemBinding = ViewModel.itemBinding;
                }
                updateRegistration(0, ViewModelDataItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelDataItemsItemBinding, ViewModelDataItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: only bit 0x8 is set, and both masks in
                // executeBindings include it, so every view is rebound.
                dirtyFlags = 0x8L;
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

}
