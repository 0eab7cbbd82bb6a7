/*
 * Declares the views and the viewModel variable of layout fragment_code, and offers inflate and
 * bind helpers that return the generated subclass through DataBindingUtil. The constructor only
 * stores the views the subclass found, and setViewModel is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.code.CodeViewModel;

/**
 * Base of the generated binding for layout fragment_code: its views and variables.
 */
public abstract class LoginCodeBindingBase extends ViewDataBinding {
    public final TextView btnSubmit;
    public final TextView btnResend;
    public final EditText edtCode;
    /**
     * An included toolbar layout, held as its own binding rather than as a plain view.
     */
    public final ToolbarBinding layoutToolbar;
    public final ConstraintLayout layoutRoot;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    @Bindable
    protected CodeViewModel viewModel;

    protected LoginCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, TextView btnResend, EditText edtCode, ToolbarBinding layoutToolbar, ConstraintLayout layoutRoot, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnResend = btnResend;
        this.edtCode = edtCode;
        this.layoutToolbar = layoutToolbar;
        this.layoutRoot = layoutRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(CodeViewModel value);

    public static LoginCodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as this type. It is the generated binding for
        // fragment_code.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_code, root, attachToRoot);
    }

    public static LoginCodeBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static LoginCodeBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
