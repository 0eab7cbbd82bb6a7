/*
 * Data binding that shows a DiaryImageItemViewModel's imgUrl in an image view and binds its click
 * command to the root layout. Change sources set bits in pendingFlags under the object lock.
 * executeBindings takes and clears those bits, then refreshes only what they mark. Bit 1 means the
 * observed imgUrl changed, bit 2 means a new view model, and bit 4 means a full invalidation.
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

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ImgUrlDialogBinding extends DiaryImageItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the btn_cancel id to binding slot 2, which the parent constructor receives as its
     * ImageView.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView13;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    private long pendingFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 2);
    }

    public ImgUrlDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 3 views: slot 0 is the root, slot 1 is the image view, and slot 2
        // is the cancel button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImgUrlDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.imageView13 = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the imgUrl registration made in executeBindings.
        return onChangeViewModelImgUrl((ObservableField) obj, fieldId);
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long dirtyFlags;
        ObservableField<String> observableField;
        BindingCommand bindingCommand = null;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DiaryImageItemViewModel diaryImageItemViewModel = this.viewModel;
        long imgUrlDirty = 7 & dirtyFlags;
        if (imgUrlDirty != 0) {
            if (diaryImageItemViewModel != null) {
                observableField = diaryImageItemViewModel.imgUrl;
            } else {
                observableField = null;
            }
            // Moves the observer in slot 0 to the current view model's field, or drops it when
            // there is none, so later imgUrl changes set bit 1.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            } else {
                str = null;
            }
            // Bits 2 and 4 fall inside mask 7, so the command is always fetched here whenever the
            // listener below needs it.
            if ((dirtyFlags & 6) != 0 && diaryImageItemViewModel != null) {
                bindingCommand = diaryImageItemViewModel.clickCommand;
            }
        } else {
            str = null;
        }
        // Example: after setViewModel the flags are 2, so both the URL and the listener refresh.
        // After an imgUrl change they are 1, and 1 & 6 is 0, so only the image reloads.
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, bindingCommand, false);
        }
        if (imgUrlDirty != 0) {
            BindingAdapters.assetsImg(this.imageView13, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 48 is handled; any other id returns false to show it was ignored.
        if (48 != variableId) {
            return false;
        }
        setViewModel((DiaryImageItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DiaryImageItemViewModel diaryImageItemViewModel) {
        this.viewModel = diaryImageItemViewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
