/*
 * Binds the history screen layout to a MyHistoryViewModel, using a word of dirty bits so that
 * executeBindings rebinds only the views the set bits touch. Changes arrive through onFieldChange,
 * setViewModel and invalidateAll, which set bits and ask for a rebind. The binding pass gives the
 * toolbar view model to the included toolbar binding, and the items to the RecyclerView adapter
 * along with the empty-state layout's visibility. It also writes the selected month into the date
 * label. The bits are 1 toolbar include, 2 month field, 4 item list, 8 view model and 16 full
 * invalidation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MyHistoryBindingImpl extends ViewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout layoutList;

    @NonNull
    private final ConstraintLayout layoutRoot;

    @NonNull
    private final TextView textDate;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_calendar, 5);
        sparseIntArray.put(R.id.appCompatImageView44, 6);
        sparseIntArray.put(R.id.textView156, 7);
    }

    public MyHistoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills an array of 8 views by slot, which the private constructor then casts
        // into fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int i) {
        // Only property id 0 of a watched object marks it dirty; any other id is ignored and
        // reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLessonItems(androidx.databinding.ObservableList<MultiItemViewModel> lessonItems, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDate(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // These ids match the updateRegistration calls in executeBindings: 1 is the month field
        // and 2 is the item list, while 0 is the included toolbar.
        if (i == 0) {
            return onChangeInclude((ToolbarBinding) obj, i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            return onChangeViewModelLessonItems((androidx.databinding.ObservableList) obj, i2);
        }
        return onChangeViewModelDate((ObservableField) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included toolbar binding counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.include.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        ToolbarViewModel toolbarViewModel;
        int i;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        androidx.databinding.ObservableList lessonItems;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter lifecycleHelper;
        String str;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyHistoryViewModel myHistoryViewModel = this.viewModel;
        // 30 covers bits 2, 4, 8 and 16; when only bit 1 is set, the pass skips straight to
        // flushing the include.
        if ((j & 30) != 0) {
            // 28 means items, view model or full invalidation, 24 means view model or full
            // invalidation, and 26 means month, view model or full invalidation. For example, with
            // only the month changed (j = 2), the list and the toolbar are left alone and only the
            // date text is set.
            long listFlags = j & 28;
            if (listFlags != 0) {
                if (myHistoryViewModel != null) {
                    lifecycleHelper = myHistoryViewModel.lifecycleHelper;
                    itemBinding = myHistoryViewModel.itemBinding;
                    lessonItems = myHistoryViewModel.items;
                } else {
                    lessonItems = null;
                    lifecycleHelper = null;
                    itemBinding = null;
                }
                // The list is re-registered under id 2 so that later edits to it reach
                // onChangeViewModelLessonItems.
                updateRegistration(2, lessonItems);
                // A null list counts as empty, so the empty-state layout is shown.
                int size = lessonItems != null ? lessonItems.size() : 0;
                boolean z = size == 0;
                if (listFlags != 0) {
                    j |= z ? 64L : 32L;
                }
                // the list layout is only shown while there are no items
                i = z ? 0 : 8;
            } else {
                lessonItems = null;
                lifecycleHelper = null;
                itemBinding = null;
                i = 0;
            }
            toolbarViewModel = (j & 24) != 0 && myHistoryViewModel != null ? myHistoryViewModel.toolbarViewModel : null;
            if ((j & 26) != 0) {
                ObservableField<String> observableField;
                if (myHistoryViewModel != null) {
                    observableField = myHistoryViewModel.selectedMonth;
                } else {
                    observableField = null;
                }
                // Watching the month field under id 1 makes a new value trigger another pass with
                // bit 2 set.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            i = 0;
            toolbarViewModel = null;
            itemBinding = null;
            lessonItems = null;
            lifecycleHelper = null;
        }
        if ((j & 24) != 0) {
            this.include.setToolbarViewModel(toolbarViewModel);
        }
        if ((28 & j) != 0) {
            // The adapter gets the item binding, the list and the view model's lifecycleHelper;
            // the last three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, lessonItems, lifecycleHelper, null, null, null);
            this.layoutList.setVisibility(i);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, str);
        }
        // The include is flushed at the end of every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 16 alone matches every mask in
            // executeBindings, so the whole layout is rebound.
            this.mDirtyFlags = 16L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner hasLifecycle) {
        super.setLifecycleOwner(hasLifecycle);
        this.include.setLifecycleOwner(hasLifecycle);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 48 is the only id this binding accepts; any other id returns false.
        if (48 != i) {
            return false;
        }
        setViewModel((MyHistoryViewModel) obj);
        return true;
    }

    @Override // unnamed.ViewBindingBase
    public void setViewModel(@Nullable MyHistoryViewModel myHistoryViewModel) {
        // Bit 8 reaches the list, toolbar and month branches in the next pass.
        this.viewModel = myHistoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private MyHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (AppCompatImageView) objArr[6], (LinearLayoutCompat) objArr[5], (ToolbarBinding) objArr[4], (RecyclerView) objArr[2], (TextView) objArr[7]);
        // invalidateAll at the end of this constructor replaces this all-ones value with 16.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.include);
        this.recyclerView.setTag(null);
        // Slots: 0 is the root, 1 the date label, 2 the RecyclerView, 3 the empty-state layout, 4
        // the toolbar include, and 5 to 7 views looked up by id only.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.textDate = textView;
        textView.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[3];
        this.layoutList = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
