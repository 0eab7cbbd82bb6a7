package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.AddSubAccountViewModel;

/**
 * Binding for layout fragment_add_sub_account. The layout binds no expressions, so this maps its views and keeps its
 * variables; executeBindings has nothing to write.
 */
public class FragmentAddSubAccountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private AddSubAccountViewModel viewModel;

    private long mDirtyFlags = -1L;

    public FragmentAddSubAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAddSubAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((AddSubAccountViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSubAccountViewModel value) {
        this.viewModel = value;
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
    }
}
