/*
 * Abstract data-binding base for the note_follow_item_view layout, exposing the followImage view
 * and a FollowMsgItemViewModel. Subclasses must implement setViewModel to store the model and
 * schedule the view updates. The static bind overloads wrap an existing view, and the inflate
 * overloads build the layout. Each shorter overload supplies DataBindingUtil's default component
 * and delegates, so all paths reach the base bind or inflateInternal with this layout id.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class NoteFollowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followImage;

  @androidx.databinding.Bindable
  public FollowMsgItemViewModel mViewModel;

  public NoteFollowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followImage = followImage;
  }

  /**
   * Concrete subclasses implement how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable FollowMsgItemViewModel viewModel);

  @Nullable
  public FollowMsgItemViewModel getViewModel() {
    // Returns null until a model has been assigned.
    return mViewModel;
  }

  public static NoteFollowItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteFollowItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding obtained for note_follow_item_view.
    return (NoteFollowItemViewBinding)bind(component, view, R.layout.note_follow_item_view);
  }

  @NonNull
  public static NoteFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteFollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are generated, and the
    // caller must add the view itself.
    return (NoteFollowItemViewBinding)inflateInternal(inflater, R.layout.note_follow_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoteFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteFollowItemViewBinding)inflateInternal(inflater, R.layout.note_follow_item_view, root, attachToRoot, component);
  }
}
