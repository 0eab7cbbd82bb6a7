/*
 * Binds a LessonViewModel to the lesson screen without observing any of its fields. Every view is
 * refreshed only when the view model is set or everything is invalidated, and both use the single
 * dirty bit 0x1. The three RecyclerViews get their item bindings and lists through
 * BindingRecyclerViewAdapters, and ten text entries get click commands through ViewAdapter. No ids
 * are mapped and nothing is included, so all views are found through their binding tags at indices
 * 1 to 13.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_lesson: the banner, plan and lesson lists (tags binding_1 to binding_3) show the
 * view model's lists, and the entries (binding_4 to binding_13) run its commands; a new view model rebinds them.
 */
public class FragmentLessonBinding extends ViewDataBinding {
    /**
     * Left empty, so mapBindings places only tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView rvBanner;
    public final RecyclerView rvPlan;
    public final RecyclerView rvLesson;
    /** Entries: search, all lessons, AI, power and follow lessons, ranking, topics, knowledge, all plans, add a plan. */
    public final TextView search;
    public final TextView allLesson;
    public final TextView courseType1;
    public final TextView courseType2;
    public final TextView courseType3;
    public final TextView top;
    public final TextView topic;
    public final TextView knowledge;
    public final TextView planeList;
    public final TextView addPlane;

    private LessonViewModel viewModel;

    private long mDirtyFlags = -1L;

    public FragmentLessonBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor reads indices 1 to 13, so an array size of 14 keeps index 13 in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        rvBanner = (RecyclerView) bindings[1];
        rvPlan = (RecyclerView) bindings[2];
        rvLesson = (RecyclerView) bindings[3];
        search = (TextView) bindings[4];
        allLesson = (TextView) bindings[5];
        courseType1 = (TextView) bindings[6];
        courseType2 = (TextView) bindings[7];
        courseType3 = (TextView) bindings[8];
        top = (TextView) bindings[9];
        topic = (TextView) bindings[10];
        knowledge = (TextView) bindings[11];
        planeList = (TextView) bindings[12];
        addPlane = (TextView) bindings[13];
        setRootTag(root);
        // The first pass always has the bit set, but binds nothing until a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; with only one bit in use, the effect is the same.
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

    /**
     * Setting null also marks the bit. The pass then skips all views, because it needs a non-null
     * model.
     */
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
        // Any non-zero mask rebinds everything. With a null view model nothing is touched, so
        // lists and click handlers keep what was bound before, yet the bits are still cleared.
        if (dirtyFlags != 0 && model != null) {
            // Item bindings and lists are read from the model at this moment. Because they are not
            // observed, a later reassignment of these fields is only seen after the next
            // setViewModel or invalidateAll.
            BindingRecyclerViewAdapters.setAdapter(rvBanner, model.bannerItemBinding, model.bannerItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(rvPlan, model.planItemBinding, model.planItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(rvLesson, model.lessonItemBinding, model.lessonItems, null, null, null, null);
            // Each entry gets its command from the model with false as the third argument.
            ViewAdapter.onClickCommand(search, model.searchCommand, false);
            ViewAdapter.onClickCommand(allLesson, model.allLessonNewCommand, false);
            ViewAdapter.onClickCommand(courseType1, model.courseType1Command, false);
            ViewAdapter.onClickCommand(courseType2, model.courseType2Command, false);
            ViewAdapter.onClickCommand(courseType3, model.courseType3Command, false);
            ViewAdapter.onClickCommand(top, model.topCommand, false);
            ViewAdapter.onClickCommand(topic, model.topicCommand, false);
            ViewAdapter.onClickCommand(knowledge, model.knowledgeCommand, false);
            ViewAdapter.onClickCommand(planeList, model.planeListCommand, false);
            ViewAdapter.onClickCommand(addPlane, model.addPlaneCommand, false);
        }
    }
}
