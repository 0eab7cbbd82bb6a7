/*
 * Concrete binding that switches two TextViews between VISIBLE and GONE from two ObservableBoolean
 * variables. Setters and change callbacks OR bits into dirtyFlags under the object lock: 0x1 for
 * showDel, 0x2 for show and 0x4 for everything. executeBindings takes and clears those bits, then
 * updates only the views whose bits are set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ShowDelBinding extends ShowDelBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    // Puts the two unbound views in locator slots 3 and 4. The constructor's casts read the root
    // from slot 0 and the two bound views from slots 1 and 2.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.lay_root, 3);
    viewIdsMap.put(R.id.btn_cancel, 4);
  }

  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  public ShowDelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of locator slots, matching the indices 0 to 4 read in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
  }

  private ShowDelBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocator) {
    // 2 is the count of observable variables, matching registration slots 0 and 1 used by
    // setShowDel and setShow.
    super(bindingComponent, root, 2
        , (TextView) bindingLocator[4]
        , (TextView) bindingLocator[2]
        , (TextView) bindingLocator[1]
        , (LinearLayout) bindingLocator[3]
        );
    this.dirtyFlags = -1L;
    this.showDelView.setTag(null);
    this.showView.setTag(null);
    this.rootLayout = (LinearLayout) bindingLocator[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 overlaps both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both
      // nonzero), so the next pass refreshes both views.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40 and 39 match the ids passed to notifyPropertyChanged in setShowDel and setShow; any other
    // id returns false.
    if (40 == variableId) {
      setShowDel((ObservableBoolean) variable);
    }
    else if (39 == variableId) {
      setShow((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowDel(@Nullable ObservableBoolean showDel) {
    // Slot 0 moves the change listener from the previous ObservableBoolean to the new one, so
    // later changes arrive in onFieldChange with localFieldId 0.
    updateRegistration(0, showDel);
    this.showDel = showDel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setShow(@Nullable ObservableBoolean show) {
    updateRegistration(1, show);
    this.show = show;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShowDel((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeShow((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowDel(ObservableBoolean ShowDel, int fieldId) {
    // ObservableBoolean.set reports fieldId 0, meaning the whole value changed; returning true
    // asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShow(ObservableBoolean Show, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableBoolean showDel = this.showDel;
    ObservableBoolean show = this.show;
    int showDelViewVisibility = 0;
    int showViewVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      boolean showDelGet = false;

      // A null variable counts as false, so its view becomes GONE.
      if (showDel != null) {
        // read ShowDel.get()
        showDelGet = showDel.get();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showDelGet ? 0x40L : 0x20L;
      }


      // read ShowDel.get() ? View.VISIBLE : View.GONE
      showDelViewVisibility = ((showDelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      boolean showGet = false;

      if (show != null) {
        // read Show.get()
        showGet = show.get();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= showGet ? 0x10L : 0x8L;
      }


      // read Show.get() ? View.VISIBLE : View.GONE
      showViewVisibility = ((showGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // For example, flags 0x2 update showView alone, because 0x2 & 0x5 is zero.
    if ((dirtyFlags & 0x5L) != 0) {

      this.showDelView.setVisibility(showDelViewVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.showView.setVisibility(showViewVisibility);
    }
  }
}
