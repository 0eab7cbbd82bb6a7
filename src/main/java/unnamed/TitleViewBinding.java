/*
 * Binding that shows the observable title of a LessonFilterItemViewModel in a TextView inside a
 * LinearLayout root. Pending work is kept in dirtyFlags: 1 when the observed title field changes,
 * 2 when a new view model is set, and 4 for a full invalidate. executeBindings reads and clears
 * the flags under the lock and registers the current title field as observable slot 0. It then
 * pushes the field's text to the TextView.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleViewBinding extends LessonFilterItemTitleViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Guarded by this; executeBindings reads and zeroes it in one locked step, so changes flagged
     * later are not lost.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public TitleViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the two tagged views, the root and the text, into the array that
        // the private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int i) {
        // Only field id 0 marks the binding dirty; any other id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observable this binding registers, holding the title field.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelTitle((ObservableField) obj, i2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ObservableField<String> observableField;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LessonFilterItemViewModel lessonFilterItemViewModel = this.viewModel;
        String str = null;
        // Mask 7 covers all three flags, so any of them refreshes the title; with a null model the
        // text is set to null.
        if ((j & 7) != 0) {
            if (lessonFilterItemViewModel != null) {
                observableField = lessonFilterItemViewModel.title;
            } else {
                observableField = null;
            }
            // Moves the slot-0 listener to the current model's field, or drops it when that field
            // is null, so later edits reach onFieldChange.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            }
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which mask 7 then treats as a reason to rebind the
            // title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48 is handled, as the view model; any other id returns false and is
        // left unbound.
        if (48 != i) {
            return false;
        }
        setViewModel((LessonFilterItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LessonFilterItemViewModel lessonFilterItemViewModel) {
        this.viewModel = lessonFilterItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private TitleViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1);
        // All bits start set, then invalidateAll narrows them to 4; either way the first
        // executeBindings refreshes the title.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the binding tags that mapBindings used to locate these views.
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
