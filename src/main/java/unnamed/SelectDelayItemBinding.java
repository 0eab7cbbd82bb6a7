/*
 * Binds the delay-picker dialog layout to three variables: an observable flag that picks the
 * indicator image, an observable integer that marks one of four option rows as chosen, and a click
 * command for a text view. Setters and observable callbacks set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bit, or the invalidate-all bit, is set. The constructor needs mapBindings to fill
 * the view fields before invalidateAll schedules the first full pass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.welvilin.fitness.R;

/**
 * The variable fields and the four option rows, indicator image and two text views live in the
 * superclass and are filled by the super call in the private constructor.
 */
public class SelectDelayItemBinding extends DialogDelayPlaneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the one view that has no binding expression slot 15 of the bindings array, so
        // mapBindings puts it where the constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Icon and text pairs for the four option rows; a row's icon is shown and its text darkened
     * only while that row is chosen.
     */
    @NonNull
    private final android.widget.ImageView itemIcon4;
    @NonNull
    private final android.widget.TextView itemText4;
    @NonNull
    private final android.widget.ImageView itemIcon3;
    @NonNull
    private final android.widget.TextView itemText3;
    @NonNull
    private final android.widget.ImageView itemIcon1;
    @NonNull
    private final android.widget.TextView itemText1;
    @NonNull
    private final android.widget.ImageView itemIcon2;
    @NonNull
    private final android.widget.TextView itemText2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 16-slot array with every bound view, which the
     * private constructor then unpacks by index.
     */
    public SelectDelayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SelectDelayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 for isTop and slot 1 for
        // choseDelay, matching the updateRegistration calls and the onFieldChange cases. Slots 3,
        // 6, 12 and 9 go up as rows 1 to 4 in that order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views hands each view's tag back
        // to the app.
        this.relativeLayout1.setTag(null);
        this.relativeLayout2.setTag(null);
        this.relativeLayout3.setTag(null);
        this.relativeLayout4.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemIcon4 = (android.widget.ImageView) bindings[10];
        this.itemIcon4.setTag(null);
        this.itemText4 = (android.widget.TextView) bindings[11];
        this.itemText4.setTag(null);
        this.itemIcon3 = (android.widget.ImageView) bindings[13];
        this.itemIcon3.setTag(null);
        this.itemText3 = (android.widget.TextView) bindings[14];
        this.itemText3.setTag(null);
        this.itemIcon1 = (android.widget.ImageView) bindings[4];
        this.itemIcon1.setTag(null);
        this.itemText1 = (android.widget.TextView) bindings[5];
        this.itemText1.setTag(null);
        this.itemIcon2 = (android.widget.ImageView) bindings[7];
        this.itemIcon2.setTag(null);
        this.itemText2 = (android.widget.TextView) bindings[8];
        this.itemText2.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // Until the first pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 isTop, 0x2 choseDelay, 0x4 onClickCommand, 0x8 everything.
     * Assigning 0x8 instead of ORing drops narrower bits, since 0x8 alone makes every section of
     * executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value before the constructor finishes,
        // means a pass is owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; any id other than 23, 30 or 6 returns false. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setIsTop((androidx.databinding.ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setOnClickCommand((BindingCommand) variable);
        }
        else if (6 == variableId) {
            setChoseDelay((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop) {
        // Moves the change listener from the old ObservableBoolean to this one in slot 0, so its
        // later set calls reach onFieldChange; a null value just drops the listener.
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnClickCommand(@Nullable BindingCommand OnClickCommand) {
        // A BindingCommand is not observable, so nothing is registered and only bit 0x4 is set,
        // which later refreshes just the click listener.
        this.onClickCommand = OnClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setChoseDelay(@Nullable androidx.databinding.ObservableInt ChoseDelay) {
        // Same pattern as setIsTop, with slot 1 and bit 0x2.
        updateRegistration(1, ChoseDelay);
        this.choseDelay = ChoseDelay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this when a registered observable fires, and a true result makes it
        // request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChoseDelay((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(androidx.databinding.ObservableBoolean IsTop, int fieldId) {
        // Only fieldId 0, the whole-value notice an observable field sends on set, marks isTop
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoseDelay(androidx.databinding.ObservableInt ChoseDelay, int fieldId) {
        // Same rule as onChangeIsTop, for bit 0x2.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay unused when a section is skipped, because each value is written to
        // views only under the same mask that computed it.
        int isTopIndicatorRes = 0;
        boolean isTopGet = false;
        android.graphics.drawable.Drawable relativeLayout1Background = null;
        android.graphics.drawable.Drawable relativeLayout2Background = null;
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        BindingCommand onClickCommand = this.onClickCommand;
        androidx.databinding.ObservableInt choseDelay = this.choseDelay;
        int choseDelayGet = 0;
        boolean choseDelayIs1 = false;
        boolean choseDelayIs2 = false;
        boolean choseDelayIs3 = false;
        int itemIcon1ViewVISIBLEViewGONE = 0;
        boolean choseDelayIs0 = false;
        int itemIcon2ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable relativeLayout4Background = null;
        int itemText3Color = 0;
        int itemIcon4ViewVISIBLEViewGONE = 0;
        int itemText4Color = 0;
        android.graphics.drawable.Drawable relativeLayout3Background = null;
        int itemIcon3ViewVISIBLEViewGONE = 0;
        int itemText1Color = 0;
        int itemText2Color = 0;

        // 0x9 is isTop or invalidate-all. Example: after setIsTop alone the flags are 0x1, so this
        // section and the image update run but the row section does not.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null isTop leaves isTopGet false, so the line indicator is shown.
                if (isTop != null) {
                    // read isTop.get()
                    isTopGet = isTop.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isTopGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
                isTopIndicatorRes = isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // 0xa is choseDelay or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null choseDelay leaves choseDelayGet at 0, which selects the third row rather
                // than none.
                if (choseDelay != null) {
                    // read choseDelay.get()
                    choseDelayGet = choseDelay.get();
                }


                // read choseDelay.get() == 1
                choseDelayIs1 = (choseDelayGet) == (1);
                // read choseDelay.get() == 2
                choseDelayIs2 = (choseDelayGet) == (2);
                // read choseDelay.get() == 3
                choseDelayIs3 = (choseDelayGet) == (3);
                // read choseDelay.get() == 0
                choseDelayIs0 = (choseDelayGet) == (0);
            // Value-to-row mapping: 1 selects row 1, 2 row 2, 3 row 4 and 0 row 3. For example
            // choseDelay 3 gives relativeLayout4 the black stroke background, shows itemIcon4 and
            // colors itemText4 textBlack, while the other three rows get the gray background, GONE
            // icons and gray text. A value outside 0 to 3, such as 5, leaves all four rows
            // unselected.
            if((dirtyFlags & 0xaL) != 0) {
                if(choseDelayIs1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(choseDelayIs2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(choseDelayIs3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(choseDelayIs0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read choseDelay.get() == 1 ? @color/textBlack : @color/text_gary
                itemText1Color = choseDelayIs1 ? androidx.databinding.ViewDataBinding.getColorFromResource(itemText1, R.color.textBlack) : androidx.databinding.ViewDataBinding.getColorFromResource(itemText1, R.color.text_gary);
                // read choseDelay.get() == 1 ? @drawable/shape_radius_stroke_24_black : @drawable/shape_radius_24_gray
                relativeLayout1Background = choseDelayIs1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout1.getContext(), R.drawable.shape_radius_stroke_24_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout1.getContext(), R.drawable.shape_radius_24_gray);
                // read choseDelay.get() == 1 ? View.VISIBLE : View.GONE
                itemIcon1ViewVISIBLEViewGONE = choseDelayIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read choseDelay.get() == 2 ? @color/textBlack : @color/text_gary
                itemText2Color = choseDelayIs2 ? androidx.databinding.ViewDataBinding.getColorFromResource(itemText2, R.color.textBlack) : androidx.databinding.ViewDataBinding.getColorFromResource(itemText2, R.color.text_gary);
                // read choseDelay.get() == 2 ? @drawable/shape_radius_stroke_24_black : @drawable/shape_radius_24_gray
                relativeLayout2Background = choseDelayIs2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout2.getContext(), R.drawable.shape_radius_stroke_24_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout2.getContext(), R.drawable.shape_radius_24_gray);
                // read choseDelay.get() == 2 ? View.VISIBLE : View.GONE
                itemIcon2ViewVISIBLEViewGONE = choseDelayIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read choseDelay.get() == 3 ? @color/textBlack : @color/text_gary
                itemText4Color = choseDelayIs3 ? androidx.databinding.ViewDataBinding.getColorFromResource(itemText4, R.color.textBlack) : androidx.databinding.ViewDataBinding.getColorFromResource(itemText4, R.color.text_gary);
                // read choseDelay.get() == 3 ? @drawable/shape_radius_stroke_24_black : @drawable/shape_radius_24_gray
                relativeLayout4Background = choseDelayIs3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout4.getContext(), R.drawable.shape_radius_stroke_24_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout4.getContext(), R.drawable.shape_radius_24_gray);
                // read choseDelay.get() == 3 ? View.VISIBLE : View.GONE
                itemIcon4ViewVISIBLEViewGONE = choseDelayIs3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read choseDelay.get() == 0 ? @color/textBlack : @color/text_gary
                itemText3Color = choseDelayIs0 ? androidx.databinding.ViewDataBinding.getColorFromResource(itemText3, R.color.textBlack) : androidx.databinding.ViewDataBinding.getColorFromResource(itemText3, R.color.text_gary);
                // read choseDelay.get() == 0 ? View.VISIBLE : View.GONE
                itemIcon3ViewVISIBLEViewGONE = choseDelayIs0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read choseDelay.get() == 0 ? @drawable/shape_radius_stroke_24_black : @drawable/shape_radius_24_gray
                relativeLayout3Background = choseDelayIs0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout3.getContext(), R.drawable.shape_radius_stroke_24_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout3.getContext(), R.drawable.shape_radius_24_gray);
        }
        // All twelve row properties, four backgrounds, four icon visibilities and four text
        // colors, are written together, so the rows always reflect a single choseDelay reading.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout1, relativeLayout1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout2, relativeLayout2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout3, relativeLayout3Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout4, relativeLayout4Background);
            this.itemIcon4.setVisibility(itemIcon4ViewVISIBLEViewGONE);
            this.itemText4.setTextColor(itemText4Color);
            this.itemIcon3.setVisibility(itemIcon3ViewVISIBLEViewGONE);
            this.itemText3.setTextColor(itemText3Color);
            this.itemIcon1.setVisibility(itemIcon1ViewVISIBLEViewGONE);
            this.itemText1.setTextColor(itemText1Color);
            this.itemIcon2.setVisibility(itemIcon2ViewVISIBLEViewGONE);
            this.itemText2.setTextColor(itemText2Color);
        }
        // Runs only when isTop or everything changed, so a choseDelay change alone leaves the
        // indicator image untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setImageResource(isTopIndicatorRes);
        }
        // 0xc is onClickCommand or invalidate-all; the listener on textView2 is replaced with
        // whatever command is current, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView2, onClickCommand, false);
        }
    }

}
