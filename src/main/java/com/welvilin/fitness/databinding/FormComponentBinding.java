/*
 * Binds an age form row to a FormComponent, its FormStyle, an ObservableField<String> for the age
 * and a BindingCommand. The row has a title label, an age text field with a clear icon, and a
 * divider. Setters and observed-object callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * mask overlaps them. The age is two-way: executeBindings writes it into ageEdit, and ageWatcher
 * copies typed text back into the same field. The FormStyle is reached through the FormComponent,
 * so it is registered again whenever the component or style bits are processed.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormStyle;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import unnamed.LayoutFormAgeBinding;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FormComponentBinding extends LayoutFormAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    // inverse binding
    private InverseBindingListener ageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of ageEdit once executeBindings has attached it, and pushes
            // the current text into the age field.
            String ageEditValue = TextViewBindingAdapter.getTextString(ageEdit);
            ObservableField<String> observableFieldAge = FormComponentBinding.this.age;
            // With no age field set there is nowhere to store the text, so the edit is not kept.
            if ((observableFieldAge != null) ? true : false) {
                observableFieldAge.set(ageEditValue);
            }
        }
    };
    // bit flags marking which bindings must be re-executed
    private long mDirtyFlags = -1L;

    static {
        // The view with id imageView45 has no binding expression, so it is found by id and placed
        // in slot 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.imageView45, 5);
    }

    public FormComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills six slots: tagged views by their tag
        // index, and imageView45 at slot 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FormComponentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed-object slots, matching ids 0 to 2 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 3, (AppCompatEditText) bindings[3], (ImageView) bindings[5], (View) bindings[4], (TextView) bindings[1]);
        this.ageEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit 16 and schedules the first executeBindings, which also
        // attaches ageWatcher.
        invalidateAll();
    }

    /**
     * Slot 1: a whole-object change (fieldId 0) of the age field sets bit 2 so the text is
     * rewritten. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeAge(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2: sets bit 4, which makes the next pass re-read the title, the required flag and the
     * styles.
     */
    private boolean onChangeViewModel(FormComponent formComponent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0: sets bit 1, which only reapplies the two margins.
     */
    private boolean onChangeViewModelStyles(FormStyle styles, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 styles, 1 age, 2 component. Any
        // other slot reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelStyles((FormStyle) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAge((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModel((FormComponent) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        int marginTop;
        int requiredVisibility;
        String title;
        boolean required;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a change that arrives during this
            // pass stay set for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingCommand bindingCommand = this.clickCommand;
        ObservableField<String> observableField = this.age;
        String ageValue = null;
        FormComponent formComponent = this.formComponent;
        // Mask 18 is bits 16 and 2, so the age is read only on a full refresh or an age change.
        if ((j & 18) != 0) {
            ageValue = observableField != null ? observableField.get() : null;
        }
        int marginBottom = 0;
        // Mask 21 covers full refresh, component and style. For example, j = 1 (style only) skips
        // the title branch but still reads the styles again.
        if ((21 & j) != 0) {
            long requiredFlags = j & 20;
            if (requiredFlags != 0) {
                if (formComponent != null) {
                    title = formComponent.getTitle();
                    required = formComponent.isRequired();
                } else {
                    required = false;
                    title = null;
                }
                if (requiredFlags != 0) {
                    j |= required ? 64 : 32;
                }
                // Example: isRequired false hides the divider (GONE), and true shows it (VISIBLE).
                // A null component counts as not required.
                requiredVisibility = required ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never applied, because the title and divider update below
                // needs bit 16 or 4, and this branch has neither.
                title = null;
                requiredVisibility = 0;
            }
            FormStyle styles = formComponent != null ? formComponent.getStyles() : null;
            // Registering slot 0 again moves observation to the current style object, so after a
            // component swap the old style is no longer watched.
            updateRegistration(0, styles);
            // Null styles leave both margins at 0.
            if (styles != null) {
                marginBottom = styles.getMarginBottom();
                marginTop = styles.getMarginTop();
            } else {
                marginTop = 0;
            }
        } else {
            title = null;
            requiredVisibility = 0;
            marginTop = 0;
        }
        // Written only under bit 2 or 16, so a component or style change does not overwrite what
        // the user is typing.
        if ((18 & j) != 0) {
            TextViewBindingAdapter.setText(this.ageEdit, ageValue);
        }
        if ((16 & j) != 0) {
            // The watcher is attached only on a full refresh (bit 16), not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.ageEdit, null, null, null, this.ageWatcher);
        }
        if ((j & 24) != 0) {
            // The click command has no observable slot, so only setCommand (bit 8) or a full
            // refresh binds it again.
            ViewAdapter.onClickCommand(this.clearIcon, bindingCommand, false);
        }
        if ((21 & j) != 0) {
            BindingAdapters.marginBottom(this.rootLayout, marginBottom);
            BindingAdapters.marginTop(this.rootLayout, marginTop);
        }
        if ((j & 20) != 0) {
            // Title and divider share mask 20, so they refresh on a component change or a full
            // refresh, never on a style change alone.
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.divider.setVisibility(requiredVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which replaces the initial -1 with just the full-refresh
            // bit.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setAge(@Nullable ObservableField<String> field) {
        // Registers slot 1 before storing, so later changes of this field reach onChangeAge.
        // Passing null drops the previous registration.
        updateRegistration(1, field);
        this.age = field;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommand(@Nullable BindingCommand bindingCommand) {
        // Stored without a registration. It is read only when executeBindings sees bit 8 or 16.
        this.clickCommand = bindingCommand;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (10 == variableId) {
            setCommand((BindingCommand) variable);
        } else if (1 == variableId) {
            setAge((ObservableField) variable);
        } else if (48 == variableId) {
            setViewModel((FormComponent) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable FormComponent formComponent) {
        // The slot 2 registration routes whole-object changes of the component to
        // onChangeViewModel, which sets bit 4.
        updateRegistration(2, formComponent);
        this.formComponent = formComponent;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
