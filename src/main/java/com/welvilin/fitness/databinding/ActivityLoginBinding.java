/*
 * Binds a login screen layout to a LoginViewModel and switches it between a password-login
 * arrangement and a code-login arrangement of views. Setters and the eight field-change handlers
 * record pending work as bits in dirtyFlags. executeBindings takes and clears those bits, re-reads
 * only the view-model fields whose group is dirty, registers observers on them, and pushes text,
 * visibility, colours, backgrounds and click commands to the views. Three InverseBindingListeners
 * carry typed text from the edit fields back into the view model. Until setViewModel, or
 * setVariable with id 48, supplies a view model, every view gets the null defaults.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ActivityLoginBindingBase;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Bits 0x1 to 0x80 of dirtyFlags belong to local fields 0 to 7, bit 0x100 to the viewModel
 * variable and bit 0x200 to invalidateAll. Each 0x3xx mask in executeBindings is those two high
 * bits plus one field bit, so a new view model or a full invalidate refreshes every group.
 */
public class ActivityLoginBinding extends ActivityLoginBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    /**
     * Pushes etPwd's text into viewModel.password. If viewModel or password is null, the typed
     * text is dropped.
     */
    private InverseBindingListener pwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String pwd = TextViewBindingAdapter.getTextString(getEtPwd(ActivityLoginBinding.this));
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> password = viewModel.password;

                boolean passwordJavaLangObjectNull = (password) != (null);
                if (passwordJavaLangObjectNull) {

                    // The set fires local field 6, which sets bit 0x40 and schedules a rebind that
                    // writes the same text back into etPwd. TextViewBindingAdapter.setText leaves
                    // equal text alone, so this round trip does not loop.
                    password.set(pwd);
                }
            }
        }
    };
    @NonNull
    private final TextInputEditText etPwd;
    @NonNull
    private final RadioButton rbAgree;
    @NonNull
    private final TextView tvHint;
    @NonNull
    private final LinearLayout llPwdLogin;
    @NonNull
    private final TextView tvPwdLabel;
    @NonNull
    private final TextInputEditText etPhone;
    @NonNull
    private final View divider;
    @NonNull
    private final TextInputEditText etAccount;
    /**
     * Pushes etPhone's text into viewModel.codeEvent as its LiveData value, and skips the push
     * when either one is null.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String code = TextViewBindingAdapter.getTextString(getEtPhone(ActivityLoginBinding.this));
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                SingleLiveEvent<String> codeEvent = viewModel.codeEvent;

                boolean codeEventJavaLangObjectNul = (codeEvent) != (null);
                if (codeEventJavaLangObjectNul) {

                    // The new value comes back through the LiveData registration at local field 3
                    // as bit 0x8, which rewrites etPhone.
                    codeEvent.setValue(code);
                }
            }
        }
    };
    /**
     * Pushes etAccount's text into viewModel.phoneEvent. The change returns as bit 0x10 and
     * refreshes etAccount.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String account = TextViewBindingAdapter.getTextString(getEtAccount(ActivityLoginBinding.this));
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                SingleLiveEvent<String> phoneEvent = viewModel.phoneEvent;

                boolean phoneEventJavaLangObjectNu = (phoneEvent) != (null);
                if (phoneEventJavaLangObjectNu) {

                    phoneEvent.setValue(account);
                }
            }
        }
    };

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // views with an id but without bindings, keyed to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 18 to 28, the top of the 29-slot bindings array; slots 0
        // to 17 hold the views found another way.
        sViewsWithIds.put(R.id.login_video, 18);
        sViewsWithIds.put(R.id.lay_root, 19);
        sViewsWithIds.put(R.id.ll_title, 20);
        sViewsWithIds.put(R.id.ll_phone, 21);
        sViewsWithIds.put(R.id.btn_area_code, 22);
        sViewsWithIds.put(R.id.splash, 23);
        sViewsWithIds.put(R.id.edt_phone, 24);
        sViewsWithIds.put(R.id.lay_privacy, 25);
        sViewsWithIds.put(R.id.tv_privacy, 26);
        sViewsWithIds.put(R.id.linearLayout, 27);
        sViewsWithIds.put(R.id.btn_wechat, 28);
    }

    // one bit per observed field or variable that still has to be bound
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array, indices 0 to 28, which the
     * private constructor then unpacks.
     */
    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Hands 19 views to the base class, together with 8, the number of observable local fields
     * that onFieldChange dispatches as ids 0 to 7.
     */
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (LinearLayout) bindings[22], (ImageView) bindings[17], (TextView) bindings[14],
                (ImageView) bindings[28], (TextInputLayout) bindings[7], (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[9], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[27], (LinearLayout) bindings[15], (LinearLayout) bindings[21],
                (LinearLayoutCompat) bindings[20], (TextureView) bindings[18], (ImageView) bindings[23],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[26]);
        // Each looked-up view has its tag cleared to null.
        this.ivPrivacy.setTag(null);
        this.btnRegister.setTag(null);
        this.tilAccount.setTag(null);
        this.tilPwd.setTag(null);
        this.llAgree.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.etPwd = (TextInputEditText) bindings[10];
        this.etPwd.setTag(null);
        this.rbAgree = (RadioButton) bindings[16];
        this.rbAgree.setTag(null);
        this.tvHint = (TextView) bindings[2];
        this.tvHint.setTag(null);
        this.llPwdLogin = (LinearLayout) bindings[3];
        this.llPwdLogin.setTag(null);
        this.tvPwdLabel = (TextView) bindings[4];
        this.tvPwdLabel.setTag(null);
        this.etPhone = (TextInputEditText) bindings[5];
        this.etPhone.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.etAccount = (TextInputEditText) bindings[8];
        this.etAccount.setTag(null);
        this.tvTipRight.setTag(null);
        this.tvTipLeft.setTag(null);
        this.tvLoginMode.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 in dirtyFlags with just 0x200 and requests the
        // first bind. That bit is also what attaches the three text watchers.
        invalidateAll();
    }

    /**
     * The three static getters give the anonymous watchers access to the private edit fields.
     */
    public static TextInputEditText getEtPwd(ActivityLoginBinding binding) {
        return binding.etPwd;
    }

    public static TextInputEditText getEtPhone(ActivityLoginBinding binding) {
        return binding.etPhone;
    }

    public static TextInputEditText getEtAccount(ActivityLoginBinding binding) {
        return binding.etAccount;
    }

    /**
     * Local field 0 is privacyChecked. Only fieldId 0 sets bit 0x1 and returns true; any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the passwordVisible flag, which is read at mask 0x302. It sets bit 0x2 on
     * fieldId 0.
     */
    private boolean onChangeViewModelIsCodeLogin(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is codeEnabled, which drives tvTipRight's look at mask 0x304. It sets bit 0x4.
     */
    private boolean onChangeViewModelIsCodeClickable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the codeEvent LiveData that feeds etPhone. It sets bit 0x8.
     */
    private boolean onChangeViewModelPhone(SingleLiveEvent<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the phoneEvent LiveData that feeds etAccount. It sets bit 0x10.
     */
    private boolean onChangeViewModelAccount(SingleLiveEvent<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is loginEnabled, which drives tvLoginMode's look at mask 0x320. It sets bit
     * 0x20.
     */
    private boolean onChangeViewModelIsLoginClickable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is password, which feeds etPwd. It sets bit 0x40.
     */
    private boolean onChangeViewModelPwd(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is countryCode, which feeds tvPwdLabel. It sets bit 0x80.
     */
    private boolean onChangeViewModelAreaCode(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The cast in each case must match the object registered under that id in executeBindings.
     * Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);

            case 1:
                return onChangeViewModelIsCodeLogin((ObservableBoolean) object, fieldId);

            case 2:
                return onChangeViewModelIsCodeClickable((ObservableBoolean) object, fieldId);

            case 3:
                return onChangeViewModelPhone((SingleLiveEvent<String>) object, fieldId);

            case 4:
                return onChangeViewModelAccount((SingleLiveEvent<String>) object, fieldId);

            case 5:
                return onChangeViewModelIsLoginClickable((ObservableBoolean) object, fieldId);

            case 6:
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);

            case 7:
                return onChangeViewModelAreaCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x200 left by invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        Drawable codeBackground;
        int pwdModeVisibility;
        String phoneValue;
        String accountValue;
        BindingCommand agreeCommand;
        BindingCommand loginCommand;
        Drawable loginBackground;
        int loginTextColor;
        BindingCommand privacyCommand;
        String switchText;
        int codeModeVisibility;
        boolean loginClickable;
        boolean codeClickable;
        BindingCommand registerCommand;
        String titleValue;
        String areaCodeValue;
        String hintText;
        int codeTextColor;
        BindingCommand forgetPwdCommand;
        BindingCommand getCodeCommand;
        boolean checked;
        String passwordValue;

        // 0x3ff covers every bit, 0x1 through 0x200. When none is set, the else branch fills
        // defaults and no apply block below runs, because every apply mask lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Example: setViewModel leaves 0x100, and 0x100 & 0x301 is nonzero. A lone
            // privacyChecked change leaves 0x1, which also matches this mask, but it would not
            // match 0x302.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.privacyChecked;
                } else {
                    viewModelChecked = null;
                }
                // Registering under id 0 routes later changes of privacyChecked to onFieldChange
                // case 0.
                updateRegistration(0, viewModelChecked);
                if (viewModelChecked != null) {
                    checked = viewModelChecked.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }

            long codeLoginDirty = dirtyFlags & 0x302L;
            if (codeLoginDirty != 0L) {
                ObservableBoolean viewModelIsCodeLogin;
                if (viewModel != null) {
                    // passwordVisible is what selects between the two layouts: true gives the
                    // code-login texts and visibilities.
                    viewModelIsCodeLogin = viewModel.passwordVisible;
                } else {
                    viewModelIsCodeLogin = null;
                }
                updateRegistration(1, viewModelIsCodeLogin);
                boolean isCodeLogin;
                if (viewModelIsCodeLogin != null) {
                    isCodeLogin = viewModelIsCodeLogin.get();
                } else {
                    isCodeLogin = false;
                }
                if (codeLoginDirty != 0L) {
                    if (isCodeLogin) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x400000L;
                    }
                }
                // Each of the four texts is one of two fixed strings, chosen by isCodeLogin.
                switchText = isCodeLogin ? "账号登录" : "验证码登录";
                // In code-login mode the password views are hidden and the code views are shown;
                // otherwise it is the reverse.
                pwdModeVisibility = isCodeLogin ? View.GONE : View.VISIBLE;
                hintText = isCodeLogin ? "未注册的手机号将自动注册" : "输入已注册手机号";
                codeModeVisibility = isCodeLogin ? View.VISIBLE : View.GONE;
                titleValue = isCodeLogin ? "手机号登录/注册" : "账号密码登录";
            } else {
                // These defaults are never applied, because the block that uses them runs under
                // the same 0x302 mask.
                titleValue = null;
                switchText = null;
                codeModeVisibility = 0;
                pwdModeVisibility = 0;
                hintText = null;
            }

            // The commands are plain view-model fields with no observer. A command replaced on the
            // view model shows up only after setViewModel or invalidateAll sets 0x100 or 0x200.
            // privacyCommand and agreeCommand both take togglePrivacyCommand.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                forgetPwdCommand = viewModel.phoneRegisterCommand;
                privacyCommand = viewModel.togglePrivacyCommand;
                agreeCommand = viewModel.togglePrivacyCommand;
                registerCommand = viewModel.togglePasswordCommand;
                getCodeCommand = viewModel.codeLoginCommand;
                loginCommand = viewModel.passwordLoginCommand;
            } else {
                forgetPwdCommand = null;
                privacyCommand = null;
                agreeCommand = null;
                registerCommand = null;
                getCodeCommand = null;
                loginCommand = null;
            }

            // Example: with codeClickable false, tvTipRight gets shape_btn_disagree and the
            // tv_agree colour. With true, it gets shape_btn_agree_4bd7ad and white.
            long codeClickableDirty = dirtyFlags & 0x304L;
            int agreeBackgroundRes = R.drawable.shape_btn_agree_4bd7ad;
            if (codeClickableDirty != 0L) {
                ObservableBoolean viewModelIsCodeClickable;
                if (viewModel != null) {
                    viewModelIsCodeClickable = viewModel.codeEnabled;
                } else {
                    viewModelIsCodeClickable = null;
                }
                updateRegistration(2, viewModelIsCodeClickable);
                if (viewModelIsCodeClickable != null) {
                    codeClickable = viewModelIsCodeClickable.get();
                } else {
                    codeClickable = false;
                }
                if (codeClickableDirty != 0L) {
                    if (codeClickable) {
                        dirtyFlags |= 0x20000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x1000000L;
                    }
                }
                // The drawable is resolved against tvTipRight's own context.
                codeBackground = AppCompatResources.getDrawable(this.tvTipRight.getContext(),
                        !codeClickable ? R.drawable.shape_btn_disagree : agreeBackgroundRes);
                if (codeClickable) {
                    codeTextColor = getColorFromResource(this.tvTipRight, R.color.white);
                } else {
                    codeTextColor = getColorFromResource(this.tvTipRight, R.color.tv_agree);
                }
            } else {
                codeTextColor = 0;
                codeClickable = false;
                codeBackground = null;
            }

            // codeEvent is registered as LiveData rather than as an Observable, and its current
            // value becomes etPhone's text.
            if ((dirtyFlags & 0x308L) != 0L) {
                SingleLiveEvent<String> viewModelCodeEvent;
                if (viewModel != null) {
                    viewModelCodeEvent = viewModel.codeEvent;
                } else {
                    viewModelCodeEvent = null;
                }
                updateLiveDataRegistration(3, viewModelCodeEvent);
                if (viewModelCodeEvent != null) {
                    phoneValue = viewModelCodeEvent.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }

            // phoneEvent's current value becomes etAccount's text. A null event or view model
            // writes null.
            if ((dirtyFlags & 0x310L) != 0L) {
                SingleLiveEvent<String> viewModelPhoneEvent;
                if (viewModel != null) {
                    viewModelPhoneEvent = viewModel.phoneEvent;
                } else {
                    viewModelPhoneEvent = null;
                }
                updateLiveDataRegistration(4, viewModelPhoneEvent);
                if (viewModelPhoneEvent != null) {
                    accountValue = viewModelPhoneEvent.getValue();
                } else {
                    accountValue = null;
                }
            } else {
                accountValue = null;
            }

            // Example: with loginEnabled true, tvLoginMode becomes white on shape_btn_agree_4bd7ad
            // and clickable. Otherwise it uses tv_agree on shape_btn_disagree and is not
            // clickable.
            long loginClickableDirty = dirtyFlags & 0x320L;
            if (loginClickableDirty != 0L) {
                ObservableBoolean viewModelIsLoginClickable;
                if (viewModel != null) {
                    viewModelIsLoginClickable = viewModel.loginEnabled;
                } else {
                    viewModelIsLoginClickable = null;
                }
                updateRegistration(5, viewModelIsLoginClickable);
                if (viewModelIsLoginClickable != null) {
                    loginClickable = viewModelIsLoginClickable.get();
                } else {
                    loginClickable = false;
                }
                if (loginClickableDirty != 0L) {
                    if (loginClickable) {
                        dirtyFlags |= 0x200000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                    }
                }
                loginTextColor = getColorFromResource(this.tvLoginMode, loginClickable ? R.color.white : R.color.tv_agree);
                if (loginClickable) {
                    loginBackground = AppCompatResources.getDrawable(this.tvLoginMode.getContext(),
                            R.drawable.shape_btn_agree_4bd7ad);
                } else {
                    loginBackground = AppCompatResources.getDrawable(this.tvLoginMode.getContext(),
                            R.drawable.shape_btn_disagree);
                }
            } else {
                loginBackground = null;
                loginClickable = false;
                loginTextColor = 0;
            }

            // password's current value is written into etPwd at mask 0x340.
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.get();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }

            // countryCode's text is shown in tvPwdLabel.
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> viewModelAreaCode;
                if (viewModel != null) {
                    viewModelAreaCode = viewModel.countryCode;
                } else {
                    viewModelAreaCode = null;
                }
                updateRegistration(7, viewModelAreaCode);
                if (viewModelAreaCode != null) {
                    areaCodeValue = viewModelAreaCode.get();
                } else {
                    areaCodeValue = null;
                }
            } else {
                areaCodeValue = null;
            }
        } else {
            // Reached only when no bit is set, and then no apply block runs either.
            hintText = null;
            passwordValue = null;
            pwdModeVisibility = 0;
            codeModeVisibility = 0;
            getCodeCommand = null;
            switchText = null;
            loginCommand = null;
            titleValue = null;
            checked = false;
            registerCommand = null;
            forgetPwdCommand = null;
            privacyCommand = null;
            agreeCommand = null;
            loginTextColor = 0;
            loginClickable = false;
            loginBackground = null;
            codeTextColor = 0;
            codeClickable = false;
            accountValue = null;
            phoneValue = null;
            areaCodeValue = null;
            codeBackground = null;
        }

        // Every clickable view is rewired at once, from the commands read at mask 0x300. A null
        // view model passes null commands.
        if ((dirtyFlags & 0x300L) != 0L) {
            ViewAdapter.onClickCommand(this.ivPrivacy, privacyCommand, false);
            ViewAdapter.onClickCommand(this.btnRegister, registerCommand, false);
            // llAgree is the only view that passes true as the third argument.
            ViewAdapter.onClickCommand(this.llAgree, agreeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvTipRight, getCodeCommand, false);
            ViewAdapter.onClickCommand(this.tvTipLeft, forgetPwdCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginMode, loginCommand, false);
        }
        // tilAccount, tilPwd, tvTipLeft and tvLoginMode follow pwdModeVisibility, while
        // llPwdLogin, divider and tvTipRight follow codeModeVisibility. This keeps the two groups
        // exclusive.
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.btnRegister, switchText);
            this.tilAccount.setVisibility(pwdModeVisibility);
            this.tilPwd.setVisibility(pwdModeVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.tvHint, hintText);
            this.llPwdLogin.setVisibility(codeModeVisibility);
            this.divider.setVisibility(codeModeVisibility);
            this.tvTipRight.setVisibility(codeModeVisibility);
            this.tvTipLeft.setVisibility(pwdModeVisibility);
            this.tvLoginMode.setVisibility(pwdModeVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.etPwd, passwordValue);
        }
        // Watchers are attached only on a full invalidate, not on setViewModel. They read the view
        // model when they fire, so they keep working after the view model is replaced.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, pwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, accountWatcher);
        }
        // rbAgree mirrors privacyChecked, and false when there is no view model.
        if ((dirtyFlags & 0x301L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbAgree, checked);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPwdLabel, areaCodeValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, phoneValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.etAccount, accountValue);
        }
        // Background, clickability and colour are applied together, so the get-code view never
        // looks enabled while it is unclickable.
        if ((dirtyFlags & 0x304L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvTipRight, codeBackground);
            this.tvTipRight.setClickable(codeClickable);
            this.tvTipRight.setTextColor(codeTextColor);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvLoginMode, loginBackground);
            this.tvLoginMode.setClickable(loginClickable);
            this.tvLoginMode.setTextColor(loginTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces any pending bits rather than adding to them, but 0x200 matches
        // every mask, so nothing is lost.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 48 is the only variable id accepted here, and it is the same id announced by
        // setViewModel.
        if (48 == variableId) {
            setViewModel((LoginViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Only the view model's fields are observed, and they are registered in executeBindings.
     * Setting the view model itself marks 0x100, which refreshes every group on the next bind.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
