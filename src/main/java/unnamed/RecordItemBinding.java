/*
 * Concrete data binding for a row that shows a Records entry held by an AddPlanItemViewModel. The
 * row has a video image, a fixed cover image, name, duration, weekly-days and target texts, and a
 * click command on the root. dirtyFlags uses bit 1 for a change reported by the observed Records
 * object, bit 2 for a new view model and bit 4 for full invalidation, all guarded by
 * synchronized(this). executeBindings snapshots the flags and refreshes only the views whose bits
 * are set. updateRegistration keeps the current Records object observed, so its changes come back
 * through onFieldChange.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Records;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class RecordItemBinding extends RecordBindingBase {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final ImageView coverImage;
   @NonNull
   private final TextView nameText;
   @NonNull
   private final TextView durationText;
   @NonNull
   private final TextView weekText;
   @NonNull
   private final TextView targetText;

   static {
      // No included layouts and no id-mapped views, so mapBindings fills all seven slots without
      // help.
      includes = null;
      viewIdMap = null;
   }

   public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
   }

   private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the video image held by the base class; the remaining slots become the private
      // fields below.
      super(bindingComponent, root, 1, (ImageView)bindings[1]);
      // Every bit is set until invalidateAll, at the end of this constructor, narrows the flags to
      // 4.
      this.dirtyFlags = -1L;
      this.videoImage.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.coverImage = (ImageView)bindings[2];
      this.coverImage.setTag((Object)null);
      this.nameText = (TextView)bindings[3];
      this.nameText.setTag((Object)null);
      this.durationText = (TextView)bindings[4];
      this.durationText.setTag((Object)null);
      this.weekText = (TextView)bindings[5];
      this.weekText.setTag((Object)null);
      this.targetText = (TextView)bindings[6];
      this.targetText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock, so changes flagged during this pass are kept
      // for the next one.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AddPlanItemViewModel viewModel = this.mViewModel;
      // Mask 7 means any of a records change (1), a new view model (2) or an invalidation (4)
      // recomputes the texts and the video image.
      long dirtyFlagsCondition = dirtyFlags & 7L;
      BindingCommand viewModelCommand;
      String viewModelRecordsImage = null;
      String viewModelRecordsName;
      String viewModelRecordsTarget;
      String durationWeekText;
      String weekDaysText;
      if(dirtyFlagsCondition != 0L) {
         // The command is read only when bit 2 or 4 is set. On a records-only change it stays
         // null, but the click adapter below is then skipped as well.
         viewModelCommand = (dirtyFlags & 6L) != 0L && viewModel != null ? viewModel.command : null;

         Records viewModelRecords = null;
         if(viewModel != null) {
            viewModelRecords = viewModel.records;
         }

         // Moves the slot 0 observation to the current Records object, or drops it when that is
         // null, so later changes to it set bit 1 through onFieldChange.
         this.updateRegistration(0, viewModelRecords);
         int viewModelRecordsDurationWeek;
         int viewModelRecordsWeekDays;
         if(viewModelRecords != null) {
            viewModelRecordsTarget = viewModelRecords.getTarget();
            viewModelRecordsDurationWeek = viewModelRecords.getDurationWeek();
            viewModelRecordsName = viewModelRecords.getName();
            viewModelRecordsImage = viewModelRecords.getImage();
            viewModelRecordsWeekDays = viewModelRecords.getWeekDays();
         } else {
            // Without records, the counts fall back to 0, giving 0周 and 每周0天, and the name, target
            // and image stay null.
            viewModelRecordsWeekDays = 0;
            viewModelRecordsDurationWeek = 0;
            viewModelRecordsName = null;
            viewModelRecordsTarget = null;
         }

         // Example: durationWeek 4 and weekDays 3 give 4周 and 每周3天.
         durationWeekText = viewModelRecordsDurationWeek + "周";
         String everyWeekText = "每周" + viewModelRecordsWeekDays;
         weekDaysText = everyWeekText + "天";
      } else {
         weekDaysText = null;
         viewModelRecordsTarget = null;
         viewModelCommand = null;
         durationWeekText = null;
         viewModelRecordsName = null;
      }

      if(dirtyFlagsCondition != 0L) {
         // A null image string is passed on as is, with 16 as the last argument.
         BindingAdapters.setNetWorkVideoImg(this.videoImage, viewModelRecordsImage, 16);
         TextViewBindingAdapter.setText(this.nameText, viewModelRecordsName);
         TextViewBindingAdapter.setText(this.durationText, durationWeekText);
         TextViewBindingAdapter.setText(this.weekText, weekDaysText);
         TextViewBindingAdapter.setText(this.targetText, viewModelRecordsTarget);
      }

      if((dirtyFlags & 6L) != 0L) {
         // Rebinds the root click with the view model's command, or with null when there is no
         // view model.
         ViewAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
      }

      if((dirtyFlags & 4L) != 0L) {
         // The cover is a fixed mipmap, so it is set only on full invalidation: the first pass and
         // any later invalidateAll.
         BindingAdapters.setMipmapWorkVideoImg(this.coverImage, R.mipmap.plane_overlay, 16);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces all pending bits with 4, which still satisfies every mask in executeBindings.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // There are no included bindings, so only this binding's own flags decide.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   private boolean onChangeViewModelRecords(Records ViewModelRecords, int fieldId) {
      // Only field id 0 flags the records as changed; any other id returns false and triggers no
      // rebind.
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object ViewModelRecords, int fieldId) {
      // Slot 0 is the only registered observable, the Records object passed to updateRegistration.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelRecords((Records)ViewModelRecords, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 48 is accepted, the same id setViewModel notifies; others return false.
      if(48 == variableId) {
         this.setViewModel((AddPlanItemViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable AddPlanItemViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies id 48 and then requests a rebind; the views update later, in executeBindings.
      this.notifyPropertyChanged(48);
      super.requestRebind();
   }
}
