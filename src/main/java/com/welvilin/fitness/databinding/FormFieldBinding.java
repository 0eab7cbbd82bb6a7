/*
 * Binds a form-field layout to a FormComponent and to an ObservableField<String> name. The
 * component supplies the title, placeholder, required flag and a FormStyle with top and bottom
 * margins, while name is kept in two-way sync with editText. Setters and onFieldChange set bits in
 * dirtyFlags: 0x1 for name, 0x2 for styles, 0x4 for the component and 0x8 for a full invalidate.
 * executeBindings takes and clears them and reapplies only the groups whose masks match. The
 * component and its styles are both registered as observables, so a change to either one triggers
 * a rebind.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormStyle;

import unnamed.BindingAdapters;
import unnamed.LayoutFormNameBinding;

public class FormFieldBinding extends LayoutFormNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies the editText text into the bound name field. It does nothing while name is null.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String nameStr = TextViewBindingAdapter.getTextString(FormFieldBinding.this.editText);
            androidx.databinding.ObservableField<String> name = FormFieldBinding.this.name;

            boolean nameJavaLangObjectNull = (name) != (null);
            if (nameJavaLangObjectNull) {

                name.set(nameStr);
            }
        }
    };
    // one bit per observed field or variable that still has to be bound
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView tvTitle;

    static {
        // No included layouts and no id-only views, so every view in the 4-slot array is bound.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public FormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3, from which the constructor pulls editText, fieldName,
        // rootLayout and tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local fields that onFieldChange dispatches as ids 0
        // to 2.
        super(bindingComponent, root, 3, (EditText) bindings[3], (TextView) bindings[1]);
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.fieldName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with just 0x8, which attaches nameWatcher and forces every
        // group on the first bind.
        invalidateAll();
    }

    /**
     * Local field 0 is name. Only fieldId 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the component itself. It sets bit 0x4, which refreshes title, hint,
     * required visibility and margins.
     */
    private boolean onChangeViewModel(FormComponent ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the styles object, which is registered in executeBindings. It sets bit 0x2
     * and refreshes only the margins.
     */
    private boolean onChangeViewModelStyles(FormStyle ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts must match what was registered under each id.
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableField<String>) object, fieldId);

            case 1:
                return onChangeViewModelStyles((FormStyle) object, fieldId);

            case 2:
                return onChangeViewModel((FormComponent) object, fieldId);

        }
        return false;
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
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding set
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> name = this.name;
        FormComponent viewModel = this.viewModel;
        // name is read only when name or a full invalidate is dirty. Otherwise nameGet stays null
        // and is not applied.
        String nameGet = (dirtyFlags & 0x9L) != 0L && name != null ? name.get() : null;
        String viewModelTitle;
        String viewModelViewModelPlaceholder;
        int viewModelStylesMarginTop;
        int viewModelStylesMarginBottom;
        int viewModelViewModelRequireViewTvTitleGone;

        // 0xe is styles, component or invalidate. Example: a styles change leaves 0x2, which
        // matches here but not 0xc, so only the margins are reread.
        if ((dirtyFlags & 0xeL) != 0L) {
            long viewModelDirty = dirtyFlags & 0xcL;
            if (viewModelDirty != 0L) {
                boolean viewModelRequired;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelRequired = viewModel.isRequired();
                    viewModelViewModelPlaceholder = viewModel.getPlaceholder();
                } else {
                    viewModelTitle = null;
                    viewModelViewModelPlaceholder = null;
                    viewModelRequired = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= viewModelRequired ? 0x20L : 0x10L;
                }
                // fieldName is shown only for required components and is gone otherwise. A null
                // viewModel counts as not required.
                viewModelViewModelRequireViewTvTitleGone = viewModelRequired ? View.VISIBLE : View.GONE;
            } else {
                viewModelTitle = null;
                viewModelViewModelPlaceholder = null;
                viewModelViewModelRequireViewTvTitleGone = 0;
            }

            // Styles are fetched again on every pass through this block, so a replaced FormStyle
            // is picked up and re-registered.
            FormStyle viewModelStyles;
            if (viewModel != null) {
                viewModelStyles = viewModel.getStyles();
            } else {
                viewModelStyles = null;
            }
            // updateRegistration moves the observer on slot 1 to the current styles object.
            updateRegistration(1, viewModelStyles);
            // A missing styles object or component gives both margins 0.
            if (viewModelStyles != null) {
                viewModelStylesMarginBottom = viewModelStyles.getMarginBottom();
                viewModelStylesMarginTop = viewModelStyles.getMarginTop();
            } else {
                viewModelStylesMarginBottom = 0;
                viewModelStylesMarginTop = 0;
            }
        } else {
            viewModelTitle = null;
            viewModelViewModelPlaceholder = null;
            viewModelStylesMarginBottom = 0;
            viewModelStylesMarginTop = 0;
            viewModelViewModelRequireViewTvTitleGone = 0;
        }

        // Title, hint and required marker change only with the component or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.editText.setHint(viewModelViewModelPlaceholder);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            this.fieldName.setVisibility(viewModelViewModelRequireViewTvTitleGone);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, nameGet);
        }
        // The watcher is attached only on a full invalidate. It reads this.name when it fires, so
        // a later setName needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nameWatcher);
        }
        // The margins are applied to rootLayout through the project's BindingAdapters.
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.marginBottom(this.rootLayout, viewModelStylesMarginBottom);
            BindingAdapters.marginTop(this.rootLayout, viewModelStylesMarginTop);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits, but 0x8 matches every apply mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setName(@Nullable ObservableField<String> name) {
        // Re-registering first moves the observer from the old field to the new one before the
        // field is stored.
        updateRegistration(0, name);
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FormComponent viewModel) {
        // The component itself is observed under slot 2, unlike a plain variable, so its own
        // notifications set bit 0x4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 26 and 48 are routed to setName and setViewModel; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setName((ObservableField<String>) value);
        } else if (48 == variableId) {
            setViewModel((FormComponent) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
