/*
 * Concrete binding for the top fragment's layout: it maps the layout's views into the fields of
 * TopFragmentBinding, stores the TopViewModel variable and wires the image view's click to finish
 * the bound model. Pending work is kept as bits in mDirtyFlags under this object's lock;
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings takes and
 * clears them, attaching the shared click listener when bit 0x2 is set. Clicks return through
 * _internalCallbackOnClick, which calls finish on the model if one is bound.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.top.TopViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentTopBinding extends TopFragmentBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 8 hold views looked up by id; slot 0 (root) and slot 1 (image view) have no
        // entry here.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.lay_preview, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mClickListener;

    @NonNull
    private final CoordinatorLayout rootLayout;
    public FragmentTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Nine slots: the root, the image view and the seven id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));

    }
    private FragmentTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields matches onFieldChange, which handles none.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (ConstraintLayout) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[4], (TabLayout) bindings[7], (MaterialToolbar) bindings[6], (CollapsingToolbarLayout) bindings[3], (ViewPager2) bindings[8]
        );
        this.imageView.setTag(null);


        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view.
        setRootTag(root);

        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the listener is built
        // before invalidateAll so the first executeBindings has it to attach.
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Reads the field once so the null check and the finish call see the same model.
        BaseViewModel viewModel = this.viewModel;

        // True when a model is present; with none bound the click does nothing.
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }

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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set afterwards triggers its own
        // later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 attaches the listener. Example: after construction flags are 0x2 and the
        // listener is set; after setViewModel alone they are 0x1 and nothing is done here.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imageView.setOnClickListener(mClickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged; any other id is refused by returning false.
        if (48 == variableId) {
            setViewModel((TopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
