/*
 * Abstract data binding base for the activity_login layout. It holds a final field for each view
 * with an id and the bindable LoginViewModel, while a generated subclass implements setViewModel
 * and updates the views. The static inflate and bind methods go through DataBindingUtil, which
 * returns that subclass for this layout. Screens reach the login views through these fields
 * instead of calling findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.LoginViewModel;

/**
 * Base of the generated binding for layout activity_login: its views and variables.
 */
public abstract class ActivityLoginBindingBase extends ViewDataBinding {
    public final LinearLayout btnAreaCode;
    public final ImageView ivPrivacy;
    public final TextView btnRegister;
    public final ImageView btnWechat;
    public final TextInputLayout tilAccount;
    public final TextInputLayout edtPhone;
    public final TextInputLayout tilPwd;
    public final ConstraintLayout layPrivacy;
    public final ConstraintLayout layRoot;
    public final LinearLayout linearLayout;
    public final LinearLayout llAgree;
    public final LinearLayout llPhone;
    public final LinearLayoutCompat llTitle;
    public final TextureView loginVideo;
    public final ImageView splash;
    public final TextView tvTipRight;
    public final TextView tvTipLeft;
    public final TextView tvLoginMode;
    public final TextView tvPrivacy;

    @Bindable
    protected LoginViewModel viewModel;

    /**
     * Used by the generated subclass, which finds each view in the inflated layout and passes it
     * in this order; the three leading arguments go straight to ViewDataBinding.
     */
    protected ActivityLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAreaCode, ImageView ivPrivacy, TextView btnRegister, ImageView btnWechat, TextInputLayout tilAccount, TextInputLayout edtPhone, TextInputLayout tilPwd, ConstraintLayout layPrivacy, ConstraintLayout layRoot, LinearLayout linearLayout, LinearLayout llAgree, LinearLayout llPhone, LinearLayoutCompat llTitle, TextureView loginVideo, ImageView splash, TextView tvTipRight, TextView tvTipLeft, TextView tvLoginMode, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAreaCode = btnAreaCode;
        this.ivPrivacy = ivPrivacy;
        this.btnRegister = btnRegister;
        this.btnWechat = btnWechat;
        this.tilAccount = tilAccount;
        this.edtPhone = edtPhone;
        this.tilPwd = tilPwd;
        this.layPrivacy = layPrivacy;
        this.layRoot = layRoot;
        this.linearLayout = linearLayout;
        this.llAgree = llAgree;
        this.llPhone = llPhone;
        this.llTitle = llTitle;
        this.loginVideo = loginVideo;
        this.splash = splash;
        this.tvTipRight = tvTipRight;
        this.tvTipLeft = tvTipLeft;
        this.tvLoginMode = tvLoginMode;
        this.tvPrivacy = tvPrivacy;
    }

    /**
     * Implemented by the generated class, which stores the model and schedules a rebind of the
     * expressions that use it.
     */
    public abstract void setViewModel(LoginViewModel value);

    public static ActivityLoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for activity_login, and the return
        // type is inferred from this method's declared type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }

    public static ActivityLoginBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view is left detached.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBindingBase bind(View view) {
        // Binds an already inflated activity_login root view; a view from another layout does not
        // give this type.
        return DataBindingUtil.bind(view);
    }
}
