/*
 * Binds an ArticleItemViewModel to layout help_item_view: the article's title goes to titleView
 * and the clickCommand goes to the root view. setViewModel and invalidateAll set dirty bits under
 * the object's lock and request a rebind. executeBindings takes and clears those bits and rewrites
 * both targets if either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout help_item_view: the row shows the article's title and runs the item's click
 * command when tapped.
 */
public class HelpItemBindingImpl extends HelpItemBinding {
    /**
     * Maps the ids of the icon and title views to binding indexes 1 and 2. Index 0 is the root, so
     * mapBindings needs three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    /**
     * -1 marks everything dirty. Later, 1 means a new view model and 2 means invalidateAll was
     * called.
     */
    private long mDirtyFlags = -1L;

    public HelpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are found by id rather than by tag, so no tags are cleared here. The icon is
        // passed in but never bound in this class.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            setViewModel((ArticleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ArticleItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the view model triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            ArticleRecord article = viewModel != null ? viewModel.article : null;
            BindingCommand clickCommand = viewModel != null ? viewModel.clickCommand : null;
            // A null view model or a null article sets the title to null, which clears it.
            TextViewBindingAdapter.setText(titleView, article != null ? article.getTitle() : null);
            ViewAdapter.onClickCommand(getRoot(), clickCommand, false);
        }
    }
}
