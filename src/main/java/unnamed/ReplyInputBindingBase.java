/*
 * Declares the views and bindable variables of the reply-input dialog and leaves every setter to a
 * concrete binding. The static helpers create that binding either by inflating the layout through
 * DataBindingUtil or by attaching to a view that is already inflated. The image list and its
 * ItemBinding work together to feed the recycler view. The reply text, hint, reply flag and click
 * command serve the other views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base of the generated binding for layout dialog_lesson_reply: its views and variables.
 */
public abstract class ReplyInputBindingBase extends ViewDataBinding {
    public final LinearLayout btnPhoto;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout2;
    public final EditText editText;

    @Bindable
    protected androidx.databinding.ObservableList<ReplyImageItemViewModel> imgItems;

    @Bindable
    protected ObservableBoolean isReply;

    @Bindable
    protected BindingCommand onReplyClickCommand;

    @Bindable
    protected ObservableField<String> hint;

    @Bindable
    protected ObservableField<String> replyStr;

    @Bindable
    protected me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyImageItemViewModel> imgItemBinding;

    /**
     * _localFieldCount is the number of observables the concrete binding can watch. The views
     * arrive already looked up from the inflated layout, in the order the subclass passes them.
     */
    protected ReplyInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnPhoto, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout2, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhoto = btnPhoto;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.linearLayout2 = linearLayout2;
        this.editText = editText;
    }

    public abstract void setImgItems(androidx.databinding.ObservableList<ReplyImageItemViewModel> value);

    public abstract void setIsReply(ObservableBoolean value);

    public abstract void setOnReplyClickCommand(BindingCommand value);

    public abstract void setHint(ObservableField<String> value);

    public abstract void setReplyStr(ObservableField<String> value);

    public abstract void setImgItemBinding(me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyImageItemViewModel> value);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ReplyInputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_lesson_reply, root, attachToRoot);
    }

    /**
     * With no parent the layout params come only from the layout itself, and the view stays
     * unattached for the caller to place, for example as dialog content.
     */
    public static ReplyInputBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already tied to view, or creates one for it; view must be the root of an
     * inflated dialog_lesson_reply layout.
     */
    public static ReplyInputBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
