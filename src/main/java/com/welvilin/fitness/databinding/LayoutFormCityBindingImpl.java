/*
 * Keeps a city form row in step with its data: a city text field bound both ways, and a view model
 * that supplies the title, a required mark and the row's top and bottom margins. Setters and
 * observed-field callbacks only set dirty bits and request a rebind. executeBindings later reads
 * the bits once, recomputes only the values whose masks match and writes them to the views. Typed
 * text flows back through the inverse listener into the city field, which marks the city dirty
 * again. The styles object is observed under its own slot and is registered again each time the
 * view model is reread.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;
import com.welvilin.fitness.data.entity.form.FormStyle;

import unnamed.BindingAdapters;
import unnamed.LayoutFormCityBinding;

/**
 * Binds the city form layout. The dirty bits are 0x1 city, 0x2 view model styles, 0x4 view model
 * and 0x8 full rebind. Example: after the first bind, setViewModel sets 0x4, which matches masks
 * 0xe and 0xc, so the margins, title and required mark refresh while the city text is left as is.
 */
public class LayoutFormCityBindingImpl  extends LayoutFormCityBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get fixed slots: 4 for the image and 5 for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView45, 4);
        sViewsWithIds.put(R.id.lay_root, 5);
    }
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mTitleText;
    /**
     * Created once on first use, so repeated full rebinds reuse the same listener.
     */
    private InverseBindingListener cityChangedListener;
    // writes the edited text back into city
    private InverseBindingListener getCityChangedListener() {
        if (this.cityChangedListener == null) {
            this.cityChangedListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the edit text's content at the moment of the change, so the stored
                    // value is exactly what the user sees.
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
                    ObservableField<String> city = mCity;
                    // city != null
                    boolean cityJavaLangObjectNull = false;

                    cityJavaLangObjectNull = (city) != (null);
                    // With no city field bound, the typed text is dropped rather than stored.
                    if (cityJavaLangObjectNull) {

                        // Setting the field fires onChangeCity, which sets bit 0x1. The next pass
                        // writes the same text back, and TextViewBindingAdapter.setText leaves the
                        // view alone when the text is unchanged.
                        city.set(((String) (callbackArg_0)));
                    }
                }
            };
        }
        return this.cityChangedListener;
    }
    /**
     * Starts as all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LayoutFormCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Slot 0 is the root; slots 1 to 3 are the tagged views and 4 to 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutFormCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 city, 1 styles, 2 view model. These match the
        // updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3
                , (AppCompatEditText) bindings[3]
                , (ImageView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views.
        editText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Slot 2 is the title, filled from the view model's title. Slot 1, titleText in the base
        // class, is the required mark, whose visibility follows required.
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass reads every value and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full rebind bit. Mask 0x8 is the only one that attaches the text watcher,
            // so that happens only here.
            mDirtyFlags = 8;
        }
        // Schedules a later pass instead of binding now, so several changes made together are
        // handled by one executeBindings.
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
        // Ids other than 7 and 48 return false so the caller knows the variable does not belong to
        // this layout.
        if (7 == variableId) {
            setCity((ObservableField<String>) variable);
        }
        else if (48 == variableId) {
            setViewModel((FormComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable ObservableField<String> City) {
        // Observes the new field and stops observing the previous one under id 0, so only the
        // current city triggers onChangeCity.
        updateRegistration(0, City);
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules the pass that
        // reads the new city.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FormComponent ViewModel) {
        // Id 2 watches the view model itself. Its styles are registered separately under id 1
        // during executeBindings, because they can change while the view model stays the same.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registration fired. An id outside 0 to 2 returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCity((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStyles((FormStyle) object, fieldId);
            case 2 :
                return onChangeViewModel((FormComponent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCity(ObservableField<String> City, int fieldId) {
        // Only fieldId 0 marks the city dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyles(FormStyle ViewModelStyles, int fieldId) {
        // Same rule for the styles, setting bit 0x2. Only mask 0xe reads that bit, so a styles
        // change refreshes the margins alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FormComponent ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String cityGet = null;
        String viewModelTitle = null;
        int marginBottom = 0;
        int marginTop = 0;
        int viewModelRequiredViewVISIBLEViewGONE = 0;
        FormStyle viewModelStyles = null;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works on a consistent pair even if
        // a setter runs meanwhile.
        ObservableField<String> city = mCity;
        FormComponent viewModel = mViewModel;
        // Mask 0x9 means the city changed or a full rebind is due. A null city gives null text,
        // which leaves the edit text empty.
        if ((dirtyFlags & 0x9L) != 0) {

            // read city.get()
            cityGet = (city != null) ? city.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {


            // Title and required depend only on the view model, so a styles-only change (bit 0x2)
            // skips them and keeps their old values on screen.
            if ((dirtyFlags & 0xcL) != 0) {
                // read ViewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                // read ViewModel.required
                boolean viewModelRequired = (viewModel != null) ? viewModel.isRequired() : false;
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelRequired) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read ViewModel.required ? View.VISIBLE : View.GONE
                viewModelRequiredViewVISIBLEViewGONE = (viewModelRequired) ? (View.VISIBLE) : (View.GONE);
            }
            // read ViewModel.styles
            viewModelStyles = (viewModel != null) ? viewModel.getStyles() : null;

            // Re-registered on every view model change, so a replaced styles object is the one
            // observed. A null styles object ends the observation.
            updateRegistration(1, viewModelStyles);


            // Without styles both margins stay 0, and the root margins are reset to 0.
            if (viewModelStyles != null) {
                // read ViewModel.styles.marginBottom
                marginBottom = viewModelStyles.getMarginBottom();
                // read ViewModel.styles.marginTop
                marginTop = viewModelStyles.getMarginTop();
            }
        }
        // The text is written before the watcher is attached, so on the first pass setting the
        // city text does not go through the inverse listener.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.editText, cityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher feeds edits back into city through getCityChangedListener.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.getCityChangedListener());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both margins are applied together whenever the view model or its styles changed. For
            // example, styles with marginTop 16 and marginBottom 8 give those values, and a null
            // view model gives 0 for both.
            BindingAdapters.marginBottom(this.mRootView, marginBottom);
            BindingAdapters.marginTop(this.mRootView, marginTop);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title goes to mTitleText, while the required visibility below goes to titleText,
            // which is a different view.
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTitle);
            // GONE unless the view model is non-null and required.
            this.titleText.setVisibility(viewModelRequiredViewVISIBLEViewGONE);
        }
    }
}
