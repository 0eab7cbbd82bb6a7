/*
 * Data binding for one premium classify item. It shows the record's background, image, name and
 * description, wires the row's click command, and shows two selection markers only when the
 * record's number equals the view model's selectedNumber. Changes arrive through setViewModel,
 * invalidateAll or the observed selectedNumber field. Each sets a bit in mDirtyFlags and requests
 * a rebind, and executeBindings later reads and clears those bits to decide which views to update.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.data.entity.PremiumClassify;

public class PremiumClassifyItemBinding extends LessonBannerItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is a selectedNumber change, bit 2 a new view model and bit 4 invalidateAll.
     * executeBindings also ORs 8 or 16 into its local copy.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView textView5;

    public PremiumClassifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects seven views into the array whose indexes 0 to 6 the private
        // constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelCurrentBoutiqueClassifyNo(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the selectedNumber registration made in executeBindings; no other local
        // field exists.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCurrentBoutiqueClassifyNo((ObservableField) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change made during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllLessonItemViewModel2 queryLessonItemViewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 7L;
        BindingCommand bindingCommand = null;
        int visibility;
        int bgId;
        String image;
        String description;
        String name;
        if (viewModelFlags != 0L) {
            ObservableField<String> observableField;
            PremiumClassify.RecordsDTO item;
            if (queryLessonItemViewModel != null) {
                observableField = queryLessonItemViewModel.selectedNumber;
                item = queryLessonItemViewModel.record;
            } else {
                observableField = null;
                item = null;
            }
            // Registers selectedNumber as local field 0, so a later change reaches onFieldChange
            // and sets bit 1.
            updateRegistration(0, observableField);
            String selectedNo = observableField != null ? observableField.get() : null;
            String no;
            if (item != null) {
                no = item.getNo();
            } else {
                no = null;
            }
            boolean selected;
            if (no != null) {
                // Example: a record number of "A1" with a selectedNumber of "A1" gives true and
                // VISIBLE markers. A selectedNumber of null or "B2", or a null record number,
                // gives false and GONE.
                selected = no.equals(selectedNo);
            } else {
                selected = false;
            }
            if (viewModelFlags != 0L) {
                // Only the local copy changes. 8 and 16 lie outside masks 6 and 7, so they alter
                // no update below.
                dirtyFlags |= selected ? 16L : 8L;
            }
            // Selection markers are shown only for the currently selected classify
            if (selected) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            // Item values are read only for bit 2 or 4. A selectedNumber change alone (bit 1)
            // leaves the image, texts, background and click command as they were.
            long itemFlags = dirtyFlags & 6L;
            if (itemFlags != 0L && item != null) {
                bgId = item.getBgId();
                description = item.getDescription();
                name = item.getName();
                image = item.getImage();
            } else {
                bgId = 0;
                image = null;
                description = null;
                name = null;
            }
            if (itemFlags != 0L && queryLessonItemViewModel != null) {
                bindingCommand = queryLessonItemViewModel.clickCommand;
            }
        } else {
            // None of bits 1, 2 or 4 is set, so these defaults reach no view: both update blocks
            // need one of those bits.
            visibility = 0;
            bgId = 0;
            description = null;
            name = null;
            image = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setConstraintLayoutBg(this.mboundView1, bgId);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, bindingCommand, false);
            BindingAdapters.setNetWorkImgRight(this.mboundView3, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
        // Marker visibility is refreshed on any of bits 1, 2 or 4.
        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView2.setVisibility(visibility);
            this.mboundView4.setVisibility(visibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 4, replacing the -1 from the constructor. Bit 4 alone passes both
            // tests in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // 48 is the variable id of viewModel; any other id is ignored and returns false.
        if (48 != variableId) {
            return false;
        }
        setViewModel((AllLessonItemViewModel2) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AllLessonItemViewModel2 queryLessonItemViewModel) {
        this.viewModel = queryLessonItemViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the record and click command as well as the
            // selection.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private PremiumClassifyItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[5] becomes the inherited textView, which shows the item name. The 1 is the single
        // observed field.
        super(bindingComponent, view, 1, (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) objArr[3];
        this.mboundView3 = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) objArr[4];
        this.mboundView4 = imageView3;
        imageView3.setTag(null);
        // Index 6 is the TextView that shows the description.
        TextView textView = (TextView) objArr[6];
        this.textView5 = textView;
        textView.setTag(null);
        TextView textView2 = this.textView;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
