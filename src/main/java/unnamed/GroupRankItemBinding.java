/*
 * Keeps the views of a group ranking row in step with a GroupRankItemViewModel by recording what
 * changed in a bit set and repainting only the affected views. Bit 1 marks rankInfo, bit 2 the
 * rankImage ObservableInt, bit 4 the rankText field, bit 8 a new view model and bit 16 a full
 * refresh. setViewModel and invalidateAll set bits and request a rebind, and observable callbacks
 * arrive through onFieldChange, which sets the matching bit. executeBindings then reads and clears
 * the bits, re-registers the three observed fields and pushes their values into the views. All
 * flag access is synchronized on the instance.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class GroupRankItemBinding extends ActionTopItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, using the bit meanings given above; zero means the views are
     * current.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView rankImage;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 7 of the mapped views array is the view with id linearLayout4, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.linearLayout4, 7);
    }

    public GroupRankItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Looks up eight views, indexes 0 to 7, under the root and hands the array to the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBg(ObservableInt observableInt, int n) {
        // Only property id 0 marks the change; any other id leaves the flags alone and returns
        // false, so no rebind follows from it.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIndex(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelInfo(GroupRankInfo groupRankInfo, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                return this.onChangeViewModelIndex((ObservableField)object, n2);
            }
            return this.onChangeViewModelBg((ObservableInt)object, n2);
        }
        return this.onChangeViewModelInfo((GroupRankInfo)object, n2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long l;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupRankItemViewModel viewModel = this.viewModel;
        String title = null;
        BindingCommand avatarCommand;
        String secondValue;
        String firstValue;
        String nickName;
        String avatar;
        int bg;
        // Each mask combines one change bit with 8 and 16, so a new model or a full refresh
        // repaints everything. For example, if only rankImage changes, l is 2: 0x1A matches and bg
        // is re-read, while 0x18, 0x19 and 0x1C do not match, so only rankImage.setImageResource
        // runs.
        if ((31L & l) != 0L) {
            if ((l & 0x18L) != 0L && viewModel != null) {
                avatarCommand = viewModel.clickCommand;
                secondValue = viewModel.unit;
                firstValue = viewModel.value;
            } else {
                avatarCommand = null;
                secondValue = null;
                firstValue = null;
            }
            if ((l & 0x19L) != 0L) {
                GroupRankInfo info = viewModel != null ? viewModel.rankInfo : null;
                // Re-registering local field 0 moves the listener to the current rankInfo, so
                // later changes to that object come back through onFieldChange with index 0.
                this.updateRegistration(0, info);
                if (info != null) {
                    nickName = info.getNickName();
                    avatar = info.getAvatar();
                } else {
                    avatar = null;
                    nickName = null;
                }
            } else {
                avatar = null;
                nickName = null;
            }
            if ((l & 0x1AL) != 0L) {
                ObservableInt bgField = viewModel != null ? viewModel.rankImage : null;
                this.updateRegistration(1, bgField);
                // A missing model or field yields 0, which is then passed to setImageResource.
                bg = bgField != null ? bgField.get() : 0;
            } else {
                bg = 0;
            }
            if ((l & 0x1CL) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.rankText : null;
                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        } else {
            bg = 0;
            title = null;
            avatarCommand = null;
            secondValue = null;
            firstValue = null;
            avatar = null;
            nickName = null;
        }
        // The same masks guard both the computing and the writing, so a view is written only with
        // a value computed in this pass.
        if ((l & 0x19L) != 0L) {
            BindingAdapters.setAvatar(this.iconView, avatar);
            TextViewBindingAdapter.setText(this.subtitleView, nickName);
        }
        if ((l & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.iconView, avatarCommand, false);
            TextViewBindingAdapter.setText(this.firstText, firstValue);
            TextViewBindingAdapter.setText(this.secondText, secondValue);
        }
        if ((l & 0x1AL) != 0L) {
            this.rankImage.setImageResource(bg);
        }
        if ((l & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because bit 16 alone already makes
            // every mask match.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // 48 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not handled.
        if (48 == n) {
            this.setViewModel((GroupRankItemViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupRankItemViewModel groupRankItemViewModel) {
        this.viewModel = groupRankItemViewModel;
        synchronized (this) {
            // Bit 8 triggers every group in executeBindings, and notifyPropertyChanged uses the
            // same id 48 that setVariable accepts.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    private GroupRankItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 3 is the number of observed local fields and matches indexes 0 to 2 in
        // onFieldChange; views 3, 7, 2 and 4 go to the superclass, which owns iconView, titleView
        // and subtitleView.
        super(dataBindingComponent, view, 3, (ImageView)views[3], (ConstraintLayout)views[7], (TextView)views[2], (TextView)views[4]);
        this.dirtyFlags = -1L;
        // Tags are cleared once the views have been located, so the views do not keep the layout's
        // marker tags.
        this.iconView.setTag(null);
        this.root = (ConstraintLayout)views[0];
        this.root.setTag(null);
        this.rankImage = (ImageView)views[1];
        this.rankImage.setTag(null);
        this.firstText = (TextView)views[5];
        this.firstText.setTag(null);
        this.secondText = (TextView)views[6];
        this.secondText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 set above with 16 and requests the first full binding.
        this.invalidateAll();
    }
}
