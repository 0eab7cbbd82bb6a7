/*
 * Declares the views and view model variable of note_plan_msg_item_view, plus static inflate and
 * bind helpers. NotePlanMsgItemViewBindingImpl fills in setViewModel and does the binding.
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
 * Base of the generated binding for layout note_plan_msg_item_view: its views and variables.
 */
public abstract class NotePlanMsgItemViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    /**
     * The layout root; the subclass attaches its click command here.
     */
    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView descText;
    /**
     * textView115 and view14 carry only ids and receive no bound values.
     */
    public final TextView textView115;
    public final View view14;

    @Bindable
    protected PlaneCommentItemViewModel viewModel;

    protected NotePlanMsgItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout rootLayout, TextView dateText, TextView nameText, TextView descText, TextView textView115, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.nameText = nameText;
        this.descText = descText;
        this.textView115 = textView115;
        this.view14 = view14;
    }

    public abstract void setViewModel(PlaneCommentItemViewModel value);

    public static NotePlanMsgItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the generated binding for this layout, typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.note_plan_msg_item_view, root, attachToRoot);
    }

    public static NotePlanMsgItemViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout parameters are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static NotePlanMsgItemViewBinding bind(View view) {
        // The view must be the root of an inflated note_plan_msg_item_view.
        return DataBindingUtil.bind(view);
    }
}
