/*
 * Binds a form row to a FormComponent view model and to an observable time string. The view model
 * and its styles supply the title text, the visibility of the required marker and the root's top
 * and bottom margins, while the time field is bound both ways. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x1 is the
 * styles object, 0x2 the view model, 0x4 the time field and 0x8 a full rebind, which is also the
 * only bit that attaches the text watcher.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

import unnamed.BindingAdapters;
import unnamed.FormTimeBinding;

public class FormTimeItemBinding extends FormTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression still get slots 4 and 5 in the bindings
        // array, so the base class receives them as its ImageView and View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView45, 4);
        sViewsWithIds.put(R.id.lay_root, 5);
    }

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView titleView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8,
     * which every mask in executeBindings includes, so the first pass sets every view.
     */
    private long mDirtyFlags = -1L;

    public FormTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 requiredView, 2 titleView, 3 timeText, 4 imageView45, 5 lay_root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots: 0 for the view model's styles, 1 for the
        // view model and 2 for the time field. These match the ids passed to updateRegistration
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their tags cleared, and setRootTag then tags the root so the view can
        // be matched back to this binding.
        this.timeText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.requiredView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed here, because each dirty mask below includes
                // 0x8 and so reruns every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Inverse Binding Event Handlers
    // Writes text typed into the edit text back to time.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits timeText. The value written into mTime makes onChangeTime
            // mark 0x4, and the next pass sends the same text back through setText. That adapter
            // leaves the view alone when the text is unchanged, so the two directions do not loop.
            String imgTextSetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeText);
            // time
            ObservableField<String> time = mTime;
            // time != null
            boolean timeJavaLangObjectNull = false;


            timeJavaLangObjectNull = (time) != (null);
            if (timeJavaLangObjectNull) {




                // With no time field set, typed text stays only in the view.
                time.set(((java.lang.String) (imgTextSetValue)));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id leaves the binding unchanged and returns false.
            if (48 == variableId) {
                setViewModel((com.welvilin.fitness.data.entity.form.FormComponent) variable);
            }
            else if (44 == variableId) {
                setTime((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.data.entity.form.FormComponent viewModel) {
        // Registering under slot 1 drops the listener on any previous view model and listens to
        // this one, so its property changes reach onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable androidx.databinding.ObservableField<java.lang.String> time) {
        updateRegistration(2, time);
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyles((com.welvilin.fitness.data.entity.form.FormStyle) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welvilin.fitness.data.entity.form.FormComponent) object, fieldId);
            case 2 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyles(com.welvilin.fitness.data.entity.form.FormStyle ViewModelStyles, int fieldId) {
        // Only a change reported with field id 0 marks the styles dirty. Any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welvilin.fitness.data.entity.form.FormComponent ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> Time, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and is handled in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> time = mTime;
        com.welvilin.fitness.data.entity.form.FormComponent viewModel = mViewModel;
        int viewModelIsRequiredViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTitle = null;
        boolean viewModelIsRequired = false;
        java.lang.String timeGet = null;
        int viewModelGetStylesGetMarginBottom = 0;
        com.welvilin.fitness.data.entity.form.FormStyle viewModelGetStyles = null;
        int viewModelGetStylesGetMarginTop = 0;

        // 0xa is the view model bit 0x2 plus the full-rebind bit 0x8. With a null view model the
        // title stays null and isRequired stays false, so the marker is hidden.
        if ((dirtyFlags & 0xaL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.isRequired()
                    viewModelIsRequired = viewModel.isRequired();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelIsRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isRequired() ? View.VISIBLE : View.GONE
                viewModelIsRequiredViewVISIBLEViewGONE = ((viewModelIsRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb adds the styles bit 0x1. Replacing only the styles object (flags 0x1) therefore
        // reapplies the margins without touching the title or the time field.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStyles()
                    viewModelGetStyles = viewModel.getStyles();
                }
                // Runs even when styles is null, which drops the listener on the previous styles
                // object. The margins then fall back to 0.
                updateRegistration(0, viewModelGetStyles);


                if (viewModelGetStyles != null) {
                    // read viewModel.getStyles().getMarginBottom()
                    viewModelGetStylesGetMarginBottom = viewModelGetStyles.getMarginBottom();
                    // read viewModel.getStyles().getMarginTop()
                    viewModelGetStylesGetMarginTop = viewModelGetStyles.getMarginTop();
                }
        }
        // 0xc is the time bit 0x4 plus the full-rebind bit. A null time field sets the text to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (time != null) {
                    // read time.get()
                    timeGet = time.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is set only on a full rebind. It reads mTime each time it fires, so a
            // later setTime needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.marginBottom(this.root, viewModelGetStylesGetMarginBottom);
            BindingAdapters.marginTop(this.root, viewModelGetStylesGetMarginTop);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTitle);
            this.requiredView.setVisibility(viewModelIsRequiredViewVISIBLEViewGONE);
        }
    }
}
