/*
 * Binds a reply dialog to observable fields. isReply switches the title's background drawable and
 * text color, hint and replyStr feed the edit box, an image list fills the recycler through an
 * item binding, and a click command is attached to the title. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits
 * under the lock and touches only the views whose mask matches. Bits 0x1 to 0x8 are the four
 * observed fields, 0x10 is the click command, 0x20 the item binding and 0x40 a full rebind, which
 * every mask includes.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CommentMsgItemViewModel;
import unnamed.CommentReplyDialogBinding;

public class ReplyInputBinding extends CommentReplyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views that have ids but no bound expression fill slots 4 and 5, so the base
        // class receives them as its LinearLayouts.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.btn_photo, 5);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x40, which still
     * matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReplyInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: 0 root, 1 editBox, 2 imgRecycler, 3 dialogTitle, 4
        // linearLayout2, 5 btn_photo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReplyInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed-field slots: 0 imgItems, 1 isReply, 2 hint and 3
        // replyStr, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.dialogTitle.setTag(null);
        this.dialogImgList.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.editBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because each dirty mask below includes it:
                // 0x42, 0x44, 0x48, 0x50, 0x61 and 0x40 itself.
                mDirtyFlags = 0x40L;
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
    // Writes text typed into the reply input back to replyStr.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on edits to editBox and writes into replyStr when one is set. That set makes
            // onChangeReplyStr mark 0x8, and the next pass writes the same text back, which the
            // setText adapter skips when the content is unchanged.
            String imgTextSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBox);
            // replyStr
            ObservableField<String> replyStr = ReplyInputBinding.this.replyStr;
            // replyStr != null
            boolean replyStrJavaLangObjectNull = false;


            replyStrJavaLangObjectNull = (replyStr) != (null);
            if (replyStrJavaLangObjectNull) {




                // With replyStr null, the typed text is kept only in the view.
                replyStr.set(((java.lang.String) (imgTextSetValue)));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Six variable ids are accepted; any other leaves the state unchanged and returns
            // false.
            if (19 == variableId) {
                setImgItems((androidx.databinding.ObservableList<CommentMsgItemViewModel>) variable);
            }
            else if (21 == variableId) {
                setIsReply((androidx.databinding.ObservableBoolean) variable);
            }
            else if (33 == variableId) {
                setOnReplyClickCommand((BindingCommand) variable);
            }
            else if (17 == variableId) {
                setHint((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (18 == variableId) {
                setImgItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<CommentMsgItemViewModel>) variable);
            }
            else if (38 == variableId) {
                setReplyStr((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setImgItems(@Nullable androidx.databinding.ObservableList<CommentMsgItemViewModel> imgItems) {
        // Registering slot 0 routes list changes through onFieldChange case 0. Passing null drops
        // the listener on the previous list.
        updateRegistration(0, imgItems);
        this.imgItems = imgItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsReply(@Nullable androidx.databinding.ObservableBoolean isReply) {
        updateRegistration(1, isReply);
        this.isReply = isReply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnReplyClickCommand(@Nullable BindingCommand onReplyClickCommand) {
        // The command and the item binding are plain values, not registered with
        // updateRegistration. Only a new call to their setters triggers a rebind of the views that
        // use them.
        this.onReplyClickCommand = onReplyClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable androidx.databinding.ObservableField<java.lang.String> hint) {
        updateRegistration(2, hint);
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImgItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CommentMsgItemViewModel> imgItemBinding) {
        this.imgItemBinding = imgItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setReplyStr(@Nullable androidx.databinding.ObservableField<java.lang.String> replyStr) {
        updateRegistration(3, replyStr);
        this.replyStr = replyStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImgItems((androidx.databinding.ObservableList<CommentMsgItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIsReply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReplyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgItems(androidx.databinding.ObservableList<CommentMsgItemViewModel> ImgItems, int fieldId) {
        // Only a change reported with field id 0 sets the list bit. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsReply(androidx.databinding.ObservableBoolean IsReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyStr(androidx.databinding.ObservableField<java.lang.String> ReplyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter called during this
            // pass queue its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<CommentMsgItemViewModel> imgItems = this.imgItems;
        androidx.databinding.ObservableBoolean isReply = this.isReply;
        BindingCommand onReplyClickCommand = this.onReplyClickCommand;
        androidx.databinding.ObservableField<java.lang.String> hint = this.hint;
        androidx.databinding.ObservableField<java.lang.String> replyStr = this.replyStr;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CommentMsgItemViewModel> imgItemBinding = this.imgItemBinding;
        java.lang.String hintGet = null;
        boolean isReplyGet = false;
        int titleTextGetColorTitleTextAndroidColorWhiteTitleTextAndroidColorTextBlack = 0;
        android.graphics.drawable.Drawable titleTextAndroidColorWhiteTitleTextAndroidColorTextBlackAndroidColorTextBlackTitleTextAndroidColorWhiteDrawableTitleTextContextGetDrawableRDrawableShapeReplyCheckRDrawableShapeReplyUncheck = null;
        java.lang.String replyStrGet = null;

        // 0x42 is the isReply bit plus full rebind. A null isReply counts as false, giving white
        // text on the unchecked background.
        if ((dirtyFlags & 0x42L) != 0) {



                // isReplyGet keeps its default of false when isReply is null, and both the color
                // and the drawable below are chosen from it.
                if (isReply != null) {
                    // read isReply.get()
                    isReplyGet = isReply.get();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isReplyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isReply.get() ? @color/textBlack : @color/white
                titleTextGetColorTitleTextAndroidColorWhiteTitleTextAndroidColorTextBlack = getColorFromResource(dialogTitle, (isReplyGet) ? (R.color.textBlack) : (R.color.white));
                // read isReply.get() ? @drawable/shape_reply_check : @drawable/shape_reply_uncheck
                titleTextAndroidColorWhiteTitleTextAndroidColorTextBlackAndroidColorTextBlackTitleTextAndroidColorWhiteDrawableTitleTextContextGetDrawableRDrawableShapeReplyCheckRDrawableShapeReplyUncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(dialogTitle.getContext(), (isReplyGet) ? (R.drawable.shape_reply_check) : (R.drawable.shape_reply_uncheck));
        }
        // A change to hint alone (0x4) reaches only the edit box hint. A null hint clears it.
        if ((dirtyFlags & 0x44L) != 0) {



                if (hint != null) {
                    // read hint.get()
                    hintGet = hint.get();
                }
        }
        // 0x48 pairs the replyStr bit with full rebind. A null replyStr sets the edit box text to
        // null on this pass.
        if ((dirtyFlags & 0x48L) != 0) {



                if (replyStr != null) {
                    // read replyStr.get()
                    replyStrGet = replyStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // Background and text color are applied in the same branch, so the title always shows
            // one consistent isReply state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogTitle, titleTextAndroidColorWhiteTitleTextAndroidColorTextBlackAndroidColorTextBlackTitleTextAndroidColorWhiteDrawableTitleTextContextGetDrawableRDrawableShapeReplyCheckRDrawableShapeReplyUncheck);
            this.dialogTitle.setTextColor(titleTextGetColorTitleTextAndroidColorWhiteTitleTextAndroidColorTextBlack);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 is the command bit 0x10 plus full rebind, so setting a new command replaces the
            // click handling on the title.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogTitle, onReplyClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // 0x61 combines the list bit 0x1, the item binding bit 0x20 and full rebind. The
            // adapter takes both the items and how to bind each one, so changing either reapplies
            // the pair; if only the list contents change (0x1), the call still passes the current
            // item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dialogImgList, imgItemBinding, imgItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Runs only for the hint bit or a full rebind, so typing in the box never resets the
            // hint.
            this.editBox.setHint(hintGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBox, replyStrGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full rebind. It reads this.replyStr each time it
            // fires, so a later setReplyStr needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBox, null, null, null, textWatcher);
        }
    }
}
