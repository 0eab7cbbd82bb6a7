/*
 * Binds a user-profile view to an InfoViewModel. It maps the inflated view tree into fields,
 * records which view-model values changed as bits in mDirtyFlags, and on each executeBindings pass
 * pushes only the affected values into the views. Observable fields on the view model report
 * changes through onFieldChange, which sets one bit per source. setViewModel and invalidateAll set
 * the bits that force every value to be re-read. Two InverseBindingListeners carry text typed into
 * the two EditTexts back into the view model's bio and nickname fields, while the included toolbar
 * binding follows this one's invalidation, lifecycle owner and execution.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentMineInfoBinding;
import unnamed.ToolbarBinding;

public class UserInfoBinding extends FragmentMineInfoBinding {

    /**
     * Describes the toolbar layout included at root index 0, which lands in slot 12 of the mapped
     * view array; filled in by the static block at the end of the class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expression to fixed slots 13 to 19 of the array mapBindings
     * returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout layoutGender;
    @NonNull
    private final TextView tvWeight;
    @NonNull
    private final ConstraintLayout layoutHeight;
    @NonNull
    private final TextView tvBirthday;
    @NonNull
    private final ConstraintLayout layoutCity;
    @NonNull
    private final TextView tvGender;
    @NonNull
    private final TextView tvCity;
    @NonNull
    private final ConstraintLayout layoutNickname;
    @NonNull
    private final TextView tvHeight;
    // dirty bits of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 20-slot array (indices 0 to 19) using the two static
     * tables, and the private constructor then picks the views out by index.
     */
    public UserInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {

        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the shared views to the base class by fixed index and keeps the rest in local fields;
     * 8 is the number of observable slots, matching ids 0 to 7 in onFieldChange. Each setTag(null)
     * clears the tag mapBindings used to locate that view, and invalidateAll at the end schedules
     * the first full binding pass.
     */
    private UserInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 8, (ImageView) objArr[14], (EditText) objArr[7],
                (EditText) objArr[1], (ImageView) objArr[15], (ToolbarBinding) objArr[12],
                (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[17], (ConstraintLayout) objArr[16],
                (LinearLayout) objArr[13], (TextView) objArr[19]);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds it requests are
        // routed through this one.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.layoutGender = (ConstraintLayout) objArr[10];
        this.layoutGender.setTag(null);
        this.tvWeight = (TextView) objArr[11];
        this.tvWeight.setTag(null);
        this.layoutHeight = (ConstraintLayout) objArr[2];
        this.layoutHeight.setTag(null);
        this.tvBirthday = (TextView) objArr[3];
        this.tvBirthday.setTag(null);
        this.layoutCity = (ConstraintLayout) objArr[4];
        this.layoutCity.setTag(null);
        this.tvGender = (TextView) objArr[5];
        this.tvGender.setTag(null);
        this.tvCity = (TextView) objArr[6];
        this.tvCity.setTag(null);
        this.layoutNickname = (ConstraintLayout) objArr[8];
        this.layoutNickname.setTag(null);
        this.tvHeight = (TextView) objArr[9];
        this.tvHeight.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(view);
        // Replaces the all-ones initial flags with bit 512 alone, which executeBindings treats as
        // a full refresh and as the one-time point for attaching the text watchers.
        invalidateAll();
    }

    /**
     * Every onChange helper follows this pattern: property id 0 (the whole observable changed)
     * sets that source's dirty bit and returns true so a rebind is requested, and any other id is
     * ignored. Bits: toolbar 1, birthday 2, bio 4, height 8, weight 16, city 32, user 64, nickname
     * 128.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBio(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelBirthday(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCity(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelHeight(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelNickname(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }

        return false;
    }

    /**
     * UserData is watched as a whole, and its bit only feeds the gender text (mask 832).
     */
    private boolean onChangeViewModelUserData(UserData userData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeight(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Routes a change from registration slot i to its handler. Slots 1 to 7 match the
     * updateRegistration calls in executeBindings (1 birthday through 7 nickname), and slot 0 is
     * dispatched to the toolbar include. Unknown slots return false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeInclude((ToolbarBinding) obj, i2);
            case 1:
                return onChangeViewModelBirthday((ObservableField) obj, i2);
            case 2:
                return onChangeViewModelBio((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelHeight((ObservableField) obj, i2);
            case 4:
                return onChangeViewModelWeight((ObservableField) obj, i2);
            case 5:
                return onChangeViewModelCity((ObservableField) obj, i2);
            case 6:
                return onChangeViewModelUserData((UserData) obj, i2);
            case 7:
                return onChangeViewModelNickname((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Pending work exists when any local bit is set or the included toolbar has its own pending
     * bindings; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive while views are
     * being updated set fresh bits for the next pass. Every mask below includes 768 (256 view
     * model replaced, 512 full refresh), so either of those re-reads everything. Example: a weight
     * change alone gives j = 16, only j & 784 is non-zero, and only tvWeight is rewritten.
     */
    @Override
    public void executeBindings() {
        long j;
        ToolbarViewModel toolbarViewModel;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        BindingCommand bindingCommand3;
        BindingCommand bindingCommand4;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfoViewModel infoViewModel = this.viewModel;
        // 1023 covers bits 0 to 9. When none is set, all locals stay null and only the include is
        // executed.
        if ((1023 & j) != 0) {
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((j & 768) != 0) {
                if (infoViewModel != null) {
                    bindingCommand3 = infoViewModel.weightCommand;
                    bindingCommand4 = infoViewModel.heightCommand;
                    bindingCommand2 = infoViewModel.ageCommand;
                    ToolbarViewModel toolbarViewModel2 = infoViewModel.toolbarViewModel;
                    bindingCommand = infoViewModel.sexCommand;
                    toolbarViewModel = toolbarViewModel2;
                } else {
                    toolbarViewModel = null;
                    bindingCommand3 = null;
                    bindingCommand4 = null;
                    bindingCommand2 = null;
                    bindingCommand = null;
                }
            } else {
                toolbarViewModel = null;
                bindingCommand3 = null;
                bindingCommand4 = null;
                bindingCommand2 = null;
                bindingCommand = null;
            }
            if ((j & 770) != 0) {
                ObservableField<String> observableField = infoViewModel != null ? infoViewModel.birthday : null;
                // Re-registering ties slot 1 to whichever birthday field the current view model
                // holds; passing null drops any earlier listener for that slot. The other fields
                // below use slots 2 to 7 the same way.
                updateRegistration(1, observableField);
                str2 = observableField != null ? observableField.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 772) != 0) {
                ObservableField<String> observableField2 = infoViewModel != null ? infoViewModel.bio : null;
                updateRegistration(2, observableField2);
                str3 = observableField2 != null ? observableField2.get() : null;
            } else {
                str3 = null;
            }
            if ((j & 776) != 0) {
                ObservableField<String> observableField3 = infoViewModel != null ? infoViewModel.height : null;
                updateRegistration(3, observableField3);
                // Height gets a "cm" suffix by string concatenation, so a null field or null value
                // shows as "null" before the unit; weight below works the same way with "kg".
                str4 = (observableField3 != null ? observableField3.get() : null) + "cm";
            } else {
                str4 = null;
            }
            if ((j & 784) != 0) {
                ObservableField<String> observableField4 = infoViewModel != null ? infoViewModel.weight : null;
                updateRegistration(4, observableField4);
                str5 = (observableField4 != null ? observableField4.get() : null) + "kg";
            } else {
                str5 = null;
            }
            if ((j & 800) != 0) {
                ObservableField<String> observableField5 = infoViewModel != null ? infoViewModel.city : null;
                updateRegistration(5, observableField5);
                str6 = observableField5 != null ? observableField5.get() : null;
            } else {
                str6 = null;
            }
            // The gender text is re-derived when the view model or its user changes. getGender()
            // equal to 1 selects the first label; any other value selects the second, and so does
            // a null user, which is read as 0.
            long genderDirty = j & 832;
            if (genderDirty != 0) {
                UserData userData = infoViewModel != null ? infoViewModel.user : null;
                updateRegistration(6, userData);
                boolean isMale = (userData != null ? userData.getGender() : 0) == 1;
                if (genderDirty != 0) {
                    j |= isMale ? 2048L : 1024L;
                }
                str7 = isMale ? "男" : "女";
            } else {
                str7 = null;
            }
            if ((j & 896) != 0) {
                ObservableField<String> observableField6 = infoViewModel != null ? infoViewModel.nickname : null;
                updateRegistration(7, observableField6);
                str = observableField6 != null ? observableField6.get() : null;
            } else {
                str = null;
            }
        } else {
            str = null;
            str7 = null;
            str6 = null;
            str5 = null;
            str4 = null;
            str3 = null;
            str2 = null;
            toolbarViewModel = null;
            bindingCommand = null;
            bindingCommand2 = null;
            bindingCommand3 = null;
            bindingCommand4 = null;
        }
        // All view writes come after all reads. nameEdit displays the bio value and phoneEdit the
        // nickname. setText leaves a view untouched when its text already matches, so the echo of
        // a typed edit does not reset the cursor.
        if ((j & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, str3);
        }
        // Text watchers are attached only on a full refresh (bit 512), which invalidateAll sets.
        // Each watcher feeds typed text back through one of the inverse listeners below.
        if ((j & 512) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.bioChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.nicknameChangedListener);
        }
        if ((896 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, str);
        }
        // Click commands and the toolbar view model are rebound whenever bit 256 or 512 is set, so
        // with a null view model the four layouts receive null commands and the toolbar receives a
        // null view model.
        if ((768 & j) != 0) {
            this.headerInclude.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutGender, bindingCommand3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHeight, bindingCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCity, bindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutNickname, bindingCommand4, false);
        }
        if ((j & 784) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, str5);
        }
        if ((j & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, str2);
        }
        if ((j & 832) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, str7);
        }
        if ((j & 800) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, str6);
        }
        if ((j & 776) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, str4);
        }
        // The toolbar's own pending bindings run last, after this binding has handed it the
        // toolbar view model.
        executeBindingsOn(this.headerInclude);
    }

    /**
     * Overwrites the flags with bit 512 rather than OR-ing it in, since that bit alone already
     * hits every mask. The toolbar is invalidated too, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included toolbar so both bindings observe the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 48, the same id setViewModel notifies; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (48 == i) {
            setViewModel((InfoViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the view model and sets bit 256, so the next pass re-reads every value and
     * re-registers every field on the new model. It then notifies listeners of id 48 and schedules
     * the rebind.
     */
    @Override
    public void setViewModel(@Nullable InfoViewModel infoViewModel) {
        this.viewModel = infoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Runs when nameEdit's text changes and copies the current text into the view model's bio
     * field. With no view model or a null bio field, the edit is dropped. Setting the field fires
     * slot 2, sets bit 4, and the following pass writes the same text back.
     */
    private InverseBindingListener bioChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String bio = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            InfoViewModel infoViewModel = viewModel;
            if ((infoViewModel != null) ? true : false) {
                ObservableField<String> observableField = infoViewModel.bio;
                if (observableField != null) {
                    observableField.set(bio);
                }
            }

        }
    };

    /**
     * Follows the same path from phoneEdit into nickname, which comes back as slot 7 and bit 128.
     */
    private InverseBindingListener nicknameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nickname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            InfoViewModel infoViewModel = viewModel;
            if ((infoViewModel != null) ? true : false) {
                ObservableField<String> observableField = infoViewModel.nickname;
                if (observableField != null) {
                    observableField.set(nickname);
                }
            }

        }
    };
    static {
        // The size 20 must equal the count passed to mapBindings. The toolbar layout is included
        // at root index 0 and lands in slot 12, which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{R.layout.layout_toolbar});
        // Views that are only referenced, not bound, get slots 13 to 19 so the constructor can
        // fetch them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_root, 13);
        sViewsWithIds.put(R.id.circleImageView, 14);
        sViewsWithIds.put(R.id.imageView21, 15);
        sViewsWithIds.put(R.id.lay_nickname, 16);
        sViewsWithIds.put(R.id.lay_city, 17);
        sViewsWithIds.put(R.id.lay_bio, 18);
        sViewsWithIds.put(R.id.textView218, 19);
    }
}
