/*
 * Binds a GroupTopViewModel to a layout with three rank-type text views and a recycler view, and
 * tracks what must be redrawn in the mDirtyFlags bit set. Bit 1 marks a change to the items list,
 * bit 2 a change to the rankType value, bit 4 a new view model and bit 8 a full invalidate.
 * Setters and observable callbacks set bits, and executeBindings takes and clears the bits under
 * the lock, then updates only the views whose masks match. The two observables are registered as
 * local fields 0 (items) and 1 (rankType) through updateRegistration, which routes their changes
 * back through onFieldChange.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupTopViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupTopBindingImpl extends GroupTopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id linearLayout18 to slot 5 of the bindings array, which the constructor passes to
     * the superclass as the NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Acts as the rank type 1 button: it is highlighted when rankType is 1 and is wired to
     * rankType1Command.
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView typeTwoText;
    @NonNull
    private final TextView typeThreeText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout18, 5);
    }

    public GroupTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root ConstraintLayout, 1 to 3 are the three text
        // views, 4 is the recycler view and 5 is the view known only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelItems(ObservableList<GroupRankItemViewModel> onChangeParam, int position) {
        // Any position other than 0 is ignored and reported as no change; position 0 sets bit 1 so
        // the adapter is rebound.
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelType(ObservableInt onChangeParam, int position) {
        // Follows the same rule as for items, but sets bit 2 so colours and backgrounds are
        // recomputed.
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object onChangeParam, int position) {
        // These field ids match the updateRegistration calls in executeBindings: 0 is items and 1
        // is rankType, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelType((ObservableInt) onChangeParam, position);
        }
        return onChangeViewModelItems((ObservableList) onChangeParam, position);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        BindingCommand typeOneClickCommand;
        BindingCommand typeTwoClickCommand;
        BindingCommand typeThreeClickCommand;
        ItemBinding itemBinding;
        ObservableList items;
        int typeOneColor;
        Drawable typeOneBackground;
        int typeTwoColor;
        Drawable typeTwoBackground;
        int typeThreeColor;
        Drawable typeThreeBackground;
        // Reading and clearing under the lock means a change that arrives during binding sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GroupTopViewModel groupTopViewModel = this.viewModel;
        // Mask 15 covers all four bits. Mask 12 is bits 4 and 8 alone, mask 13 adds the items bit
        // and mask 14 adds the rankType bit, so a new view model or a full invalidate refreshes
        // everything.
        if ((dirtyFlags & 15) != 0) {
            // The commands are read only when the view model itself was set or everything was
            // invalidated; with a null view model all three become null.
            if ((dirtyFlags & 12) != 0 && groupTopViewModel != null) {
                typeTwoClickCommand = groupTopViewModel.rankType2Command;
                typeThreeClickCommand = groupTopViewModel.rankType3Command;
                typeOneClickCommand = groupTopViewModel.rankType1Command;
            } else {
                typeTwoClickCommand = null;
                typeThreeClickCommand = null;
                typeOneClickCommand = null;
            }
            if ((dirtyFlags & 13) != 0) {
                itemBinding = groupTopViewModel != null ? groupTopViewModel.itemBinding : null;
                items = groupTopViewModel != null ? groupTopViewModel.items : null;
                // Re-registering slot 0 moves the listener to the current list, so only that
                // list's changes reach onFieldChange.
                updateRegistration(0, items);
            } else {
                itemBinding = null;
                items = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableInt observableInt = groupTopViewModel != null ? groupTopViewModel.rankType : null;
                updateRegistration(1, observableInt);
                // A missing rankType is treated as 0, and then none of the three text views is
                // highlighted.
                int type = observableInt != null ? observableInt.get() : 0;
                boolean isTypeOne = type == 1;
                boolean isTypeThree = type == 3;
                boolean isTypeTwo = type == 2;
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= isTypeOne ? 32L | 32768L : 16L | 16384L;
                }
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= isTypeThree ? 128L | 2048L : 64L | 1024L;
                }
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= isTypeTwo ? 512L | 8192L : 256L | 4096L;
                }
                // For values 1 to 3 exactly one view is highlighted. For example, with rankType 2,
                // typeTwoText gets white text on shape_radius_14_black, while titleText and
                // typeThreeText get tv_gary2 on shape_radius_14_gary.
                if (isTypeOne) {
                    typeOneColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
                } else {
                    typeOneColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.tv_gary2);
                }
                TextView textView = this.titleText;
                if (isTypeOne) {
                    typeOneBackground = AppCompatResources.getDrawable(textView.getContext(), R.drawable.shape_radius_14_black);
                } else {
                    typeOneBackground = AppCompatResources.getDrawable(textView.getContext(), R.drawable.shape_radius_14_gary);
                }
                if (isTypeThree) {
                    typeThreeColor = ViewDataBinding.getColorFromResource(this.typeThreeText, R.color.white);
                } else {
                    typeThreeColor = ViewDataBinding.getColorFromResource(this.typeThreeText, R.color.tv_gary2);
                }
                if (isTypeTwo) {
                    typeTwoColor = ViewDataBinding.getColorFromResource(this.typeTwoText, R.color.white);
                } else {
                    typeTwoColor = ViewDataBinding.getColorFromResource(this.typeTwoText, R.color.tv_gary2);
                }
                TextView textView2 = this.typeThreeText;
                if (isTypeThree) {
                    typeThreeBackground = AppCompatResources.getDrawable(textView2.getContext(), R.drawable.shape_radius_14_black);
                } else {
                    typeThreeBackground = AppCompatResources.getDrawable(textView2.getContext(), R.drawable.shape_radius_14_gary);
                }
                TextView textView3 = this.typeTwoText;
                if (isTypeTwo) {
                    typeTwoBackground = AppCompatResources.getDrawable(textView3.getContext(), R.drawable.shape_radius_14_black);
                } else {
                    typeTwoBackground = AppCompatResources.getDrawable(textView3.getContext(), R.drawable.shape_radius_14_gary);
                }
            } else {
                typeOneColor = 0;
                typeOneBackground = null;
                typeTwoColor = 0;
                typeTwoBackground = null;
                typeThreeColor = 0;
                typeThreeBackground = null;
            }
        } else {
            typeOneClickCommand = null;
            typeTwoClickCommand = null;
            typeThreeClickCommand = null;
            itemBinding = null;
            items = null;
            typeOneColor = 0;
            typeOneBackground = null;
            typeTwoColor = 0;
            typeTwoBackground = null;
            typeThreeColor = 0;
            typeThreeBackground = null;
        }
        // This runs when the items bit, the view model bit or the invalidate bit is set, handing
        // the current itemBinding and list to the recycler view.
        if ((13 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, typeOneBackground);
            this.titleText.setTextColor(typeOneColor);
            ViewBindingAdapter.setBackground(this.typeTwoText, typeTwoBackground);
            this.typeTwoText.setTextColor(typeTwoColor);
            ViewBindingAdapter.setBackground(this.typeThreeText, typeThreeBackground);
            this.typeThreeText.setTextColor(typeThreeColor);
        }
        // Click commands are rebound only on bit 4 or 8, since changes to rankType or to the items
        // do not alter them.
        if ((dirtyFlags & 12) != 0) {
            ViewAdapter.onClickCommand(this.titleText, typeOneClickCommand, false);
            ViewAdapter.onClickCommand(this.typeTwoText, typeTwoClickCommand, false);
            ViewAdapter.onClickCommand(this.typeThreeText, typeThreeClickCommand, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it is enough, because bit 8 is part of every update
            // mask in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted, the same id setViewModel notifies; any other id returns
        // false.
        if (48 != variableId) {
            return false;
        }
        setViewModel((GroupTopViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable GroupTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass reread the commands, the items and rankType from the new
            // model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private GroupTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4], (NestedScrollView) bindings[5]);
        // All bits are set here until invalidateAll below replaces them with bit 8, which still
        // drives a full first binding.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate the views.
        this.recyclerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.typeTwoText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.typeThreeText = textView3;
        textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
