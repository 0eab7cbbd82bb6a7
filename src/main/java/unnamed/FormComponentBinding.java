/*
 * Data binding for a form field row. It shows the FormComponent's title, shows btnFg only when the
 * field is required, and sets the row's top and bottom margins from its FormStyle. The component
 * and its styles are both observed. Changes set bits in dirtyFlags, and executeBindings later
 * reads and clears those bits and updates only the views those bits cover. Bit 0x1 marks a styles
 * change, 0x2 a component change, and 0x4 a full invalidate.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormStyle;

public class FormComponentBinding extends LayoutFormIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 0
     * to 2 are the tagged root and the two bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_fg, 3);
        sViewsWithIds.put(R.id.textView92, 4);
        sViewsWithIds.put(R.id.btn_bg, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any bind pass runs.
     */
    private long dirtyFlags = -1;


    public FormComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormComponentBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed slots: slot 0 for the styles object and slot 1 for the
        // view model, matching onFieldChange.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the binding tags and then tagging the root marks these views as owned by this
        // binding.
        this.rootLayout.setTag(null);
        this.btnFg.setTag(null);
        this.titleView.setTag(null);

        this.setRootTag(root);
        // Forces a first full pass so the views show data even before any model is set.
        invalidateAll();
    }

    private boolean onChangeViewModel(FormComponent formComponent, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the row dirty; notifications for a single
        // property are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStyles(FormStyle formStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot: slot 0 means the styles object changed and slot 1 means the
        // component changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStyles((FormStyle) object, fieldId);
            case 1:
                return onChangeViewModel((FormComponent) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelRequired = false;
        com.welvilin.fitness.data.entity.form.FormComponent viewModel = this.viewModel;
        com.welvilin.fitness.data.entity.form.FormStyle mTitleGetStyles = null;
        int viewModelRequiredViewVISIBLEViewGONE = 0;
        int mTitleGetStylesMarginBottom = 0;
        int mTitleGetStylesMarginTop = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title and required state are read again only when the component changed or
            // everything was invalidated; a null component leaves an empty title and GONE.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read title
                    viewModelTitle = viewModel.getTitle();
                    // read required
                    viewModelRequired = viewModel.isRequired();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelRequired) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.required ? View.VISIBLE : View.GONE
                viewModelRequiredViewVISIBLEViewGONE = ((viewModelRequired) ? (View.VISIBLE) : (View.GONE));
            }

            if (viewModel != null) {
                // read viewModel.getStyles()
                mTitleGetStyles = viewModel.getStyles();
            }
            // Registers for change events on the current styles object each pass, so swapping in a
            // new styles object moves the listener to it; null removes it.
            updateRegistration(0, mTitleGetStyles);


            // Missing component or styles leaves both margins at 0.
            if (mTitleGetStyles != null) {
                // read viewModel.styles.marginBottom
                mTitleGetStylesMarginBottom = mTitleGetStyles.getMarginBottom();
                // read viewModel.styles.marginTop
                mTitleGetStylesMarginTop = mTitleGetStyles.getMarginTop();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.marginBottom(this.rootLayout, mTitleGetStylesMarginBottom);
            BindingAdapters.marginTop(this.rootLayout, mTitleGetStylesMarginTop);
        }
        // A styles-only change (0x1 & 0x6 == 0) skips this block, so it moves the margins but
        // leaves the text and visibility as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFg.setVisibility(viewModelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in the bit; 0x4 falls inside both the 0x7 and 0x6 masks, so
            // the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts; it routes to setViewModel, which
        // notifies the same id.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.data.entity.form.FormComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormComponent viewModel) {
        // Moves the change listener to the new component before storing it, then marks 0x2 and
        // schedules a rebind.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
