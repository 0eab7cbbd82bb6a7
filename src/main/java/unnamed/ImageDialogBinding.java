/*
 * Concrete data binding for an image item layout. It maps a root ConstraintLayout, an ImageView
 * for the picture and a cancel button, and pushes a ReplyItemViewModel into them. Setting the view
 * model, or a change to its imgUrl field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, rereads the model, loads the URL through
 * BindingAdapters.assetsImg and wires the model's deleteCommand as the root's click handler. The
 * cancel-button view and the viewModel field belong to the ReplyImageItemBinding superclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ImageDialogBinding extends ReplyImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView avatarView;
    /**
     * Bit 0x1 means imgUrl changed, 0x2 means the view model was replaced and 0x4 means invalidate
     * all. The initial value -1 has every bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ImageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, and the private constructor casts its entries into
        // fields.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Only fieldId 0, the whole-object change notification, marks the URL dirty. Any other
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelimgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the imgUrl registration made in executeBindings. The super call
        // declares a count of 1, so no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable ReplyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the image URL and the click command from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // 48 is the only variable id this binding accepts in setVariable. Notifying it tells
        // property listeners on the binding that the model changed.
        notifyPropertyChanged(48);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        String viewModelImgUrlGetValue = null;

        // 0x7 covers all three bits, so any change re-registers and rereads imgUrl. Example: if
        // only imgUrl changed, the flags are 0x1, which passes this test but fails the 0x6 test
        // below, so the click handler is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> viewModelImgUrl = null;

                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Registers the current field, or null, as local field 0. This replaces the
                // earlier registration, so a swapped-out model's field no longer triggers rebinds.
                updateRegistration(0, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGetValue = viewModelImgUrl.get();
                }

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.deleteCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs only when the model was replaced or everything was invalidated. A null
                // model passes a null command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null URL, null is passed to assetsImg.
            BindingAdapters.assetsImg(this.avatarView, viewModelImgUrlGetValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag, but 0x4 alone passes both the 0x7 and 0x6
                // tests, so the next pass is a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (48 == variableId) {
            setViewModel((ReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        	, (android.widget.ImageView) bindings[2]
        	);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests the first rebind, so the views are filled even
        // before any model is set.
        invalidateAll();
    }
}
