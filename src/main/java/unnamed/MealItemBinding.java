/*
 * Binds one selectable meal option to its row: its name, its price prefixed with ¥, and a selected
 * state shown by a check icon and a black or gray rounded background. The row counts as selected
 * when the view model's observed selectedId equals the meal's id, so a change to selectedId
 * restyles the row without rebinding the name or price. Dirty bits set by setViewModel,
 * invalidateAll and selectedId changes tell executeBindings which of these two groups of views to
 * refresh.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Meal;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MealItemBinding extends VipItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound, so mapBindings needs no table of id-only
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final AppCompatImageView checkIcon;

    /**
     * Bit 1 means selectedId changed, bit 2 the view model was replaced, and bit 4 a full rebind.
     * The constructor's invalidateAll sets the field to 4.
     */
    private long mDirtyFlags = -1L;

    public MealItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private MealItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, local id 0 for selectedId. Slot 0 is the root
        // layout, and slots 1 to 3 hold the name, price and check views.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 falls inside both masks, 7 and 6, that executeBindings tests, so every
                // view is refreshed.
                mDirtyFlags = 4L;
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
        if (48 == variableId) {
            setViewModel((VipMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipMealViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 refreshes both groups and moves the selectedId listener to the new view
            // model's field.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(ObservableInt ViewModelId, int fieldId) {
        // Only fieldId 0, a change of the int's value, marks the selection as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMealName = null;
        int androidGoneAndroidVisibleViewModelIdGet = 0;
        Drawable androidRootLayoutGetContextGetDrawableAndroidRDrawableShapeRadius12Black = null;
        ObservableInt viewModelId = null;
        java.lang.String viewModelMealPriceJavaLangStringFormatMoney = null;
        BindingCommand viewModelCommand = null;
        int viewModelIdGet = 0;
        BigDecimal viewModelMealPrice = null;
        VipMealViewModel viewModel = this.viewModel;
        double viewModelMealPriceDoubleValue = 0.0;
        int viewModelMealId4 = 0;
        Meal viewModelMeal = null;
        boolean viewModelMealIdViewModelIdGetA = false;

        if ((dirtyFlags & 7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.selectedId;
                    // read viewModel.meal
                    viewModelMeal = viewModel.meal;
                }
            // Points the listener at the current selectedId, or removes it when the view model is
            // null, so later set calls arrive as bit 1.
            updateRegistration(0, viewModelId);


            // Example: selectedId 7 with meal id 7 gives a visible check icon and the black
            // background, while meal id 3 gives GONE and gray. A missing view model or meal leaves
            // its side at 0. With no view model at all, both zeros compare equal and the row shows
            // as selected.
            if (viewModelId != null) {
                // read viewModel.id.get()
                viewModelIdGet = viewModelId.get();
            }
            if (viewModelMeal != null) {
                // read viewModel.meal.id
                viewModelMealId4 = viewModelMeal.getId();
            }


            // read viewModel.id.get() == viewModel.meal.id
            viewModelMealIdViewModelIdGetA = (viewModelIdGet == viewModelMealId4);
            if((dirtyFlags & 7L) != 0) {
                if(viewModelMealIdViewModelIdGetA) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }


            // read viewModel.id.get() == viewModel.meal.id ? View.VISIBLE : View.GONE
            androidGoneAndroidVisibleViewModelIdGet = ((viewModelMealIdViewModelIdGetA) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.id.get() == viewModel.meal.id ? @drawable/shape_radius_12_black : @drawable/shape_radius_12_gray
            androidRootLayoutGetContextGetDrawableAndroidRDrawableShapeRadius12Black = ((viewModelMealIdViewModelIdGetA) ? (AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.shape_radius_12_black)) : (AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.shape_radius_12_gray)));
        // Name, price and command depend only on the view model, so a selectedId change alone (bit
        // 1) skips them.
        if ((dirtyFlags & 6L) != 0) {



                if (viewModelMeal != null) {
                    // read viewModel.meal.price
                    viewModelMealPrice = viewModelMeal.getPrice();
                    // read viewModel.meal.name
                    viewModelMealName = viewModelMeal.getName();
                }


                // Example: a price of 12.50 has doubleValue 12.5, giving the text ¥12.5. A missing
                // meal or price leaves 0.0, giving ¥0.0.
                if (viewModelMealPrice != null) {
                    // read viewModel.meal.price.doubleValue()
                    viewModelMealPriceDoubleValue = viewModelMealPrice.doubleValue();
                }


                // read ("¥") + (viewModel.meal.price.doubleValue())
                viewModelMealPriceJavaLangStringFormatMoney = "¥" + viewModelMealPriceDoubleValue;

            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }
            }
        }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Runs on any bit, so selection changes restyle the row even when the meal itself is
            // unchanged.
            ViewBindingAdapter.setBackground(this.rootLayout, androidRootLayoutGetContextGetDrawableAndroidRDrawableShapeRadius12Black);
            this.checkIcon.setVisibility(androidGoneAndroidVisibleViewModelIdGet);
        }
        if ((dirtyFlags & 6L) != 0) {

            // Clicks anywhere on the row run the view model's command, which is rebound only when
            // the view model is replaced or on a full rebind.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
            TextViewBindingAdapter.setText(this.nameText, viewModelMealName);
            TextViewBindingAdapter.setText(this.priceText, viewModelMealPriceJavaLangStringFormatMoney);
        }
    }
}
