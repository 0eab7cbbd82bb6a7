/*
 * Binds a MedalItemViewModel to one medal cell on the my-medal screen. setViewModel stores the
 * model, marks bit 0x1 and requests a rebind. executeBindings writes the picture, opacity, name
 * and tap command from the model's info and achieved flag. The flags are swapped out under the
 * lock, so a change during a pass causes another pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.MedalInfo;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout my_medal_item_view, one medal on the my-medal screen: its picture, faded
 * while not achieved, and its name; a tap opens the medal's detail screen (clickCommand).
 */
public class MyMedalItemViewBindingImpl extends ViewDataBinding {
    private final ImageView medalImage;
    private final TextView nameText;

    private MedalItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MyMedalItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyMedalItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.medalImage = (ImageView) bindings[1];
        this.medalImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass fill every view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the one variable id accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((MedalItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MedalItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public MedalItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so the cell redraws only on setViewModel or
        // invalidateAll.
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
            MedalItemViewModel viewModel = this.viewModel;
            MedalInfo info = viewModel != null ? viewModel.info : null;
            BindingAdapters.setMipmapWorkVideoImg(medalImage, info != null ? info.getImage() : null);
            // Opacity is 1 when there is no model or the medal is achieved, and 0.4 only for a
            // present, unachieved medal.
            medalImage.setAlpha(viewModel == null || viewModel.achieved ? 1f : 0.4f);
            // A missing model or info sets the name to null.
            TextViewBindingAdapter.setText(nameText, info != null ? info.getName() : null);
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
