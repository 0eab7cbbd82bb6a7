/*
 * Keeps the create-group-action form in step with GroupCreateActionViewModel. Seven observable
 * string fields are registered at indexes 0 to 6, each matched to one text view. A change to one
 * field sets only its bit, so executeBindings rewrites only that view. Edits typed into the name
 * and intro boxes are written back to the view model through inverse listeners. The included
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionViewModel;
import java.util.List;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fragment_group_create_action: the action's name and intro (typed back into the view model), its
 * target, start, end and sign-up deadline as picked, and the save button.
 */
public class GroupCreateActionBindingImpl extends GroupCreateActionBinding {
    /**
     * 41 slots: 0 is the root, 18 is the included toolbar, and the rest are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is included under the root (index 0) and bound at index 18, which is why 18
        // has no entry in the id map.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {18}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.divider_top, 2);
        sViewsWithIds.put(R.id.layout_target, 3);
        sViewsWithIds.put(R.id.layout_deadline, 4);
        sViewsWithIds.put(R.id.divider_target, 5);
        sViewsWithIds.put(R.id.divider_deadline, 6);
        sViewsWithIds.put(R.id.layout_start, 7);
        sViewsWithIds.put(R.id.layout_end, 8);
        sViewsWithIds.put(R.id.divider_middle, 9);
        sViewsWithIds.put(R.id.target_edit, 10);
        sViewsWithIds.put(R.id.value_edit, 11);
        sViewsWithIds.put(R.id.unit_edit, 12);
        sViewsWithIds.put(R.id.start_icon, 13);
        sViewsWithIds.put(R.id.end_icon, 14);
        sViewsWithIds.put(R.id.type_icon, 15);
        sViewsWithIds.put(R.id.arrow_icon, 16);
        sViewsWithIds.put(R.id.close_icon, 17);
        sViewsWithIds.put(R.id.target_layout, 19);
        sViewsWithIds.put(R.id.deadline_layout, 20);
        sViewsWithIds.put(R.id.type_layout, 21);
        sViewsWithIds.put(R.id.type_text, 22);
        sViewsWithIds.put(R.id.start_label, 23);
        sViewsWithIds.put(R.id.end_label, 24);
        sViewsWithIds.put(R.id.target_label, 25);
        sViewsWithIds.put(R.id.deadline_label, 26);
        sViewsWithIds.put(R.id.value_label, 27);
        sViewsWithIds.put(R.id.unit_label, 28);
        sViewsWithIds.put(R.id.hint_text, 29);
        sViewsWithIds.put(R.id.note_text, 30);
        sViewsWithIds.put(R.id.note_hint, 31);
        sViewsWithIds.put(R.id.save_text, 32);
        sViewsWithIds.put(R.id.cancel_text, 33);
        sViewsWithIds.put(R.id.helper_text, 34);
        sViewsWithIds.put(R.id.error_text, 35);
        sViewsWithIds.put(R.id.counter_text, 36);
        sViewsWithIds.put(R.id.footer_text, 37);
        sViewsWithIds.put(R.id.tip_text, 38);
        sViewsWithIds.put(R.id.summary_text, 39);
        sViewsWithIds.put(R.id.bottom_divider, 40);
    }

    // bits 0 to 6: the observed fields of fields(); 0x80 view model replaced, 0x100 full rebind
    private long mDirtyFlags = -1L;
    // the name and the intro typed go back into the view model
    private final InverseBindingListener nameWatcher = () -> {
        // With no view model yet, typed text is not stored anywhere and is simply dropped.
        if (viewModel != null) {
            viewModel.activityName.set(TextViewBindingAdapter.getTextString(targetEdit));
        }
    };
    private final InverseBindingListener introWatcher = () -> {
        if (viewModel != null) {
            viewModel.intro.set(TextViewBindingAdapter.getTextString(valueEdit));
        }
    };

    public GroupCreateActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private GroupCreateActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching the seven registrations made in executeBindings at indexes
        // 0 to 6.
        super(bindingComponent, root, 7, (TextView) bindings[1], (View) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (View) bindings[5], (View) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (View) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (AppCompatImageView) bindings[17], (ToolbarBinding) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (View) bindings[40]);
        // Ties the toolbar binding to this one, so the toolbar's rebinds are carried out as part
        // of this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this layout or the toolbar still has work to do.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((GroupCreateActionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroupCreateActionViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x80 falls inside every view's mask in executeBindings, so a new view model re-reads
            // all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (id 0) count; single-property notifications are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The local field id equals the view index. For example, intro is registered at index
            // 1, so its change sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The fields shown, in the order of views(): name, intro, target label, target, start, end, deadline. */
    private static List<ObservableField<String>> fields(GroupCreateActionViewModel viewModel) {
        // List.of rejects null elements, so all seven fields must be non-null or this throws
        // NullPointerException. The order must match views() index for index.
        return List.of(viewModel.activityName, viewModel.intro, viewModel.targetLabel, viewModel.targetText,
                viewModel.startTimeText, viewModel.endTimeText, viewModel.deadlineText);
    }

    /**
     * A fresh array on each call, in the same order as fields().
     */
    private TextView[] views() {
        return new TextView[] {targetEdit, valueEdit, targetLabel, typeText, startLabel, endLabel, deadlineLabel};
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupCreateActionViewModel viewModel = this.viewModel;
        TextView[] views = views();
        for (int i = 0; i < views.length; i++) {
            // Example: for the end time (i = 5) the mask is 0x20 | 0x180 = 0x1A0, so a change to
            // that field alone (0x20) rewrites only endLabel.
            if ((dirtyFlags & ((1L << i) | 0x180L)) != 0) {
                ObservableField<String> field = viewModel != null ? fields(viewModel).get(i) : null;
                // Re-registering moves the observer to the current view model's field, or clears
                // it when there is no view model.
                updateRegistration(i, field);
                // setText leaves a view alone when its text is unchanged, so the echo from an
                // inverse listener does not disturb typing.
                TextViewBindingAdapter.setText(views[i], field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watchers are attached only on a full rebind. They read this.viewModel when they
            // fire, so replacing the view model needs no reattaching.
            TextViewBindingAdapter.setTextWatcher(targetEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(valueEdit, null, null, null, introWatcher);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The save command and the toolbar view model depend only on the view model, not on
            // field changes.
            ViewAdapter.onClickCommand(saveText, viewModel != null ? viewModel.saveCommand : null, false);
            toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        }
        // The toolbar runs last, so the toolbar view model set just above takes effect in this
        // same pass.
        executeBindingsOn(toolbar);
    }
}
