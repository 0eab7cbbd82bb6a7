/*
 * Declares the views and the ReportItemPresenter variable of a report message row's binding; a
 * subclass assigns mViewModel in setViewModel. inflate and bind both go through DataBindingUtil,
 * which returns the subclass that matches the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout note_report_msg_item_view: its views and variables.
 */
public abstract class NoteBindingBase extends ViewDataBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout layout;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvDesc;
    public final TextView textView115;
    public final View view14;

    /**
     * Bindable, so layout expressions rerun when a new presenter is set.
     */
    @Bindable
    protected ReportItemPresenter mViewModel;

    /**
     * The views arrive already located in the inflated layout and stay fixed for the binding's
     * life.
     */
    protected NoteBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, ConstraintLayout layout, TextView tvDate, TextView tvName, TextView tvDesc, TextView textView115, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.textView115 = textView115;
        this.view14 = view14;
    }

    public abstract void setViewModel(ReportItemPresenter value);

    public static NoteBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.note_report_msg_item_view, root, attachToRoot);
    }

    /**
     * No parent and no attaching; the caller places the root view itself.
     */
    public static NoteBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static NoteBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
