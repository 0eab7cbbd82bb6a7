/*
 * Keeps the reply input in step with six bindable values. Four are observables it listens to at
 * slots 0 to 3, and two are plain values it only stores when set. Setters and the onChange
 * handlers each OR one bit into dirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the bits, clears them, reads only the values whose bits are set, and writes the matching
 * views. Bit 0x40 from invalidateAll is part of every mask, and it alone attaches
 * replyTextWatcher, so a single watcher carries edits back to replyStr.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DialogReplyBinding;
import unnamed.ReplyItemViewModel;

/**
 * Binds the reply input views: isReply sets the background and text colour of textView36,
 * onReplyClickCommand its click, imgItems with imgItemBinding the recyclerView adapter, and hint
 * and replyStr the editText, whose edits are written back into replyStr.
 */
public class ReplyInputWithPhotosBinding extends DialogReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // linearLayout2 and btn_photo take slots 4 and 5 and are passed to the superclass by
        // index, but no value here is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.btn_photo, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bits of the bindings that still have to be re-evaluated; -1 marks everything dirty
    private long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root             树结构的根
     */
    public ReplyInputWithPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index 0 to 5 cast in the
        // private constructor.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReplyInputWithPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 given to updateRegistration.
        // onReplyClickCommand and imgItemBinding are not observed and take no slot.
        super(bindingComponent,
                root,
                4,
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[4],
                (EditText) bindings[1]);
        this.textView36.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone triggers every group in executeBindings, because each mask there (0x42,
            // 0x44, 0x48, 0x50, 0x61, 0x40) contains it.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id calls its setter, and an unknown id returns false. A value of the wrong
        // type for a known id fails its unchecked cast.
        if (19 == variableId) {
            setImgItems((androidx.databinding.ObservableList<ReplyItemViewModel>) variable);
        } else if (21 == variableId) {
            setIsReply((ObservableBoolean) variable);
        } else if (33 == variableId) {
            setOnReplyClickCommand((BindingCommand) variable);
        } else if (17 == variableId) {
            setHint((ObservableField<String>) variable);
        } else if (38 == variableId) {
            setReplyStr((ObservableField<String>) variable);
        } else if (18 == variableId) {
            setImgItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImgItems(@Nullable androidx.databinding.ObservableList<ReplyItemViewModel> ImgItems) {
        // Slot 0 moves the listener from any previous list to this one, so later change
        // notifications from the list reach onChangeImgItems.
        updateRegistration(0, ImgItems);
        this.imgItems = ImgItems;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsReply(@Nullable ObservableBoolean isReply) {
        updateRegistration(1, isReply);
        this.isReply = isReply;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnReplyClickCommand(@Nullable BindingCommand onReplyClickCommand) {
        // The command is not observed, so only calling this setter again marks bit 0x10 and
        // re-wires the click.
        this.onReplyClickCommand = onReplyClickCommand;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable ObservableField<String> hint) {
        updateRegistration(2, hint);
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setReplyStr(@Nullable ObservableField<String> replyStr) {
        updateRegistration(3, replyStr);
        this.replyStr = replyStr;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setImgItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel> imgItemBinding) {
        // Like onReplyClickCommand, this is a plain value: bit 0x20 is set only here, and it makes
        // the recyclerView adapter be set again.
        this.imgItemBinding = imgItemBinding;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows the setters: 0 imgItems, 1 isReply, 2 hint, 3 replyStr. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeImgItems((androidx.databinding.ObservableList<ReplyItemViewModel>) object, fieldId);
            case 1:
                return onChangeIsReply((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeReplyStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImgItems(androidx.databinding.ObservableList<ReplyItemViewModel> ImgItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsReply(ObservableBoolean isReply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplyStr(ObservableField<String> replyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a change that lands during the view
            // writes sets a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ReplyItemViewModel> imgItems = this.imgItems;
        ObservableBoolean isReply = this.isReply;
        BindingCommand onReplyClickCommand = this.onReplyClickCommand;
        ObservableField<String> hint = this.hint;
        ObservableField<String> replyStr = this.replyStr;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel> imgItemBinding = this.imgItemBinding;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsReplyGet = false;
        android.graphics.drawable.Drawable textViewAndroidRDrawableShapeReplyCheckTextViewAndroidRDrawableShapeReplyUncheckCom = null;
        int textViewAndroidColorTextBlackTextViewAndroidColorWhiteCom = 0;
        String hintGet = null;
        String replyStrGet = null;

        // 0x42 is isReply's bit plus the full-refresh bit. A null isReply reads as false, which
        // gives shape_reply_uncheck with white text; true gives shape_reply_check with textBlack.
        if ((dirtyFlags & 0x42L) != 0) {
            if (isReply != null) {
                // read isReply.get()
                androidxDatabindingViewDataBindingSafeUnboxIsReplyGet = isReply.get();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsReplyGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            // isReply.get() ? @drawable/shape_reply_check : @drawable/shape_reply_uncheck
            if (androidxDatabindingViewDataBindingSafeUnboxIsReplyGet) {
                // The drawable and the colour below are both resolved from textView36's own
                // context, so they follow that view's theme.
                textViewAndroidRDrawableShapeReplyCheckTextViewAndroidRDrawableShapeReplyUncheckCom = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView36.getContext(), R.drawable.shape_reply_check);
            } else {
                textViewAndroidRDrawableShapeReplyCheckTextViewAndroidRDrawableShapeReplyUncheckCom = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView36.getContext(), R.drawable.shape_reply_uncheck);
            }
            // isReply.get() ? @color/textBlack : @color/white
            if (androidxDatabindingViewDataBindingSafeUnboxIsReplyGet) {
                textViewAndroidColorTextBlackTextViewAndroidColorWhiteCom = getColorFromResource(textView36, R.color.textBlack);
            } else {
                textViewAndroidColorTextBlackTextViewAndroidColorWhiteCom = getColorFromResource(textView36, R.color.white);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if (hint != null) {
                // read hint.get()
                hintGet = hint.get();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            if (replyStr != null) {
                // read replyStr.get()
                replyStrGet = replyStr.get();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView36, textViewAndroidRDrawableShapeReplyCheckTextViewAndroidRDrawableShapeReplyUncheckCom);
            this.textView36.setTextColor(textViewAndroidColorTextBlackTextViewAndroidColorWhiteCom);
        }
        // 0x50 is the command's bit plus full refresh, so the click is wired on the first pass and
        // again each time a command is set.
        if ((dirtyFlags & 0x50L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView36, onReplyClickCommand, false);
        }
        // 0x61 combines imgItems (0x1), imgItemBinding (0x20) and full refresh, because the
        // adapter needs both values. Example: setImgItemBinding alone gives 0x20, and 0x20 & 0x61
        // = 0x20, so setAdapter runs again with the current imgItems, which may still be null.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, imgItemBinding, imgItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null hint, or a null value inside it, passes null and clears the hint.
            this.editText.setHint(hintGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // setText skips the write when the text already matches, which keeps the cursor steady
            // while the user types.
            TextViewBindingAdapter.setText(this.editText, replyStrGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, so a later setReplyStr keeps this watcher and only
            // changes where the text is written.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, replyTextWatcher);
        }
    }

    // writes the edited text back into replyStr
    private InverseBindingListener replyTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of editText and writes the text into whichever replyStr is
            // current. With no replyStr, the edit is not stored.
            String text = TextViewBindingAdapter.getTextString(editText);
            ObservableField<String> replyStr = ReplyInputWithPhotosBinding.this.replyStr;
            boolean replyStrJavaLangObjectNull = false;


            replyStrJavaLangObjectNull = (replyStr) != (null);
            if (replyStrJavaLangObjectNull) {

                // This set fires onChangeReplyStr and a rebind. Since the text already matches,
                // setText then leaves editText unchanged.
                replyStr.set(((String) (text)));
            }
        }
    };
}
