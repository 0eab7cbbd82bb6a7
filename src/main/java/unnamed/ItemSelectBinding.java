/*
 * Binds one selectable list row, a card layout holding a name text, to a
 * LessonFilterItemViewModel. The row shows the item's name. When the model's choseMap contains the
 * item's code, the card is marked selected and the text turns bold and dark. setViewModel and the
 * observable callbacks routed through onFieldChange only set bits in dirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and reapplies just
 * the view groups the bits affect.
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

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Items;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSelectBinding extends LessonFilterItemViewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final TextView nameText;

    /**
     * The bits are 0x1 for an item field change, 0x2 for a choseMap change, 0x4 for a replaced
     * view model and 0x8 for full invalidation. The field starts at all ones, and the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    public ItemSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array indexed by tag number: 0 is the
        // card and 1 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is for viewModel.item and slot 1 is for
        // viewModel.choseMap.
        super(bindingComponent, root, 2
            );
        cardLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping, so no binding
        // tag is left on it.
        this.cardLayout.setTag(null);
        nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is inside every mask executeBindings
                // tests (0xf, 0xd and 0xc), so the next pass rebinds everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows nothing was set.
        if (48 == variableId) {
            setViewModel((LessonFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable LessonFilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        // Rebinding is scheduled rather than done here, so several changes made before the next
        // pass are applied by a single executeBindings call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // marks the binding dirty, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<Items>) object, fieldId);
            case 1 :
                return onChangeViewModelChoseMap((androidx.databinding.ObservableArrayMap<String, Items>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<Items> ViewModelItem, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends on set; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoseMap(androidx.databinding.ObservableArrayMap<String, Items> ViewModelChoseMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change arriving while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Typeface viewModelItemViewNewsBTypeface = null;
        String viewModelItemName = null;
        ObservableField<Items> viewModelItem = null;
        int viewModelItemTypefaceStyle = 0;
        boolean viewModelChoseMapContainsKeyViewModelItemCode = false;
        BindingCommand viewModelCommand = null;
        int viewModelItemTextColor = 0;
        androidx.databinding.ObservableArrayMap<String, Items> viewModelChoseMap = null;
        LessonFilterItemViewModel viewModel = this.viewModel;
        String viewModelItemCode = null;
        Items viewModelItemGetViewModelItem = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                        // read viewModel.choseMap
                        viewModelChoseMap = viewModel.choseMap;
                    }
                    // Registration is redone on each pass, so the listeners follow the current
                    // item and map objects after the view model is replaced.
                    updateRegistration(0, viewModelItem);
                    updateRegistration(1, viewModelChoseMap);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGetViewModelItem = viewModelItem.get();
                    }

                    if (viewModelItemGetViewModelItem != null) {
                        // read viewModel.item.get().code
                        viewModelItemCode = viewModelItemGetViewModelItem.getCode();
                    }


                    if (viewModelChoseMap != null) {
                        // read viewModel.choseMap.containsKey(viewModel.item.get().code)
                        viewModelChoseMapContainsKeyViewModelItemCode = viewModelChoseMap.containsKey(viewModelItemCode);
                    }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModelChoseMapContainsKeyViewModelItemCode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // bold when the item is selected, normal otherwise
                    viewModelItemTypefaceStyle = ((viewModelChoseMapContainsKeyViewModelItemCode) ? (1) : (0));
                    // textBlack when the item is selected, text_gary otherwise
                    viewModelItemTextColor = ViewDataBinding.getColorFromResource(this.nameText, ((viewModelChoseMapContainsKeyViewModelItemCode) ? (R.color.textBlack) : (R.color.text_gary)));
                    viewModelItemViewNewsBTypeface = Typeface.defaultFromStyle(viewModelItemTypefaceStyle);

            // 0xd is 0x1, 0x4 and 0x8 together. The name is reread when the item, the model or
            // everything changed, but a choseMap change alone (0x2) leaves the text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelItemGetViewModelItem != null) {
                        // read viewModel.item.get().name
                        viewModelItemName = viewModelItemGetViewModelItem.getName();
                    }
            }
            // 0xc is 0x4 and 0x8 together, so the command is only reread when the view model
            // itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.command;
                    }
            }
        }
        // Selection state, color and typeface are pushed together whenever any bit is set, since
        // all three follow the same containsKey result.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setCardSelected(this.cardLayout, viewModelChoseMapContainsKeyViewModelItemCode);
            this.nameText.setTextColor(viewModelItemTextColor);
            this.nameText.setTypeface(viewModelItemViewNewsBTypeface);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The card's click runs the model's command, with true as the adapter's third
            // argument. Without a view model, the command passed is null.
            ViewAdapter.onClickCommand(this.cardLayout, viewModelCommand, ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelItemName);
        }
    }
}
