/*
 * Binds one selectable list item to a LessonItemViewModel2. The item's name goes into the single
 * TextView. The item counts as selected when its code is a key of the view model's selectedMap,
 * which sets the card state of the root LinearLayout, the text colour and bold type. The root
 * takes toggleCommand as its click command. Changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later clears the bits and updates the views they cover, watching the
 * item field and selectedMap through slots 0 and 1.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableArrayMap;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Items;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PlanItemBinding extends PlanItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvItem;
    /**
     * Each input has one bit: 1 item, 2 selectedMap, 4 the view model, 8 a full rebind. Starting
     * at -1 sets every bit, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItem = (TextView) bindings[1];
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of each mask tested in executeBindings (15, 13, 12), so it forces every
            // update.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is handled; other ids return false, and a value of another type
        // fails the cast.
        if (48 != variableId) {
            return false;
        }
        setViewModel((LessonItemViewModel2) variable);
        return true;
    }

    private boolean onChangeViewModelItem(ObservableField<Items> item, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the item dirty. Other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChoseMap(ObservableArrayMap<String, String> choseMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItem((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelChoseMap((ObservableArrayMap<String, String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable LessonItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean itemSelected;
        int itemTextColor;
        Typeface itemTypeface;
        long dirtyFlags;
        String itemName = null;
        BindingCommand commandValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LessonItemViewModel2 lessonItemViewModel = this.viewModel;
        // 15 covers all four bits, so the selection state is recomputed on any change.
        if ((dirtyFlags & 15) != 0) {
            ObservableField<Items> item;
            ObservableArrayMap<String, String> itemCodeMap;
            if (lessonItemViewModel != null) {
                item = lessonItemViewModel.item;
                itemCodeMap = lessonItemViewModel.selectedMap;
            } else {
                item = null;
                itemCodeMap = null;
            }
            updateRegistration(0, item);
            updateRegistration(1, itemCodeMap);
            // The item is selected when its code is a key in selectedMap; the map's values are
            // never read. A null view model or a null map gives false.
            Items itemData = item != null ? item.get() : null;
            String itemCodeData = itemData != null ? itemData.getCode() : null;
            itemSelected = itemCodeMap != null ? itemCodeMap.containsKey(itemCodeData) : false;
            if ((dirtyFlags & 15) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            itemTextColor = ViewDataBinding.getColorFromResource(this.tvItem, itemSelected ? R.color.textBlack : R.color.text_gary);
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so only a selected item is bold.
            itemTypeface = Typeface.defaultFromStyle(itemSelected ? 1 : 0);
            // 13 is 8 | 4 | 1, so the name is refreshed on a full rebind, a new view model or a
            // new item. When only selectedMap changes (flags 2), the text keeps its old value.
            if ((dirtyFlags & 13) != 0 && itemData != null) {
                itemName = itemData.getName();
            }
            // 12 is 8 | 4, so the command is read again only on a full rebind or a new view model.
            if ((dirtyFlags & 12) != 0 && lessonItemViewModel != null) {
                commandValue = lessonItemViewModel.toggleCommand;
            }
        } else {
            commandValue = null;
            itemTextColor = 0;
            itemSelected = false;
            itemTypeface = null;
        }
        if ((dirtyFlags & 15) != 0) {
            // With a null view model itemSelected is false, so the card is shown unselected.
            BindingAdapters.setCardSelected(this.rootLayout, itemSelected);
            this.tvItem.setTextColor(itemTextColor);
            this.tvItem.setTypeface(itemTypeface);
        }
        if ((dirtyFlags & 12) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, commandValue, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, itemName);
        }
    }
}
