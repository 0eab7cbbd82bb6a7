/*
 * Binds a PlaneDayViewModel to a calendar cell made of a ConstraintLayout root and two TextViews.
 * setViewModel and changes to the four observable fields only set bits in dirtyFlags and request a
 * rebind; executeBindings later copies and clears the bits and refreshes just the views whose bits
 * are set. Each observable (selected, showMonth, monthText, dayText) has its own listener slot,
 * and updateRegistration moves that slot to the current field on every matching pass, so fields of
 * a replaced view model no longer reach this binding. The root carries the click command, and
 * firstText's color shows whether the preview has a plan number.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.PlanePreview;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one calendar day. firstText shows the day, with a check background and a color. secondText
 * shows the month, only on the first day of a month.
 */
public class AdjustPlanCalendarItemViewBindingImpl extends AdjustPlanCalendarItemBinding {
  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is found by id alone; all three views are located through their binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root view; it receives the click command and, unlike the two TextViews, is not exposed by
   * the base class.
   */
  @NonNull
  private final ConstraintLayout planLayout;

  /**
   * All bits are set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public AdjustPlanCalendarItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the 3 views of the layout: the root ConstraintLayout and two TextViews.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdjustPlanCalendarItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 gives one listener slot each to chose, isFirstDayByMonth, month and day.
    // The slots are 0 to 3, matching onFieldChange.
    super(bindingComponent, root, 4
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Index 0 is the root; the two TextViews at indexes 1 and 2 went to the base constructor
    // above.
    this.planLayout = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate each view.
    this.planLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Schedules the first bind; the views show no data until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone falls inside every mask in executeBindings, so every view is refreshed. Bit
      // map: 0x1 chose, 0x2 isFirstDayByMonth, 0x4 month, 0x8 day, 0x10 view model, 0x20 full
      // refresh.
      dirtyFlags = 0x20L;
    }
    // Posts a rebind instead of binding at once, so several invalidations before it runs collapse
    // into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-refresh bit alone, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the variable id for viewModel. Any other id returns false, meaning not handled.
    if (48 == variableId) {
      setViewModel((PlaneDayViewModel) variable);
    } 
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PlaneDayViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask, so a new view model re-reads every field and moves every listener.
      dirtyFlags |= 0x10L;
    }
    // Uses the same id 48 as setVariable, so listeners on this binding hear that the view model
    // was replaced.
    notifyPropertyChanged(48);
    // The bit set just above is read by the pass this request schedules.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true marks the binding as
    // needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChose((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelMonth((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelDay((ObservableField<java.lang.String>) object, fieldId);
    }
    // Unknown slots are ignored and cause no rebind.
    return false;
  }
  private boolean onChangeViewModelChose(ObservableBoolean ViewModelChose, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableBoolean.set and ObservableField.set
    // report.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as chose, for slot 1 and bit 0x2, which only reaches the visibility of
   * secondText.
   */
  private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean ViewModelIsFirstDayByMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 and bit 0x4, which only reach secondText's text.
   */
  private boolean onChangeViewModelMonth(ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 and bit 0x8, which only reach firstText's text.
   */
  private boolean onChangeViewModelDay(ObservableField<java.lang.String> ViewModelDay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears under the lock. A change arriving mid-bind then sets fresh bits for the
    // next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each local keeps its default unless its block below runs; every view setter tests the same
    // mask as the block that fills its value, so a setter never reads a value that was not
    // computed.
    int viewModelChoseViewMe0 = 0;
    java.lang.String viewModelMonthGet = null;
    PlaneDayViewModel viewModel = this.viewModel;
    Drawable viewModelChoseViewMe = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstDayByMonthViewVISIBLEViewViewGONE = 0;
    ObservableBoolean viewModelChose = null;
    ObservableBoolean viewModelIsFirstDayByMonth = null;
    boolean viewModelChoseGet = false;
    boolean viewModelIsFirstDayByMonthGet = false;
    java.lang.String viewModelDayGet = null;
    ObservableField<java.lang.String> viewModelMonth = null;
    ObservableField<java.lang.String> viewModelDay = null;
    PlanePreview viewModelPreview = null;
    boolean viewModelPreviewHasUserPlanNo = false;
    int viewModelPreviewTextColor = 0;
    BindingCommand viewModelClickCommand = null;

    // 0x3f is the union of all six source bits.
    if ((dirtyFlags & 0x3fL) != 0) {


      // preview and clickCommand are plain fields, not observables. They refresh only on a new
      // view model or a full refresh (0x30).
      if ((dirtyFlags & 0x30L) != 0) {
        // A null view model leaves preview and clickCommand null, so the click command is cleared
        // and the grey color is chosen.
        if(viewModel != null) {
          // read viewModel.preview
          viewModelPreview = viewModel.preview;
          // read viewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }


        // read viewModel.preview != null ? viewModel.preview.getUserPlanNo() : null
        java.lang.String viewModelPreviewUserPlanNo = null;

        // A null view model or preview reads as no plan number, which gives the grey color.
        if(viewModelPreview != null) {
          // read viewModel.preview.getUserPlanNo()
          viewModelPreviewUserPlanNo = viewModelPreview.getUserPlanNo();
        }


        // read !TextUtils.isEmpty(viewModel.preview != null ? viewModel.preview.getUserPlanNo() : null)
        viewModelPreviewHasUserPlanNo = !TextUtils.isEmpty(viewModelPreviewUserPlanNo);
        if((dirtyFlags & 0x30L) != 0) {
          if(viewModelPreviewHasUserPlanNo) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read color of @color/textBlack when a plan number is set, else @color/btn_gary
        viewModelPreviewTextColor = ViewDataBinding.getColorFromResource(this.firstText, ((viewModelPreviewHasUserPlanNo) ? (R.color.textBlack) : (R.color.btn_gary)));
      }
      // 0x31 means selected changed, a new view model was set, or a full refresh was asked for.
      if ((dirtyFlags & 0x31L) != 0) {


        if(viewModel != null) {
          // read viewModel.chose
          viewModelChose = viewModel.selected;
        }
        // Moves listener slot 0 to the current chose. Null removes the old listener.
        updateRegistration(0, viewModelChose);


        // A null view model or chose counts as false, which gives the uncheck background.
        if(viewModelChose != null) {
          // read viewModel.chose.get()
          viewModelChoseGet = viewModelChose.get();
        }
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelChoseGet) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.chose.get() ? @drawable/shape_plan_check : @drawable/shape_plan_uncheck
        viewModelChoseViewMe0 = ((viewModelChoseGet) ? (R.drawable.shape_plan_check) : (R.drawable.shape_plan_uncheck));
        // The drawable is resolved with firstText's context.
        viewModelChoseViewMe = AppCompatResources.getDrawable(this.firstText.getContext(), viewModelChoseViewMe0);
      }
      // 0x32 means showMonth changed, a new view model was set, or a full refresh was asked for.
      if ((dirtyFlags & 0x32L) != 0) {


        if(viewModel != null) {
          // read viewModel.isFirstDayByMonth
          viewModelIsFirstDayByMonth = viewModel.showMonth;
        }
        // Slot 1 follows showMonth. For example, showMonth.set(true) calls onFieldChange(1, field,
        // 0), which sets 0x2, and the next pass makes secondText VISIBLE.
        updateRegistration(1, viewModelIsFirstDayByMonth);


        // A null value counts as false, which gives View.GONE.
        if(viewModelIsFirstDayByMonth != null) {
          // read viewModel.isFirstDayByMonth.get()
          viewModelIsFirstDayByMonthGet = viewModelIsFirstDayByMonth.get();
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelIsFirstDayByMonthGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


        // read ((viewModel.isFirstDayByMonth.get()) ? (0) : (8))
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstDayByMonthViewVISIBLEViewViewGONE = ((viewModelIsFirstDayByMonthGet) ? (View.VISIBLE) : (View.GONE));
      }
      // 0x34 means monthText changed, a new view model was set, or a full refresh was asked for.
      if ((dirtyFlags & 0x34L) != 0) {


        if(viewModel != null) {
          // read viewModel.month
          viewModelMonth = viewModel.monthText;
        }
        // Slot 2 follows monthText, so later set calls on it raise bit 0x4 through onFieldChange.
        updateRegistration(2, viewModelMonth);


        if(viewModelMonth != null) {
          // read viewModel.month.get()
          viewModelMonthGet = viewModelMonth.get();
        }
      }
      // 0x38 means dayText changed, a new view model was set, or a full refresh was asked for.
      if ((dirtyFlags & 0x38L) != 0) {


        if(viewModel != null) {
          // read viewModel.day
          viewModelDay = viewModel.dayText;
        }
        // Slot 3 follows dayText, so later set calls on it raise bit 0x8.
        updateRegistration(3, viewModelDay);


        // Null day or month text is passed straight to setText.
        if(viewModelDay != null) {
          // read viewModel.day.get()
          viewModelDayGet = viewModelDay.get();
        }
      }
    }
    // Each view setter below runs only when its own source bit, 0x10 or 0x20 is dirty.
    if ((dirtyFlags & 0x30L) != 0) {
      // The click command and the text color share one mask because both come from values read in
      // the 0x30 block.
      ViewAdapter.onClickCommand(this.planLayout, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
      // The value is a resolved color int from getColorFromResource, not a resource id.
      this.firstText.setTextColor(viewModelPreviewTextColor);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // For example, selected.set(true) sets 0x1, the 0x31 block picks shape_plan_check, and only
      // the setters under 0x31 run in that pass.
      ViewBindingAdapter.setBackground(this.firstText, viewModelChoseViewMe);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The day text is null when dayText or the view model is null.
      TextViewBindingAdapter.setText(this.firstText, viewModelDayGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.secondText, viewModelMonthGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // GONE rather than INVISIBLE, so the month text takes no space on other days.
      this.secondText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstDayByMonthViewVISIBLEViewViewGONE);
    }
  }
}
