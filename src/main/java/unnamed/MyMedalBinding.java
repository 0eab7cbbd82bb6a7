/*
 * Binds a MyMedalViewModel to the medal screen. Two RecyclerViews are fed from gameMedalItems and
 * imageMedalItems through one shared itemBinding, a TextView shows newMedalCount, and a click
 * callback calls finish on the view model. The sources are observed as local fields 0 (game list),
 * 1 (count) and 2 (image list). Their changes arrive through onFieldChange and set bits in
 * mDirtyFlags, as do setViewModel and invalidateAll. executeBindings takes and clears the bits
 * under the lock and updates only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyMedalBinding extends BaseMedalBinding implements PositionClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 1 game list, 2 count, 4 image list, 8 new view model, 16 full invalidation. Each mask
     * in executeBindings joins 8 and 16 with the bit of one source.
     */
    private long mDirtyFlags;
    
    @Nullable
    private final View.OnClickListener mCallback1;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    public MyMedalBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Fifteen slots: indices 5 to 14 come from sViewsWithIds, while 0 to 4 are the views this
        // binding writes to, whose tags are cleared below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }
    
    private MyMedalBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 3, (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[5], (ImageView) objArr[6], (ImageView) objArr[4], (RecyclerView) objArr[3], (NestedScrollView) objArr[11], (RecyclerView) objArr[2], (ConstraintLayout) objArr[8], (TextView) objArr[7], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.ivBack.setTag((Object) null);
        this.gameMedalRecycler.setTag((Object) null);
        this.imageMedalRecycler.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(view);
        // The listener is built with this binding as callback and id 1; it is attached to ivBack
        // only in a pass that carries bit 16.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    private boolean onChangeViewModelCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    
    private boolean onChangeViewModelGameMedalItems(ObservableList<MedalItemViewModel> mVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    /**
     * Reached for local field 2, which executeBindings registers with imageMedalItems; it sets bit
     * 4 so the image recycler is rebuilt.
     */
    private boolean onChangeViewModelSportMedalItems(ObservableList<MedalItemViewModel> mVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        
            sparseIntArray.put(R.id.constraintLayout38, 5);

            sparseIntArray.put(R.id.imageView8, 6);

            sparseIntArray.put(R.id.textView180, 7);

            sparseIntArray.put(R.id.linearLayoutCompat7, 8);

            sparseIntArray.put(R.id.textView207, 9);

            sparseIntArray.put(R.id.textView206, 10);

            sparseIntArray.put(R.id.lay_medal, 11);

            sparseIntArray.put(R.id.constraintLayout37, 12);

            sparseIntArray.put(R.id.textView181, 13);

            sparseIntArray.put(R.id.textView182, 14);

        }
    
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (48 != i) {
            return false;
        }
        setViewModel((MyMedalViewModel) obj);
        return z;
    }
    
    @Override
    public void setViewModel(@Nullable MyMedalViewModel myMedalViewModel) {
        this.viewModel = myMedalViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids pair with the updateRegistration calls (0 game list, 1 newMedalCount, 2 image
        // list), and the casts rely on that pairing.
        if (i == 0) {
            return onChangeViewModelGameMedalItems((ObservableList) obj, i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            return onChangeViewModelSportMedalItems((ObservableList) obj, i2);
        }
        return onChangeViewModelCount((ObservableInt) obj, i2);
    }
    
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reads the view model at click time, so the latest one set is finished; with none set the
        // click does nothing, and the id argument is not used.
        BaseViewModel baseViewModel = this.viewModel;
        boolean z = baseViewModel != null;
        if (z) {
            baseViewModel.finish();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void executeBindings() {
        ItemBinding hVar;
        ObservableList<MedalItemViewModel> mVar;
        ItemBinding hVar2;
        ObservableList<MedalItemViewModel> mVar2;
        String str;
        ObservableInt observableInt;
        String str2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyMedalViewModel myMedalViewModel = this.viewModel;
        // 31 is every bit, so any pending change enters this block, and each inner block reads its
        // source only when its own mask matches.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                if (myMedalViewModel != null) {
                    mVar2 = myMedalViewModel.gameMedalItems;
                } else {
                    mVar2 = null;
                }
                updateRegistration(0, mVar2);
            } else {
                mVar2 = null;
            }
            // 29 holds bits 1, 4, 8 and 16 and so covers both list masks, 25 and 28; itemBinding
            // is therefore loaded whenever either recycler is rebuilt.
            if ((j & 29) != 0 && myMedalViewModel != null) {
                hVar = myMedalViewModel.itemBinding;
            } else {
                hVar = null;
            }
            if ((j & 26) != 0) {
                if (myMedalViewModel != null) {
                    observableInt = myMedalViewModel.newMedalCount;
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                // A null count shows as "0", and a count of 3 yields "3".
                str = "" + (observableInt != null ? observableInt.get() : 0);
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                if (myMedalViewModel != null) {
                    mVar = myMedalViewModel.imageMedalItems;
                } else {
                    mVar = null;
                }
                updateRegistration(2, mVar);
            } else {
                mVar = null;
            }
            hVar2 = hVar;
            str2 = str;
        } else {
            mVar = null;
            str2 = null;
            hVar2 = null;
            mVar2 = null;
        }
        if ((16 & j) != 0) {
            // Bit 16 is set only by invalidateAll, so the listener is attached on a full pass, not
            // on every change.
            this.ivBack.setOnClickListener(this.mCallback1);
        }
        if ((j & 25) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.gameMedalRecycler, hVar2, mVar2, null, null, null, null);
        }
        if ((j & 28) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.imageMedalRecycler, hVar2, mVar, null, null, null, null);
        }
        // Trace: a newMedalCount change gives j = 2. 2 & 31 passes, while 2 & 25, 2 & 29 and 2 &
        // 28 are zero, and 2 & 26 = 2, so only this text is rewritten.
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.countText, str2);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask, so the next pass rebinds all views and attaches the
            // click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
