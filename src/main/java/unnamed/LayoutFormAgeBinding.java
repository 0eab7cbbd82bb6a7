/*
 * Exposes the views of an age entry row and declares three bindable variables: the age text, a
 * click command and the form component describing the field. Callers get an instance from inflate
 * or bind, then hand values to the abstract setters the concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base of the generated binding for layout layout_form_age: its views and variables.
 */
public abstract class LayoutFormAgeBinding extends ViewDataBinding {
    public final AppCompatEditText ageEdit;
    public final ImageView imageView45;
    public final View clearIcon;
    public final TextView divider;

    @Bindable
    protected ObservableField<String> age;

    @Bindable
    protected BindingCommand clickCommand;

    @Bindable
    protected FormComponent formComponent;

    /**
     * Stores the views the subclass found in the layout. They stay fixed for the binding's life.
     */
    protected LayoutFormAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText ageEdit, ImageView imageView45, View clearIcon, TextView divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageEdit = ageEdit;
        this.imageView45 = imageView45;
        this.clearIcon = clearIcon;
        this.divider = divider;
    }

    public abstract void setAge(ObservableField<String> value);

    public abstract void setCommand(BindingCommand value);

    public abstract void setViewModel(FormComponent value);

    /**
     * DataBindingUtil returns the concrete subclass for layout_form_age. With attachToRoot false,
     * the parent only supplies layout params.
     */
    public static LayoutFormAgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_form_age, root, attachToRoot);
    }

    /**
     * No parent is given, so the root view stays detached and the caller must add it.
     */
    public static LayoutFormAgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works on a view already inflated from layout_form_age and returns its binding.
     */
    public static LayoutFormAgeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
