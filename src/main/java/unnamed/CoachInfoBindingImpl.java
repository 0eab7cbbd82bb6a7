/*
 * Binds a coach info record and an observable top flag to the views of a dialog layout. The
 * constructor collects seven views through mapBindings, then invalidateAll marks everything dirty
 * and schedules a rebind. The setters and onFieldChange set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of those bits to decide which views to refresh. Bit 0x1 tracks
 * the top flag, 0x2 the info object and 0x4 a full rebind, and every read or write of the flags
 * happens under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoachVo;

public class CoachInfoBindingImpl extends DialogCoachTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no bound expressions; each value is the view's slot in the
        // array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.linearLayout27, 5);
        sViewsWithIds.put(R.id.linearLayout28, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView certificationView;

    public CoachInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // There are seven slots: 0 to 3 are the root and the views with bindings, and 4 to 6 come
        // from sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private CoachInfoBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // A local field count of 1 reserves one observable slot, which the top flag takes in
        // setIsTop.
        super(bindings, root, 1
            , (android.widget.ImageView) bindingComponent[1]
            , (android.widget.LinearLayout) bindingComponent[5]
            , (android.widget.LinearLayout) bindingComponent[6]
            , (android.widget.TextView) bindingComponent[2]
            , (android.widget.TextView) bindingComponent[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        this.certificationView = (android.widget.TextView) bindingComponent[3];
        this.certificationView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks in executeBindings, so every bound
                // view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than 23 or 20 returns false, which tells the caller this binding ignored
        // the variable; a value of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        }
        else if (20 == variableId) {
            setInfo((CoachVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean IsTop) {
        // Registering in slot 0 sends later changes of this ObservableBoolean to onFieldChange
        // with localFieldId 0, and it replaces whatever was registered in that slot before.
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welvilin.fitness.data.entity.CoachVo Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(ObservableBoolean IsTop, int fieldId) {
        // Field ID 0 is the all-properties change that an ObservableBoolean sends when it is set,
        // so the top flag is marked dirty and true is returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change made during this
            // pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCertification = null;
        boolean isTopGet = false;
        java.lang.String infoIntro = null;
        int isTopDrawableIkm = 0;
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        com.welvilin.fitness.data.entity.CoachVo info = this.info;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null top flag reads as false, so the line indicator is shown.
                if (isTop != null) {
                    // read isTop.get()
                    isTopGet = isTop.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isTopGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, a top flag of true gives indicator_triangle, and false or unset
                // gives indicator_line.
                isTopDrawableIkm = ((isTopGet) ? (R.mipmap.indicator_triangle) : (R.mipmap.indicator_line));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null info both texts stay null, which blanks the certification and title
                // views.
                if (info != null) {
                    // read info.getCertification()
                    infoCertification = info.getCertification();
                    // read info.getIntro()
                    infoIntro = info.getIntro();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setImageResource(isTopDrawableIkm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificationView, infoCertification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, infoIntro);
        }
    }
    /**
     * This starts with every bit set; the constructor's call to invalidateAll then replaces it
     * with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
