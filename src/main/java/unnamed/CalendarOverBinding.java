/*
 * Binds a plan item view model onto a seven-view row and keeps the views in step with it. Setting
 * the view model, invalidating everything, or a change to the model's observable isOver flag each
 * set a bit in dirtyFlags (0x2, 0x4, 0x1) and request a rebind. executeBindings then takes and
 * clears those bits and writes only the views they cover. isFree chooses between contentLayout and
 * statusText, and isOver hides the icon and view53.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CalendarOverBinding extends PlanInfoHeaderItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 isOver, 0x2 viewModel, 0x4 all
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView dayNoteText;
    @NonNull
    private final TextView statusText;

    /**
     * mapBindings walks the inflated tree and collects the 7 tagged views into an array whose slot
     * order the private constructor relies on.
     */
    public CalendarOverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private CalendarOverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for isOver as local field 0; array slots 4, 2 and 5 go
        // to the inherited iconImage, titleText and view53.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TextView) bindings[2], (View) bindings[5]);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dayNoteText = (TextView) bindings[3];
        this.dayNoteText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.view53.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the all bit, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false to show it was not applied.
        if (48 == variableId) {
            setViewModel((PlaneCourseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaneCourseItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The 0x2 bit makes the next pass reread title, subtitle, isFree and clickCommand, and
            // re-register isOver.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOver((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModelIsOver(ObservableBoolean viewModelIsOver, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes, so only that marks
        // isOver dirty and returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // survive into the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        PlaneCourseItemViewModel viewModel = this.mViewModel;
        String viewModelTitle = null;
        String viewModelSubtitle = null;
        BindingCommand viewModelClickCommand = null;
        int contentLayoutVisibility = 0;
        int statusTextVisibility = 0;
        int viewModelIsOverVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // An isOver-only change (0x1) skips this block and leaves the texts null, which does
            // no harm because the writes at the end use the same 0x6 test.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelIsFree = false;
                // With a null view model the texts stay null and isFree stays false, so statusText
                // shows and contentLayout hides.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.isFree
                    viewModelIsFree = viewModel.isFree;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsFree) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                    if (viewModelIsFree) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // viewModel.isFree ? View.VISIBLE : View.GONE
                contentLayoutVisibility = viewModelIsFree ? View.VISIBLE : View.GONE;
                // viewModel.isFree ? View.GONE : View.VISIBLE
                statusTextVisibility = viewModelIsFree ? View.GONE : View.VISIBLE;
            }

            // read viewModel.isOver
            ObservableBoolean viewModelIsOverField = null;
            if (viewModel != null) {
                viewModelIsOverField = viewModel.isOver;
            }
            // Registering on every pass moves the listener to the current model's isOver, or drops
            // it when that is null, so an old model's changes stop reaching this binding.
            updateRegistration(0, viewModelIsOverField);

            boolean viewModelIsOver = false;
            if (viewModelIsOverField != null) {
                // read viewModel.isOver.get()
                viewModelIsOver = viewModelIsOverField.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsOver) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // viewModel.isOver.get() ? View.GONE : View.VISIBLE
            viewModelIsOverVisibility = viewModelIsOver ? View.GONE : View.VISIBLE;
        }

        // isOver true hides both iconImage and view53; false, or a null view model, shows them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconImage.setVisibility(viewModelIsOverVisibility);
            this.view53.setVisibility(viewModelIsOverVisibility);
        }
        // Example: isFree false with title "Done" shows statusText reading "Done" and hides
        // contentLayout; isFree true reverses this, while titleText still gets the title and
        // dayNoteText the subtitle.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.dayNoteText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.statusText, viewModelTitle);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            ViewAdapter.onClickCommand(this.view53, viewModelClickCommand, false);
        }
    }
}
