/*
 * Generated data binding for the medal dialog that fills an image, text views and visibilities
 * from a MedalInfo and an isSport flag. setInfo sets dirty bit 1 and setIsSport sets bit 2, and
 * each then requests a rebind; invalidateAll sets bit 4, which stands for everything.
 * executeBindings copies and clears the mask under the lock, then recomputes and applies only the
 * groups whose bits are set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.MedalInfo;

public class MedalBinding extends MedalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views looked up by id even though they have no binding expression; each value is that
        // view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView30, 9);
        sViewsWithIds.put(R.id.btn, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4, which
     * still refreshes everything on the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public MedalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 12 slots, indexes 0 to 11, which the casts in the private
        // constructor rely on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MedalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 9 to 11 come from sViewsWithIds; the other slots are views with binding
        // expressions.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[9], (TextView) bindings[10], (AppCompatImageView) bindings[11], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker data binding used to locate the view, so it is not
        // mistaken for a binding later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Sets the all-fields bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set by a concurrent setter is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the work
            // below sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MedalInfo medalInfo = this.mInfo;
        String image = null;
        boolean sport = this.mIsSport;
        String createdAt = null;
        String name = null;
        String obtainedText = null;
        String levelText = null;
        int containerVisibility = 0;
        String targetText = null;
        String targetHint = null;
        String title = null;
        int level = 0;
        int descVisibility = 0;
        String targetValue = null;
        // Mask 5 covers bit 1 (info changed) and bit 4 (invalidate all). With a null MedalInfo the
        // strings are still built from null and 0: levelText becomes Lv.0 and obtainedText becomes
        // null 获得.
        if ((dirtyFlags & 5L) != 0L) {
            if (medalInfo != null) {
                image = medalInfo.getImage();
                createdAt = medalInfo.getCreatedAt();
                level = medalInfo.getLevel();
                name = medalInfo.getName();
                targetValue = medalInfo.getTargetValue();
            }
            obtainedText = createdAt + " 获得";
            levelText = "Lv." + level;
            // targetText reads as accumulated exercise followed by the target value, and
            // targetHint adds achievable after it.
            targetText = "累计锻炼" + targetValue;
            targetHint = targetText + "可达成";
        }
        // Mask 6 covers bit 2 (sport flag changed) and bit 4 (invalidate all).
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (sport) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
                if (sport) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // For a sport medal, descText is hidden (8, View.GONE) and mboundView5 is shown (0,
            // View.VISIBLE); for a game medal it is the reverse. The title congratulates the user
            // on a sport medal or a game medal to match.
            int sportHiddenVisibility = sport ? 8 : 0;
            containerVisibility = sport ? 0 : 8;
            title = "恭喜你获得\n一枚" + (sport ? "运动勋章" : "游戏勋章");
            descVisibility = sportHiddenVisibility;
        }
        // Views are written only after every value has been computed, under the same masks, so
        // groups whose bits are clear keep their current contents.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setMipmapWorkVideoImg(this.mboundView2, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
            // descText and footerText both show the obtained-date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, obtainedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, targetHint);
            // hintText receives the level label, for example Lv.3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, levelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, obtainedText);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView5.setVisibility(containerVisibility);
            this.descText.setVisibility(descVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 passes both the mask-5 and mask-6 checks, so every view group refreshes.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setInfo(@Nullable MedalInfo medalInfo) {
        this.mInfo = medalInfo;
        synchronized (this) {
            // The OR keeps any bits already pending from other setters.
            this.mDirtyFlags |= 1L;
        }
        // Id 20 is the same id that setVariable routes to setInfo; id 22 below matches setIsSport
        // in the same way.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setIsSport(boolean isSport) {
        this.mIsSport = isSport;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (20 == variableId) {
            setInfo((MedalInfo) value);
        } else if (22 == variableId) {
            // For id 22 the value must be a non-null Boolean, because it is unboxed to call
            // setIsSport.
            setIsSport((Boolean) value);
        } else {
            // Other ids are not handled here and report false.
            return false;
        }

        return true;
    }
}
