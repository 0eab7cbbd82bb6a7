/*
 * Binds a password change form to a PwdViewModel. Three EditTexts are filled from the view model's
 * oldPwd, newPwd and confirmPwd observables and copy user edits back into them, the submit view
 * runs updateCommand, and the included toolbar gets the view model's toolbar model. Observable
 * changes arrive in onFieldChange, which marks one bit of mDirtyFlags per source; executeBindings
 * then takes and clears those bits and refreshes only the matching views. Three
 * InverseBindingListener fields carry text from the views to the view model and are attached once,
 * in the invalidate-all pass, while invalidation, lifecycle owner and execution are forwarded to
 * the toolbar binding.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.pwd.PwdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentMinePwdBinding;
import unnamed.ToolbarBinding;

public class PasswordChangeBinding extends FragmentMinePwdBinding {

    /**
     * Tells mapBindings which slot receives the included toolbar binding; it is filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps linearLayout29 and constraintLayout20, which carry no expressions, to slots 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 4 and held here rather than in the superclass; its click runs
     * updateCommand.
     */
    @NonNull
    private final TextView submitButton;

    /**
     * Pending refresh bits, named in the flag mapping block. The field starts at -1, but the
     * constructor's invalidateAll sets it to 0x20 before the first pass, and every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 objects (slots 0 to 7) from the inflated root, using the include
        // and id tables built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids, 0 to 3: the toolbar and the three password
        // fields, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate each expression-bearing view.
        this.inputOld.setTag(null);
        this.inputNew.setTag(null);
        this.inputConfirm.setTag(null);
        // Attaches the toolbar binding as a child; its changes arrive in onFieldChange as case 0.
        setContainedBinding(toolbarLayout);
        this.layoutForm.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which reads every field and
        // attaches the three watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; pending work in the toolbar binding alone also
        // makes this return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted, the same id that setViewModel announces; any other variable id
        // returns false.
        if (48 == variableId) {
            setViewModel((PwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: a new model gives dirtyFlags 0x10, which hits masks 0x30, 0x32, 0x34 and
            // 0x38. All three fields are re-read and re-registered, and the toolbar and submit
            // command are reset; the 0x20-only watcher step is skipped because the watchers read
            // this.viewModel when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids come from the updateRegistration calls in executeBindings; an unknown id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConPwd((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets this source's bit and returns true to
        // request a rebind; other fieldIds return false. The three field handlers below work the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> viewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConPwd(ObservableField<String> viewModelConPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(ObservableField<String> viewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the pass set fresh
        // bits for the next one. Each later mask is the source's bit plus 0x10 (new view model)
        // and 0x20 (invalidate all).
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PwdViewModel viewModel = this.viewModel;
        String viewModelPwdGet = null;
        ToolbarViewModel viewModelToolbar = null;
        String viewModelConPwdGet = null;
        BindingCommand viewModelSubmit = null;
        String viewModelNewPwdGet = null;

        // 0x3e covers every bit except the toolbar's 0x1, so a toolbar-only change reads nothing
        // from the view model.
        if ((dirtyFlags & 0x3eL) != 0) {

                // The toolbar model and updateCommand are plain fields rather than observables, so
                // only a new view model or a full invalidation (0x30) re-reads them.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.updateCommand
                    viewModelSubmit = viewModel.updateCommand;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelPwd = null;
                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelPwd = viewModel.oldPwd;
                    }
                    // Points local id 1 at the current oldPwd object, so that its changes reach
                    // onFieldChange case 1; ids 2 and 3 below do the same for confirmPwd and
                    // newPwd.
                    updateRegistration(1, viewModelPwd);

                    // With a null view model or field, the string stays null and the matching
                    // setText below receives null.
                    if (viewModelPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> viewModelConPwd = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(2, viewModelConPwd);

                    if (viewModelConPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConPwdGet = viewModelConPwd.get();
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelNewPwd = null;
                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    updateRegistration(3, viewModelNewPwd);

                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
                }
        }
        // Each setText mask matches the read that fills its variable: 0x34 goes with confirmPwd,
        // 0x38 with newPwd and 0x32 with oldPwd. A change to one observable therefore touches only
        // one EditText.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOld, viewModelConPwdGet);
        }
        // This is 0x20 alone, so the watchers are attached only in an invalidate-all pass. Each
        // EditText's watcher writes into the same observable that setText displays in that view,
        // so display and edits stay on one field per view.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.confirmPwdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.newPwdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.pwdWatcher);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNew, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConfirm, viewModelPwdGet);
        }
        // Gives the toolbar the view model's toolbar model and wires the submit click to
        // updateCommand. The last argument passed to the adapter is false.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarLayout.setToolbarViewModel(viewModelToolbar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmit, false);
        }
        // Runs the toolbar's own bindings last, after it may have received a new model above.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.oldPwd
        flag 2 (0x4L): viewModel.confirmPwd
        flag 3 (0x8L): viewModel.newPwd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20, which every mask in executeBindings contains, so
                // the next pass refreshes every view and attaches the watchers.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the toolbar too, so it rebinds fully in the same scheduled pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

      // Inverse of viewModel.confirmPwd
      //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
      private InverseBindingListener confirmPwdWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              // Although declared after the constructor, these watcher fields are instance
              // initializers and are assigned before the constructor body runs, so they are set
              // when executeBindings attaches them. Writing the value reports a change, which sets
              // that field's bit, and the next pass puts the same text back.
              String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOld);
              PwdViewModel viewModel = PasswordChangeBinding.this.viewModel;
              ObservableField<String> viewModelConPwd = null;

              // A null view model or field drops the edit without an exception; the two watchers
              // below behave the same way.
              if (viewModel != null) {
                  viewModelConPwd = viewModel.confirmPwd;

                  if (viewModelConPwd != null) {
                      viewModelConPwd.set(callbackArg_0);
                  }
              }
          }
      };
      // Inverse of viewModel.newPwd
      //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
      private InverseBindingListener newPwdWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNew);
              PwdViewModel viewModel = PasswordChangeBinding.this.viewModel;
              ObservableField<String> viewModelNewPwd = null;

              if (viewModel != null) {
                  viewModelNewPwd = viewModel.newPwd;

                  if (viewModelNewPwd != null) {
                      viewModelNewPwd.set(callbackArg_0);
                  }
              }
          }
      };
      // Inverse of viewModel.oldPwd
      //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
      private InverseBindingListener pwdWatcher = new InverseBindingListener() {
          @Override
          public void onChange() {
              String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputConfirm);
              PwdViewModel viewModel = PasswordChangeBinding.this.viewModel;
              ObservableField<String> viewModelPwd = null;

              if (viewModel != null) {
                  viewModelPwd = viewModel.oldPwd;

                  if (viewModelPwd != null) {
                      viewModelPwd.set(callbackArg_0);
                  }
              }
          }
      };

    static {
        // 8 matches the slot count passed to mapBindings. The include entry places a
        // layout_toolbar include inside slot 0 and puts its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {5}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout29, 6);
        sViewsWithIds.put(R.id.constraintLayout20, 7);
    }
}
