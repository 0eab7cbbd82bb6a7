/*
 * Binds one form row: a title text, a required marker, a RecyclerView of child item view models,
 * and container margins taken from the form's style. Setters store a variable, register change
 * listeners for observable ones, set a dirty bit and request a rebind. Change callbacks from those
 * observables go through onFieldChange and set the same bits. executeBindings then takes and
 * clears the bits under the object lock and updates only the views whose inputs changed.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormStyle;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FormItemBinding extends LayoutFormAvatarBinding {

    /**
     * Null because the layout has no included layouts and no views found only by ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout container;
    /**
     * Pending-change bits, read and written only under this object's lock; bit 16 means a full
     * refresh. The initial value is replaced with 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FormItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Finds the 4 tagged views and stores them in an array indexed by tag: 0 container, 1 and
        // 2 text views, 3 list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private FormItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration: 0 items, 1 form, 2
        // styles.
        super(component, view, 3, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // The tags used to find the views are cleared once the views are mapped.
        this.recyclerView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole object, marks the form dirty (bit 2); every other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeForm(FormComponent form, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeFormStyles(FormStyle styles, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Same rule as for the form, but it sets bit 1 so that the list visibility and the adapter are
     * refreshed.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<FormItemViewModel> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    changed = false;
                } else {
                    changed = this.onChangeFormStyles((FormStyle) object, fieldId);
                }
            } else {
                changed = this.onChangeForm((FormComponent) object, fieldId);
            }
        } else {
            changed = this.onChangeItems((androidx.databinding.ObservableList) object, fieldId);
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting in one locked step keeps any bit set by another thread during the
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemBinding itemBinding = this.mItemBinding;
        List items = this.mItems;
        FormComponent form = this.mForm;
        int requiredVisibility = 8;
        int listVisibility;
        // bit 0: items, bit 1: form, bit 2: form styles, bit 3: item binding
        if ((dirtyFlags & 0x19L) != 0L) {
            long itemsDirty = dirtyFlags & 0x11L;
            if (itemsDirty != 0L) {
                // A null list counts as empty: null or size 0 gives 8 (GONE), and size 3 gives 0
                // (VISIBLE).
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (itemsDirty != 0L) {
                    dirtyFlags |= hasItems ? 256L : 128L;
                }
                if (!hasItems) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                // Here only the item binding changed; this visibility is not applied, since
                // setVisibility needs mask 0x11.
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }

        int marginBottom;
        int marginTop;
        String title;
        // Mask 0x16 covers form, styles or full refresh, which all need the margins; the title and
        // marker need only the 0x12 part.
        if ((dirtyFlags & 0x16L) != 0L) {
            long formDirty = dirtyFlags & 0x12L;
            if (formDirty != 0L) {
                boolean required;
                // A null form gives no title and leaves the marker at GONE.
                if (form != null) {
                    required = form.isRequired();
                    title = form.getTitle();
                } else {
                    title = null;
                    required = false;
                }
                if (formDirty != 0L) {
                    dirtyFlags |= required ? 64L : 32L;
                }
                if (required) {
                    requiredVisibility = 0;
                }
            } else {
                // Only styles changed, so the title and marker values set here are not applied;
                // that step needs mask 0x12.
                title = null;
                requiredVisibility = 0;
            }

            // Registering slot 2 again on every pass makes the listener follow the style object of
            // the current form; a style object that was replaced is no longer observed.
            FormStyle styles = form != null ? form.getStyles() : null;
            this.updateRegistration(2, styles);
            if (styles != null) {
                marginBottom = styles.getMarginBottom();
                marginTop = styles.getMarginTop();
            } else {
                // Without styles both margins are 0.
                marginTop = 0;
                marginBottom = 0;
            }
        } else {
            title = null;
            marginTop = 0;
            requiredVisibility = 0;
            marginBottom = 0;
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // The adapter is set again whenever the list or its item binding changes; the last
            // four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.marginBottom(this.container, marginBottom);
            BindingAdapters.marginTop(this.container, marginTop);
        }

        // Covers form or full refresh; it shows the marker for a required form and sets the title,
        // which is null without a form.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.firstText.setVisibility(requiredVisibility);
            TextViewBindingAdapter.setText(this.secondText, title);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setForm(@Nullable FormComponent form) {
        // The listener moves to the new form before it is stored, so changes to the old form no
        // longer mark this binding dirty.
        this.updateRegistration(1, form);
        this.mForm = form;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 15, 24 and 25 are the variable IDs matched in setVariable.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setItemBinding(@Nullable ItemBinding<FormItemViewModel> itemBinding) {
        // The item binding is not observed, so there is no registration; setting it only sets bit
        // 8.
        this.mItemBinding = itemBinding;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableList<FormItemViewModel> items) {
        this.updateRegistration(0, items);
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (24 == variableId) {
            this.setItemBinding((ItemBinding<FormItemViewModel>) variable);
        } else if (25 == variableId) {
            this.setItems((androidx.databinding.ObservableList<FormItemViewModel>) variable);
        } else {
            if (15 != variableId) {
                handled = false;
                return handled;
            }

            this.setForm((FormComponent) variable);
        }

        handled = true;
        return handled;
    }
}
