/*
 * Binds one ranking item row to a LessonTopItemViewModel. It shows the title, the rank, the name,
 * count and image of its TopInfo, and a tag image resource, and puts a click command on the root.
 * Observable changes and setViewModel only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears the bits, re-registers the observables
 * it reads, and updates only the views whose mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.TopInfo;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TopInfoItemBinding extends TopInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearLayout4 is mapped by id, into slot 7. mapBindings fills slots 0 to 6 from the
     * layout's other bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 title, 2 topInfo, 4 tag image and 8 rank (the observables in slots 0 to 3), 16 view
     * model replaced, 32 full invalidation. The field starts at -1 until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView countView;

    static {
        sViewsWithIds.put(R.id.linearLayout4, 7);
    }

    public TopInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slots 0 to 6 plus slot 7 for linearLayout4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, slots 0 to 3 in onFieldChange. The
        // bindings indexes here and below must match the slots mapBindings filled.
        super(bindingComponent, root, 4, (ImageView)bindings[6], (ConstraintLayout)bindings[7], (TextView)bindings[4],
                (TextView)bindings[2], (TextView)bindings[3]);
        this.videoImage.setTag((Object)null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag((Object)null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag((Object)null);
        this.countView = (TextView)bindings[5];
        this.countView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.rankView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Only local flags count, because this binding has no included bindings to check.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone matches every view mask (48, 49, 50, 52 and 56), so everything is
            // rebound.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The slot is the one passed to updateRegistration in executeBindings: 0 title, 1 topInfo,
        // 2 tagImageRes, 3 rank. Each handler sets its bit only for fieldId 0, the whole-object
        // change. Other field ids return false and leave the views unchanged.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelTime((ObservableField)observable, fieldId);
        case 1:
            return this.onChangeViewModelInfo((TopInfo)observable, fieldId);
        case 2:
            return this.onChangeViewModelBg((ObservableInt)observable, fieldId);
        case 3:
            return this.onChangeViewModelIndex((ObservableField)observable, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModelTime(ObservableField<String> viewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelInfo(TopInfo viewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBg(ObservableInt viewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIndex(ObservableField<String> viewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the viewModel variable id, the same id notified in setViewModel. Other ids return
        // false.
        if (48 == variableId) {
            this.setViewModel((LessonTopItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonTopItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 appears in every view mask, so a new view model refreshes all views and
            // re-registers all four observables.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        BindingCommand viewModelOnItemClick = null;
        String viewModelTitleValue = null;
        String viewModelRankValue = null;
        long dirtyFlags = 0L;
        int viewModelBg = 0;
        String viewModelInfoName = null;
        String viewModelInfoImage = null;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LessonTopItemViewModel viewModel = this.viewModel;
        String viewModelInfoCount = null;
        // 63 covers all six bits. Each block reads only when its observable changed, the view
        // model was replaced, or everything was invalidated; for example 50 = 2|16|32 for topInfo.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                // Re-registering slot 0 on the current title field moves the listener off any
                // earlier field. With no view model it registers null, and the title becomes null.
                this.updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                TopInfo viewModelInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.topInfo;
                }

                this.updateRegistration(1, viewModelInfo);
                if (viewModelInfo != null) {
                    viewModelInfoName = viewModelInfo.getName();
                    viewModelInfoImage = viewModelInfo.getImage();
                    // A null topInfo leaves name, image and count null, and those nulls are still
                    // pushed to the views below.
                    viewModelInfoCount = viewModelInfo.getCount();
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableInt viewModelTagImageRes = null;
                if (viewModel != null) {
                    viewModelTagImageRes = viewModel.tagImageRes;
                }

                this.updateRegistration(2, viewModelTagImageRes);
                if (viewModelTagImageRes != null) {
                    // Without a tag image field, viewModelBg stays 0, and that 0 is what reaches
                    // setImageResource below.
                    viewModelBg = viewModelTagImageRes.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> viewModelRank = null;
                if (viewModel != null) {
                    viewModelRank = viewModel.rank;
                }

                this.updateRegistration(3, viewModelRank);
                if (viewModelRank != null) {
                    viewModelRankValue = viewModelRank.get();
                }
            }

            if ((dirtyFlags & 48L) != 0L) {
                if (viewModel != null) {
                    // onItemClick is a plain field and is not observed, so it is re-read only when
                    // the view model is set or everything is invalidated.
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }

        // The three topInfo values share bit 2 and are applied together. The image goes through
        // the project adapter and the two texts through setText.
        if ((dirtyFlags & 50L) != 0L) {
            BindingAdapters.setNetWorkVideoImgRight(this.videoImage, viewModelInfoImage);
            TextViewBindingAdapter.setText(this.countView, viewModelInfoCount);
            TextViewBindingAdapter.setText(this.nameView, viewModelInfoName);
        }

        if ((48L & dirtyFlags) != 0L) {
            ViewAdapter.onClickCommand(this.mRoot, viewModelOnItemClick, false);
        }

        if ((52L & dirtyFlags) != 0L) {
            this.imageView.setImageResource(viewModelBg);
        }

        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.rankView, viewModelRankValue);
        }

    }
}
