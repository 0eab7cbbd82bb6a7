/*
 * Generated data binding that copies a DeviceInfoViewModel's observables and device entity into a
 * device information layout. Each of the five sources has a registration slot from 0 to 4 and a
 * dirty bit; onFieldChange sets that bit, while setViewModel sets bit 32 and invalidateAll sets
 * bit 64. executeBindings takes and clears the bits under the object lock, re-reads only the
 * values whose mask matches, and writes only the views those values feed. Every flag update and
 * the snapshot share the same monitor.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.ui.device.info.DeviceInfoViewModel;

public class DeviceInfoBindingImpl extends DeviceInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 15 of the sixteen-entry array that mapBindings fills; the
     * constructor reads the slots below 7 itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 visibility, 2 clickable, 4 title, 8 deviceInfo, 16 buttonText, 32 a new view model,
     * 64 full invalidation. Each mask in executeBindings ORs one source bit with 32 and 64.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.layout_tool, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.textView39, 10);
        sViewsWithIds.put(R.id.imageView29, 11);
        sViewsWithIds.put(R.id.linearLayout13, 12);
        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView43, 15);
    }

    public DeviceInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBtn(ObservableField<String> observableField, int i) {
        // Only property id 0 marks the field dirty; any other id returns false and leaves the
        // flags alone. The other four handlers follow the same pattern with their own bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelInfo(BindDeviceInfo bindDeviceInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsClick(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the slot passed to updateRegistration in executeBindings, so slot and
        // handler must stay paired. An object of the wrong type fails the cast.
        switch (i) {
            case 0:
                return onChangeViewModelVisible((ObservableInt) obj, i2);
            case 1:
                return onChangeViewModelIsClick((ObservableBoolean) obj, i2);
            case 2:
                return onChangeViewModelTitle((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelInfo((BindDeviceInfo) obj, i2);
            case 4:
                return onChangeViewModelBtn((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets new bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceInfoViewModel deviceInfoViewModel = this.viewModel;
        int i;
        boolean z;
        String str;
        String str2;
        Drawable drawable;
        String str3;
        String str4;
        int i2;
        // 127 covers all seven bits. With none set, every value stays at its default and no mask
        // below matches, so no view is touched.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                ObservableInt observableInt = deviceInfoViewModel != null ? deviceInfoViewModel.visibility : null;
                // Re-subscribing makes later changes of this observable call onFieldChange with
                // slot 0. A null view model or field passes null, and the visibility value becomes
                // 0.
                updateRegistration(0, observableInt);
                i = observableInt != null ? observableInt.get() : 0;
            } else {
                i = 0;
            }
            if ((j & 98) != 0) {
                ObservableBoolean observableBoolean = deviceInfoViewModel != null ? deviceInfoViewModel.clickable : null;
                updateRegistration(1, observableBoolean);
                z = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                z = false;
            }
            if ((j & 100) != 0) {
                ObservableField<String> observableField = deviceInfoViewModel != null ? deviceInfoViewModel.title : null;
                updateRegistration(2, observableField);
                str3 = observableField != null ? observableField.get() : null;
            } else {
                str3 = null;
            }
            long j2 = j & 104;
            if (j2 != 0) {
                // The entity itself is registered in slot 3. Its name, Wi-Fi text and online state
                // fall back to null, null and false when it is absent.
                BindDeviceInfo bindDeviceInfo = deviceInfoViewModel != null ? deviceInfoViewModel.deviceInfo : null;
                updateRegistration(3, bindDeviceInfo);
                boolean online;
                if (bindDeviceInfo != null) {
                    str = bindDeviceInfo.getName();
                    str2 = bindDeviceInfo.getWifi();
                    online = bindDeviceInfo.isOnline();
                } else {
                    str = null;
                    str2 = null;
                    online = false;
                }
                if (j2 != 0) {
                    long j3;
                    // Bits 128 to 1024 go only into the local copy and record which online branch
                    // was taken.
                    if (online) {
                        j |= 256;
                        j3 = 1024;
                    } else {
                        j |= 128;
                        j3 = 512;
                    }
                    j |= j3;
                }
                // Online picks the green shape and the textBlack text color, while offline picks
                // the gray shape and btn_gary.
                drawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), online ? R.drawable.shape_radius_8_green : R.drawable.shape_radius_8_gray);
                i2 = online ? ViewDataBinding.getColorFromResource(this.mboundView2, R.color.textBlack) : ViewDataBinding.getColorFromResource(this.mboundView2, R.color.btn_gary);
            } else {
                str = null;
                str2 = null;
                drawable = null;
                i2 = 0;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField2 = deviceInfoViewModel != null ? deviceInfoViewModel.buttonText : null;
                updateRegistration(4, observableField2);
                str4 = observableField2 != null ? observableField2.get() : null;
            } else {
                str4 = null;
            }
        } else {
            i2 = 0;
            i = 0;
            str = null;
            str2 = null;
            str3 = null;
            z = false;
            str4 = null;
            drawable = null;
        }
        // Example: a title change alone sets bit 4, so only mask 100 matches and only
        // mboundView2's text is rewritten.
        if ((j & 98) != 0) {
            this.titleView.setClickable(z);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str4);
        }
        if ((j & 104) != 0) {
            // The device entity feeds four views at once: the background of mboundView1, the text
            // color of mboundView2, the Wi-Fi text and the name in labelView.
            ViewBindingAdapter.setBackground(this.mboundView1, drawable);
            this.mboundView2.setTextColor(i2);
            TextViewBindingAdapter.setText(this.mboundView6, str2);
            TextViewBindingAdapter.setText(this.labelView, str);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str3);
        }
        if ((j & 97) != 0) {
            this.mboundView3.setVisibility(i);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 64, which every mask includes, so the next pass
            // recomputes every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 48 is the variable id this binding accepts for the view model; any other id is reported
        // as unhandled.
        if (48 == i) {
            setViewModel((DeviceInfoViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceInfoViewModel deviceInfoViewModel) {
        this.viewModel = deviceInfoViewModel;
        synchronized (this) {
            // Bit 32 is in every mask, so a new view model re-reads all sources and re-registers
            // each slot against the new observables.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private DeviceInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Five is the number of observable slots. The array entries are the views collected by
        // mapBindings, cast to the types of the base class fields.
        super(dataBindingComponent, view, 5, (ImageView) objArr[9], (TextView) objArr[4], (ImageView) objArr[11], (ConstraintLayout) objArr[8], (LinearLayout) objArr[12], (TextView) objArr[10], (TextView) objArr[13], (TextView) objArr[5], (TextView) objArr[15], (View) objArr[14], (View) objArr[7]);
        // The -1 is replaced by invalidateAll at the end of the constructor, leaving only bit 64
        // pending.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers from the views this class writes
        // to.
        this.labelView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        View view2 = (View) objArr[1];
        this.mboundView1 = view2;
        view2.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        TextView textView4 = (TextView) objArr[6];
        this.mboundView6 = textView4;
        textView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
