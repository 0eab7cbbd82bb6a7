/*
 * Data-binding class for the dialog_reply layout. It holds that layout's views as final fields,
 * plus the bindable variables: the reply command, the reply text, the hint, the reply flag, and
 * the image list with its item binding. Each bind and inflate overload without a component
 * argument forwards to a deprecated overload, passing DataBindingUtil's default component. Those
 * overloads call ViewDataBinding with R.layout.dialog_reply and cast the result. Setters are
 * abstract and left to a concrete subclass. Getters only read the public fields, which stay null
 * until something assigns them.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class DialogReplyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutInput;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final EditText editText;
    @Bindable
    public BindingCommand onReplyClickCommand;
    /**
     * Being an ObservableField, its text can change through set() without reassigning this
     * reference.
     */
    @Bindable
    public ObservableField<String> replyStr;
    @Bindable
    public ObservableField<String> hint;
    /**
     * ObservableBoolean lets the flag change value without a new instance being assigned.
     */
    @Bindable
    public ObservableBoolean isReply;
    /**
     * The element type must match the type parameter of imgItemBinding below.
     */
    @Bindable
    public androidx.databinding.ObservableList<ReplyItemViewModel> imgItems;
    /**
     * In the bindingcollectionadapter2 library, ItemBinding tells which layout and variable each
     * ReplyItemViewModel in imgItems is bound with.
     */
    @Bindable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel> imgItemBinding;

    /**
     * The arguments come in a different order from the field declarations: layoutInput,
     * textView36, recyclerView, layoutRoot, editText. Callers must follow this order, because
     * the two LinearLayouts are easy to swap.
     */
    public DialogReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutInput, TextView textView36, RecyclerView recyclerView, LinearLayout layoutRoot, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInput = layoutInput;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.textView36 = textView36;
        this.editText = editText;
    }

    public static DialogReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the inflated root is not added to any view.
        return (DialogReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reply, null, false, bindingComponent);
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root is added to the parent only when parent is non-null and attachToParent is true.
        return (DialogReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reply, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static DialogReplyBinding bind(@NonNull View rootView, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding returned is not a DialogReplyBinding.
        return (DialogReplyBinding) ViewDataBinding.bind(obj, rootView, R.layout.dialog_reply);
    }

    @Nullable
    public BindingCommand getOnReplyClickCommand() {
        // Returns null until the setter or a direct field write supplies a command.
        return onReplyClickCommand;
    }

    public abstract void setOnReplyClickCommand(@Nullable BindingCommand onReplyClickCommand);

    @Nullable
    public ObservableField<String> getReplyStr() {
        return replyStr;
    }

    public abstract void setReplyStr(@Nullable ObservableField<String> replyStr);

    @Nullable
    public ObservableField<String> getHint() {
        return hint;
    }

    public abstract void setHint(@Nullable ObservableField<String> hint);

    @Nullable
    public ObservableBoolean getIsReply() {
        return isReply;
    }

    public abstract void setIsReply(@Nullable ObservableBoolean isReply);

    @Nullable
    public androidx.databinding.ObservableList<ReplyItemViewModel> getImgItems() {
        return imgItems;
    }

    public abstract void setImgItems(@Nullable androidx.databinding.ObservableList<ReplyItemViewModel> imgItems);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel> getImgItemBinding() {
        return imgItemBinding;
    }

    public abstract void setImgItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<ReplyItemViewModel> imgItemBinding);
}
