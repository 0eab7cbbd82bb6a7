/*
 * Binds a notice dialog. isTop picks between two indicator images on iconView, notice is bound
 * both ways with the text input, and a click command is put on textView. Setters and
 * observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits under the lock and updates only the views whose mask matches. Bit 0x1 is
 * isTop, 0x2 notice, 0x4 the click command and 0x8 a full rebind, which each mask includes.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DialogCreateNoticeBinding;

public class TopNoticeBinding extends DialogCreateNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views that have ids but no bound expression fill slots 4 to 6, so the base class
        // receives them.
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.edt_pwd, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    private final TextView textView;
    /**
     * All bits are set at first. The constructor's invalidateAll then leaves only 0x8, which still
     * reaches every binding.
     */
    private long mDirtyFlags = -1L;

    public TopNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 root, 1 iconView, 2 editText, 3 textView, and 4 to 6 for
        // textView12, edt_pwd and btn_cancel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots: 0 for isTop and 1 for notice.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.editText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.editText.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Inverse Binding Event Handlers
    // Writes text typed into the edit text back to notice.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If notice is null, typed text is not kept anywhere.
            String imgTextSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // notice
            ObservableField<String> notice = TopNoticeBinding.this.notice;
            // notice != null
            boolean noticeJavaLangObjectNull = false;


            noticeJavaLangObjectNull = (notice) != (null);
            if (noticeJavaLangObjectNull) {




                // Setting notice makes onChangeNotice mark 0x2. The next pass writes the same text
                // back, which the setText adapter skips when the text is unchanged.
                notice.set(((java.lang.String) (imgTextSetValue)));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Three variable ids are handled; any other returns false and changes nothing.
            if (23 == variableId) {
                setIsTop((androidx.databinding.ObservableBoolean) variable);
            }
            else if (30 == variableId) {
                setOnClickCommand((BindingCommand) variable);
            }
            else if (27 == variableId) {
                setNotice((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean isTop) {
        // Slot 0 moves the listener to this ObservableBoolean, so later flips reach onChangeIsTop
        // and redraw the icon.
        updateRegistration(0, isTop);
        this.isTop = isTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnClickCommand(@Nullable BindingCommand onClickCommand) {
        // The command is not registered for changes, so only calling this setter again rebinds the
        // click handling.
        this.onClickCommand = onClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setNotice(@Nullable androidx.databinding.ObservableField<java.lang.String> notice) {
        updateRegistration(1, notice);
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(androidx.databinding.ObservableBoolean IsTop, int fieldId) {
        // Only a change with field id 0 marks isTop dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotice(androidx.databinding.ObservableField<java.lang.String> Notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock that the setters use means bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        BindingCommand onClickCommand = this.onClickCommand;
        androidx.databinding.ObservableField<java.lang.String> notice = this.notice;
        java.lang.String noticeGet = null;
        int isTopIsTopIconViewAndroidDrawableTriangleIconViewAndroidDrawableLine = 0;
        boolean isTopGet = false;

        // 0x9 is the isTop bit plus full rebind. A null isTop counts as false and shows the line
        // indicator.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isTop != null) {
                    // read isTop.get()
                    isTopGet = isTop.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isTopGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
                isTopIsTopIconViewAndroidDrawableTriangleIconViewAndroidDrawableLine = ((isTopGet) ? (R.mipmap.indicator_triangle) : (R.mipmap.indicator_line));
        }
        // 0xa pairs the notice bit with full rebind. A null notice clears the edit text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (notice != null) {
                    // read notice.get()
                    noticeGet = notice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconView.setImageResource(isTopIsTopIconViewAndroidDrawableTriangleIconViewAndroidDrawableLine);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, noticeGet);
        }
        // The watcher is attached only on a full rebind. It reads notice whenever it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
        }
        // 0xc is the command bit 0x4 plus full rebind. A null command is passed to the adapter as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, onClickCommand, false);
        }
    }
}
