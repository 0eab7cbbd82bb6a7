/*
 * Binds an ActionTopViewModel to a ranking header: the avatar string drives the icon and hides the
 * header container when empty, value and unit fill two texts, rank and nickName fill the title and
 * subtitle, and a list of GroupRankItemViewModel items feeds a RecyclerView. Change callbacks and
 * setViewModel only set bits in a shared dirtyFlags word under the object lock and request a
 * rebind. executeBindings later takes and clears that word, re-reads just the fields whose bits
 * are set, re-registers their listeners and writes the matching views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionTopViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActionTopBinding extends FragmentGroupActionTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // linearLayout4 has no expression, but it is still captured, in slot 8 of the bindings
        // array, because the superclass constructor takes it as a field.
        VIEWS_WITH_IDS.put(R.id.linearLayout4, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout10;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView unitText;

    public ActionTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array, indices 0 to 8, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActionTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local field ids, 0 to 5, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The tags only helped mapBindings locate each view, so they are cleared once every view
        // sits in a field.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.itemList.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[5];
        this.unitText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found again
        // from the view.
        setRootTag(root);
        // Nothing from the view model reaches the views until this first scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x80 is part of every mask in
                // executeBindings (0xff, 0xc0, 0xe0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so this one
                // bit forces a full rebind.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x80 left by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell that it was not applied.
        if (48 == variableId) {
            setViewModel((ActionTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 also lies in every mask, so a new view model, or null, rewrites every bound
            // view on the next pass.
            dirtyFlags |= 0x40L;
        }
        // This notifies listeners on this binding that property 48 changed, then schedules the
        // rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 unit, 1
        // value, 2 avatar, 3 nickName, 4 rank, 5 items. Each handler ORs in the bit with the same
        // number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnit((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndex((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((ObservableList<GroupRankItemViewModel>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableField<String> Unit, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id returns false, and nothing
        // is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    // Apart from the outer 0xff, 0x1 matches only the 0xc1 mask, so a unit change
                    // rewrites just unitText.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0xc4 block, which recomputes both the icon image and the
                    // container visibility.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableField<String> Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<GroupRankItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 lies only in 0xe0, so a list change re-runs the adapter binding and
                    // nothing else.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while the views
        // are being written set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every block below works from the same object.
        ActionTopViewModel viewModel = this.viewModel;
        // These locals stay null, false or 0 when the view model or a field is null, and the write
        // phase applies those defaults; a null view model therefore clears every text.
        ObservableList viewModelItems = null;
        String viewModelUnit = null;
        BindingCommand viewModelHomePageCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelUnit0 = null;
        String viewModelRank = null;
        ObservableField<String> viewModelNickName = null;
        String viewModelNickName0 = null;
        ObservableField<String> viewModelValue = null;
        String viewModelValue0 = null;
        ObservableField<String> viewModelAvatar = null;
        boolean viewModelAvatarEqualsEmpty = false;
        int viewModelAvatarVisibility = 0;
        String viewModelAvatar0 = null;
        ObservableField<String> viewModelRank0 = null;

        // The read phase runs only if some tracked bit from 0x1 to 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 is the view-model bit plus the full-refresh bit. The command has no observable
            // slot of its own, so it is re-read only on these.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homePageCommand
                        viewModelHomePageCommand = viewModel.homePageCommand;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 5 now follows the current list object, replacing any earlier
                    // registration. With a null view model it is given null, and slot 5 observes
                    // nothing.
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit0 = viewModel.unit;
                    }
                    // Registering before reading means a later set on this field reaches
                    // onFieldChange as slot 0.
                    updateRegistration(0, viewModelUnit0);

                    if (viewModelUnit0 != null) {
                        // read viewModel.unit.get()
                        viewModelUnit = viewModelUnit0.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    updateRegistration(1, viewModelValue);

                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValue0 = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(2, viewModelAvatar);

                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatar0 = viewModelAvatar.get();
                    }

                    // A null avatar leaves the flag false, so the container stays visible; only an
                    // empty string hides it.
                    if (viewModelAvatar0 != null) {
                        // read viewModel.avatar.get().equals("")
                        viewModelAvatarEqualsEmpty = viewModelAvatar0.equals("");
                    }
                if(viewModelAvatarEqualsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Worked case: an avatar of "" gives true and View.GONE, while "abc" or null gives
                // false and View.VISIBLE.
                viewModelAvatarVisibility = viewModelAvatarEqualsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(3, viewModelNickName);

                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickName0 = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank0 = viewModel.rank;
                    }
                    updateRegistration(4, viewModelRank0);

                    if (viewModelRank0 != null) {
                        // read viewModel.rank.get()
                        viewModelRank = viewModelRank0.get();
                    }
            }
        }
        // Each write block repeats a read-phase mask, so a view is touched only when its source
        // bit, the view-model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The visibility goes on rootLayout, the container from slot 2, not on the outer root
            // from slot 0.
            this.rootLayout.setVisibility(viewModelAvatarVisibility);
            BindingAdapters.setAvatar(this.iconView, viewModelAvatar0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The home-page command becomes the icon's click handler and is refreshed only under
            // the 0xc0 mask.
            ViewAdapter.onClickCommand(this.iconView, viewModelHomePageCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This also runs on a view-model change, not only on a list-slot change, so a replaced
            // list object or item binding reaches the RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelValue0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelUnit);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // rank feeds titleView and nickName feeds subtitleView; the handlers
            // onChangeViewModelIndex and onChangeViewModelName serve these same fields through
            // slots 4 and 3.
            TextViewBindingAdapter.setText(this.titleView, viewModelRank);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelNickName0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unit
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.avatar
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): viewModel.rank
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.avatar.get().equals("") ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.avatar.get().equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
