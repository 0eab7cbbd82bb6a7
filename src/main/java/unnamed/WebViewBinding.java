/*
 * Binds a root ConstraintLayout, an image, a text view and a NestedScrollAgentWebView, driven by
 * two observables: isTop picks the indicator image and title supplies the text. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates just the views they select. Bit 1 tracks isTop, bit
 * 2 tracks title and bit 4 means a full refresh.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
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
import com.just.agentweb.NestedScrollAgentWebView;

public class WebViewBinding extends DialogWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Puts the web view in slot 3 of the bindings array, so mapBindings captures it even
        // though no expression targets it.
        WebViewBinding.sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-slot array, which the private constructor unpacks: index 0 is
        // the root, 1 the image, 2 the text and 3 the web view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, WebViewBinding.sIncludes, WebViewBinding.sViewsWithIds));
    }

    private boolean onChangeIsTop(ObservableBoolean isTop, int fieldId) {
        // fieldId 0 is BR._all, a change of the whole observable. Any other property id is
        // ignored.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // localFieldId matches the index passed to updateRegistration: 0 for isTop, 1 for
                // title. Returning true makes ViewDataBinding request a rebind.
                return this.onChangeIsTop(((ObservableBoolean)object), fieldId);
            }
            case 1: {
                return this.onChangeTitle(((ObservableField)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean isTop) {
        // Stops observing any previous ObservableBoolean and observes the new one, so its later
        // changes arrive through onFieldChange case 0.
        this.updateRegistration(0, isTop);
        super.isTop = isTop;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // 0x17 is 23, the same id that setVariable routes to setIsTop.
        this.notifyPropertyChanged(0x17);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> title) {
        this.updateRegistration(1, title);
        super.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(23 == variableId) {
            this.setIsTop(((ObservableBoolean)variable));
            return true;
        }
        if(45 == variableId) {
            this.setTitle(((ObservableField)variable));
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a change arriving during this pass
            // sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean isTop = super.isTop;
        ObservableField<String> title = super.title;
        String titleText = null;
        // Mask 5 is bit 1 or bit 4. Example: after invalidateAll the flags are 4, so with isTop
        // true indicatorRes goes from 1 to R.mipmap.indicator_triangle. With isTop null it stays 0
        // and becomes R.mipmap.indicator_line.
        long isTopDirty = dirtyFlags & 5L;
        int indicatorRes = 0;
        if(isTopDirty != 0L) {
            if(isTop != null) {
                indicatorRes = isTop.get() ? 1 : 0;
            }
            if(isTopDirty != 0L) {
                dirtyFlags |= (indicatorRes != 0 ? 16L : 8L);
            }
            indicatorRes = indicatorRes != 0 ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // Mask 6 is bit 2 or bit 4. A null title leaves titleText null, and that null is passed on
        // to the text view.
        long titleDirty = 6L & dirtyFlags;
        if(titleDirty != 0L && title != null) {
            titleText = title.get();
        }
        if((dirtyFlags & 5L) != 0L) {
            this.imageView.setImageResource(indicatorRes);
        }
        if(titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, titleText);
        }
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed local fields, matching registrations 0 and 1.
        super(bindingComponent, view, 2, (ImageView) bindings[1], (TextView) bindings[2], (NestedScrollAgentWebView) bindings[3]);
        this.imageView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(view);
        // Sets the flags to 4 and requests a rebind, so the first pass applies both the image and
        // the text.
        this.invalidateAll();
    }
}
