/*
 * Binds a DiaryHeadViewModel to a diary entry row and watches two observable objects taken from
 * it: the imgItems list in slot 0 and diaryInfo in slot 1. Each change sets a dirty bit.
 * executeBindings then reruns only the view groups whose bits are set: the picture adapter, the
 * texts and sport line, and the delete click. The flags are swapped out under the object lock, so
 * a change arriving during a pass schedules a new one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.data.entity.DiaryInfo;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout my_diary_item_body_view, one entry of my training diary: its time, text,
 * duration and calories (that line hidden when no duration was recorded), its pictures, and a
 * delete button (deleteCommand).
 */
public class MyDiaryItemBodyViewBindingImpl extends ViewDataBinding {
    private final TextView timeText;
    private final TextView contentText;
    private final RecyclerView recyclerView;
    private final View sportLayout;
    private final TextView durationText;
    private final TextView calorieText;
    private final View deleteView;

    private DiaryHeadViewModel viewModel;
    // 0x1 imgItems changed, 0x2 diaryInfo changed, 0x4 view model replaced, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public MyDiaryItemBodyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and the seven bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private MyDiaryItemBodyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched objects, matching the registration slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.sportLayout = (View) bindings[4];
        this.sportLayout.setTag(null);
        this.durationText = (TextView) bindings[5];
        this.durationText.setTag(null);
        this.calorieText = (TextView) bindings[6];
        this.calorieText.setTag(null);
        this.deleteView = (View) bindings[7];
        this.deleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, which every group mask in executeBindings includes.
            mDirtyFlags = 8L;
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
            setViewModel((DiaryHeadViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DiaryHeadViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public DiaryHeadViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with field id 0 on either watched object counts. It sets bit 1 <<
        // localFieldId, so an imgItems change sets 0x1 and a diaryInfo change sets 0x2.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three groups bind against the same model.
        DiaryHeadViewModel viewModel = this.viewModel;
        // 13 is 8 | 4 | 1: a full rebind, a new model or a changed picture list rebuilds the
        // adapter.
        if ((dirtyFlags & 13L) != 0) {
            ObservableList<CommentImageItemViewModel> imgItems = viewModel != null ? viewModel.imgItems : null;
            // Moves the slot-0 listener to the current list, so that changes to this list, and not
            // to a previous model's list, mark the row dirty.
            updateRegistration(0, imgItems);
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel != null ? viewModel.itemBinding : null,
                    imgItems, viewModel != null ? viewModel.adapter : null, null, null, null);
        }
        // 14 is 8 | 4 | 2: a full rebind, a new model or a diaryInfo change refreshes the texts.
        if ((dirtyFlags & 14L) != 0) {
            DiaryInfo info = viewModel != null ? viewModel.diaryInfo : null;
            updateRegistration(1, info);
            TextViewBindingAdapter.setText(timeText, info != null ? info.getCreatedAt() : null);
            TextViewBindingAdapter.setText(contentText, info != null ? info.getContent() : null);
            // The sport line shows only when there is an entry and its duration is not 0; a
            // duration of 0 hides both the duration and the calories.
            sportLayout.setVisibility(info != null && info.getDuration() != 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(durationText, info != null ? info.getDurationStr() : null);
            TextViewBindingAdapter.setText(calorieText, info != null ? info.getCalorie() : null);
        }
        // 12 is 8 | 4, because the delete command only changes together with the model itself.
        if ((dirtyFlags & 12L) != 0) {
            ViewAdapter.onClickCommand(deleteView, viewModel != null ? viewModel.deleteCommand : null, false);
        }
    }
}
