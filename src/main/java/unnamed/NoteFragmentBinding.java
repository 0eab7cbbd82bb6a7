/*
 * Fills the note fragment's views from a NoteViewModel: the new-chat text, the report and plan
 * sections built from the two NoteInfo entries of Notes, an unread count and three click commands.
 * It also gives a toolbar include the view model's ToolbarViewModel. Observable fields and
 * NoteInfo objects are registered in slots 0 to 5. A change in one of them reaches onFieldChange,
 * which sets a bit in mDirtyFlags and returns true so the base class schedules a rebind.
 * executeBindings then recomputes only the values whose masks overlap the dirty bits, writes them
 * to views and runs the include last. setViewModel and invalidateAll use the same bit scheme.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.note.NoteInfo;
import com.welvilin.fitness.data.entity.note.Notes;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.NoteViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NoteFragmentBinding extends FragmentNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 11 hold the views this class binds itself. The three ConstraintLayouts receive
     * click commands, and the TextViews receive report, plan and count values.
     */
    @NonNull
    private final ConstraintLayout rootLayout7;
    @NonNull
    private final ConstraintLayout layoutNewChat;
    @NonNull
    private final TextView textReportDate;
    @NonNull
    private final TextView textReportNum;
    @NonNull
    private final ConstraintLayout layoutNotesReport;
    @NonNull
    private final TextView textPlanMessage;
    @NonNull
    private final TextView textPlanDate;
    @NonNull
    private final TextView textPlanNum;
    @NonNull
    private final ConstraintLayout layoutNotesPlan;
    @NonNull
    private final TextView textReportMessage;

    // Dirty bits: 0x1 newChat, 0x2 notes, 0x4 toolbar include, 0x8 report,
    // 0x10 plan, 0x20 unread, 0x40 view model, 0x80 invalidate all
    private long mDirtyFlags = -1L;

    static {

        // Declares one included layout, layout_toolbar, inside the view in slot 0; its binding
        // goes into slot 12 of the 22-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{R.layout.layout_toolbar});
        // Views known only by id get slots 13 to 21, so mapBindings can find them without binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_note, 13);
        sViewsWithIds.put(R.id.textView103, 14);
        sViewsWithIds.put(R.id.btn_enable, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
        sViewsWithIds.put(R.id.appCompatImageView12, 17);
        sViewsWithIds.put(R.id.textView104, 18);
        sViewsWithIds.put(R.id.textView105, 19);
        sViewsWithIds.put(R.id.appCompatImageView16, 20);
        sViewsWithIds.put(R.id.appCompatImageView17, 21);
    }

    /**
     * Maps the inflated tree into a 22-slot array, one slot per tagged view, id-only view and
     * include, then hands the array to the private constructor.
     */
    public NoteFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 (toolbar include): only field id 0 sets bit 0x4 and returns true. Any other id
     * returns false, and no rebind is scheduled.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {

        if(0 == fieldId) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // mDirtyFlags under the same monitor.
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 0: a change of the newChat field sets bit 0x1, so only the tvFifth text is recomputed.
     */
    private boolean onChangeViewModelNewChat(ObservableField<String> newChat, int fieldId) {

        if(0 == fieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 1: bit 0x2 makes executeBindings read notes again and re-register both the report and
     * the plan objects.
     */
    private boolean onChangeViewModelNotes(ObservableField<Notes> notes, int fieldId) {

        if(0 == fieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 4: a change inside the plan NoteInfo sets bit 0x10 and refreshes only the plan views.
     */
    private boolean onChangeViewModelNotesPlan(NoteInfo plan, int fieldId) {

        if(0 == fieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 3: a change inside the report NoteInfo sets bit 0x8 and refreshes only the report
     * views.
     */
    private boolean onChangeViewModelNotesReport(NoteInfo report, int fieldId) {

        if(0 == fieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 5: bit 0x20 recomputes the unread text and its visibility.
     */
    private boolean onChangeViewModelUnread(ObservableInt unread, int fieldId) {

        if(0 == fieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slots 0, 1, 3, 4 and 5 match the indices given to updateRegistration in executeBindings,
        // and slot 2 carries the toolbar include. Each cast matches the kind of object observed in
        // that slot.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelNewChat(((ObservableField)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelNotes(((ObservableField)object), fieldId);
            }
            case 2: {
                return this.onChangeInclude(((ToolbarBinding)object), fieldId);
            }
            case 3: {
                return this.onChangeViewModelNotesReport(((NoteInfo)object), fieldId);
            }
            case 4: {
                return this.onChangeViewModelNotesPlan(((NoteInfo)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelUnread(((ObservableInt)object), fieldId);
            }
        }

        // Unknown slots report no change, so nothing is rebound.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change inside the toolbar include also counts, because executeBindings always
        // runs the include's bindings at the end.
        if(this.includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass uses a single view model even if the field is reassigned
        // meanwhile.
        NoteViewModel viewModel = this.viewModel;
        BindingCommand notesReportClickCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand newChatClickCommand;
        BindingCommand notesPlanClickCommand;
        String reportDate;
        String planDate;
        int reportNumVisibility;
        String reportNumText;
        int planNumVisibility;
        String reportMessage;
        int unreadVisibility;
        String planNumText;
        String unreadText;
        String planMessage;
        String newChat;
        // 0xfb is every low bit except 0x4. When only the toolbar include changed, nothing here
        // needs recomputing, and the include rebinds itself at the end.
        if((0xfbL & dirtyFlags) != 0L) {
            // The commands and the toolbar view model are plain fields, so they are re-read only
            // when the view model is replaced (0x40) or everything is invalidated (0x80). A null
            // view model gives nulls, which are then applied as they are.
            if((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                notesReportClickCommand = viewModel.notesReportClickCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                newChatClickCommand = viewModel.newChatClickCommand;
                notesPlanClickCommand = viewModel.notesPlanClickCommand;
            }
            else {
                notesReportClickCommand = null;
                toolbarViewModel = null;
                notesPlanClickCommand = null;
                newChatClickCommand = null;
            }

            // Example: when only newChat changed, dirty is 0x1. Since 0x1 & 0xc1 is nonzero, the
            // string is read and re-registered, while the report, plan and unread branches are
            // skipped.
            if((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<String> newChatField;
                if(viewModel != null) {
                    newChatField = viewModel.newChat;
                }
                else {
                    newChatField = null;
                }

                // Re-registering moves the slot 0 observer to the current field, so a replaced
                // view model stops notifying through its old field; a null field leaves the slot
                // unobserved.
                this.updateRegistration(0, newChatField);
                if(newChatField != null) {
                    newChat = newChatField.get();
                }
                else {
                    newChat = null;
                }
            }
            else {
                newChat = null;
            }

            // 0xda covers notes, report, plan, view model and invalidate-all. notes is fetched
            // once here and shared by the report and plan branches below.
            if((dirtyFlags & 0xdaL) != 0L) {
                ObservableField<Notes> notesField;
                if(viewModel != null) {
                    notesField = viewModel.notes;
                }
                else {
                    notesField = null;
                }

                this.updateRegistration(1, notesField);
                Notes notes;
                if(notesField != null) {
                    notes = notesField.get();
                }
                else {
                    notes = null;
                }

                // The report mask leaves out bit 0x10, so a change that touches only the plan
                // leaves the report values unchanged.
                long reportFlags = dirtyFlags & 0xcaL;
                if(reportFlags != 0L) {
                    NoteInfo report;
                    if(notes != null) {
                        report = notes.getReport();
                    }
                    else {
                        report = null;
                    }

                    // Observing the NoteInfo itself lets a change inside the report re-run this
                    // branch without any change to the notes field.
                    this.updateRegistration(3, report);
                    int num;
                    if(report != null) {
                        reportDate = report.getDate();
                        reportMessage = report.getMessage();
                        num = report.getNum();
                    }
                    else {
                        // A missing report shows as count 0, which also hides the count view.
                        num = 0;
                        reportDate = null;
                        reportMessage = null;
                    }

                    // Example: num 3 gives the text "3" and visibility 0 (View.VISIBLE); num 0
                    // gives "0" and 8 (View.GONE).
                    boolean reportEmpty = num == 0;
                    reportNumText = "" + num;
                    if(reportFlags != 0L) {
                        dirtyFlags |= reportEmpty ? 2048L : 1024L;
                    }

                    reportNumVisibility = reportEmpty ? 8 : 0;
                }
                else {
                    reportNumText = null;
                    reportNumVisibility = 0;
                    reportDate = null;
                    reportMessage = null;
                }

                // Same steps as the report branch, keyed to bit 0x10 instead of 0x8.
                long planFlags = dirtyFlags & 0xd2L;
                if(planFlags != 0L) {
                    NoteInfo plan;
                    if(notes != null) {
                        plan = notes.getPlan();
                    }
                    else {
                        plan = null;
                    }

                    // Slot 4 observes the plan object, so edits to it rebind only the plan views.
                    this.updateRegistration(4, plan);
                    int num;
                    if(plan != null) {
                        num = plan.getNum();
                        planMessage = plan.getMessage();
                        planDate = plan.getDate();
                    }
                    else {
                        // A missing plan or a null notes value counts as 0, so textPlanNum shows
                        // "0" and is hidden.
                        num = 0;
                        planMessage = null;
                        planDate = null;
                    }

                    boolean planEmpty = num == 0;
                    planNumText = "" + num;
                    if(planFlags != 0L) {
                        dirtyFlags |= planEmpty ? 8192L : 4096L;
                    }

                    planNumVisibility = planEmpty ? 8 : 0;
                }
                else {
                    planNumText = null;
                    planMessage = null;
                    planNumVisibility = 0;
                    planDate = null;
                }
            }
            else {
                planNumText = null;
                planMessage = null;
                planNumVisibility = 0;
                reportNumText = null;
                reportNumVisibility = 0;
                planDate = null;
                reportDate = null;
                reportMessage = null;
            }

            // 0xe0 means unread, view model or invalidate-all. A null view model or field counts
            // as 0 unread, so tvSixth shows "0" and is set to View.GONE.
            long unreadFlags = dirtyFlags & 0xe0L;
            if(unreadFlags != 0L) {
                ObservableInt unreadField;
                if(viewModel != null) {
                    unreadField = viewModel.unread;
                }
                else {
                    unreadField = null;
                }

                this.updateRegistration(5, unreadField);
                int unread;
                if(unreadField != null) {
                    unread = unreadField.get();
                }
                else {
                    unread = 0;
                }

                unreadText = "" + unread;
                boolean unreadEmpty = unread == 0;
                if(unreadFlags != 0L) {
                    dirtyFlags |= unreadEmpty ? 512L : 256L;
                }

                unreadVisibility = unreadEmpty ? 8 : 0;
            }
            else {
                unreadText = null;
                unreadVisibility = 0;
            }
        }
        else {
            // Reached when only bit 0x4 was set. Every value keeps its default, and none of the
            // apply blocks below run, because each one needs a bit other than 0x4.
            reportMessage = null;
            planMessage = null;
            planNumText = null;
            notesReportClickCommand = null;
            planNumVisibility = 0;
            toolbarViewModel = null;
            notesPlanClickCommand = null;
            newChat = null;
            reportNumText = null;
            reportNumVisibility = 0;
            planDate = null;
            reportDate = null;
            newChatClickCommand = null;
            unreadText = null;
            unreadVisibility = 0;
        }

        // Each apply block tests the same mask that guarded the computation of its values, so
        // nulls and zeros from skipped branches are never written to views.
        if((dirtyFlags & 0xc0L) != 0L) {
            // Gives the toolbar view model to the include; the include applies it when its own
            // bindings run.
            this.includedLayout.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.layoutNewChat, newChatClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutNotesReport, notesReportClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutNotesPlan, notesPlanClickCommand, false);
        }

        if((0xcaL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textReportDate, reportDate);
            TextViewBindingAdapter.setText(this.textReportNum, reportNumText);
            this.textReportNum.setVisibility(reportNumVisibility);
            TextViewBindingAdapter.setText(this.textReportMessage, reportMessage);
        }

        if((0xd2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textPlanMessage, planMessage);
            TextViewBindingAdapter.setText(this.textPlanDate, planDate);
            TextViewBindingAdapter.setText(this.textPlanNum, planNumText);
            this.textPlanNum.setVisibility(planNumVisibility);
        }

        if((0xc1L & dirtyFlags) != 0L) {
            // tvFifth is an inherited view that receives the newChat string.
            TextViewBindingAdapter.setText(this.tvFifth, newChat);
        }

        if((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSixth, unreadText);
            this.tvSixth.setVisibility(unreadVisibility);
        }

        // Always runs, even when none of this binding's bits were set, so pending changes inside
        // the toolbar include are applied on every pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs: 0x80 on its own falls inside every compute and apply mask,
            // so the next pass recomputes everything.
            this.mDirtyFlags = 128L;
        }

        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean handled = true;
        // Only variable id 48 is handled, and it is routed to setViewModel. Any other id returns
        // false, so the caller knows the variable was not set here.
        if(48 == variableId) {
            this.setViewModel(((NoteViewModel)variable));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable NoteViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 lies in every compute and apply mask, so a new view model refreshes the
            // commands, texts, visibilities and all five registrations.
            this.mDirtyFlags |= 64L;
        }

        // Notifies observers of this binding under the same id 48, then asks for a rebind.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes six as localFieldCount, one observer slot for each case in onFieldChange. The
     * superclass receives the views in slots 12 to 21 plus slots 2 and 3.
     */
    private NoteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 6, (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[16], (TextView) bindings[15], (ToolbarBinding) bindings[12], (ConstraintLayout) bindings[13],
                (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[3]);
        // Links the include to this binding as its container, so the include is rebound through
        // this binding.
        this.setContainedBinding(this.includedLayout);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.rootLayout7.setTag(null);
        this.layoutNewChat = (ConstraintLayout) bindings[1];
        this.layoutNewChat.setTag(null);
        this.textReportDate = (TextView) bindings[10];
        this.textReportDate.setTag(null);
        this.textReportNum = (TextView) bindings[11];
        this.textReportNum.setTag(null);
        this.layoutNotesReport = (ConstraintLayout) bindings[4];
        this.layoutNotesReport.setTag(null);
        this.textPlanMessage = (TextView) bindings[5];
        this.textPlanMessage.setTag(null);
        this.textPlanDate = (TextView) bindings[6];
        this.textPlanDate.setTag(null);
        this.textPlanNum = (TextView) bindings[7];
        this.textPlanNum.setTag(null);
        this.layoutNotesPlan = (ConstraintLayout) bindings[8];
        this.layoutNotesPlan.setTag(null);
        this.textReportMessage = (TextView) bindings[9];
        this.textReportMessage.setTag(null);
        this.tvFifth.setTag(null);
        this.tvSixth.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this object.
        this.setRootTag(root);
        // Sets bit 0x80, replacing the all-ones start value of mDirtyFlags, and requests the first
        // full bind.
        this.invalidateAll();
    }
}
