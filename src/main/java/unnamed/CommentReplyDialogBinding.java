/*
 * Binds the comment reply dialog layout, R.layout.dialog_commed_reply, to code: the constructor
 * keeps references to five of its views, and six bindable fields hold the observable state, item
 * list and click command the binding exposes. The setters for those fields are abstract, so a
 * concrete subclass applies each value, while the getters just return the field. The static
 * inflate and bind methods turn a LayoutInflater or an existing root view into an instance, all
 * ending in ViewDataBinding.inflateInternal or bind with this layout id and, unless one is passed,
 * the default binding component.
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class CommentReplyDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView dialogImgList;

  @NonNull
  public final LinearLayout editInputLayout;

  @NonNull
  public final EditText editBox;

  /**
   * The getter reads only this field, so a subclass setter has to store the value here for
   * getIsReply to return it; the same holds for the other bindable fields.
   */
  @Bindable
  public ObservableBoolean isReply;

  @Bindable
  public ObservableField<String> hint;

  @Bindable
  public ObservableField<String> replyStr;

  /**
   * Works with imgItemBinding as a pair: the list supplies the CommentMsgItemViewModel items and
   * the ItemBinding tells the adapter which variable and layout each item is bound with.
   */
  @Bindable
  public androidx.databinding.ObservableList<CommentMsgItemViewModel> imgItems;

  @Bindable
  public ItemBinding<CommentMsgItemViewModel> imgItemBinding;

  @Bindable
  public BindingCommand onReplyClickCommand;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are stored as
   * final fields and never replaced after construction.
   */
  public CommentReplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogMain, TextView dialogTitle, RecyclerView dialogImgList,
      LinearLayout editInputLayout, EditText editBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMain = dialogMain;
    this.dialogTitle = dialogTitle;
    this.dialogImgList = dialogImgList;
    this.editInputLayout = editInputLayout;
    this.editBox = editBox;
  }

  public abstract void setHint(@Nullable ObservableField<String> hint);

  @Nullable
  public ObservableField<String> getHint() {
    return hint;
  }

  public abstract void setImgItemBinding(@Nullable ItemBinding<CommentMsgItemViewModel> imgItemBinding);

  @Nullable
  public ItemBinding<CommentMsgItemViewModel> getImgItemBinding() {
    return imgItemBinding;
  }

  public abstract void setImgItems(@Nullable androidx.databinding.ObservableList<CommentMsgItemViewModel> imgItems);

  @Nullable
  public androidx.databinding.ObservableList<CommentMsgItemViewModel> getImgItems() {
    return imgItems;
  }

  public abstract void setIsReply(@Nullable ObservableBoolean isReply);

  @Nullable
  public ObservableBoolean getIsReply() {
    return isReply;
  }

  public abstract void setOnReplyClickCommand(@Nullable BindingCommand onReplyClickCommand);

  @Nullable
  public BindingCommand getOnReplyClickCommand() {
    return onReplyClickCommand;
  }

  public abstract void setReplyStr(@Nullable ObservableField<String> replyStr);

  @Nullable
  public ObservableField<String> getReplyStr() {
    return replyStr;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the two-argument form, which
   * inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static CommentReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding typed to this class, so the
    // layout id must be the one this binding belongs to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commed_reply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommentReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout parameters from XML are not
    // applied until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commed_reply, null, false, bindingComponent);
  }

  /**
   * Wraps a root view that is already inflated rather than inflating a new one.
   */
  public static CommentReplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from dialog_commed_reply; a view from another layout would
    // fail here.
    return (CommentReplyDialogBinding)bind(bindingComponent, view, R.layout.dialog_commed_reply);
  }
}
