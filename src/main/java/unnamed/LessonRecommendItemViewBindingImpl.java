/*
 * Binds one recommended-lesson row: the duration text shows the view model's timeText and a tap on
 * the container runs its clickCommand. setViewModel, invalidateAll and a change in the observed
 * timeText each set a dirty bit and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views those bits touch. timeText is the one observed
 * field, in slot 0, so onFieldChange reacts only to that slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_recommend_item_view: the duration line shows timeText and a tap on the
 * row runs clickCommand. Dirty bits: 1 timeText, 2 view model, 4 full rebind.
 */
public class LessonRecommendItemViewBindingImpl extends LessonRecommendItemViewBinding {
    /**
     * Maps the id-only views to slots 1 to 5 of the bindings array; the container and duration
     * text are found through their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.second_image, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
    }

    private long mDirtyFlags = -1L;

    public LessonRecommendItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the container, 1 to 5 come from the id table, and 6 is the duration
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LessonRecommendItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        container.setTag(null);
        durationView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 4, the full-rebind bit, so the first pass binds both
        // the text and the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((LessonItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LessonItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed, and slot 0 only ever holds timeText.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change arriving while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonItemViewModel viewModel = mViewModel;
        // Mask 7 accepts any bit; a null view model hands null to updateRegistration, which drops
        // the listener on a previous timeText and clears the text.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> timeText = viewModel != null ? viewModel.timeText : null;
            updateRegistration(0, timeText);
            TextViewBindingAdapter.setText(durationView, timeText != null ? timeText.get() : null);
        }
        // Mask 6 skips the text-only bit: a timeText change sets 1, and 1 & 6 is 0, so the click
        // listener is not rebound.
        if ((dirtyFlags & 6L) != 0) {
            ViewAdapter.onClickCommand(container, viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
