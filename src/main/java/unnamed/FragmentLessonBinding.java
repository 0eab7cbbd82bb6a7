package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_lesson: the banner, plan and lesson lists (tags binding_1 to binding_3) show the
 * view model's lists; a new view model rebinds them.
 */
public class FragmentLessonBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView rvBanner;
    public final RecyclerView rvPlan;
    public final RecyclerView rvLesson;

    private LessonViewModel viewModel;

    private long mDirtyFlags = -1L;

    public FragmentLessonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvBanner = (RecyclerView) bindings[1];
        rvPlan = (RecyclerView) bindings[2];
        rvLesson = (RecyclerView) bindings[3];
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
            setViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LessonViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonViewModel model = viewModel;
        if (dirtyFlags != 0 && model != null) {
            BindingRecyclerViewAdapters.setAdapter(rvBanner, model.bannerItemBinding, model.bannerItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(rvPlan, model.planItemBinding, model.planItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(rvLesson, model.lessonItemBinding, model.lessonItems, null, null, null, null);
        }
    }
}
