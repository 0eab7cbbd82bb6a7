/*
 * Binds an ActionInfo, held in an ObservableField, and an ObservableBoolean to a layout, filling a
 * title, an image from the thumbnail, four prefixed label texts and an indicator icon. The setters
 * and the field-change callbacks only set bits in a dirty-flag mask and request a rebind.
 * executeBindings later snapshots and clears that mask, then updates just the views whose bits are
 * set. Bit 0x1 follows isTop, 0x2 the info field, 0x4 the ActionInfo inside it, and 0x8 forces
 * everything; every read and write of the mask is done under the binding's own lock.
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

public class ActionItemBinding extends DialogActionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to pass to mapBindings for them.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Maps each reference-only view ID to its slot in the 21-entry bindings array; slots 8 to
        // 20 are listed here, while slots 0 to 7 hold the views that receive bound values.
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.lay_root, 8);
        _sViewsWithIds.put(R.id.lay_img, 9);
        _sViewsWithIds.put(R.id.btn_play, 10);
        _sViewsWithIds.put(R.id.textView74, 11);
        _sViewsWithIds.put(R.id.lay_location, 12);
        _sViewsWithIds.put(R.id.lay_stable, 13);
        _sViewsWithIds.put(R.id.lay_path, 14);
        _sViewsWithIds.put(R.id.lay_breath, 15);
        _sViewsWithIds.put(R.id.textView75, 16);
        _sViewsWithIds.put(R.id.linearLayout25, 17);
        _sViewsWithIds.put(R.id.img_fg, 18);
        _sViewsWithIds.put(R.id.linearLayout24, 19);
        _sViewsWithIds.put(R.id.img_bg, 20);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }
    // views
    @NonNull
    private final TextView actionPathText;
    @NonNull
    private final TextView bodyLocationText;
    @NonNull
    private final TextView breathingRhythmText;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TextView stableText;

    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once into an array of 21 slots, one more than the highest index 20,
        // and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable locals this binding watches (isTop, info and the
        // ActionInfo value), matching IDs 0 to 2 in onFieldChange and updateRegistration; the slot
        // indexes cast here must match the static map, so renumbering one means renumbering the
        // other.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
        );
        this.actionPathText = (android.widget.TextView) bindings[6];
        // The bound views' tags were needed only to locate them during mapping, so each is cleared
        // once its view is taken.
        this.actionPathText.setTag(null);
        this.bodyLocationText = (android.widget.TextView) bindings[4];
        this.bodyLocationText.setTag(null);
        this.breathingRhythmText = (android.widget.TextView) bindings[7];
        this.breathingRhythmText.setTag(null);
        this.iconView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.stableText = (android.widget.TextView) bindings[5];
        this.stableText.setTag(null);
        this.avatarView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets flag 0x8 so the first pass fills every view before any variable is set: with both
        // variables null the icon becomes indicator_line, each label shows its prefix followed by
        // the text null, and the title gets null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, including the field's all-ones starting value,
        // which stands until this constructor's invalidateAll replaces it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 lies inside both the 0x9 and 0xe masks, so this bit
            // alone makes executeBindings refresh the icon as well as all text and image views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isTop, 1 for the info field,
        // 2 for the ActionInfo it holds; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfo((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.ActionInfo>) object, fieldId);
            case 2 :
                return onChangeInfoGet((com.welvilin.fitness.data.entity.ActionInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(androidx.databinding.ObservableBoolean IsTop, int fieldId) {
        // Only fieldId 0, the whole-object change, counts; any other property ID returns false and
        // leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.ActionInfo> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoGet(com.welvilin.fitness.data.entity.ActionInfo InfoGet, int fieldId) {
        // A whole-object change inside the held ActionInfo sets 0x4, which is in the 0xe mask, so
        // all texts and the image are recomputed while the icon is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on the same objects
        // even if a setter replaces the fields meanwhile.
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        java.lang.String infoThumbnail = null;
        int isTopIsTopIConIndicatorTriangleIConIndicatorLine = 0;
        java.lang.String infoActionPath = null;
        java.lang.String infoBreathingRhythm = null;
        androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.ActionInfo> info = this.info;
        java.lang.String infoName = null;
        java.lang.String infoBodyLocation = null;
        java.lang.String infoStable = null;
        boolean isTopGet = false;
        java.lang.String actionPathTextJavaLangStringInfoActionPathTemp = null;
        java.lang.String breathingRhythmTextJavaLangStringInfoBreathingRhythmTemp = null;
        java.lang.String stableTextJavaLangStringInfoStableTemp = null;
        com.welvilin.fitness.data.entity.ActionInfo infoGet = null;
        java.lang.String bodyLocationTextJavaLangStringInfoBodyLocationTemp = null;
        java.lang.String actionPathTextJavaLangStringInfoActionPath = null;
        java.lang.String breathingRhythmTextJavaLangStringInfoBreathingRhythm = null;
        java.lang.String bodyLocationTextJavaLangStringInfoBodyLocation = null;
        java.lang.String nameTextJavaLangStringInfoName = null;
        java.lang.String stableTextJavaLangStringInfoStable = null;

        // Example: setIsTop with a true value sets 0x1; 0x1 & 0x9 is nonzero, so the icon becomes
        // indicator_triangle, while 0x1 & 0xe is zero, so the texts and image are left alone. A
        // null isTop leaves isTopGet false.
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
                    isTopIsTopIConIndicatorTriangleIConIndicatorLine = isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // 0xe covers a new info field (0x2), a change inside the held ActionInfo (0x4) and the
        // force bit (0x8); any of them reloads all six values from info.get().
        if ((dirtyFlags & 0xeL) != 0) {
            if (info != null) {
                    // read info.get()
                    infoGet = info.get();
            }
            // Keeps slot 2 watching whatever ActionInfo the field holds right now, so changes
            // inside that object come back through onFieldChange as local 2.
            updateRegistration(2, infoGet);

            // When info or its value is null, all six values stay null.
            if (infoGet != null) {
                    // read info.get().getActionPath()
                    infoActionPath = infoGet.getActionPath();
                    // read info.get().getStable()
                    infoStable = infoGet.getStable();
                    // read info.get().getBreathingRhythm()
                    infoBreathingRhythm = infoGet.getBreathingRhythm();
                    // read info.get().getName()
                    infoName = infoGet.getName();
                    // read info.get().getBodyLocation()
                    infoBodyLocation = infoGet.getBodyLocation();
                    // read info.get().getThumbnail()
                    infoThumbnail = infoGet.getThumbnail();
            }

            // read ("\u52a8\u4f5c\u8def\u7ebf\uff1a") + (info.get().getActionPath())
            actionPathTextJavaLangStringInfoActionPathTemp = "\u52a8\u4f5c\u8def\u7ebf\uff1a" + (infoActionPath);

            // Each label is a fixed prefix plus the value; Java string concatenation turns a null
            // value into the text null, so a missing value shows its prefix followed by null
            // rather than nothing.
            actionPathTextJavaLangStringInfoActionPath = actionPathTextJavaLangStringInfoActionPathTemp;
            // read ("\u7a33\u5b9a\uff1a") + (info.get().getStable())
            stableTextJavaLangStringInfoStableTemp = "\u7a33\u5b9a\uff1a" + (infoStable);

            stableTextJavaLangStringInfoStable = stableTextJavaLangStringInfoStableTemp;
            // read ("\u547c\u5438\u8282\u594f\uff1a") + (info.get().getBreathingRhythm())
            breathingRhythmTextJavaLangStringInfoBreathingRhythmTemp = "\u547c\u5438\u8282\u594f\uff1a" + (infoBreathingRhythm);

            breathingRhythmTextJavaLangStringInfoBreathingRhythm = breathingRhythmTextJavaLangStringInfoBreathingRhythmTemp;
            // read ("\u8eab\u4f53\u4f4d\u7f6e\uff1a") + (info.get().getBodyLocation())
            bodyLocationTextJavaLangStringInfoBodyLocationTemp = "\u8eab\u4f53\u4f4d\u7f6e\uff1a" + (infoBodyLocation);

            bodyLocationTextJavaLangStringInfoBodyLocation = bodyLocationTextJavaLangStringInfoBodyLocationTemp;
            // read info.get().getName()
            nameTextJavaLangStringInfoName = infoName;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // True isTop shows indicator_triangle; false or null shows indicator_line. This runs
            // only when bit 0x1 or 0x8 was set, so a change to info alone never touches the icon.
            this.iconView.setImageResource(isTopIsTopIConIndicatorTriangleIConIndicatorLine);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The thumbnail string, null included, goes to the project's BindingAdapters method
            // for avatarView.
            BindingAdapters.setNetWorkVideoImgHalf(this.avatarView, infoThumbnail);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so a forced pass with unchanged data leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionPathText, actionPathTextJavaLangStringInfoActionPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyLocationText, bodyLocationTextJavaLangStringInfoBodyLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breathingRhythmText, breathingRhythmTextJavaLangStringInfoBreathingRhythm);
            // The title gets the bare name with no prefix, so a null name reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nameTextJavaLangStringInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stableText, stableTextJavaLangStringInfoStable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): info
        flag 2 (0x4L): info.get()
        flag 3 (0x8L): null
        flag 4 (0x10L): isTop.get() is false
        flag 5 (0x20L): isTop.get() is true
    flag mapping end*/
    @Override
    public void setInfo(@Nullable androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.ActionInfo> Info) {
        // Registers the new field in slot 1 so later value changes set bit 0x2, then marks 0x2
        // now, announces property ID 20 to listeners and schedules a rebind.
        updateRegistration(1, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop) {
        // Same sequence for isTop, using slot 0, bit 0x1 and property ID 23.
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable ID: 23 goes to setIsTop and 20 to setInfo. The casts throw
        // ClassCastException for a value of the wrong type, and any other ID returns false with
        // nothing changed.
        if (23 == variableId) {
            setIsTop((androidx.databinding.ObservableBoolean) variable);
        }
        else if (20 == variableId) {
            setInfo((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.ActionInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
