/*
 * Exposes a name row's edit box and label plus two bindable variables, the name text and the form
 * component. Instances come from the static inflate and bind helpers and are then filled through
 * the abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;

/**
 * Base of the generated binding for layout layout_form_name: its views and variables.
 */
public abstract class LayoutFormNameBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView fieldName;

    @Bindable
    protected ObservableField<String> name;

    @Bindable
    protected FormComponent viewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The two views are stored
     * as given.
     */
    protected LayoutFormNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView fieldName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.fieldName = fieldName;
    }

    public abstract void setName(ObservableField<String> value);

    public abstract void setViewModel(FormComponent value);

    /**
     * Inflates layout_form_name and returns its binding. attachToRoot decides whether the view
     * joins root at once.
     */
    public static LayoutFormNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_form_name, root, attachToRoot);
    }

    /**
     * With a null root and no attach, the caller must place the returned view in a parent.
     */
    public static LayoutFormNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFormNameBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
