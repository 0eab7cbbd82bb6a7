/*
 * Binds the diary-writing screen to a WriteDiaryViewModel. It covers a content EditText, a
 * RecyclerView of image items, a switch and an empty-state layout tied to hasDiaryData, and
 * duration and calorie texts from a DiaryInfo. It also maps three clickable views to view-model
 * commands. Five observable slots feed onFieldChange, which only sets bits in mDirtyFlags;
 * setViewModel sets the view-model bit and requests a rebind. executeBindings snapshots the bits,
 * reads only the view-model fields whose masks overlap, registers each observed object again, and
 * updates the matching views. Content is two-way through contentWatcher; every other value only
 * flows from the view model to the views.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.FragmentWriteDiaryBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WriteDiaryBinding extends FragmentWriteDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View viewAddImage;
    @NonNull
    private final Switch switchCheck;
    @NonNull
    private final View viewPhoto;
    @NonNull
    private final LinearLayout layoutEmpty;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    private final TextView tvCalorie;
    // inverse binding
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of editText once executeBindings has attached it, and
            // stores the text in viewModel.content. Without a view model or a content field the
            // text is not kept.
            String contentValue = TextViewBindingAdapter.getTextString(editText);
            WriteDiaryViewModel viewModel = WriteDiaryBinding.this.mViewModel;
            if ((viewModel != null) ? true : false) {
                // Set value of viewModel.content
                ObservableField<String> viewModelContentObservable = viewModel.content;
                if ((viewModelContentObservable != null) ? true : false) {
                    viewModelContentObservable.set(contentValue);
                }
            }
        }
    };
    // bit flags marking which bindings must be re-executed
    private long mDirtyFlags = -1L;

    static {
        // Views with no binding expressions get slots 10 to 13, after the tagged views at 0 to 9.
        // The constructor passes these three constraint layouts and textView119 to the superclass.
        sViewsWithIds.put(R.id.constraintLayout23, 10);
        sViewsWithIds.put(R.id.constraintLayout22, 11);
        sViewsWithIds.put(R.id.constraintLayout24, 12);
        sViewsWithIds.put(R.id.textView119, 13);
    }

    public WriteDiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen slots: the root at 0, tagged views at 1 to 9, and the id-mapped views at 10 to
        // 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private WriteDiaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five observed-object slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, view, 5, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (EditText) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[13]);
        this.editText.setTag(null);
        this.rvItem.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAddImage = (View) bindings[1];
        this.viewAddImage.setTag(null);
        this.switchCheck = (Switch) bindings[5];
        this.switchCheck.setTag(null);
        this.viewPhoto = (View) bindings[6];
        this.viewPhoto.setTag(null);
        this.layoutEmpty = (LinearLayout) bindings[7];
        this.layoutEmpty.setTag(null);
        this.tvDuration = (TextView) bindings[8];
        this.tvDuration.setTag(null);
        this.tvCalorie = (TextView) bindings[9];
        this.tvCalorie.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Starts with the full-refresh bit 64 and schedules the first pass, which also attaches
        // contentWatcher.
        invalidateAll();
    }

    /**
     * Slot 0 (hasDiaryData): bit 1 updates the switch and layoutEmpty.
     */
    private boolean onChangeViewModelChecked(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3 (content): bit 8 rewrites editText.
     */
    private boolean onChangeViewModelContent(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1 (imageItems): bit 2 applies the list and its visibility again. As with every slot
     * here, only fieldId 0 is handled.
     */
    private boolean onChangeViewModelImgItems(ObservableList<MultiItemViewModel> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 4 watches the diaryInfo field itself, so bit 16 is set when a different DiaryInfo is
     * stored in it.
     */
    private boolean onChangeViewModelInfo(ObservableField<DiaryInfo> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2 watches the DiaryInfo object held in that field, so bit 4 is set when that object
     * reports a whole-object change.
     */
    private boolean onChangeViewModelInfoGet(DiaryInfo info, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelImgItems((ObservableList) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelInfoGet((DiaryInfo) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelContent((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelInfo((ObservableField) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int itemsVisibility;
        int diaryVisibility;
        boolean checked;
        BindingCommand imageItemsCommand;
        BindingCommand closeCommand;
        BindingCommand submitCommand;
        ObservableList<MultiItemViewModel> imageItems;
        ItemBinding<MultiItemViewModel> itemBinding;
        String content;
        String duration;
        String calorie;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass mark bits for the
            // next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WriteDiaryViewModel viewModel = this.mViewModel;
        // Mask 127 is bits 1 to 64, every source the view model drives. With none set, the else
        // branch keeps every value at its default, and no view update below matches.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                // Mask 97 is hasDiaryData (1), the view model (32) or full refresh (64).
                // Registering slot 0 again follows the current view model's field.
                ObservableBoolean checkedObservable = viewModel != null ? viewModel.hasDiaryData : null;
                updateRegistration(0, checkedObservable);
                checked = checkedObservable != null ? checkedObservable.get() : false;
                if ((j & 97) != 0) {
                    if (checked) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                // layoutEmpty shows only while hasDiaryData is true. A null field counts as false.
                diaryVisibility = checked ? View.VISIBLE : View.GONE;
            } else {
                diaryVisibility = 0;
                checked = false;
            }
            if ((j & 96) != 0) {
                // The three commands have no slot of their own, so they are read again only when
                // the view model changes or on a full refresh.
                if (viewModel != null) {
                    imageItemsCommand = viewModel.loadTodayMotionCommand;
                    closeCommand = viewModel.closeCommand;
                    submitCommand = viewModel.submitCommand;
                } else {
                    imageItemsCommand = null;
                    closeCommand = null;
                    submitCommand = null;
                }
            } else {
                submitCommand = null;
                imageItemsCommand = null;
                closeCommand = null;
            }
            if ((j & 98) != 0) {
                // Example: a list of 3 items gives size 3 and a VISIBLE rvItem; an empty or null
                // list gives size 0 and GONE.
                imageItems = viewModel != null ? viewModel.imageItems : null;
                itemBinding = viewModel != null ? viewModel.imageItemBinding : null;
                // Registering slot 1 makes later changes of the list set bit 2 through
                // onChangeViewModelImgItems.
                updateRegistration(1, imageItems);
                int size = imageItems != null ? imageItems.size() : 0;
                if ((j & 98) != 0) {
                    j |= (size > 0) ? 256 : 128;
                }
                itemsVisibility = size > 0 ? View.VISIBLE : View.GONE;
            } else {
                imageItems = null;
                itemsVisibility = 0;
                itemBinding = null;
            }
            if ((j & 104) != 0) {
                // Mask 104 is content (8), the view model or full refresh.
                ObservableField<String> contentObservable = viewModel != null ? viewModel.content : null;
                updateRegistration(3, contentObservable);
                if (contentObservable != null) {
                    content = contentObservable.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            if ((j & 116) != 0) {
                // Mask 116 is the DiaryInfo object (4), the diaryInfo field (16), the view model
                // or full refresh.
                ObservableField<DiaryInfo> infoObservable = viewModel != null ? viewModel.diaryInfo : null;
                updateRegistration(4, infoObservable);
                DiaryInfo info = infoObservable != null ? infoObservable.get() : null;
                // Slot 2 moves to the DiaryInfo just read, so a replaced object is no longer
                // watched and the new one is. A null info clears the slot.
                updateRegistration(2, info);
                String durationValue;
                // A null info gives a null duration and calorie, which clears both texts.
                if (info != null) {
                    durationValue = info.getDurationStr();
                } else {
                    durationValue = null;
                }
                if (info != null) {
                    calorie = info.getCalorie();
                } else {
                    calorie = null;
                }
                duration = durationValue;
            } else {
                calorie = null;
                duration = null;
            }
        } else {
            itemsVisibility = 0;
            submitCommand = null;
            content = null;
            itemBinding = null;
            closeCommand = null;
            duration = null;
            calorie = null;
            diaryVisibility = 0;
            imageItems = null;
            imageItemsCommand = null;
            checked = false;
        }
        if ((98 & j) != 0) {
            this.rvItem.setVisibility(itemsVisibility);
            // Visibility and adapter are applied together from the same list. The remaining
            // adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvItem, itemBinding, imageItems, null, null, null, null);
        }
        if ((j & 96) != 0) {
            // viewAddImage runs loadTodayMotionCommand, viewPhoto runs submitCommand, and
            // titleText runs closeCommand.
            ViewAdapter.onClickCommand(this.viewAddImage, imageItemsCommand, false);
            ViewAdapter.onClickCommand(this.viewPhoto, submitCommand, false);
            ViewAdapter.onClickCommand(this.titleText, closeCommand, false);
        }
        if ((j & 104) != 0) {
            // Written only for the content, view-model or full-refresh bits, so a hasDiaryData or
            // list change does not overwrite typed text.
            TextViewBindingAdapter.setText(this.editText, content);
        }
        if ((j & 64) != 0) {
            // contentWatcher is attached only on a full refresh (bit 64).
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.contentWatcher);
        }
        if ((j & 97) != 0) {
            // The switch is one-way here: it shows hasDiaryData, and no listener in this binding
            // writes a toggle back.
            this.switchCheck.setChecked(checked);
            this.layoutEmpty.setVisibility(diaryVisibility);
        }
        if ((j & 116) != 0) {
            // Both texts share one mask, so a change to either the field or the object refreshes
            // duration and calorie together.
            TextViewBindingAdapter.setText(this.tvDuration, duration);
            TextViewBindingAdapter.setText(this.tvCalorie, calorie);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, which replaces the initial -1 with just the full-refresh bit.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted. Any other id returns false.
        if (48 != variableId) {
            return false;
        }
        setViewModel((WriteDiaryViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable WriteDiaryViewModel viewModel) {
        // The view model itself is not registered. Bit 32 makes every view-model mask read its
        // field again, but it is not part of the watcher mask 64.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
