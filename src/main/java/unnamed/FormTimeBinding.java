/*
 * Declares the views and the two bindable variables of the form time row. A subclass fills them
 * when DataBindingUtil inflates or binds the layout. The view fields are final and set once in the
 * constructor, and the variables change only through the abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout layout_form_time: its views and variables.
 */
public abstract class FormTimeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText timeText;
    public final android.widget.ImageView imageView45;
    public final android.view.View layRoot;
    public final android.widget.TextView requiredView;

    @Bindable
    protected com.welvilin.fitness.data.entity.form.FormComponent mViewModel;

    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mTime;

    /**
     * The subclass passes in the views it found in the inflated layout. _localFieldCount is how
     * many observed-field slots that subclass uses.
     */
    protected FormTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText timeText, android.widget.ImageView imageView45, android.view.View layRoot, android.widget.TextView requiredView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.imageView45 = imageView45;
        this.layRoot = layRoot;
        this.requiredView = requiredView;
    }

    public abstract void setViewModel(com.welvilin.fitness.data.entity.form.FormComponent value);

    public abstract void setTime(androidx.databinding.ObservableField<java.lang.String> value);

    /**
     * Returns the subclass instance DataBindingUtil creates for R.layout.layout_form_time.
     * attachToRoot decides whether the new view is added to root.
     */
    public static FormTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_form_time, root, attachToRoot);
    }

    public static FormTimeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static FormTimeBinding bind(View view) {
        // The view is expected to be the root of a layout_form_time row.
        return DataBindingUtil.bind(view);
    }
}
