/*
 * Keeps a gender radio pair, a title, a required label and the row margins in step with two
 * inputs: an observable gender flag and a form component that supplies the title, required state
 * and styles. Setters and observable callbacks only set dirty bits and ask for a rebind.
 * executeBindings copies and clears those bits, then refreshes just the views whose masks they
 * hit. Observables are registered under local ids 0 to 2, so their changes come back through
 * onFieldChange.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Binds a gender form row: a title, two radio buttons and a label, driven by a FormComponent view
 * model and an ObservableBoolean. Dirty bits are 0x1 gender, 0x2 viewModel.styles, 0x4 viewModel
 * and 0x8 full rebind.
 */
public class LayoutFormGenderBindingImpl extends FormGenderBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here get ids but no expressions; they fill binding slots 5 to 8 of the 9
        // looked up below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView89, 5);
        sViewsWithIds.put(R.id.textView88, 6);
        sViewsWithIds.put(R.id.btn_girl, 7);
        sViewsWithIds.put(R.id.btn_boy, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText3;

    public LayoutFormGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 carry binding expressions, and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFormGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2 handled in L: gender, viewModel.styles and
        // viewModel.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // These views were found through their binding tags. Clearing the tags after lookup leaves
        // them free for other use.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.maleButton.setTag(null);
        this.femaleButton.setTag(null);
        this.maleLabel.setTag(null);
        setRootTag(root);
        // Ends with a full rebind request, so the first pass draws every view.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    /**
     * Replaces the flags rather than ORing into them. Any pending partial bits are covered anyway,
     * since 0x8 hits every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in i(), so a full rebind refreshes every bound view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, that is, between a setter or field change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 48 match those sent to notifyPropertyChanged. Any other id returns false and
        // sets nothing.
        if (16 == variableId) {
            setGender((androidx.databinding.ObservableBoolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.welvilin.fitness.data.entity.form.FormComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGender(@Nullable androidx.databinding.ObservableBoolean Gender) {
        // The 0 is the local field id that L routes to onChangeGender.
        updateRegistration(0, Gender);
        // Registration comes before the field is stored: the previous observable at id 0 is
        // dropped and the new one is watched before the rebind reads it.
        this.mGender = Gender;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // in a row lead to one pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.data.entity.form.FormComponent ViewModel) {
        // The 2 is the local field id that L routes to onChangeViewModel. The styles inside it are
        // tracked separately under id 1 during binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * A true result tells the base class to request a rebind. Any other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStyles((com.welvilin.fitness.data.entity.form.FormStyle) object, fieldId);
            case 2 :
                return onChangeViewModel((com.welvilin.fitness.data.entity.form.FormComponent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGender(androidx.databinding.ObservableBoolean Gender, int fieldId) {
        // Only field id 0 marks gender dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification. A change reported under a specific property id
     * is ignored, so only a full notify on the styles marks 0x2.
     */
    private boolean onChangeViewModelStyles(com.welvilin.fitness.data.entity.form.FormStyle ViewModelStyles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the view model itself. Its 0x4 bit reaches the title, the required
     * state and the margins.
     */
    private boolean onChangeViewModel(com.welvilin.fitness.data.entity.form.FormComponent ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes arriving during this pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once. Every default below is what a null input binds to.
        androidx.databinding.ObservableBoolean gender = this.mGender;
        int viewModelTitleMarginTopJavaLangObjectNullTitleToViewModelStylesMarginTopViewModelTitleMarginTopViewModelTitleGone = 0;
        java.lang.String viewModelTitle = null;
        int viewModelTitleRequiredInt8Int0 = 0;
        boolean viewModelTitleRequired = false;
        com.welvilin.fitness.data.entity.form.FormComponent viewModel = this.mViewModel;
        int viewModelTitleMarginBottomJavaLangObjectNullTitleToViewModelStylesMarginBottomViewModelTitleMarginBottomViewModelTitleGone = 0;
        com.welvilin.fitness.data.entity.form.FormStyle viewModelStyles = null;
        boolean genderInverse = false;
        boolean gender1 = false;

        // Mask 0x9 means gender changed or a full rebind. A null gender reads as false, which
        // checks the female button.
        if ((dirtyFlags & 0x9L) != 0) {

                // read gender
                gender1 = (gender != null) ? gender.get() : false;


                // read !gender
                genderInverse = !gender1;
        }
        // Mask 0xc means the view model changed or a full rebind. A null view model leaves the
        // title null and the label gone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.required
                    viewModelTitleRequired = viewModel.isRequired();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelTitleRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.required ? 0 : 8
                viewModelTitleRequiredInt8Int0 = ((viewModelTitleRequired) ? (0) : (8));
        }
        // Mask 0xe also covers a change inside the styles object. With no styles, both margins
        // bind as 0.
        if ((dirtyFlags & 0xeL) != 0) {

                // Runs for 0x2, 0x4 or 0x8. For example, a styles-only change leaves flags at 0x2.
                // This block and the margin block run, but 0x2 & 0xc and 0x2 & 0x9 are zero, so
                // the title, label and buttons stay as they are.
                if (viewModel != null) {
                    // read viewModel.styles
                    viewModelStyles = viewModel.getStyles();
                }
                // The 1 is the local field id that L routes to onChangeViewModelStyles.
                updateRegistration(1, viewModelStyles);


                // Despite the variable names, marginBottom ends up as the bottom margin and
                // marginTop as the top margin below.
                if (viewModelStyles != null) {
                    // read viewModel.styles.marginBottom
                    viewModelTitleMarginTopJavaLangObjectNullTitleToViewModelStylesMarginTopViewModelTitleMarginTopViewModelTitleGone = viewModelStyles.getMarginBottom();
                    // read viewModel.styles.marginTop
                    viewModelTitleMarginBottomJavaLangObjectNullTitleToViewModelStylesMarginBottomViewModelTitleMarginBottomViewModelTitleGone = viewModelStyles.getMarginTop();
                }
        }

        // Margins are reapplied whenever the styles or the view model changed. Without styles, the
        // zeros set above are used.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.marginBottom(this.rootLayout, viewModelTitleMarginTopJavaLangObjectNullTitleToViewModelStylesMarginTopViewModelTitleMarginTopViewModelTitleGone);
            BindingAdapters.marginTop(this.rootLayout, viewModelTitleMarginBottomJavaLangObjectNullTitleToViewModelStylesMarginBottomViewModelTitleMarginBottomViewModelTitleGone);
        }
        // Title text and label visibility are updated together because both come from the view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, viewModelTitle);
            // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only for required fields.
            this.maleLabel.setVisibility(viewModelTitleRequiredInt8Int0);
        }
        // Example: after binding, gender.set(true) reaches onChangeGender, which sets 0x1. On the
        // next pass only the gender read and this block run, checking maleButton and unchecking
        // femaleButton.
        if ((dirtyFlags & 0x9L) != 0) {

            // The two buttons always get opposite states: gender is the form's "male", so true
            // checks maleButton and false checks femaleButton.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleButton, gender1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleButton, genderInverse);
        }
    }
}
