/*
 * Pushes a DeviceItemViewModel into the views of one list item. Each observable value gets its own
 * dirty bit: visible 1, isClick 2, title 4, info 8, btn 16. A new view model sets 32, and
 * invalidateAll sets 64. Change callbacks only set bits. executeBindings takes and clears the bits
 * under the lock, reads only the values whose bits are set, re-registers listeners on them, and
 * then updates only the affected views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BindDeviceInfo;

public class DeviceInfoItemBinding extends DeviceInfoItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final View backgroundView;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mLinearLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView visibleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views have no binding expressions. The map still gives them slots 6 and 7 in the
        // mapped array, which the private constructor reads.
        sparseIntArray.put(R.id.imageView30, 6);
        sparseIntArray.put(R.id.linearLayout13, 7);
    }

    public DeviceInfoItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the root and tagged views into an array of 8 slots, indexes 0 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBtn(ObservableField<String> observableField, int i) {
        // Only a property id of 0 marks the value dirty. Any other id returns false, so no rebind
        // is scheduled.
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the local id that executeBindings passed to updateRegistration: 0
        // visible, 1 isClick, 2 title, 3 info, 4 btn. An unknown id returns false.
        if (i == 0) {
            return onChangeViewModelVisible((ObservableInt) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelIsClick((ObservableBoolean) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelTitle((ObservableField) obj, i2);
        }
        if (i == 3) {
            return onChangeViewModelInfo((BindDeviceInfo) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelBtn((ObservableField) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int visibility;
        boolean clickable;
        String title;
        String name;
        String btnLabel;
        Drawable drawable;
        int titleColor;
        BindingCommand btnCommand;
        BindingCommand itemCommand;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A change that arrives while
            // binding sets fresh bits and triggers the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceItemViewModel deviceItemViewModel = this.mViewModel;
        // 127 covers all seven bits. With none set, every value keeps its default and no view
        // setter below runs.
        if ((127 & j) != 0) {
            // 97 is 64|32|1. Visibility is reread when it changed, when the view model was
            // replaced, or on a full invalidation. For example, j=33 gives 33&97=33, so it is
            // reread.
            if ((j & 97) != 0) {
                ObservableInt observableInt = deviceItemViewModel != null ? deviceItemViewModel.visible : null;
                // Registration moves the listener to the current observable. After the view model
                // is replaced, the old one no longer triggers rebinds, and a null argument leaves
                // nothing registered.
                updateRegistration(0, observableInt);
                visibility = observableInt != null ? observableInt.get() : 0;
            } else {
                visibility = 0;
            }
            if ((j & 98) != 0) {
                ObservableBoolean observableBoolean = deviceItemViewModel != null ? deviceItemViewModel.isClick : null;
                updateRegistration(1, observableBoolean);
                clickable = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                clickable = false;
            }
            // The commands are not observable, so they are refreshed only under 96 (64|32), that
            // is a new view model or a full pass.
            if ((j & 96) == 0 || deviceItemViewModel == null) {
                btnCommand = null;
                itemCommand = null;
            } else {
                itemCommand = deviceItemViewModel.itemClickCommand;
                btnCommand = deviceItemViewModel.btnClickCommand;
            }
            if ((j & 100) != 0) {
                ObservableField<String> observableField = deviceItemViewModel != null ? deviceItemViewModel.title : null;
                updateRegistration(2, observableField);
                title = observableField != null ? observableField.get() : null;
            } else {
                title = null;
            }
            // 104 is 64|32|8. The name, title colour and background all derive from info, so they
            // are recomputed together.
            long infoFlags = j & 104;
            if (infoFlags != 0) {
                BindDeviceInfo bindDeviceInfo = deviceItemViewModel != null ? deviceItemViewModel.info : null;
                updateRegistration(3, bindDeviceInfo);
                name = bindDeviceInfo != null ? bindDeviceInfo.getName() : null;
                // A missing info counts as offline, which selects the gray background and the
                // btn_gary title colour.
                boolean isOnline = bindDeviceInfo != null ? bindDeviceInfo.isOnline() : false;
                if (infoFlags != 0) {
                    j = isOnline ? j | 256 | 1024 : j | 128 | 512;
                }
                // This colour goes to titleText, not to the name view, even though it depends on
                // info.
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, isOnline ? R.color.textBlack : R.color.btn_gary);
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundView.getContext(), isOnline ? R.drawable.shape_radius_8_green : R.drawable.shape_radius_8_gray);
            } else {
                titleColor = 0;
                drawable = null;
                name = null;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField2 = deviceItemViewModel != null ? deviceItemViewModel.btn : null;
                updateRegistration(4, observableField2);
                btnLabel = observableField2 != null ? observableField2.get() : null;
            } else {
                btnLabel = null;
            }
        } else {
            clickable = false;
            visibility = 0;
            title = null;
            titleColor = 0;
            btnCommand = null;
            btnLabel = null;
            drawable = null;
            name = null;
            itemCommand = null;
        }
        // Each setter is guarded by the same mask used to compute its value, so a view is touched
        // only when its inputs may have changed.
        if ((j & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnView, btnLabel);
        }
        if ((98 & j) != 0) {
            this.btnView.setClickable(clickable);
        }
        if ((j & 96) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnView, btnCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mLinearLayout, itemCommand, false);
        }
        if ((j & 104) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, drawable);
            this.titleText.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((j & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((j & 97) != 0) {
            // With no view model, visibility stays 0, which is View.VISIBLE.
            this.visibleText.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 64 is in every mask and forces a
            // full pass.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 48 is the only variable id this binding accepts, and setViewModel announces the same id.
        // Any other id returns false, so the caller can try elsewhere.
        if (48 != i) {
            return false;
        }
        setViewModel((DeviceItemViewModel) obj);
        return true;
    }

    @Override // unnamed.DeviceInfoItemBindingBase
    public void setViewModel(@Nullable DeviceItemViewModel deviceItemViewModel) {
        // The field is stored before the dirty bit is raised, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = deviceItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private DeviceInfoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 passed up is the number of local observable ids, 0 to 4, handled by onFieldChange.
        super(dataBindingComponent, view, 5, (TextView) objArr[5], (ImageView) objArr[6], (LinearLayout) objArr[7], (TextView) objArr[1]);
        // All bits are set, but invalidateAll at the end replaces them with 64 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.btnView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mLinearLayout = linearLayout;
        linearLayout.setTag(null);
        View view2 = (View) objArr[2];
        this.backgroundView = view2;
        view2.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[4];
        this.visibleText = textView2;
        textView2.setTag(null);
        this.nameView.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view.
        setRootTag(view);
        invalidateAll();
    }
}
