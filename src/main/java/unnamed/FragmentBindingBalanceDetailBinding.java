/*
 * Binds a detail screen to a MyDeviceViewModel: scoreView and dateView show the view model's
 * scoreText and dateText, and recyclerView gets the detail item list. Both text fields are
 * re-registered on every pass as local fields 0 and 1, so their changes come back through
 * onFieldChange. That sets the matching dirty bit, and executeBindings then sets only the views
 * whose bit, or the replace bit 4, is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_binding_balance_detail: the fading toolbar with its back and close buttons, the
 * header with the score and date, and the list of measured indicators. Flag bits: 1 scoreText changed,
 * 2 dateText changed, 4 the view model was replaced or all was invalidated.
 */
public class FragmentBindingBalanceDetailBinding extends ViewDataBinding {
    /**
     * The 9 slots passed to mapBindings cover the root at 0, these five ids, and slots 3, 4 and 8,
     * which have no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.toolbar_view, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }

    public final ScrollView scrollView;
    public final View headerView;
    public final TextView scoreView;
    public final TextView dateView;
    public final View toolbarView;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final RecyclerView recyclerView;

    private MyDeviceViewModel viewModel;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBindingBalanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentBindingBalanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for scoreText and 1 for dateText, matching the registrations in
        // executeBindings.
        super(bindingComponent, root, 2);
        scrollView = (ScrollView) bindings[1];
        headerView = (View) bindings[2];
        scoreView = (TextView) bindings[3];
        dateView = (TextView) bindings[4];
        toolbarView = (View) bindings[5];
        backButton = (ImageView) bindings[6];
        closeButton = (ImageView) bindings[7];
        recyclerView = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since both text masks and the list step include it.
            mDirtyFlags = 4L;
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
            setViewModel((MyDeviceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MyDeviceViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // No notifyPropertyChanged call is made here; only the rebind is requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to dateText arrives as local id 1 with field id 0, so bit 1 << 1 = 2
        // is set. Any other property id, or a local id above 1, is ignored.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDeviceViewModel viewModel = this.viewModel;
        ObservableField<String> score = viewModel != null ? viewModel.scoreText : null;
        ObservableField<String> date = viewModel != null ? viewModel.dateText : null;
        // Registration runs on every pass, even with nulls, so the watched fields always belong to
        // the current view model.
        updateRegistration(0, score);
        updateRegistration(1, date);
        // Mask 5 is bit 1 (scoreText) or bit 4 (replace); mask 6 below is bit 2 (dateText) or bit
        // 4.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(scoreView, score != null ? score.get() : null);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(dateView, date != null ? date.get() : null);
        }
        // The adapter is set only on a replace pass; with a null view model the list keeps its
        // previous adapter.
        if ((dirtyFlags & 4L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.detailItemBinding, viewModel.detailItems, null, null, null, null);
        }
    }
}
