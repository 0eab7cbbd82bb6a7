/*
 * Binds a password dialog layout to three observables: isTop picks the mipmap image that ivClose
 * shows, unit fills unitView, and target fills passwordInput. Text typed into passwordInput is
 * copied back into target through inputTextWatcher. Each setter and each onChange handler ORs one
 * bit into dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object's lock and writes only the views whose bits were set. Bit 0x10, set by
 * invalidateAll, refreshes every view and is the only case that attaches the text watcher.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DialogActionTimeBinding;

public class PasswordInputBinding extends DialogActionTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps these view ids to slots 4 to 7 of the array that mapBindings fills, which the
        // constructor then reads by index; slots 0 to 3 hold the other views it casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.edt_pwd, 7);
    }

    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView unitView;
    @NonNull
    private final TextInputEditText passwordInput;

    // bits of the bindings that still have to be re-evaluated; -1 marks everything dirty
    private long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root             树结构的根
     */
    public PasswordInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each index 0 to 7 read in the
        // private constructor.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which matches local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent,
                root,
                3,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextInputLayout) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[4]);
        // Each view's tag is cleared once it has been read from the bindings array, and setRootTag
        // then ties root to this binding.
        this.ivClose.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.unitView = (TextView) bindings[2];
        this.unitView.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 is part of every mask in executeBindings
            // (0x11, 0x12, 0x14, 0x10), so this one bit refreshes everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, and only executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. For a known id, a value of the
        // wrong type fails the unchecked cast with ClassCastException.
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        } else if (30 == variableId) {
            setOnClickCommand((BindingCommand) variable);
        } else if (47 == variableId) {
            setUnit((ObservableField<String>) variable);
        } else if (43 == variableId) {
            setTarget((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean isTop) {
        // Slot 0 drops the listener on any previous isTop and listens to the new one, so a later
        // isTop.set reaches onFieldChange with localFieldId 0.
        updateRegistration(0, isTop);
        this.isTop = isTop;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnClickCommand(@Nullable BindingCommand onClickCommand) {
        // Only stores the command; it sets no dirty bit and requests no rebind.
        this.onClickCommand = onClickCommand;
    }

    @Override
    public void setUnit(@Nullable ObservableField<String> unit) {
        updateRegistration(1, unit);
        this.unit = unit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTarget(@Nullable ObservableField<String> target) {
        updateRegistration(2, target);
        this.target = target;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isTop, 1 is unit, 2 is
        // target. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIsTop((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUnit((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTarget((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsTop(ObservableBoolean isTop, int fieldId) {
        // fieldId 0 means the whole value changed, as set() on the observable reports it. Any
        // other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnit(ObservableField<String> unit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTarget(ObservableField<String> target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean isTop = this.isTop;
        ObservableField<String> unit = this.unit;
        ObservableField<String> target = this.target;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsTopGet = false;
        int indicatorImageAndroidRMipmapIndicatorTriangleIndicatorImageAndroidRMipmapIndicatorLineCom = 0;
        String unitGet = null;
        String targetGet = null;

        // 0x11 is isTop's bit plus the full-refresh bit. Example: after setIsTop alone the flags
        // are 0x1; 0x1 & 0x11 is nonzero, so the image is redone, while 0x1 & 0x12 is zero, so
        // unitView is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null isTop reads as false, which picks indicator_line.
            if (isTop != null) {
                // read isTop.get()
                androidxDatabindingViewDataBindingSafeUnboxIsTopGet = isTop.get();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsTopGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
            if (androidxDatabindingViewDataBindingSafeUnboxIsTopGet) {
                indicatorImageAndroidRMipmapIndicatorTriangleIndicatorImageAndroidRMipmapIndicatorLineCom = R.mipmap.indicator_triangle;
            } else {
                indicatorImageAndroidRMipmapIndicatorTriangleIndicatorImageAndroidRMipmapIndicatorLineCom = R.mipmap.indicator_line;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (unit != null) {
                // read unit.get()
                unitGet = unit.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (target != null) {
                // read target.get()
                targetGet = target.get();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivClose.setImageResource(indicatorImageAndroidRMipmapIndicatorTriangleIndicatorImageAndroidRMipmapIndicatorLineCom);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.unitView, unitGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, targetGet);
        }
        // The watcher is attached only on a full refresh, which the constructor triggers. A later
        // setTarget swaps the value but keeps the same watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, inputTextWatcher);
        }
    }

    // writes the edited text back into target
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of passwordInput. The text goes into whichever target is current
            // at that moment; with no target, the edit is not stored.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            ObservableField<String> target = PasswordInputBinding.this.target;
            boolean targetJavaLangObjectNull = false;


            targetJavaLangObjectNull = (target) != (null);
            if (targetJavaLangObjectNull) {

                // This set fires onChangeTarget and a rebind. TextViewBindingAdapter.setText
                // leaves the view alone when the text already matches, so the edit does not loop.
                target.set(((String) (text)));
            }
        }
    };
}
