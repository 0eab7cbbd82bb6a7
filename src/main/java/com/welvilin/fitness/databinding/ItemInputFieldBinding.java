/*
 * Binds one input row to observables supplied from outside. isTop picks an indicator image, unit
 * fills counterText, title builds both a heading and the edit field's hint, weight is shown in
 * weightEdit and written back from it, and onClickCommand handles taps on actionText. Each setter
 * registers its observable in a fixed slot (isTop 0, unit 1, weight 2, title 3), sets a dirty bit
 * and requests a rebind, and onFieldChange sets the same bits when an observable changes.
 * executeBindings takes the bits (1 isTop, 2 unit, 4 weight, 8 title, 16 command, 32 full rebind)
 * and refreshes the matching views.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ItemInputFieldBaseBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemInputFieldBinding extends ItemInputFieldBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The TextInputLayout has an id but no expression, so it is collected into slot 6, after the
     * bound views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView counterText;

    /**
     * On each edit, copies weightEdit's text into the bound weight observable, and drops the input
     * if weight is null. That set notifies slot 2 and sets bit 4, and the rebind writes the same
     * text back, which setText skips when it is unchanged.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEdit);
            ObservableField<String> data = weight;
            boolean variableSet = (data != null);
            if (variableSet) {
                data.set(textString);
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 32, which
     * each mask in executeBindings includes.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.edt, 6);
    }

    public ItemInputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps 7 views by binding tag and by sViewsWithIds before delegating to the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot-0 callback for isTop: field id 0 sets bit 1 and returns true, and other ids return
     * false.
     */
    private boolean onChangeIsTop(ObservableBoolean data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot-3 callback for title; bit 8 refreshes both the heading and the hint.
     */
    private boolean onChangeTitle(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot-1 callback for unit; bit 2 refreshes counterText.
     */
    private boolean onChangeUnit(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot-2 callback for weight; bit 4 rewrites weightEdit, including the echo of the user's own
     * typing.
     */
    private boolean onChangeWeight(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Example: unit.set("kg") arrives as slot 1, onChangeUnit sets bit 2, and the next pass
        // (mask 34) writes "kg" into counterText.
        switch (localFieldId) {
            case 0:
                return onChangeIsTop((ObservableBoolean) data, fieldId);
            case 1:
                return onChangeUnit((ObservableField<String>) data, fieldId);
            case 2:
                return onChangeWeight((ObservableField<String>) data, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) data, fieldId);
        }
        return false;
    }

    /**
     * True while any bit awaits executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change arriving mid-pass sets a new bit
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so all views in this pass work from the same
        // references.
        ObservableBoolean isTopField = this.isTop;
        ObservableField<String> unitField = this.unit;
        ObservableField<String> weightField = this.weight;
        BindingCommand command = this.onClickCommand;
        ObservableField<String> titleField = this.title;
        String unit = null;
        String littleTitle;
        String title;
        String weight = null;
        int drawableId = 0;
        // 33 is isTop (1) plus full rebind (32). Example: isTop true gives indicator_triangle, and
        // false or a null isTop gives indicator_line.
        long ashmen = dirtyFlags & 33;
        boolean isTopValue = false;
        if (ashmen != 0) {
            if (isTopField != null) {
                isTopValue = isTopField.get();
            }
            if (ashmen != 0) {
                if (isTopValue) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (isTopValue) {
                drawableId = R.mipmap.indicator_triangle;
            } else {
                drawableId = R.mipmap.indicator_line;
            }
        }
        // A null unit observable leaves unit null, which clears counterText.
        if ((dirtyFlags & 34) != 0) {

            if (unitField != null) {
                unit = unitField.get();
            }
        }
        if ((dirtyFlags & 36) != 0) {

            if (weightField != null) {
                weight = weightField.get();
            }
        }
        // Both strings join a fixed literal with the title value. With a null title observable or
        // value, Java concatenation inserts the word "null", so the hint and heading show it
        // rather than staying empty.
        if ((dirtyFlags & 40) != 0) {
            String titleValue = null;
            if (titleField != null) {
                titleValue = titleField.get();
            }
            littleTitle = "请输入当前" + titleValue;
            title = "记录" + titleValue;
        } else {
            title = null;
            littleTitle = null;
        }
        if ((dirtyFlags & 40) != 0) {

            this.weightEdit.setHint(littleTitle);
        }
        if ((dirtyFlags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 36) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(weightEdit, weight);
        }
        // bit 32 is only set by invalidateAll, so the watcher is attached on a full rebind
        if ((dirtyFlags & 32) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(weightEdit, null, null, null, textWatcher);
        }
        // drawableId is assigned in both branches under the same mask 33, so the zero default is
        // never applied.
        if ((dirtyFlags & 33) != 0) {

            this.indicatorImage.setImageResource(drawableId);
        }
        if ((dirtyFlags & 34) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, unit);
        }

        // The command is rebound on setOnClickCommand (16) or a full rebind (32); a null command
        // is passed on as it is.
        if ((dirtyFlags & 48) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, command, false);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 32, and every mask above includes 32, so no pending
        // update is skipped.
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean isTop) {
        // Registers before storing, so changes to the new observable reach onFieldChange in slot
        // 0; a null argument stops that slot listening, and executeBindings then shows
        // indicator_line.
        updateRegistration(0, isTop);
        this.isTop = isTop;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnClickCommand(@Nullable BindingCommand onClickCommand) {
        // The command is not observable, so only bit 16 marks it, and it is reread on the next
        // pass.
        this.onClickCommand = onClickCommand;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> title) {
        // Slot 3 now observes the new title; bit 8 refreshes both the heading and the hint.
        updateRegistration(3, title);
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable ObservableField<String> unit) {
        // Slot 1 observes the new unit; bit 2 refreshes counterText.
        updateRegistration(1, unit);
        this.unit = unit;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Routes variable ids 23 (isTop), 47 (unit), 49 (weight), 30 (onClickCommand) and 45 (title);
     * other ids return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        } else if (47 == variableId) {
            setUnit((ObservableField<String>) variable);
        } else if (49 == variableId) {
            setWeight((ObservableField<String>) variable);
        } else if (30 == variableId) {
            setOnClickCommand((BindingCommand) variable);
        } else if (45 == variableId) {
            setTitle((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeight(@Nullable ObservableField<String> weight) {
        // Slot 2 observes the new weight, and textWatcher writes into whichever observable weight
        // holds when the user types.
        updateRegistration(2, weight);
        this.weight = weight;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Declares 4 observable slots, matching onFieldChange, and gives the superclass the views at
     * indices 6, 5, 1, 2 and 3. The root (0) and counterText (4) stay here. Tags are cleared after
     * mapping, and invalidateAll queues the first full bind.
     */
    private ItemInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (TextInputLayout) bindings[6], (TextInputEditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.weightEdit.setTag(null);
        this.indicatorImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterText = (TextView) bindings[4];
        this.counterText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
