/*
 * Binds one article row. Each pass reads the article from the view model, pushes its image, title
 * and intro into three views, and wires the root's click to the view model's open command. Setting
 * the view model or invalidating marks a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under a lock and refreshes all four views together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.data.entity.ArticleRecord;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout knowledge_item_view: an article's image, title and intro; a tap opens the article.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all.
 */
public class KnowledgeItemViewBinding extends ViewDataBinding {
    /**
     * Left empty, so all four views are found through their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private ArticleItemViewModel2 viewModel;
    private final View rootLayout;
    private final ImageView image;
    private final TextView title;
    private final TextView intro;

    private long mDirtyFlags = -1L;

    public KnowledgeItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, then the image, title and intro views, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private KnowledgeItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        // Each tag is cleared after lookup so it is not read again as a binding tag.
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.intro = (TextView) bindings[3];
        this.intro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 48 is the view-model variable id, the same one passed to notifyPropertyChanged. Any
        // other id is rejected with false.
        if (48 == variableId) {
            setViewModel((ArticleItemViewModel2) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ArticleItemViewModel2 value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Always false because no observable is registered. Changes inside the view model reach the
     * views only through setViewModel or invalidateAll.
     */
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
        ArticleItemViewModel2 viewModel = this.viewModel;
        ArticleRecord article = viewModel != null ? viewModel.article : null;
        // Both bits lead to the same full refresh. For example, the constructor leaves the flags
        // at 0x2, and 0x2 & 0x3 is nonzero, so the first pass binds. A null view model binds a
        // null command and null texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.openCommand : null, false);
            BindingAdapters.setNetWorkVideoImg(this.image, article != null ? article.getImage() : null, 6);
            TextViewBindingAdapter.setText(this.title, article != null ? article.getTitle() : null);
            TextViewBindingAdapter.setText(this.intro, article != null ? article.getIntro() : null);
        }
    }
}
