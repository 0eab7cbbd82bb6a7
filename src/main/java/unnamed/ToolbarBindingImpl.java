/*
 * Concrete data binding that shows a ToolbarViewModel in a toolbar layout. It binds the title, a
 * right text, a right image, a left image, a separate clickable view, their visibility and three
 * click commands. Each of the five observables the view model exposes is registered as a local
 * field whose change sets one dirty bit, while setting a new model or invalidating sets bits that
 * cover them all. executeBindings takes the bits, re-reads and re-registers only the observables
 * whose blocks match, then pushes values to the views. Setting a model only schedules work;
 * nothing reaches the views until executeBindings runs.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.ui.ToolbarViewModel;

public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * Neither included layouts nor id-only views exist, so all six views are found through binding
     * tags, each cleared in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View rootView;
    // runtime
    private long dirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, one per observable read in executeBindings: title, right image
        // visibility, right text visibility, right text and toolbar visibility.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        // Slot 5 is a view separate from the toolbar at slot 0. executeBindings gives it the right
        // icon click command and the right icon visibility.
        this.rootView = (android.view.View) bindings[5];
        this.rootView.setTag(null);
        this.toolbar.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the full flag 0x40, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 title, 0x2 right icon visibility, 0x4 right text visibility, 0x8 right
            // text, 0x10 toolbar visibility, 0x20 model set, 0x40 everything. Each mask in
            // executeBindings is one field bit plus 0x60, so a new model or full invalidation
            // reaches every block.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // 46 is the id setToolbarViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (46 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Only stores the model and sets 0x20; listeners move to the new model's observables
        // during the next executeBindings.
        this.viewModel = ToolbarViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n, so slot 3, the right text, sets 0x8 and slot 4 sets 0x10.
        // A true result makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes made during this pass set new
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Unboxed ints default to 0, which equals View.VISIBLE, so a null model or observable
        // leaves those views visible.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText = null;
        int ToolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable = 0;
        com.welvilin.fitness.ui.ToolbarViewModel toolbarViewModel = this.viewModel;
        java.lang.String ToolbarViewModelTitleTextAndroidxDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable = null;
        java.lang.String ToolbarViewModelRightTextAndroidxDatabindingObservableFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelLeftCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconCommand = null;

        // Commands are plain fields rather than observables, so they are re-read only when the
        // model is set or everything is invalidated (0x20 or 0x40).
        if ((dirtyFlags & 0x60L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.leftCommand
                    toolbarViewModelLeftCommand = toolbarViewModel.leftCommand;
                    // read ToolbarViewModel.rightTextCommand
                    toolbarViewModelRightTextCommand = toolbarViewModel.rightTextCommand;
                    // read ToolbarViewModel.rightIconCommand
                    toolbarViewModelRightIconCommand = toolbarViewModel.rightIconCommand;
                }
        }
        // Example: setting titleText gives 0x1. 0x1 & 0x61 is nonzero, so this block and the
        // matching setText run, while 0x1 masked with 0x60, 0x62, 0x64, 0x68 or 0x70 is zero.
        if ((dirtyFlags & 0x61L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleText
                    ToolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // Registers the listener on the current title field, or removes it when null, so a
                // previous model's field stops driving this binding.
                updateRegistration(0, ToolbarViewModelTitleText);


                if (ToolbarViewModelTitleText != null) {
                    // read ToolbarViewModel.titleText.get()
                    ToolbarViewModelTitleTextAndroidxDatabindingObservableFieldGet = ToolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable
                    ToolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // Same register-or-remove step for the right icon visibility in slot 1.
                updateRegistration(1, ToolbarViewModelRightIconVisibleObservable);


                if (ToolbarViewModelRightIconVisibleObservable != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable = ToolbarViewModelRightIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable
                    ToolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, ToolbarViewModelRightTextVisibleObservable);


                if (ToolbarViewModelRightTextVisibleObservable != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable = ToolbarViewModelRightTextVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightText
                    ToolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(3, ToolbarViewModelRightText);


                if (ToolbarViewModelRightText != null) {
                    // read ToolbarViewModel.rightText.get()
                    ToolbarViewModelRightTextAndroidxDatabindingObservableFieldGet = ToolbarViewModelRightText.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable
                    ToolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                }
                updateRegistration(4, ToolbarViewModelToolbarVisibleObservable);


                if (ToolbarViewModelToolbarVisibleObservable != null) {
                    // read ToolbarViewModel.toolbarVisibleObservable.get()
                    ToolbarViewModelToolbarVisibleObservableGet = ToolbarViewModelToolbarVisibleObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Click commands for the left image, the slot-5 view and the right text; with a null
            // model each gets a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftImage, toolbarViewModelLeftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootView, toolbarViewModelRightIconCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightText, toolbarViewModelRightTextCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One visibility value drives both the right image and the slot-5 view.
            this.rightImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable);
            this.rootView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The raw int from toolbarVisibleObservable goes straight to setVisibility, so it must
            // hold a View visibility constant.
            this.toolbar.setVisibility(ToolbarViewModelToolbarVisibleObservableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, ToolbarViewModelRightTextAndroidxDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rightText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null title leaves the title view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ToolbarViewModelTitleTextAndroidxDatabindingObservableFieldGet);
        }
    }
}
