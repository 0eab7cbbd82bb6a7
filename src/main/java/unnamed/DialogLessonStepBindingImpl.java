/*
 * Binding implementation for the lesson step dialog. The private constructor receives the slot
 * array from mapBindings, passes the three named views to the base in its own parameter order, and
 * keeps the root ConstraintLayout. The dirty flags serve only hasPendingBindings. It is true from
 * construction until the first executeBindings pass, and again after each invalidateAll. No view
 * is written after construction.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;

/**
 * Binding for the lesson detail list. Only the view model variable is accepted, and it is stored
 * without updating any view.
 */
public class DialogLessonStepBindingImpl extends DialogLessonStepBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mBoundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor casts: 1 is ExpandableListView, 2 is RelativeLayout, 3
        // is ImageView. Slot 0 is the root.
        sViewsWithIds.put(R.id.expandableListView, 1);
        sViewsWithIds.put(R.id.lay_tool_bar, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public DialogLessonStepBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether the 0x2 from invalidateAll or a leftover from
            // construction.
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            // There are no expressions to apply, so clearing the flags is all a pass does.
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so hasPendingBindings is true. executeBindings later clears
            // every flag without touching a view.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 48 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (48 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((LessonDetailViewModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable LessonDetailViewModel model) {
        // Sets no dirty flag and requests no rebind.
        this.viewModel = model;
    }

    private DialogLessonStepBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are positional. Each cast must match the slot registered in sViewsWithIds.
        super(component, root, 0, (ImageView)bindings[3], (ExpandableListView)bindings[1], (RelativeLayout)bindings[2]);
        // Set before invalidateAll, which replaces it with 0x2 straight away.
        this.mDirtyFlags = -0x1;
        this.mBoundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's binding tag now that the root is mapped.
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flags.
        invalidateAll();
    }
}
