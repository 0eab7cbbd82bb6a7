/*
 * DialogTextBinding that binds two observables into a ConstraintLayout tree: ObservableBoolean
 * isTop picks the icon image, and ObservableField<String> title sets the text. setContent only
 * stores its Spanned value and sets no dirty bit. setIsTop and setTitle register their observable
 * in a local slot (0 and 1), set a dirty bit and request a rebind. Later changes inside those
 * observables reach onFieldChange, which sets the same bits. executeBindings takes and clears the
 * bits under the lock, reads current values with null fallbacks, and updates only the views whose
 * bits are set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class WebPageBinding extends DialogTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 3 in the bindings array. The web view is located by this id.
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views collected, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, for the isTop and title observables that are registered in slots 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.just.agentweb.AgentWebView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit 0x8, so the first pass updates both the icon and
        // the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically. A change that arrives afterwards sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        androidx.databinding.ObservableField<java.lang.String> title = this.title;

        boolean isTopBoolean = false;

        int isTopIcon = 0;
        java.lang.String titleGet = null;

        // 0x9 is the isTop bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isTop.get()
                    isTopBoolean = (isTop != null) ? isTop.get() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(isTopBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
                    isTopIcon = ((isTopBoolean) ? (R.mipmap.indicator_triangle) : (R.mipmap.indicator_line));
        }
        // 0xa is the title bit 0x2 or 0x8. For example, setTitle alone leaves 0x2: 0x2 & 0x9 is 0,
        // so the icon is left alone, while 0x2 & 0xa is non-zero, so only the text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {


                    // read title.get()
                    titleGet = (title != null) ? title.get() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setImageResource(isTopIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): isTop ? @mipmap/indicator_triangle : @mipmap/indicator_line
        flag 5 (0x20L): isTop ? @mipmap/indicator_triangle : @mipmap/indicator_line
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids: 23 is isTop, 11 is content and 45 is title. Any other id returns
            // false.
            if (23 == variableId) {

                setIsTop((androidx.databinding.ObservableBoolean) variable);
            }
            else if (11 == variableId) {

                setContent((android.text.Spanned) variable);
            }
            else if (45 == variableId) {

                setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop) {
        // Slot 0 now listens to the new observable instead of the previous one, so changes in an
        // old ObservableBoolean no longer trigger rebinds.
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Slot 1 switches its listener to the new title observable in the same way.
        updateRegistration(1, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isTop, 1 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(androidx.databinding.ObservableBoolean IsTop, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean.set reports
        // a change. Returning true asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Same rule as onChangeIsTop: only a whole-object change sets the title bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContent(@Nullable android.text.Spanned Content) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so no view is
        // updated by this call.
        this.content = Content;
    }
}
