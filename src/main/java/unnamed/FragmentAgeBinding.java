/*
 * Binds the age-picking layout to a SettingViewModel. The included toolbar gets the view model's
 * toolbarViewModel, the three RecyclerViews get the year, month and day item lists through one
 * shared item binding, and the next button runs ageNextCommand. Every change, whether a new view
 * model or a full invalidation, goes through invalidateAll. That sets the single dirty bit and
 * also invalidates the toolbar include. executeBindings then rebinds every view and finally runs
 * the include's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_age: the title bar, the year, month and day lists of the view model and
 * its next button.
 */
public class FragmentAgeBinding extends ViewDataBinding {
    /**
     * Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views listed by id below;
     * the 6 passed to mapBindings must match.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.year_list, 2);
        sViewsWithIds.put(R.id.month_list, 3);
        sViewsWithIds.put(R.id.day_list, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    public final ToolbarBinding titleBar;
    public final RecyclerView yearList;
    public final RecyclerView monthList;
    public final RecyclerView dayList;
    public final TextView nextButton;

    private SettingViewModel viewModel;

    /**
     * One bit only, 1 for a pending rebind; -1 marks everything dirty until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the view model is observed, so the screen
        // changes only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        titleBar = (ToolbarBinding) bindings[1];
        // Lets the toolbar include's rebind requests go through this binding.
        setContainedBinding(titleBar);
        yearList = (RecyclerView) bindings[2];
        monthList = (RecyclerView) bindings[3];
        dayList = (RecyclerView) bindings[4];
        nextButton = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear here, but a pending change inside the toolbar include
        // still counts.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SettingViewModel value) {
        this.viewModel = value;
        // Invalidates the toolbar include too, so setting a view model redoes every binding, not
        // just the lists.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        // The flag value is never checked, so each pass rebinds all views; a null view model gives
        // the toolbar a null model.
        titleBar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // With a null view model the three setAdapter calls are skipped, and the lists keep
        // whatever they were last bound to.
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(yearList, viewModel.ageItemBinding, viewModel.yearItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(monthList, viewModel.ageItemBinding, viewModel.monthItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(dayList, viewModel.ageItemBinding, viewModel.dayItems, null, null, null, null);
        }
        ViewAdapter.onClickCommand(nextButton, viewModel != null ? viewModel.ageNextCommand : null, false);
        // Runs last, so the include binds the toolbar model set just above.
        executeBindingsOn(titleBar);
    }
}
