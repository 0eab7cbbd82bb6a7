/*
 * Keeps a row made of a RelativeLayout, a TextView and an icon in step with a TargetItemViewModel.
 * Changes are recorded as bits in mDirtyFlags: 0x1 when titleText fires, 0x2 when targetText
 * fires, 0x4 when a view model is set, and 0x8 for a full refresh. executeBindings takes those
 * bits and reapplies only the views whose inputs changed: selection and colours from comparing
 * titleText with target, the icon and click command from the view model, and the text from
 * targetText.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

public class LessonSearchFilterItemViewBindingImpl extends TargetItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final AppCompatImageView mboundView2;

  private long mDirtyFlags = -1L;

  public LessonSearchFilterItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three bound views with no included layouts and no views kept only
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LessonSearchFilterItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: slot 0 for titleText and slot 1 for targetText.
    super(bindingComponent, root, 2);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x8 alone makes every mask checked in executeBindings
        // nonzero.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the binding id this class treats as the view model variable; any other id is reported
    // as not set.
    if (48 == variableId) {
      setViewModel((TargetItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TargetItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is part of the 0xc, 0xd and 0xe masks, so a new view model refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; only property id 0 from
    // either observable marks the binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTarget((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTarget(ObservableField<String> ViewModelTarget, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock so changes arriving during the bind are kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TargetItemViewModel ViewModel = this.viewModel;
    int ViewModelTargetIconRes;
    boolean ViewModelTargetIsSelect;
    int ViewModelValueTextColor;
    String ViewModelValueGet;
    BindingCommand ViewModelClickCommand;
    int ViewModelTargetIndicatorTint;

    // 0xf covers all four change bits; with none set every output falls back to its default.
    if ((dirtyFlags & 0xfL) != 0) {
      // Icon and click command depend only on the view model reference (0x4) or a full refresh
      // (0x8); a null view model or null targetIcon unboxes to resource 0.
      if ((dirtyFlags & 0xcL) != 0) {
        Integer ViewModelTargetIcon;
        if (ViewModel != null) {
          // read ViewModel.targetIcon
          ViewModelTargetIcon = ViewModel.targetIcon;
          // read ViewModel.clickCommand
          ViewModelClickCommand = ViewModel.clickCommand;
        } else {
          ViewModelTargetIcon = null;
          ViewModelClickCommand = null;
        }
        ViewModelTargetIconRes = safeUnbox(ViewModelTargetIcon);
      } else {
        ViewModelTargetIconRes = 0;
        ViewModelClickCommand = null;
      }

      long targetDirtyFlags = dirtyFlags & 0xdL;
      if (targetDirtyFlags != 0) {
        ObservableField<String> ViewModelTarget;
        String ViewModelItemTarget;
        if (ViewModel != null) {
          // read ViewModel.titleText
          ViewModelTarget = ViewModel.titleText;
          ViewModelItemTarget = ViewModel.target;
        } else {
          ViewModelTarget = null;
          ViewModelItemTarget = null;
        }
        // Points slot 0 at the current titleText so its later changes set 0x1; a null observable
        // leaves the slot unwatched.
        updateRegistration(0, ViewModelTarget);

        String ViewModelTargetGet;
        if (ViewModelTarget != null) {
          // read ViewModel.titleText.get()
          ViewModelTargetGet = ViewModelTarget.get();
        } else {
          ViewModelTargetGet = null;
        }

        // the colours and the card selection both compare with equals
        boolean ViewModelTargetIsSame = ViewModelTargetGet != null ? ViewModelTargetGet.equals(ViewModelItemTarget) : false;
        if (targetDirtyFlags != 0) {
          if (ViewModelTargetIsSame) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
        }

        // Selected when the title text equals this item's target, e.g. "Yoga" against "Yoga"; a
        // null title is never selected, while a null target simply fails equals.
        ViewModelTargetIsSelect = ViewModelTargetGet != null ? ViewModelTargetGet.equals(ViewModelItemTarget) : false;
        // Matching items use btn_agree for both the indicator tint and the text; others use
        // textBlack for the tint and text_gary for the text.
        ViewModelTargetIndicatorTint = ViewModelTargetIsSame ? getColorFromResource(mboundView2, R.color.btn_agree) : getColorFromResource(mboundView2, R.color.textBlack);
        ViewModelValueTextColor = ViewModelTargetIsSame ? getColorFromResource(mboundView1, R.color.btn_agree) : getColorFromResource(mboundView1, R.color.text_gary);
      } else {
        ViewModelTargetIsSelect = false;
        ViewModelValueTextColor = 0;
        ViewModelTargetIndicatorTint = 0;
      }

      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> ViewModelValue;
        if (ViewModel != null) {
          // read ViewModel.targetText
          ViewModelValue = ViewModel.targetText;
        } else {
          ViewModelValue = null;
        }
        updateRegistration(1, ViewModelValue);

        if (ViewModelValue != null) {
          // read ViewModel.targetText.get()
          ViewModelValueGet = ViewModelValue.get();
        } else {
          ViewModelValueGet = null;
        }
      } else {
        ViewModelValueGet = null;
      }
    } else {
      ViewModelValueGet = null;
      ViewModelTargetIconRes = 0;
      ViewModelTargetIsSelect = false;
      ViewModelValueTextColor = 0;
      ViewModelClickCommand = null;
      ViewModelTargetIndicatorTint = 0;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setCardSelected(this.mboundView0, ViewModelTargetIsSelect);
      this.mboundView1.setTextColor(ViewModelValueTextColor);
      // Image tint lists are only set on API 21 and higher; older builds keep whatever tint the
      // view has.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.mboundView2.setImageTintList(ColorUtils.convertColorToColorStateList(ViewModelTargetIndicatorTint));
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The click handler is attached to the root layout, so taps anywhere on the row run the view
      // model's command.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelClickCommand, false);
      this.mboundView2.setImageResource(ViewModelTargetIconRes);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null targetText or view model clears the text.
      TextViewBindingAdapter.setText(this.mboundView1, ViewModelValueGet);
    }
  }
}
