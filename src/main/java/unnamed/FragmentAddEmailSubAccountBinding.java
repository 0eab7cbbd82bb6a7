/*
 * Declares the views and the AddEmailViewModel variable of layout fragment_add_email_sub_account.
 * A subclass supplies the setter and the code that moves model values into the views.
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
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.email.AddEmailViewModel;

/**
 * Base of the generated binding for layout fragment_add_email_sub_account: its views and variables.
 */
public abstract class FragmentAddEmailSubAccountBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout16;
    public final EditText codeEditText;
    public final TextView textView85;
    public final TextView textView86;
    public final TextView countdownText;
    public final View view;

    @Bindable
    protected AddEmailViewModel viewModel;

    /**
     * The subclass passes in the views it found in the inflated layout. _localFieldCount is how
     * many observed-field slots that subclass uses.
     */
    protected FragmentAddEmailSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout16, EditText codeEditText, TextView textView85, TextView textView86, TextView countdownText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout16 = constraintLayout16;
        this.codeEditText = codeEditText;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.countdownText = countdownText;
        this.view = view;
    }

    public abstract void setViewModel(AddEmailViewModel value);

    /**
     * Returns the subclass instance DataBindingUtil creates for this layout. attachToRoot decides
     * whether the new view is added to root.
     */
    public static FragmentAddEmailSubAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_email_sub_account, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     */
    public static FragmentAddEmailSubAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is expected to be the root of a fragment_add_email_sub_account layout.
     */
    public static FragmentAddEmailSubAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
