/*
 * Binds a CodeViewModel to a code-entry screen: six digit boxes, a submit button, a resend button
 * and an included toolbar. The view model has eleven observables: six digit strings, resend text,
 * button text and two enable flags. Each observable, and the included toolbar binding, owns a
 * local slot and a dirty bit, and a change sets that bit and requests a rebind. executeBindings
 * snapshots the bits, then re-reads and re-registers only the observables whose own bit, or the
 * new-model or invalidate bit, is set. It applies text, colors, background, clickability and click
 * commands, and finally runs the toolbar binding. The toolbar is invalidated, given the lifecycle
 * owner and checked for pending work together with this binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.code.CodeViewModel;

public class LoginCodeBinding extends LoginCodeBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 10 match local slots 0 to 10, with bit 1 for the toolbar. Bit 11 (2048) marks a
     * new view model and bit 12 (4096) a full invalidation. For example digit1 lives in slot 7, so
     * its change sets 128.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public LoginCodeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots: 0 to 8 are tagged views, 9 is the included toolbar, and 10 to 12 are
        // found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private LoginCodeBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 11 reserves local observable slots 0 to 10, which updateRegistration and
        // onFieldChange use.
        super(component, view, 11, (TextView) objects[7], (TextView) objects[8], (EditText) objects[12], (ToolbarBinding) objects[9], (ConstraintLayout) objects[0], (TextView) objects[11], (TextView) objects[10]);
        this.mDirtyFlags = -1;
        this.btnSubmit.setTag(null);
        this.btnResend.setTag(null);
        // Registers the toolbar as a child binding so its changes come back here through slot 1.
        this.setContainedBinding(this.layoutToolbar);
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) objects[6];
        this.mboundView6.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with 4096 and cascades the invalidation to the toolbar.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the toolbar has work, since its views are part
        // of this layout.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        // Without this the toolbar would keep stale values after a full invalidation of the
        // screen.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding holds its own owner, so the owner must be forwarded to it here.
        this.layoutToolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        // Only this id routes to setViewModel; other ids return false.
        if (48 == variableId) {
            this.setViewModel((CodeViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setViewModel(@Nullable CodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 2048 makes every block in executeBindings re-read its observable from the new model,
            // since each block's mask includes 0x1800.
            this.mDirtyFlags |= 2048;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 resendText, 1 toolbar, 2 digit6, 3
        // digit3, 4 digit2, 5 digit5, 6 digit4, 7 digit1, 8 submitEnabled, 9 buttonText, 10
        // resendEnabled.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSecond((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeViewModelCode6((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelCode3((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeViewModelCode2((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelCode5((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeViewModelCode4((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeViewModelCode1((ObservableField<String>) object, fieldId);
            case 8:
                return this.onChangeViewModelIsCodeClickable((ObservableBoolean) object, fieldId);
            case 9:
                return this.onChangeViewModelNext((ObservableField<String>) object, fieldId);
            case 10:
                return this.onChangeViewModelRetry((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSecond(ObservableField<String> second, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 means the whole value changed; other field ids are not tracked and
                    // return false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 lies outside every mask tested below. A pass with only this bit skips
                    // all view updates and reaches just the final toolbar step.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode6(ObservableField<String> viewModelCode6, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Each digit handler sets one distinct bit, so only that digit's box is
                    // rewritten; digit6 here feeds mboundView6.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode3(ObservableField<String> viewModelCode3, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode2(ObservableField<String> viewModelCode2, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode5(ObservableField<String> viewModelCode5, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode4(ObservableField<String> viewModelCode4, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode1(ObservableField<String> viewModelCode1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 128 pairs with mask 0x1880 and mboundView1.
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsCodeClickable(ObservableBoolean viewModelIsCodeClickable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 256 covers the submit button's background, text color and clickability
                    // together.
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNext(ObservableField<String> viewModelNext, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 512 rewrites only the submit button's label.
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRetry(ObservableBoolean viewModelRetry, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1024 drives the resend button's enabled state and text color.
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CodeViewModel viewModel = this.viewModel;
        ToolbarViewModel layoutToolbarViewModel = null;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelRetryCommand = null;
        String viewModelSecondGet = null;
        String viewModelCode1Get = null;
        String viewModelCode2Get = null;
        String viewModelCode3Get = null;
        String viewModelCode4Get = null;
        String viewModelCode5Get = null;
        String viewModelCode6Get = null;
        String viewModelNextGet = null;
        boolean viewModelIsCodeClickableGet = false;
        // These defaults apply whenever the view model or an observable is null.
        Drawable btnSubmitBackground = null;
        int btnSubmitTextColor = 0;
        boolean viewModelRetryGet = false;
        int btnResendTextColor = 0;

        // the include's own flag (bit 1) is handled by executeBindingsOn below
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Each block tests its own bit together with 0x1800, the new-model and invalidate
            // bits. For example, 0x1801 runs when resendText changed or either of those two is
            // set.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelSecond;
                if (viewModel != null) {
                    viewModelSecond = viewModel.resendText;
                } else {
                    // A null view model yields a null field, which unregisters slot 0 and leaves
                    // the text null.
                    viewModelSecond = null;
                }
                this.updateRegistration(0, viewModelSecond);
                if (viewModelSecond != null) {
                    viewModelSecondGet = viewModelSecond.get();
                }
            }
            // The commands and the toolbar view model are plain fields, not observables. They
            // refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelRetryCommand = viewModel.resendCommand;
                layoutToolbarViewModel = viewModel.toolbarViewModel;
                viewModelNextCommand = viewModel.submitCommand;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelCode6;
                if (viewModel != null) {
                    viewModelCode6 = viewModel.digit6;
                } else {
                    viewModelCode6 = null;
                }
                // Registering slot 2 ties later digit6 changes to onChangeViewModelCode6 and bit
                // 4.
                this.updateRegistration(2, viewModelCode6);
                if (viewModelCode6 != null) {
                    viewModelCode6Get = viewModelCode6.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelCode3;
                if (viewModel != null) {
                    viewModelCode3 = viewModel.digit3;
                } else {
                    viewModelCode3 = null;
                }
                this.updateRegistration(3, viewModelCode3);
                if (viewModelCode3 != null) {
                    viewModelCode3Get = viewModelCode3.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelCode2;
                if (viewModel != null) {
                    viewModelCode2 = viewModel.digit2;
                } else {
                    viewModelCode2 = null;
                }
                this.updateRegistration(4, viewModelCode2);
                if (viewModelCode2 != null) {
                    viewModelCode2Get = viewModelCode2.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelCode5;
                if (viewModel != null) {
                    viewModelCode5 = viewModel.digit5;
                } else {
                    viewModelCode5 = null;
                }
                this.updateRegistration(5, viewModelCode5);
                if (viewModelCode5 != null) {
                    viewModelCode5Get = viewModelCode5.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> viewModelCode4;
                if (viewModel != null) {
                    viewModelCode4 = viewModel.digit4;
                } else {
                    viewModelCode4 = null;
                }
                this.updateRegistration(6, viewModelCode4);
                if (viewModelCode4 != null) {
                    viewModelCode4Get = viewModelCode4.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelCode1;
                if (viewModel != null) {
                    viewModelCode1 = viewModel.digit1;
                } else {
                    viewModelCode1 = null;
                }
                this.updateRegistration(7, viewModelCode1);
                if (viewModelCode1 != null) {
                    viewModelCode1Get = viewModelCode1.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelIsCodeClickable;
                if (viewModel != null) {
                    viewModelIsCodeClickable = viewModel.submitEnabled;
                } else {
                    viewModelIsCodeClickable = null;
                }
                // Slot 8 links submitEnabled to bit 256.
                this.updateRegistration(8, viewModelIsCodeClickable);
                if (viewModelIsCodeClickable != null) {
                    viewModelIsCodeClickableGet = viewModelIsCodeClickable.get();
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelIsCodeClickableGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // true selects shape_btn_agree with white text, and false selects
                // shape_btn_disagree with tv_agree. A null observable reads as false, so the false
                // styling is the default.
                btnSubmitBackground = AppCompatResources.getDrawable(
                        this.btnSubmit.getContext(),
                        viewModelIsCodeClickableGet ? R.drawable.shape_btn_agree : R.drawable.shape_btn_disagree
                );
                btnSubmitTextColor = ViewDataBinding.getColorFromResource(this.btnSubmit, viewModelIsCodeClickableGet ? R.color.white : R.color.tv_agree);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> viewModelNext;
                if (viewModel != null) {
                    viewModelNext = viewModel.buttonText;
                } else {
                    viewModelNext = null;
                }
                this.updateRegistration(9, viewModelNext);
                if (viewModelNext != null) {
                    viewModelNextGet = viewModelNext.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean viewModelRetry;
                if (viewModel != null) {
                    viewModelRetry = viewModel.resendEnabled;
                } else {
                    viewModelRetry = null;
                }
                // Slot 10 links resendEnabled to bit 1024.
                this.updateRegistration(10, viewModelRetry);
                if (viewModelRetry != null) {
                    viewModelRetryGet = viewModelRetry.get();
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelRetryGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // true selects color_06DC9C and false, including a missing observable, selects
                // btn_gary.
                btnResendTextColor = ViewDataBinding.getColorFromResource(this.btnResend, viewModelRetryGet ? R.color.color_06DC9C : R.color.btn_gary);
            }
        }

        // All three read the same boolean from this pass, so the look and the clickability stay in
        // step.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitBackground);
            this.btnSubmit.setClickable(viewModelIsCodeClickableGet);
            this.btnSubmit.setTextColor(btnSubmitTextColor);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Guarded by 0x1a00, so a digit change does not rewrite the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelNextGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // submitCommand goes to the submit button and resendCommand to resend. With no view
            // model, both are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnResend, viewModelRetryCommand, false);
            // The toolbar gets its view model here, and its bindings run at the end of the same
            // pass.
            this.layoutToolbar.setToolbarViewModel(layoutToolbarViewModel);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Resend uses setEnabled while submit uses setClickable; each follows its own boolean
            // read in this pass.
            this.btnResend.setEnabled(viewModelRetryGet);
            this.btnResend.setTextColor(btnResendTextColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResend, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Each box takes its matching digit under that digit's own bit, so changing one digit
            // rewrites one box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCode1Get);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCode2Get);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCode3Get);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCode4Get);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCode5Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCode6Get);
        }
        // Runs the toolbar's pending bindings after its view model is set above. It also runs when
        // only bit 2 was dirty.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    static {
        // Thirteen slots match mapBindings. The toolbar layout is included under the root at slot
        // 0 and bound into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These three views have no expressions, so they are located only by id.
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.edt_code, 12);
    }
}
