/*
 * Binds the main screen layout: a root ConstraintLayout holding a FrameLayout, a plain View and a
 * BottomNavigationView. These are found through the ids in sViewsWithIds and handed to the
 * superclass. No expressions are bound, so executeBindings only clears mDirtyFlags and
 * onFieldChange never reports a change. setViewModel stores the BaseViewModel without marking
 * flags or requesting a rebind, so a new view model starts no pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainBottomNavBinding extends ActivityMainBinding {
    
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    
    
    public MainBottomNavBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Four slots: index 0 is the root, and indices 1 to 3 come from the id map below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    
    private MainBottomNavBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (BottomNavigationView) objArr[3], (FrameLayout) objArr[1], (View) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // invalidateAll sets the flags to 2 and schedules a pass, which has nothing to write and
        // only clears them.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    static {
        // Each index matches the objArr slot that the private constructor casts: 1 is the
        // FrameLayout, 2 the View, and 3 the BottomNavigationView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        
            sparseIntArray.put(R.id.frameLayout, 1);

            sparseIntArray.put(R.id.v_line, 2);

            sparseIntArray.put(R.id.bnv_menu, 3);

        }
    
    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        boolean z = true;
        // Only id 48 is accepted as the view model variable; other ids return false so the caller
        // learns the variable is unknown here.
        if (48 == i) {
            setViewModel((BaseViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }
    
    @Override
    public void setViewModel(@androidx.annotation.Nullable BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }
}
