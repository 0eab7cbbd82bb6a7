/*
 * Fills the RecyclerView from the view model's items using its itemBinding, and keeps it in step
 * by registering that list as local field 0. setViewModel, list content callbacks and
 * invalidateAll each set a bit and request a rebind. executeBindings swaps out the bits under the
 * lock and, if any is set, rereads the list, re-registers it and resets the adapter. The refresh
 * layout is only held, and no expression binds it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.ui.fragment.home.top.list.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds lessonItems to the RecyclerView. Dirty bits: 0x1 lessonItems, 0x2 the view model, 0x4 a
 * full invalidate. Mask 0x7 covers all three, so any change resets the adapter.
 */
public class FragmentLessonTopListBindingImpl extends LessonBaseBinding {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no id-only views. Both slots come from the layout: slot 0 is the
     * SmartRefreshLayout and slot 1 is the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * All bits start set, so a pending binding is reported until the first pass clears them.
     */
    private long dirtyFlags = -1L;

    public FragmentLessonTopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 must equal the number of slots read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    /**
     * Slot 1 becomes the RecyclerView and slot 0, the root, becomes the refresh layout.
     */
    private FragmentLessonTopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, matching the single case in L and the C0 call in i().
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]);
        // The tags served only mapBindings in finding these views, so they are cleared.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This narrows the bits to 0x4 and schedules the first pass, so the adapter is set even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits. That is harmless because 0x4 alone causes a
            // full pass.
            dirtyFlags = 0x4L;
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
        // The result starts true and is cleared for any id but 48, telling the caller whether this
        // binding accepted the variable.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside 0x7, so a new view model always resets the adapter.
            dirtyFlags |= 0x2L;
        }
        // 48 matches the id in setVariable. The rebind is only scheduled here and runs later in
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list registered in executeBindings, is handled. Other ids return
        // false and queue nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLessonItems((androidx.databinding.ObservableList<LessonTopItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLessonItems(androidx.databinding.ObservableList<LessonTopItemViewModel> ViewModelLessonItems, int fieldId) {
        // Only field id 0 marks the list dirty. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<LessonTopItemViewModel> viewModelLessonItems = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // mid-pass.
        ListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LessonTopItemViewModel> itemBindingOfViewModelLesson = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                // Both values stay null without a view model, and the adapter is then given null
                // for both.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelLessonItems = viewModel.items;
                    // read viewModel.itemBinding
                    itemBindingOfViewModelLesson = viewModel.itemBinding;
                }
                // Re-registering slot 0 moves the listener to the current list, or removes it when
                // the list is null.
                updateRegistration(0, viewModelLessonItems);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is reset on every dirty pass, including after each content change of the
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfViewModelLesson, viewModelLessonItems,
                    null,
                    null, null, null
            );
        }
    }
}
